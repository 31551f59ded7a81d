package com.telrizo.activity;

public final class R {
  private R() {
  }
  public static final class layout {
    private layout() {
    }
    public static final int fragment_forget_pwd_step_1 = 2131427668;
    public static final int activity_forget_pwd = 2131427667;
    public static final int activity_register = 2131427666;
    public static final int fragment_forget_pwd_step_2 = 2131427665;
    public static final int activity_login = 2131427664;

  }
  public static final class id {
    private id() {
    }
    public static final int btn_next = 2131230866;
    public static final int frame_layout = 2131231119;
    public static final int btn_register = 2131232002;
    public static final int tv_get_code = 2131231776;
    public static final int et_code = 2131231057;
    public static final int tv_2 = 2131231677;
    public static final int tv_1 = 2131231676;
    public static final int title_bar = 2131231657;
    public static final int rl_2 = 2131231450;
    public static final int rl_1 = 2131231449;
    public static final int et_repeat_pwd = 2131231082;
    public static final int btn_complete = 2131230858;
    public static final int tv_register = 2131232001;
    public static final int tv_agreement = 2131231682;
    public static final int is_check = 2131232000;
    public static final int btn_login = 2131231999;
    public static final int tv_forget_pwd = 2131231998;
    public static final int et_pwd = 2131231079;
    public static final int btn_get_code = 2131231997;
    public static final int et_verification_code = 2131231996;
    public static final int et_phone_number = 2131231077;
    public static final int tv_login_by_pwd = 2131231995;

    public static final int tv_login_by_code = 2131231994;
  }
}
