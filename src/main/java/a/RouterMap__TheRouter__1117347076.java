/*
 * Supplies one route entry in two forms: a JSON string, and an addRoute method that registers the
 * same entry with the router's route map.
 */
package a;

import com.therouter.router.IRouterMapAPT;
import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;

public class RouterMap__TheRouter__1117347076 implements IRouterMapAPT {

  public static final String TAG = "Created by jdoe, and APT Version is 1.1.2.";

  public static final String THEROUTER_APT_VERSION = "1.1.2";

  public static final String ROUTERMAP = "[{\"path\":\"manager/signature_pad_page\",\"className\":\"com.telrizo.signaturepad.SignatureActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]";

  public static void addRoute() {
    // Arguments follow the JSON field order: path, className, action, description. Both trailing
    // values are empty, as in ROUTERMAP.
    RouteMapKt.addRouteItem(new RouteItem("manager/signature_pad_page", "com.telrizo.signaturepad.SignatureActivity", "", ""));
  }
}
