package a;

import com.therouter.router.IRouterMapAPT;
import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;

public class RouterMap__TheRouter__885952025 implements IRouterMapAPT {

  public static final String TAG = "Created by jdoe, and APT Version is 1.1.2.";

  public static final String THEROUTER_APT_VERSION = "1.1.2";

  /**
   * The transport_capacity pages; ROUTERMAP lists the same routes as addRoute, in the same order.
   */
  public static final String ROUTERMAP = "[{\"path\":\"http://transport/add_new_car_page\",\"className\":\"com.telrizo.transport_capacity.activity.AddNewCarActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"http://transport/add_new_driver_page\",\"className\":\"com.telrizo.transport_capacity.activity.AddNewDriverActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"http://transport/add_document_page\",\"className\":\"com.telrizo.transport_capacity.activity.AddDocumentsActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"http:/search_page\",\"className\":\"com.telrizo.transport_capacity.activity.TransportSearchActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]";

  public static void addRoute() {
    RouteMapKt.addRouteItem(new RouteItem("http://transport/add_new_car_page", "com.telrizo.transport_capacity.activity.AddNewCarActivity", "", ""));
    RouteMapKt.addRouteItem(new RouteItem("http://transport/add_new_driver_page", "com.telrizo.transport_capacity.activity.AddNewDriverActivity", "", ""));
    RouteMapKt.addRouteItem(new RouteItem("http://transport/add_document_page", "com.telrizo.transport_capacity.activity.AddDocumentsActivity", "", ""));
    RouteMapKt.addRouteItem(new RouteItem("http:/search_page", "com.telrizo.transport_capacity.activity.TransportSearchActivity", "", ""));
  }
}
