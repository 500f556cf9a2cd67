/*
 * Models the rows of the time list: a header row, or a content row that wraps an ItemInfo holding
 * whether the entry is selected and a year-month-day string. ZLTimeAdapterConfig reads isSelect to
 * set each row's checkbox.
 */
package com.welvanex.louxia.base.view.linkage;

import com.kunminx.linkage.bean.BaseGroupedItem;

public class ZLTimeItem extends BaseGroupedItem<ZLTimeItem.ItemInfo> {
    public ZLTimeItem(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public ZLTimeItem(ItemInfo info) {
        super(info);
    }

    public static class ItemInfo extends BaseGroupedItem.ItemInfo {
        /**
         * Public and also reachable through isSelect() and setSelect(); false unless the
         * three-argument constructor or setSelect sets it.
         */
        public boolean isSelect;
        public String yearMonthDay;

        public ItemInfo(String header, String group) {
            super(header, group);
        }

        public String getYearMonthDay() {
            return yearMonthDay;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setYearMonthDay(String yearMonthDay) {
            this.yearMonthDay = yearMonthDay;
        }

        /**
         * Sets the selection state at construction.
         */
        public ItemInfo(String header, String group, boolean isSelect) {
            super(header, group);
            this.isSelect = isSelect;
        }
    }
}
