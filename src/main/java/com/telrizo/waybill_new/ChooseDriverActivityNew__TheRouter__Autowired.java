/*
 * Injects a ChooseDriverActivityNew's carBean, baseWaybillId, flag and id by asking each of
 * TheRouter's parsers for a value under a key equal to the field name.
 */
package com.telrizo.waybill_new;

import com.telrizo.common.bean.CarBean;
import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class ChooseDriverActivityNew__TheRouter__Autowired {
  public static final String TAG = "Created by kymjs, and APT Version is 1.1.2.";

  public static final String THEROUTER_APT_VERSION = "1.1.2";

  public static void autowiredInject(ChooseDriverActivityNew instance) {
    // Parsers run in list order and any of them may overwrite any field, so for each field the
    // last non-null result decides the value.
    for (AutowiredParser parser : TheRouter.getParserList()) {
      CarBean carBean = null;
      // The parser is asked for the CarBean type by name and its result is cast, so a result of
      // another type throws ClassCastException here instead of being skipped.
      carBean = (com.telrizo.common.bean.CarBean) parser.parse("com.telrizo.common.bean.CarBean", instance, new AutowiredItem("com.telrizo.common.bean.CarBean", "carBean", 0, "", "com.telrizo.waybill_new.ChooseDriverActivityNew", "carBean", false, "No desc."));
      // Only non-null results are written; otherwise the field keeps its earlier value.
      if (carBean != null) {
        instance.carBean = carBean;
      }
      String baseWaybillId = null;
      baseWaybillId = (String) parser.parse("java.lang.String", instance, new AutowiredItem("java.lang.String", "baseWaybillId", 0, "", "com.telrizo.waybill_new.ChooseDriverActivityNew", "baseWaybillId", false, "No desc."));
      if (baseWaybillId != null) {
        instance.baseWaybillId = baseWaybillId;
      }
      String flag = null;
      flag = (String) parser.parse("java.lang.String", instance, new AutowiredItem("java.lang.String", "flag", 0, "", "com.telrizo.waybill_new.ChooseDriverActivityNew", "flag", false, "No desc."));
      if (flag != null) {
        instance.flag = flag;
      }
      String id = null;
      id = (String) parser.parse("java.lang.String", instance, new AutowiredItem("java.lang.String", "id", 0, "", "com.telrizo.waybill_new.ChooseDriverActivityNew", "id", false, "No desc."));
      if (id != null) {
        instance.id = id;
      }
    }
  }
}
