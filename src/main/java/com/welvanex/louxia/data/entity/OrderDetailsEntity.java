/*
 * One order in full. The header holds the shop, prices, payment and delivery modes, status,
 * address, remarks and the contact accounts. A list gives one line per dish. Quantities and prices
 * are all text.
 */
package com.welvanex.louxia.data.entity;

import java.util.List;

/**
 * One order in full.
 */
public class OrderDetailsEntity {

    public AppOrderDetailsBean appOrderDetails;
    /**
     * One entry per dish ordered, with its chosen specification, quantity, image and price.
     */
    public List<OrderCommodityListBean> orderCommodityList;

    public static class AppOrderDetailsBean {

        public String amiStoreName;
        public String deliveryFee;
        public String orderNo;
        public String totalPrice;
        public String paymentMode;
        public String orderRemarks;
        public String fullAddress;
        public String cancelRemarks;
        public String packingboxPrice;
        public String orderTime;
        /** Merchant / rider chat accounts and phones. */
        public String aumHxUser;
        public String audHxUser;
        public String aumUserPhone;
        public String audUserPhone;
        public String deliveryMode;
        public String orderStatus;
    }

    public static class OrderCommodityListBean {

        public String commodityName;
        public String specificationName;
        public String commodityQuantity;
        public String commodityImage;
        public String commodityPrice;
    }
}
