/*
 * One page of reviews; each holds the reviewer's name and avatar, the text, a score, a time and
 * image addresses.
 */
package com.welvanex.louxia.data.entity;

import java.util.List;

/**
 * A page of shop reviews.
 */
public class CommentListEntity {

    public List<DataBean> data;

    public static class DataBean {

        public String addTime;
        public String commentText;
        public String aucNickname;
        public String aucAvatar;
        public String merchantScore;
        public List<String> images;
    }
}
