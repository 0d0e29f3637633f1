/*
 * Turns inflated views into typed binding objects for the app's layouts and converts between
 * layout tags, layout resource ids and bindable property names. A layout resource id is first
 * turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that number then
 * checks the root view's tag and builds the matching binding class. InnerLayoutIdLookup gives the
 * reverse path from a tag string to a resource id, and InnerBrLookup turns property ids into
 * names. collectDependencies returns other mappers so layouts not handled here can be resolved
 * elsewhere; every lookup table is filled once in a static block and only read afterwards.
 */
package com.zalveren.floatingmenumaster;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalveren.floatingmenumaster.databinding.ActivityLeadBindingImpl;
import com.zalveren.floatingmenumaster.databinding.AddtextBindingImpl;
import com.zalveren.floatingmenumaster.databinding.BaseFragmentListBindingImpl;
import com.zalveren.floatingmenumaster.databinding.BaseItemRecyclerBindingImpl;
import com.zalveren.floatingmenumaster.databinding.ColorBindingImpl;
import com.zalveren.floatingmenumaster.databinding.DialogBaseLayoutBindingImpl;
import com.zalveren.floatingmenumaster.databinding.DialogEtLayoutBindingImpl;
import com.zalveren.floatingmenumaster.databinding.DialogHintLayoutBindingImpl;
import com.zalveren.floatingmenumaster.databinding.DialogListLayoutBindingImpl;
import com.zalveren.floatingmenumaster.databinding.DialogPageTypeBindingImpl;
import com.zalveren.floatingmenumaster.databinding.DialogPermissonCommentBindingImpl;
import com.zalveren.floatingmenumaster.databinding.EmptyListLayoutBindingImpl;
import com.zalveren.floatingmenumaster.databinding.FloatingballItemBindingImpl;
import com.zalveren.floatingmenumaster.databinding.FragmentAddMenuBindingImpl;
import com.zalveren.floatingmenumaster.databinding.FragmentColorSetBindingImpl;
import com.zalveren.floatingmenumaster.databinding.FragmentDetailsBindingImpl;
import com.zalveren.floatingmenumaster.databinding.FragmentHomePageBindingImpl;
import com.zalveren.floatingmenumaster.databinding.FragmentMineBindingImpl;
import com.zalveren.floatingmenumaster.databinding.FragmentSetBindingImpl;
import com.zalveren.floatingmenumaster.databinding.FragmentSetPermissionBindingImpl;
import com.zalveren.floatingmenumaster.databinding.FragmentTabHomeBindingImpl;
import com.zalveren.floatingmenumaster.databinding.FragmentTestBindingImpl;
import com.zalveren.floatingmenumaster.databinding.FragmentTestTab2BindingImpl;
import com.zalveren.floatingmenumaster.databinding.FragmentTestTabBindingImpl;
import com.zalveren.floatingmenumaster.databinding.FragmentVipBindingImpl;
import com.zalveren.floatingmenumaster.databinding.HomeCdBindingImpl;
import com.zalveren.floatingmenumaster.databinding.HomeVipDialogBindingImpl;
import com.zalveren.floatingmenumaster.databinding.ItemBannerBindingImpl;
import com.zalveren.floatingmenumaster.databinding.ItemDialogBindingImpl;
import com.zalveren.floatingmenumaster.databinding.ItemGoodBindingImpl;
import com.zalveren.floatingmenumaster.databinding.ItemTestBindingImpl;
import com.zalveren.floatingmenumaster.databinding.LinkBindingImpl;
import com.zalveren.floatingmenumaster.databinding.MenuBindingImpl;
import com.zalveren.floatingmenumaster.databinding.MineItemBindingImpl;
import com.zalveren.floatingmenumaster.databinding.MoreBindingImpl;
import com.zalveren.floatingmenumaster.databinding.PhotoBindingImpl;
import com.zalveren.floatingmenumaster.databinding.QrBindingImpl;
import com.zalveren.floatingmenumaster.databinding.TestFragmentListBindingImpl;
import com.zalveren.floatingmenumaster.databinding.TextBindingImpl;
import com.zalveren.floatingmenumaster.databinding.VipDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every layout handled here appears in four places that must agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. A layout added to only some of them either returns null or throws at bind
 * time.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 40 with no gaps and no repeats. They must stay above zero
   * because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not a
   * layout of this mapper".
   */
  private static final int LAYOUT_ACTIVITYLEAD = 1;

  private static final int LAYOUT_ADDTEXT = 2;

  private static final int LAYOUT_BASEFRAGMENTLIST = 3;

  private static final int LAYOUT_BASEITEMRECYCLER = 4;

  private static final int LAYOUT_COLOR = 5;

  private static final int LAYOUT_DIALOGBASELAYOUT = 6;

  private static final int LAYOUT_DIALOGETLAYOUT = 7;

  private static final int LAYOUT_DIALOGHINTLAYOUT = 8;

  private static final int LAYOUT_DIALOGLISTLAYOUT = 9;

  private static final int LAYOUT_DIALOGPAGETYPE = 10;

  private static final int LAYOUT_DIALOGPERMISSONCOMMENT = 11;

  private static final int LAYOUT_EMPTYLISTLAYOUT = 12;

  private static final int LAYOUT_FLOATINGBALLITEM = 13;

  private static final int LAYOUT_FRAGMENTADDMENU = 14;

  private static final int LAYOUT_FRAGMENTCOLORSET = 15;

  private static final int LAYOUT_FRAGMENTDETAILS = 16;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 17;

  private static final int LAYOUT_FRAGMENTMINE = 18;

  private static final int LAYOUT_FRAGMENTSET = 19;

  private static final int LAYOUT_FRAGMENTSETPERMISSION = 20;

  private static final int LAYOUT_FRAGMENTTABHOME = 21;

  private static final int LAYOUT_FRAGMENTTEST = 22;

  private static final int LAYOUT_FRAGMENTTESTTAB = 23;

  private static final int LAYOUT_FRAGMENTTESTTAB2 = 24;

  private static final int LAYOUT_FRAGMENTVIP = 25;

  private static final int LAYOUT_HOMECD = 26;

  private static final int LAYOUT_HOMEVIPDIALOG = 27;

  private static final int LAYOUT_ITEMBANNER = 28;

  private static final int LAYOUT_ITEMDIALOG = 29;

  private static final int LAYOUT_ITEMGOOD = 30;

  private static final int LAYOUT_ITEMTEST = 31;

  private static final int LAYOUT_LINK = 32;

  private static final int LAYOUT_MENU = 33;

  private static final int LAYOUT_MINEITEM = 34;

  private static final int LAYOUT_MORE = 35;

  private static final int LAYOUT_PHOTO = 36;

  private static final int LAYOUT_QR = 37;

  private static final int LAYOUT_TESTFRAGMENTLIST = 38;

  private static final int LAYOUT_TEXT = 39;

  /**
   * The highest local number equals the count of layouts, 40, which also matches the initial
   * capacities given to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_VIPDIALOG = 40;

  /**
   * Maps a layout resource id from R.layout to the local LAYOUT_ number used by the switch
   * statements. It is filled once during class initialisation and only read by the two
   * getDataBinder methods; a resource id absent from it yields 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);

  static {
    // Each put pairs one R.layout id with one local constant, so a resource id put twice would
    // keep only the later number. The order of these puts has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.floatingmenumaster.R.layout.activity_lead, LAYOUT_ACTIVITYLEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.floatingmenumaster.R.layout.addtext, LAYOUT_ADDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.floatingmenumaster.R.layout.base_fragment_list, LAYOUT_BASEFRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.floatingmenumaster.R.layout.base_item_recycler, LAYOUT_BASEITEMRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.floatingmenumaster.R.layout.color, LAYOUT_COLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.floatingmenumaster.R.layout.dialog_base_layout, LAYOUT_DIALOGBASELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.floatingmenumaster.R.layout.dialog_et_layout, LAYOUT_DIALOGETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.floatingmenumaster.R.layout.dialog_hint_layout, LAYOUT_DIALOGHINTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.floatingmenumaster.R.layout.dialog_list_layout, LAYOUT_DIALOGLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.floatingmenumaster.R.layout.dialog_page_type, LAYOUT_DIALOGPAGETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.floatingmenumaster.R.layout.dialog_permisson_comment, LAYOUT_DIALOGPERMISSONCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.floatingmenumaster.R.layout.empty_list_layout, LAYOUT_EMPTYLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.floatingmenumaster.R.layout.floatingball_item, LAYOUT_FLOATINGBALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.floatingmenumaster.R.layout.fragment_add_menu, LAYOUT_FRAGMENTADDMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.floatingmenumaster.R.layout.fragment_color_set, LAYOUT_FRAGMENTCOLORSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.floatingmenumaster.R.layout.fragment_details, LAYOUT_FRAGMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.floatingmenumaster.R.layout.fragment_home_page, LAYOUT_FRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.floatingmenumaster.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.floatingmenumaster.R.layout.fragment_set, LAYOUT_FRAGMENTSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.floatingmenumaster.R.layout.fragment_set_permission, LAYOUT_FRAGMENTSETPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.floatingmenumaster.R.layout.fragment_tab_home, LAYOUT_FRAGMENTTABHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.floatingmenumaster.R.layout.fragment_test, LAYOUT_FRAGMENTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.floatingmenumaster.R.layout.fragment_test_tab, LAYOUT_FRAGMENTTESTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.floatingmenumaster.R.layout.fragment_test_tab2, LAYOUT_FRAGMENTTESTTAB2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.floatingmenumaster.R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.floatingmenumaster.R.layout.home_cd, LAYOUT_HOMECD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.floatingmenumaster.R.layout.home_vip_dialog, LAYOUT_HOMEVIPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.floatingmenumaster.R.layout.item_banner, LAYOUT_ITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.floatingmenumaster.R.layout.item_dialog, LAYOUT_ITEMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.floatingmenumaster.R.layout.item_good, LAYOUT_ITEMGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.floatingmenumaster.R.layout.item_test, LAYOUT_ITEMTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.floatingmenumaster.R.layout.link, LAYOUT_LINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.floatingmenumaster.R.layout.menu, LAYOUT_MENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.floatingmenumaster.R.layout.mine_item, LAYOUT_MINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.floatingmenumaster.R.layout.more, LAYOUT_MORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.floatingmenumaster.R.layout.photo, LAYOUT_PHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.floatingmenumaster.R.layout.qr, LAYOUT_QR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.floatingmenumaster.R.layout.test_fragment_list, LAYOUT_TESTFRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.floatingmenumaster.R.layout.text, LAYOUT_TEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.floatingmenumaster.R.layout.vip_dialog, LAYOUT_VIPDIALOG);
  }

  /**
   * Builds the binding for a single root view in three steps: resource id to local number, a tag
   * check, then the constructor call. For example, R.layout.color maps to 5; a view tagged
   * "layout/color_0" yields a ColorBindingImpl, while a view tagged "layout/photo_0" throws an
   * IllegalArgumentException whose message names color.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here, so the whole block is skipped and the method returns null
    // without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked only after the layout is known to belong to this mapper. A known layout
      // whose root view has no tag fails with a RuntimeException before any case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the same literal that InnerLayoutIdLookup maps
      // back to that layout's resource id. Comparison uses equals on the string constant, so a
      // non-String tag object never matches and ends in the case's IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLEAD: {
          if ("layout/activity_lead_0".equals(tag)) {
            return new ActivityLeadBindingImpl(component, view);
          }
          // A tag that does not match means the view does not belong to the requested layout. The
          // exception includes the received tag so the mismatch can be traced, and no binding is
          // created.
          throw new IllegalArgumentException("The tag for activity_lead is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDTEXT: {
          if ("layout/addtext_0".equals(tag)) {
            return new AddtextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for addtext is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEFRAGMENTLIST: {
          if ("layout/base_fragment_list_0".equals(tag)) {
            return new BaseFragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEITEMRECYCLER: {
          if ("layout/base_item_recycler_0".equals(tag)) {
            return new BaseItemRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_item_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_COLOR: {
          if ("layout/color_0".equals(tag)) {
            return new ColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for color is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBASELAYOUT: {
          if ("layout/dialog_base_layout_0".equals(tag)) {
            return new DialogBaseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_base_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGETLAYOUT: {
          if ("layout/dialog_et_layout_0".equals(tag)) {
            return new DialogEtLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_et_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHINTLAYOUT: {
          if ("layout/dialog_hint_layout_0".equals(tag)) {
            return new DialogHintLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hint_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLISTLAYOUT: {
          if ("layout/dialog_list_layout_0".equals(tag)) {
            return new DialogListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAGETYPE: {
          if ("layout/dialog_page_type_0".equals(tag)) {
            return new DialogPageTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_page_type is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSONCOMMENT: {
          if ("layout/dialog_permisson_comment_0".equals(tag)) {
            return new DialogPermissonCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permisson_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYLISTLAYOUT: {
          if ("layout/empty_list_layout_0".equals(tag)) {
            return new EmptyListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOATINGBALLITEM: {
          if ("layout/floatingball_item_0".equals(tag)) {
            return new FloatingballItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for floatingball_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDMENU: {
          if ("layout/fragment_add_menu_0".equals(tag)) {
            return new FragmentAddMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLORSET: {
          if ("layout/fragment_color_set_0".equals(tag)) {
            return new FragmentColorSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_color_set is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILS: {
          if ("layout/fragment_details_0".equals(tag)) {
            return new FragmentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGE: {
          if ("layout/fragment_home_page_0".equals(tag)) {
            return new FragmentHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSET: {
          if ("layout/fragment_set_0".equals(tag)) {
            return new FragmentSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETPERMISSION: {
          if ("layout/fragment_set_permission_0".equals(tag)) {
            return new FragmentSetPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABHOME: {
          if ("layout/fragment_tab_home_0".equals(tag)) {
            return new FragmentTabHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEST: {
          if ("layout/fragment_test_0".equals(tag)) {
            return new FragmentTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTESTTAB: {
          if ("layout/fragment_test_tab_0".equals(tag)) {
            return new FragmentTestTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTESTTAB2: {
          if ("layout/fragment_test_tab2_0".equals(tag)) {
            return new FragmentTestTab2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test_tab2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIP: {
          if ("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECD: {
          if ("layout/home_cd_0".equals(tag)) {
            return new HomeCdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_cd is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEVIPDIALOG: {
          if ("layout/home_vip_dialog_0".equals(tag)) {
            return new HomeVipDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_vip_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNER: {
          if ("layout/item_banner_0".equals(tag)) {
            return new ItemBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOG: {
          if ("layout/item_dialog_0".equals(tag)) {
            return new ItemDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOOD: {
          if ("layout/item_good_0".equals(tag)) {
            return new ItemGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_good is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEST: {
          if ("layout/item_test_0".equals(tag)) {
            return new ItemTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_test is invalid. Received: " + tag);
        }
        case  LAYOUT_LINK: {
          if ("layout/link_0".equals(tag)) {
            return new LinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for link is invalid. Received: " + tag);
        }
        case  LAYOUT_MENU: {
          if ("layout/menu_0".equals(tag)) {
            return new MenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEM: {
          if ("layout/mine_item_0".equals(tag)) {
            // The mine_item binding is built from a view array, so the single view is wrapped in a
            // one-element array. The same constructor is used by the array overload of
            // getDataBinder below.
            return new MineItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for mine_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MORE: {
          if ("layout/more_0".equals(tag)) {
            return new MoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTO: {
          if ("layout/photo_0".equals(tag)) {
            return new PhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photo is invalid. Received: " + tag);
        }
        case  LAYOUT_QR: {
          if ("layout/qr_0".equals(tag)) {
            return new QrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qr is invalid. Received: " + tag);
        }
        case  LAYOUT_TESTFRAGMENTLIST: {
          if ("layout/test_fragment_list_0".equals(tag)) {
            return new TestFragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for test_fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TEXT: {
          if ("layout/text_0".equals(tag)) {
            return new TextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for text is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPDIALOG: {
          if ("layout/vip_dialog_0".equals(tag)) {
            return new VipDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. Null means "not handled
    // here", not an error, so other mappers can still be asked for the layout.
    return null;
  }

  /**
   * The multi-view variant handles only mine_item. The first view's tag decides validity and the
   * whole array is passed to the binding. Any other layout of this mapper finds no case in the
   * switch and gets null, even when its tag is valid.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read on an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The tags on the remaining views are not examined
      // here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // This is the only case in this switch. A known layout such as color skips it without
        // throwing and falls through to the null return.
        case  LAYOUT_MINEITEM: {
          if ("layout/mine_item_0".equals(tag)) {
            return new MineItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for mine_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag to its R.layout id. For example, "layout/qr_0" returns
   * R.layout.qr, while null or any tag not in InnerLayoutIdLookup returns 0, the same value used
   * elsewhere for "not found".
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers and get returns null for a missing key. The result is checked
    // before it is unboxed so that an unknown tag gives 0 instead of a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name stored under localId in InnerBrLookup, for example 23 gives "title".
   * Any id outside 0 to 27 has no entry and the method returns null.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list holding new instances of the twelve other mappers. Nothing is
   * cached, so callers that need the same instances must keep the returned list themselves.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 12 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ahzy.base.DataBinderMapperImpl());
    result.add(new com.ahzy.common.DataBinderMapperImpl());
    result.add(new com.ahzy.huifualipay.DataBinderMapperImpl());
    result.add(new com.ahzy.huifuwepay.DataBinderMapperImpl());
    result.add(new com.ahzy.statistics.DataBinderMapperImpl());
    result.add(new com.ahzy.topon.DataBinderMapperImpl());
    result.add(new com.ahzy.wechatloginpay.DataBinderMapperImpl());
    result.add(new com.rainy.base.ahzy.DataBinderMapperImpl());
    result.add(new com.rainy.dialog.DataBinderMapperImpl());
    result.add(new com.rainy.mvvm.databinding.DataBinderMapperImpl());
    result.add(new com.rainy.ui_view.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds 28 property names indexed by consecutive ids 0 to 27. After entry 0, the names are in
   * alphabetical order, so each id is the name's position in that sorted list; inserting a name
   * shifts every later id by one.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      // Id 0 is reserved for "_all"; every real property name starts at 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "checked");
      sKeys.put(2, "descColor");
      sKeys.put(3, "detail");
      sKeys.put(4, "goneImage");
      sKeys.put(5, "goneRight");
      sKeys.put(6, "goodInfo");
      sKeys.put(7, "icon");
      sKeys.put(8, "imgRs");
      sKeys.put(9, "isGone");
      sKeys.put(10, "itemClickListener");
      sKeys.put(11, "lineColor");
      sKeys.put(12, "loadMoreState");
      sKeys.put(13, "menu");
      sKeys.put(14, "onClickBack");
      sKeys.put(15, "onClickCancel");
      sKeys.put(16, "onClickClose");
      sKeys.put(17, "onClickConfirm");
      sKeys.put(18, "onClickGotoComment");
      sKeys.put(19, "onClickJump");
      sKeys.put(20, "onItemClickListener");
      sKeys.put(21, "page");
      sKeys.put(22, "position");
      sKeys.put(23, "title");
      sKeys.put(24, "titleColor");
      sKeys.put(25, "url");
      sKeys.put(26, "viewModel");
      sKeys.put(27, "vm");
    }
  }

  /**
   * Maps each accepted root view tag to its R.layout resource id and backs getLayoutId. Its 40
   * keys are the same strings the single-view getDataBinder compares against, so a tag changed in
   * one place must be changed in the other.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

    static {
      // Each tag has the form "layout/" plus the layout's resource name plus "_0". Only this exact
      // spelling is accepted, so "layout/activity_lead" without the suffix would not be found.
      sKeys.put("layout/activity_lead_0", com.zalveren.floatingmenumaster.R.layout.activity_lead);
      sKeys.put("layout/addtext_0", com.zalveren.floatingmenumaster.R.layout.addtext);
      sKeys.put("layout/base_fragment_list_0", com.zalveren.floatingmenumaster.R.layout.base_fragment_list);
      sKeys.put("layout/base_item_recycler_0", com.zalveren.floatingmenumaster.R.layout.base_item_recycler);
      sKeys.put("layout/color_0", com.zalveren.floatingmenumaster.R.layout.color);
      sKeys.put("layout/dialog_base_layout_0", com.zalveren.floatingmenumaster.R.layout.dialog_base_layout);
      sKeys.put("layout/dialog_et_layout_0", com.zalveren.floatingmenumaster.R.layout.dialog_et_layout);
      sKeys.put("layout/dialog_hint_layout_0", com.zalveren.floatingmenumaster.R.layout.dialog_hint_layout);
      sKeys.put("layout/dialog_list_layout_0", com.zalveren.floatingmenumaster.R.layout.dialog_list_layout);
      sKeys.put("layout/dialog_page_type_0", com.zalveren.floatingmenumaster.R.layout.dialog_page_type);
      sKeys.put("layout/dialog_permisson_comment_0", com.zalveren.floatingmenumaster.R.layout.dialog_permisson_comment);
      sKeys.put("layout/empty_list_layout_0", com.zalveren.floatingmenumaster.R.layout.empty_list_layout);
      sKeys.put("layout/floatingball_item_0", com.zalveren.floatingmenumaster.R.layout.floatingball_item);
      sKeys.put("layout/fragment_add_menu_0", com.zalveren.floatingmenumaster.R.layout.fragment_add_menu);
      sKeys.put("layout/fragment_color_set_0", com.zalveren.floatingmenumaster.R.layout.fragment_color_set);
      sKeys.put("layout/fragment_details_0", com.zalveren.floatingmenumaster.R.layout.fragment_details);
      sKeys.put("layout/fragment_home_page_0", com.zalveren.floatingmenumaster.R.layout.fragment_home_page);
      sKeys.put("layout/fragment_mine_0", com.zalveren.floatingmenumaster.R.layout.fragment_mine);
      sKeys.put("layout/fragment_set_0", com.zalveren.floatingmenumaster.R.layout.fragment_set);
      sKeys.put("layout/fragment_set_permission_0", com.zalveren.floatingmenumaster.R.layout.fragment_set_permission);
      sKeys.put("layout/fragment_tab_home_0", com.zalveren.floatingmenumaster.R.layout.fragment_tab_home);
      sKeys.put("layout/fragment_test_0", com.zalveren.floatingmenumaster.R.layout.fragment_test);
      sKeys.put("layout/fragment_test_tab_0", com.zalveren.floatingmenumaster.R.layout.fragment_test_tab);
      sKeys.put("layout/fragment_test_tab2_0", com.zalveren.floatingmenumaster.R.layout.fragment_test_tab2);
      sKeys.put("layout/fragment_vip_0", com.zalveren.floatingmenumaster.R.layout.fragment_vip);
      sKeys.put("layout/home_cd_0", com.zalveren.floatingmenumaster.R.layout.home_cd);
      sKeys.put("layout/home_vip_dialog_0", com.zalveren.floatingmenumaster.R.layout.home_vip_dialog);
      sKeys.put("layout/item_banner_0", com.zalveren.floatingmenumaster.R.layout.item_banner);
      sKeys.put("layout/item_dialog_0", com.zalveren.floatingmenumaster.R.layout.item_dialog);
      sKeys.put("layout/item_good_0", com.zalveren.floatingmenumaster.R.layout.item_good);
      sKeys.put("layout/item_test_0", com.zalveren.floatingmenumaster.R.layout.item_test);
      sKeys.put("layout/link_0", com.zalveren.floatingmenumaster.R.layout.link);
      sKeys.put("layout/menu_0", com.zalveren.floatingmenumaster.R.layout.menu);
      sKeys.put("layout/mine_item_0", com.zalveren.floatingmenumaster.R.layout.mine_item);
      sKeys.put("layout/more_0", com.zalveren.floatingmenumaster.R.layout.more);
      sKeys.put("layout/photo_0", com.zalveren.floatingmenumaster.R.layout.photo);
      sKeys.put("layout/qr_0", com.zalveren.floatingmenumaster.R.layout.qr);
      sKeys.put("layout/test_fragment_list_0", com.zalveren.floatingmenumaster.R.layout.test_fragment_list);
      sKeys.put("layout/text_0", com.zalveren.floatingmenumaster.R.layout.text);
      sKeys.put("layout/vip_dialog_0", com.zalveren.floatingmenumaster.R.layout.vip_dialog);
    }
  }
}
