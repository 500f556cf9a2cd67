package com.welvanex.louxia.data.entity;

/**
 * One row of the pay-method picker.
 */
public class ZLPayModelEntity {

    public int imgRsId;
    public String payName;
    /** Payment-mode code: "2" WeChat, "3" cash on delivery. */
    public String model;
    public boolean isSelect;

    public ZLPayModelEntity(int imgRsId, String payName, String model, boolean isSelect) {
        this.imgRsId = imgRsId;
        this.payName = payName;
        this.model = model;
        this.isSelect = isSelect;
    }
}
