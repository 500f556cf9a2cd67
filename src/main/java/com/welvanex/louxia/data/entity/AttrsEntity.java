package com.welvanex.louxia.data.entity;

import java.util.List;

/**
 * One attribute group of a dish (e.g. size), its options and the option chosen (null = none).
 */
public class AttrsEntity {

    public String attrName;
    public List<AttrChildBean> attrs;
    public String selectAttrId;
    public String selectAttrName;
    public String selectAttrPrice;

    public static class AttrChildBean {

        public String name;
        public String id;
        public String price;

        public AttrChildBean(String name, String id, String price) {
            this.name = name;
            this.id = id;
            this.price = price;
        }
    }
}
