/*
 * Holds one banner entry's title, subtitle, image URL and an arbitrary data object in tag;
 * setTitle and setTag return the item, so calls can be chained.
 */
package com.welvanex.louxia.base.view.bean;

public class ZLBannerItem {
    public String title;
    public Object tag;//数据实体
    public String subtitle;
    public String imgUrl;

    public ZLBannerItem setTitle(String title) {
        this.title = title;
        return this;
    }

    public ZLBannerItem setTag(Object item) {
        this.tag = item;
        return this;
    }

    public Object getTag() {
        return tag;
    }
}
