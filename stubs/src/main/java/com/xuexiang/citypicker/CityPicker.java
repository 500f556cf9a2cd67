package com.xuexiang.citypicker;

import android.content.Context;

import com.xuexiang.citypicker.data.ICityCenter;
import com.xuexiang.citypicker.model.City;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for CityPicker's CityPicker: the city data. The library's city database is replaced
 * by the built-in list of major Chinese cities below (name, province, pinyin, area code).
 */
public final class CityPicker {

    private static final String[][] CITIES = {
            {"北京", "北京", "beijing", "010"}, {"上海", "上海", "shanghai", "021"},
            {"天津", "天津", "tianjin", "022"}, {"重庆", "重庆", "chongqing", "023"},
            {"广州", "广东", "guangzhou", "020"}, {"深圳", "广东", "shenzhen", "0755"},
            {"东莞", "广东", "dongguan", "0769"}, {"佛山", "广东", "foshan", "0757"},
            {"杭州", "浙江", "hangzhou", "0571"}, {"宁波", "浙江", "ningbo", "0574"},
            {"温州", "浙江", "wenzhou", "0577"}, {"南京", "江苏", "nanjing", "025"},
            {"苏州", "江苏", "suzhou", "0512"}, {"无锡", "江苏", "wuxi", "0510"},
            {"合肥", "安徽", "hefei", "0551"}, {"福州", "福建", "fuzhou", "0591"},
            {"厦门", "福建", "xiamen", "0592"}, {"南昌", "江西", "nanchang", "0791"},
            {"济南", "山东", "jinan", "0531"}, {"青岛", "山东", "qingdao", "0532"},
            {"郑州", "河南", "zhengzhou", "0371"}, {"武汉", "湖北", "wuhan", "027"},
            {"长沙", "湖南", "changsha", "0731"}, {"成都", "四川", "chengdu", "028"},
            {"贵阳", "贵州", "guiyang", "0851"}, {"昆明", "云南", "kunming", "0871"},
            {"西安", "陕西", "xian", "029"}, {"兰州", "甘肃", "lanzhou", "0931"},
            {"西宁", "青海", "xining", "0971"}, {"银川", "宁夏", "yinchuan", "0951"},
            {"乌鲁木齐", "新疆", "wulumuqi", "0991"}, {"拉萨", "西藏", "lasa", "0891"},
            {"呼和浩特", "内蒙古", "huhehaote", "0471"}, {"哈尔滨", "黑龙江", "haerbin", "0451"},
            {"长春", "吉林", "changchun", "0431"}, {"沈阳", "辽宁", "shenyang", "024"},
            {"大连", "辽宁", "dalian", "0411"}, {"石家庄", "河北", "shijiazhuang", "0311"},
            {"太原", "山西", "taiyuan", "0351"}, {"南宁", "广西", "nanning", "0771"},
            {"桂林", "广西", "guilin", "0773"}, {"海口", "海南", "haikou", "0898"},
    };

    private CityPicker() {
    }

    /** The city center over the built-in list. */
    public static ICityCenter getCityCenter(Context context) {
        final List<City> all = new ArrayList<>();
        for (String[] c : CITIES) {
            all.add(new City(c[0], c[1], c[2], c[3]));
        }
        Collections.sort(all, (l, r) -> l.getPinyin().compareTo(r.getPinyin()));
        return new ICityCenter() {
            @Override
            public List<City> getAllCities() {
                return new ArrayList<>(all);
            }

            @Override
            public List<City> searchCity(String keyword) {
                String key = keyword.trim().toLowerCase(Locale.ROOT);
                List<City> found = new ArrayList<>();
                for (City city : all) {
                    if (city.getName().contains(keyword.trim()) || city.getPinyin().startsWith(key)) {
                        found.add(city);
                    }
                }
                return found;
            }
        };
    }
}
