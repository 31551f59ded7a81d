// Stand-in for AMap's district service (restapi.amap.com/v3/config/district), which this host cannot reach: the
// app's CommonApi.getAreaList asks it for the tree of provinces, cities and districts (system property
// telrizo.amapUrl points the app here).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * GET v3/config/district?keywords&amp;subdistrict&amp;key: AMap's answer (status, info, infocode, count,
 * suggestion, districts), not the app's envelope. The tree is the seed file district.json beside seed.json;
 * keywords (a name or adcode, default the country) picks the nodes, subdistrict (0-3, default 1) how many
 * levels below them are included. A missing key is refused as AMap does.
 */
public class DistrictEndpoints implements Endpoints {

    @Override
    public void register(Router r) {
        JsonObject country = load().getAsJsonObject("country");
        r.get("v3/config/district", ctx -> {
            Map<String, Object> m = new LinkedHashMap<>();
            String key = ctx.query("key");
            if (key == null || key.isEmpty()) {
                m.put("status", "0");
                m.put("info", "INVALID_USER_KEY");
                m.put("infocode", "10001");
                return Reply.raw(m);
            }
            String keywords = ctx.query("keywords", "");
            int depth = Math.max(0, Math.min(3, ctx.queryInt("subdistrict", 1)));
            List<JsonObject> found = new ArrayList<>();
            if (keywords.isEmpty()) found.add(country);
            else find(country, keywords, found);
            JsonArray districts = new JsonArray();
            for (JsonObject o : found) districts.add(cut(o, depth));
            m.put("status", "1");
            m.put("info", "OK");
            m.put("infocode", "10000");
            m.put("count", String.valueOf(found.size()));
            Map<String, Object> suggestion = new LinkedHashMap<>();
            suggestion.put("keywords", List.of());
            suggestion.put("cities", List.of());
            m.put("suggestion", suggestion);
            m.put("districts", districts);
            return Reply.raw(m);
        });
    }

    static JsonObject load() {
        try {
            return JsonParser.parseString(Files.readString(State.seedPath().resolveSibling("district.json"), StandardCharsets.UTF_8))
                    .getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void find(JsonObject node, String keywords, List<JsonObject> out) {
        if (keywords.equals(node.get("name").getAsString()) || keywords.equals(node.get("adcode").getAsString())) {
            out.add(node);
        }
        for (JsonElement c : node.getAsJsonArray("districts")) find(c.getAsJsonObject(), keywords, out);
    }

    /** A copy of node with depth levels of children (none below: an empty list, as AMap answers). */
    private static JsonObject cut(JsonObject node, int depth) {
        JsonObject copy = node.deepCopy();
        JsonArray children = new JsonArray();
        if (depth > 0) {
            for (JsonElement c : node.getAsJsonArray("districts")) children.add(cut(c.getAsJsonObject(), depth - 1));
        }
        copy.add("districts", children);
        return copy;
    }
}
