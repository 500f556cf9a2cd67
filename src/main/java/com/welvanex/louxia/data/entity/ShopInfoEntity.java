/*
 * Plain data holder with no logic: one nested merchant record whose fields are all public strings,
 * so a null amiMerchantInfo leaves nothing to read.
 */
package com.welvanex.louxia.data.entity;

/**
 * A shop's licence and contact data.
 */
public class ShopInfoEntity {

    public AmiMerchantInfoBean amiMerchantInfo;

    public static class AmiMerchantInfoBean {

        public String operatingAddress;
        public String amiStoreName;
        public String legalRepresentativeIdcard;
        public String operatingRange;
        public String amsOperationEnd;
        public String amiUserPhone;
        /** Image keys. */
        public String businessLicense;
        public String qualification;
        /** Numeric text. */
        public String latitude;
        /**
         * Kept as text like latitude, so callers parse it before using it as a number.
         */
        public String longitude;
    }
}
