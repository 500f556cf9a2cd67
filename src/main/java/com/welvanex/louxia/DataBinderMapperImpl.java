/*
 * Maps layout resource ids and root-view tags to the binding classes of 71 data-bound layouts,
 * through the DataBinderMapper methods it overrides. Three static tables have to agree with each
 * other. INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into an index from 1 to 71. The switch in
 * getDataBinder turns that index and the root view's tag into a new binding object.
 * InnerLayoutIdLookup turns the same tag strings back into resource ids. InnerBrLookup gives names
 * for nine binding variable ids, and collectDependencies lists five more mappers for layouts this
 * one does not handle; every table is filled in a static initializer, and this class only reads
 * them afterwards.
 */
package com.welvanex.louxia;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvanex.louxia.databinding.ActivityChatBindingImpl;
import com.welvanex.louxia.databinding.ActivityHomeBindingImpl;
import com.welvanex.louxia.databinding.ActivityImageBrowserBindingImpl;
import com.welvanex.louxia.databinding.ActivityOrderDishesBindingImpl;
import com.welvanex.louxia.databinding.AdapterAddressItemBindingImpl;
import com.welvanex.louxia.databinding.AdapterAddressOpBindingImpl;
import com.welvanex.louxia.databinding.AdapterAddressPoiItemBindingImpl;
import com.welvanex.louxia.databinding.AdapterAddressRoundItemBindingImpl;
import com.welvanex.louxia.databinding.AdapterAddressSearchItemBindingImpl;
import com.welvanex.louxia.databinding.AdapterCommentItemBindingImpl;
import com.welvanex.louxia.databinding.AdapterDiscoverItemBindingImpl;
import com.welvanex.louxia.databinding.AdapterDishesItemBindingImpl;
import com.welvanex.louxia.databinding.AdapterDishesLinearBindingImpl;
import com.welvanex.louxia.databinding.AdapterDishesLinearConfirmBindingImpl;
import com.welvanex.louxia.databinding.AdapterDishesLinearDetailsBindingImpl;
import com.welvanex.louxia.databinding.AdapterDishesSearchItemBindingImpl;
import com.welvanex.louxia.databinding.AdapterMenuBindingImpl;
import com.welvanex.louxia.databinding.AdapterMyAddressItemBindingImpl;
import com.welvanex.louxia.databinding.AdapterOrderStateBindingImpl;
import com.welvanex.louxia.databinding.AdapterOrderStateSearchItemBindingImpl;
import com.welvanex.louxia.databinding.AdapterShopItem01BindingImpl;
import com.welvanex.louxia.databinding.AdapterShopItem02BindingImpl;
import com.welvanex.louxia.databinding.AdapterShopItem03BindingImpl;
import com.welvanex.louxia.databinding.AdapterTitlePriceItemBindingImpl;
import com.welvanex.louxia.databinding.FragmentAboutUsBindingImpl;
import com.welvanex.louxia.databinding.FragmentAddressChooseBindingImpl;
import com.welvanex.louxia.databinding.FragmentAddressListBindingImpl;
import com.welvanex.louxia.databinding.FragmentAppendAddressBindingImpl;
import com.welvanex.louxia.databinding.FragmentApplyRiderBindingImpl;
import com.welvanex.louxia.databinding.FragmentApplyShopBindingImpl;
import com.welvanex.louxia.databinding.FragmentBindingMobileBindingImpl;
import com.welvanex.louxia.databinding.FragmentChooseCityBindingImpl;
import com.welvanex.louxia.databinding.FragmentCommentsBindingImpl;
import com.welvanex.louxia.databinding.FragmentDeleteAccountBindingImpl;
import com.welvanex.louxia.databinding.FragmentDiscoverBindingImpl;
import com.welvanex.louxia.databinding.FragmentDiscoverDetailsBindingImpl;
import com.welvanex.louxia.databinding.FragmentDishesBindingImpl;
import com.welvanex.louxia.databinding.FragmentFavoriteBindingImpl;
import com.welvanex.louxia.databinding.FragmentHomeBindingImpl;
import com.welvanex.louxia.databinding.FragmentInformationBindingImpl;
import com.welvanex.louxia.databinding.FragmentLoginBindingImpl;
import com.welvanex.louxia.databinding.FragmentMapBindingImpl;
import com.welvanex.louxia.databinding.FragmentMineBindingImpl;
import com.welvanex.louxia.databinding.FragmentOrderAppraiseBindingImpl;
import com.welvanex.louxia.databinding.FragmentOrderDetailsBindingImpl;
import com.welvanex.louxia.databinding.FragmentOrderSearchListBindingImpl;
import com.welvanex.louxia.databinding.FragmentOrderStateBindingImpl;
import com.welvanex.louxia.databinding.FragmentOrderStateListBindingImpl;
import com.welvanex.louxia.databinding.FragmentOrderSubmitBindingImpl;
import com.welvanex.louxia.databinding.FragmentPrivacyBindingImpl;
import com.welvanex.louxia.databinding.FragmentSearchDishesListBindingImpl;
import com.welvanex.louxia.databinding.FragmentSearchShopListBindingImpl;
import com.welvanex.louxia.databinding.FragmentSettingsBindingImpl;
import com.welvanex.louxia.databinding.FragmentShopListBindingImpl;
import com.welvanex.louxia.databinding.FragmentShopsDetailsBindingImpl;
import com.welvanex.louxia.databinding.FragmentSuggestionBindingImpl;
import com.welvanex.louxia.databinding.FragmentTabBar1BindingImpl;
import com.welvanex.louxia.databinding.FragmentWebBindingImpl;
import com.welvanex.louxia.databinding.FragmentZlChatBindingImpl;
import com.welvanex.louxia.databinding.FragmentZlConversationListBindingImpl;
import com.welvanex.louxia.databinding.LayoutBaseButtonBindingImpl;
import com.welvanex.louxia.databinding.LayoutPeiSongBindingImpl;
import com.welvanex.louxia.databinding.LayoutRefreshListEditViewBindingImpl;
import com.welvanex.louxia.databinding.LayoutRefreshListViewBindingImpl;
import com.welvanex.louxia.databinding.LayoutToolbarBindingImpl;
import com.welvanex.louxia.databinding.LayoutToolbarEditBindingImpl;
import com.welvanex.louxia.databinding.LayoutZiQuBindingImpl;
import com.welvanex.louxia.databinding.ViewCartPanelBindingImpl;
import com.welvanex.louxia.databinding.ViewCartPanelStatusBindingImpl;
import com.welvanex.louxia.databinding.ViewCartPopBindingImpl;
import com.welvanex.louxia.databinding.ViewOrderPanelBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each override answers only from the tables in this class. A layout that is not listed gets 0 or
 * null back, and that is how this mapper reports that a layout is not one of its own. Adding a
 * data-bound layout takes four matching edits: a new LAYOUT_ constant with the next index, a put
 * into INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder with its tag string and
 * message, and a put of the same tag into InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local indices start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
     * hold, and getDataBinder treats 0 as an unknown layout. A constant of 0 would therefore make
     * its layout unreachable. The values run from 1 to 71 with no gaps. They must also be unique,
     * because each one labels exactly one switch case and Java rejects duplicate case labels.
     */
    private static final int LAYOUT_ACTIVITYCHAT = 1;

    private static final int LAYOUT_ACTIVITYHOME = 2;

    private static final int LAYOUT_ACTIVITYIMAGEBROWSER = 3;

    private static final int LAYOUT_ACTIVITYORDERDISHES = 4;

    /**
     * Indices 5 to 24 belong to the adapter_ layouts. The grouping follows the alphabetical order
     * of the layout names and means nothing to the lookup code, which only compares these numbers
     * for equality.
     */
    private static final int LAYOUT_ADAPTERADDRESSITEM = 5;

    private static final int LAYOUT_ADAPTERADDRESSOP = 6;

    private static final int LAYOUT_ADAPTERADDRESSPOIITEM = 7;

    private static final int LAYOUT_ADAPTERADDRESSROUNDITEM = 8;

    private static final int LAYOUT_ADAPTERADDRESSSEARCHITEM = 9;

    private static final int LAYOUT_ADAPTERCOMMENTITEM = 10;

    private static final int LAYOUT_ADAPTERDISCOVERITEM = 11;

    private static final int LAYOUT_ADAPTERDISHESITEM = 12;

    private static final int LAYOUT_ADAPTERDISHESLINEAR = 13;

    private static final int LAYOUT_ADAPTERDISHESLINEARCONFIRM = 14;

    private static final int LAYOUT_ADAPTERDISHESLINEARDETAILS = 15;

    private static final int LAYOUT_ADAPTERDISHESSEARCHITEM = 16;

    private static final int LAYOUT_ADAPTERMENU = 17;

    private static final int LAYOUT_ADAPTERMYADDRESSITEM = 18;

    private static final int LAYOUT_ADAPTERORDERSTATE = 19;

    private static final int LAYOUT_ADAPTERORDERSTATESEARCHITEM = 20;

    private static final int LAYOUT_ADAPTERSHOPITEM01 = 21;

    private static final int LAYOUT_ADAPTERSHOPITEM02 = 22;

    private static final int LAYOUT_ADAPTERSHOPITEM03 = 23;

    private static final int LAYOUT_ADAPTERTITLEPRICEITEM = 24;

    /**
     * Indices 25 to 60 cover the fragment_ layouts. At 36 entries (60 − 25 + 1) this is the
     * largest group.
     */
    private static final int LAYOUT_FRAGMENTABOUTUS = 25;

    private static final int LAYOUT_FRAGMENTADDRESSCHOOSE = 26;

    private static final int LAYOUT_FRAGMENTADDRESSLIST = 27;

    private static final int LAYOUT_FRAGMENTAPPENDADDRESS = 28;

    private static final int LAYOUT_FRAGMENTAPPLYRIDER = 29;

    private static final int LAYOUT_FRAGMENTAPPLYSHOP = 30;

    private static final int LAYOUT_FRAGMENTBINDINGMOBILE = 31;

    private static final int LAYOUT_FRAGMENTCHOOSECITY = 32;

    private static final int LAYOUT_FRAGMENTCOMMENTS = 33;

    private static final int LAYOUT_FRAGMENTDELETEACCOUNT = 34;

    private static final int LAYOUT_FRAGMENTDISCOVER = 35;

    private static final int LAYOUT_FRAGMENTDISCOVERDETAILS = 36;

    private static final int LAYOUT_FRAGMENTDISHES = 37;

    private static final int LAYOUT_FRAGMENTFAVORITE = 38;

    private static final int LAYOUT_FRAGMENTHOME = 39;

    private static final int LAYOUT_FRAGMENTINFORMATION = 40;

    private static final int LAYOUT_FRAGMENTLOGIN = 41;

    private static final int LAYOUT_FRAGMENTMAP = 42;

    private static final int LAYOUT_FRAGMENTMINE = 43;

    private static final int LAYOUT_FRAGMENTORDERAPPRAISE = 44;

    private static final int LAYOUT_FRAGMENTORDERDETAILS = 45;

    private static final int LAYOUT_FRAGMENTORDERSEARCHLIST = 46;

    private static final int LAYOUT_FRAGMENTORDERSTATE = 47;

    private static final int LAYOUT_FRAGMENTORDERSTATELIST = 48;

    private static final int LAYOUT_FRAGMENTORDERSUBMIT = 49;

    private static final int LAYOUT_FRAGMENTPRIVACY = 50;

    private static final int LAYOUT_FRAGMENTSEARCHDISHESLIST = 51;

    private static final int LAYOUT_FRAGMENTSEARCHSHOPLIST = 52;

    private static final int LAYOUT_FRAGMENTSETTINGS = 53;

    private static final int LAYOUT_FRAGMENTSHOPLIST = 54;

    private static final int LAYOUT_FRAGMENTSHOPSDETAILS = 55;

    private static final int LAYOUT_FRAGMENTSUGGESTION = 56;

    /**
     * The constant name drops the underscores of fragment_tab_bar_1. Only the value 57 matters to
     * the switch, and the tag string below still spells the name in full.
     */
    private static final int LAYOUT_FRAGMENTTABBAR1 = 57;

    private static final int LAYOUT_FRAGMENTWEB = 58;

    private static final int LAYOUT_FRAGMENTZLCHAT = 59;

    private static final int LAYOUT_FRAGMENTZLCONVERSATIONLIST = 60;

    /**
     * Indices 61 to 67 cover the layout_ layouts.
     */
    private static final int LAYOUT_LAYOUTBASEBUTTON = 61;

    private static final int LAYOUT_LAYOUTPEISONG = 62;

    private static final int LAYOUT_LAYOUTREFRESHLISTEDITVIEW = 63;

    private static final int LAYOUT_LAYOUTREFRESHLISTVIEW = 64;

    private static final int LAYOUT_LAYOUTTOOLBAR = 65;

    private static final int LAYOUT_LAYOUTTOOLBAREDIT = 66;

    private static final int LAYOUT_LAYOUTZIQU = 67;

    /**
     * Indices 68 to 71 cover the view_ layouts.
     */
    private static final int LAYOUT_VIEWCARTPANEL = 68;

    private static final int LAYOUT_VIEWCARTPANELSTATUS = 69;

    private static final int LAYOUT_VIEWCARTPOP = 70;

    /**
     * The highest index, 71, equals the number of puts into each lookup table and the number of
     * switch cases in getDataBinder, and those counts must stay equal to it. The initial
     * capacities of 71 only presize the tables and do not limit them.
     */
    private static final int LAYOUT_VIEWORDERPANEL = 71;

    /**
     * Maps each R.layout resource id to its local index, so that getDataBinder can turn the
     * caller's arbitrary layoutId into a small dense number for its switch. A resource id that was
     * never put here reads back as 0, the default of SparseIntArray.get(int). Both getDataBinder
     * overloads treat 0 as "not handled by this mapper". The table is public and static, so every
     * instance of this class shares one copy.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(71);

    static {
        // The static block runs once, when the class is loaded and before any method can read the
        // table, so every lookup sees all 71 entries. SparseIntArray keeps its keys sorted and
        // finds them by binary search, so the order of these puts does not matter. A second put
        // with the same key would overwrite the first.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvanex.louxia.R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvanex.louxia.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvanex.louxia.R.layout.activity_image_browser, LAYOUT_ACTIVITYIMAGEBROWSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvanex.louxia.R.layout.activity_order_dishes, LAYOUT_ACTIVITYORDERDISHES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvanex.louxia.R.layout.adapter_address_item, LAYOUT_ADAPTERADDRESSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvanex.louxia.R.layout.adapter_address_op, LAYOUT_ADAPTERADDRESSOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvanex.louxia.R.layout.adapter_address_poi_item, LAYOUT_ADAPTERADDRESSPOIITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvanex.louxia.R.layout.adapter_address_round_item, LAYOUT_ADAPTERADDRESSROUNDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvanex.louxia.R.layout.adapter_address_search_item, LAYOUT_ADAPTERADDRESSSEARCHITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvanex.louxia.R.layout.adapter_comment_item, LAYOUT_ADAPTERCOMMENTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvanex.louxia.R.layout.adapter_discover_item, LAYOUT_ADAPTERDISCOVERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvanex.louxia.R.layout.adapter_dishes_item, LAYOUT_ADAPTERDISHESITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvanex.louxia.R.layout.adapter_dishes_linear, LAYOUT_ADAPTERDISHESLINEAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvanex.louxia.R.layout.adapter_dishes_linear_confirm, LAYOUT_ADAPTERDISHESLINEARCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvanex.louxia.R.layout.adapter_dishes_linear_details, LAYOUT_ADAPTERDISHESLINEARDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvanex.louxia.R.layout.adapter_dishes_search_item, LAYOUT_ADAPTERDISHESSEARCHITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvanex.louxia.R.layout.adapter_menu, LAYOUT_ADAPTERMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvanex.louxia.R.layout.adapter_my_address_item, LAYOUT_ADAPTERMYADDRESSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvanex.louxia.R.layout.adapter_order_state, LAYOUT_ADAPTERORDERSTATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvanex.louxia.R.layout.adapter_order_state_search_item, LAYOUT_ADAPTERORDERSTATESEARCHITEM);
        // The three shop item layouts differ only in their trailing digits and map to three
        // consecutive indices, 21, 22 and 23.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvanex.louxia.R.layout.adapter_shop_item_01, LAYOUT_ADAPTERSHOPITEM01);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvanex.louxia.R.layout.adapter_shop_item_02, LAYOUT_ADAPTERSHOPITEM02);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvanex.louxia.R.layout.adapter_shop_item_03, LAYOUT_ADAPTERSHOPITEM03);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvanex.louxia.R.layout.adapter_title_price_item, LAYOUT_ADAPTERTITLEPRICEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvanex.louxia.R.layout.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvanex.louxia.R.layout.fragment_address_choose, LAYOUT_FRAGMENTADDRESSCHOOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvanex.louxia.R.layout.fragment_address_list, LAYOUT_FRAGMENTADDRESSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvanex.louxia.R.layout.fragment_append_address, LAYOUT_FRAGMENTAPPENDADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvanex.louxia.R.layout.fragment_apply_rider, LAYOUT_FRAGMENTAPPLYRIDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvanex.louxia.R.layout.fragment_apply_shop, LAYOUT_FRAGMENTAPPLYSHOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvanex.louxia.R.layout.fragment_binding_mobile, LAYOUT_FRAGMENTBINDINGMOBILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvanex.louxia.R.layout.fragment_choose_city, LAYOUT_FRAGMENTCHOOSECITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvanex.louxia.R.layout.fragment_comments, LAYOUT_FRAGMENTCOMMENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvanex.louxia.R.layout.fragment_delete_account, LAYOUT_FRAGMENTDELETEACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvanex.louxia.R.layout.fragment_discover, LAYOUT_FRAGMENTDISCOVER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvanex.louxia.R.layout.fragment_discover_details, LAYOUT_FRAGMENTDISCOVERDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvanex.louxia.R.layout.fragment_dishes, LAYOUT_FRAGMENTDISHES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvanex.louxia.R.layout.fragment_favorite, LAYOUT_FRAGMENTFAVORITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvanex.louxia.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvanex.louxia.R.layout.fragment_information, LAYOUT_FRAGMENTINFORMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvanex.louxia.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvanex.louxia.R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvanex.louxia.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvanex.louxia.R.layout.fragment_order_appraise, LAYOUT_FRAGMENTORDERAPPRAISE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvanex.louxia.R.layout.fragment_order_details, LAYOUT_FRAGMENTORDERDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvanex.louxia.R.layout.fragment_order_search_list, LAYOUT_FRAGMENTORDERSEARCHLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvanex.louxia.R.layout.fragment_order_state, LAYOUT_FRAGMENTORDERSTATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvanex.louxia.R.layout.fragment_order_state_list, LAYOUT_FRAGMENTORDERSTATELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvanex.louxia.R.layout.fragment_order_submit, LAYOUT_FRAGMENTORDERSUBMIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvanex.louxia.R.layout.fragment_privacy, LAYOUT_FRAGMENTPRIVACY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvanex.louxia.R.layout.fragment_search_dishes_list, LAYOUT_FRAGMENTSEARCHDISHESLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvanex.louxia.R.layout.fragment_search_shop_list, LAYOUT_FRAGMENTSEARCHSHOPLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvanex.louxia.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvanex.louxia.R.layout.fragment_shop_list, LAYOUT_FRAGMENTSHOPLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvanex.louxia.R.layout.fragment_shops_details, LAYOUT_FRAGMENTSHOPSDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvanex.louxia.R.layout.fragment_suggestion, LAYOUT_FRAGMENTSUGGESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvanex.louxia.R.layout.fragment_tab_bar_1, LAYOUT_FRAGMENTTABBAR1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvanex.louxia.R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvanex.louxia.R.layout.fragment_zl_chat, LAYOUT_FRAGMENTZLCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvanex.louxia.R.layout.fragment_zl_conversation_list, LAYOUT_FRAGMENTZLCONVERSATIONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvanex.louxia.R.layout.layout_base_button, LAYOUT_LAYOUTBASEBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvanex.louxia.R.layout.layout_pei_song, LAYOUT_LAYOUTPEISONG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvanex.louxia.R.layout.layout_refresh_list_edit_view, LAYOUT_LAYOUTREFRESHLISTEDITVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvanex.louxia.R.layout.layout_refresh_list_view, LAYOUT_LAYOUTREFRESHLISTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvanex.louxia.R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvanex.louxia.R.layout.layout_toolbar_edit, LAYOUT_LAYOUTTOOLBAREDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvanex.louxia.R.layout.layout_zi_qu, LAYOUT_LAYOUTZIQU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvanex.louxia.R.layout.view_cart_panel, LAYOUT_VIEWCARTPANEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvanex.louxia.R.layout.view_cart_panel_status, LAYOUT_VIEWCARTPANELSTATUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvanex.louxia.R.layout.view_cart_pop, LAYOUT_VIEWCARTPOP);
        // Each index from 1 to 71 appears exactly once as a value in this block, so every LAYOUT_
        // constant above can be reached from some resource id.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvanex.louxia.R.layout.view_order_panel, LAYOUT_VIEWORDERPANEL);
    }

    /**
     * Builds the binding for a layout that has a single root view. The path is: resource id, then
     * local index through INTERNAL_LAYOUT_ID_LOOKUP, then switch case, then a tag check on the
     * root view, then a new binding built from the given component and view. For an unknown layout
     * it returns null before reading the view. For a known layout with a missing or wrong tag it
     * throws instead of returning null, so a mismatch between an inflated view and this mapper
     * shows up as an exception rather than as a view with no binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.fragment_home gives 39 (LAYOUT_FRAGMENTHOME). A resource id from
        // another module, or any int that was never put, gives 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only indices above 0 are handled here. A 0 skips the whole block and falls through to
        // the final return null, and the view is never read.
        if(localizedLayoutId > 0) {
            // The tag is read from the root view and compared with a fixed string for each layout.
            // The view therefore has to come from inflating the same layout whose id is passed in.
            final Object tag = view.getTag();
            // A null tag fails with a RuntimeException before the switch, in the same way for
            // every known layout. As a result, the per-layout messages below only ever report tags
            // that are not null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag, of the form "layout/" + layout name + "_0". These
            // are the same strings stored as keys in InnerLayoutIdLookup.sKeys. The literal is the
            // receiver of equals, so any tag object can be compared. A tag that is not a String
            // never equals the literal and reaches the throw.
            switch(localizedLayoutId) {
                // Example: layoutId R.layout.activity_chat maps to index 1. A root tag of
                // "layout/activity_chat_0" returns a new ActivityChatBindingImpl, and any other
                // non-null tag throws IllegalArgumentException.
                case  LAYOUT_ACTIVITYCHAT: {
                    if ("layout/activity_chat_0".equals(tag)) {
                        // A new binding object is constructed on every call, from the component
                        // and root view passed in. This method keeps no reference to it and caches
                        // nothing.
                        return new ActivityChatBindingImpl(component, view);
                    }
                    // Every case ends with a return or a throw. That is why no case falls through
                    // into the next one, even though the switch has no break statements.
                    throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
                }
                // Index 2. As in every case, the tag literal and the message both repeat the
                // layout file name. Renaming activity_home therefore means changing this string,
                // the message text and the InnerLayoutIdLookup key together.
                case  LAYOUT_ACTIVITYHOME: {
                    if ("layout/activity_home_0".equals(tag)) {
                        return new ActivityHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYIMAGEBROWSER: {
                    if ("layout/activity_image_browser_0".equals(tag)) {
                        return new ActivityImageBrowserBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_image_browser is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYORDERDISHES: {
                    if ("layout/activity_order_dishes_0".equals(tag)) {
                        return new ActivityOrderDishesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_order_dishes is invalid. Received: " + tag);
                }
                case  LAYOUT_ADAPTERADDRESSITEM: {
                    if ("layout/adapter_address_item_0".equals(tag)) {
                        return new AdapterAddressItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_address_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ADAPTERADDRESSOP: {
                    if ("layout/adapter_address_op_0".equals(tag)) {
                        return new AdapterAddressOpBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_address_op is invalid. Received: " + tag);
                }
                case  LAYOUT_ADAPTERADDRESSPOIITEM: {
                    if ("layout/adapter_address_poi_item_0".equals(tag)) {
                        return new AdapterAddressPoiItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_address_poi_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ADAPTERADDRESSROUNDITEM: {
                    if ("layout/adapter_address_round_item_0".equals(tag)) {
                        return new AdapterAddressRoundItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_address_round_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ADAPTERADDRESSSEARCHITEM: {
                    if ("layout/adapter_address_search_item_0".equals(tag)) {
                        return new AdapterAddressSearchItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_address_search_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ADAPTERCOMMENTITEM: {
                    if ("layout/adapter_comment_item_0".equals(tag)) {
                        return new AdapterCommentItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_comment_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ADAPTERDISCOVERITEM: {
                    if ("layout/adapter_discover_item_0".equals(tag)) {
                        return new AdapterDiscoverItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_discover_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ADAPTERDISHESITEM: {
                    if ("layout/adapter_dishes_item_0".equals(tag)) {
                        return new AdapterDishesItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_dishes_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ADAPTERDISHESLINEAR: {
                    if ("layout/adapter_dishes_linear_0".equals(tag)) {
                        return new AdapterDishesLinearBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_dishes_linear is invalid. Received: " + tag);
                }
                // adapter_dishes_linear, adapter_dishes_linear_confirm and
                // adapter_dishes_linear_details are three separate layouts with three separate
                // cases. equals compares whole strings, so a tag for one never matches another's
                // case, even though the names share a prefix.
                case  LAYOUT_ADAPTERDISHESLINEARCONFIRM: {
                    if ("layout/adapter_dishes_linear_confirm_0".equals(tag)) {
                        return new AdapterDishesLinearConfirmBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_dishes_linear_confirm is invalid. Received: " + tag);
                }
                case  LAYOUT_ADAPTERDISHESLINEARDETAILS: {
                    if ("layout/adapter_dishes_linear_details_0".equals(tag)) {
                        return new AdapterDishesLinearDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_dishes_linear_details is invalid. Received: " + tag);
                }
                case  LAYOUT_ADAPTERDISHESSEARCHITEM: {
                    if ("layout/adapter_dishes_search_item_0".equals(tag)) {
                        return new AdapterDishesSearchItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_dishes_search_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ADAPTERMENU: {
                    if ("layout/adapter_menu_0".equals(tag)) {
                        return new AdapterMenuBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_menu is invalid. Received: " + tag);
                }
                case  LAYOUT_ADAPTERMYADDRESSITEM: {
                    if ("layout/adapter_my_address_item_0".equals(tag)) {
                        return new AdapterMyAddressItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_my_address_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ADAPTERORDERSTATE: {
                    if ("layout/adapter_order_state_0".equals(tag)) {
                        return new AdapterOrderStateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_order_state is invalid. Received: " + tag);
                }
                case  LAYOUT_ADAPTERORDERSTATESEARCHITEM: {
                    if ("layout/adapter_order_state_search_item_0".equals(tag)) {
                        return new AdapterOrderStateSearchItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_order_state_search_item is invalid. Received: " + tag);
                }
                // The tag keeps the digits of the layout name, so this case expects
                // "layout/adapter_shop_item_01_0". A tag of "layout/adapter_shop_item_02_0" throws
                // here, even though that string is valid for index 22.
                case  LAYOUT_ADAPTERSHOPITEM01: {
                    if ("layout/adapter_shop_item_01_0".equals(tag)) {
                        return new AdapterShopItem01BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_shop_item_01 is invalid. Received: " + tag);
                }
                case  LAYOUT_ADAPTERSHOPITEM02: {
                    if ("layout/adapter_shop_item_02_0".equals(tag)) {
                        return new AdapterShopItem02BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_shop_item_02 is invalid. Received: " + tag);
                }
                case  LAYOUT_ADAPTERSHOPITEM03: {
                    if ("layout/adapter_shop_item_03_0".equals(tag)) {
                        return new AdapterShopItem03BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_shop_item_03 is invalid. Received: " + tag);
                }
                case  LAYOUT_ADAPTERTITLEPRICEITEM: {
                    if ("layout/adapter_title_price_item_0".equals(tag)) {
                        return new AdapterTitlePriceItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_title_price_item is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTABOUTUS: {
                    if ("layout/fragment_about_us_0".equals(tag)) {
                        return new FragmentAboutUsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTADDRESSCHOOSE: {
                    if ("layout/fragment_address_choose_0".equals(tag)) {
                        return new FragmentAddressChooseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_address_choose is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTADDRESSLIST: {
                    if ("layout/fragment_address_list_0".equals(tag)) {
                        return new FragmentAddressListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_address_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTAPPENDADDRESS: {
                    if ("layout/fragment_append_address_0".equals(tag)) {
                        return new FragmentAppendAddressBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_append_address is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTAPPLYRIDER: {
                    if ("layout/fragment_apply_rider_0".equals(tag)) {
                        return new FragmentApplyRiderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_apply_rider is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTAPPLYSHOP: {
                    if ("layout/fragment_apply_shop_0".equals(tag)) {
                        return new FragmentApplyShopBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_apply_shop is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBINDINGMOBILE: {
                    if ("layout/fragment_binding_mobile_0".equals(tag)) {
                        return new FragmentBindingMobileBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_binding_mobile is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCHOOSECITY: {
                    if ("layout/fragment_choose_city_0".equals(tag)) {
                        return new FragmentChooseCityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_choose_city is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCOMMENTS: {
                    if ("layout/fragment_comments_0".equals(tag)) {
                        return new FragmentCommentsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_comments is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDELETEACCOUNT: {
                    if ("layout/fragment_delete_account_0".equals(tag)) {
                        return new FragmentDeleteAccountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_delete_account is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDISCOVER: {
                    if ("layout/fragment_discover_0".equals(tag)) {
                        return new FragmentDiscoverBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDISCOVERDETAILS: {
                    if ("layout/fragment_discover_details_0".equals(tag)) {
                        return new FragmentDiscoverDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_discover_details is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDISHES: {
                    if ("layout/fragment_dishes_0".equals(tag)) {
                        return new FragmentDishesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dishes is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFAVORITE: {
                    if ("layout/fragment_favorite_0".equals(tag)) {
                        return new FragmentFavoriteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_favorite is invalid. Received: " + tag);
                }
                // Traced: R.layout.fragment_home gives 39, which lands in this case. A tag of
                // "layout/fragment_home_0" returns a FragmentHomeBindingImpl. A tag of
                // "layout/fragment_mine_0" throws with the message "The tag for fragment_home is
                // invalid. Received: layout/fragment_mine_0".
                case  LAYOUT_FRAGMENTHOME: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTINFORMATION: {
                    if ("layout/fragment_information_0".equals(tag)) {
                        return new FragmentInformationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_information is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLOGIN: {
                    if ("layout/fragment_login_0".equals(tag)) {
                        return new FragmentLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMAP: {
                    if ("layout/fragment_map_0".equals(tag)) {
                        return new FragmentMapBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMINE: {
                    if ("layout/fragment_mine_0".equals(tag)) {
                        return new FragmentMineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTORDERAPPRAISE: {
                    if ("layout/fragment_order_appraise_0".equals(tag)) {
                        return new FragmentOrderAppraiseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_order_appraise is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTORDERDETAILS: {
                    if ("layout/fragment_order_details_0".equals(tag)) {
                        return new FragmentOrderDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_order_details is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTORDERSEARCHLIST: {
                    if ("layout/fragment_order_search_list_0".equals(tag)) {
                        return new FragmentOrderSearchListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_order_search_list is invalid. Received: " + tag);
                }
                // fragment_order_state (47) and fragment_order_state_list (48) are distinct cases.
                // Each accepts only its own tag, so a view inflated from one layout but passed
                // with the other's id throws.
                case  LAYOUT_FRAGMENTORDERSTATE: {
                    if ("layout/fragment_order_state_0".equals(tag)) {
                        return new FragmentOrderStateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_order_state is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTORDERSTATELIST: {
                    if ("layout/fragment_order_state_list_0".equals(tag)) {
                        return new FragmentOrderStateListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_order_state_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTORDERSUBMIT: {
                    if ("layout/fragment_order_submit_0".equals(tag)) {
                        return new FragmentOrderSubmitBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_order_submit is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPRIVACY: {
                    if ("layout/fragment_privacy_0".equals(tag)) {
                        return new FragmentPrivacyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_privacy is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSEARCHDISHESLIST: {
                    if ("layout/fragment_search_dishes_list_0".equals(tag)) {
                        return new FragmentSearchDishesListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_search_dishes_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSEARCHSHOPLIST: {
                    if ("layout/fragment_search_shop_list_0".equals(tag)) {
                        return new FragmentSearchShopListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_search_shop_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSETTINGS: {
                    if ("layout/fragment_settings_0".equals(tag)) {
                        return new FragmentSettingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSHOPLIST: {
                    if ("layout/fragment_shop_list_0".equals(tag)) {
                        return new FragmentShopListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_shop_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSHOPSDETAILS: {
                    if ("layout/fragment_shops_details_0".equals(tag)) {
                        return new FragmentShopsDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_shops_details is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSUGGESTION: {
                    if ("layout/fragment_suggestion_0".equals(tag)) {
                        return new FragmentSuggestionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_suggestion is invalid. Received: " + tag);
                }
                // The layout name already ends in a 1, and the tag adds its own "_0", which gives
                // "layout/fragment_tab_bar_1_0". Dropping either suffix makes the comparison fail.
                case  LAYOUT_FRAGMENTTABBAR1: {
                    if ("layout/fragment_tab_bar_1_0".equals(tag)) {
                        return new FragmentTabBar1BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tab_bar_1 is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTWEB: {
                    if ("layout/fragment_web_0".equals(tag)) {
                        return new FragmentWebBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTZLCHAT: {
                    if ("layout/fragment_zl_chat_0".equals(tag)) {
                        return new FragmentZlChatBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_zl_chat is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTZLCONVERSATIONLIST: {
                    if ("layout/fragment_zl_conversation_list_0".equals(tag)) {
                        return new FragmentZlConversationListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_zl_conversation_list is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTBASEBUTTON: {
                    if ("layout/layout_base_button_0".equals(tag)) {
                        return new LayoutBaseButtonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_base_button is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTPEISONG: {
                    if ("layout/layout_pei_song_0".equals(tag)) {
                        return new LayoutPeiSongBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_pei_song is invalid. Received: " + tag);
                }
                // layout_refresh_list_edit_view and layout_refresh_list_view (63 and 64) are
                // separate layouts. Their tags differ only in the "_edit" part, and that part is
                // enough for equals to tell them apart.
                case  LAYOUT_LAYOUTREFRESHLISTEDITVIEW: {
                    if ("layout/layout_refresh_list_edit_view_0".equals(tag)) {
                        return new LayoutRefreshListEditViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_refresh_list_edit_view is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTREFRESHLISTVIEW: {
                    if ("layout/layout_refresh_list_view_0".equals(tag)) {
                        return new LayoutRefreshListViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_refresh_list_view is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTTOOLBAR: {
                    if ("layout/layout_toolbar_0".equals(tag)) {
                        return new LayoutToolbarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTTOOLBAREDIT: {
                    if ("layout/layout_toolbar_edit_0".equals(tag)) {
                        return new LayoutToolbarEditBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_toolbar_edit is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTZIQU: {
                    if ("layout/layout_zi_qu_0".equals(tag)) {
                        return new LayoutZiQuBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_zi_qu is invalid. Received: " + tag);
                }
                // view_cart_panel (68) and view_cart_panel_status (69) each accept only their own
                // tag. "layout/view_cart_panel_status_0" does not satisfy this case, because
                // equals requires the whole string to match.
                case  LAYOUT_VIEWCARTPANEL: {
                    if ("layout/view_cart_panel_0".equals(tag)) {
                        return new ViewCartPanelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_cart_panel is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWCARTPANELSTATUS: {
                    if ("layout/view_cart_panel_status_0".equals(tag)) {
                        return new ViewCartPanelStatusBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_cart_panel_status is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWCARTPOP: {
                    if ("layout/view_cart_pop_0".equals(tag)) {
                        return new ViewCartPopBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_cart_pop is invalid. Received: " + tag);
                }
                // This is the last case, index 71. Every index stored in INTERNAL_LAYOUT_ID_LOOKUP
                // has a case in this switch, so a known layout always either returns or throws
                // inside it.
                case  LAYOUT_VIEWORDERPANEL: {
                    if ("layout/view_order_panel_0".equals(tag)) {
                        return new ViewOrderPanelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_order_panel is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every
        // known index returns or throws in the switch. Null tells the caller that this mapper has
        // no binding for the layout.
        return null;
    }

    /**
     * Variant of getDataBinder for an array of root views. It uses the same index table but has no
     * switch, so it returns null on every path, including for the 71 layouts listed above. Its
     * only other possible outcome is a RuntimeException for a known layout whose first view has no
     * tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read. Without this check, an empty
        // array would throw ArrayIndexOutOfBoundsException on that read.
        if(views == null || views.length == 0) {
            return null;
        }
        // The lookup works as in the single-view overload: 0 means the layout is unknown, and the
        // tag check is skipped.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. The other views in the array are not
            // inspected.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Turns a root-view tag back into its R.layout resource id, the reverse of the tag checks in
     * getDataBinder. Example: "layout/fragment_home_0" returns R.layout.fragment_home, and passing
     * that id to getDataBinder leads to index 39, where the same tag is accepted. Null, unknown
     * tags and tags that are not among the 71 keys all give 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // The null check returns 0 before the map is read. A view without a tag is therefore
        // reported the same way as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // The map holds boxed Integer values and returns null for a key it does not contain.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Null becomes 0 explicitly, because unboxing a null Integer into the int return value
        // would throw NullPointerException. So 0 is the "not found" result here, matching the
        // meaning 0 has in INTERNAL_LAYOUT_ID_LOOKUP.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the name of a binding variable id from InnerBrLookup. For example, 8 gives
     * "viewModel" and 0 gives "_all". Ids outside 0 to 8, including negative ones, give null,
     * because SparseArray.get(int) returns null for missing keys. Unlike getLayoutId, this method
     * substitutes no other default.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns the other mappers whose layouts and variables this mapper does not cover itself.
     * Each call builds five new instances, so a caller that calls it twice gets different objects
     * with the same contents. The list holds only the mappers named below; this method adds
     * nothing based on runtime state.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 5 matches the five adds below, so the list never grows while it
        // is being filled.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        // The returned list keeps the order of these adds. This method itself attaches no meaning
        // to that order.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.zliapp.library.DataBinderMapperImpl());
        result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
        return result;
    }

    /**
     * Gives names to the binding variable ids, for convertBrIdToString. The ids are the keys 0 to
     * 8 with no gaps: 0 is "_all", and 1 to 8 are variable names in alphabetical order. Keeping
     * the keys dense keeps this table and its capacity in step.
     */
    public static class InnerBrLookup {
        /**
         * The initial capacity of 9 equals the nine puts below. SparseArray keeps its keys sorted,
         * so lookups are binary searches and the order of the puts does not matter.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(9);

        static {
            // Id 0 is stored as "_all", the id the data binding library reserves for "all
            // properties". It is not the name of one of the variables listed after it.
            sKeys.put(0, "_all");
            sKeys.put(1, "background");
            sKeys.put(2, "btnClick");
            sKeys.put(3, "buttonName");
            sKeys.put(4, "homeVM");
            sKeys.put(5, "layoutManagerFactory");
            sKeys.put(6, "pageViewModel");
            sKeys.put(7, "toolbarViewModel");
            // The highest id, 8, is the last one convertBrIdToString can resolve. Any id of 9 or
            // above returns null.
            sKeys.put(8, "viewModel");
        }
    }

    /**
     * Maps each root-view tag string to its R.layout resource id, for getLayoutId. Its 71 keys are
     * the strings the switch in getDataBinder accepts, one for each layout. A tag changed in one
     * place must be changed in the other, or getLayoutId and getDataBinder will disagree about
     * that layout.
     */
    public static class InnerLayoutIdLookup {
        /**
         * With an initial capacity of 71, HashMap rounds its table up to 128 buckets. At the
         * default load factor of 0.75 it resizes only after 96 entries, so the 71 puts below fit
         * without a resize.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(71);

        static {
            // Keys follow "layout/" + name + "_0", and values are resource ids, the same ones used
            // as keys in INTERNAL_LAYOUT_ID_LOOKUP. A tag taken through this map and then through
            // that table reaches the matching switch case. A duplicate key here would replace the
            // earlier value, because HashMap.put overwrites.
            sKeys.put("layout/activity_chat_0", com.welvanex.louxia.R.layout.activity_chat);
            sKeys.put("layout/activity_home_0", com.welvanex.louxia.R.layout.activity_home);
            sKeys.put("layout/activity_image_browser_0", com.welvanex.louxia.R.layout.activity_image_browser);
            sKeys.put("layout/activity_order_dishes_0", com.welvanex.louxia.R.layout.activity_order_dishes);
            sKeys.put("layout/adapter_address_item_0", com.welvanex.louxia.R.layout.adapter_address_item);
            sKeys.put("layout/adapter_address_op_0", com.welvanex.louxia.R.layout.adapter_address_op);
            sKeys.put("layout/adapter_address_poi_item_0", com.welvanex.louxia.R.layout.adapter_address_poi_item);
            sKeys.put("layout/adapter_address_round_item_0", com.welvanex.louxia.R.layout.adapter_address_round_item);
            sKeys.put("layout/adapter_address_search_item_0", com.welvanex.louxia.R.layout.adapter_address_search_item);
            sKeys.put("layout/adapter_comment_item_0", com.welvanex.louxia.R.layout.adapter_comment_item);
            sKeys.put("layout/adapter_discover_item_0", com.welvanex.louxia.R.layout.adapter_discover_item);
            sKeys.put("layout/adapter_dishes_item_0", com.welvanex.louxia.R.layout.adapter_dishes_item);
            sKeys.put("layout/adapter_dishes_linear_0", com.welvanex.louxia.R.layout.adapter_dishes_linear);
            sKeys.put("layout/adapter_dishes_linear_confirm_0", com.welvanex.louxia.R.layout.adapter_dishes_linear_confirm);
            sKeys.put("layout/adapter_dishes_linear_details_0", com.welvanex.louxia.R.layout.adapter_dishes_linear_details);
            sKeys.put("layout/adapter_dishes_search_item_0", com.welvanex.louxia.R.layout.adapter_dishes_search_item);
            sKeys.put("layout/adapter_menu_0", com.welvanex.louxia.R.layout.adapter_menu);
            sKeys.put("layout/adapter_my_address_item_0", com.welvanex.louxia.R.layout.adapter_my_address_item);
            sKeys.put("layout/adapter_order_state_0", com.welvanex.louxia.R.layout.adapter_order_state);
            sKeys.put("layout/adapter_order_state_search_item_0", com.welvanex.louxia.R.layout.adapter_order_state_search_item);
            sKeys.put("layout/adapter_shop_item_01_0", com.welvanex.louxia.R.layout.adapter_shop_item_01);
            sKeys.put("layout/adapter_shop_item_02_0", com.welvanex.louxia.R.layout.adapter_shop_item_02);
            sKeys.put("layout/adapter_shop_item_03_0", com.welvanex.louxia.R.layout.adapter_shop_item_03);
            sKeys.put("layout/adapter_title_price_item_0", com.welvanex.louxia.R.layout.adapter_title_price_item);
            // The fragment_ tags start here, in the same alphabetical order as the index
            // constants. HashMap does not depend on this order; it only keeps this block easy to
            // compare with the switch.
            sKeys.put("layout/fragment_about_us_0", com.welvanex.louxia.R.layout.fragment_about_us);
            sKeys.put("layout/fragment_address_choose_0", com.welvanex.louxia.R.layout.fragment_address_choose);
            sKeys.put("layout/fragment_address_list_0", com.welvanex.louxia.R.layout.fragment_address_list);
            sKeys.put("layout/fragment_append_address_0", com.welvanex.louxia.R.layout.fragment_append_address);
            sKeys.put("layout/fragment_apply_rider_0", com.welvanex.louxia.R.layout.fragment_apply_rider);
            sKeys.put("layout/fragment_apply_shop_0", com.welvanex.louxia.R.layout.fragment_apply_shop);
            sKeys.put("layout/fragment_binding_mobile_0", com.welvanex.louxia.R.layout.fragment_binding_mobile);
            sKeys.put("layout/fragment_choose_city_0", com.welvanex.louxia.R.layout.fragment_choose_city);
            sKeys.put("layout/fragment_comments_0", com.welvanex.louxia.R.layout.fragment_comments);
            sKeys.put("layout/fragment_delete_account_0", com.welvanex.louxia.R.layout.fragment_delete_account);
            sKeys.put("layout/fragment_discover_0", com.welvanex.louxia.R.layout.fragment_discover);
            sKeys.put("layout/fragment_discover_details_0", com.welvanex.louxia.R.layout.fragment_discover_details);
            sKeys.put("layout/fragment_dishes_0", com.welvanex.louxia.R.layout.fragment_dishes);
            sKeys.put("layout/fragment_favorite_0", com.welvanex.louxia.R.layout.fragment_favorite);
            sKeys.put("layout/fragment_home_0", com.welvanex.louxia.R.layout.fragment_home);
            sKeys.put("layout/fragment_information_0", com.welvanex.louxia.R.layout.fragment_information);
            sKeys.put("layout/fragment_login_0", com.welvanex.louxia.R.layout.fragment_login);
            sKeys.put("layout/fragment_map_0", com.welvanex.louxia.R.layout.fragment_map);
            sKeys.put("layout/fragment_mine_0", com.welvanex.louxia.R.layout.fragment_mine);
            sKeys.put("layout/fragment_order_appraise_0", com.welvanex.louxia.R.layout.fragment_order_appraise);
            sKeys.put("layout/fragment_order_details_0", com.welvanex.louxia.R.layout.fragment_order_details);
            sKeys.put("layout/fragment_order_search_list_0", com.welvanex.louxia.R.layout.fragment_order_search_list);
            sKeys.put("layout/fragment_order_state_0", com.welvanex.louxia.R.layout.fragment_order_state);
            sKeys.put("layout/fragment_order_state_list_0", com.welvanex.louxia.R.layout.fragment_order_state_list);
            sKeys.put("layout/fragment_order_submit_0", com.welvanex.louxia.R.layout.fragment_order_submit);
            sKeys.put("layout/fragment_privacy_0", com.welvanex.louxia.R.layout.fragment_privacy);
            sKeys.put("layout/fragment_search_dishes_list_0", com.welvanex.louxia.R.layout.fragment_search_dishes_list);
            sKeys.put("layout/fragment_search_shop_list_0", com.welvanex.louxia.R.layout.fragment_search_shop_list);
            sKeys.put("layout/fragment_settings_0", com.welvanex.louxia.R.layout.fragment_settings);
            sKeys.put("layout/fragment_shop_list_0", com.welvanex.louxia.R.layout.fragment_shop_list);
            sKeys.put("layout/fragment_shops_details_0", com.welvanex.louxia.R.layout.fragment_shops_details);
            sKeys.put("layout/fragment_suggestion_0", com.welvanex.louxia.R.layout.fragment_suggestion);
            sKeys.put("layout/fragment_tab_bar_1_0", com.welvanex.louxia.R.layout.fragment_tab_bar_1);
            sKeys.put("layout/fragment_web_0", com.welvanex.louxia.R.layout.fragment_web);
            sKeys.put("layout/fragment_zl_chat_0", com.welvanex.louxia.R.layout.fragment_zl_chat);
            sKeys.put("layout/fragment_zl_conversation_list_0", com.welvanex.louxia.R.layout.fragment_zl_conversation_list);
            sKeys.put("layout/layout_base_button_0", com.welvanex.louxia.R.layout.layout_base_button);
            sKeys.put("layout/layout_pei_song_0", com.welvanex.louxia.R.layout.layout_pei_song);
            sKeys.put("layout/layout_refresh_list_edit_view_0", com.welvanex.louxia.R.layout.layout_refresh_list_edit_view);
            sKeys.put("layout/layout_refresh_list_view_0", com.welvanex.louxia.R.layout.layout_refresh_list_view);
            sKeys.put("layout/layout_toolbar_0", com.welvanex.louxia.R.layout.layout_toolbar);
            sKeys.put("layout/layout_toolbar_edit_0", com.welvanex.louxia.R.layout.layout_toolbar_edit);
            sKeys.put("layout/layout_zi_qu_0", com.welvanex.louxia.R.layout.layout_zi_qu);
            sKeys.put("layout/view_cart_panel_0", com.welvanex.louxia.R.layout.view_cart_panel);
            sKeys.put("layout/view_cart_panel_status_0", com.welvanex.louxia.R.layout.view_cart_panel_status);
            sKeys.put("layout/view_cart_pop_0", com.welvanex.louxia.R.layout.view_cart_pop);
            // This is the last of exactly 71 puts, one for each layout in
            // INTERNAL_LAYOUT_ID_LOOKUP and one for each switch case in getDataBinder.
            sKeys.put("layout/view_order_panel_0", com.welvanex.louxia.R.layout.view_order_panel);
        }
    }
}
