package a;

import com.therouter.router.IRouterMapAPT;
import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;

public class RouterMap__TheRouter__1148365964 implements IRouterMapAPT {

  public static final String TAG = "Created by jdoe, and APT Version is 1.1.2.";

  public static final String THEROUTER_APT_VERSION = "1.1.2";

  public static final String ROUTERMAP = "[{\"path\":\"http://login/login_page\",\"className\":\"com.telrizo.activity.LoginActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"http://login/register_page\",\"className\":\"com.telrizo.activity.RegisterActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"http://login/forget_pwd_page\",\"className\":\"com.telrizo.activity.ForgetPwdActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]";

  public static void addRoute() {
    RouteMapKt.addRouteItem(new RouteItem("http://login/login_page", "com.telrizo.activity.LoginActivity", "", ""));
    RouteMapKt.addRouteItem(new RouteItem("http://login/register_page", "com.telrizo.activity.RegisterActivity", "", ""));
    RouteMapKt.addRouteItem(new RouteItem("http://login/forget_pwd_page", "com.telrizo.activity.ForgetPwdActivity", "", ""));
  }
}
