package a;

import com.therouter.router.IRouterMapAPT;
import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;

public class RouterMap__TheRouter__1652504700 implements IRouterMapAPT {

  public static final String TAG = "Created by jdoe, and APT Version is 1.1.2.";

  public static final String THEROUTER_APT_VERSION = "1.1.2";

  /**
   * The common pages; manager/web_page is served by the waybill module's WebViewActivity.
   * ROUTERMAP lists the same routes as addRoute, in the same order.
   */
  public static final String ROUTERMAP = "[{\"path\":\"http:/picture_watcher\",\"className\":\"com.telrizo.common.PictureWatcherActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"http:/pic_list\",\"className\":\"com.telrizo.common.PreviewImgListActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"video_player_page\",\"className\":\"com.telrizo.common.VideoPlayerActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"manager/file_preview\",\"className\":\"com.telrizo.common.filePreview.FilePreviewActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"manager/web_page\",\"className\":\"com.telrizo.waybill.WebViewActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]";

  public static void addRoute() {
    RouteMapKt.addRouteItem(new RouteItem("http:/picture_watcher", "com.telrizo.common.PictureWatcherActivity", "", ""));
    RouteMapKt.addRouteItem(new RouteItem("http:/pic_list", "com.telrizo.common.PreviewImgListActivity", "", ""));
    RouteMapKt.addRouteItem(new RouteItem("video_player_page", "com.telrizo.common.VideoPlayerActivity", "", ""));
    RouteMapKt.addRouteItem(new RouteItem("manager/file_preview", "com.telrizo.common.filePreview.FilePreviewActivity", "", ""));
    RouteMapKt.addRouteItem(new RouteItem("manager/web_page", "com.telrizo.waybill.WebViewActivity", "", ""));
  }
}
