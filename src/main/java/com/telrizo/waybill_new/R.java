package com.telrizo.waybill_new;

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

        private drawable() {
        }
    }

    public static final class id {
        public static final int approved_drive_picker = 2131230805;
        public static final int atv_1 = 2131230809;
        public static final int atv_2 = 2131230810;
        public static final int btn_agree = 2131230854;
        public static final int btn_click_upload = 2131230856;
        public static final int btn_confirm = 2131230859;
        public static final int car_length_picker = 2131230885;
        public static final int car_status = 2131230886;
        public static final int car_type = 2131230887;
        public static final int car_type_picker = 2131230888;
        public static final int city_picker = 2131230904;
        public static final int city_picker_1 = 2131230905;
        public static final int cl_car_info = 2131230919;
        public static final int cl_detail = 2131230925;
        public static final int cl_driver_info = 2131230926;
        public static final int cl_item = 2131230941;
        public static final int cl_root = 2131230952;
        public static final int cl_search = 2131230955;
        public static final int et_car_number = 2131231054;
        public static final int et_input = 2131231067;
        public static final int frameLayout = 2131231118;
        public static final int frame_layout = 2131231119;
        public static final int iv_back = 2131231176;
        public static final int iv_car_header = 2131231184;
        public static final int iv_choose = 2131231189;
        public static final int iv_choose_flag = 2131231190;
        public static final int iv_clean = 2131231191;
        public static final int iv_delete_pic = 2131231197;
        public static final int iv_driver_header = 2131231199;
        public static final int iv_empty = 2131231204;
        public static final int iv_header = 2131231215;
        public static final int iv_line = 2131231230;
        public static final int iv_open = 2131231233;
        public static final int iv_pic = 2131231234;
        public static final int iv_tips = 2131231251;
        public static final int ll_agreement = 2131231270;
        public static final int ll_appoint_car = 2131231271;
        public static final int ll_appoint_driver = 2131231272;
        public static final int ll_capacity_information = 2131231273;
        public static final int ll_car_info = 2131231274;
        public static final int ll_check_load_location = 2131231276;
        public static final int ll_check_unload_location = 2131231277;
        public static final int ll_confirm = 2131231278;
        public static final int ll_driving_license = 2131231280;
        public static final int ll_input = 2131231283;
        public static final int ll_load_time = 2131231284;
        public static final int ll_time = 2131231294;
        public static final int ll_tips = 2131231297;
        public static final int ll_unload_time = 2131231298;
        public static final int ll_waybill_info = 2131231299;
        public static final int refreshLayout = 2131231437;
        public static final int refresh_layout = 2131231438;
        public static final int rl_1 = 2131231449;
        public static final int rl_detail = 2131231466;
        public static final int rl_detail_num = 2131231467;
        public static final int rl_empty_driver = 2131231470;
        public static final int rl_main = 2131231485;
        public static final int rl_next = 2131231487;
        public static final int rl_search = 2131231496;
        public static final int rl_search_input = 2131231497;
        public static final int rl_send_car = 2131231498;
        public static final int rv = 2131231517;
        public static final int rv_goods = 2131231524;
        public static final int rv_pic = 2131231525;
        public static final int rv_process = 2131231526;
        public static final int rv_video = 2131231530;
        public static final int scrollview = 2131231543;
        public static final int search_view = 2131231553;
        public static final int swipe_refresh_layout = 2131231610;
        public static final int tab_layout = 2131231612;
        public static final int time_interval_picker = 2131231652;
        public static final int titleBar = 2131231655;
        public static final int title_bar = 2131231657;
        public static final int top_indicator = 2131231663;
        public static final int tv_agreement = 2131231682;
        public static final int tv_appoint_car = 2131231686;
        public static final int tv_appoint_driver = 2131231687;
        public static final int tv_arrive_time = 2131231690;
        public static final int tv_bottom_line = 2131231700;
        public static final int tv_call = 2131231707;
        public static final int tv_cancel = 2131231711;
        public static final int tv_capacity_information = 2131231712;
        public static final int tv_car_detail = 2131231714;
        public static final int tv_car_length = 2131231716;
        public static final int tv_car_number = 2131231717;
        public static final int tv_car_type = 2131231720;
        public static final int tv_car_weight = 2131231722;
        public static final int tv_change_driver = 2131231723;
        public static final int tv_confirm = 2131231737;
        public static final int tv_connect_driver = 2131231738;
        public static final int tv_content = 2131231739;
        public static final int tv_current_status = 2131231743;
        public static final int tv_detail_num = 2131231749;
        public static final int tv_dispatch_time = 2131231752;
        public static final int tv_dispatcher = 2131231753;
        public static final int tv_driver_name = 2131231757;
        public static final int tv_driver_number = 2131231758;
        public static final int tv_go_sign = 2131231777;
        public static final int tv_goods_name = 2131231778;
        public static final int tv_hg_flag = 2131231783;
        public static final int tv_install = 2131231786;
        public static final int tv_install_place = 2131231787;
        public static final int tv_install_time = 2131231788;
        public static final int tv_line = 2131231791;
        public static final int tv_load_time = 2131231795;
        public static final int tv_next = 2131231815;
        public static final int tv_phone_number = 2131231824;
        public static final int tv_publish_time = 2131231831;
        public static final int tv_remark = 2131231841;
        public static final int tv_search = 2131231849;
        public static final int tv_self = 2131231850;
        public static final int tv_send_car = 2131231853;
        public static final int tv_send_company_address = 2131231854;
        public static final int tv_send_company_name = 2131231855;
        public static final int tv_send_name = 2131231857;
        public static final int tv_send_price = 2131231859;
        public static final int tv_send_price_number = 2131231860;
        public static final int tv_sign_time = 2131231862;
        public static final int tv_source_title = 2131231865;
        public static final int tv_status = 2131231870;
        public static final int tv_take_company_address = 2131231875;
        public static final int tv_take_company_name = 2131231876;
        public static final int tv_title = 2131231881;
        public static final int tv_transport_progress = 2131231885;
        public static final int tv_uninstall = 2131231888;
        public static final int tv_uninstall_place = 2131231889;
        public static final int tv_unit = 2131231890;
        public static final int tv_vertical_line = 2131231896;
        public static final int tv_weight = 2131231901;
        public static final int vp2 = 2131231924;
        public static final int waybill_number = 2131231925;
        public static final int waybill_picker = 2131231926;
        public static final int web_view = 2131231985;

        private id() {
        }
    }

    public static final class layout {
    public static final int activity_web_view_new = 2131427670;
        public static final int activity_choose_car_new = 2131427366;
        public static final int activity_choose_driver_new = 2131427368;
        public static final int activity_search_new = 2131427385;
        public static final int activity_sign_agreement_new = 2131427389;
        public static final int activity_waybill_detail_new = 2131427398;
        public static final int dialog_load_new = 2131427431;
        public static final int dialog_un_sign_tip_new = 2131427443;
        public static final int fragment_car_list_new = 2131427449;
        public static final int fragment_choose_driver_new = 2131427456;
        public static final int fragment_my_dispatch_new = 2131427466;
        public static final int fragment_my_waybill_new = 2131427469;
        public static final int fragment_safe_notifacation_new = 2131427473;
        public static final int fragment_upload_electronic_reply_new = 2131427485;
        public static final int fragment_upload_img_or_video_new = 2131427487;
        public static final int fragment_waybill_detail_new = 2131427490;
        public static final int fragment_waybill_new = 2131427493;
        public static final int item_car_info_new = 2131427501;
        public static final int item_check_img_new = 2131427505;
        public static final int item_driver_info_new = 2131427511;
        public static final int item_my_waybill_new = 2131427522;
        public static final int item_source_info_new = 2131427532;
        public static final int item_waybil_detail_new = 2131427537;
        public static final int layout_item_driver_new = 2131427559;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131558420;
        public static final int ic_launcher_round = 2131558421;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int agreement_detail = 2131820697;
        public static final int call = 2131820723;
        public static final int can_drive_car_type = 2131820725;
        public static final int car_length = 2131820733;
        public static final int car_type = 2131820736;
        public static final int chargeback = 2131820742;
        public static final int check_agreement = 2131820743;
        public static final int check_map = 2131820746;
        public static final int choose_car = 2131820748;
        public static final int distance = 2131820779;
        public static final int end_place = 2131820787;
        public static final int phone_call = 2131820955;
        public static final int send_car = 2131820989;
        public static final int send_price = 2131820990;
        public static final int send_price_1 = 2131820991;
        public static final int start_place = 2131821011;
        public static final int tip_info = 2131821025;
        public static final int wait_dispatch = 2131821059;
        public static final int waybill_detail = 2131821061;
        public static final int waybill_number = 2131821063;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_NetTransportKt = 2131886667;

        private style() {
        }
    }
}
