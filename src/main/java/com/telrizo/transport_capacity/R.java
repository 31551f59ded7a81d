package com.telrizo.transport_capacity;

public final class R {
  private R() {}

  public static final class color {
    public static final int black = 2131034145;

    public static final int purple_200 = 2131034773;

    public static final int purple_500 = 2131034774;

    public static final int purple_700 = 2131034775;

    public static final int teal_200 = 2131034791;

    public static final int teal_700 = 2131034792;

    public static final int white = 2131034855;

    private color() {}
  }

  public static final class drawable {
    public static final int ic_blue_plate = 2131165485;

    public static final int ic_green_plate = 2131165515;

    public static final int ic_launcher_background = 2131165525;

    public static final int ic_launcher_foreground = 2131165526;

    public static final int ic_yellow_green_plate = 2131165572;

    public static final int ic_yellow_plate = 2131165573;

    private drawable() {}
  }

  public static final class id {
    public static final int atv_2 = 2131230810;

    public static final int atv_approved_load = 2131230813;

    public static final int atv_car_weight = 2131230817;

    public static final int btn_commit = 2131230857;

    public static final int btn_confirm = 2131230859;

    public static final int btn_confirm_add = 2131230860;

    public static final int btn_replenish = 2131230872;

    public static final int btn_save = 2131230874;

    public static final int city_picker = 2131230904;

    public static final int cl_annual_verification_date = 2131230907;

    public static final int cl_axle_count = 2131230908;

    public static final int cl_box_type = 2131230912;

    public static final int cl_business_scope = 2131230914;

    public static final int cl_can_type = 2131230915;

    public static final int cl_can_volume = 2131230916;

    public static final int cl_car_color = 2131230917;

    public static final int cl_car_height = 2131230918;

    public static final int cl_car_length = 2131230920;

    public static final int cl_car_part = 2131230921;

    public static final int cl_car_type = 2131230922;

    public static final int cl_car_width = 2131230923;

    public static final int cl_driving_end_date = 2131230927;

    public static final int cl_driving_license_back = 2131230928;

    public static final int cl_driving_license_front = 2131230929;

    public static final int cl_driving_start_date = 2131230930;

    public static final int cl_driving_type = 2131230931;

    public static final int cl_energy_type = 2131230932;

    public static final int cl_goods_type = 2131230933;

    public static final int cl_id_end_time = 2131230935;

    public static final int cl_id_start_time = 2131230936;

    public static final int cl_inspect_date = 2131230938;

    public static final int cl_issue_date = 2131230939;

    public static final int cl_issuing_authority = 2131230940;

    public static final int cl_item = 2131230941;

    public static final int cl_licence_issuing_authority = 2131230942;

    public static final int cl_nvq_end_date = 2131230945;

    public static final int cl_nvq_start_date = 2131230946;

    public static final int cl_nvq_type = 2131230947;

    public static final int cl_qualification_district_code = 2131230948;

    public static final int cl_register_date = 2131230949;

    public static final int cl_road_transportation_permit = 2131230951;

    public static final int cl_route = 2131230953;

    public static final int cl_scrap_date = 2131230954;

    public static final int cl_search = 2131230955;

    public static final int cl_supplier_type = 2131230956;

    public static final int cl_transport_category = 2131230957;

    public static final int cl_upload_id_back = 2131230958;

    public static final int cl_upload_id_front = 2131230959;

    public static final int cl_use_nature = 2131230960;

    public static final int cl_valid_to = 2131230961;

    public static final int et_approved_load = 2131231041;

    public static final int et_axle_count = 2131231044;

    public static final int et_can_volume = 2131231050;

    public static final int et_car_height = 2131231051;

    public static final int et_car_length = 2131231052;

    public static final int et_car_level = 2131231053;

    public static final int et_car_weight = 2131231055;

    public static final int et_car_width = 2131231056;

    public static final int et_driver_no = 2131231062;

    public static final int et_driver_phone = 2131231063;

    public static final int et_id_no = 2131231066;

    public static final int et_input = 2131231067;

    public static final int et_issuing_authority = 2131231068;

    public static final int et_licence_issuing_authority = 2131231073;

    public static final int et_name = 2131231074;

    public static final int et_nvq_code = 2131231075;

    public static final int et_plate_no = 2131231078;

    public static final int et_road_no = 2131231083;

    public static final int et_use_nature = 2131231087;

    public static final int et_vehicle_identification_number = 2131231088;

