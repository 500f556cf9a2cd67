package com.welvanex.louxia.data.entity;

import java.util.List;

/**
 * Self-pickup time slots: one list per day, a header row then its periods.
 */
public class ZQTimeEntity {

    public List<List<FindTreeListBean>> findTreeList;

    public static class FindTreeListBean {

        public boolean isHeader;
        /** Day label of a header row. */
        public String header;
        public String periodName;
        /** Slot value sent back when ordering. */
        public String yearMonthDay;
    }
}
