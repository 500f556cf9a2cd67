package com.welvanex.louxia;

/**
 * Binding variable ids, normally generated; the same ids and values as
 * DataBinderMapperImpl.InnerBrLookup.
 */
public class BR {
    public static final int _all = 0;
    public static final int background = 1;
    public static final int btnClick = 2;
    public static final int buttonName = 3;
    public static final int homeVM = 4;
    public static final int layoutManagerFactory = 5;
    public static final int pageViewModel = 6;
    public static final int toolbarViewModel = 7;
    public static final int viewModel = 8;
}
