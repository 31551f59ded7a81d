/*
 * Copies four routing values into WaybillSearchActivity: a CarBean under "carBean" and strings
 * under "currentPage", "flag" and "id". Each parser TheRouter returns is asked for all four in
 * that order. A field is set only when that parser yields a non-null value.
 */
package com.telrizo.waybill;

import com.telrizo.common.bean.CarBean;
import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class WaybillSearchActivity__TheRouter__Autowired {
    public static final String THEROUTER_APT_VERSION = "1.1.2";
    public static final String TAG = "Created by kymjs, and APT Version is 1.1.2.";

    public static void autowiredInject(WaybillSearchActivity target) {
        // The loop never breaks, so with several parsers the last one that returns non-null for a
        // key decides that field.
        for (AutowiredParser parser : TheRouter.getParserList()) {
            CarBean _carBean = (CarBean) parser.parse("com.telrizo.common.bean.CarBean", target, new AutowiredItem("com.telrizo.common.bean.CarBean", "carBean", 0, "", "com.telrizo.waybill.WaybillSearchActivity", "carBean", false, "No desc."));
            // A field that no parser can fill keeps its prior value.
            if (_carBean != null) {
                target.carBean = _carBean;
            }
            String _currentPage = (String) parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "currentPage", 0, "", "com.telrizo.waybill.WaybillSearchActivity", "currentPage", false, "No desc."));
            if (_currentPage != null) {
                target.currentPage = _currentPage;
            }
            String _flag = (String) parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "flag", 0, "", "com.telrizo.waybill.WaybillSearchActivity", "flag", false, "No desc."));
            if (_flag != null) {
                target.flag = _flag;
            }
            // The key "id" feeds the waybillId field, not a field named id.
            String _waybillId = (String) parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "id", 0, "", "com.telrizo.waybill.WaybillSearchActivity", "id", false, "No desc."));
            if (_waybillId != null) {
                target.waybillId = _waybillId;
            }
        }
    }
}
