// Stand-in for the app's backend (which cannot be had): the source hall, enquiry details and quotes.
package standin;

import static standin.Reply.fail;
import static standin.Reply.ok;

import com.google.gson.Gson;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Enquiries (freight offers) and the quotes suppliers give on them, for the old API (tms/api/app/orderEnquiry,
 * orderQuote; status 1 询价中, 2 已成交, 3 已下架) and the new one (tms/V2/app/roadEnquiry, roadQuote; status
 * 0 询价中, 1 已结束). Field names follow source.bean / source_new.bean. Seed: source.json beside seed.json.
 * A quote count is the number of suppliers who quoted; quoteAmount is the caller's own latest quote.
 */
public class SourceEndpoints implements Endpoints {
    private static final Gson GSON = new Gson();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** One enquiry, in the seed's neutral names. */
    public static final class Enquiry {
        public String id;
        public int status;
        public String finishTime, truckType, truckLength;
        public String deliveryAddress, deliveryAddressDetail, deliveryLongitude, deliveryLatitude, askLoadTime;
        public String receiveAddress, receiveAddressDetail, receiveLongitude, receiveLatitude, askUnloadTime;
        public String remark, goodsName, goodsTotalNum, unit, proposeAmount;
    }

    /** A supplier's quote on an enquiry of one API ("old" or "new"); a new quote replaces the supplier's last. */
    public static final class Quote {
        public String version, enquiryId, accountId, amount, time;
    }

    public static final class Data {
        public List<Enquiry> orderEnquiries = new ArrayList<>();
        public List<Enquiry> roadEnquiries = new ArrayList<>();
        public List<Quote> quotes = new ArrayList<>();
    }

    /** The source data of a server's state, source.json beside the seed file. */
    public static Data data(State state) {
        return state.file("source.json", Data.class);
    }

    private enum Api {
        OLD("old", 1), NEW("new", 0);

        final String version;
        final int inquiring;

        Api(String version, int inquiring) {
            this.version = version;
            this.inquiring = inquiring;
        }

        List<Enquiry> enquiries(Data d) {
            return this == OLD ? d.orderEnquiries : d.roadEnquiries;
        }
    }

    @Override
    public void register(Router r) {
        // Response<SourceBeanPack>: the hall, filtered by addresses and status.
        r.get("tms/api/app/orderEnquiry/list", ctx -> hall(ctx, Api.OLD, ctx.query("enquiryStatus", "")));
        r.get("tms/V2/app/roadEnquiry/list", ctx -> hall(ctx, Api.NEW, ctx.query("status", "")));
        // Response<SourceBeanPack>: the enquiries the caller quoted on, newest quote first.
        r.get("tms/api/app/orderQuote/list", ctx -> myQuotes(ctx, Api.OLD));
        r.get("tms/V2/app/roadQuote/list", ctx -> myQuotes(ctx, Api.NEW));
        // Response<SourceDetailBean>
        r.get("tms/api/app/orderEnquiry/detail", ctx -> detail(ctx, Api.OLD));
        r.get("tms/V2/app/roadEnquiry/detail", ctx -> detail(ctx, Api.NEW));
        // QuoteRequest(enquiryId, quoteAmount) -> Response<String>
        r.post("tms/api/app/orderQuote", ctx -> quote(ctx, Api.OLD));
        r.post("tms/V2/app/roadQuote", ctx -> quote(ctx, Api.NEW));
    }

    private static Reply hall(Ctx ctx, Api api, String status) {
        State.Account me = ctx.user();
        Data d = data(ctx.state());
        List<Enquiry> found = new ArrayList<>();
        for (Enquiry e : api.enquiries(d)) if (matches(ctx, e, status)) found.add(e);
        return ok(page(ctx, d, api, me, found));
    }

    private static Reply myQuotes(Ctx ctx, Api api) {
        State.Account me = ctx.user();
        Data d = data(ctx.state());
        List<Quote> mine = new ArrayList<>();
        for (Quote q : d.quotes) if (q.version.equals(api.version) && q.accountId.equals(me.id)) mine.add(q);
        mine.sort(Comparator.comparing((Quote q) -> q.time).reversed());
        List<Enquiry> found = new ArrayList<>();
        for (Quote q : mine) {
            Enquiry e = find(d, api, q.enquiryId);
            if (e != null && matches(ctx, e, ctx.query("enquiryStatus", ""))) found.add(e);
        }
        return ok(page(ctx, d, api, me, found));
    }

    private static Reply detail(Ctx ctx, Api api) {
        State.Account me = ctx.user();
        Data d = data(ctx.state());
        Enquiry e = find(d, api, ctx.query("id"));
        if (e == null) return fail(500, "货源不存在");
        Map<String, Object> m = bean(d, api, me, e, true);
        return ok(m);
    }

