/*
 * Supplies the web view activity with the title and url it should show, read from navigation
 * parameters. autowiredInject asks every registered TheRouter parser for both String keys and
 * copies the non-null answers into the target's fields.
 */
package com.telrizo.waybill_new;

public class WebViewActivityNew__TheRouter__Autowired {
  public static final java.lang.String TAG = "Created by kymjs, and APT Version is 1.1.2.";

  public static final java.lang.String THEROUTER_APT_VERSION = "1.1.2";

  public static void autowiredInject(com.telrizo.waybill_new.WebViewActivityNew target) {
    // Parsers run in list order. For each key, the last parser returning non-null wins.
    for(com.therouter.router.interceptor.AutowiredParser it : com.therouter.TheRouter.getParserList()) {
      Object titleServiceParam = it.parse("java.lang.String",target,new com.therouter.router.AutowiredItem(
                    "java.lang.String",
                    "title",
                    0,
                    "",
                    "com.telrizo.waybill_new.WebViewActivityNew",
                    "title"  ,
                    false,
                    "No desc."
                ));
      // A null title keeps the field's prior value, so the activity has to cope with a title that
      // stays unset.
      if(titleServiceParam != null) {
        target.title = (java.lang.String)titleServiceParam;
      }
      Object urlServiceParam = it.parse("java.lang.String",target,new com.therouter.router.AutowiredItem(
                    "java.lang.String",
                    "url",
                    0,
                    "",
                    "com.telrizo.waybill_new.WebViewActivityNew",
                    "url"  ,
                    false,
                    "No desc."
                ));
      // If no parser supplies url, target.url remains whatever it was before injection, possibly
      // null.
      if(urlServiceParam != null) {
        target.url = (java.lang.String)urlServiceParam;
      }
    }
  }
}
