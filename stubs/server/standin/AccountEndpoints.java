// Stand-in for the app's backend (which cannot be had): start-up and login endpoints.
package standin;

import static standin.Reply.fail;
import static standin.Reply.ok;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Version check, SMS codes, login by code or password, register, password reset, user info and
 * log-off. Paths, fields and data types follow com.telrizo.api.LoginApi, common.api.CommonApi and
 * mine.api.MineApi.
 */
public class AccountEndpoints implements Endpoints {
    private static final Set<String> SMS_TYPES = Set.of("login", "register", "restPassword", "mobileChange");
    private static final int NOT_REGISTERED = 10001;

    @Override
    public void register(Router r) {
        // Response<VersionBean>
        r.get("srm/api/app/supplier/nowVersion", ctx -> {
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("version", ctx.state().version);
            v.put("deviceType", ctx.query("deviceType", "android"));
            return ok(v);
        });

        // Response<SmsBean> (SmsBean has no fields): data names where the code went. It must not be
        // {}, which the app's ResponseInterceptor turns into null.
        r.get("resource/sms/v2/code", ctx -> {
            String phone = phone(ctx.query("phoneNumber"));
            String type = ctx.query("type");
            if (type == null || !SMS_TYPES.contains(type)) return fail(500, "验证码类型不正确: " + type);
            State.Account a = ctx.state().account(phone);
            if (type.equals("register") && a != null) return fail(500, "该手机号已注册");
            if (type.equals("restPassword") && a == null) return fail(500, "该手机号未注册");
            if (type.equals("mobileChange") && a != null) return fail(500, "该手机号已被使用");
            ctx.state().newSmsCode(phone, type);
            Map<String, Object> sent = new LinkedHashMap<>();
            sent.put("phoneNumber", phone);
            sent.put("type", type);
            return ok(sent, "验证码已发送");
        });

        // LoginRequestBean(phoneCode, supplierPhone) -> Response<LoginResultBean>
        r.post("srm/api/app/supplier/loginForAppByCode", ctx -> {
            String phone = phone(ctx.field("supplierPhone"));
            if (!ctx.state().takeSmsCode(phone, "login", ctx.field("phoneCode"))) return fail(500, "验证码错误");
            State.Account a = ctx.state().account(phone);
            if (a == null) return fail(NOT_REGISTERED, "该账号未注册，请先注册账号");
            return ok(loginResult(ctx.state(), a), "登录成功");
        });

        // LoginPwdRequestBean(supplierPhone, supplierPassword) -> Response<LoginResultBean>
        r.post("srm/api/app/supplier/loginForApp", ctx -> {
            String phone = phone(ctx.field("supplierPhone"));
            String password = ctx.field("supplierPassword");
            if (password == null || password.isEmpty()) return fail(500, "请输入密码");
            State.Account a = ctx.state().account(phone);
            if (a == null) return fail(NOT_REGISTERED, "该账号未注册，请先注册账号");
            if (!password.equals(a.password)) return fail(500, "密码错误");
            return ok(loginResult(ctx.state(), a), "登录成功");
        });

        // RegisterRequestBean(supplierPhone, phoneCode, supplierPassword) -> Response<String> (the new id)
        r.post("srm/api/app/supplier/registerForApp", ctx -> {
            String phone = phone(ctx.field("supplierPhone"));
            String password = ctx.field("supplierPassword");
            if (ctx.state().account(phone) != null) return fail(500, "该手机号已注册");
            if (password == null || password.length() < 6) return fail(500, "密码长度不能少于6位");
            if (!ctx.state().takeSmsCode(phone, "register", ctx.field("phoneCode"))) return fail(500, "验证码错误");
            State.Account a = ctx.state().addAccount(phone, password);
            return ok(a.id, "注册成功");
        });

        // VerifyCodeBean(phone, code) -> Response<String>; the code sent to the phone for a password
        // reset (both callers ask for type restPassword). A passed check allows one changePassword.
        r.post("srm/api/app/supplier/checkSmsCode", ctx -> {
            String phone = phone(ctx.field("phone"));
            if (!ctx.state().takeSmsCode(phone, "restPassword", ctx.field("code"))) return fail(500, "验证码错误");
            ctx.state().allowPasswordReset(phone);
            return ok("验证成功", "验证成功");
        });

        // ChangePwdRequestBean(phone, password) -> Response<String>; needs a passed checkSmsCode.
        // Logs the account out everywhere.
        r.put("srm/api/app/supplier/changePassword", ctx -> {
            String phone = phone(ctx.field("phone"));
            String password = ctx.field("password");
            State.Account a = ctx.state().account(phone);
            if (a == null) return fail(500, "该手机号未注册");
            if (password == null || password.length() < 6) return fail(500, "密码长度不能少于6位");
            if (!ctx.state().takePasswordReset(phone)) return fail(500, "请先校验短信验证码");
            a.password = password;
            ctx.state().dropTokens(a);
            return ok("密码修改成功", "密码修改成功");
        });

        // Response<UserInfo> for the token's account
        r.get("srm/api/app/supplier/getInfo", ctx -> ok(ctx.user().userInfo()));

        // Response<Boolean>: removes the token's account
        r.delete("srm/api/app/supplier/logOff", ctx -> {
            State.Account a = ctx.user();
            ctx.state().removeAccount(a);
            return ok(true, "注销成功");
        });
    }

    /** The app's LoginResultBean, with a new token. */
    private static Map<String, Object> loginResult(State state, State.Account a) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("token", state.issueToken(a));
        m.put("supplierType", a.supplierType);
        m.put("businessType", a.businessType);
        m.put("passwordResetFlag", a.passwordResetFlag);
        return m;
    }

    /** The app's rule (String.isPhoneNumber): 11 characters starting with "1". */
    private static String phone(String p) {
        if (p == null || p.isEmpty()) throw new ApiError(500, "请输入手机号码");
        if (p.length() != 11 || !p.startsWith("1")) throw new ApiError(500, "请输入正确的手机号码");
        return p;
    }
}
