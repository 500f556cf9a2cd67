/**
 * Stand-in for AMap search's PoiSearch: searches the places of /amap/places.json (class path) instead of AMap's
 * servers. A place matches a keyword that its name, address or type contains, a type given by name (a segment of
 * "大类;中类;小类") or by code, the query's city (name, city code or adcode), and a bound's radius (haversine metres,
 * nearest first). '|' separates alternatives. The answer (code 1000) comes on the main looper.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String keyword, types, city;
        private int pageSize = 20;

        public Query(String keyword, String types) {
            this(keyword, types, "");
        }

        public Query(String keyword, String types, String city) {
            this.keyword = keyword == null ? "" : keyword;
            this.types = types == null ? "" : types;
            this.city = city == null ? "" : city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }

    public static class SearchBound {
        private final LatLonPoint centre;
        private final int radius;

        public SearchBound(LatLonPoint centre, int radiusInMeters) {
            this.centre = centre;
            this.radius = radiusInMeters;
        }
    }

    private static final String[] DIRECTIONS = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public Query getQuery() {
        return query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        // The file is read, parsed and filtered on the calling thread before anything is posted.
        // Only the listener call waits for the main looper, whereas AMap's searchPOIAsyn does its
        // search off the calling thread.
        final PoiResult result = new PoiResult(search());
        handler.post(() -> listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS));
    }

    private ArrayList<PoiItem> search() {
        List<PoiItem> hits = new ArrayList<>();
        for (PoiItem place : places()) {
            if (anyMatch(query.keyword, token -> contains(place.getTitle(), token) || contains(place.getSnippet(), token) || contains(place.getTypeDes(), token))
                    && anyMatch(query.types, token -> typeMatches(place, token))
                    && (query.city.isEmpty() || cityMatches(place, query.city))
                    && (bound == null || distance(place) <= bound.radius)) {
                hits.add(place);
            }
        }
        if (bound != null) {
            Collections.sort(hits, (a, b) -> Double.compare(distance(a), distance(b)));
            for (PoiItem place : hits) {
                place.setDirection(direction(place));
            }
        }
        return new ArrayList<>(hits.subList(0, Math.min(query.pageSize, hits.size())));
    }

    private interface TokenTest {
        boolean test(String token);
    }

    /** True for an empty list; else whether any '|'-separated token passes. */
    private static boolean anyMatch(String tokens, TokenTest test) {
        if (tokens.trim().isEmpty()) {
            return true;
        }
        for (String token : tokens.split("\\|")) {
            if (!token.trim().isEmpty() && test.test(token.trim())) {
                return true;
            }
        }
        return false;
    }

    private static boolean contains(String text, String token) {
        return text != null && text.toLowerCase().contains(token.toLowerCase());
    }

    private static boolean typeMatches(PoiItem place, String type) {
        if (type.matches("\\d{6}")) {
            // 050000 is a whole big category, 050500 a middle one: trailing zero pairs are wildcards.
            return place.getTypeCode().startsWith(type.replaceAll("(00)+$", ""));
        }
        for (String segment : place.getTypeDes().split(";")) {
            if (segment.equals(type)) {
                return true;
            }
        }
        return false;
    }

    private static boolean cityMatches(PoiItem place, String city) {
        if (city.matches("\\d{6}")) {
            return place.getAdCode().startsWith(city.replaceAll("(00)+$", ""));
        }
        return city.equals(place.getCityCode()) || place.getCityName().startsWith(city) || city.equals(place.getAdName());
    }

    private double distance(PoiItem place) {
        LatLonPoint point = place.getLatLonPoint();
        return AMapUtils.calculateLineDistance(new LatLng(bound.centre.getLatitude(), bound.centre.getLongitude()),
                new LatLng(point.getLatitude(), point.getLongitude()));
    }

    private String direction(PoiItem place) {
        LatLonPoint point = place.getLatLonPoint();
        double north = point.getLatitude() - bound.centre.getLatitude();
        double east = (point.getLongitude() - bound.centre.getLongitude()) * Math.cos(Math.toRadians(bound.centre.getLatitude()));
        return DIRECTIONS[(int) Math.round(Math.toDegrees(Math.atan2(east, north)) / 45) & 7];
    }

    private static PoiItem[] places() {
        try (Reader in = new InputStreamReader(PoiSearch.class.getResourceAsStream("/amap/places.json"), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, PoiItem[].class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
