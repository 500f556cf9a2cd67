/*
 * Shows every city from the CityPicker city centre in a sectioned list with a side letter index,
 * filtered by the view model's search text. initCityPicker loads the full list before the adapter
 * and section decoration are built on it. filterCities swaps the adapter and decoration data and
 * toggles rootLayout when there are no matches. Tapping a city posts it on the RxBus and finishes
 * the screen.
 */
package com.welvanex.louxia.ui.address;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvanex.louxia.BR;
import com.welvanex.louxia.R;
import com.welvanex.louxia.base.ZLFragment;
import com.welvanex.louxia.base.adapter.CityListAdapter;
import com.welvanex.louxia.base.view.SideIndexBar;
import com.welvanex.louxia.databinding.FragmentChooseCityBinding;
import com.welvanex.louxia.ui.address.model.ChooseCityVM;
import com.xuexiang.citypicker.CityPicker;
import com.xuexiang.citypicker.adapter.InnerListener;
import com.xuexiang.citypicker.adapter.decoration.DividerItemDecoration;
import com.xuexiang.citypicker.adapter.decoration.SectionItemDecoration;
import com.xuexiang.citypicker.data.ICityCenter;
import com.xuexiang.citypicker.model.City;
import com.xuexiang.citypicker.util.ScreenUtils;

import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;

public class ChooseCityFragment extends ZLFragment<FragmentChooseCityBinding, ChooseCityVM>
        implements InnerListener, SideIndexBar.OnIndexTouchedChangedListener {

    public ICityCenter cityCenter;
    /**
     * Full list, kept so an empty keyword can restore it.
     */
    public List<City> cities;
    /**
     * The list currently shown. It is the same object as cities when no keyword is set.
     */
    public List<City> filteredCities;
    public CityListAdapter cityAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_choose_city;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        //初始化城市数据
        initCityPicker();
        //初始化RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);
        // The section decoration must stay at index 0, because filterCities casts
        // getItemDecorationAt(0) to SectionItemDecoration.
        binding.recyclerView.addItemDecoration(new SectionItemDecoration(getActivity(), cities), 0);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(getActivity()), 1);
        cityAdapter = new CityListAdapter(getActivity(), cities);
        cityAdapter.setItemClickListener(this);
        cityAdapter.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(cityAdapter);
        // Keeps the side bar highlighting the section letter of the first visible row while
        // scrolling.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                String sectionTag = cityAdapter.getSectionLetter(firstVisiblePosition);
                binding.sideIndexBar.setIndex(sectionTag);
            }
        });
        binding.sideIndexBar.setNavigationBarHeight(ScreenUtils.getNavigationBarHeight((Context) getActivity()));
        binding.sideIndexBar.setHintView(binding.titleView);
        binding.sideIndexBar.setTouchListener(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //监听搜索关键字变化，过滤城市列表
        viewModel.text.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Every change of the search text refilters at once, with no debounce.
                filterCities(viewModel.text.get());
            }
        });
    }

    public final void initCityPicker() {
        cityCenter = CityPicker.getCityCenter(getContext());
        cities = cityCenter.getAllCities();
        filteredCities = cities;
    }

    /**
     * 过滤城市列表
     *
     * @param keyWords
     */
    public final void filterCities(String keyWords) {
        // An empty keyword restores the full list and hides rootLayout. If a search finds nothing,
        // rootLayout is shown and the adapter keeps its previous cities, while the decoration gets
        // the empty result.
        if (TextUtils.isEmpty(keyWords)) {
            binding.rootLayout.setVisibility(View.GONE);
            filteredCities = cities;
            ((SectionItemDecoration) binding.recyclerView.getItemDecorationAt(0)).setData(filteredCities);
            cityAdapter.setCities(filteredCities);
        } else {
            filteredCities = cityCenter.searchCity(keyWords);
            ((SectionItemDecoration) binding.recyclerView.getItemDecorationAt(0)).setData(filteredCities);
            if (filteredCities == null || filteredCities.isEmpty()) {
                binding.rootLayout.setVisibility(View.VISIBLE);
            } else {
                binding.rootLayout.setVisibility(View.GONE);
                cityAdapter.setCities(filteredCities);
            }
        }

        // Always returns to the top so the new first section is visible.
        binding.recyclerView.scrollToPosition(0);
    }

    @Override
    public void dismiss(int position, City data) {
        // The chosen City goes to whatever RxBus subscriber listens for it, then the screen
        // closes.
        RxBus.getDefault().post(data);
        viewModel.finish();
    }

    @Override
    public void locate() {

    }

    @Override
    public void onIndexChanged(String s, int position) {
        // Dragging on the index bar jumps the list to that letter's section.
        cityAdapter.scrollToLetter(s);
    }
}
