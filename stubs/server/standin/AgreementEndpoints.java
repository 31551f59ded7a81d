// Stand-in for the app's backend (which cannot be had): the agreement web pages.
package standin;

import static standin.Reply.fail;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * The user agreement and privacy policy pages that the login and register screens and the terms
 * dialog open (setting {@code telrizo.agreementUrl} points the app here): GET tms/&lt;page&gt;,
 * a short HTML page made from the seed's "agreementPages" (page name -> title and text).
 */
public class AgreementEndpoints implements Endpoints {

    /** One page of the seed's "agreementPages". */
    public static final class Page {
        public String title;
        public String text;
    }

    public static final class Pages extends java.util.LinkedHashMap<String, Page> {
    }

    @Override
    public void register(Router r) {
        r.get("tms/{page}", ctx -> {
            Map<String, Page> pages = ctx.state().section("agreementPages", Pages.class);
            Page p = pages == null ? null : pages.get(ctx.pathParam("page"));
            if (p == null) return fail(404, "没有这个页面: " + ctx.pathParam("page"));
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(p.title)
                    + "</title></head><body><h1>" + esc(p.title) + "</h1><p>" + esc(p.text) + "</p></body></html>";
            return Reply.raw(200, html.getBytes(StandardCharsets.UTF_8), "text/html;charset=UTF-8");
        });
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
