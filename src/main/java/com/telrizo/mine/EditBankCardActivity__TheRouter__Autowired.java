/*
 * Fills EditBankCardActivity.bankCard from routing parameters. Each parser registered with
 * TheRouter is asked for a ResponseBankCard under the key "bankCard". Each non-null result
 * overwrites the field, so the last parser that returns a value wins. If none returns a value, the
 * field keeps its current value.
 */
package com.telrizo.mine;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class EditBankCardActivity__TheRouter__Autowired {
    public static final String TAG = "Created by devuser, and APT Version is 1.1.2.";
    public static final String THEROUTER_APT_VERSION = "1.1.2";


    public static void autowiredInject(EditBankCardActivity TheRouterTarget) {
        for (AutowiredParser parser : TheRouter.getParserList()) {
            Object TheRouterResult;
            // The item names the expected type, the key "bankCard", the target class and the
            // field. Its false argument marks the value as not required.
            TheRouterResult = parser.parse(com.telrizo.common.bean.ResponseBankCard.class.getName(), TheRouterTarget, new AutowiredItem("com.telrizo.common.bean.ResponseBankCard", "bankCard", 0, "", "com.telrizo.mine.EditBankCardActivity", "bankCard", false, "No desc."));
            if (TheRouterResult != null) {
                TheRouterTarget.bankCard = (com.telrizo.common.bean.ResponseBankCard) TheRouterResult;
            }
        }
    }
}
