/*
 * Holds the ids of data-binding variables. setVariable implementations compare the id they get
 * against these constants, and _all, 0, tells notifyPropertyChanged that every property changed at
 * once.
 */
package com.sollalia.xybao.app;

/** Binding variable ids (the data-binding compiler would generate this), as the mapper lists them. */
public class BR {
    public static final int _all = 0;
    public static final int descColor = 1;
    public static final int detail = 2;
    public static final int goneImage = 3;
    public static final int goneRight = 4;
    public static final int icon = 5;
    public static final int isGone = 6;
    public static final int lineColor = 7;
    public static final int loadMoreState = 8;
    public static final int onClickCancelListener = 9;
    /**
     * DialogBloodPressureTypeInfoBindingImpl accepts this id, 10, in setVariable and reports it
     * when its close listener changes.
     */
    public static final int onClickCloseListener = 10;
    public static final int onClickSureListener = 11;
    public static final int page = 12;
    public static final int rightIcon = 13;
    public static final int showRightIcon = 14;
    public static final int title = 15;
    public static final int titleColor = 16;
    public static final int viewModel = 17;
}
