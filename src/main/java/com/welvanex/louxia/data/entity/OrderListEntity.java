/*
 * A page of order summaries. The boolean flags tell, per order, whether paying, refunding,
 * reviewing or cancelling applies and how far a refund has gone.
 */
package com.welvanex.louxia.data.entity;

import java.util.List;

/**
 * A page of orders, each with the actions it allows.
 */
public class OrderListEntity {

    public List<OrderDetailsListBean> orderDetailsList;

    public static class OrderDetailsListBean {

        public String orderId;
        public String amiLogo;
        public String amiStoreName;
        public String content;
        public String totalPrice;
        public String productName;
        public String orderTime;
        public int totalQuantity;
        public boolean pay;
        public boolean userRefund;
        public boolean evaluation;
        public boolean cancelOrder;
        public boolean refundProgress;
        public boolean refundComplete;
    }
}
