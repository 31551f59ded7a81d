/*
 * Copies routing parameters into seven String fields of a PictureWatcherActivity, among them the
 * image address, the coordinates and an index. For each parser registered with TheRouter, it asks
 * the parser for every field's value in turn and assigns each non-null result straight to the
 * matching field. The fields are written directly, so they must be visible from this package.
 */
package com.telrizo.common;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

import java.util.List;

public class PictureWatcherActivity__TheRouter__Autowired {
    public static final String THEROUTER_APT_VERSION = "1.1.2";
    public static final String TAG = "Created by routerdev, and APT Version is " + THEROUTER_APT_VERSION + ".";
    /**
     * A field keeps its current value unless some parser returns non-null for it, so defaults set
     * in the activity survive a missing parameter.
     */
    public static void autowiredInject(PictureWatcherActivity targetActivity) {
        List<AutowiredParser> autowiredParserList = TheRouter.getParserList();
        // Parsers run in list order and each one is asked about every field. When two parsers both
        // yield a value for a field, the later one wins; an empty list changes nothing.
        for (AutowiredParser parser : autowiredParserList) {
            // The item gives the String type, the name "client" twice and the target class name,
            // which is all the parser receives besides the activity itself.
            Object client_ = parser.parse(
                    "java.lang.String",
                    targetActivity,
                    new AutowiredItem(
                            "java.lang.String",
                            "client",
                            0,
                            "",
                            "com.telrizo.common.PictureWatcherActivity",
                            "client",
                            false,
                            "No desc."));
            // Null means this parser supplied nothing, so the field is left alone. A non-null
            // value that is not a String would fail the cast with ClassCastException.
            if (client_ != null) {
                targetActivity.client = (java.lang.String)client_;
            }
            Object detailIndex_ = parser.parse(
                    "java.lang.String",
                    targetActivity,
                    new AutowiredItem(
                            "java.lang.String",
                            "detailIndex",
                            0,
                            "",
                            "com.telrizo.common.PictureWatcherActivity",
                            "detailIndex",
                            false,
                            "No desc."));
            if (detailIndex_ != null) {
                targetActivity.detailIndex = (java.lang.String)detailIndex_;
            }
            Object id_ = parser.parse(
                    "java.lang.String",
                    targetActivity,
                    new AutowiredItem(
                            "java.lang.String",
                            "id",
                            0,
                            "",
                            "com.telrizo.common.PictureWatcherActivity",
                            "id",
                            false,
                            "No desc."));
            if (id_ != null) {
                targetActivity.id = (java.lang.String)id_;
            }
            Object imgUrl_ = parser.parse(
                    "java.lang.String",
                    targetActivity,
                    new AutowiredItem(
                            "java.lang.String",
                            "imgUrl",
                            0,
                            "",
                            "com.telrizo.common.PictureWatcherActivity",
                            "imgUrl",
                            false,
                            "No desc."));
            if (imgUrl_ != null) {
                targetActivity.imgUrl = (java.lang.String)imgUrl_;
            }
            // Latitude and longitude are requested and stored as Strings, like every other field;
            // no numeric conversion happens here.
            Object latitude_ = parser.parse(
                    "java.lang.String",
                    targetActivity,
                    new AutowiredItem(
                            "java.lang.String",
                            "latitude",
                            0,
                            "",
                            "com.telrizo.common.PictureWatcherActivity",
                            "latitude",
                            false,
                            "No desc."));
            if (latitude_ != null) {
                targetActivity.latitude = (java.lang.String)latitude_;
            }
            Object longitude_ = parser.parse(
                    "java.lang.String",
                    targetActivity,
                    new AutowiredItem(
                            "java.lang.String",
                            "longitude",
                            0,
                            "",
                            "com.telrizo.common.PictureWatcherActivity",
                            "longitude",
                            false,
                            "No desc."));
            if (longitude_ != null) {
                targetActivity.longitude = (java.lang.String)longitude_;
            }
            // urls is fetched as one String, not as a collection.
            Object urls_ = parser.parse(
                    "java.lang.String",
                    targetActivity,
                    new AutowiredItem(
                            "java.lang.String",
                            "urls",
                            0,
                            "",
                            "com.telrizo.common.PictureWatcherActivity",
                            "urls",
                            false,
                            "No desc."));
            if (urls_ != null) {
                targetActivity.urls = (java.lang.String)urls_;
            }
        }
    }
}