    private static Reply quote(Ctx ctx, Api api) {
        State.Account me = ctx.user();
        Data d = data(ctx.state());
        String amount = ctx.field("quoteAmount");
        if (amount == null || amount.isEmpty()) return fail(500, "报价金额不能为空");
        BigDecimal value;
        try {
            value = new BigDecimal(amount);
        } catch (NumberFormatException ex) {
            return fail(500, "报价金额格式不正确");
        }
        if (value.signum() <= 0 || value.scale() > 2) return fail(500, "报价金额格式不正确");
        if (me.authStatus != 1) return fail(500, "请先完成身份认证");
        Enquiry e = find(d, api, ctx.field("enquiryId"));
        if (e == null) return fail(500, "货源不存在");
        if (e.status != api.inquiring || LocalDateTime.parse(e.finishTime, TIME).isBefore(LocalDateTime.now())) {
            return fail(500, "该货源已停止报价");
        }
        d.quotes.removeIf(q -> q.version.equals(api.version) && q.enquiryId.equals(e.id) && q.accountId.equals(me.id));
        Quote q = new Quote();
        q.version = api.version;
        q.enquiryId = e.id;
        q.accountId = me.id;
        q.amount = value.toPlainString();
        q.time = LocalDateTime.now().format(TIME);
        d.quotes.add(q);
        return ok("报价成功", "报价成功");
    }

    /** Address filters are "province[-city[-district]]" prefixes; an empty filter takes all. */
    private static boolean matches(Ctx ctx, Enquiry e, String status) {
        return within(e.deliveryAddress, ctx.query("deliveryAddressName", ""))
                && within(e.receiveAddress, ctx.query("receiveAddressName", ""))
                && (status.isEmpty() || status.equals(String.valueOf(e.status)));
    }

    private static boolean within(String address, String filter) {
        return filter.isEmpty() || address.equals(filter) || address.startsWith(filter + "-");
    }

    private static Enquiry find(Data d, Api api, String id) {
        for (Enquiry e : api.enquiries(d)) if (e.id.equals(id)) return e;
        return null;
    }

    /** The app's SourceBeanPack for page pageNum of found. */
    private static Map<String, Object> page(Ctx ctx, Data d, Api api, State.Account me, List<Enquiry> found) {
        int pageNum = Math.max(1, ctx.queryInt("pageNum", 1));
        int pageSize = ctx.queryInt("pageSize", 10);
        if (pageSize <= 0) pageSize = 10;
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(found.size(), pageNum * pageSize); i++) {
            list.add(bean(d, api, me, found.get(i), false));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("page", pageNum);
        m.put("pageSize", pageSize);
        m.put("dataList", list);
        m.put("totalCount", found.size());
        m.put("pageCount", (found.size() + pageSize - 1) / pageSize);
        return m;
    }

    /** A SourceBean (list) or SourceDetailBean (detail) of the API, as the caller sees it. */
    private static Map<String, Object> bean(Data d, Api api, State.Account me, Enquiry e, boolean detail) {
        Set<String> quoted = new LinkedHashSet<>();
        String myAmount = null;
        for (Quote q : d.quotes) {
            if (!q.version.equals(api.version) || !q.enquiryId.equals(e.id)) continue;
            quoted.add(q.accountId);
            if (q.accountId.equals(me.id)) myAmount = q.amount;
        }
        boolean old = api == Api.OLD;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", e.id);
        m.put("finishTime", e.finishTime);
        m.put(old || detail ? "enquiryStatus" : "status", e.status);
        m.put("truckType", e.truckType);
        m.put(old ? "carLength" : "truckLength", e.truckLength);
        m.put(old ? "deliveryAddressName" : "deliveryAddress", e.deliveryAddress);
        m.put("deliveryAddressDetail", e.deliveryAddressDetail);
        m.put("deliveryLongitude", e.deliveryLongitude);
        m.put("deliveryLatitude", e.deliveryLatitude);
        m.put("askLoadTime", e.askLoadTime);
        m.put(old ? "receiveAddressName" : "receiveAddress", e.receiveAddress);
        m.put("receiveAddressDetail", e.receiveAddressDetail);
        m.put("receiveLongitude", e.receiveLongitude);
        m.put("receiveLatitude", e.receiveLatitude);
        m.put("askUnloadTime", e.askUnloadTime);
        m.put(!old && detail ? "enquiryRemark" : "quotationRemark", detail || e.remark != null ? e.remark : "");
        m.put(old ? "freightProductName" : "goodsName", e.goodsName);
        m.put(old ? "freightProductTotalNum" : "goodsTotalNum", e.goodsTotalNum);
        m.put(old ? "freightProductUnit" : "valuationName", e.unit);
        m.put("quoteCount", quoted.size());
        m.put("quoteAmount", detail || myAmount != null ? myAmount : "");
        m.put("proposeAmount", e.proposeAmount);
        return m;
    }
}
