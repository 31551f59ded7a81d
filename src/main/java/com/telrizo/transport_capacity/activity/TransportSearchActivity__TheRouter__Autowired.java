/*
 * Copies the string launch argument flag onto TransportSearchActivity.flag by asking each parser
 * registered with TheRouter in turn. The last parser that returns a non-null value decides the
 * result, and if none does, the field keeps its prior value.
 */
package com.telrizo.transport_capacity.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class TransportSearchActivity__TheRouter__Autowired {
  public static final String THEROUTER_APT_VERSION = "1.1.2";

  public static final String TAG = "Created by jdoe, and APT Version is 1.1.2.";

  public static void autowiredInject(TransportSearchActivity t) {
    for (AutowiredParser it : TheRouter.getParserList()) {
      Object entity;
      entity = it.parse("java.lang.String", t, new AutowiredItem("java.lang.String", "flag", 0, "", "com.telrizo.transport_capacity.activity.TransportSearchActivity", "flag", false, "No desc."));
      if (entity != null) {
        t.flag = (String) entity;
      }
    }
  }
}