    public static final int et_vehicle_owner = 2131231089;

    public static final int et_volume = 2131231091;

    public static final int et_weight = 2131231092;

    public static final int frame_layout = 2131231119;

    public static final int item_main = 2131231160;

    public static final int iv_0 = 2131231163;

    public static final int iv_1 = 2131231164;

    public static final int iv_2 = 2131231165;

    public static final int iv_3 = 2131231166;

    public static final int iv_4 = 2131231167;

    public static final int iv_5 = 2131231168;

    public static final int iv_6 = 2131231169;

    public static final int iv_7 = 2131231170;

    public static final int iv_8 = 2131231171;

    public static final int iv_annual_verification_date = 2131231172;

    public static final int iv_back = 2131231176;

    public static final int iv_box_type = 2131231179;

    public static final int iv_business_scope = 2131231181;

    public static final int iv_can_type = 2131231182;

    public static final int iv_car_color = 2131231183;

    public static final int iv_car_part = 2131231185;

    public static final int iv_car_status = 2131231186;

    public static final int iv_car_type = 2131231187;

    public static final int iv_clean = 2131231191;

    public static final int iv_delete = 2131231194;

    public static final int iv_delete_1 = 2131231195;

    public static final int iv_driver_id_back = 2131231200;

    public static final int iv_driver_id_front = 2131231201;

    public static final int iv_drivers_license_back = 2131231202;

    public static final int iv_drivers_license_front = 2131231203;

    public static final int iv_energy_type = 2131231205;

    public static final int iv_file_type = 2131231213;

    public static final int iv_goods_type = 2131231214;

    public static final int iv_header = 2131231215;

    public static final int iv_id_back = 2131231217;

    public static final int iv_id_header = 2131231219;

    public static final int iv_inspect_date = 2131231225;

    public static final int iv_issue_date = 2131231227;

    public static final int iv_line = 2131231230;

    public static final int iv_register_date = 2131231237;

    public static final int iv_road_transportation_permit = 2131231240;

    public static final int iv_route = 2131231241;

    public static final int iv_route_issue = 2131231242;

    public static final int iv_scrap_date = 2131231243;

    public static final int iv_search = 2131231245;

    public static final int iv_supplier_type = 2131231248;

    public static final int iv_tips = 2131231251;

    public static final int iv_transport_category = 2131231252;

    public static final int iv_valid_to = 2131231253;

    public static final int ll_check_detail = 2131231275;

    public static final int ll_search = 2131231290;

    public static final int progress_bar = 2131231430;

    public static final int refreshLayout = 2131231437;

    public static final int refresh_layout = 2131231438;

    public static final int rl_danger = 2131231464;

    public static final int rl_delete = 2131231465;

    public static final int rl_edit = 2131231469;

    public static final int rl_file = 2131231472;

    public static final int rl_load = 2131231481;

    public static final int rl_pic = 2131231490;

    public static final int rl_search_input = 2131231497;

    public static final int rl_unload = 2131231507;

    public static final int rv = 2131231517;

    public static final int rv_car_length = 2131231519;

    public static final int rv_car_type = 2131231520;

    public static final int rv_car_type_1 = 2131231521;

    public static final int rv_common_route = 2131231523;

    public static final int rv_types_of_hazardous = 2131231529;

    public static final int sbv_letter = 2131231534;

    public static final int search_view = 2131231553;

    public static final int title_bar = 2131231657;

    public static final int tv_annual_verification_date = 2131231685;

    public static final int tv_approved_vehicle_type = 2131231688;

    public static final int tv_blue_plate = 2131231699;

    public static final int tv_box_type = 2131231701;

    public static final int tv_business_scope = 2131231704;

    public static final int tv_business_scope_detail = 2131231705;

    public static final int tv_can_body_volume = 2131231708;

    public static final int tv_can_type = 2131231710;

    public static final int tv_car_detail = 2131231714;

    public static final int tv_car_info = 2131231715;

    public static final int tv_car_number = 2131231717;

    public static final int tv_car_part = 2131231718;

    public static final int tv_car_type = 2131231720;

    public static final int tv_check_back = 2131231724;

    public static final int tv_check_front = 2131231725;

    public static final int tv_check_permit = 2131231726;

    public static final int tv_choose_can_volume = 2131231730;

    public static final int tv_city = 2131231733;

    public static final int tv_click_upload_header = 2131231734;

    public static final int tv_driver_back = 2131231754;

    public static final int tv_driver_front = 2131231755;

