package com.telrizo.common;

public class BR {
  public static final int _all = 0;
}
