/*
 * Declares the only binding ID, _all, as 0.
 */
package com.telrizo.waybill;

public class BR {
  public static final int _all = 0;
}
