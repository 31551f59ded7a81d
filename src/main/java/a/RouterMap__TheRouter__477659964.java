package a;

import com.therouter.router.IRouterMapAPT;
import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;

public class RouterMap__TheRouter__477659964 implements IRouterMapAPT {

  public static final String TAG = "Created by jdoe, and APT Version is 1.1.2.";

  public static final String THEROUTER_APT_VERSION = "1.1.2";

  public static final String ROUTERMAP = "[{\"path\":\"http://main/main_page\",\"className\":\"com.telrizo.nettransportkt.MainActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"http:/setting_page\",\"className\":\"com.telrizo.nettransportkt.SettingActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"http:/face_verify\",\"className\":\"com.telrizo.nettransportkt.faceverify.FaceVerifyActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]";

  public static void addRoute() {
    RouteMapKt.addRouteItem(new RouteItem("http://main/main_page", "com.telrizo.nettransportkt.MainActivity", "", ""));
    RouteMapKt.addRouteItem(new RouteItem("http:/setting_page", "com.telrizo.nettransportkt.SettingActivity", "", ""));
    RouteMapKt.addRouteItem(new RouteItem("http:/face_verify", "com.telrizo.nettransportkt.faceverify.FaceVerifyActivity", "", ""));
  }
}
