package com.welvanex.louxia.data.entity;

import java.util.List;

/**
 * The cart of one shop after a change: its lines and totals.
 */
public class ShopCarActionEntity {

    public double fullReduction;
    public String fullReductionName;
    public double totalPrice;
    public double packingboxPrice;
    /** Still missing to the minimum order; 0 or less allows checkout. */
    public double amsDeliveryprice;
    public String commodityPrice;
    public String domainOfBucket;
    public List<AppShoppingcartsBean> appShoppingcarts;

    public static class AppShoppingcartsBean {

        public String shoppingcartId;
        public String aciCommodityId;
        public String specificationId;
        public String specificationName;
        public String commodityName;
        public String commodityImage;
        public String commodityPrice;
        public int commodityQuantity;
    }
}
