package com.welvanex.louxia.data.entity;

import java.util.List;

/**
 * A page of discover posts.
 */
public class DiscoverEntity {

    public List<LxpDataBean> lxpData;

    public static class LxpDataBean {

        public String findId;
        public String coverKey;
        public String videoKey;
        public String amiLogo;
        public String storeName;
        /** Like count. */
        public String findLike;
        /** 1 when the user likes the post. */
        public int isFindLike;
    }
}
