// Stand-in for the app's backend (which cannot be had): identity verification and face verification.
package standin;

import static standin.Reply.fail;
import static standin.Reply.ok;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Personal and enterprise verification (the submissions, prefill by supplier/detail), the OCR
 * services and face verification. Paths, fields and types follow authentication.api.AuthApi and
 * common.api.CommonApi. Each account's verification state is derived from its submission: the
 * submission's type is the supplierType, its name and number the supplierName and supplierId, and
 * authStatus is 1 once the app has reported a passed face verification (authCallback) after a face
 * session (faceInfo) for the submitted person. Seed: section "auth" of seed.json.
 */
public class AuthEndpoints implements Endpoints {

    /** Seed section "auth". */
    public static final class Auth {
        public List<Record> records = new ArrayList<>();
        /** Open face sessions by account id (the latest faceInfo of each account). */
        public Map<String, Face> faces = new LinkedHashMap<>();
        public long nextId = 5100;
    }

    /** One submission: type 1 personal (PersonalAuthRequestBean), 2 enterprise (EnterpriseAuthRequestBean). */
    public static final class Record {
        public String id;
        public String accountId;
        public int type;
        /** The submitted fields, as the app sent them. */
        public Map<String, String> fields = new LinkedHashMap<>();
        /** True once a face verification of the submitted person was reported passed. */
        public boolean facePassed;

        String f(String name) {
            String v = fields.get(name);
            return v == null ? "" : v;
        }

        /** The person who must face the camera: the individual or the legal person. */
        String personName() { return f(type == 1 ? "trueName" : "legalPersonName"); }

        String personIdNo() { return f(type == 1 ? "idCard" : "legalPersonIdCard"); }
    }

    /** A face session opened by faceInfo. */
    public static final class Face {
        public String faceId;
        public String recordId;
    }

    private static final String[] PERSON_FIELDS = {"trueName", "phone", "idCard", "idCardFront", "idCardBack",
        "idCardValidStart", "idCardValidOver", "address", "provinceCode", "cityCode", "districtCode"};
    private static final String[][] PERSON_REQUIRED = {{"trueName", "请输入姓名"}, {"idCard", "请输入身份证号"},
        {"idCardValidStart", "请选择身份证有效期开始时间"}, {"idCardValidOver", "请选择身份证有效期结束时间"},
        {"address", "请输入详细地址"}, {"phone", "请输入联系方式"}};
    private static final String[] ENTERPRISE_FIELDS = {"address", "businessLicense", "businessLicenseValidDate",
        "cityCode", "contactPersonName", "contactPersonPhone", "creditCode", "districtCode", "legalPersonIdCard",
        "legalPersonIdCardBack", "legalPersonIdCardFront", "legalPersonIdCardValidOver",
        "legalPersonIdCardValidStart", "legalPersonName", "provinceCode", "registerDate", "registerMoney",
        "roadTranLicenseNo", "roadTranLicensePic", "roadTranLicenseValidDate", "unitFullName", "legalPersonPhone"};
    private static final String[][] ENTERPRISE_REQUIRED = {{"unitFullName", "请输入单位名称"},
        {"creditCode", "请输入统一社会信用代码"}, {"address", "请输入详细地址"}, {"registerDate", "请选择注册日期"},
        {"registerMoney", "请输入注册资金"}, {"businessLicenseValidDate", "请选择营业执照有效期"},
        {"legalPersonName", "请输入法人姓名"}, {"legalPersonIdCard", "请输入法人身份证号"},
        {"legalPersonIdCardValidStart", "请选择身份证开始时间"}, {"legalPersonIdCardValidOver", "请选择身份证到期时间"},
        {"contactPersonName", "请输入联系人姓名"}, {"contactPersonPhone", "请输入联系人电话"},
        {"legalPersonIdCardFront", "请上传身份证头像面"}, {"legalPersonIdCardBack", "请上传身份证国徽面"},
        {"roadTranLicensePic", "请上传道路经营许可证"}, {"businessLicense", "请上传经营执照"},
        {"legalPersonPhone", "请输入正确的法人手机号"}};

    /** The verification data of this server's state. */
    public static Auth auth(State state) {
        Auth a = state.section("auth", Auth.class);
        if (a == null) throw new IllegalStateException("seed.json has no \"auth\" section");
        return a;
    }

