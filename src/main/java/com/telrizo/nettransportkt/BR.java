package com.telrizo.nettransportkt;

public class BR {
  public static final int _all = 0;
}
