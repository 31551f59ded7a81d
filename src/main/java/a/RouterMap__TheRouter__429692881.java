/*
 * Supplies eight route entries in two forms that must agree. They are the same pages as the _new
 * routes plus a contract preview page, with paths that lack the _new suffix. ROUTERMAP lists them
 * as a JSON array, and addRoute registers each one through RouteMapKt.addRouteItem. None of these
 * paths matches a _new path, so registering both sets never repeats a path.
 */
package a;

import com.therouter.router.IRouterMapAPT;
import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;

public class RouterMap__TheRouter__429692881 implements IRouterMapAPT {

  public static final String TAG = "Created by jdoe, and APT Version is 1.1.2.";

  public static final String THEROUTER_APT_VERSION = "1.1.2";

  /**
   * Action and params are empty in every object. Only the waybill detail and choose car entries
   * carry a description.
   */
  public static final String ROUTERMAP = "[{\"path\":\"http:/web_page\",\"className\":\"com.telrizo.waybill.WebViewActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"http://waybill/search_page\",\"className\":\"com.telrizo.waybill.WaybillSearchActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"http://waybill/waybill_page\",\"className\":\"com.telrizo.waybill.WaybillFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"http://waybill/waybill_detail_page\",\"className\":\"com.telrizo.waybill.WaybillDetailActivity\",\"action\":\"\",\"description\":\"运单详情\",\"params\":{}},{\"path\":\"http://waybill/platform_order_detail_page\",\"className\":\"com.telrizo.waybill.PlatformOrderDetailActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"http://waybill/contract_preview_page\",\"className\":\"com.telrizo.waybill.ContractPreviewActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"http://waybill/choose_driver_page\",\"className\":\"com.telrizo.waybill.ChooseDriverActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"http://waybill/choose_car_page\",\"className\":\"com.telrizo.waybill.ChooseCarActivity\",\"action\":\"\",\"description\":\"车辆列表\",\"params\":{}}]";

  public static void addRoute() {
    // Arguments are path, className, action and description, in JSON field order. Params has no
    // constructor argument, so a changed params value in ROUTERMAP would not reach this call.
    RouteMapKt.addRouteItem(new RouteItem("http:/web_page", "com.telrizo.waybill.WebViewActivity", "", ""));
    RouteMapKt.addRouteItem(new RouteItem("http://waybill/search_page", "com.telrizo.waybill.WaybillSearchActivity", "", ""));
    RouteMapKt.addRouteItem(new RouteItem("http://waybill/waybill_page", "com.telrizo.waybill.WaybillFragment", "", ""));
    RouteMapKt.addRouteItem(new RouteItem("http://waybill/waybill_detail_page", "com.telrizo.waybill.WaybillDetailActivity", "", "运单详情"));
    RouteMapKt.addRouteItem(new RouteItem("http://waybill/platform_order_detail_page", "com.telrizo.waybill.PlatformOrderDetailActivity", "", ""));
    // This contract preview route is the one entry with no _new counterpart. Removing it here
    // alone would leave ROUTERMAP listing a route that addRoute no longer registers.
    RouteMapKt.addRouteItem(new RouteItem("http://waybill/contract_preview_page", "com.telrizo.waybill.ContractPreviewActivity", "", ""));
    RouteMapKt.addRouteItem(new RouteItem("http://waybill/choose_driver_page", "com.telrizo.waybill.ChooseDriverActivity", "", ""));
    RouteMapKt.addRouteItem(new RouteItem("http://waybill/choose_car_page", "com.telrizo.waybill.ChooseCarActivity", "", "车辆列表"));
  }
}
