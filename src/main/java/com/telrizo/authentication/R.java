package com.telrizo.authentication;

public final class R {
    private R() {
    }

    public static final class navigation {
        public static final int auth_navigation = 2131623936;

        private navigation() {
        }
    }

    public static final class string {
        public static final int auth = 2131820705;
        public static final int auth_enterprise_tip = 2131820706;
        public static final int auth_personal_tip = 2131820707;
        public static final int auth_tip = 2131820708;
        public static final int business_license = 2131820721;
        public static final int business_term = 2131820722;
        public static final int click_upload_business_license = 2131820756;
        public static final int click_upload_road_transport_permit = 2131820762;
        public static final int company_name = 2131820764;
        public static final int enterprise = 2131820791;
        public static final int nature_of_business = 2131820932;
        public static final int personal = 2131820954;
        public static final int road_transport_permit = 2131820982;
        public static final int skip = 2131820996;
        public static final int social_credit_code = 2131820997;
        public static final int term_of_validity = 2131821020;
        public static final int upload_business_license = 2131821045;
        public static final int upload_road_transport_permit = 2131821049;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_NetTransportKt = 2131886667;

        private style() {
        }
    }

    public static final class drawable {
        public static final int ic_launcher_background = 2131165525;
        public static final int ic_launcher_foreground = 2131165526;

        private drawable() {
        }
    }

    public static final class layout {
        public static final int activity_apply_for_supplier = 2131427361;
        public static final int activity_authentication = 2131427362;
        public static final int dialog_area = 2131427422;
        public static final int fragment_choose_auth = 2131427454;
        public static final int fragment_enterprise = 2131427459;
        public static final int fragment_personal = 2131427470;

        private layout() {
        }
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

    public static final class mipmap {
        public static final int auth_enterprise = 2131558401;
        public static final int auth_person = 2131558402;
        public static final int business_license = 2131558405;
        public static final int ic_launcher = 2131558420;
        public static final int ic_launcher_round = 2131558421;
        public static final int road_transport_permit = 2131558438;

        private mipmap() {
        }
    }

    public static final class id {
        public static final int aet_id = 2131230795;
        public static final int atv_1 = 2131230809;
        public static final int atv_2 = 2131230810;
        public static final int atv_address = 2131230812;
        public static final int atv_area = 2131230814;
        public static final int atv_area_detail = 2131230815;
        public static final int atv_business_term = 2131230816;
        public static final int atv_company_name = 2131230818;
        public static final int atv_ent_time = 2131230819;
        public static final int atv_leder_name = 2131230820;
        public static final int atv_name = 2131230821;
        public static final int atv_nature_of_business = 2131230822;
        public static final int atv_phone = 2131230823;
        public static final int atv_social_credit_code = 2131230824;
        public static final int atv_start_time = 2131230825;
        public static final int atv_term_of_validity = 2131230826;
        public static final int auth_navigation = 2131230827;
        public static final int btn_commit = 2131230857;
        public static final int btn_get_it = 2131230863;
        public static final int city_picker = 2131230904;
        public static final int cl_back = 2131230909;
        public static final int cl_business_license = 2131230913;
        public static final int cl_header = 2131230934;
        public static final int cl_road_transport_permit = 2131230950;
        public static final int et_area = 2131231042;
        public static final int et_area_detail = 2131231043;
        public static final int et_business_code = 2131231049;
        public static final int et_company_name = 2131231058;
        public static final int et_contact_name = 2131231059;
        public static final int et_contact_phone = 2131231060;
        public static final int et_end_time = 2131231064;
        public static final int et_id = 2131231065;
        public static final int et_leder_name = 2131231069;
        public static final int et_legal_id_code = 2131231070;
        public static final int et_legal_name = 2131231071;
        public static final int et_legal_phone = 2131231072;
        public static final int et_name = 2131231074;
        public static final int et_phone = 2131231076;
        public static final int et_register_money = 2131231081;
        public static final int et_social_credit_code = 2131231085;
        public static final int et_start_time = 2131231086;
        public static final int frame_layout = 2131231119;
        public static final int iv_1 = 2131231164;
        public static final int iv_2 = 2131231165;
        public static final int iv_3 = 2131231166;
        public static final int iv_4 = 2131231167;
        public static final int iv_5 = 2131231168;
        public static final int iv_6 = 2131231169;
        public static final int iv_auth_enterprise = 2131231173;
        public static final int iv_auth_person = 2131231174;
        public static final int iv_business_license = 2131231180;
        public static final int iv_enter_1 = 2131231209;
        public static final int iv_enter_2 = 2131231210;
        public static final int iv_enter_3 = 2131231211;
        public static final int iv_id_back = 2131231217;
        public static final int iv_id_front = 2131231218;
        public static final int iv_road_transport_permit = 2131231239;
        public static final int ll_id_title = 2131231282;
        public static final int ll_road_transport_permit = 2131231288;
        public static final int ll_tip = 2131231296;
        public static final int rl_area = 2131231456;
        public static final int rl_end_time = 2131231471;
        public static final int rl_period_of_validity = 2131231488;
        public static final int rl_register_date = 2131231494;
        public static final int rl_start_time = 2131231501;
        public static final int rl_term_of_validity = 2131231504;
        public static final int title_bar = 2131231657;
        public static final int tv_1 = 2131231676;
        public static final int tv_2 = 2131231677;
        public static final int tv_area = 2131231689;
        public static final int tv_business_license = 2131231703;
        public static final int tv_choose_data = 2131231731;
        public static final int tv_end_time = 2131231767;
        public static final int tv_header = 2131231781;
        public static final int tv_national_emblem = 2131231812;
        public static final int tv_nature = 2131231813;
        public static final int tv_nature_of_business = 2131231814;
        public static final int tv_register_data = 2131231839;
        public static final int tv_road_transport_permit = 2131231844;
        public static final int tv_social_credit_code = 2131231863;
        public static final int tv_space = 2131231867;
        public static final int tv_start_time = 2131231868;
        public static final int tv_term_of_validity = 2131231878;
        public static final int tv_unit = 2131231890;

        private id() {
        }
    }
}
