package com.telrizo.transport_capacity.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class AddNewCarActivity__TheRouter__Autowired {
  public static final String THEROUTER_APT_VERSION = "1.1.2";

  public static final String TAG = "Created by jdoe, and APT Version is 1.1.2.";

  /**
   * Fills flag, carId and plate from the launch arguments. Every registered parser is asked in list
   * order; a null result keeps the current value and the last non-null result wins.
   */
  public static void autowiredInject(AddNewCarActivity t) {
    for (AutowiredParser it : TheRouter.getParserList()) {
      Object entity;
      entity = it.parse("java.lang.String", t, new AutowiredItem("java.lang.String", "flag", 0, "", "com.telrizo.transport_capacity.activity.AddNewCarActivity", "flag", false, "No desc."));
      if (entity != null) {
        t.flag = (String) entity;
      }
      // The argument key is "id" but the value is stored in the field carId, so renaming either
      // side must keep this pairing.
      entity = it.parse("java.lang.String", t, new AutowiredItem("java.lang.String", "id", 0, "", "com.telrizo.transport_capacity.activity.AddNewCarActivity", "id", false, "No desc."));
      if (entity != null) {
        t.carId = (String) entity;
      }
      entity = it.parse("java.lang.String", t, new AutowiredItem("java.lang.String", "plate", 0, "", "com.telrizo.transport_capacity.activity.AddNewCarActivity", "plate", false, "No desc."));
      if (entity != null) {
        t.plate = (String) entity;
      }
    }
  }
}
