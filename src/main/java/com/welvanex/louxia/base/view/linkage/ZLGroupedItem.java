/*
 * Models the rows of a two-level linked list built on the linkage library's BaseGroupedItem. A row
 * is either a header, built from isHeader and a header string, or a content row that wraps an
 * ItemInfo. ItemInfo holds a commodity's display fields, its id, a quantity and an optional
 * findAPPTree of option groups. ZLSecondaryAdapterConfig reads these fields to fill each row. It
 * uses findAPPTree to choose between the add/subtract widget and the option chooser.
 */
package com.welvanex.louxia.base.view.linkage;

import com.kunminx.linkage.bean.BaseGroupedItem;

import java.util.List;

public class ZLGroupedItem extends BaseGroupedItem<ZLGroupedItem.ItemInfo> {
    /**
     * Builds a header row; ZLSecondaryAdapterConfig shows its header text in the secondary header
     * view.
     */
    public ZLGroupedItem(boolean isHeader, String header) {
        super(isHeader, header);
    }

    /**
     * Builds a content row whose data is info.
     */
    public ZLGroupedItem(ItemInfo info) {
        super(info);
    }

    public static class ItemInfo extends BaseGroupedItem.ItemInfo {
        /**
         * When this list is non-null and has at least one entry, the secondary adapter shows the
         * option button and quantity badge instead of the add/subtract widget.
         */
        public List<FindAPPTreeBean> findAPPTree;
        public String content;
        public String image;
        /**
         * Kept as a string; the secondary adapter puts a ￥ sign in front of it to form the price
         * label.
         */
        public String lowestDelivery;
        public String commodityId;
        public String monthlySales;
        public String remarks;
        /**
         * Starts at 0. The row badge shows it capped at 99 and hides when it is 0.
         */
        public int quantity = 0;

        public String getCommodityId() {
            return commodityId;
        }

        public void setCommodityId(String commodityId) {
            this.commodityId = commodityId;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        /**
         * header and group go to the base class; toString reports the group through getGroup().
         */
        public ItemInfo(String header, String group) {
            super(header, group);
        }


        public String getContent() {
            return content;
        }

        public String getImage() {
            return image;
        }


        public String getLowestDelivery() {
            return lowestDelivery;
        }

        public String getMonthlySales() {
            return monthlySales;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setLowestDelivery(String lowestDelivery) {
            this.lowestDelivery = lowestDelivery;
        }

        public void setMonthlySales(String monthlySales) {
            this.monthlySales = monthlySales;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        @Override
        public String toString() {
            return "ItemInfo{" +
                    "findAPPTree=" + findAPPTree +
                    ", content='" + content + '\'' +
                    ", image='" + image + '\'' +
                    ", lowestDelivery='" + lowestDelivery + '\'' +
                    ", commodityId='" + commodityId + '\'' +
                    ", monthlySales='" + monthlySales + '\'' +
                    ", remarks='" + remarks + '\'' +
                    ", quantity=" + quantity +
                    ", group=" + getGroup() +
                    '}';
        }

        /**
         * One option group, such as a named choice, with the options under it in children.
         */
        public static class FindAPPTreeBean {

            public String header;
            public List<ChildrenBean> children;


            /**
             * One selectable option with its own price and the id of the group it belongs to.
             */
            public static class ChildrenBean {

                public String id;
                public String group;
                public String content;
                public String price;
                public String groupID;

            }
        }
    }
}
