package com.welvanex.louxia.data.entity;

import java.util.List;

/**
 * The user's addresses, each checked against a shop's delivery area.
 */
public class AddressListEntity {

    public List<LxpDataBean> lxpData;

    public static class LxpDataBean {

        /** Chosen in the address sheet (not sent by the server). */
        public boolean isCheck;
        public boolean inDeliveryArea;
        public String receiptAddressid;
        public String receiptName;
        public String receiptPhone;
        public String addressTitle;
        public String houseNumber;
        public String addressDetails;
        public String receiptLongitude;
        public String receiptLatitude;
    }
}