    /** The account's submission, or null. */
    public static Record record(State state, State.Account account) {
        for (Record r : auth(state).records) if (r.accountId.equals(account.id)) return r;
        return null;
    }

    @Override
    public void register(Router r) {
        // PersonalAuthRequestBean -> Response<String>: POST a first submission, PUT changes to it.
        r.post("srm/api/app/supplierPerson", ctx -> submit(ctx, 1, false));
        r.put("srm/api/app/supplierPerson", ctx -> submit(ctx, 1, true));
        r.post("srm/api/app/supplierEnterprise", ctx -> submit(ctx, 2, false));
        r.put("srm/api/app/supplierEnterprise", ctx -> submit(ctx, 2, true));

        // ?type=1 -> Response<PersonalInfo>, ?type=2 -> Response<EnterpriseInfo>. No submission of
        // that type: data null, which the app's observers take for "nothing submitted yet".
        r.get("srm/api/app/supplier/detail", ctx -> {
            State.Account a = ctx.user();
            int type = ctx.queryInt("type", 0);
            if (type != 1 && type != 2) return fail(500, "认证类型不正确: " + ctx.query("type"));
            Record rec = record(ctx.state(), a);
            if (rec == null || rec.type != type) return ok(null);
            return ok(detail(ctx.state(), a, rec));
        });

        // OCR is a service no package can do here: the answers recognise nothing (every field
        // empty), so the user types the values; the request must still name an image and a side.
        r.post("resource/tencent/ocr/idCard", ctx -> {
            ctx.user();
            image(ctx);
            String side = ctx.query("ocrFlag");
            if (!"FRONT".equals(side) && !"BACK".equals(side)) return fail(500, "身份证正反面参数不正确: " + side);
            return ok(blank("trueName", "idCardNo", "address", "idCardValidStart", "idCardValidOver"), "未识别到证件信息");
        });
        r.post("resource/tencent/ocr/bizLicense", ctx -> {
            ctx.user();
            image(ctx);
            return ok(blank("unitFullName", "creditCode", "registerMoney", "address", "legalPersonName", "setDate", "period"),
                "未识别到证件信息");
        });

        // FaceUserInfo(name, idNo, sourcePhotoStr, mobile) -> Response<FaceInfo>: opens a face
        // session for the submitted person.
        r.post("resource/tencent/ocr/faceInfo", ctx -> {
            State.Account a = ctx.user();
            Record rec = record(ctx.state(), a);
            if (rec == null) return fail(500, "请先提交实名认证资料");
            String name = ctx.field("name");
            String idNo = ctx.field("idNo");
            if (name == null || name.isEmpty() || idNo == null || idNo.isEmpty()) return fail(500, "姓名和身份证号不能为空");
            if (!name.equals(rec.personName()) || !idNo.equalsIgnoreCase(rec.personIdNo())) {
                return fail(500, "姓名、身份证号与认证资料不一致");
            }
            Face face = new Face();
            face.faceId = uuid();
            face.recordId = rec.id;
            auth(ctx.state()).faces.put(a.id, face);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("bizSeqNo", uuid());
            m.put("agreementNo", "AG" + rec.id + "-" + a.id);
            m.put("faceId", face.faceId);
            m.put("openApiNonce", uuid());
            m.put("userId", a.id);
            m.put("userSign", uuid());
            return ok(m);
        });

        // Response<String>: the app reports the face verification of its open session as passed;
        // the submission is then verified (authStatus 1).
        r.put("srm/api/app/supplier/authCallback", ctx -> {
            State.Account a = ctx.user();
            Auth auth = auth(ctx.state());
            Face face = auth.faces.remove(a.id);
            Record rec = record(ctx.state(), a);
            if (face == null || rec == null || !rec.id.equals(face.recordId)) return fail(500, "请先进行人脸识别");
            rec.facePassed = true;
            derive(a, rec);
            return ok("认证成功", "认证成功");
        });
    }

