/*
 * Sets up the home screen's four sort tabs, a banner, a toolbar that fades in as the app bar
 * collapses, and a location lookup, on top of a list-and-refresh base class. initData wires the
 * views and asks the view model for fine-location permission. When the view model fires
 * locationGrantedEvent, which is observed in initViewObservable, requestLocation fetches a
 * position. It stores that position on the application, shows its place name and posts a
 * HomeRefreshEntity on RxBus. Picking a tab writes a sort key into the view model and fires its
 * tab-change event.
 */
package com.welvanex.louxia.ui.home.page;

import android.Manifest;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.welvanex.louxia.BR;
import com.welvanex.louxia.R;
import com.welvanex.louxia.app.AppApplication;
import com.welvanex.louxia.base.PageFragment;
import com.welvanex.louxia.base.view.AppBarStateChangeListener;
import com.welvanex.louxia.base.view.TabLayoutUtils;
import com.welvanex.louxia.base.view.bean.ZLBannerItem;
import com.welvanex.louxia.data.entity.HomeRefreshEntity;
import com.welvanex.louxia.databinding.FragmentHomeBinding;
import com.welvanex.louxia.ui.common.OrderDishesActivity;
import com.welvanex.louxia.ui.home.model.HomeFragmentVM;
import com.welvanex.louxia.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.widget.banner.widget.banner.base.BaseBanner;
import com.zliapp.library.utils.BigDecimalUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.bus.RxBus;

/**
 * @Description: 首页
 */
public class HomeFragment extends PageFragment<FragmentHomeBinding, HomeFragmentVM> {

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        new FragmentAdapter<>(getChildFragmentManager());
        // Clears any tabs already in the layout before TabLayoutUtils is given the four labels, so
        // a repeated initData does not stack a second set.
        binding.tabLayout.removeAllTabs();
        List<String> tabs = new ArrayList<>();
        tabs.add("综合排序");
        tabs.add("销量优先");
        tabs.add("距离优先");
        tabs.add("评分优先");

        TabLayoutUtils tabLayoutUtils = new TabLayoutUtils(getActivity(), binding.tabLayout, tabs);
        tabLayoutUtils.init();
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The sort key is the 1-based tab index as a string, so the third tab sets "3".
                // The position is read from the layout, not from the tab argument.
                viewModel.productType.set(String.valueOf(binding.tabLayout.getSelectedTabPosition() + 1));
                // Fires only after productType is set, so anything reacting to the event reads the
                // new sort key.
                viewModel.tabChangeObservable.tabChangeEvent.call();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);

        binding.banner.setOnItemClickListener(new BaseBanner.OnItemClickListener<ZLBannerItem>() {
            @Override
            public void onItemClick(View view, ZLBannerItem baseBannerInfo, int position) {
                try {
                    // A banner item with no tag throws here; the catch logs it and no screen
                    // opens. Otherwise the tag's text becomes the "id" extra for
                    // OrderDishesActivity.
                    String tag = baseBannerInfo.getTag().toString();
                    Bundle bundle = new Bundle();
                    bundle.putString("id", tag);
                    viewModel.startActivity(OrderDishesActivity.class, bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        binding.appbarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
            }

            @Override
            public void onScrollOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // rate is the fraction of the app bar scrolled away: with a total range of 200 and
                // an offset of -100 it is 0.5. If the division throws, rate stays 0 and the
                // toolbar stays hidden.
                double v = appBarLayout.getTotalScrollRange();
                double rate = 0.0;
                try {
                    rate = BigDecimalUtil.div(Math.abs(verticalOffset), v);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The toolbar becomes clickable once the bar is half collapsed, and its alpha
                // equals rate. The inner search bar fades 2.5 times faster and reaches 0 at rate
                // 0.4, since 1 - 0.4 × 2.5 = 0.
                binding.toolbar.setClickable(rate >= 0.5);
                binding.toolbar.setAlpha((float) rate);
                binding.insideSearchLayout.setAlpha((float) (1 - rate * 2.5));
            }
        });

        bindTouchListener();

        viewModel.requestPermission(Manifest.permission.ACCESS_FINE_LOCATION);
        // The banner and menu load starts right away and does not wait for the location
        // permission.
        viewModel.loadMenuBannersCommand.execute();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.locationGrantedEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                requestLocation();
            }
        });
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.refreshLayout;
    }

    /**
     * The listener returns whatever titleText reports for the forwarded event. At alpha 0.25 or
     * higher it returns false, so the toolbar handles the touch itself. Because the alpha tracks
     * the scroll rate, forwarding covers roughly the first quarter of the collapse.
     */
    public final void bindTouchListener() {
        binding.toolbar.setOnTouchListener((v, event) -> {
            // While the toolbar is almost transparent, touches go to the title view below it
            if (binding.toolbar.getAlpha() < 0.25) {
                return binding.titleText.dispatchTouchEvent(event);
            }
            return false;
        });
    }


    /**
     * Hands the source built by Utils.createLocation to the view model. If building it throws, the
     * exception is logged and no location is fetched.
     */
    public final void requestLocation() {
        try {
            viewModel.accept(Utils.createLocation(getActivity(), new Consumer<AMapLocation>() {
                @Override
                public void accept(AMapLocation aMapLocation) throws Exception {
                    // Saves the location on the application before setting the name and posting
                    // the refresh event, so anything reacting to HomeRefreshEntity can already
                    // read the new position.
                    Log.d("HomeFragment", "accept: " + aMapLocation.toStr());
                    ((AppApplication) BaseApplication.getInstance()).saveLocation(aMapLocation);
                    viewModel.locationName.set(aMapLocation.getPoiName());
                    RxBus.getDefault().post(new HomeRefreshEntity());
                }
            }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isAutoRefresh() {
        // Returning false turns off the base class's automatic refresh for this page.
        return false;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
