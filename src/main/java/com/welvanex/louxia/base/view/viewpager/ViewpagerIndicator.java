package com.welvanex.louxia.base.view.viewpager;

/**
 * 本界面包管理者Viewpager的自定义Indicator的控件，所有相关控件，放在这里。
 */
public interface ViewpagerIndicator {
}
