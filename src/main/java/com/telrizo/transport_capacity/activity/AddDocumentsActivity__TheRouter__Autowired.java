/*
 * Copies three string launch arguments, driverPhone, flag and id, onto the fields of the same
 * names on an AddDocumentsActivity. Each parser registered with TheRouter is asked for every key,
 * in list order. When several parsers return a value, the last non-null one is kept.
 */
package com.telrizo.transport_capacity.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class AddDocumentsActivity__TheRouter__Autowired {
  public static final String THEROUTER_APT_VERSION = "1.1.2";

  public static final String TAG = "Created by jdoe, and APT Version is 1.1.2.";

  public static void autowiredInject(AddDocumentsActivity t) {
    for (AutowiredParser it : TheRouter.getParserList()) {
      Object entity;
      entity = it.parse("java.lang.String", t, new AutowiredItem("java.lang.String", "driverPhone", 0, "", "com.telrizo.transport_capacity.activity.AddDocumentsActivity", "driverPhone", false, "No desc."));
      // A null from a parser leaves the field as it was, so a value taken from an earlier parser
      // in the list is not cleared.
      if (entity != null) {
        t.driverPhone = (String) entity;
      }
      entity = it.parse("java.lang.String", t, new AutowiredItem("java.lang.String", "flag", 0, "", "com.telrizo.transport_capacity.activity.AddDocumentsActivity", "flag", false, "No desc."));
      if (entity != null) {
        t.flag = (String) entity;
      }
      entity = it.parse("java.lang.String", t, new AutowiredItem("java.lang.String", "id", 0, "", "com.telrizo.transport_capacity.activity.AddDocumentsActivity", "id", false, "No desc."));
      if (entity != null) {
        t.id = (String) entity;
      }
    }
  }
}
