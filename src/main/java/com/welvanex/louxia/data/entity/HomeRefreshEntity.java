package com.welvanex.louxia.data.entity;

/**
 * RxBus event: the location changed, the home page reloads.
 */
public class HomeRefreshEntity {
}
