/*
 * Reacts to tab selection by loading an ad for the activity's placement id through TopOnAdLoader.
 * The activity's type flag and per-tab state decide which follow-up action the callback carries.
 */
package com.zalveren.floatingmenumaster.module.home_tab;

import com.ahzy.common.topon.TopOnAdLoader;
import com.zalveren.floatingmenumaster.module.home_page.ActionWrapper;
import com.zalveren.floatingmenumaster.module.home_page.EmptyAction;

import tabs.TabSelector;

public final class TabSelectionHandler implements TabSelector.OnTabSelectedListener {
    public final HomeTabActivity activity;

    public TabSelectionHandler(HomeTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabSelected(int tabId) {
        if (activity.type) {
            // A true entry for this tab id returns early, so neither an ad load nor a TabAdAction
            // happens for that tab.
            if (activity.isFirst.getValue().get(tabId)) {
                return;
            }

            // TabAdAction receives the selected tab id, and ActionWrapper wraps it as the load
            // callback.
            TabAdAction listener = new TabAdAction(activity, tabId);
            TopOnAdLoader topon = new TopOnAdLoader(
                    activity, activity.adPlacementId
            );
            ActionWrapper callback = new ActionWrapper(listener);
            TopOnAdLoader.load(topon, callback);
        } else {
            TopOnAdLoader topon = new TopOnAdLoader(
                    activity, activity.adPlacementId
            );
            // Without type, an ad still loads, but its callback carries EmptyAction.
            ActionWrapper callback = new ActionWrapper(EmptyAction.INSTANCE);
            TopOnAdLoader.load(topon, callback);
        }

    }
}
