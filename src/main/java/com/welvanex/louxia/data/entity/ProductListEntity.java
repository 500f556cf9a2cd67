package com.welvanex.louxia.data.entity;

import java.util.List;

/**
 * A page of the home dish feed: one dish and its shop per row.
 */
public class ProductListEntity {

    public List<OrderDetailsListBean> orderDetailsList;

    public static class OrderDetailsListBean {

        public String merchantId;
        public String storeName;
        public String commodityName;
        public String commodityImage;
        public String amiLogo;
        public String averageScore;
        public String monthlySalesAll;
        public String deliveryFee;
        public String deliveryMinute;
        public String deliveryPrice;
    }
}
