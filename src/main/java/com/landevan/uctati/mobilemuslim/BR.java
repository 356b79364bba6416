/*
 * Binding variable ids, in the same order as DataBinderMapperImpl's BR_KEYS.
 */
package com.landevan.uctati.mobilemuslim;

public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int note = 2;
}
