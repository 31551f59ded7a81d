package com.telrizo.util

object RouterPath {

    /**
     * HTTP and the private module constants hold the prefixes seen in the public paths, but those
     * paths spell the prefix out as literal text, so editing a prefix constant changes none of
     * them.
     */
    private const val HTTP = "http:"

    private const val MAIN_MODULE = "http://main"

    const val MAIN_PAGE = "http://main/main_page"

    private const val WAYBILL_MODULE = "http://waybill"

    private const val SOURCE_MODULE = "http://home"

    private const val TRANSPORT_MODULE = "http://transport"

    const val TRANSPORT_PAGE = "http://transport/transport_page"

    const val WAYBILL_PAGE = "http://waybill/waybill_page"

    const val WAYBILL_DETAIL_PAGE = "http://waybill/waybill_detail_page"
    const val PLATFORM_ORDER_DETAIL_PAGE = "http://waybill/platform_order_detail_page"

    /**
     * The _NEW paths add a suffix to the last segment, so a pair such as WAYBILL_PAGE and
     * WAYBILL_PAGE_NEW stays two separate strings that can point at separate targets.
     */
    const val WAYBILL_PAGE_NEW = "http://waybill/waybill_page_new"

    const val WAYBILL_DETAIL_PAGE_NEW = "http://waybill/waybill_detail_page_new"
    const val PLATFORM_ORDER_DETAIL_PAGE_NEW = "http://waybill/platform_order_detail_page_new"

    const val SOURCE_PAGE = "http://home/source_page"
    const val SOURCE_DETAIL_PAGE = "http://home/source_detail_page"


    const val SOURCE_PAGE_NEW = "http://home/source_page_new"
    const val SOURCE_DETAIL_PAGE_NEW = "http://home/source_detail_page_new"

    const val WAYBILL_SEARCH_PAGE_NEW = "http://waybill/search_page_new"
    const val WAYBILL_SEARCH_PAGE = "http://waybill/search_page"

    const val WEB_PAGE_NEW = "http:/web_page_new"
    const val SYSTEM_PERMISSIONS_PAGE = "http:/system_permissions"
    const val FACE_VERIFY = "http:/face_verify"
    const val SETTING_PAGE = "http:/setting_page"
    const val INVITE_PAGE = "http:/invite_page"
    const val APPLY_SUPPLIER = "http:/apply_supplier"
    const val BANK_CARD_PAGE = "http:/bank_card_page"
    const val ADD_BANK_CARD_PAGE = "http:/add_bank_card_page"
    const val EDIT_BANK_CARD_PAGE = "http:/edit_bank_card_page"
    const val WEB_PAGE = "http:/web_page"
    const val MESSAGE_PAGE = "http:/message_page"
    const val COMMON_PDF_PREVIEW_PAGE = "http:/common_pdf_preview_page"

    private const val MINE_MODULE = "http://mine"



    const val MINE_PAGE = "http://mine/mine_page"

    const val AUTHENTICATION_PAGE = "http://mine/authentication_page"

    private const val LOGIN_MODULE = "http://login"

    /**
     * SAFETY and the safety/ paths below have no scheme, and the first segment alone groups them.
     */
    private const val SAFETY = "safety"

    const val SAFETY_HY_CHECK_PAGE = "safety/hy_check"

    const val SAFETY_RISK_PAGE = "safety/risk_page"

    const val SAFETY_MEETING_PAGE = "safety/meeting_page"

    const val SAFETY_INVESTIGATE_PAGE = "safety/investigate_page"

    const val ACCOUNT_MANAGER = "http:/account_manager"

    const val LOGIN_PAGE = "http://login/login_page"

    const val REGISTER_PAGE = "http://login/register_page"
    const val AGREEMENT_PAGE = "http:/agreement_page"

    const val FORGET_PWD_PAGE = "http://login/forget_pwd_page"

    /**
     * MANAGER and CRM are private, and the manager/ paths that follow write their prefix out
     * directly rather than building on these constants.
     */
    private const val MANAGER = "manager"

    private const val CRM = "crm"

    const val MANAGER_MAIN_PAGE = "manager/main_page"

    //登录页面
    const val MANAGER_LOGIN_PAGE = "manager/login_page"

    const val MANAGER_RECORDING_ORDERS_PAGE = "manager/recording_orders"
    const val MANAGER_BUSINESS_OPPORTUNITY = "manager/business_opportunity"
    const val MANAGER_DISPATCH_PAGE = "manager/dispatch_page"

    /**
     * CONTRACT_PREVIEW_PAGE sits among the manager entries but uses the waybill prefix.
     */
    const val CONTRACT_PREVIEW_PAGE = "http://waybill/contract_preview_page"
    const val MANAGER_WAYBILL = "manager/waybill_page"
    const val MANAGER_WEB_PAGE = "manager/web_page"
    const val MANAGER_WAYBILL_PLAN_PAGE = "manager/waybill_plan"
    const val MANAGER_SHARE_CUSTOMER_PAGE = "manager/share_customer_page"


