/*
 * Fills the comeFrom and id String fields of SourceHallDetailActivityNew from TheRouter's
 * autowired parsers. For each parser, both fields are parsed by key with a matching AutowiredItem
 * and assigned in turn.
 */
package com.telrizo.source_new;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class SourceHallDetailActivityNew__TheRouter__Autowired {
  public final static String TAG = "Created by kymjs, and APT Version is 1.1.2.";

  public final static String THEROUTER_APT_VERSION = "1.1.2";

  public static void autowiredInject(SourceHallDetailActivityNew contextObject) {
    for (AutowiredParser parser:TheRouter.getParserList()) {
      String result;
      result = (String) parser.parse("java.lang.String", contextObject, new AutowiredItem(
              "java.lang.String",
              "comeFrom",
              0,
              "",
              "com.telrizo.source_new.SourceHallDetailActivityNew",
              "comeFrom",
              false,
              "No desc."));
      // A null result leaves the field as it is, so with several parsers the last one returning
      // non-null wins. A non-String result fails the cast with ClassCastException.
      if (result != null) {
          contextObject.comeFrom = result;
      }
      result = (String) parser.parse("java.lang.String", contextObject, new AutowiredItem(
              "java.lang.String",
              "id",
              0,
              "",
              "com.telrizo.source_new.SourceHallDetailActivityNew",
              "id",
              false,
              "No desc."));
      if (result != null) {
          contextObject.id = result;
      }
    }
  }
}
