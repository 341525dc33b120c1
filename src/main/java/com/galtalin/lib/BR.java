package com.galtalin.lib;

/**
 * Variable ids of the lib layouts, the same numbers as the lib mapper's BrIdMap.
 */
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

  public static final int page = 9;

  public static final int title = 10;

  public static final int titleColor = 11;

  public static final int viewModel = 12;
}
