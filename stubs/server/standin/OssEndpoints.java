// Stand-in for the app's backend (which cannot be had): file upload (OSS) and the stored files.
package standin;

import static standin.Reply.fail;
import static standin.Reply.ok;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * POST resource/oss/upload (multipart, part "file"; CommonApi.upload / uploadFile) stores the file
 * and answers the app's FileUploadResult; GET oss/{key} serves a stored file back (no login, as
 * picture loaders send none). Seed: section "oss" of seed.json, files read from disk at start.
 */
public class OssEndpoints implements Endpoints {

    /** Seed section "oss". */
    public static final class Oss {
        public List<StoredFile> files = new ArrayList<>();
        public long nextId = 900100;

        /** The file stored under key ("&lt;ossId&gt;&lt;suffix&gt;"), or null. */
        public synchronized StoredFile byKey(String key) {
            for (StoredFile f : files) if (f.key().equals(key)) return f;
            return null;
        }
    }

    /** One stored file; a seed file gives path (relative to the working directory) instead of bytes. */
    public static final class StoredFile {
        public String ossId;
        public String fileName;
        public String path;
        public String owner;
        transient byte[] bytes;

        public String suffix() {
            int i = fileName.lastIndexOf('.');
            return i < 0 ? "" : fileName.substring(i).toLowerCase();
        }

        public String key() { return ossId + suffix(); }

        public synchronized byte[] bytes() throws IOException {
            if (bytes == null) bytes = Files.readAllBytes(Path.of(path));
            return bytes;
        }
    }

    /** The store of this server's state. */
    public static Oss oss(State state) {
        Oss o = state.section("oss", Oss.class);
        if (o == null) throw new IllegalStateException("seed.json has no \"oss\" section");
        return o;
    }

    /** The URL a stored file is served at, as the app reaches this server (e.g. for seed pictures). */
    public static String url(Ctx ctx, String key) {
        return "http://" + ctx.header("Host") + "/oss/" + key;
    }

    @Override
    public void register(Router r) {
        // multipart "file" -> Response<FileUploadResult(ossId, url, fileName, fileSuffix, fileSize)>
        r.post("resource/oss/upload", ctx -> {
            State.Account user = ctx.user();
            Part part = multipart(ctx).get("file");
            if (part == null || part.fileName == null) return fail(500, "上传文件不能为空");
            if (part.data.length == 0) return fail(500, "上传文件不能为空");
            Oss oss = oss(ctx.state());
            StoredFile f = new StoredFile();
            f.ossId = String.valueOf(oss.nextId++);
            f.fileName = part.fileName;
            f.owner = user.id;
            f.bytes = part.data;
            synchronized (oss) {
                oss.files.add(f);
            }
            return ok(uploadResult(ctx, f));
        });

        r.get("oss/{key}", ctx -> {
            StoredFile f = oss(ctx.state()).byKey(ctx.pathParam("key"));
            if (f == null) return Reply.raw(404, "no such file".getBytes(StandardCharsets.UTF_8), "text/plain");
            return Reply.raw(200, f.bytes(), contentType(f.suffix()));
        });
    }

    static Map<String, Object> uploadResult(Ctx ctx, StoredFile f) throws IOException {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("ossId", f.ossId);
        m.put("url", url(ctx, f.key()));
        m.put("fileName", f.fileName);
        m.put("fileSuffix", f.suffix());
        m.put("fileSize", String.valueOf(f.bytes().length));
        return m;
    }

    private static String contentType(String suffix) {
        switch (suffix) {
            case ".jpg": case ".jpeg": return "image/jpeg";
            case ".png": return "image/png";
            case ".pdf": return "application/pdf";
            case ".mp4": return "video/mp4";
            default: return "application/octet-stream";
        }
    }

    /** One part of a multipart/form-data body. */
    static final class Part {
        String fileName;
        byte[] data;
    }

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("\\bfilename=\"([^\"]*)\"");

    /** The parts of a multipart/form-data body by field name. */
    static Map<String, Part> multipart(Ctx ctx) {
        String type = ctx.contentType();
        Matcher b = type == null ? null : BOUNDARY.matcher(type);
        if (b == null || !type.startsWith("multipart/") || !b.find()) throw new ApiError(500, "请求不是 multipart/form-data");
        byte[] body = ctx.rawBody();
        byte[] delimiter = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, Part> parts = new LinkedHashMap<>();
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break; // closing delimiter
            start += 2; // CRLF after the delimiter
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delimiter, start);
            if (headersEnd < 0 || next < 0) break;
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            Part p = new Part();
            Matcher n = NAME.matcher(headers);
            Matcher fn = FILE_NAME.matcher(headers);
            if (fn.find()) p.fileName = fn.group(1);
            p.data = java.util.Arrays.copyOfRange(body, headersEnd + 4, next - 2); // CRLF before the delimiter
            if (n.find()) parts.put(n.group(1), p);
            at = next;
        }
        return parts;
    }

    private static int indexOf(byte[] a, byte[] x, int from) {
        outer:
        for (int i = from; i <= a.length - x.length; i++) {
            for (int j = 0; j < x.length; j++) if (a[i + j] != x[j]) continue outer;
            return i;
        }
        return -1;
    }
}
