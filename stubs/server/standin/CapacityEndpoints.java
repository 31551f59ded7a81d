// Stand-in for the app's backend (which cannot be had): transport capacity (cars, drivers), the
// dictionaries and the licence OCR.
package standin;

import static standin.Reply.fail;
import static standin.Reply.ok;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.sourceforge.pinyin4j.PinyinHelper;

/**
 * Paths, fields and data types follow transport_capacity.api.CapacityApi and common.api.CommonApi.
 * Seed: {@code capacity.json} beside the seed file, with "dicts" (dictType -> [{dictLabel,
 * dictValue}]) and "capacity": cars (the fields of the
 * app's RequestAddCarBean, plus supplierId and createTime), drivers (a person's documents, the
 * fields of DriverDetailBean; the id is the person's account id) and members (which supplier has
 * which driver, with that driver's status there: 1 normal, 8 deactivated, 9 disabled).
 * Car status: 1 normal, 2 under approval, 3 rejected, 8 deactivated, 9 disabled.
 */
public class CapacityEndpoints implements Endpoints {
    private static final Gson GSON = new Gson();

    /** The dictionaries (seed "dicts"). */
    public static final class Dicts extends LinkedHashMap<String, List<Map<String, String>>> {
    }

    /** The seed "capacity" block. */
    public static final class Capacity {
        public List<JsonObject> cars = new ArrayList<>();
        public List<JsonObject> drivers = new ArrayList<>();
        public List<Member> members = new ArrayList<>();
    }

    public static final class Member {
        public String supplierId;
        public String driverId;
        public int status = 1;
        /** "1" own driver, "2" outside driver. */
        public String driverNature = "1";
        public String disableReason = "";
    }

    /** Car fields the app sends on add and update (RequestAddCarBean without id, status and labels). */
    private static final String[] CAR_FIELDS = {"approvedLoadWeight", "carLength", "carLicenseBack",
        "carLicenseFront", "carLicenseNo", "carPartType", "freightScope", "goodsDanger", "ownerName", "plate",
        "roadTranLevel", "roadTranLicenseNo", "roadTranLicensePic", "roadTranValidDate", "routeList", "scrapDate",
        "tankType", "tankVolume", "totalTractionMass", "truckType", "validDate", "vin", "freightDangerScope",
        "businessNature", "affiliationAttachUrl", "boxType", "carHeight", "carWidth", "carNature",
        "licenceIssuingAuthority", "annualVerificationDate", "registerDate", "provideDate", "carEnergyType",
        "axles", "plateColorNo", "plateColor"};

    /** Driver document fields the app sends (DriverDetailBean without id, phone and status). */
    private static final String[] DRIVER_FIELDS = {"trueName", "idCardNo", "idCardFront", "idCardBack",
        "idCardValidStart", "idCardValidOver", "drivingLicenseNo", "drivingLicenseCarType", "drivingLicenseFront",
        "drivingLicenseBack", "drivingLicenseValidStart", "drivingLicenseValidOver", "licenceIssuingAuthority",
        "qualificationNo", "qualificationPic", "qualificationType", "qualificationValidStart",
        "qualificationValidOver", "qualificationDistrictCode"};

    /** Documents without which a driver "needs supplement", with the message for each. */
    private static final String[][] DRIVER_REQUIRED = {{"trueName", "请输入司机姓名"}, {"idCardNo", "请输入身份证号"},
        {"idCardFront", "请上传身份证人像面"}, {"drivingLicenseNo", "请输入驾驶证号"}, {"drivingLicenseFront", "请上传驾驶证主页"}};

    private static final int MAX_ROUTES = 10;

