// Stand-in for the app's backend (which cannot be had): the profile screens' endpoints.
package standin;

import static standin.Reply.fail;
import static standin.Reply.ok;

import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Bank cards, messages, account changes (phone, login password, log out) and the suppliers who
 * joined through the user's invite. Paths, fields and data types follow mine.api.MineApi and
 * common.api.CommonApi (bank card list, message groups, messages). Seed: mine.json beside seed.json.
 */
public class MineEndpoints implements Endpoints {
    private static final Gson GSON = new Gson();

    /** A bank card; the fields are the app's ResponseBankCard, with its owner's account id. */
    public static final class BankCard {
        public String id;
        public String owner;
        public String accountBank = "";
        public String accountNumber = "";
        public String accountName = "";
        public String accountPhone = "";
        public String accountIdCard = "";
        public String accountCardPic = "";
        public boolean isDefault;

        Map<String, Object> view() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            m.put("supplierId", owner);
            m.put("accountBank", accountBank);
            m.put("accountNumber", accountNumber);
            m.put("accountName", accountName);
            m.put("accountPhone", accountPhone);
            m.put("accountIdCard", accountIdCard);
            m.put("accountCardPic", accountCardPic);
            m.put("isDefault", isDefault);
            return m;
        }
    }

    /** A group of the message centre: the message group ids it lists, comma separated. */
    public static final class Group {
        public String messageGroupIds;
        public String messageGroupName;
    }

    /** A message to an account (userId). */
    public static final class Message {
        public String id;
        public String userId;
        public int messageGroupId;
        public String messageTitle = "";
        public String messageContent = "";
        public String messageBusinessId = "";
        public int readFlag;
        public String createTime = "";
    }

    /** A supplier who joined through the inviter's link. */
    public static final class Joined {
        public String inviter;
        public String supplierName = "";
        public String supplierPhone = "";
        public String supplierType = "0";
        public String createTime = "";
    }

    public static final class Data {
        public long nextId = 9100;
        public List<BankCard> bankCards = new ArrayList<>();
        public List<Group> messageGroups = new ArrayList<>();
        public List<Message> messages = new ArrayList<>();
        public List<Joined> joined = new ArrayList<>();
    }

    /** The profile data of a server's state, mine.json beside the seed file. */
    public static Data data(State state) {
        return state.file("mine.json", Data.class);
    }

    @Override
    public void register(Router r) {
        // Response<DataList<ResponseBankCard>>: the user's cards
        r.get("srm/api/app/bankCard/list", ctx -> {
            String me = ctx.user().id;
            return ok(page(ctx, data(ctx.state()).bankCards.stream().filter(c -> c.owner.equals(me))
                    .map(BankCard::view).collect(Collectors.toList())));
        });

        // RequestBankCard -> Response<String> (the new id); the user's first card is the default
        r.post("srm/api/app/bankCard", ctx -> {
            String me = ctx.user().id;
            Data d = data(ctx.state());
            BankCard c = ctx.body(BankCard.class);
            requireCardFields(c);
            c.id = String.valueOf(d.nextId++);
            c.owner = me;
            c.isDefault = d.bankCards.stream().noneMatch(x -> x.owner.equals(me));
            if (c.accountCardPic == null) c.accountCardPic = "";
            d.bankCards.add(c);
            return ok(c.id, "添加成功");
        });

        // ResponseBankCard -> Response<String>: the holder's details and picture of one of the user's cards
        r.put("srm/api/app/bankCard", ctx -> {
            BankCard in = ctx.body(BankCard.class);
            BankCard c = card(ctx, in.id);
            requireCardFields(in);
            c.accountBank = in.accountBank;
            c.accountNumber = in.accountNumber;
            c.accountName = in.accountName;
            c.accountPhone = in.accountPhone;
            c.accountIdCard = in.accountIdCard;
            c.accountCardPic = in.accountCardPic == null ? "" : in.accountCardPic;
            return ok(c.id, "修改成功");
        });

        // ?id -> Response<String>
        r.delete("srm/api/app/bankCard", ctx -> {
            BankCard c = card(ctx, ctx.query("id"));
            data(ctx.state()).bankCards.remove(c);
            return ok(c.id, "删除成功");
        });

        // ?id -> Response<String>: the card becomes the user's only default
        r.put("srm/api/app/bankCard/setDefault", ctx -> {
            BankCard c = card(ctx, ctx.query("id"));
            for (BankCard x : data(ctx.state()).bankCards) if (x.owner.equals(c.owner)) x.isDefault = x == c;
            return ok(c.id, "设置成功");
        });

        // ?imageUrl -> Response<BankCard>: the stand-in recognises nothing on a picture, so both
        // fields come back empty (not {} or null, which the app would turn into null)
        r.post("resource/tencent/ocr/bankCard", ctx -> {
            ctx.user();
            String url = ctx.query("imageUrl");
            if (url == null || url.isEmpty()) return fail(500, "请上传银行卡图片");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("accountNumber", "");
            m.put("accountBank", "");
            return ok(m);
        });

        // Response<DataList<MessageBean>>: each group with its unread count and newest message
        r.get("tms/api/app/driverMessage/getMessageGroups", ctx -> {
            String me = ctx.user().id;
            List<Object> groups = new ArrayList<>();
            for (Group g : data(ctx.state()).messageGroups) {
                List<Message> in = messages(ctx.state(), me, g.messageGroupIds);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("messageGroupIds", g.messageGroupIds);
                m.put("messageGroupName", g.messageGroupName);
                m.put("totalCount", (int) in.stream().filter(x -> x.readFlag == 0).count());
                m.put("messageContent", in.isEmpty() ? "" : in.get(0).messageContent);
                m.put("createTime", in.isEmpty() ? "" : in.get(0).createTime);
                groups.add(m);
            }
            return ok(page(ctx, groups));
        });

        // ?messageGroupIds -> Response<DataList<MessageDetailBean>>, newest first
        r.get("tms/api/app/driverMessage/getMessages", ctx -> {
            String me = ctx.user().id;
            String ids = ctx.query("messageGroupIds", "");
            List<Object> list = new ArrayList<>();
            for (Message x : messages(ctx.state(), me, ids)) list.add(detail(x, ids));
            return ok(page(ctx, list));
        });

        // ?id -> Response<String>
        r.get("tms/api/app/driverMessage/readMessage", ctx -> {
            String me = ctx.user().id;
            String id = ctx.query("id");
            for (Message x : data(ctx.state()).messages) {
                if (x.id.equals(id) && x.userId.equals(me)) {
                    x.readFlag = 1;
                    return ok(x.id);
                }
            }
            return fail(500, "消息不存在");
        });

        // ?messageGroupIds -> Response<String>: every message of those groups is read
        r.post("tms/api/app/driverMessage/allRead", ctx -> {
            String me = ctx.user().id;
            List<Message> in = messages(ctx.state(), me, ctx.query("messageGroupIds", ""));
            in.forEach(x -> x.readFlag = 1);
            return ok(String.valueOf(in.size()), "操作成功");
        });

        // Response<DataList<IJoinedBean>>: who joined through the user's invite, newest first
        r.get("srm/api/app/supplier/joined", ctx -> {
            String me = ctx.user().id;
            List<Object> list = new ArrayList<>();
            data(ctx.state()).joined.stream().filter(j -> j.inviter.equals(me))
                    .sorted(Comparator.comparing((Joined j) -> j.createTime).reversed())
                    .forEach(j -> {
                        Map<String, Object> m = new LinkedHashMap<>();
                        m.put("supplierName", j.supplierName);
                        m.put("supplierPhone", j.supplierPhone);
                        m.put("supplierType", j.supplierType);
                        m.put("createTime", j.createTime);
                        list.add(m);
                    });
            return ok(page(ctx, list));
        });

        // VerifyCodeBean(phone, code) -> Response<String>: the code sent to the new phone (type
        // mobileChange) moves the account to it; the account is logged out everywhere.
        r.put("srm/api/app/supplier/changePhone", ctx -> {
            State.Account a = ctx.user();
            String phone = ctx.field("phone");
            if (phone == null || phone.length() != 11 || !phone.startsWith("1")) return fail(500, "请输入正确的手机号码");
            if (ctx.state().account(phone) != null) return fail(500, "该手机号已被使用");
            if (!ctx.state().takeSmsCode(phone, "mobileChange", ctx.field("code"))) return fail(500, "验证码错误");
            a.supplierPhone = phone;
            ctx.state().dropTokens(a);
            return ok(phone, "修改成功");
        });

        // PasswordBean(password) -> Response<String>: needs a passed checkSmsCode for the user's
        // phone; the account is logged out everywhere.
        r.put("srm/api/app/supplier/changeLoginPassword", ctx -> {
            State.Account a = ctx.user();
            String password = ctx.field("password");
            if (password == null || password.length() < 6) return fail(500, "密码长度不能少于6位");
            if (!ctx.state().takePasswordReset(a.supplierPhone)) return fail(500, "请先校验短信验证码");
            a.password = password;
            ctx.state().dropTokens(a);
            return ok("密码修改成功", "密码修改成功");
        });

        // Response<String>: the user's session ends
        r.delete("srm/api/app/supplier/logout", ctx -> {
            ctx.state().dropTokens(ctx.user());
            return ok("退出成功", "退出成功");
        });
    }

    /** One of the user's cards; another's or an unknown id answers an error. */
    private static BankCard card(Ctx ctx, String id) {
        String me = ctx.user().id;
        for (BankCard c : data(ctx.state()).bankCards) if (c.id.equals(id) && c.owner.equals(me)) return c;
        throw new ApiError(500, "银行卡不存在");
    }

    /** The app's own order of checks on the card form. */
    private static void requireCardFields(BankCard c) {
        if (blank(c.accountBank)) throw new ApiError(500, "请输入开户银行");
        if (blank(c.accountNumber)) throw new ApiError(500, "请输入银行卡号");
        if (blank(c.accountName)) throw new ApiError(500, "请输入开户人姓名");
        if (blank(c.accountPhone)) throw new ApiError(500, "请输入开户手机号");
        if (blank(c.accountIdCard)) throw new ApiError(500, "请输入身份证号");
    }

    private static boolean blank(String s) { return s == null || s.trim().isEmpty(); }

    /** The user's messages in the given groups ("2,3"), newest first. */
    private static List<Message> messages(State state, String user, String groupIds) {
        List<String> ids = Arrays.stream(groupIds.split(",")).map(String::trim).collect(Collectors.toList());
        return data(state).messages.stream()
                .filter(x -> x.userId.equals(user) && ids.contains(String.valueOf(x.messageGroupId)))
                .sorted(Comparator.comparing((Message x) -> x.createTime).reversed())
                .collect(Collectors.toList());
    }

    /** The app's MessageDetailBean. */
    private static Map<String, Object> detail(Message x, String groupIds) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", x.id);
        m.put("userId", x.userId);
        m.put("userType", "supplier");
        m.put("messageGroupId", x.messageGroupId);
        m.put("messageGroupIds", groupIds);
        m.put("messageTitle", x.messageTitle);
        m.put("messageContent", x.messageContent);
        m.put("messageBusinessId", x.messageBusinessId);
        m.put("readFlag", x.readFlag);
        m.put("createTime", x.createTime);
        m.put("createUserId", "");
        m.put("createUserName", "");
        m.put("updateTime", x.createTime);
        m.put("updateUserId", "");
        m.put("updateUserName", "");
        return m;
    }

    /** The app's DataList: the page pageNum (from 1) of pageSize rows, the row count and page count. */
    private static Map<String, Object> page(Ctx ctx, List<?> all) {
        int num = Math.max(1, ctx.queryInt("pageNum", 1));
        int size = Math.max(1, ctx.queryInt("pageSize", 10));
        int from = Math.min(all.size(), (num - 1) * size);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("dataList", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
        m.put("totalCount", all.size());
        m.put("pageCount", (all.size() + size - 1) / size);
        return m;
    }
}
