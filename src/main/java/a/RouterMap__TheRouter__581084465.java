package a;

import com.therouter.router.IRouterMapAPT;
import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;

public class RouterMap__TheRouter__581084465 implements IRouterMapAPT {

  public static final String TAG = "Created by jdoe, and APT Version is 1.1.2.";

  public static final String THEROUTER_APT_VERSION = "1.1.2";

  public static final String ROUTERMAP = "[{\"path\":\"http://home/source_detail_page\",\"className\":\"com.telrizo.source.SourceHallDetailActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]";

  public static void addRoute() {
    RouteMapKt.addRouteItem(new RouteItem("http://home/source_detail_page", "com.telrizo.source.SourceHallDetailActivity", "", ""));
  }
}
