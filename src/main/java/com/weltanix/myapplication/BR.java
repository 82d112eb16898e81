/*
 * Integer ids for binding variables, with 0 as _all. Each number here must match the name stored
 * at the same key in DataBinderMapperImpl's InnerBrLookup.
 */
package com.weltanix.myapplication;

/**
 * The binding variable ids that the *BindingImpl classes use, as the data binding compiler emits them.
 */
public class BR {
  public static final int _all = 0;

  public static final int handler = 1;

  public static final int msg = 2;

  public static final int playState = 3;

  public static final int player = 4;

  public static final int state = 5;

  public static final int testdata = 6;
}