    const val MANAGER_TODO_FRAGMENT = "manager/todo_page"

    const val MANAGER_STAGING_FRAGMENT = "manager/staging_page"

    const val MANAGER_EXAMINE_FRAGMENT = "manager/examine_page"

    const val MANAGER_EXAMINE_DETAIL = "manager/examine_detail"

    /**
     * The constant named FRAGMENT holds manager/message_page, while MANAGER_MESSAGE_PAGE holds
     * manager/message_activity, so match on the value rather than the name; MESSAGE_PAGE also ends
     * in message_page but uses the single-slash http: prefix.
     */
    const val MANAGER_MESSAGE_FRAGMENT = "manager/message_page"

    const val MANAGER_MESSAGE_PAGE = "manager/message_activity"

    const val MANAGER_MINE_FRAGMENT = "manager/mine_page"

    const val MANAGER_PROJECT_SETTING = "manager/project_setting"
    const val MANAGER_CAR_INFO_PAGE = "manager/car_info_page"
    const val MANAGER_DRIVER_PAGE = "manager/driver_page"
    const val MANAGER_CUSTOMER_PAGE = "manager/customer_page"
    const val MANAGER_CLUE_PAGE = "manager/clue_page"
    const val MANAGER_PERSONAL_PAGE = "manager/personal_page"
    const val MANAGER_EXPENSE_FRAGMENT = "manager/expense_page"
    const val MANAGER_EXPENSE_PAGE = "manager/expense_detail_page"
    const val MANAGER_SETTING_PAGE = "manager/setting_page"
    const val MANAGER_REPAIR_PAGE = "manager/repair_page"
    const val REIMBURSEMENT_PAGE = "manager/reimbursement_page"
    const val SIGN_PAGE = "manager/my_sign_page"
    const val MANAGER_NOTICE_PAGE = "manager/notice_page"
    const val MANAGER_CONFERENCE_PAGE = "manager/conference_page"

    //全面核查
    const val FULL_INVESTIGATION_PAGE = "manager/full_investigation_page"

    //车辆检查
    const val CAR_INSPECTION_PAGE = "manager/car_inspection_page"

    //车辆检查记录
    const val CAR_INSPECTION_HISTORY_PAGE = "manager/car_inspection_history_page"

    //排班计划
    const val MANAGER_FLOW_PLAN_PAGE = "manager/flow_plan_page"

    //车辆检查详情
    const val CAR_INSPECTION_DETAIL_PAGE = "manager/car_inspection_detail_page"

    //消防检查
    const val FIRE_INSPECTION_PAGE = "manager/fire_inspection_page"

    //消防检查详情
    const val FIRE_INSPECTION_DETAIL_PAGE = "manager/fire_inspection_detail_page"

    //消防检查记录
    const val FIRE_INSPECTION_HISTORY_PAGE = "manager/fire_inspection_history_page"

    /**
     * VIDEO_PLAYER_PAGE is a single segment with no prefix and no slash.
     */
    const val VIDEO_PLAYER_PAGE = "video_player_page"

    //文件预览
    const val FILE_PREVIEW_PAGE = "manager/file_preview"

    //阶梯绩效列表界面
    const val PERFORMANCE_LIST_PAGE = "manager/performance_list_page"

    //阶梯绩效Details界面
    const val PERFORMANCE_DETAILS_PAGE = "manager/performance_details_page"

    //手写签名界面
    const val SIGNATURE_PAD_PAGE = "manager/signature_pad_page"


    const val I_JOINED = "http:/i_joined"
    const val PIC_LIST_PAGE = "http:/pic_list"
    /**
     * SEARCH_PAGE shares its last segment with WAYBILL_SEARCH_PAGE but differs in prefix, so the
     * two stay separate paths.
     */
    const val SEARCH_PAGE = "http:/search_page"
    const val PICTURE_WATCHER = "http:/picture_watcher"
    /**
     * The add_ paths use the transport prefix, while the choose_ paths below use the waybill
     * prefix, and only the choose_ pages have _NEW variants.
     */
    const val ADD_NEW_CAR_PAGE = "http://transport/add_new_car_page"
    const val ADD_DOCUMENT_PAGE = "http://transport/add_document_page"
    const val ADD_NEW_DRIVER_PAGE = "http://transport/add_new_driver_page"


    const val CHOOSE_CAR_PAGE_NEW = "http://waybill/choose_car_page_new"
    const val CHOOSE_CAR_PAGE = "http://waybill/choose_car_page"
    const val CHOOSE_DRIVER_PAGE_NEW = "http://waybill/choose_driver_page_new"
    const val CHOOSE_DRIVER_PAGE = "http://waybill/choose_driver_page"
}
