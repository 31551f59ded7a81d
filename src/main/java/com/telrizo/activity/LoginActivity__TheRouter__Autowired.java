package com.telrizo.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class LoginActivity__TheRouter__Autowired {
    public static final String TAG = "Created by kymjs, and APT Version is 1.1.2.";
    public static final String THEROUTER_APT_VERSION = "1.1.2";

    public static void autowiredInject(LoginActivity target) {
        for (AutowiredParser parser : TheRouter.getParserList()) {
            java.lang.String key_key = (java.lang.String) parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "key", 0, "", "com.telrizo.activity.LoginActivity", "key", false, "No desc."));
            if (key_key != null) {
                target.key = key_key;
            }
        }
    }
}
