package com.telrizo.signaturepad;

public final class R {
  private R() {}

  public static final class id {
    private id() {}

    public static final int bottomLayout = 0x7f08007d;

    public static final int btnRewrite = 0x7f080083;

    public static final int btnSubmit = 0x7f080084;

    public static final int btnUndo = 0x7f080085;

    public static final int divider = 0x7f08012b;

    public static final int signaturePad = 0x7f08034c;

    public static final int title_bar = 0x7f0803a9;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_signature = 0x7f0b003e;
  }
}
