/*
 * The user's saved delivery addresses, one entry each, with recipient, address text, city and
 * numeric coordinates.
 */
package com.welvanex.louxia.data.entity;

import java.util.List;

/**
 * The user's saved delivery addresses.
 */
public class AddressEntity {

    public List<AppReceiptAddressListBean> appReceiptAddressList;

    public static class AppReceiptAddressListBean {

        public String receiptAddressid;
        public String receiptName;
        public String receiptPhone;
        public String addressTitle;
        public String houseNumber;
        public String addressDetails;
        public String addressCity;
        public double receiptLatitude;
        public double receiptLongitude;
    }
}
