package com.telrizo.util;

public final class R {
  private R() {
  }

  public static final class anim {
    public static final int dialog_enter_anim = 2130771996;

    public static final int dialog_exit_anim = 2130771997;

    private anim() {
    }
  }

  public static final class drawable {
    public static final int ic_default_header = 2131165497;

    public static final int ic_doc = 2131165500;

    public static final int ic_docx = 2131165501;

    public static final int ic_mkv = 2131165534;

    public static final int ic_mp4 = 2131165536;

    public static final int ic_pdf = 2131165548;

    public static final int ic_ppt = 2131165549;

    public static final int ic_unknown = 2131165563;

    public static final int ic_xls = 2131165570;

    public static final int ic_xlsx = 2131165571;

    public static final int ic_zip = 2131165574;

    /**
     * 占位符
     */
    public static final int place_holder = 2131165682;

    private drawable() {
    }
  }
}
