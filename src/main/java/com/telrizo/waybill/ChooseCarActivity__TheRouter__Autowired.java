/*
 * Fills a ChooseCarActivity's flag and id fields from the route parameters of those names, each
 * read as a String.
 */
package com.telrizo.waybill;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class ChooseCarActivity__TheRouter__Autowired {
    public static final String TAG = "Created by kymjs, and APT Version is 1.1.2.";

    /**
     * APT VERSION
     */
    public static final String THEROUTER_APT_VERSION = "1.1.2";

    public static void autowiredInject(ChooseCarActivity target) {
        // Every registered parser is asked in turn. A later parser's non-null result replaces an
        // earlier one.
        for (AutowiredParser parser : TheRouter.getParserList()) {
            String flag = (String)parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "flag", 0, "", "com.telrizo.waybill.ChooseCarActivity", "flag", false, "No desc."));
            // Null means this parser supplied nothing, so the field keeps its current value.
            if (flag != null) {
                target.flag = flag;
            }
            String id = (String)parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "id", 0, "", "com.telrizo.waybill.ChooseCarActivity", "id", false, "No desc."));
            if (id != null) {
                target.id = id;
            }
        }
    }

}
