package com.telrizo.activity;

public class BR {
  public static final int _all = 0;
}