    public static final int tv_driver_info = 2131231756;

    public static final int tv_driver_type = 2131231759;

    public static final int tv_drivers_license = 2131231760;

    public static final int tv_drivers_license_back = 2131231761;

    public static final int tv_driving_license_back = 2131231762;

    public static final int tv_driving_license_front = 2131231763;

    public static final int tv_effective_end_date = 2131231765;

    public static final int tv_effective_start_date = 2131231766;

    public static final int tv_end_time = 2131231767;

    public static final int tv_energy_type = 2131231768;

    public static final int tv_file_format = 2131231770;

    public static final int tv_file_name = 2131231771;

    public static final int tv_file_size = 2131231772;

    public static final int tv_goods_type = 2131231779;

    public static final int tv_green_plate = 2131231780;

    public static final int tv_header = 2131231781;

    public static final int tv_header_back = 2131231782;

    public static final int tv_hg_flag = 2131231783;

    public static final int tv_inspect_date = 2131231785;

    public static final int tv_issue_date = 2131231789;

    public static final int tv_item_car_type = 2131231790;

    public static final int tv_line = 2131231791;

    public static final int tv_load_place = 2131231794;

    public static final int tv_name = 2131231811;

    public static final int tv_nvq = 2131231816;

    public static final int tv_nvq_end_date = 2131231817;

    public static final int tv_nvq_issue_date = 2131231818;

    public static final int tv_nvq_type = 2131231819;

    public static final int tv_nvq_type_detail = 2131231820;

    public static final int tv_plate_color = 2131231825;

    public static final int tv_province = 2131231830;

    public static final int tv_qualification_district_code = 2131231832;

    public static final int tv_receive = 2131231835;

    public static final int tv_receive_address = 2131231836;

    public static final int tv_register_date = 2131231840;

    public static final int tv_road_no_tip = 2131231843;

    public static final int tv_road_transportation_permit = 2131231845;

    public static final int tv_route = 2131231846;

    public static final int tv_scrap_date = 2131231848;

    public static final int tv_search = 2131231849;

    public static final int tv_self = 2131231850;

    public static final int tv_send = 2131231851;

    public static final int tv_send_address = 2131231852;

    public static final int tv_start_time = 2131231868;

    public static final int tv_stop_reason = 2131231871;

    public static final int tv_supplier_file_title = 2131231872;

    public static final int tv_supplier_type = 2131231873;

    public static final int tv_title = 2131231881;

    public static final int tv_ton = 2131231882;

    public static final int tv_transport_category = 2131231883;

    public static final int tv_transport_category_detail = 2131231884;

    public static final int tv_unit = 2131231890;

    public static final int tv_unload_place = 2131231891;

    public static final int tv_upload_national_emblem = 2131231892;

    public static final int tv_valid_to = 2131231894;

    public static final int tv_volume = 2131231897;

    public static final int tv_yellow_green_plate = 2131231903;

    public static final int tv_yellow_plate = 2131231904;

    private id() {}
  }

  public static final class layout {
    public static final int activity_add_documents = 2131427357;

    public static final int activity_add_new_car = 2131427358;

    public static final int activity_add_new_driver = 2131427359;

    public static final int activity_transport_search = 2131427394;

    public static final int dialog_can_body_volume = 2131427426;

    public static final int dialog_license_plate_color = 2131427429;

    public static final int dialog_route_list = 2131427436;

    public static final int fragment_add_car_info = 2131427445;

    public static final int fragment_add_com_route = 2131427446;

    public static final int fragment_add_driver = 2131427447;

    public static final int fragment_car_type = 2131427450;

    public static final int fragment_common_routes = 2131427457;

    public static final int fragment_my_car = 2131427464;

    public static final int fragment_my_driver = 2131427467;

    public static final int item_can_body_volume = 2131427498;

    public static final int item_car = 2131427499;

    public static final int item_car_type = 2131427502;

    public static final int item_city = 2131427506;

    public static final int item_common_route = 2131427507;

    public static final int item_driver_1 = 2131427508;

    public static final int item_driver_2 = 2131427509;

    public static final int item_load_place = 2131427517;

    public static final int item_province = 2131427525;

    private layout() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 2131558420;

    public static final int ic_launcher_round = 2131558421;

    private mipmap() {}
  }

  public static final class string {
    public static final int app_name = 2131820700;

    private string() {}
  }

  public static final class style {
    public static final int Theme_NetTransportKt = 2131886667;

    private style() {}
  }
}