    private static Reply submit(Ctx ctx, int type, boolean update) {
        State.Account a = ctx.user();
        Auth auth = auth(ctx.state());
        Record rec = record(ctx.state(), a);
        if (update) {
            String id = ctx.field("id");
            if (rec == null || rec.type != type || !rec.id.equals(id)) return fail(500, "认证资料不存在");
            if (rec.facePassed) return fail(500, "已完成认证，资料不能修改");
        } else if (rec != null) {
            return fail(500, "认证资料已提交，请勿重复提交");
        }
        Map<String, String> fields = new LinkedHashMap<>();
        for (String n : type == 1 ? PERSON_FIELDS : ENTERPRISE_FIELDS) {
            String v = ctx.field(n);
            fields.put(n, v == null ? "" : v);
        }
        for (String[] req : type == 1 ? PERSON_REQUIRED : ENTERPRISE_REQUIRED) {
            if (fields.get(req[0]).isEmpty()) return fail(500, req[1]);
        }
        if (areaNames(fields.get("provinceCode"), fields.get("cityCode"), fields.get("districtCode")) == null) {
            return fail(500, "请选择地区");
        }
        if (rec == null) {
            rec = new Record();
            rec.id = String.valueOf(auth.nextId++);
            rec.accountId = a.id;
            rec.type = type;
            auth.records.add(rec);
        }
        rec.fields = fields;
        auth.faces.remove(a.id);
        derive(a, rec);
        return ok(rec.id, "操作成功");
    }

    /** The account's verification state as its submission gives it. */
    static void derive(State.Account a, Record rec) {
        a.supplierType = rec.type;
        a.supplierName = rec.f(rec.type == 1 ? "trueName" : "unitFullName");
        a.supplierId = rec.f(rec.type == 1 ? "idCard" : "creditCode");
        a.authStatus = rec.facePassed ? 1 : 0;
    }

    /** PersonalInfo / EnterpriseInfo: every field the app reads as non-null is present. */
    private static Map<String, Object> detail(State state, State.Account a, Record rec) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", rec.id);
        m.putAll(rec.fields);
        String[] names = areaNames(rec.f("provinceCode"), rec.f("cityCode"), rec.f("districtCode"));
        m.put("provinceName", names == null ? "" : names[0]);
        m.put("cityName", names == null ? "" : names[1]);
        m.put("districtName", names == null ? "" : names[2]);
        m.put("authStatus", a.authStatus);
        m.put("supplierAuthStatus", a.supplierAuthStatus);
        m.put("supplierId", a.supplierId);
        m.put("supplierName", a.supplierName);
        m.put("supplierPhone", a.supplierPhone);
        m.put("supplierType", a.supplierType);
        m.put("businessType", String.valueOf(a.businessType));
        m.put("delFlag", 0);
        m.put("checkStatus", rec.facePassed ? "1" : "0");
        for (String n : new String[] {"avatar", "checkDetailResult", "dingCheckId", "personCreditReport",
            "contactPersonIdCard", "contactPersonIdCardBack", "contactPersonIdCardFront", "contactPersonIdCardValidOver",
            "contactPersonIdCardValidStart", "createUserId", "createUserName", "creditCertificatePic", "updateUserId",
            "updateUserName"}) {
            m.putIfAbsent(n, "");
        }
        return m;
    }

    /** The imageUrl query parameter, which must name a file uploaded to this server. */
    private static void image(Ctx ctx) {
        String url = ctx.query("imageUrl");
        if (url == null || url.trim().isEmpty()) throw new ApiError(500, "图片地址不能为空");
        int i = url.indexOf("/oss/");
        if (i < 0 || OssEndpoints.oss(ctx.state()).byKey(url.substring(i + 5)) == null) throw new ApiError(500, "图片不存在");
    }

    /** Province, city and district names of the codes in the district tree (DistrictEndpoints); null unless the three nest. */
    static String[] areaNames(String p, String c, String d) {
        String[] codes = {p, c, d};
        String[] names = new String[3];
        com.google.gson.JsonObject node = DistrictEndpoints.load().getAsJsonObject("country");
        for (int i = 0; i < 3; i++) {
            com.google.gson.JsonObject next = null;
            for (com.google.gson.JsonElement e : node.getAsJsonArray("districts")) {
                if (e.getAsJsonObject().get("adcode").getAsString().equals(codes[i])) next = e.getAsJsonObject();
            }
            if (next == null) return null;
            names[i] = next.get("name").getAsString();
            node = next;
        }
        return names;
    }

    private static Map<String, Object> blank(String... names) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String n : names) m.put(n, "");
        return m;
    }

    private static String uuid() { return UUID.randomUUID().toString().replace("-", ""); }
}
