/*
 * Fills a ChooseDriverActivity's carBean, flag, guaCarId and id fields from route parameters.
 * carBean is read as a CarBean and the rest as Strings. Each registered parser is asked for all
 * four fields in turn, and the last non-null answer for a field is the one kept.
 */
package com.telrizo.waybill;

import com.telrizo.common.bean.CarBean;
import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class ChooseDriverActivity__TheRouter__Autowired {
    public static final String TAG = "Created by kymjs, and APT Version is 1.1.2.";

    /**
     * APT VERSION
     */
    public static final String THEROUTER_APT_VERSION = "1.1.2";

    public static void autowiredInject(ChooseDriverActivity target) {
        for (AutowiredParser parser : TheRouter.getParserList()) {
            // The type name passed to parse must match the cast. A parser returning another type
            // would make this cast throw ClassCastException.
            CarBean carBean = (CarBean)parser.parse("com.telrizo.common.bean.CarBean", target, new AutowiredItem("com.telrizo.common.bean.CarBean", "carBean", 0, "", "com.telrizo.waybill.ChooseDriverActivity", "carBean", false, "No desc."));
            // Null keeps the current value, so a parser that cannot supply the bean leaves one set
            // by an earlier parser in place.
            if (carBean != null) {
                target.carBean = carBean;
            }
            String flag = (String)parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "flag", 0, "", "com.telrizo.waybill.ChooseDriverActivity", "flag", false, "No desc."));
            if (flag != null) {
                target.flag = flag;
            }
            String guaCarId = (String)parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "guaCarId", 0, "", "com.telrizo.waybill.ChooseDriverActivity", "guaCarId", false, "No desc."));
            if (guaCarId != null) {
                target.guaCarId = guaCarId;
            }
            String id = (String)parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "id", 0, "", "com.telrizo.waybill.ChooseDriverActivity", "id", false, "No desc."));
            if (id != null) {
                target.id = id;
            }
        }
    }

}