    @Override
    public void register(Router r) {
        // Response<List<CommonDictBean>>; an unknown type has no entries.
        r.get("system/app/dict/data/type", ctx -> {
            List<Map<String, String>> list = dicts(ctx.state()).get(ctx.query("dictType", ""));
            return ok(list == null ? new ArrayList<>() : list);
        });

        // OCR is a service that cannot be had here: the answers recognise no field (all empty),
        // for the user to type them.
        r.post("resource/ocr/vehicleLicense", ctx -> ok(unrecognised(ctx, "truckType", "ownerName", "vin",
            "plateNo", "seal", "useCharacter", "registerDate", "issueDate", "totalTractionMass", "approvedLoadWeight",
            "validDate", "scrapDate", "carLicenseNo", "record", "tankVolume", "curbWeight", "totalMass", "loadQuality",
            "carLength", "carWidth", "carHeight"), "未识别到行驶证信息，请手动填写"));
        r.post("resource/ocr/driverLicense", ctx -> ok(unrecognised(ctx, "drivingLicenseCarType", "drivingLicenseNo",
            "drivingLicenseValidOver", "drivingLicenseValidStart"), "未识别到驾驶证信息，请手动填写"));

        // ---- cars ----
        // Response<DataList<CarBean>>: the token's cars, newest first; keyword matches plate or car type.
        r.get("srm/api/app/supplierCar/list", ctx -> {
            State.Account me = ctx.user();
            String kw = ctx.query("keyword", "").trim();
            List<Object> rows = new ArrayList<>();
            for (JsonObject c : myCars(ctx.state(), me)) {
                String type = label(ctx.state(), "truck_type", str(c, "truckType"));
                if (kw.isEmpty() || str(c, "plate").contains(kw) || type.contains(kw)) rows.add(carRow(ctx.state(), c));
            }
            return ok(page(rows, ctx.queryInt("pageNum", 1), ctx.queryInt("pageSize", 10)));
        });

        // Response<RequestAddCarBean>
        r.get("srm/api/app/supplierCar", ctx -> ok(carDetail(ctx, myCar(ctx, ctx.query("id")))));
        r.get("srm/api/app/supplierCar/queryByPlate", ctx -> {
            String plate = ctx.query("plate", "").trim();
            if (plate.isEmpty()) return fail(500, "车牌号不能为空");
            for (JsonObject c : capacity(ctx.state()).cars) {
                if (plate.equals(str(c, "plate"))) return ok(carDetail(ctx, c));
            }
            return fail(500, "未查询到车辆 " + plate);
        });

        // RequestAddCarBean -> Response<ResponseAddCarBean>; a new car waits for approval (2).
        r.post("srm/api/app/supplierCar", ctx -> {
            State.Account me = ctx.user();
            JsonObject car = new JsonObject();
            copy(ctx.json(), car, CAR_FIELDS);
            checkCar(ctx.state(), car, null);
            Capacity cap = capacity(ctx.state());
            car.addProperty("id", nextId(cap.cars, 3001));
            car.addProperty("supplierId", me.id);
            car.addProperty("status", 2);
            car.addProperty("disableReason", "");
            car.addProperty("disableTime", "");
            car.addProperty("createTime", now());
            cap.cars.add(car);
            return ok(carSaved(me, car), "新增成功");
        });

        // RequestAddCarBean -> Response<ResponseAddCarBean>; a rejected car goes back to approval.
        r.put("srm/api/app/supplierCar", ctx -> {
            State.Account me = ctx.user();
            JsonObject car = myCar(ctx, ctx.field("id"));
            JsonObject changed = car.deepCopy();
            copy(ctx.json(), changed, CAR_FIELDS);
            checkCar(ctx.state(), changed, car);
            copy(changed, car, CAR_FIELDS);
            if (num(car, "status") == 3) {
                car.addProperty("status", 2);
                car.addProperty("disableReason", "");
                car.addProperty("disableTime", "");
            }
            return ok(carSaved(me, car), "修改成功");
        });

        // Response<String>: 1 normal <-> 8 deactivated, by the owner only.
        r.put("srm/api/app/supplierCar/changeCarStatus", ctx -> {
            JsonObject car = myCar(ctx, ctx.query("id"));
            int to = ctx.queryInt("status", -1);
            int from = num(car, "status");
            if (!(from == 1 && to == 8) && !(from == 8 && to == 1)) return fail(500, "车辆当前状态不能" + (to == 8 ? "停用" : "启用"));
            car.addProperty("status", to);
            car.addProperty("disableTime", to == 8 ? now() : "");
            return ok(to == 8 ? "停用成功" : "启用成功", to == 8 ? "停用成功" : "启用成功");
        });

        // ---- drivers ----
        // Response<List<DriverBean>>: the token's own entry first, then by the name's first letter;
        // drivers without a name yet come last.
        r.get("srm/api/app/supplierDriver/listByFirstKeyForAndroid", ctx -> {
            State.Account me = ctx.user();
            List<Map<String, Object>> rows = myDriverRows(ctx.state(), me, "");
            rows.sort(Comparator.comparing(m -> sortKey(me, m)));
            return ok(rows);
        });

        // Response<DataList<DriverBean>>: keyword matches name or phone.
        r.get("srm/api/app/supplierDriver/list", ctx -> {
            State.Account me = ctx.user();
            List<Object> rows = new ArrayList<>(myDriverRows(ctx.state(), me, ctx.query("keyword", "").trim()));
            return ok(page(rows, ctx.queryInt("pageNum", 1), ctx.queryInt("pageSize", 10)));
        });

        // Response<List<AddDriverBean>>: the platform user with this phone and whether the token's
        // supplier has them (driverStatus 0 not registered, 1 added, 2 can be added).
        r.get("srm/api/app/supplierDriver/queryByPhone", ctx -> {
            State.Account me = ctx.user();
            String phone = ctx.query("phone", "").trim();
            if (phone.length() != 11 || !phone.startsWith("1")) return fail(500, "请输入正确的手机号码");
            Map<String, Object> m = new LinkedHashMap<>();
            String id = personId(ctx.state(), phone);
            m.put("driverId", id == null ? "" : id);
            m.put("driverStatus", id == null ? 0 : member(ctx.state(), me.id, id) != null ? 1 : 2);
            m.put("id", id == null ? "" : id);
            m.put("mySelf", me.id.equals(id));
            m.put("supplierName", id == null ? "" : personName(ctx.state(), id));
            m.put("supplierPhone", phone);
            List<Object> list = new ArrayList<>();
            list.add(m);
            return ok(list);
        });

        // ?id -> Response<ResponseAddDriver>: adds the platform user as the token's driver.
        r.post("srm/api/app/supplierDriver/addDriver", ctx -> {
            State.Account me = ctx.user();
            String id = ctx.query("id", "");
            Capacity cap = capacity(ctx.state());
            JsonObject d = driver(ctx.state(), id);
            if (d == null) {
                State.Account a = ctx.state().accountById(id);
                if (a == null) return fail(500, "该用户未注册，请先邀请注册");
                d = new JsonObject();
                d.addProperty("id", a.id);
                d.addProperty("driverPhone", a.supplierPhone);
                for (String f : DRIVER_FIELDS) d.addProperty(f, "");
                cap.drivers.add(d);
            }
            if (member(ctx.state(), me.id, id) != null) return fail(500, "该司机已添加");
            Member m = new Member();
            m.supplierId = me.id;
            m.driverId = id;
            cap.members.add(m);
            Map<String, Object> res = new LinkedHashMap<>();
            res.put("carrierId", me.id);
            return ok(res, "添加成功");
        });

        // Response<DriverDetailBean>
        r.get("srm/api/app/supplierDriver", ctx -> {
            String id = ctx.query("id", "");
            Member m = myMember(ctx, id);
            return ok(driverDetail(ctx, driver(ctx.state(), id), m));
        });

        // DriverDetailBean -> Response<DriverBean>: saves the driver's documents.
        r.put("srm/api/app/supplierDriver", ctx -> {
            String id = ctx.field("id");
            Member m = myMember(ctx, id);
            JsonObject d = driver(ctx.state(), id);
            JsonObject changed = d.deepCopy();
            copy(ctx.json(), changed, DRIVER_FIELDS);
            for (String[] req : DRIVER_REQUIRED) if (str(changed, req[0]).isEmpty()) return fail(500, req[1]);
            String idNo = str(changed, "idCardNo");
            if (!idNo.matches("\\d{17}[\\dXx]")) return fail(500, "身份证号格式不正确");
            copy(changed, d, DRIVER_FIELDS);
            return ok(driverRow(ctx.state(), ctx.user(), d, m), "保存成功");
        });

        // Response<String>: 1 normal <-> 8 deactivated.
        r.put("srm/api/app/supplierDriver/changeDriverStatus", ctx -> {
            Member m = myMember(ctx, ctx.query("id", ""));
            int to = ctx.queryInt("status", -1);
            if (!(m.status == 1 && to == 8) && !(m.status == 8 && to == 1)) return fail(500, "司机当前状态不能" + (to == 8 ? "停用" : "启用"));
            m.status = to;
            return ok(to == 8 ? "停用成功" : "启用成功", to == 8 ? "停用成功" : "启用成功");
        });
    }

