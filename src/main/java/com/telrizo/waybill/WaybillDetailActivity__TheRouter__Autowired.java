/*
 * Fills WaybillDetailActivity's waybillId from the routing value under the key "id", asking each
 * parser that TheRouter holds in turn.
 */
package com.telrizo.waybill;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class WaybillDetailActivity__TheRouter__Autowired {
    public static final String THEROUTER_APT_VERSION = "1.1.2";
    public static final String TAG = "Created by kymjs, and APT Version is 1.1.2.";

    public static void autowiredInject(WaybillDetailActivity target) {
        for (AutowiredParser parser : TheRouter.getParserList()) {
            String _id = (String) parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "id", 0, "", "com.telrizo.waybill.WaybillDetailActivity", "id", false, "No desc."));
            // A null result leaves waybillId as it was. The loop does not stop early, so a later
            // parser's non-null value overwrites an earlier one.
            if (_id != null) {
                target.waybillId = _id;
            }
        }
    }
}
