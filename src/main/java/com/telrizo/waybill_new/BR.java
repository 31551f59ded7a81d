/*
 * Binding-variable ID table for this module; only _all, with value 0, is defined.
 */
package com.telrizo.waybill_new;

public class BR {
  public static final int _all = 0;
}
