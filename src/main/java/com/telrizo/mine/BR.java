/*
 * Binding variable id table holding only _all, with id 0.
 */
package com.telrizo.mine;

public class BR {
  public static final int _all = 0;
}
