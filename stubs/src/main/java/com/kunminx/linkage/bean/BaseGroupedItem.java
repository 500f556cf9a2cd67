package com.kunminx.linkage.bean;

/**
 * Stand-in for linkage-recyclerview's BaseGroupedItem: a row of the secondary list, either a
 * group header or an item. The public fields and the ItemInfo fields keep the names Gson fills.
 */
public abstract class BaseGroupedItem<T extends BaseGroupedItem.ItemInfo> {
    public boolean isHeader;
    public String header;
    public T info;

    public BaseGroupedItem(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }

    public BaseGroupedItem(T info) {
        this.info = info;
    }

    public static class ItemInfo {
        private String title;
        private String group;

        public ItemInfo(String title, String group) {
            this.title = title;
            this.group = group;
        }

        public String getTitle() {
            return title;
        }

        public String getGroup() {
            return group;
        }
    }
}
