/*
 * Data-binding variable ids for this module; only _all, id 0, exists.
 */
package com.telrizo.source_new;

public class BR {
  public static final int _all = 0;
}
