package com.welvanex.louxia.data.entity;

/**
 * RxBus event: a user has just logged in.
 */
public class LoginEntity {
}
