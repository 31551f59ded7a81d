/*
 * Sets a PlatformOrderDetailActivityNew's id from TheRouter's parsers, reading it as a String
 * under the key "id".
 */
package com.telrizo.waybill_new;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class PlatformOrderDetailActivityNew__TheRouter__Autowired {
  public static final String TAG = "Created by kymjs, and APT Version is 1.1.2.";

  public static final String THEROUTER_APT_VERSION = "1.1.2";

  public static void autowiredInject(PlatformOrderDetailActivityNew instance) {
    // Each parser is tried in turn, and a non-null result overwrites the field. The last parser
    // that yields a value wins, and a null leaves the earlier value in place.
    for (AutowiredParser parser : TheRouter.getParserList()) {
      String id = null;
      id = (String) parser.parse("java.lang.String", instance, new AutowiredItem("java.lang.String", "id", 0, "", "com.telrizo.waybill_new.PlatformOrderDetailActivityNew", "id", false, "No desc."));
      if (id != null) {
        instance.id = id;
      }
    }
  }
}
