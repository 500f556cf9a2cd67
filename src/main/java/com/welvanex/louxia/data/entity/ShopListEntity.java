package com.welvanex.louxia.data.entity;

import java.util.List;

/**
 * A page of shops (of a category, or found by name).
 */
public class ShopListEntity {

    public List<IndustrySortResultListBean> industrySortResultList;

    public static class IndustrySortResultListBean {

        public String merchantId;
        public String amiLogo;
        public String amiStoreName;
        public String averageScore;
        public String lowestDelivery;
        public String monthlySales;
        public String deliveryFee;
        public String minute;
        public String distance;
    }
}
