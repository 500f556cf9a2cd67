/**
 * Stand-in for AMap search's Inputtips: tips are the stand-in PoiSearch's keyword matches (up to 10); without a
 * city limit all cities are searched and the query city's places come first. The answer (code 1000) comes on the main looper.
 */
package com.amap.api.services.help;

import android.content.Context;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    private final Context context;
    private InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.context = context;
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void setQuery(InputtipsQuery query) {
        this.query = query;
    }

    public void requestInputtipsAsyn() {
        final InputtipsQuery asked = query;
        PoiSearch.Query poiQuery = new PoiSearch.Query(asked.keyword, "", asked.cityLimit ? asked.city : "");
        poiQuery.setPageSize(Integer.MAX_VALUE);
        PoiSearch search = new PoiSearch(context, poiQuery);
        search.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int rCode) {
                List<Tip> inCity = new ArrayList<>(), elsewhere = new ArrayList<>();
                for (PoiItem place : result.getPois()) {
                    Tip tip = new Tip(place.getTitle(), place.getProvinceName() + place.getCityName() + place.getAdName(),
                            place.getSnippet(), place.getLatLonPoint());
                    boolean sameCity = !asked.city.isEmpty() && (place.getCityName().startsWith(asked.city)
                            || asked.city.equals(place.getCityCode()) || asked.city.equals(place.getAdCode()));
                    (sameCity ? inCity : elsewhere).add(tip);
                }
                inCity.addAll(elsewhere);
                listener.onGetInputtips(new ArrayList<>(inCity.subList(0, Math.min(10, inCity.size()))), rCode);
            }

            @Override
            public void onPoiItemSearched(PoiItem item, int rCode) {
            }
        });
        // The search runs right here on the calling thread, and only its answer is posted to the
        // main looper. AMap's own request is made off the calling thread.
        search.searchPOIAsyn();
    }
}
