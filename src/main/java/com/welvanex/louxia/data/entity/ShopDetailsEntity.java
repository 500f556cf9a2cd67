/*
 * Shop page data in one reply: the shop header, delivery terms, open and area flags,
 * full-reduction tiers, the menu, and the shop's cart with its totals. The cart lines reuse
 * ShopCarActionEntity's line type, so lines from this reply and from a cart change have the same
 * shape.
 */
package com.welvanex.louxia.data.entity;

import java.util.List;

/**
 * Everything the shop page shows: header, promotions, menu groups and the cart.
 */
public class ShopDetailsEntity {

    /** The merchant's chat account. */
    public String aumHxUser;
    public IndustrySortResultBean industrySortResult;
    public String deliveryFee;
    /** Base minimum order. */
    public double deliveryprice;
    /**
     * Same field as in ShopCarActionEntity, where it is the amount still missing to the minimum
     * order.
     */
    public double amsDeliveryprice;
    public double fullReduction;
    public String fullReductionName;
    public double totalPrice;
    public double packingboxPrice;
    public String commodityPrice;
    public String domainOfBucket;
    /**
     * Whether the user already has this shop among favourites.
     */
    public boolean alreadyFavorites;
    /**
     * Whether the shop is open now and whether the current location lies in its delivery area.
     */
    public boolean inOperation;
    public boolean inDeliveryArea;
    public boolean amsSelfFetching;
    public List<AppExceedQuotasBean> appExceedQuotas;
    public List<ShopCarActionEntity.AppShoppingcartsBean> appShoppingcarts;
    /** Menu: per category a header row, then its dishes (the rows of ZLGroupedItem). */
    public List<List<CommodityJSONBean>> commodityJSON;

    public static class IndustrySortResultBean {

        public String amiStoreName;
        public String amiLogo;
        public String amiStoreImage;
        public String averageScore;
        public String countScore;
        public String minute;
        public String announcement;
    }

    public static class AppExceedQuotasBean {

        public String exceedQuota;
        public String minusQuota;
    }

    public static class CommodityJSONBean {

        /**
         * Tells a category row from a dish row: header rows carry the category name in header,
         * dish rows carry info.
         */
        public boolean isHeader;
        public String header;
        public InfoBean info;

        public static class InfoBean {

            public String title;
            public String group;
            public String content;
            public String image;
            public String lowestDelivery;
            public String commodityId;
            public String monthlySales;
            public String remarks;
            /**
             * An int here, while monthlySales above is a string.
             */
            public int quantity;
            public List<FindAPPTreeBean> findAPPTree;

            /** One attribute group and its options (same shape as ZLGroupedItem's). */
            public static class FindAPPTreeBean {

                public String header;
                public List<ChildrenBean> children;

                public static class ChildrenBean {

                    public String id;
                    public String group;
                    public String content;
                    public String price;
                    public String groupID;
                }
            }
        }
    }
}
