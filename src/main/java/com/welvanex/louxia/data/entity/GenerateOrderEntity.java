/*
 * Order confirmation data: the shop, the buyer's delivery address and the pickup contact. It also
 * holds the price breakdown as text, flags for cash on delivery and self pickup, and the cart
 * lines.
 */
package com.welvanex.louxia.data.entity;

import java.util.List;

/**
 * Order confirmation: shop, buyer address, pickup contact, prices and cart lines.
 */
public class GenerateOrderEntity {

    public String amiStoreName;
    public String buyerAddressTitle;
    public String buyerHouseNumber;
    public String buyerAddressDetails;
    public String buyerReceiptName;
    public String buyerReceiptPhone;
    /** The default address. */
    public String receiptAddressID;
    public String operatingAddress;
    /** Pickup contact. */
    public String receiptName;
    public String receiptPhone;
    public String fullReduction;
    public String fullReductionName;
    public String deliveryAging;
    public String totalPrice;
    public String packingboxPrice;
    public String deliveryFee;
    /**
     * Whether the order may be paid on delivery.
     */
    public boolean cashOnDelivery;
    /**
     * Whether the shop offers self pickup.
     */
    public boolean amsSelfFetching;
    public List<AppShoppingCartsBean> appShoppingCarts;

    public static class AppShoppingCartsBean {

        public String commodityName;
        public String specificationName;
        public String imgUrl;
        public String commodityImage;
        public String commodityTotalPrice;
        /**
         * The quantity is an int, while every price here is a string.
         */
        public int commodityQuantity;
    }
}
