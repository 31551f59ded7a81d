/*
 * Copies route parameters into the four String fields of a FilePreviewActivity (buttonActionRoute,
 * buttonText, fileName, url) by asking every parser registered with TheRouter to resolve each
 * field. Parsers run in list order, and any non-null result overwrites the field, so the last
 * parser that supplies a value wins.
 */
package com.telrizo.common.filePreview;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

/**
  * APT自动生成 务必不要修改
  */
public class FilePreviewActivity__TheRouter__Autowired {
    public static void autowiredInject(FilePreviewActivity target) {
        // Each parser is asked for all four fields. With two parsers both returning a url, the
        // second one's value is what remains.
        for (AutowiredParser parser : TheRouter.getParserList()) {
            // The cast expects a String or null for a java.lang.String item. Any other returned
            // type throws ClassCastException and aborts the remaining injection.
            java.lang.String bufButtonActionRoute = (java.lang.String)parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "buttonActionRoute", 0, "", "com.telrizo.common.filePreview.FilePreviewActivity", "buttonActionRoute", false, "No desc."));
            // A null result leaves the field as it was, keeping any default or a value set by an
            // earlier parser.
            if (bufButtonActionRoute != null) {
                target.buttonActionRoute = bufButtonActionRoute;
            }
            java.lang.String bufButtonText = (java.lang.String)parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "buttonText", 0, "", "com.telrizo.common.filePreview.FilePreviewActivity", "buttonText", false, "No desc."));
            if (bufButtonText != null) {
                target.buttonText = bufButtonText;
            }
            java.lang.String bufFileName = (java.lang.String)parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "fileName", 0, "", "com.telrizo.common.filePreview.FilePreviewActivity", "fileName", false, "No desc."));
            if (bufFileName != null) {
                target.fileName = bufFileName;
            }
            java.lang.String bufUrl = (java.lang.String)parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "url", 0, "", "com.telrizo.common.filePreview.FilePreviewActivity", "url", false, "No desc."));
            if (bufUrl != null) {
                target.url = bufUrl;
            }
        }
    }

    public static final java.lang.String TAG = "Created by routerdev, and APT Version is 1.1.2.";
    public static final java.lang.String THEROUTER_APT_VERSION = "1.1.2";
}
