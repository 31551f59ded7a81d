/*
 * Fills PreviewImgListActivity's picList and videoList String fields from TheRouter's registered
 * parsers. Each parser is asked for both fields in list order, and any non-null result overwrites
 * the field. A later parser's value therefore replaces an earlier one, and a null leaves the field
 * unchanged.
 */
package com.telrizo.common;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

import java.util.List;

public class PreviewImgListActivity__TheRouter__Autowired {
    public static final String THEROUTER_APT_VERSION = "1.1.2";
    public static final String TAG = "Created by routerdev, and APT Version is " + THEROUTER_APT_VERSION + ".";
    public static void autowiredInject(PreviewImgListActivity targetActivity) {
        List<AutowiredParser> autowiredParserList = TheRouter.getParserList();
        for (AutowiredParser parser : autowiredParserList) {
            // Although they are named as lists, both fields are requested and stored as single
            // Strings.
            Object picList_ = parser.parse(
                    "java.lang.String",
                    targetActivity,
                    new AutowiredItem(
                            "java.lang.String",
                            "picList",
                            0,
                            "",
                            "com.telrizo.common.PreviewImgListActivity",
                            "picList",
                            false,
                            "No desc."));
            // A non-null result of any other type would throw ClassCastException at this cast.
            if (picList_ != null) {
                targetActivity.picList = (java.lang.String)picList_;
            }
            Object videoList_ = parser.parse(
                    "java.lang.String",
                    targetActivity,
                    new AutowiredItem(
                            "java.lang.String",
                            "videoList",
                            0,
                            "",
                            "com.telrizo.common.PreviewImgListActivity",
                            "videoList",
                            false,
                            "No desc."));
            if (videoList_ != null) {
                targetActivity.videoList = (java.lang.String)videoList_;
            }
        }
    }
}
