/*
 * Supplies seven route entries, all with paths ending in _new, in two forms that must agree.
 * ROUTERMAP lists them as a JSON array. addRoute registers each one through
 * RouteMapKt.addRouteItem. addRoute is static and keeps no state of its own, and each call passes
 * all seven items to addRouteItem in array order.
 */
package a;

import com.therouter.router.IRouterMapAPT;
import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;

public class RouterMap__TheRouter__1994644878 implements IRouterMapAPT {

  public static final String TAG = "Created by jdoe, and APT Version is 1.1.2.";

  public static final String THEROUTER_APT_VERSION = "1.1.2";

  /**
   * Each object holds path, className, action, description and params. Action and params are empty
   * throughout, and only two entries carry a description.
   */
  public static final String ROUTERMAP = "[{\"path\":\"http:/web_page_new\",\"className\":\"com.telrizo.waybill_new.WebViewActivityNew\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"http://waybill/search_page_new\",\"className\":\"com.telrizo.waybill_new.WaybillSearchActivityNew\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"http://waybill/waybill_page_new\",\"className\":\"com.telrizo.waybill_new.WaybillFragmentNew\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"http://waybill/waybill_detail_page_new\",\"className\":\"com.telrizo.waybill_new.WaybillDetailActivityNew\",\"action\":\"\",\"description\":\"运单详情\",\"params\":{}},{\"path\":\"http://waybill/platform_order_detail_page_new\",\"className\":\"com.telrizo.waybill_new.PlatformOrderDetailActivityNew\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"http://waybill/choose_driver_page_new\",\"className\":\"com.telrizo.waybill_new.ChooseDriverActivityNew\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"http://waybill/choose_car_page_new\",\"className\":\"com.telrizo.waybill_new.ChooseCarActivityNew\",\"action\":\"\",\"description\":\"车辆列表\",\"params\":{}}]";

  public static void addRoute() {
    // RouteItem takes path, className, action and description in that order, matching the JSON
    // fields. The empty params object has no counterpart in these calls.
    RouteMapKt.addRouteItem(new RouteItem("http:/web_page_new", "com.telrizo.waybill_new.WebViewActivityNew", "", ""));
    RouteMapKt.addRouteItem(new RouteItem("http://waybill/search_page_new", "com.telrizo.waybill_new.WaybillSearchActivityNew", "", ""));
    RouteMapKt.addRouteItem(new RouteItem("http://waybill/waybill_page_new", "com.telrizo.waybill_new.WaybillFragmentNew", "", ""));
    // The fourth argument is the description. This call and the last one are the only two that
    // have one, copied unchanged from ROUTERMAP.
    RouteMapKt.addRouteItem(new RouteItem("http://waybill/waybill_detail_page_new", "com.telrizo.waybill_new.WaybillDetailActivityNew", "", "运单详情"));
    RouteMapKt.addRouteItem(new RouteItem("http://waybill/platform_order_detail_page_new", "com.telrizo.waybill_new.PlatformOrderDetailActivityNew", "", ""));
    RouteMapKt.addRouteItem(new RouteItem("http://waybill/choose_driver_page_new", "com.telrizo.waybill_new.ChooseDriverActivityNew", "", ""));
    RouteMapKt.addRouteItem(new RouteItem("http://waybill/choose_car_page_new", "com.telrizo.waybill_new.ChooseCarActivityNew", "", "车辆列表"));
  }
}
