/*
 * Fills a ChooseCarActivityNew's baseWaybillId, flag and id from TheRouter's parsers, reading each
 * one as a String under a key equal to its field name.
 */
package com.telrizo.waybill_new;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class ChooseCarActivityNew__TheRouter__Autowired {
  public static final String TAG = "Created by kymjs, and APT Version is 1.1.2.";

  public static final String THEROUTER_APT_VERSION = "1.1.2";

  public static void autowiredInject(ChooseCarActivityNew instance) {
    // Every parser gets a try at every field, and a later parser's non-null result overwrites an
    // earlier one, so the last parser that yields a value wins.
    for (AutowiredParser parser : TheRouter.getParserList()) {
      String baseWaybillId = null;
      baseWaybillId = (String) parser.parse("java.lang.String", instance, new AutowiredItem("java.lang.String", "baseWaybillId", 0, "", "com.telrizo.waybill_new.ChooseCarActivityNew", "baseWaybillId", false, "No desc."));
      // A null result leaves the field as it was, so a value already set on the activity survives
      // when no parser supplies one.
      if (baseWaybillId != null) {
        instance.baseWaybillId = baseWaybillId;
      }
      String flag = null;
      flag = (String) parser.parse("java.lang.String", instance, new AutowiredItem("java.lang.String", "flag", 0, "", "com.telrizo.waybill_new.ChooseCarActivityNew", "flag", false, "No desc."));
      if (flag != null) {
        instance.flag = flag;
      }
      String id = null;
      id = (String) parser.parse("java.lang.String", instance, new AutowiredItem("java.lang.String", "id", 0, "", "com.telrizo.waybill_new.ChooseCarActivityNew", "id", false, "No desc."));
      if (id != null) {
        instance.id = id;
      }
    }
  }
}
