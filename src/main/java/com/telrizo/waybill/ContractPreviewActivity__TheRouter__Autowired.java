/*
 * Fills a ContractPreviewActivity's supplierType, sealUrl and url fields from route parameters.
 * supplierType is requested as an int and the other two as Strings. Each registered parser is
 * tried in order, and a non-null result overwrites whatever an earlier parser set.
 */
package com.telrizo.waybill;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class ContractPreviewActivity__TheRouter__Autowired {
    public static final String TAG = "Created by kymjs, and APT Version is 1.1.2.";

    /**
     * APT VERSION
     */
    public static final String THEROUTER_APT_VERSION = "1.1.2";

    public static void autowiredInject(ContractPreviewActivity target) {
        for (AutowiredParser parser : TheRouter.getParserList()) {
            // The result is cast to Integer rather than int, so the null check below can tell a
            // missing value from 0.
            Integer supplierType = (Integer)parser.parse("int", target, new AutowiredItem("int", "supplierType", 0, "", "com.telrizo.waybill.ContractPreviewActivity", "supplierType", false, "No desc."));
            if (supplierType != null) {
                target.supplierType = supplierType;
            }
            // Like supplierType, this is written only when the parser returns something, so a
            // missing parameter keeps the field's current value.
            String sealUrl = (String)parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "sealUrl", 0, "", "com.telrizo.waybill.ContractPreviewActivity", "sealUrl", false, "No desc."));
            if (sealUrl != null) {
                target.sealUrl = sealUrl;
            }
            String url = (String)parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "url", 0, "", "com.telrizo.waybill.ContractPreviewActivity", "url", false, "No desc."));
            if (url != null) {
                target.url = url;
            }
        }
    }

}
