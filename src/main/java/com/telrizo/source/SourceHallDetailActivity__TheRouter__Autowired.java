/*
 * Sets the String fields comeFrom and id of a SourceHallDetailActivity from the values that
 * TheRouter's registered parsers resolve. Each parser is asked for both keys in getParserList()
 * order, and any non-null result is stored, so a later parser's answer replaces an earlier one.
 */
package com.telrizo.source;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

/**
 * 该类为 APT 自动生成的。
 */
public class SourceHallDetailActivity__TheRouter__Autowired {
    public static final String THEROUTER_APT_VERSION = "1.1.2";

    public static final String TAG = "Created by routerdev, and APT Version is 1.1.2.";

    public static void autowiredInject(SourceHallDetailActivity target) {
        for (AutowiredParser parser : TheRouter.getParserList()) {
            Object comeFrom = parser.parse(
                "java.lang.String", target, new AutowiredItem(
                    "java.lang.String", "comeFrom", 0, "",
                     "com.telrizo.source.SourceHallDetailActivity",
                        "comeFrom", false, "No desc."));
            // A null answer leaves the field as it was, so a value already set on the activity
            // survives.
            if (comeFrom != null) {
                target.comeFrom = (java.lang.String)comeFrom;
            }

            Object id = parser.parse(
                "java.lang.String", target, new AutowiredItem(
                    "java.lang.String", "id", 0, "",
                     "com.telrizo.source.SourceHallDetailActivity",
                        "id", false, "No desc."));
            if (id != null) {
                target.id = (java.lang.String)id;
            }
        }
    }
}
