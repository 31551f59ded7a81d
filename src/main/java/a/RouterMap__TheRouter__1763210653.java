package a;

import com.therouter.router.IRouterMapAPT;
import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;

public class RouterMap__TheRouter__1763210653 implements IRouterMapAPT {

  public static final String TAG = "Created by jdoe, and APT Version is 1.1.2.";

  public static final String THEROUTER_APT_VERSION = "1.1.2";

  /**
   * The mine module's screens: ROUTERMAP lists the same routes that addRoute registers. The last three
   * paths are named only in RouterPath (ACCOUNT_MANAGER, SYSTEM_PERMISSIONS_PAGE, AGREEMENT_PAGE).
   */
  public static final String ROUTERMAP = "[{\"path\":\"http:/message_page\",\"className\":\"com.telrizo.mine.message.MessageActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"http:/bank_card_page\",\"className\":\"com.telrizo.mine.BankCardActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"http:/add_bank_card_page\",\"className\":\"com.telrizo.mine.AddNewBankCardActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"http:/edit_bank_card_page\",\"className\":\"com.telrizo.mine.EditBankCardActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"http:/i_joined\",\"className\":\"com.telrizo.mine.IJoinedActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"http:/invite_page\",\"className\":\"com.telrizo.mine.InviteActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"http:/account_manager\",\"className\":\"com.telrizo.mine.AccountManagerActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"http:/system_permissions\",\"className\":\"com.telrizo.mine.SystemPermissionsActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"http:/agreement_page\",\"className\":\"com.telrizo.mine.AgreementManagerActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]";

  public static void addRoute() {
    RouteMapKt.addRouteItem(new RouteItem("http:/message_page", "com.telrizo.mine.message.MessageActivity", "", ""));
    RouteMapKt.addRouteItem(new RouteItem("http:/bank_card_page", "com.telrizo.mine.BankCardActivity", "", ""));
    RouteMapKt.addRouteItem(new RouteItem("http:/add_bank_card_page", "com.telrizo.mine.AddNewBankCardActivity", "", ""));
    RouteMapKt.addRouteItem(new RouteItem("http:/edit_bank_card_page", "com.telrizo.mine.EditBankCardActivity", "", ""));
    RouteMapKt.addRouteItem(new RouteItem("http:/i_joined", "com.telrizo.mine.IJoinedActivity", "", ""));
    RouteMapKt.addRouteItem(new RouteItem("http:/invite_page", "com.telrizo.mine.InviteActivity", "", ""));
    RouteMapKt.addRouteItem(new RouteItem("http:/account_manager", "com.telrizo.mine.AccountManagerActivity", "", ""));
    RouteMapKt.addRouteItem(new RouteItem("http:/system_permissions", "com.telrizo.mine.SystemPermissionsActivity", "", ""));
    RouteMapKt.addRouteItem(new RouteItem("http:/agreement_page", "com.telrizo.mine.AgreementManagerActivity", "", ""));
  }
}
