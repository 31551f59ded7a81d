/*
 * Fills a PlatformOrderDetailActivity's id field from the route parameter of that name, read as a
 * String. Each registered parser is tried in order, and the last non-null result stays.
 */
package com.telrizo.waybill;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class PlatformOrderDetailActivity__TheRouter__Autowired {
    public static final String TAG = "Created by kymjs, and APT Version is 1.1.2.";

    /**
     * APT VERSION
     */
    public static final String THEROUTER_APT_VERSION = "1.1.2";

    public static void autowiredInject(PlatformOrderDetailActivity target) {
        for (AutowiredParser parser : TheRouter.getParserList()) {
            String id = (String)parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "id", 0, "", "com.telrizo.waybill.PlatformOrderDetailActivity", "id", false, "No desc."));
            // Null leaves the current id in place.
            if (id != null) {
                target.id = id;
            }
        }
    }

}
