/*
 * Holds this module's binding-variable ids; only _all, with value 0, is defined.
 */
package com.telrizo.authentication;

public class BR {
  public static final int _all = 0;
}
