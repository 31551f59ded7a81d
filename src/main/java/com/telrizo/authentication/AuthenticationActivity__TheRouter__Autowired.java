/*
 * Copies a "comeFrom" string from the routing request into an AuthenticationActivity by asking
 * each registered TheRouter parser in turn.
 */
package com.telrizo.authentication;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class AuthenticationActivity__TheRouter__Autowired {
    public static final String TAG = "Created by kymjs, and APT Version is 1.1.2.";
    public static final String THEROUTER_APT_VERSION = "1.1.2";

    public static void autowiredInject(AuthenticationActivity target) {
        for (AutowiredParser parser : TheRouter.getParserList()) {
            java.lang.String key_comeFrom = (java.lang.String) parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "comeFrom", 0, "", "com.telrizo.authentication.AuthenticationActivity", "comeFrom", false, "No desc."));
            // A null from a parser leaves the field untouched; when several parsers return a
            // value, the last one wins.
            if (key_comeFrom != null) {
                target.comeFrom = key_comeFrom;
            }
        }
    }
}
