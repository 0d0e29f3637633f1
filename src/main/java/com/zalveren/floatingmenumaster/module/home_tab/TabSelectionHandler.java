package com.zalveren.floatingmenumaster.module.home_tab;

import com.ahzy.common.topon.TopOnAdLoader;
import com.zalveren.floatingmenumaster.databinding.FragmentTabHomeBinding;
import com.zalveren.floatingmenumaster.module.home_page.ActionWrapper;
import com.zalveren.floatingmenumaster.module.home_page.EmptyAction;

import java.util.List;

import tabs.TabSelector;

public final class TabSelectionHandler implements TabSelector.OnTabSelectedListener {
    public final HomeTabActivity activity;

    public TabSelectionHandler(HomeTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabSelected(int tabId) {
        HomeTabActivity activity = this.activity;
        ((FragmentTabHomeBinding) activity.getBinding()).tabhost.getCurrentTab();
        // With type set, tabId indexes the isFirst list. It must be in range, and a null entry
        // fails on unboxing.
        if (activity.type) {
            if ((Boolean) ((List) activity.isFirst.getValue()).get(tabId)) {
                // A tab whose flag is true loads no ad here.
                return;
            }

            HomeTabActivity activity1 = this.activity;
            TabAdAction listener = new TabAdAction(activity1, tabId);
            TopOnAdLoader topon = new TopOnAdLoader(
                    activity1, activity1.adPlacementId
            );
            ActionWrapper callback = new ActionWrapper(listener);
            // The loaded ad runs TabAdAction for this tab.
            TopOnAdLoader.load(topon, callback);
        } else {
            HomeTabActivity activity0 = this.activity;
            TopOnAdLoader topon0 = new TopOnAdLoader(
                    activity0, activity0.adPlacementId
            );
            // Without type, an ad still loads, but its callback carries EmptyAction.
            ActionWrapper callback = new ActionWrapper(EmptyAction.INSTANCE);
            TopOnAdLoader.load(topon0, callback);
        }

    }
}
