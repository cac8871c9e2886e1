package com.eltemex.app;

/**
 * Written by hand in place of the class the data-binding compiler generates: the variable ids that
 * the binding classes and adapters use as numbers (setVariable, notifyPropertyChanged).
 */
public class BR {
  /**
   * Passed to notifyPropertyChanged, 0 means every property changed.
   */
  public static final int _all = 0;

  public static final int iconResId = 1;

  // also order, product and the other list-row objects
  public static final int item = 2;

  public static final int holder = 3;

  public static final int position = 4;

  public static final int text = 5;

  // layout_failed names variable 5 headerText, layout_empty_search names it title
  public static final int headerText = 5;

  // layout_toolbar's title
  public static final int title = 6;

  // also the other *Model variables
  public static final int viewModel = 7;
}
