// Stand-in for the app's backend (which cannot be had): old-version waybill endpoints.
package standin;

import static standin.Reply.fail;
import static standin.Reply.ok;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Platform orders (the supplier's side, tms/api/app/supplierWaybill), the supplier's own waybills as
 * driver (tms/api/app/driverWaybill), the safety notice (tms/api/app/manageWaybill query/readSafetyLog),
 * the cars and drivers to dispatch (srm/api/app/supplierCar/dispatchCarList,
 * srm/api/app/supplierDriver/dispatchDriverList), the e-contract links (carrier-boss/waybill), the
 * safety notice page (tms/generalSafety) and the seal pictures (tms/seal/{supplierId}.png).
 * Electronic receipts are uploaded to {@link ReceiptEndpoints}; a waybill's status follows them.
 * Data: seed section "waybill". Paths, fields and data types follow com.telrizo.waybill.api.WaybillApi,
 * common.api.CommonApi and the beans PlatformOrder, PlatformOrderDetail, ChildWaybill, WaybillNode,
 * CarBean and DriverBean.
 *
 * <p>Status of a waybill: 0 to confirm, 1 to dispatch, 2 to load, 3 to depart, 4 to unload, 5 to
 * upload the electronic receipt, 6 paper receipt to confirm (by the platform), 7 done, 9 returned.
 * Each call moves it on and writes a log line; a call in the wrong status answers code 500.
 * Files in the seed (econtract, sealUrl, receiptPic) are paths on this server, e.g. oss/900001.pdf.
 */
public class WaybillEndpoints implements Endpoints {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** The seed section "waybill". */
    public static final class Data {
        public List<Car> cars = new ArrayList<>();
        public List<Driver> drivers = new ArrayList<>();
        public List<Waybill> waybills = new ArrayList<>();
        /** Log lines, newest last. */
        public List<Log> logs = new ArrayList<>();
        /** The lines of the safety notice page. */
        public List<String> safetyNotice = new ArrayList<>();
    }

    /** One line of a waybill's progress log (WaybillNode). */
    public static final class Log {
        public String waybillId, nodeName, nodeContent, time, pic = "", video = "";
    }

    /** A car of a supplier; carPartType 0 whole car, 1 tractor, 2 trailer. */
    public static final class Car {
        public String id, supplierId, plate, truckType, truckTypeLabel, carLength, carLengthLabel;
        public String approvedLoadWeight = "", tankVolume = "", totalTractionMass = "", businessNature = "";
        public int carPartType, status = 1;
        /** The car's usual line, for the city filters ("" when none). */
        public String fromProvinceCode = "", fromCityCode = "", toProvinceCode = "", toCityCode = "";
    }

    /** A driver of a supplier; the supplier driving itself has the account's id. */
    public static final class Driver {
        public String id, supplierId, driverName, driverPhone, drivingLicenseCarType;
        public boolean mySelf;
        public int status = 1;
    }

    /** One waybill (a platform order assigned to a supplier). */
    public static final class Waybill {
        public String id, waybillNo, supplierId, dispatchTime, dispatchFee = "0";
        public String dispatcherId = "", dispatcherName = "", dispatcherPhone = "";
        public String freightPlanId = "";
        public int freightType = 1, goodsDanger, waybillStatus;
        public String econtract, sealUrl, signatureImageUrl;
        public String carId, guaCarId, driverId;
        public String assignTime = "", loadTime = "", departureTime = "", unloadTime = "", receiptTime = "";
        public String chargebackReason;
        public boolean safetyRead;
        public List<Child> children = new ArrayList<>();
    }

    /** One goods line (ChildWaybill). */
    public static final class Child {
        public String id, childWaybillNo, freightProductName, freightProductNum, valuation = "吨";
        public String deliveryAddressName, deliveryAddressDetail, receiveAddressName, receiveAddressDetail;
        public String delivererName = "", delivererPhone = "", receiverName = "", receiverPhone = "";
        public String deliveryLongitude = "", deliveryLatitude = "", receiveLongitude = "", receiveLatitude = "";
        public String askLoadTime = "", askUnloadTime = "", remark = "";
        public String loadFreightProductNum, unloadFreightProductNum, loadTime = "", unloadTime = "";
        public String loadPic = "", loadVideo = "", unloadPic = "", unloadVideo = "";
        public String receiptPic = "", receiptTime = "";
    }

    @Override
    public void register(Router r) {
        // ---- supplier: platform orders ----
        r.get("tms/api/app/supplierWaybill/query", ctx -> {
            State.Account a = ctx.user();
            return ok(page(ctx, filter(ctx, data(ctx).waybills, w -> a.id.equals(w.supplierId)), w -> row(ctx, w)));
        });
        r.get("tms/api/app/supplierWaybill", ctx -> ok(detail(ctx, supplierWaybill(ctx, ctx.query("id")))));
        r.get("tms/api/app/supplierWaybill/wayBillLog", ctx -> ok(logPage(ctx, supplierWaybill(ctx, ctx.query("id")))));

        // POST ?id[&signatureImageUrl|&sealUrl] -> Response<Boolean>
        r.post("tms/api/app/supplierWaybill/receive", ctx -> {
            Waybill w = supplierWaybill(ctx, ctx.query("id"));
            need(w, 0);
            String signature = ctx.query("signatureImageUrl"), seal = ctx.query("sealUrl");
            if (!empty(w.econtract)) {
                int type = ctx.user().supplierType;
                if (type == 2 && empty(seal)) return fail(500, "请先使用印章签署合同");
                if (type != 2 && empty(signature)) return fail(500, "请先手写签名签署合同");
                w.signatureImageUrl = signature;
                if (!empty(seal)) w.sealUrl = seal;
            }
            w.waybillStatus = 1;
            w.assignTime = now();
            log(ctx, w, "确认接单", empty(w.econtract) ? "承运商已确认接单" : "承运商已签署电子合同并确认接单", "", "");
            return ok(true, "确认成功");
        });

        // RequestSendCar(id, carId, driverId, guaCarId) -> Response<String>
        r.post("tms/api/app/supplierWaybill/dispatch", ctx -> {
            Waybill w = supplierWaybill(ctx, ctx.field("id"));
            need(w, 1);
            assign(ctx, w);
            w.waybillStatus = 2;
            log(ctx, w, "派车", "车辆 " + plate(ctx, w) + "，司机 " + driver(ctx, w.driverId).driverName, "", "");
            return ok(w.id, "派车成功");
        });

        // WaybillBackRequest(id, chargebackReason) -> Response<String>
        r.put("tms/api/app/supplierWaybill/chargeback", ctx -> {
            Waybill w = supplierWaybill(ctx, ctx.field("id"));
            return chargeback(ctx, w, w.freightType == 1 ? 2 : 4);
        });

        // ---- the supplier as driver: my waybills ----
        r.get("tms/api/app/driverWaybill/query", ctx -> {
            State.Account a = ctx.user();
            return ok(page(ctx, filter(ctx, data(ctx).waybills, w -> a.id.equals(w.driverId)), w -> row(ctx, w)));
        });
        r.get("tms/api/app/driverWaybill", ctx -> ok(detail(ctx, driverWaybill(ctx, ctx.query("id")))));
        r.get("tms/api/app/driverWaybill/wayBillLog", ctx -> ok(logPage(ctx, driverWaybill(ctx, ctx.query("id")))));

        // RequestSendCar -> Response<String>: another car and driver for a dispatched waybill
        r.post("tms/api/app/driverWaybill/resetCapacity", ctx -> {
            Waybill w = supplierWaybill(ctx, ctx.field("id"));
            if (w.waybillStatus < 2 || w.waybillStatus > 4) return fail(500, "当前运单状态为" + statusName(w.waybillStatus) + "，不能更换运力");
            assign(ctx, w);
            log(ctx, w, "更换运力", "车辆 " + plate(ctx, w) + "，司机 " + driver(ctx, w.driverId).driverName, "", "");
            return ok(w.id, "更换运力成功");
        });

        // LoadRequestBean(id = goods line id, ...) -> Response<String>
        r.post("tms/api/app/driverWaybill/loading", ctx -> {
            Child c = driverChild(ctx, ctx.field("id"));
            Waybill w = waybillOf(ctx, c);
            need(w, 2);
            if (!w.safetyRead) return fail(500, "请先阅读安全告知");
            if (!empty(c.loadTime)) return fail(500, "该货物已装车");
            String pic = or(ctx.field("loadPic")), video = or(ctx.field("loadVideo"));
            if (w.goodsDanger == 1 ? pic.isEmpty() : video.isEmpty()) return fail(500, w.goodsDanger == 1 ? "请上传图片" : "请上传视频");
            c.loadFreightProductNum = number(ctx.field("loadFreightProductNum"));
            c.loadPic = pic;
            c.loadVideo = video;
            c.loadTime = now();
            if (w.children.stream().allMatch(x -> !empty(x.loadTime))) {
                w.waybillStatus = 3;
                w.loadTime = c.loadTime;
            }
            log(ctx, w, "装车", "货物" + or(ctx.field("detailIndex")) + "装车 " + c.loadFreightProductNum + c.valuation, pic, video);
            return ok(c.id, "装车成功");
        });

        // DepartBean(id = waybill id) -> Response<String>
        r.post("tms/api/app/driverWaybill/depart", ctx -> {
            Waybill w = driverWaybill(ctx, ctx.field("id"));
            need(w, 3);
            w.waybillStatus = 4;
            w.departureTime = now();
            log(ctx, w, "发车", "车辆已发车", "", "");
            return ok(w.id, "发车成功");
        });

        // UnloadRequestBean(id = goods line id, ...) -> Response<Boolean>
        r.post("tms/api/app/driverWaybill/unload", ctx -> {
            Child c = driverChild(ctx, ctx.field("id"));
            Waybill w = waybillOf(ctx, c);
            need(w, 4);
            if (!empty(c.unloadTime)) return fail(500, "该货物已卸货");
            c.unloadFreightProductNum = number(ctx.field("unloadFreightProductNum"));
            c.unloadPic = or(ctx.field("unloadPic"));
            c.unloadVideo = or(ctx.field("unloadVideo"));
            c.unloadTime = now();
            if (w.children.stream().allMatch(x -> !empty(x.unloadTime))) {
                w.waybillStatus = 5;
                w.unloadTime = c.unloadTime;
            }
            log(ctx, w, "卸货", "货物" + or(ctx.field("detailIndex")) + "卸货 " + c.unloadFreightProductNum + c.valuation, c.unloadPic, c.unloadVideo);
            return ok(true, "卸货成功");
        });

        // WaybillBackRequest -> Response<String>
        r.put("tms/api/app/driverWaybill/chargeback", ctx -> {
            Waybill w = driverWaybill(ctx, ctx.field("id"));
            if (w.waybillStatus < 2) return fail(500, "当前运单状态为" + statusName(w.waybillStatus) + "，不能退单");
            return chargeback(ctx, w, 4);
        });

        // ---- the safety notice read before loading ----
        // Response<UploadAgreeBean>: null data while the notice is unread (the app then shows it).
        r.get("tms/api/app/manageWaybill/querySafetyLog/{waybillId}", ctx -> {
            Reply v2 = WaybillNewEndpoints.safetyLog(ctx, ctx.pathParam("waybillId"), false); // a new-version waybill's
            if (v2 != null) return v2;
            Waybill w = driverWaybill(ctx, ctx.pathParam("waybillId"));
            if (!w.safetyRead) return ok(null);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("waybillId", w.id);
            m.put("platformType", 1);
            return ok(m);
        });
        // UploadAgreeBean(waybillId, platformType) -> Response<String>
        r.post("tms/api/app/manageWaybill/readSafetyLog", ctx -> {
            Reply v2 = WaybillNewEndpoints.safetyLog(ctx, ctx.field("waybillId"), true); // a new-version waybill's
            if (v2 != null) return v2;
            Waybill w = driverWaybill(ctx, ctx.field("waybillId"));
            if (!w.safetyRead) log(ctx, w, "安全告知", "司机已阅读安全告知", "", "");
            w.safetyRead = true;
            return ok(w.id, "操作成功");
        });

        // ---- cars and drivers to dispatch ----
        r.get("srm/api/app/supplierCar/dispatchCarList", ctx -> {
            State.Account a = ctx.user();
            String plate = ctx.query("plate", ""), type = ctx.query("truckType", ""), length = ctx.query("carLength", "");
            List<Car> cars = new ArrayList<>();
            for (Car c : data(ctx).cars) {
                if (!a.id.equals(c.supplierId) || !c.plate.contains(plate.toUpperCase())) continue;
                if (!type.isEmpty() && !type.equals(c.truckType)) continue;
                if (!length.isEmpty() && !length.equals(c.carLength)) continue;
                if (!code(ctx.query("fromProvinceCode"), c.fromProvinceCode) || !code(ctx.query("fromCityCode"), c.fromCityCode)) continue;
                if (!code(ctx.query("toProvinceCode"), c.toProvinceCode) || !code(ctx.query("toCityCode"), c.toCityCode)) continue;
                cars.add(c);
            }
            return ok(page(ctx, cars, c -> carBean(ctx, c)));
        });
        r.get("srm/api/app/supplierDriver/dispatchDriverList", ctx -> {
            State.Account a = ctx.user();
            String keyword = ctx.query("keyword", ""), license = ctx.query("drivingLicenseCarType", "");
            List<Driver> drivers = new ArrayList<>();
            for (Driver d : data(ctx).drivers) {
                if (!a.id.equals(d.supplierId)) continue;
                if (!keyword.isEmpty() && !d.driverName.contains(keyword) && !d.driverPhone.contains(keyword)) continue;
                if (!license.isEmpty() && !license.equals(d.drivingLicenseCarType)) continue;
                drivers.add(d);
            }
            return ok(page(ctx, drivers, d -> driverBean(ctx, d)));
        });

        // ---- pages and pictures (no login, as a WebView or picture loader sends none) ----
        r.get("tms/generalSafety", ctx -> {
            StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>安全告知</title></head><body><h3>安全告知</h3><ol>");
            for (String line : data(ctx).safetyNotice) html.append("<li>").append(line).append("</li>");
            html.append("</ol></body></html>");
            return Reply.raw(200, html.toString().getBytes(StandardCharsets.UTF_8), "text/html;charset=UTF-8");
        });
        r.get("tms/seal/{file}", ctx -> {
            String supplier = ctx.pathParam("file").replace(".png", "");
            if (ctx.state().accountById(supplier) == null) return Reply.raw(404, "no such seal".getBytes(StandardCharsets.UTF_8), "text/plain");
            return Reply.raw(200, Files.readAllBytes(Path.of("stubs/server/waybill/seal.png")), "image/png");
        });

        // ---- e-contract links: Response<AgreementBean> ----
        r.get("carrier-boss/waybill/getFlowDownloadUrl", ctx -> ok(agreement(ctx, ctx.query("waybillId"), false)));
        r.get("carrier-boss/waybill/getFlowSignUrl", ctx -> ok(agreement(ctx, ctx.query("waybillId"), true)));
    }

    // ---------------------------------------------------------------- data

    private static Data data(Ctx ctx) {
        Data d = ctx.state().section("waybill", Data.class);
        if (d == null) throw new ApiError(500, "stand-in seed has no waybill section");
        for (Waybill w : d.waybills) receipts(ctx, d, w);
        return d;
    }

    /**
     * The electronic receipts uploaded for the goods lines (ReceiptEndpoints, by goods line id): a
     * waybill waiting for them (5) moves on to the paper receipt (6) when every line has one, and
     * back when one is deleted.
     */
    private static void receipts(Ctx ctx, Data d, Waybill w) {
        if (w.waybillStatus != 5 && w.waybillStatus != 6) return;
        boolean all = true;
        for (Child c : w.children) {
            ReceiptEndpoints.Receipt r = null;
            for (ReceiptEndpoints.Receipt x : ReceiptEndpoints.receipts(ctx.state()).driver) if (x.id.equals(c.id)) r = x;
            if (r != null && !r.receiptPic.equals(c.receiptPic)) {
                c.receiptPic = r.receiptPic;
                c.receiptTime = r.receiptPic.isEmpty() ? "" : now();
            }
            all &= !empty(c.receiptPic);
        }
        int status = all ? 6 : 5;
        if (status == w.waybillStatus) return;
        w.waybillStatus = status;
        w.receiptTime = all ? now() : "";
        Log l = new Log();
        l.waybillId = w.id;
        l.nodeName = "电子回单";
        l.nodeContent = all ? "已上传电子回单，待确认纸质回单" : "电子回单已删除";
        l.time = now();
        d.logs.add(l);
    }

    private static Waybill find(Ctx ctx, String id) {
        for (Waybill w : data(ctx).waybills) if (w.id.equals(id)) return w;
        throw new ApiError(500, "运单不存在");
    }

    /** The waybill when the token's supplier holds it. */
    private static Waybill supplierWaybill(Ctx ctx, String id) {
        State.Account a = ctx.user();
        Waybill w = find(ctx, id);
        if (!a.id.equals(w.supplierId)) throw new ApiError(500, "运单不存在");
        return w;
    }

    /** The waybill when the token's account drives it. */
    private static Waybill driverWaybill(Ctx ctx, String id) {
        State.Account a = ctx.user();
        Waybill w = find(ctx, id);
        if (!a.id.equals(w.driverId)) throw new ApiError(500, "运单不存在");
        return w;
    }

    /** A goods line of a waybill the token's account drives. */
    private static Child driverChild(Ctx ctx, String childId) {
        State.Account a = ctx.user();
        for (Waybill w : data(ctx).waybills) {
            for (Child c : w.children) {
                if (c.id.equals(childId) && a.id.equals(w.driverId)) return c;
            }
        }
        throw new ApiError(500, "运单明细不存在");
    }

    private static Waybill waybillOf(Ctx ctx, Child c) {
        for (Waybill w : data(ctx).waybills) if (w.children.contains(c)) return w;
        throw new ApiError(500, "运单不存在");
    }

    private static Car car(Ctx ctx, String id) {
        for (Car c : data(ctx).cars) if (c.id.equals(id)) return c;
        return null;
    }

    private static Driver driver(Ctx ctx, String id) {
        for (Driver d : data(ctx).drivers) if (d.id.equals(id)) return d;
        return null;
    }

    /** The active waybill (status 2 to 4) other than w that uses the car or driver, or null. */
    private static Waybill busy(Ctx ctx, Predicate<Waybill> uses, Waybill w) {
        for (Waybill x : data(ctx).waybills) {
            if (x != w && x.waybillStatus >= 2 && x.waybillStatus <= 4 && uses.test(x)) return x;
        }
        return null;
    }

    /** Sets the request's car, trailer and driver on w after checking them. */
    private static void assign(Ctx ctx, Waybill w) {
        State.Account a = ctx.user();
        Car car = car(ctx, ctx.field("carId"));
        Driver d = driver(ctx, ctx.field("driverId"));
        String guaId = ctx.field("guaCarId");
        Car gua = empty(guaId) ? null : car(ctx, guaId);
        if (car == null || !a.id.equals(car.supplierId) || car.carPartType == 2) throw new ApiError(500, "请选择车辆");
        if (d == null || !a.id.equals(d.supplierId)) throw new ApiError(500, "请选择司机");
        if (car.carPartType == 1 && (gua == null || gua.carPartType != 2 || !a.id.equals(gua.supplierId))) {
            throw new ApiError(500, "牵引车需要同时选择挂车");
        }
        if (car.carPartType == 0 && gua != null) throw new ApiError(500, "整车不能再挂挂车");
        Waybill other = busy(ctx, x -> car.id.equals(x.carId) || (gua != null && gua.id.equals(x.guaCarId)), w);
        if (other != null) throw new ApiError(500, "车辆正在运输运单" + other.waybillNo);
        other = busy(ctx, x -> d.id.equals(x.driverId), w);
        if (other != null) throw new ApiError(500, "司机正在运输运单" + other.waybillNo);
        w.carId = car.id;
        w.guaCarId = gua == null ? null : gua.id;
        w.driverId = d.id;
    }

    private static Reply chargeback(Ctx ctx, Waybill w, int lastStatus) {
        if (w.waybillStatus > lastStatus) {
            return fail(500, "当前运单状态为" + statusName(w.waybillStatus) + "，不能退单");
        }
        String reason = ctx.field("chargebackReason");
        if (empty(reason)) return fail(500, "退单理由不能为空");
        w.waybillStatus = 9;
        w.chargebackReason = reason;
        log(ctx, w, "退单", "退单理由：" + reason, "", "");
        return ok(w.id, "退单成功");
    }

    private static void need(Waybill w, int status) {
        if (w.waybillStatus != status) {
            throw new ApiError(500, "当前运单状态为" + statusName(w.waybillStatus) + "，不能进行此操作");
        }
    }

    private static void log(Ctx ctx, Waybill w, String name, String content, String pic, String video) {
        Log l = new Log();
        l.waybillId = w.id;
        l.nodeName = name;
        l.nodeContent = content;
        l.time = now();
        l.pic = pic;
        l.video = video;
        data(ctx).logs.add(l);
    }

    // ---------------------------------------------------------------- answers

    /** The list filters both lists share: waybillStatus ("100" = in progress), places, dispatch time, keyword. */
    private static List<Waybill> filter(Ctx ctx, List<Waybill> all, Predicate<Waybill> mine) {
        String status = ctx.query("waybillStatus", ""), keyword = ctx.query("keyword", "").trim();
        String from = ctx.query("deliveryAddressName", ""), to = ctx.query("receiveAddressName", "");
        String start = ctx.query("dispatchTimeStart", ""), end = ctx.query("dispatchTimeEnd", "");
        List<Waybill> out = new ArrayList<>();
        for (Waybill w : all) {
            if (!mine.test(w)) continue;
            if (status.equals("100") ? w.waybillStatus < 2 || w.waybillStatus > 6
                    : !status.isEmpty() && !status.equals(String.valueOf(w.waybillStatus))) continue;
            if (!place(from, w, true) || !place(to, w, false)) continue;
            if (!start.isEmpty() && w.dispatchTime.compareTo(start) < 0) continue;
            if (!end.isEmpty() && w.dispatchTime.substring(0, Math.min(end.length(), w.dispatchTime.length())).compareTo(end) > 0) continue;
            if (!keyword.isEmpty() && !text(ctx, w).contains(keyword)) continue;
            out.add(w);
        }
        out.sort((x, y) -> y.dispatchTime.compareTo(x.dispatchTime));
        return out;
    }

    /** "广东省-广州市-天河区" matches a goods line whose place holds each part. */
    private static boolean place(String filter, Waybill w, boolean delivery) {
        if (filter.isEmpty()) return true;
        for (Child c : w.children) {
            String p = delivery ? c.deliveryAddressName : c.receiveAddressName;
            boolean all = true;
            for (String part : filter.split("-")) if (!part.isEmpty() && !p.contains(part)) all = false;
            if (all) return true;
        }
        return false;
    }

    private static String text(Ctx ctx, Waybill w) {
        StringBuilder sb = new StringBuilder(w.waybillNo).append(' ').append(plate(ctx, w));
        Driver d = driver(ctx, w.driverId);
        if (d != null) sb.append(' ').append(d.driverName);
        for (Child c : w.children) {
            sb.append(' ').append(c.freightProductName).append(' ').append(c.deliveryAddressName)
                    .append(' ').append(c.receiveAddressName);
        }
        return sb.toString();
    }

    private interface Mapper<T> {
        Object map(T t);
    }

    /** DataList: {dataList, totalCount, pageCount} for pageNum (from 1) and pageSize. */
    private static <T> Map<String, Object> page(Ctx ctx, List<T> all, Mapper<T> mapper) {
        int num = Math.max(1, ctx.queryInt("pageNum", 1));
        int size = ctx.queryInt("pageSize", 10);
        if (size <= 0) size = 10;
        List<Object> list = new ArrayList<>();
        for (int i = (num - 1) * size; i < Math.min(all.size(), num * size); i++) list.add(mapper.map(all.get(i)));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("dataList", list);
        m.put("totalCount", all.size());
        m.put("pageCount", (all.size() + size - 1) / size);
        return m;
    }

    /** The waybill's log, newest first, as WaybillNode. */
    private static Map<String, Object> logPage(Ctx ctx, Waybill w) {
        List<Log> logs = data(ctx).logs;
        List<Integer> mine = new ArrayList<>();
        for (int i = logs.size() - 1; i >= 0; i--) if (w.id.equals(logs.get(i).waybillId)) mine.add(i);
        return page(ctx, mine, i -> {
            Log l = logs.get(i);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", String.valueOf(5001 + i));
            m.put("waybillId", w.id);
            m.put("waybillNo", w.waybillNo);
            m.put("nodeName", l.nodeName);
            m.put("nodeContent", l.nodeContent);
            m.put("remark", null);
            m.put("createTime", l.time);
            m.put("detailTime", l.time);
            m.put("longitude", "");
            m.put("latitude", "");
            m.put("pic", urls(ctx, l.pic));
            m.put("video", urls(ctx, l.video));
            return m;
        });
    }

    /** A list row (PlatformOrder). */
    private static Map<String, Object> row(Ctx ctx, Waybill w) {
        Child first = w.children.get(0);
        Driver d = driver(ctx, w.driverId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", w.id);
        m.put("waybillNo", w.waybillNo);
        m.put("orderNum", String.valueOf(w.children.size()));
        m.put("freightProductNum", first.freightProductNum);
        m.put("freightProductName", first.freightProductName);
        m.put("valuation", first.valuation);
        m.put("receiveAddressName", first.receiveAddressName);
        m.put("deliveryAddressName", first.deliveryAddressName);
        m.put("askLoadTime", first.askLoadTime);
        m.put("askUnloadTime", first.askUnloadTime);
        m.put("waybillStatus", String.valueOf(w.waybillStatus));
        m.put("driverName", d == null ? "" : d.driverName);
        m.put("plate", plate(ctx, w));
        m.put("dispatchFee", w.dispatchFee);
        m.put("freightType", w.freightType);
        m.put("dispatchTime", w.dispatchTime);
        m.put("securityVideo", "");
        m.put("securityTime", "");
        m.put("waybillType", String.valueOf(w.freightType));
        m.put("confirmId", "");
        return m;
    }

    /** PlatformOrderDetail. */
    private static Map<String, Object> detail(Ctx ctx, Waybill w) {
        Child first = w.children.get(0);
        Driver d = driver(ctx, w.driverId);
        Car car = car(ctx, w.carId), gua = car(ctx, w.guaCarId);
        State.Account supplier = ctx.state().accountById(w.supplierId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", w.id);
        m.put("waybillNo", w.waybillNo);
        m.put("waybillStatus", w.waybillStatus);
        m.put("freightType", w.freightType);
        m.put("orderNum", w.children.size());
        m.put("goodsDanger", w.goodsDanger);
        m.put("freightPlanId", w.freightPlanId);
        m.put("freightProductName", first.freightProductName);
        m.put("freightProductNum", first.freightProductNum);
        m.put("valuation", first.valuation);
        m.put("deliveryAddressName", first.deliveryAddressName);
        m.put("receiveAddressName", first.receiveAddressName);
        m.put("askLoadTime", first.askLoadTime);
        m.put("askUnloadTime", first.askUnloadTime);
        m.put("dispatchFee", w.dispatchFee);
        m.put("dispatchTime", w.dispatchTime);
        m.put("dispatcherId", w.dispatcherId);
        m.put("dispatcherName", w.dispatcherName);
        m.put("dispatcherPhone", w.dispatcherPhone);
        m.put("assignTime", w.assignTime);
        m.put("loadTime", w.loadTime);
        m.put("departureTime", w.departureTime);
        m.put("unloadTime", w.unloadTime);
        m.put("receiveTime", w.unloadTime);
        m.put("receiptTime", w.receiptTime);
        m.put("paperReceiptTime", w.waybillStatus == 7 ? w.receiptTime : "");
        m.put("updateTime", now());
        m.put("supplierId", w.supplierId);
        m.put("supplierName", supplier == null ? "" : supplier.supplierName);
        m.put("supplierType", supplier == null ? 0 : supplier.supplierType);
        m.put("supplierContactName", supplier == null ? "" : supplier.supplierName);
        m.put("supplierContactPhone", supplier == null ? "" : supplier.supplierPhone);
        m.put("driverId", d == null ? "" : d.id);
        m.put("driverName", d == null ? "" : d.driverName);
        m.put("driverPhone", d == null ? "" : d.driverPhone);
        m.put("drivingLicenseCarType", d == null ? "" : d.drivingLicenseCarType);
        m.put("plate", car == null ? "" : car.plate);
        m.put("plateColor", "黄色");
        m.put("truckType", car == null ? "" : car.truckTypeLabel);
        m.put("carLength", car == null ? "" : car.carLengthLabel);
        m.put("guaPlate", gua == null ? "" : gua.plate);
        m.put("guaPlateColor", gua == null ? "" : "黄色");
        m.put("guardId", "");
        m.put("guardName", "");
        m.put("guardPhone", "");
        m.put("securityVideo", "");
        m.put("securityTime", "");
        m.put("confirmId", "");
        m.put("econtract", urls(ctx, w.econtract));
        m.put("sealUrl", urls(ctx, w.sealUrl));
        List<Object> children = new ArrayList<>();
        for (Child c : w.children) children.add(child(ctx, w, c));
        m.put("childWaybills", children);
        return m;
    }

    /** ChildWaybill; a line's status is the waybill's, or further on when the line is ahead of it. */
    private static Map<String, Object> child(Ctx ctx, Waybill w, Child c) {
        int status = w.waybillStatus;
        if (status == 2 && !empty(c.loadTime)) status = 3;
        if (status == 4 && !empty(c.unloadTime)) status = 5;
        if (status == 5 && !empty(c.receiptPic)) status = 6;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", c.id);
        m.put("childWaybillNo", c.childWaybillNo);
        m.put("childWaybillStatus", status);
        m.put("waybillNo", w.waybillNo);
        m.put("supplierWaybillId", w.id);
        m.put("orderId", w.id);
        m.put("contractRouteId", "");
        m.put("freightPlanProductId", "");
        m.put("freightProductId", "");
        m.put("freightProductName", c.freightProductName);
        m.put("freightProductNum", c.freightProductNum);
        m.put("valuation", c.valuation);
        m.put("loadFreightProductNum", c.loadFreightProductNum == null ? "" : c.loadFreightProductNum);
        m.put("unloadFreightProductNum", c.unloadFreightProductNum == null ? "" : c.unloadFreightProductNum);
        m.put("delivererName", c.delivererName);
        m.put("delivererPhone", c.delivererPhone);
        m.put("deliveryAddressCode", "");
        m.put("deliveryAddressName", c.deliveryAddressName);
        m.put("deliveryAddressDetail", c.deliveryAddressDetail);
        m.put("deliveryLongitude", c.deliveryLongitude);
        m.put("deliveryLatitude", c.deliveryLatitude);
        m.put("receiverName", c.receiverName);
        m.put("receiverPhone", c.receiverPhone);
        m.put("receiveAddressCode", "");
        m.put("receiveAddressName", c.receiveAddressName);
        m.put("receiveAddressDetail", c.receiveAddressDetail);
        m.put("receiveLongitude", c.receiveLongitude);
        m.put("receiveLatitude", c.receiveLatitude);
        m.put("askLoadTime", c.askLoadTime);
        m.put("askUnloadTime", c.askUnloadTime);
        m.put("loadTime", c.loadTime);
        m.put("unloadTime", c.unloadTime);
        m.put("receiptPic", urls(ctx, c.receiptPic));
        m.put("receiptTime", c.receiptTime);
        m.put("remark", c.remark);
        return m;
    }

    /** CarBean; a car on an active waybill cannot be chosen. */
    private static Map<String, Object> carBean(Ctx ctx, Car c) {
        Waybill on = busy(ctx, x -> c.id.equals(x.carId) || c.id.equals(x.guaCarId), null);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", c.id);
        m.put("supplierId", c.supplierId);
        m.put("plate", c.plate);
        m.put("truckType", c.truckType);
        m.put("truckTypeLabel", c.truckTypeLabel);
        m.put("carLength", c.carLength);
        m.put("carLengthLabel", c.carLengthLabel);
        m.put("approvedLoadWeight", c.approvedLoadWeight);
        m.put("tankVolume", c.tankVolume);
        m.put("totalTractionMass", c.totalTractionMass);
        m.put("businessNature", c.businessNature);
        m.put("status", c.status);
        m.put("isSelect", false);
        m.put("canSelect", on == null);
        m.put("unSelectReason", on == null ? null : "运输中（" + on.waybillNo + "）");
        m.put("carPartType", c.carPartType);
        return m;
    }

    /** DriverBean; a driver on an active waybill cannot be chosen. */
    private static Map<String, Object> driverBean(Ctx ctx, Driver d) {
        Waybill on = busy(ctx, x -> d.id.equals(x.driverId), null);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", d.id);
        m.put("driverName", d.driverName);
        m.put("driverPhone", d.driverPhone);
        m.put("drivingLicenseCarType", d.drivingLicenseCarType);
        m.put("driverNature", d.mySelf ? "自有" : "外调");
        m.put("mySelf", d.mySelf);
        m.put("needSupplement", false);
        m.put("status", d.status);
        m.put("isSelect", false);
        m.put("canSelect", on == null);
        m.put("unSelectReason", on == null ? null : "运输中（" + on.waybillNo + "）");
        return m;
    }

    /** AgreementBean for the waybill's e-contract. */
    private static Map<String, Object> agreement(Ctx ctx, String waybillId, boolean sign) {
        Waybill w = supplierWaybill(ctx, waybillId);
        if (empty(w.econtract)) throw new ApiError(500, "该运单没有电子合同");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("contractId", "HT" + w.waybillNo);
        m.put("contractUrl", urls(ctx, w.econtract));
        m.put("contractDownloadUrl", urls(ctx, w.econtract));
        m.put("requestId", (sign ? "sign-" : "download-") + w.id);
        m.put("approverName", w.dispatcherName);
        m.put("approverMobile", w.dispatcherPhone);
        return m;
    }

    /** Comma-separated files: a full URL as is, a seed path under this server's address. */
    private static String urls(Ctx ctx, String files) {
        if (empty(files)) return "";
        String host = ctx.header("Host");
        StringBuilder sb = new StringBuilder();
        for (String f : files.split(",")) {
            if (sb.length() > 0) sb.append(',');
            sb.append(f.startsWith("http") ? f : "http://" + (host == null ? "127.0.0.1" : host) + "/prod-api/" + f);
        }
        return sb.toString();
    }

    private static String plate(Ctx ctx, Waybill w) {
        Car c = car(ctx, w.carId), g = car(ctx, w.guaCarId);
        return c == null ? "" : g == null ? c.plate : c.plate + "/" + g.plate;
    }

    static String statusName(int s) {
        switch (s) {
            case 0: return "待确认";
            case 1: return "待派车";
            case 2: return "待装车";
            case 3: return "待发车";
            case 4: return "待卸货";
            case 5: return "待传电子回单";
            case 6: return "待确认纸质回单";
            case 7: return "已完成";
            case 9: return "已退单";
            default: return String.valueOf(s);
        }
    }

    /** A code filter: empty or "0" (all the country) passes; else the car's code must be it. */
    private static boolean code(String want, String has) {
        return want == null || want.isEmpty() || want.equals("0") || want.equals(has);
    }

    private static String number(String n) {
        if (empty(n)) throw new ApiError(500, "请输入货物数量");
        try {
            if (Double.parseDouble(n) <= 0) throw new ApiError(500, "货物数量必须大于0");
        } catch (NumberFormatException e) {
            throw new ApiError(500, "货物数量格式不正确");
        }
        return n;
    }

    private static boolean empty(String s) { return s == null || s.isEmpty(); }

    private static String or(String s) { return s == null ? "" : s; }

    private static String now() { return LocalDateTime.now().format(TIME); }
}
