/*
 * Fills the target activity's "id" String field from navigation parameters. autowiredInject hands
 * a description of the "id" key to every parser that TheRouter registers, and takes whatever value
 * a parser returns.
 */
package com.telrizo.waybill_new;

public class WaybillDetailActivityNew__TheRouter__Autowired {
  public static final java.lang.String TAG = "Created by kymjs, and APT Version is 1.1.2.";

  public static final java.lang.String THEROUTER_APT_VERSION = "1.1.2";

  public static void autowiredInject(com.telrizo.waybill_new.WaybillDetailActivityNew target) {
    // Every parser is asked in list order. A later non-null result overwrites an earlier one, so
    // the last parser that answers decides the value.
    for(com.therouter.router.interceptor.AutowiredParser it : com.therouter.TheRouter.getParserList()) {
      Object idServiceParam = it.parse("java.lang.String",target,new com.therouter.router.AutowiredItem(
                    "java.lang.String",
                    "id",
                    0,
                    "",
                    "com.telrizo.waybill_new.WaybillDetailActivityNew",
                    "id"  ,
                    false,
                    "No desc."
                ));
      // A null result leaves target.id as it was, so any value the field already held survives
      // when no parser supplies one.
      if(idServiceParam != null) {
        target.id = (java.lang.String)idServiceParam;
      }
    }
  }
}
