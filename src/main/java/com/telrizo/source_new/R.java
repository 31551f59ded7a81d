package com.telrizo.source_new;

public final class R {
  private R() {
  }

  public static final class color {
    public static final int black = 2131034145;

    public static final int purple_200 = 2131034773;

    public static final int purple_500 = 2131034774;

    public static final int purple_700 = 2131034775;

    public static final int teal_200 = 2131034791;

    public static final int teal_700 = 2131034792;

    public static final int white = 2131034855;

    private color() {
    }
  }

  public static final class drawable {
    public static final int ic_launcher_background = 2131165525;

    public static final int ic_launcher_foreground = 2131165526;

    public static final int quote_input = 2131165683;

    public static final int quote_input_f5 = 2131165684;

    private drawable() {
    }
  }

  public static final class id {
    public static final int btn_call = 2131230855;

    public static final int btn_quote = 2131230869;

    public static final int btn_receive_location = 2131230870;

    public static final int btn_send_location = 2131230875;

    public static final int city_picker = 2131230904;

    public static final int cl_info = 2131230937;

    public static final int cl_item = 2131230941;

    public static final int cl_more_detail = 2131230944;

    public static final int edit_quote = 2131231033;

    public static final int iv_line = 2131231230;

    public static final int ll_quote = 2131231287;

    public static final int ll_source_info = 2131231293;

    public static final int map_view = 2131231305;

    public static final int refreshLayout = 2131231437;

    public static final int rl = 2131231447;

    public static final int rl_info = 2131231474;

    public static final int rl_install_location = 2131231476;

    public static final int rl_quote = 2131231493;

    public static final int rl_slide_layout = 2131231500;

    public static final int rl_uninstall_location = 2131231506;

    public static final int rv = 2131231517;

    public static final int slid_layout = 2131231567;

    public static final int state_picker = 2131231598;

    public static final int tab_layout = 2131231612;

    public static final int title_bar = 2131231657;

    public static final int topIndicator = 2131231661;

    public static final int tv_arrive_time = 2131231690;

    public static final int tv_cancel = 2131231711;

    public static final int tv_car = 2131231713;

    public static final int tv_confirm = 2131231737;

    public static final int tv_content = 2131231739;

    public static final int tv_create_time = 2131231740;

    public static final int tv_deadline = 2131231746;

    public static final int tv_detail_num = 2131231749;

    public static final int tv_finish_date = 2131231773;

    public static final int tv_install = 2131231786;

    public static final int tv_install_place = 2131231787;

    public static final int tv_install_time = 2131231788;

    public static final int tv_line = 2131231791;

    public static final int tv_offer_num = 2131231821;

    public static final int tv_product_name = 2131231826;

    public static final int tv_product_num = 2131231827;

    public static final int tv_product_unit = 2131231828;

    public static final int tv_proposeAmount = 2131231829;

    public static final int tv_quote_price = 2131231833;

    public static final int tv_receive_address = 2131231836;

    public static final int tv_receive_full_address = 2131231837;

    public static final int tv_remark = 2131231841;

    public static final int tv_send_address = 2131231852;

    public static final int tv_send_company_address = 2131231854;

    public static final int tv_send_company_name = 2131231855;

    public static final int tv_send_full_address = 2131231856;

    public static final int tv_source_name = 2131231864;

    public static final int tv_source_weight = 2131231866;

    public static final int tv_state = 2131231869;

    public static final int tv_take_company_address = 2131231875;

    public static final int tv_take_company_name = 2131231876;

    public static final int tv_title = 2131231881;

    public static final int tv_type = 2131231886;

    public static final int tv_uninstall = 2131231888;

    public static final int tv_uninstall_place = 2131231889;

    public static final int tv_vertical_line = 2131231896;

    public static final int tv_weight = 2131231901;

    public static final int view_detail_info = 2131231913;

    public static final int vp2 = 2131231924;

    private id() {
    }
  }

  public static final class layout {
    public static final int activity_source_hall_detail_new = 2131427392;

    public static final int dialog_quote_new = 2131427435;

    public static final int fragment_source_hall_new = 2131427477;

    public static final int fragment_source_new = 2131427479;

    public static final int fragment_source_quote_new = 2131427481;

    public static final int item_goods_old_new = 2131427514;

    public static final int item_source_detail_new = 2131427528;

    public static final int item_source_hall_new = 2131427530;

    public static final int item_source_quote_new = 2131427534;

    public static final int view_source_detail_info_new = 2131427656;

    private layout() {
    }
  }

  public static final class mipmap {
    public static final int ic_from_to = 2131558417;

    public static final int ic_launcher = 2131558420;

    public static final int ic_launcher_round = 2131558421;

    public static final int ic_price = 2131558422;

    public static final int icon_car = 2131558423;

    public static final int icon_product_name = 2131558427;

    public static final int vertical_line_64 = 2131558444;

    private mipmap() {
    }
  }

  public static final class string {
    public static final int app_name = 2131820700;

    public static final int phone_call = 2131820955;

    private string() {
    }
  }

  public static final class style {
    public static final int Theme_NetTransportKt = 2131886667;

    private style() {
    }
  }
}
