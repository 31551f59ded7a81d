/*
 * Holds this module's binding variable ids; only _all exists, as 0.
 */
package com.telrizo.base;

public class BR {
    public static final int _all = 0;
}