    // ---- state ----

    /** capacity.json: each server's State gets its own copy, read at first use and kept. */
    private static final class Seed {
        Dicts dicts;
        Capacity capacity;
    }

    public static Dicts dicts(State s) { return s.file("capacity.json", Seed.class).dicts; }

    public static Capacity capacity(State s) { return s.file("capacity.json", Seed.class).capacity; }

    /** The label of a dictionary value, or "" when none; several comma-joined values give joined labels. */
    public static String label(State s, String dictType, String values) {
        List<Map<String, String>> list = dicts(s).get(dictType);
        if (values == null || values.isEmpty() || list == null) return "";
        List<String> out = new ArrayList<>();
        for (String v : values.split(",")) {
            for (Map<String, String> e : list) if (v.trim().equals(e.get("dictValue"))) out.add(e.get("dictLabel"));
        }
        return String.join(",", out);
    }

    /** The supplier's cars, newest first. */
    public static List<JsonObject> myCars(State s, State.Account me) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : capacity(s).cars) if (me.id.equals(str(c, "supplierId"))) list.add(c);
        list.sort(Comparator.comparing((JsonObject c) -> str(c, "createTime")).reversed());
        return list;
    }

    /** A car as the app's CarBean (list rows): truckType is the type's name, as the rows show it. */
    public static Map<String, Object> carRow(State s, JsonObject c) {
        Map<String, Object> m = new LinkedHashMap<>();
        String type = label(s, "truck_type", str(c, "truckType"));
        m.put("approvedLoadWeight", str(c, "approvedLoadWeight"));
        m.put("carLength", str(c, "carLength"));
        m.put("carLengthLabel", str(c, "carLength").isEmpty() ? "" : str(c, "carLength") + "米");
        m.put("id", str(c, "id"));
        m.put("plate", str(c, "plate"));
        m.put("status", num(c, "status"));
        m.put("supplierId", str(c, "supplierId"));
        m.put("tankVolume", str(c, "tankVolume"));
        m.put("totalTractionMass", str(c, "totalTractionMass"));
        m.put("truckType", type);
        m.put("truckTypeLabel", type);
        m.put("businessNature", str(c, "businessNature"));
        m.put("isSelect", false);
        m.put("canSelect", true);
        m.put("unSelectReason", null);
        m.put("carPartType", num(c, "carPartType"));
        return m;
    }

    /** A car as the app's RequestAddCarBean, with the labels of its coded fields. */
    private static JsonObject carDetail(Ctx ctx, JsonObject c) {
        State s = ctx.state();
        JsonObject d = c.deepCopy();
        files(ctx, d, "carLicenseFront", "carLicenseBack", "roadTranLicensePic", "affiliationAttachUrl");
        d.addProperty("truckTypeLabel", label(s, "truck_type", str(c, "truckType")));
        d.addProperty("tankTypeLabel", label(s, "tank_type", str(c, "tankType")));
        d.addProperty("freightScopeLabel", label(s, "freight_scope", str(c, "freightScope")));
        d.addProperty("freightDangerScopeLabel", label(s, "freight_danger_scope", str(c, "freightDangerScope")));
        d.addProperty("carLengthLabel", str(c, "carLength").isEmpty() ? "" : str(c, "carLength") + "米");
        d.addProperty("businessNatureLabel", "0".equals(str(c, "businessNature")) ? "自营" : "外协");
        return d;
    }

    private static Map<String, Object> carSaved(State.Account me, JsonObject car) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("createUserName", me.supplierName);
        m.put("vehicleNumber", str(car, "plate"));
        m.put("owner", str(car, "ownerName"));
        return m;
    }

    /** The rules a saved car keeps: a unique plate, both licence pages, 1 to 10 routes. */
    private static void checkCar(State s, JsonObject car, JsonObject self) {
        String plate = str(car, "plate");
        if (plate.isEmpty()) throw new ApiError(500, "请输入车牌号");
        for (JsonObject c : capacity(s).cars) {
            if (c != self && plate.equals(str(c, "plate"))) throw new ApiError(500, "车牌号" + plate + "已存在");
        }
        if (str(car, "carLicenseFront").isEmpty() || str(car, "carLicenseBack").isEmpty()) {
            throw new ApiError(500, "请上传行驶证主页和副页");
        }
        JsonElement routes = car.get("routeList");
        int n = routes != null && routes.isJsonArray() ? routes.getAsJsonArray().size() : 0;
        if (n == 0) throw new ApiError(500, "请添加常跑路线");
        if (n > MAX_ROUTES) throw new ApiError(500, "常跑路线不能超过" + MAX_ROUTES + "条");
    }

    private static JsonObject myCar(Ctx ctx, String id) {
        State.Account me = ctx.user();
        for (JsonObject c : capacity(ctx.state()).cars) {
            if (str(c, "id").equals(id)) {
                if (!me.id.equals(str(c, "supplierId"))) throw new ApiError(500, "无权操作该车辆");
                return c;
            }
        }
        throw new ApiError(500, "车辆不存在");
    }

    public static JsonObject driver(State s, String id) {
        for (JsonObject d : capacity(s).drivers) if (str(d, "id").equals(id)) return d;
        return null;
    }

    public static Member member(State s, String supplierId, String driverId) {
        for (Member m : capacity(s).members) {
            if (m.supplierId.equals(supplierId) && m.driverId.equals(driverId)) return m;
        }
        return null;
    }

    private static Member myMember(Ctx ctx, String driverId) {
        Member m = member(ctx.state(), ctx.user().id, driverId);
        if (m == null || driver(ctx.state(), driverId) == null) throw new ApiError(500, "司机不存在");
        return m;
    }

    /** The supplier's drivers as the app's DriverBean rows; keyword matches name or phone. */
    public static List<Map<String, Object>> myDriverRows(State s, State.Account me, String keyword) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Member m : capacity(s).members) {
            JsonObject d = driver(s, m.driverId);
            if (!m.supplierId.equals(me.id) || d == null) continue;
            if (keyword.isEmpty() || str(d, "trueName").contains(keyword) || str(d, "driverPhone").contains(keyword)) {
                rows.add(driverRow(s, me, d, m));
            }
        }
        return rows;
    }

    /** A driver as the app's DriverBean. */
    public static Map<String, Object> driverRow(State s, State.Account me, JsonObject d, Member m) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("driverName", str(d, "trueName"));
        r.put("driverNature", m.driverNature);
        r.put("driverPhone", str(d, "driverPhone"));
        r.put("drivingLicenseCarType", str(d, "drivingLicenseCarType"));
        r.put("id", str(d, "id"));
        r.put("mySelf", me.id.equals(str(d, "id")));
        r.put("needSupplement", needSupplement(d));
        r.put("status", m.status);
        r.put("isSelect", false);
        r.put("canSelect", true);
        r.put("unSelectReason", null);
        return r;
    }

    public static boolean needSupplement(JsonObject d) {
        for (String[] req : DRIVER_REQUIRED) if (str(d, req[0]).isEmpty()) return true;
        return false;
    }

    private static JsonObject driverDetail(Ctx ctx, JsonObject d, Member m) {
        State s = ctx.state();
        JsonObject r = d.deepCopy();
        files(ctx, r, "idCardFront", "idCardBack", "drivingLicenseFront", "drivingLicenseBack", "qualificationPic");
        r.addProperty("driverName", str(d, "trueName"));
        r.addProperty("driverNature", m.driverNature);
        r.addProperty("status", m.status);
        r.addProperty("disableReason", m.disableReason);
        r.addProperty("qualificationTypeLabel", label(s, "qualification_type", str(d, "qualificationType")));
        return r;
    }

    /** Own entry first ("#"), then by the first letter of the name (as the app's getFirstLetter), nameless last. */
    private static String sortKey(State.Account me, Map<String, Object> row) {
        if (me.id.equals(row.get("id"))) return "0";
        String name = (String) row.get("driverName");
        if (name.isEmpty()) return "3";
        String[] py = PinyinHelper.toHanyuPinyinStringArray(name.charAt(0));
        String letter = py != null && py.length > 0 ? py[0].substring(0, 1).toUpperCase() : String.valueOf(name.charAt(0)).toUpperCase();
        return "1" + letter + name;
    }

    /** The id of the platform user with this phone (a driver or an account), or null. */
    private static String personId(State s, String phone) {
        for (JsonObject d : capacity(s).drivers) if (phone.equals(str(d, "driverPhone"))) return str(d, "id");
        State.Account a = s.account(phone);
        return a == null ? null : a.id;
    }

    private static String personName(State s, String id) {
        JsonObject d = driver(s, id);
        if (d != null && !str(d, "trueName").isEmpty()) return str(d, "trueName");
        State.Account a = s.accountById(id);
        return a == null ? "" : a.supplierName;
    }

    // ---- helpers ----

    /** Seed files are named "/oss/<key>" (OssEndpoints' store): answered as URLs of this server. */
    private static void files(Ctx ctx, JsonObject o, String... fields) {
        for (String f : fields) {
            List<String> urls = new ArrayList<>();
            for (String u : str(o, f).split(",")) urls.add(u.startsWith("/oss/") ? OssEndpoints.url(ctx, u.substring(5)) : u);
            o.addProperty(f, String.join(",", urls));
        }
    }

    private static Map<String, Object> unrecognised(Ctx ctx, String... fields) {
        if (ctx.query("imageUrl", "").isEmpty()) throw new ApiError(500, "请先上传图片");
        Map<String, Object> m = new LinkedHashMap<>();
        for (String f : fields) m.put(f, "");
        return m;
    }

    private static Map<String, Object> page(List<Object> rows, int pageNum, int pageSize) {
        int size = Math.max(1, pageSize);
        int from = Math.min(rows.size(), Math.max(0, (pageNum - 1) * size));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("dataList", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size))));
        m.put("totalCount", rows.size());
        m.put("pageCount", (rows.size() + size - 1) / size);
        return m;
    }

    private static void copy(JsonObject from, JsonObject to, String[] fields) {
        for (String f : fields) {
            JsonElement e = from.get(f);
            if (e == null || e.isJsonNull()) continue;
            to.add(f, e instanceof JsonArray ? e.deepCopy() : e);
        }
    }

    public static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
    }

    private static int num(JsonObject o, String field) {
        String v = str(o, field);
        return v.isEmpty() ? 0 : Integer.parseInt(v);
    }

    private static String nextId(List<JsonObject> list, long first) {
        long max = first - 1;
        for (JsonObject o : list) {
            try {
                max = Math.max(max, Long.parseLong(str(o, "id")));
            } catch (NumberFormatException ignored) {
            }
        }
        return String.valueOf(max + 1);
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
