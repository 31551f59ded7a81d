/*
 * Copies the String fields idCardFontUrl, idNo, name and phone of a FaceVerifyActivity from values
 * resolved by the parsers TheRouter has registered. autowiredInject loops over
 * TheRouter.getParserList() and asks each parser to resolve every field from an AutowiredItem that
 * names the type, the key and the owning class. A non-null result is cast and stored.
 */
package com.telrizo.nettransportkt.faceverify;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

/**
 * 该类为 APT 自动生成的。
 */
public class FaceVerifyActivity__TheRouter__Autowired {
    public static final String THEROUTER_APT_VERSION = "1.1.2";

    public static final String TAG = "Created by routerdev, and APT Version is 1.1.2.";

    /**
     * Every parser is asked for every field. When two parsers return non-null for the same key,
     * the later one in the list wins, so list order decides the final value.
     */
    public static void autowiredInject(FaceVerifyActivity target) {
        for (AutowiredParser parser : TheRouter.getParserList()) {
            Object idCardFontUrl = parser.parse(
                "java.lang.String", target, new AutowiredItem(
                    "java.lang.String", "idCardFontUrl", 0, "",
                     "com.telrizo.nettransportkt.faceverify.FaceVerifyActivity",
                        "idCardFontUrl", false, "No desc."));
            // A null answer means this parser had nothing for the key, so the field keeps its
            // current value instead of being cleared.
            if (idCardFontUrl != null) {
                target.idCardFontUrl = (java.lang.String)idCardFontUrl;
            }

            Object idNo = parser.parse(
                "java.lang.String", target, new AutowiredItem(
                    "java.lang.String", "idNo", 0, "",
                     "com.telrizo.nettransportkt.faceverify.FaceVerifyActivity",
                        "idNo", false, "No desc."));
            if (idNo != null) {
                target.idNo = (java.lang.String)idNo;
            }

            Object name = parser.parse(
                "java.lang.String", target, new AutowiredItem(
                    "java.lang.String", "name", 0, "",
                     "com.telrizo.nettransportkt.faceverify.FaceVerifyActivity",
                        "name", false, "No desc."));
            if (name != null) {
                target.name = (java.lang.String)name;
            }

            Object phone = parser.parse(
                "java.lang.String", target, new AutowiredItem(
                    "java.lang.String", "phone", 0, "",
                     "com.telrizo.nettransportkt.faceverify.FaceVerifyActivity",
                        "phone", false, "No desc."));
            if (phone != null) {
                target.phone = (java.lang.String)phone;
            }
        }
    }
}
