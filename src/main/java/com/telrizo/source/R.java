package com.telrizo.source;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static final int black = 0x7f050021;

    public static final int purple_200 = 0x7f050295;

    public static final int purple_500 = 0x7f050296;

    public static final int purple_700 = 0x7f050297;

    public static final int teal_200 = 0x7f0502a7;

    public static final int teal_700 = 0x7f0502a8;

    public static final int white = 0x7f0502e7;
  }

  public static final class drawable {
    private drawable() {}

    public static final int ic_launcher_background = 0x7f070155;

    public static final int ic_launcher_foreground = 0x7f070156;

    public static final int quote_input = 0x7f0701f3;

    public static final int quote_input_f5 = 0x7f0701f4;
  }

  public static final class id {
    private id() {}

    public static final int btn_call = 0x7f080087;

    public static final int btn_quote = 0x7f080095;

    public static final int btn_receive_location = 0x7f080096;

    public static final int btn_send_location = 0x7f08009b;

    public static final int city_picker = 0x7f0800b8;

    public static final int cl_info = 0x7f0800d9;

    public static final int cl_item = 0x7f0800dd;

    public static final int cl_more_detail = 0x7f0800e0;

    public static final int edit_quote = 0x7f080139;

    public static final int iv_line = 0x7f0801fe;

    public static final int ll_quote = 0x7f080237;

    public static final int ll_source_info = 0x7f08023d;

    public static final int map_view = 0x7f080249;

    public static final int refreshLayout = 0x7f0802cd;

    public static final int rl = 0x7f0802d7;

    public static final int rl_info = 0x7f0802f2;

    public static final int rl_install_location = 0x7f0802f4;

    public static final int rl_quote = 0x7f080305;

    public static final int rl_slide_layout = 0x7f08030c;

    public static final int rl_uninstall_location = 0x7f080312;

    public static final int rv = 0x7f08031d;

    public static final int slid_layout = 0x7f08034f;

    public static final int state_picker = 0x7f08036e;

    public static final int tab_layout = 0x7f08037c;

    public static final int title_bar = 0x7f0803a9;

    public static final int topIndicator = 0x7f0803ad;

    public static final int tv_arrive_time = 0x7f0803ca;

    public static final int tv_cancel = 0x7f0803df;

    public static final int tv_car = 0x7f0803e1;

    public static final int tv_confirm = 0x7f0803f9;

    public static final int tv_content = 0x7f0803fb;

    public static final int tv_create_time = 0x7f0803fc;

    public static final int tv_deadline = 0x7f080402;

    public static final int tv_detail_num = 0x7f080405;

    public static final int tv_finish_date = 0x7f08041d;

    public static final int tv_install = 0x7f08042a;

    public static final int tv_install_place = 0x7f08042b;

    public static final int tv_install_time = 0x7f08042c;

    public static final int tv_line = 0x7f08042f;

    public static final int tv_offer_num = 0x7f08044d;

    public static final int tv_product_name = 0x7f080452;

    public static final int tv_product_num = 0x7f080453;

    public static final int tv_product_unit = 0x7f080454;

    public static final int tv_proposeAmount = 0x7f080455;

    public static final int tv_quote_price = 0x7f080459;

    public static final int tv_receive_address = 0x7f08045c;

    public static final int tv_receive_full_address = 0x7f08045d;

    public static final int tv_remark = 0x7f080461;

    public static final int tv_send_address = 0x7f08046c;

    public static final int tv_send_company_address = 0x7f08046e;

    public static final int tv_send_company_name = 0x7f08046f;

    public static final int tv_send_full_address = 0x7f080470;

    public static final int tv_source_name = 0x7f080478;

    public static final int tv_source_weight = 0x7f08047a;

    public static final int tv_state = 0x7f08047d;

    public static final int tv_take_company_address = 0x7f080483;

    public static final int tv_take_company_name = 0x7f080484;

    public static final int tv_title = 0x7f080489;

    public static final int tv_type = 0x7f08048e;

    public static final int tv_uninstall = 0x7f080490;

    public static final int tv_uninstall_place = 0x7f080491;

    public static final int tv_vertical_line = 0x7f080498;

    public static final int tv_weight = 0x7f08049d;

    public static final int view_detail_info = 0x7f0804a9;

    public static final int vp2 = 0x7f0804b4;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_source_hall_detail = 0x7f0b003f;

    public static final int dialog_quote = 0x7f0b006a;

    public static final int fragment_source = 0x7f0b0093;

    public static final int fragment_source_hall = 0x7f0b0094;

    public static final int fragment_source_quote = 0x7f0b0098;

    public static final int item_goods_old = 0x7f0b00b9;

    public static final int item_source_detail = 0x7f0b00c7;

    public static final int item_source_hall = 0x7f0b00c9;

    public static final int item_source_quote = 0x7f0b00cd;

    public static final int view_source_detail_info = 0x7f0b0147;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_from_to = 0x7f0d0011;

    public static final int ic_launcher = 0x7f0d0014;

    public static final int ic_launcher_round = 0x7f0d0015;

    public static final int ic_price = 0x7f0d0016;

    public static final int icon_car = 0x7f0d0017;

    public static final int icon_product_name = 0x7f0d001b;

    public static final int vertical_line_64 = 0x7f0d002c;
  }

  public static final class string {
    private string() {}

    public static final int app_name = 0x7f11009c;

    public static final int phone_call = 0x7f11019b;
  }

  public static final class style {
    private style() {}

    public static final int Theme_NetTransportKt = 0x7f12024b;
  }
}
