/*
 * Sets WebViewActivity's title and url from the routing values under the keys "title" and "url",
 * passing each request to every parser TheRouter provides.
 */
package com.telrizo.waybill;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class WebViewActivity__TheRouter__Autowired {
    public static final String THEROUTER_APT_VERSION = "1.1.2";
    public static final String TAG = "Created by kymjs, and APT Version is 1.1.2.";

    public static void autowiredInject(WebViewActivity target) {
        // Every parser gets both keys. A non-null answer from a later parser replaces an earlier
        // one.
        for (AutowiredParser parser : TheRouter.getParserList()) {
            String _title = (String) parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "title", 0, "", "com.telrizo.waybill.WebViewActivity", "title", false, "No desc."));
            if (_title != null) {
                target.title = _title;
            }
            String _url = (String) parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "url", 0, "", "com.telrizo.waybill.WebViewActivity", "url", false, "No desc."));
            // When no parser returns a url, the field keeps whatever value it held before
            // injection.
            if (_url != null) {
                target.url = _url;
            }
        }
    }
}
