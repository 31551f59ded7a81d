package com.telrizo.mine;

public final class R {
    private R() {}

    public static final class color {
        public static final int black = 0x7f050021;
        public static final int purple_200 = 0x7f050295;
        public static final int purple_500 = 0x7f050296;
        public static final int purple_700 = 0x7f050297;
        public static final int teal_200 = 0x7f0502a7;
        public static final int teal_700 = 0x7f0502a8;
        public static final int white = 0x7f0502e7;

        private color() {}
    }

    public static final class drawable {
        public static final int ic_launcher_background = 0x7f070155;
        public static final int ic_launcher_foreground = 0x7f070156;
        public static final int ic_selected = 0x7f070172;
        public static final int ic_unselect = 0x7f07017d;
        public static final int white_point = 0x7f070216;

        private drawable() {}
    }

    public static final class id {
        public static final int btn_commit = 0x7f080089;
        public static final int btn_complete = 0x7f08008a;
        public static final int btn_invite = 0x7f080090;
        public static final int btn_next = 0x7f080092;
        public static final int cl_background = 0x7f0800be;
        public static final int cl_bank_card = 0x7f0800bf;
        public static final int cl_change_pwd = 0x7f0800cc;
        public static final int delete = 0x7f08011b;
        public static final int et_bank_name = 0x7f080145;
        public static final int et_bank_number = 0x7f080146;
        public static final int et_bank_phone = 0x7f080147;
        public static final int et_bank_username = 0x7f080148;
        public static final int et_code = 0x7f080151;
        public static final int et_id = 0x7f080159;
        public static final int et_phone_number = 0x7f080165;
        public static final int et_pwd = 0x7f080167;
        public static final int et_repeat_pwd = 0x7f08016a;
        public static final int frame_layout = 0x7f08018f;
        public static final int item = 0x7f0801b7;
        public static final int iv_bank_card = 0x7f0801c9;
        public static final int iv_bank_icon = 0x7f0801ca;
        public static final int iv_change_account = 0x7f0801d4;
        public static final int iv_default = 0x7f0801d9;
        public static final int iv_enter = 0x7f0801e6;
        public static final int iv_enter1 = 0x7f0801e7;
        public static final int iv_enter2 = 0x7f0801e8;
        public static final int iv_header = 0x7f0801ef;
        public static final int iv_icon = 0x7f0801f0;
        public static final int iv_sys_msg_tip = 0x7f080211;
        public static final int iv_sys_tip = 0x7f080212;
        public static final int iv_tips = 0x7f080213;
        public static final int ll_default = 0x7f08022f;
        public static final int ll_tip = 0x7f080240;
        public static final int main = 0x7f080248;
        public static final int refresh_layout = 0x7f0802ce;
        public static final int rl = 0x7f0802d7;
        public static final int rl_1 = 0x7f0802d9;
        public static final int rl_2 = 0x7f0802da;
        public static final int rl_account = 0x7f0802dd;
        public static final int rl_camera_permission = 0x7f0802e4;
        public static final int rl_icon = 0x7f0802f1;
        public static final int rl_item = 0x7f0802f6;
        public static final int rl_location_permission = 0x7f0802fb;
        public static final int rl_log_off = 0x7f0802fc;
        public static final int rl_photo_permission = 0x7f080301;
        public static final int rl_sys_msg_icon = 0x7f08030e;
        public static final int rl_waybill_msg = 0x7f080315;
        public static final int rl_waybill_msg_icon = 0x7f080316;
        public static final int rv = 0x7f08031d;
        public static final int swipe_layout = 0x7f080379;
        public static final int tab_layout = 0x7f08037c;
        public static final int title_bar = 0x7f0803a9;
        public static final int tv_1 = 0x7f0803bc;
        public static final int tv_2 = 0x7f0803bd;
        public static final int tv_account = 0x7f0803bf;
        public static final int tv_agreement_title = 0x7f0803c3;
        public static final int tv_all_money = 0x7f0803c4;
        public static final int tv_bank_card = 0x7f0803d0;
        public static final int tv_bank_card_num = 0x7f0803d1;
        public static final int tv_bank_name = 0x7f0803d2;
        public static final int tv_company = 0x7f0803f8;
        public static final int tv_date = 0x7f080400;
        public static final int tv_date_1 = 0x7f080401;
        public static final int tv_default = 0x7f080403;
        public static final int tv_end_time = 0x7f080417;
        public static final int tv_get_code = 0x7f080420;
        public static final int tv_line = 0x7f08042f;
        public static final int tv_log_off = 0x7f080435;
        public static final int tv_log_off1 = 0x7f080436;
        public static final int tv_log_off2 = 0x7f080437;
        public static final int tv_msg_content = 0x7f080440;
        public static final int tv_msg_number = 0x7f080441;
        public static final int tv_msg_title = 0x7f080442;
        public static final int tv_name = 0x7f080443;
        public static final int tv_phone = 0x7f08044e;
        public static final int tv_phone_number = 0x7f080450;
        public static final int tv_send_phone_num = 0x7f080472;
        public static final int tv_settled = 0x7f080475;
        public static final int tv_start_time = 0x7f08047c;
        public static final int tv_status = 0x7f08047e;
        public static final int tv_tag = 0x7f080482;
        public static final int tv_waybill = 0x7f08049a;
        public static final int tv_waybill_msg = 0x7f08049c;

        private id() {}
    }

    public static final class layout {
        public static final int activity_account_manager = 0x7f0b001c;
        public static final int activity_agreement_manager = 0x7f0b0020;
        public static final int activity_bank_card_manager = 0x7f0b0023;
        public static final int activity_i_joined = 0x7f0b002f;
        public static final int activity_invite = 0x7f0b0030;
        public static final int activity_message = 0x7f0b0034;
        public static final int activity_settlement_manager = 0x7f0b003b;
        public static final int activity_system_permissions = 0x7f0b0041;
        public static final int activity_upload_bank_card = 0x7f0b0043;
        public static final int fragment_account_setting = 0x7f0b0074;
        public static final int fragment_change_account = 0x7f0b007b;
        public static final int fragment_change_pwd_step_1 = 0x7f0b007c;
        public static final int fragment_change_pwd_step_2 = 0x7f0b007d;
        public static final int fragment_enquiry_msg = 0x7f0b0082;
        public static final int fragment_message = 0x7f0b0086;
        public static final int fragment_sys_msg = 0x7f0b009a;
        public static final int fragment_waybill_msg = 0x7f0b00a4;
        public static final int item_agreement = 0x7f0b00a8;
        public static final int item_bank_card = 0x7f0b00a9;
        public static final int item_i_joined = 0x7f0b00bc;
        public static final int item_message = 0x7f0b00bf;
        public static final int item_msg = 0x7f0b00c0;
        public static final int item_settlement = 0x7f0b00c6;
        public static final int layout_bank_number = 0x7f0b00dd;

        private layout() {}
    }

    public static final class menu {
        public static final int swipe_to_action_menu = 0x7f0c0001;

        private menu() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f0d0014;
        public static final int ic_launcher_round = 0x7f0d0015;
        public static final int invite_pic = 0x7f0d001e;

        private mipmap() {}
    }

    public static final class string {
        public static final int app_name = 0x7f11009c;
        public static final int complete = 0x7f1100dd;

        private string() {}
    }

    public static final class style {
        public static final int Theme_NetTransportKt = 0x7f12024b;

        private style() {}
    }
}
