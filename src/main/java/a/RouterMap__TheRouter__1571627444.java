package a;

import com.therouter.router.IRouterMapAPT;
import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;

public class RouterMap__TheRouter__1571627444 implements IRouterMapAPT {

  public static final String TAG = "Created by jdoe, and APT Version is 1.1.2.";

  public static final String THEROUTER_APT_VERSION = "1.1.2";

  /**
   * The authentication module's screens: ROUTERMAP lists the same routes that addRoute registers.
   */
  public static final String ROUTERMAP = "[{\"path\":\"http://mine/authentication_page\",\"className\":\"com.telrizo.authentication.AuthenticationActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"http:/apply_supplier\",\"className\":\"com.telrizo.authentication.ApplyForSupplierActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]";

  public static void addRoute() {
    RouteMapKt.addRouteItem(new RouteItem("http://mine/authentication_page", "com.telrizo.authentication.AuthenticationActivity", "", ""));
    RouteMapKt.addRouteItem(new RouteItem("http:/apply_supplier", "com.telrizo.authentication.ApplyForSupplierActivity", "", ""));
  }
}
