// Stand-in for the app's backend (which cannot be had): new-version waybills (tms/V2 roadWaybill).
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The supplier's platform orders (tms/V2/app/supplier/roadWaybill) and the waybills the account
 * drives (tms/V2/app/driver/roadWaybill): lists, detail, progress nodes and their attachments,
 * accept, dispatch, change of driver, return, load, depart, unload and the electronic receipt.
 * The cars and drivers to dispatch are WaybillEndpoints' (seed section "waybill"), which also
 * serves the safety notice of both versions through {@link #safetyLog}.
 * Paths, fields and data types follow com.telrizo.waybill_new.api.WaybillApiNew and the beans
 * PlatformOrderNew, PlatformOrderDetailNew, ChildWaybillNew, WaybillNodeNew and AttachesBean.
 * Seed: {@code waybill_new.json} beside the seed file (statuses are listed in its _comment).
 * Each call moves a waybill on and adds a progress node; a call in the wrong status answers 500.
 */
public class WaybillNewEndpoints implements Endpoints {
    private static final Gson GSON = new Gson();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** The seed file's content, kept per server. */
    public static final class Data {
        public List<Waybill> waybills = new ArrayList<>();
        /** The last id handed out for a node or an attachment. */
        public long lastId = 9000;
    }

    public static final class Waybill {
        public String id, baseWaybillId, waybillNo, supplierId, dispatchFee = "0", createTime, dispatchTime;
        public String dispatcherId = "", dispatcherName = "", dispatcherPhone = "";
        public int waybillStatus, freightType = 1, hazmatFlag;
        public String driverId = "", driverName = "", driverPhone = "", carId = "", plate = "", truckType = "", truckLength = "";
        public String assignTime = "", loadTime = "", departureTime = "", unloadTime = "", receiptTime = "", paperReceiptTime = "";
        public String chargebackReason = "";
        public boolean safetyRead;
        public List<SubOrder> subOrders = new ArrayList<>();
        public List<Node> nodes = new ArrayList<>();
        public List<Attach> attaches = new ArrayList<>();
    }

    /** A goods line (ChildWaybillNew). */
    public static final class SubOrder {
        public String id, goodsName, goodsNum, valuationName = "吨";
        public String deliveryAddress, deliveryAddressDetail, receiveAddress, receiveAddressDetail;
        public String askLoadTime = "", askUnloadTime = "", remark = "";
        public String deliveryLongitude = "113.3612", deliveryLatitude = "23.1247", receiveLongitude = "112.9388", receiveLatitude = "28.2282";
        public int subOrderStatus;
        public String loadGoodsNum = "", unloadGoodsNum = "";
    }

    /** A progress node (WaybillNodeNew); its attachments carry its id as waybillTransportLogId. */
    public static final class Node {
        public String id, nodeName, nodeContent, remark, createTime, longitude = "", latitude = "";
    }

    /** An attachment (AttachesBean) of a goods line. */
    public static final class Attach {
        public String id, waybillTransportLogId, roadSubOrderId, attachType, attachMediaType, attachUrl;
    }

    /** This server's waybills: waybill_new.json beside the seed file, read at first use and kept. */
    public static Data data(State s) {
        return s.file("waybill_new.json", Data.class);
    }

    @Override
    public void register(Router r) {
        String s = "tms/V2/app/supplier/roadWaybill/", d = "tms/V2/app/driver/roadWaybill/";

        // Response<DataList<PlatformOrderNew>>: the supplier's orders / the account's waybills as driver.
        r.get(s + "queryPageData", ctx -> ok(page(ctx, ctx.user().id, true)));
        r.get(d + "queryPageData", ctx -> ok(page(ctx, ctx.user().id, false)));
        // Response<PlatformOrderDetailNew> by id
        r.get(s + "queryDetail", ctx -> ok(detail(supplierWaybill(ctx, ctx.query("id"), false))));
        r.get(d + "queryDetail", ctx -> ok(detail(driverWaybill(ctx, ctx.query("id"), false))));
        // Response<List<WaybillNodeNew>> by baseWaybillId
        r.get(s + "queryTransportNode", ctx -> ok(nodes(supplierWaybill(ctx, ctx.query("baseWaybillId"), true))));
        r.get(d + "queryTransportNode", ctx -> ok(nodes(driverWaybill(ctx, ctx.query("baseWaybillId"), true))));
        // Response<Map<String, List<AttachesBean>>>: attachType (1 load, 2 unload, 3 receipt) -> attachments,
        // for supplier and driver alike
        r.get(s + "waybillAttach", ctx -> {
            Waybill w = anyWaybill(ctx, ctx.query("baseWaybillId"));
            // Every type is present, so the map is never {} (which the app's interceptor makes null).
            Map<String, List<Attach>> m = new LinkedHashMap<>();
            for (String type : new String[] {"1", "2", "3"}) m.put(type, new ArrayList<>());
            for (Attach a : w.attaches) m.computeIfAbsent(a.attachType, k -> new ArrayList<>()).add(a);
            return ok(m);
        });
        // Response<List<AttachesBean>> of one node
        r.get(s + "transportNodeAttach", ctx -> {
            String logId = ctx.query("transportLogId");
            String user = ctx.user().id;
            for (Waybill w : data(ctx.state()).waybills) {
                if (!user.equals(w.supplierId) && !user.equals(w.driverId)) continue;
                for (Node n : w.nodes) {
                    if (!n.id.equals(logId)) continue;
                    List<Attach> out = new ArrayList<>();
                    for (Attach a : w.attaches) if (logId.equals(a.waybillTransportLogId)) out.add(a);
                    return ok(out);
                }
            }
            return fail(500, "运输节点不存在");
        });

        // RequestConfirmWaybill(baseWaybillId) -> Response<Boolean>: 待接单 -> 待派车
        r.post(s + "receive", ctx -> {
            Waybill w = supplierWaybill(ctx, ctx.field("baseWaybillId"), true);
            need(w, 1);
            w.waybillStatus = 2;
            node(ctx, w, "确认接单", "承运商已确认接单", null);
            return ok(true, "接单成功");
        });

        // RequestSendCar(baseWaybillId, carId, driverId) -> Response<String>: 待派车 -> 待装车
        r.post(s + "dispatch", ctx -> {
            Waybill w = supplierWaybill(ctx, ctx.field("baseWaybillId"), true);
            need(w, 2);
            assign(ctx, w);
            w.waybillStatus = 3;
            w.assignTime = node(ctx, w, "派车", "已派车：" + w.plate + " " + w.driverName, null).createTime;
            return ok(w.id, "派车成功");
        });
        // The same for another car and driver while the goods wait to be loaded; the new driver reads
        // the safety notice again.
        r.post(s + "reDispatchDriver", ctx -> {
            Waybill w = supplierWaybill(ctx, ctx.field("baseWaybillId"), true);
            if (w.waybillStatus != 3) return fail(500, "当前运单状态为" + statusName(w.waybillStatus) + "，不能更换运力");
            assign(ctx, w);
            w.safetyRead = false;
            node(ctx, w, "更换运力", "已更换运力：" + w.plate + " " + w.driverName, null);
            return ok(w.id, "更换成功");
        });

        // WaybillBackRequest(baseWaybillId, chargebackReason) -> Response<String>
        r.put(s + "chargeback", ctx -> {
            Waybill w = supplierWaybill(ctx, ctx.field("baseWaybillId"), true);
            if (w.waybillStatus < 1 || w.waybillStatus > 5) return fail(500, "当前运单状态为" + statusName(w.waybillStatus) + "，不能退单");
            return chargeback(ctx, w, 98, "供应商退单");
        });
        r.put(d + "chargeback", ctx -> {
            Waybill w = driverWaybill(ctx, ctx.field("baseWaybillId"), true);
            if (w.waybillStatus < 3 || w.waybillStatus > 5) return fail(500, "当前运单状态为" + statusName(w.waybillStatus) + "，不能退单");
            return chargeback(ctx, w, 97, "司机退单");
        });

        // LoadRequestBeanNew -> Response<String>: a goods line 待装车 -> 待发车; all loaded: 待装车 -> 待发车
        r.post(d + "load", ctx -> {
            Waybill w = driverWaybill(ctx, ctx.field("baseWaybillId"), true);
            need(w, 3);
            if (!w.safetyRead) return fail(500, "请先阅读安全告知");
            SubOrder sub = sub(w, ctx.field("roadSubOrderId"));
            if (sub.subOrderStatus != 0) return fail(500, "该货物已装车");
            String num = ctx.field("loadGoodsNum");
            if (num == null || num.isEmpty()) return fail(500, "请输入装货数量");
            List<Attach> attaches = attaches(ctx, sub, "1");
            // Dangerous goods need a video of the loading, other goods a picture.
            boolean need = w.hazmatFlag != 0 ? attaches.stream().anyMatch(a -> "2".equals(a.attachMediaType))
                : attaches.stream().anyMatch(a -> "1".equals(a.attachMediaType));
            if (!need) return fail(500, w.hazmatFlag != 0 ? "请上传装车视频" : "请上传装车图片");
            sub.loadGoodsNum = num;
            sub.subOrderStatus = 1;
            Node n = node(ctx, w, "装车", "货物" + ctx.field("detailIndex") + "已装车 " + num + sub.valuationName, null);
            keep(ctx, w, n, attaches);
            if (all(w, 1)) {
                w.waybillStatus = 4;
                w.loadTime = n.createTime;
            }
            return ok(n.id, "装车成功");
        });

        // DepartBean(baseWaybillId, longitude, latitude) -> Response<String>: 待发车 -> 待卸货
        r.post(d + "depart", ctx -> {
            Waybill w = driverWaybill(ctx, ctx.field("baseWaybillId"), true);
            need(w, 4);
            for (SubOrder sub : w.subOrders) sub.subOrderStatus = 2;
            w.waybillStatus = 5;
            Node n = node(ctx, w, "发车", "车辆已发车", null);
            w.departureTime = n.createTime;
            return ok(n.id, "发车成功");
        });

        // UnloadRequestBeanNew -> Response<Boolean>: a goods line 待卸货 -> 待上传电子回单; all: -> 待上传电子回单
        r.post(d + "unload", ctx -> {
            Waybill w = driverWaybill(ctx, ctx.field("baseWaybillId"), true);
            need(w, 5);
            SubOrder sub = sub(w, ctx.field("roadSubOrderId"));
            if (sub.subOrderStatus != 2) return fail(500, "该货物不在待卸货状态");
            String num = ctx.field("unloadGoodsNum");
            if (num == null || num.isEmpty()) return fail(500, "请输入卸货数量");
            sub.unloadGoodsNum = num;
            sub.subOrderStatus = 3;
            Node n = node(ctx, w, "卸货", "货物" + ctx.field("detailIndex") + "已卸货 " + num + sub.valuationName, null);
            keep(ctx, w, n, attaches(ctx, sub, "2"));
            if (all(w, 3)) {
                w.waybillStatus = 6;
                w.unloadTime = n.createTime;
            }
            return ok(true, "卸货成功");
        });

        // UploadReceiptBeanNew -> Response<String>: the goods line's receipt pictures become the
        // list sent (an upload or a delete); the first ones move it on to 待确认纸质回单.
        r.post(d + "receipt", ctx -> {
            Waybill w = driverWaybill(ctx, ctx.field("baseWaybillId"), true);
            if (w.waybillStatus != 6 && w.waybillStatus != 7) {
                return fail(500, "当前运单状态为" + statusName(w.waybillStatus) + "，不能修改电子回单");
            }
            SubOrder sub = sub(w, ctx.field("roadSubOrderId"));
            if (sub.subOrderStatus < 3) return fail(500, "该货物尚未卸货");
            List<Attach> attaches = attaches(ctx, sub, "3");
            if (sub.subOrderStatus == 3 && attaches.isEmpty()) return fail(500, "请上传电子回单");
            w.attaches.removeIf(a -> "3".equals(a.attachType) && sub.id.equals(a.roadSubOrderId));
            Node n = null;
            if (sub.subOrderStatus == 3) {
                sub.subOrderStatus = 4;
                n = node(ctx, w, "上传电子回单", "货物" + ctx.field("detailIndex") + "已上传电子回单", null);
                if (all(w, 4)) {
                    w.waybillStatus = 7;
                    w.receiptTime = n.createTime;
                }
            }
            // The pictures hang on the node that first told of the receipt.
            String logId = n != null ? n.id : receiptNode(w, sub);
            for (Attach a : attaches) a.waybillTransportLogId = logId;
            w.attaches.addAll(attaches);
            return ok(sub.id, "操作成功");
        });
    }

    // ---------------------------------------------------------------- data

    private static Waybill find(Ctx ctx, String id, boolean base) {
        for (Waybill w : data(ctx.state()).waybills) if ((base ? w.baseWaybillId : w.id).equals(id)) return w;
        throw new ApiError(500, "运单不存在");
    }

    /** The waybill (by id, or by baseWaybillId when base) when the token's supplier holds it. */
    private static Waybill supplierWaybill(Ctx ctx, String id, boolean base) {
        String user = ctx.user().id;
        Waybill w = find(ctx, id, base);
        if (!user.equals(w.supplierId)) throw new ApiError(500, "运单不存在");
        return w;
    }

    /** The waybill (by id, or by baseWaybillId when base) when the token's account drives it. */
    private static Waybill driverWaybill(Ctx ctx, String id, boolean base) {
        String user = ctx.user().id;
        Waybill w = find(ctx, id, base);
        if (!user.equals(w.driverId)) throw new ApiError(500, "运单不存在");
        return w;
    }

    /** By baseWaybillId, when the token's account holds or drives it. */
    private static Waybill anyWaybill(Ctx ctx, String baseId) {
        String user = ctx.user().id;
        Waybill w = find(ctx, baseId, true);
        if (!user.equals(w.supplierId) && !user.equals(w.driverId)) throw new ApiError(500, "运单不存在");
        return w;
    }

    private static SubOrder sub(Waybill w, String id) {
        for (SubOrder s : w.subOrders) if (s.id.equals(id)) return s;
        throw new ApiError(500, "运单明细不存在");
    }

    /** True when every goods line has reached at least this status. */
    private static boolean all(Waybill w, int status) {
        for (SubOrder s : w.subOrders) if (s.subOrderStatus < status) return false;
        return true;
    }

    private static void need(Waybill w, int status) {
        if (w.waybillStatus != status) {
            throw new ApiError(500, "当前运单状态为" + statusName(w.waybillStatus) + "，不能进行此操作");
        }
    }

    private static String statusName(int status) {
        switch (status) {
            case 1: return "待接单";
            case 2: return "待派车";
            case 3: return "待装车";
            case 4: return "待发车";
            case 5: return "待卸货";
            case 6: return "待上传电子回单";
            case 7: return "待确认纸质回单";
            case 8: return "已完成";
            case 97: return "司机退单";
            case 98: return "供应商退单";
            default: return "其他";
        }
    }

    private static String nextId(Ctx ctx) {
        return String.valueOf(++data(ctx.state()).lastId);
    }

    private static Node node(Ctx ctx, Waybill w, String name, String content, String remark) {
        Node n = new Node();
        n.id = nextId(ctx);
        n.nodeName = name;
        n.nodeContent = content;
        n.remark = remark;
        n.createTime = LocalDateTime.now().format(TIME);
        String lon = ctx.field("longitude"), lat = ctx.field("latitude");
        n.longitude = lon == null ? "" : lon;
        n.latitude = lat == null ? "" : lat;
        w.nodes.add(n);
        return n;
    }

    /** The request's loadAttaches of this goods line and type; one of another line or type answers 500. */
    private static List<Attach> attaches(Ctx ctx, SubOrder sub, String type) {
        List<Attach> out = new ArrayList<>();
        JsonElement list = ctx.json().get("loadAttaches");
        if (list == null || !list.isJsonArray()) return out;
        for (JsonElement e : (JsonArray) list) {
            JsonObject o = e.getAsJsonObject();
            Attach a = new Attach();
            a.roadSubOrderId = str(o, "roadSubOrderId");
            a.attachType = str(o, "attachType");
            a.attachMediaType = str(o, "attachMediaType");
            a.attachUrl = str(o, "attachUrl");
            if (!sub.id.equals(a.roadSubOrderId) || !type.equals(a.attachType)) throw new ApiError(500, "附件不属于该货物");
            if (!"1".equals(a.attachMediaType) && !"2".equals(a.attachMediaType)) throw new ApiError(500, "附件类型不正确");
            if (a.attachUrl.isEmpty()) throw new ApiError(500, "附件地址为空");
            a.id = nextId(ctx);
            out.add(a);
        }
        return out;
    }

    private static void keep(Ctx ctx, Waybill w, Node n, List<Attach> attaches) {
        for (Attach a : attaches) a.waybillTransportLogId = n.id;
        w.attaches.addAll(attaches);
    }

    /** The node of a goods line's first receipt (or the newest receipt node). */
    private static String receiptNode(Waybill w, SubOrder sub) {
        for (Attach a : w.attaches) if ("3".equals(a.attachType) && sub.id.equals(a.roadSubOrderId)) return a.waybillTransportLogId;
        String id = "";
        for (Node n : w.nodes) if (n.nodeName.equals("上传电子回单")) id = n.id;
        return id;
    }

    /**
     * Puts the request's car and driver (the supplier's own, from the dispatch lists of the seed
     * section "waybill") on w; a trailer alone, a tractor (no trailer can be sent here) or a car or
     * driver on another new-version waybill in transport answers 500.
     */
    private static void assign(Ctx ctx, Waybill w) {
        String user = ctx.user().id, carId = ctx.field("carId"), driverId = ctx.field("driverId");
        WaybillEndpoints.Data fleet = ctx.state().section("waybill", WaybillEndpoints.Data.class);
        WaybillEndpoints.Car car = null;
        WaybillEndpoints.Driver driver = null;
        for (WaybillEndpoints.Car c : fleet.cars) if (c.id.equals(carId) && c.supplierId.equals(user)) car = c;
        for (WaybillEndpoints.Driver d : fleet.drivers) if (d.id.equals(driverId) && d.supplierId.equals(user)) driver = d;
        if (car == null || car.carPartType == 2) throw new ApiError(500, "请选择车辆");
        if (car.carPartType == 1) throw new ApiError(500, "牵引车需要同时选择挂车");
        if (driver == null) throw new ApiError(500, "请选择司机");
        for (Waybill x : data(ctx.state()).waybills) {
            if (x == w || x.waybillStatus < 3 || x.waybillStatus > 5) continue;
            if (car.id.equals(x.carId)) throw new ApiError(500, "车辆正在运输运单" + x.waybillNo);
            if (driver.id.equals(x.driverId)) throw new ApiError(500, "司机正在运输运单" + x.waybillNo);
        }
        w.carId = car.id;
        w.plate = car.plate;
        w.truckType = car.truckTypeLabel;
        w.truckLength = car.carLengthLabel;
        w.driverId = driver.id;
        w.driverName = driver.driverName;
        w.driverPhone = driver.driverPhone;
    }

    /**
     * The safety notice (tms/api/app/manageWaybill, served by WaybillEndpoints for both versions)
     * of a new-version waybill the token's account drives: its UploadAgreeBean once read (read
     * marks it so), null before; null for an id that is no new-version waybill.
     */
    public static Reply safetyLog(Ctx ctx, String waybillId, boolean read) {
        Waybill w = null;
        for (Waybill x : data(ctx.state()).waybills) if (x.id.equals(waybillId)) w = x;
        if (w == null) return null;
        if (!ctx.user().id.equals(w.driverId)) return fail(500, "运单不存在");
        if (read) {
            if (!w.safetyRead) node(ctx, w, "安全告知", "司机已阅读安全告知", null);
            w.safetyRead = true;
            return ok(w.id, "操作成功");
        }
        if (!w.safetyRead) return ok(null);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("waybillId", w.id);
        m.put("platformType", 1);
        return ok(m);
    }

    private static Reply chargeback(Ctx ctx, Waybill w, int status, String nodeName) {
        String reason = ctx.field("chargebackReason");
        if (reason == null || reason.isEmpty()) return fail(500, "退单原因不能为空");
        w.waybillStatus = status;
        w.chargebackReason = reason;
        node(ctx, w, nodeName, status == 97 ? "司机已退单" : "承运商已退单", "退单原因：" + reason);
        return ok(w.id, "退单成功");
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }

    // ---------------------------------------------------------------- answers

    /**
     * One page of the supplier's orders (supplier) or the account's waybills as driver, filtered
     * by waybillStatus (the driver's "100" = in progress, 待装车 to 待确认纸质回单), deliveryAddress and
     * receiveAddress ("广东省-广州市-天河区": a goods line whose place holds each part), the time the
     * order was made (createTimeBegin/End, compared on their length) and condition (a keyword).
     */
    private static Map<String, Object> page(Ctx ctx, String user, boolean supplier) {
        String status = ctx.query("waybillStatus", ""), keyword = ctx.query("condition", "").trim();
        String from = ctx.query("deliveryAddress", ""), to = ctx.query("receiveAddress", "");
        String begin = ctx.query("createTimeBegin", ""), end = ctx.query("createTimeEnd", "");
        List<Waybill> found = new ArrayList<>();
        for (Waybill w : data(ctx.state()).waybills) {
            if (!user.equals(supplier ? w.supplierId : w.driverId)) continue;
            if (status.equals("100") && !supplier ? w.waybillStatus < 3 || w.waybillStatus > 7
                    : !status.isEmpty() && !status.equals(String.valueOf(w.waybillStatus))) continue;
            if (!place(from, w, true) || !place(to, w, false)) continue;
            if (!begin.isEmpty() && cut(w.createTime, begin).compareTo(begin) < 0) continue;
            if (!end.isEmpty() && cut(w.createTime, end).compareTo(end) > 0) continue;
            if (!keyword.isEmpty() && !text(w).contains(keyword)) continue;
            found.add(w);
        }
        found.sort((x, y) -> y.createTime.compareTo(x.createTime));
        int size = Math.max(1, ctx.queryInt("pageSize", 10)), pageNum = Math.max(1, ctx.queryInt("pageNum", 1));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = (pageNum - 1) * size; i < Math.min(found.size(), pageNum * size); i++) rows.add(row(found.get(i)));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("dataList", rows);
        m.put("totalCount", found.size());
        m.put("pageCount", (found.size() + size - 1) / size);
        return m;
    }

    private static String cut(String time, String like) {
        return time.substring(0, Math.min(like.length(), time.length()));
    }

    private static boolean place(String filter, Waybill w, boolean delivery) {
        if (filter.isEmpty()) return true;
        for (SubOrder s : w.subOrders) {
            String p = delivery ? s.deliveryAddress : s.receiveAddress;
            boolean every = true;
            for (String part : filter.split("-")) if (!part.isEmpty() && !p.contains(part)) every = false;
            if (every) return true;
        }
        return false;
    }

    private static String text(Waybill w) {
        StringBuilder sb = new StringBuilder(w.waybillNo).append(' ').append(w.plate).append(' ').append(w.driverName);
        for (SubOrder s : w.subOrders) {
            sb.append(' ').append(s.goodsName).append(' ').append(s.deliveryAddress).append(s.deliveryAddressDetail)
                .append(' ').append(s.receiveAddress).append(s.receiveAddressDetail);
        }
        return sb.toString();
    }

    /** PlatformOrderNew; orderNum is the number of goods lines, the goods fields are the first line's. */
    private static Map<String, Object> row(Waybill w) {
        SubOrder first = w.subOrders.get(0);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", w.id);
        m.put("baseWaybillId", w.baseWaybillId);
        m.put("waybillNo", w.waybillNo);
        m.put("orderNum", String.valueOf(w.subOrders.size()));
        m.put("freightProductNum", first.goodsNum);
        m.put("freightProductName", first.goodsName);
        m.put("valuation", first.valuationName);
        m.put("receiveAddressName", first.receiveAddressDetail);
        m.put("receiveAddress", first.receiveAddress);
        m.put("deliveryAddressName", first.deliveryAddressDetail);
        m.put("deliveryAddress", first.deliveryAddress);
        m.put("askLoadTime", first.askLoadTime);
        m.put("askUnloadTime", first.askUnloadTime);
        m.put("waybillStatus", String.valueOf(w.waybillStatus));
        m.put("driverName", w.driverName);
        m.put("plate", w.plate);
        m.put("dispatchFee", w.dispatchFee);
        m.put("freightType", w.freightType);
        m.put("dispatchTime", w.dispatchTime);
        m.put("securityVideo", "");
        m.put("securityTime", "");
        m.put("waybillType", "1");
        m.put("confirmId", null);
        return m;
    }

    /** PlatformOrderDetailNew; the goods and places at the top are the first goods line's. */
    private static Map<String, Object> detail(Waybill w) {
        SubOrder first = w.subOrders.get(0);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", w.id);
        m.put("baseWaybillId", w.baseWaybillId);
        m.put("waybillNo", w.waybillNo);
        m.put("waybillStatus", w.waybillStatus);
        m.put("freightType", w.freightType);
        m.put("hazmatFlag", w.hazmatFlag);
        m.put("orderNum", w.subOrders.size());
        m.put("askLoadTime", first.askLoadTime);
        m.put("askUnloadTime", first.askUnloadTime);
        m.put("deliveryAddress", first.deliveryAddress);
        m.put("receiveAddress", first.receiveAddress);
        m.put("freightProductName", first.goodsName);
        m.put("freightProductNum", first.goodsNum);
        m.put("valuation", first.valuationName);
        m.put("freightPlanId", "");
        m.put("dispatchFee", w.dispatchFee);
        m.put("dispatchTime", w.dispatchTime);
        m.put("dispatcherId", w.dispatcherId);
        m.put("dispatcherName", w.dispatcherName);
        m.put("dispatcherPhone", w.dispatcherPhone);
        m.put("assignTime", w.assignTime);
        m.put("loadTime", w.loadTime);
        m.put("departureTime", w.departureTime);
        m.put("unloadTime", w.unloadTime);
        m.put("receiptTime", w.receiptTime);
        m.put("paperReceiptTime", w.paperReceiptTime);
        m.put("receiveTime", w.unloadTime);
        m.put("updateTime", w.nodes.isEmpty() ? w.createTime : w.nodes.get(w.nodes.size() - 1).createTime);
        m.put("driverId", w.driverId);
        m.put("driverName", w.driverName);
        m.put("driverPhone", w.driverPhone);
        m.put("drivingLicenseCarType", "");
        m.put("plate", w.plate);
        m.put("plateColor", "");
        m.put("truckType", w.truckType);
        m.put("truckLength", w.truckLength);
        m.put("guaPlate", "");
        m.put("guaPlateColor", "");
        m.put("guardId", "");
        m.put("guardName", "");
        m.put("guardPhone", "");
        m.put("supplierId", w.supplierId);
        m.put("supplierName", "");
        m.put("supplierContactName", "");
        m.put("supplierContactPhone", "");
        m.put("securityVideo", "");
        m.put("securityTime", "");
        m.put("confirmId", null);
        List<Map<String, Object>> subs = new ArrayList<>();
        for (SubOrder s : w.subOrders) {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("id", s.id);
            c.put("roadOrderId", w.id);
            c.put("roadOrderGoodsId", s.id);
            c.put("goodsNum", s.goodsNum);
            c.put("goodsName", s.goodsName);
            c.put("valuationName", s.valuationName);
            c.put("deliveryAddress", s.deliveryAddress);
            c.put("deliveryAddressDetail", s.deliveryAddressDetail);
            c.put("askLoadTime", s.askLoadTime);
            c.put("receiveAddress", s.receiveAddress);
            c.put("receiveAddressDetail", s.receiveAddressDetail);
            c.put("askUnloadTime", s.askUnloadTime);
            c.put("remark", s.remark);
            c.put("subOrderStatus", s.subOrderStatus);
            c.put("deliveryLongitude", s.deliveryLongitude);
            c.put("deliveryLatitude", s.deliveryLatitude);
            c.put("receiveLongitude", s.receiveLongitude);
            c.put("receiveLatitude", s.receiveLatitude);
            subs.add(c);
        }
        m.put("roadSubOrderVos", subs);
        return m;
    }

    /** WaybillNodeNew, oldest first; hasAttach 1 when attachments hang on the node. */
    private static List<Map<String, Object>> nodes(Waybill w) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Node n : w.nodes) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", n.id);
            m.put("createTime", n.createTime);
            m.put("detailTime", n.createTime);
            m.put("nodeName", n.nodeName);
            m.put("nodeContent", n.nodeContent);
            m.put("remark", n.remark);
            m.put("longitude", n.longitude);
            m.put("latitude", n.latitude);
            m.put("waybillId", w.id);
            m.put("waybillNo", w.waybillNo);
            m.put("hasAttach", w.attaches.stream().anyMatch(a -> n.id.equals(a.waybillTransportLogId)) ? 1 : 0);
            out.add(m);
        }
        return out;
    }
}
