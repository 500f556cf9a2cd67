/*
 * Result of searching one shop's dishes by name. Each hit wraps its dish info: text, image,
 * minimum price, sales, quantity and attribute groups. The shop's current cart lines come back
 * alongside.
 */
package com.welvanex.louxia.data.entity;

import java.util.List;

/**
 * Dishes of a shop found by name, and the shop's cart lines.
 */
public class SearchDishesEntity {

    public List<CommodityInfoListBean> commodityInfoList;
    /**
     * Each cart line pairs a dish id with a cart entry id, so a hit can be matched to its line
     * through commodityId.
     */
    public List<AppShoppingcartsBean> appShoppingcarts;

    public static class CommodityInfoListBean {

        public InfoBean info;

        public static class InfoBean {

            public String commodityId;
            public String content;
            public String image;
            public String lowestDelivery;
            public int monthlySales;
            public int quantity;
            public List<FindAPPTreeBean> findAPPTree;

            /** One attribute group and its options. */
            public static class FindAPPTreeBean {

                public String header;
                public List<ChildrenBean> children;

                public static class ChildrenBean {

                    public String id;
                    public String content;
                    public String price;
                }
            }
        }
    }

    public static class AppShoppingcartsBean {

        public String aciCommodityId;
        public String shoppingcartId;
    }
}
