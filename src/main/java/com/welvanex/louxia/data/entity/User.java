package com.welvanex.louxia.data.entity;

/**
 * The logged-in account, as the login reply gives it.
 */
public class User {

    public String userId;
    /** Session token, sent with every later request (header "token"). */
    public String token;
    public String nickname;
    public String avatar;
    /** Hyphenate chat account. */
    public String hxUser;
    public String hxPassword;
}
