/*
 * A page of favourite shops with the summary figures shown per shop, all kept as text: distance,
 * fees, minimum order and delivery minutes.
 */
package com.welvanex.louxia.data.entity;

import java.util.List;

/**
 * A page of the user's favourite shops.
 */
public class FavoriteShopEntity {

    public List<MineFavoritesBean> mineFavorites;

    public static class MineFavoritesBean {

        public String merchantId;
        public String amiStoreName;
        public String amiLogo;
        public String averageScore;
        public String monthlySales;
        public String distance;
        public String deliveryFee;
        public String lowestDelivery;
        public String minute;
    }
}
