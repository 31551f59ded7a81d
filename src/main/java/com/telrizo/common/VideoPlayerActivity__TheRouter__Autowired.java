/*
 * Sets VideoPlayerActivity's fileName and url String fields from every parser that TheRouter
 * registers, asking each parser for both fields in turn. Only non-null results are assigned, so
 * the last parser that yields a value wins, and a field that no parser supplies keeps its prior
 * value.
 */
package com.telrizo.common;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

import java.util.List;

public class VideoPlayerActivity__TheRouter__Autowired {
    public static final String THEROUTER_APT_VERSION = "1.1.2";
    public static final String TAG = "Created by routerdev, and APT Version is " + THEROUTER_APT_VERSION + ".";
    public static void autowiredInject(VideoPlayerActivity targetActivity) {
        List<AutowiredParser> autowiredParserList = TheRouter.getParserList();
        // An empty parser list leaves both fields untouched.
        for (AutowiredParser parser : autowiredParserList) {
            Object fileName_ = parser.parse(
                    "java.lang.String",
                    targetActivity,
                    new AutowiredItem(
                            "java.lang.String",
                            "fileName",
                            0,
                            "",
                            "com.telrizo.common.VideoPlayerActivity",
                            "fileName",
                            false,
                            "No desc."));
            if (fileName_ != null) {
                targetActivity.fileName = (java.lang.String)fileName_;
            }
            // url is fetched independently of fileName, so either one can be set while the other
            // stays as it was.
            Object url_ = parser.parse(
                    "java.lang.String",
                    targetActivity,
                    new AutowiredItem(
                            "java.lang.String",
                            "url",
                            0,
                            "",
                            "com.telrizo.common.VideoPlayerActivity",
                            "url",
                            false,
                            "No desc."));
            if (url_ != null) {
                targetActivity.url = (java.lang.String)url_;
            }
        }
    }
}
