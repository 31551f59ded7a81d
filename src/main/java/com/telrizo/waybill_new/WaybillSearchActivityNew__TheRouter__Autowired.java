/*
 * Fills five fields of the search activity from navigation parameters: carBean, baseWaybillId,
 * currentPage, flag and id. autowiredInject walks TheRouter's parser list once. For each parser it
 * requests the five keys in that fixed order and writes only the non-null answers into the target.
 * Each key goes to a field of the same name. Only carBean is requested as a CarBean object; the
 * other four are requested as Strings.
 */
package com.telrizo.waybill_new;

public class WaybillSearchActivityNew__TheRouter__Autowired {
  public static final java.lang.String TAG = "Created by kymjs, and APT Version is 1.1.2.";

  public static final java.lang.String THEROUTER_APT_VERSION = "1.1.2";

  public static void autowiredInject(com.telrizo.waybill_new.WaybillSearchActivityNew target) {
    // With several parsers, each field ends up with the value from the last parser that returned
    // non-null for it. Parsers can therefore fill different fields.
    for(com.therouter.router.interceptor.AutowiredParser it : com.therouter.TheRouter.getParserList()) {
      Object carBeanServiceParam = it.parse("com.telrizo.common.bean.CarBean",target,new com.therouter.router.AutowiredItem(
                    "com.telrizo.common.bean.CarBean",
                    "carBean",
                    0,
                    "",
                    "com.telrizo.waybill_new.WaybillSearchActivityNew",
                    "carBean"  ,
                    false,
                    "No desc."
                ));
      // The cast relies on the parser honouring the requested CarBean type. Any other non-null
      // object would throw ClassCastException here.
      if(carBeanServiceParam != null) {
        target.carBean = (com.telrizo.common.bean.CarBean)carBeanServiceParam;
      }
      Object baseWaybillIdServiceParam = it.parse("java.lang.String",target,new com.therouter.router.AutowiredItem(
                    "java.lang.String",
                    "baseWaybillId",
                    0,
                    "",
                    "com.telrizo.waybill_new.WaybillSearchActivityNew",
                    "baseWaybillId"  ,
                    false,
                    "No desc."
                ));
      // Null skips the assignment, so baseWaybillId keeps whatever it held before injection.
      if(baseWaybillIdServiceParam != null) {
        target.baseWaybillId = (java.lang.String)baseWaybillIdServiceParam;
      }
      Object currentPageServiceParam = it.parse("java.lang.String",target,new com.therouter.router.AutowiredItem(
                    "java.lang.String",
                    "currentPage",
                    0,
                    "",
                    "com.telrizo.waybill_new.WaybillSearchActivityNew",
                    "currentPage"  ,
                    false,
                    "No desc."
                ));
      // currentPage is injected as a String, not a number. Any numeric use has to convert it
      // later.
      if(currentPageServiceParam != null) {
        target.currentPage = (java.lang.String)currentPageServiceParam;
      }
      Object flagServiceParam = it.parse("java.lang.String",target,new com.therouter.router.AutowiredItem(
                    "java.lang.String",
                    "flag",
                    0,
                    "",
                    "com.telrizo.waybill_new.WaybillSearchActivityNew",
                    "flag"  ,
                    false,
                    "No desc."
                ));
      // As with the other keys, a missing flag leaves the field untouched rather than clearing it.
      if(flagServiceParam != null) {
        target.flag = (java.lang.String)flagServiceParam;
      }
      Object idServiceParam = it.parse("java.lang.String",target,new com.therouter.router.AutowiredItem(
                    "java.lang.String",
                    "id",
                    0,
                    "",
                    "com.telrizo.waybill_new.WaybillSearchActivityNew",
                    "id"  ,
                    false,
                    "No desc."
                ));
      // id is handled last within each parser's pass. A failure here does not undo the fields
      // already set.
      if(idServiceParam != null) {
        target.id = (java.lang.String)idServiceParam;
      }
    }
  }
}
