package com.hyphenate.easeui.domain;

/** Stand-in for the old EaseUI kit's EaseUser: a chat user's (or group's) display name and avatar URL. */
public class EaseUser {
    private String nickname;
    private String avatar;

    public EaseUser(String username) {
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
