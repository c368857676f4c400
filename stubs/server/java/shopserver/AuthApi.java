// Stands in for the shop server's sign-in endpoints: SMS codes, SMS and password login, phone binding, password reset, profile, avatar and security state.
package shopserver;

import com.google.gson.JsonObject;

import java.util.Map;

import static shopserver.ShopServer.fail;
import static shopserver.ShopServer.ok;
import static shopserver.ShopServer.state;
import static shopserver.State.str;
import static shopserver.State.num;

final class AuthApi {

    private AuthApi() {
    }

    static void register(Map<String, ShopServer.Handler> routes) {
        routes.put("sms/send", AuthApi::sendSms);
        routes.put("sms/checkCodeInvalid", AuthApi::checkSms);
        routes.put("login/sms", AuthApi::smsLogin);
        routes.put("login/index", AuthApi::passwordLogin);
        routes.put("setting/forget_password", AuthApi::resetPassword);
        routes.put("my/info", AuthApi::info);
        routes.put("my/other", AuthApi::other);
        routes.put("setting/safety", AuthApi::safety);
        routes.put("distribution_share/get_info", AuthApi::distributionInfo);
        routes.put("distribution_share/bindDistribution", AuthApi::bindSuperior);
        routes.put("applet_my/binding_wechat", AuthApi::bindPhone);
        routes.put("my/avatar", AuthApi::avatar);
        routes.put("setting/set_password", r -> password(r, "password", null));
        routes.put("setting/update_password", r -> password(r, "password", "old_password"));
        routes.put("setting/set_pay_password", r -> password(r, "pay_password", null));
        routes.put("setting/update_pay_password", r -> password(r, "pay_password", "old_password"));
        routes.put("setting/forget_pay_password", AuthApi::resetPayPassword);
        routes.put("setting/update_phone", AuthApi::updatePhone);
        routes.put("applet_my/judge_binding_wechat", AuthApi::wechatBound);
        routes.put("applet_my/relieve_binding_wechat", AuthApi::unbindWechat);
    }

    /** type 2 (login password) and 5 (pay password) reset an account, so their phone must be registered. */
    static JsonObject sendSms(Req r) {
        String phone = r.str("phone", "");
        if (!phone.matches("1\\d{10}")) return fail(1, "手机号格式不正确");
        String type = r.str("type", "");
        if ((type.equals("2") || type.equals("5")) && state.userByPhone(phone) == null) return fail(1, "该手机号未注册");
        state.sendSms(phone);
        return ok("验证码已发送");
    }

    /** A right code marks the phone as checked: a password reset for it may follow. */
    static JsonObject checkSms(Req r) {
        String phone = r.str("phone", "");
        if (!state.smsMatches(phone, r.str("code", ""))) return fail(1, "验证码错误");
        state.smsChecked.add(phone);
        return ok("验证成功");
    }

    /** Logs in with the code sent to the phone (used up); an unknown phone becomes a new member under the given superior. */
    static JsonObject smsLogin(Req r) {
        String phone = r.str("phone", "");
        if (!state.smsMatches(phone, r.str("code", ""))) return fail(1, "验证码错误");
        state.smsCodes.remove(phone);
        return ok("登录成功", "data", session(member(phone, r.str("superior", ""))));
    }

    /** The member with this phone; an unknown phone becomes a new member under the distributor of the given distribution id (none for "0", "" or unknown). */
    private static JsonObject member(String phone, String superior) {
        JsonObject user = state.userByPhone(phone);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("member_id", state.newId());
            user.addProperty("phone", phone);
            user.addProperty("password", "");
            user.addProperty("pay_password", "");
            user.addProperty("nickname", "用户" + phone.substring(7));
            user.addProperty("sex", "1");
            user.addProperty("in_state", "0");
            user.addProperty("information", "0");
            user.addProperty("card_number", "88" + phone.substring(3));
            user.addProperty("usable_money", "0.00");
            user.addProperty("discount", 100);
            user.addProperty("new_gift", "1");
            JsonObject dist = state.find("distributors", "distribution_id", superior);
            user.addProperty("superior", dist == null ? "" : str(dist, "member_id"));
            state.array("users").add(user);
        }
        return user;
    }

    static JsonObject passwordLogin(Req r) {
        JsonObject user = state.userByPhone(r.str("phone", ""));
        if (user == null) return fail(1, "该手机号未注册");
        if (str(user, "password").isEmpty() || !str(user, "password").equals(r.str("password", ""))) return fail(1, "密码错误");
        return ok("登录成功", "data", session(user));
    }

    private static JsonObject session(JsonObject user) {
        JsonObject o = new JsonObject();
        o.addProperty("member_id", str(user, "member_id"));
        o.addProperty("token", state.login(user));
        o.addProperty("in_state", str(user, "in_state"));
        o.addProperty("nickname", str(user, "nickname"));
        o.addProperty("phone", str(user, "phone"));
        o.addProperty("avatar", str(user, "avatar"));
        return o;
    }

    /** Sets a new login password for a phone whose SMS code was checked just before. */
    static JsonObject resetPassword(Req r) {
        String phone = r.str("phone", "");
        JsonObject user = state.userByPhone(phone);
        if (user == null) return fail(1, "该手机号未注册");
        if (!state.smsChecked.contains(phone)) return fail(1, "请先验证手机号");
        String password = r.str("password", "");
        if (password.length() < 6) return fail(1, "密码至少6位");
        user.addProperty("password", password);
        state.smsChecked.remove(phone);
        state.smsCodes.remove(phone);
        return ok("密码设置成功");
    }

    static JsonObject info(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        JsonObject o = new JsonObject();
        o.addProperty("avatar", str(user, "avatar"));
        o.addProperty("username", str(user, "phone"));
        o.addProperty("nickname", str(user, "nickname"));
        o.addProperty("sex", str(user, "sex"));
        return ok("获取成功", "result", o);
    }

    /** other 1 (or "nickname") changes the nickname, other 2 (or "sex") the sex (0 female, 1 male). */
    static JsonObject other(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        String other = r.str("other", "");
        if (other.equals("1") || other.equals("nickname")) {
            String nickname = r.str("nickname", "");
            if (nickname.isEmpty() || nickname.length() > 20) return fail(1, "昵称为1到20个字");
            user.addProperty("nickname", nickname);
        } else if (other.equals("2") || other.equals("sex")) {
            String sex = r.str("sex", "");
            if (!sex.equals("0") && !sex.equals("1")) return fail(1, "性别不正确");
            user.addProperty("sex", sex);
        } else {
            return fail(1, "参数错误");
        }
        return ok("修改成功");
    }

    static JsonObject safety(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        JsonObject o = new JsonObject();
        o.addProperty("password_state", str(user, "password").isEmpty() ? "0" : "1");
        o.addProperty("pay_state", str(user, "pay_password").isEmpty() ? "0" : "1");
        o.addProperty("phone_state", str(user, "phone").isEmpty() ? "0" : "1");
        return ok("获取成功", "result", o);
    }

    /** The member's own distribution record (cur) and the superior who brought them (dist). */
    static JsonObject distributionInfo(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        JsonObject own = MiscApi.distributorOfMember(user);
        JsonObject applied = state.find("distribution_applications", "member_id", str(user, "member_id"));
        JsonObject cur = new JsonObject();
        cur.addProperty("distribution_id", own == null ? "0" : str(own, "distribution_id"));
        cur.addProperty("audit_status", own != null ? "1" : applied == null ? "0" : str(applied, "audit_status"));
        JsonObject superior = state.find("users", "member_id", str(user, "superior"));
        JsonObject superiorDist = MiscApi.distributorOfMember(superior);
        JsonObject dist = new JsonObject();
        dist.addProperty("distribution_id", superiorDist == null ? "" : str(superiorDist, "distribution_id"));
        dist.addProperty("avatar", str(superior, "avatar"));
        dist.addProperty("nickname", str(superior, "nickname"));
        JsonObject data = new JsonObject();
        data.add("cur", cur);
        data.addProperty("is_open", "1".equals(str(state.obj("distribution_set"), "is_open")) ? "1" : "0");
        data.add("dist", dist);
        // an appointed spokesperson goes to the programme's goods; others to the form or their pending application
        data.addProperty("click", own != null ? "appointSpeaker" : applied != null && num(applied, "audit_status") == 0 ? "UnderReview" : "form");
        return ok("获取成功", "data", data);
    }

    /** Binds the member to a superior (sent as the superior's distribution id) once; a member can't be their own superior. */
    static JsonObject bindSuperior(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        JsonObject dist = state.find("distributors", "distribution_id", r.str("superior", ""));
        String superior = dist == null ? "" : str(dist, "member_id");
        if (!str(user, "superior").isEmpty()) return fail(1, "已绑定上级");
        if (superior.equals(str(user, "member_id")) || state.find("users", "member_id", superior) == null) return fail(1, "上级不存在");
        user.addProperty("superior", superior);
        return ok("绑定成功");
    }

    /**
     * Binds a phone, checked by its SMS code, to the third-party account of the token or unionId: the account
     * joins the phone's member (a new one for an unknown phone), whose session is returned.
     */
    static JsonObject bindPhone(Req r) {
        String phone = r.str("phone", "");
        if (!state.smsMatches(phone, r.str("code", ""))) return fail(1, "验证码错误");
        state.smsCodes.remove(phone);
        JsonObject third = state.user(r);
        String unionId = r.str("unionId", "");
        if (third == null && !unionId.isEmpty()) third = state.find("users", "union_id", unionId);
        if (third != null && !str(third, "phone").isEmpty() && !str(third, "phone").equals(phone)) return fail(1, "该账号已绑定其他手机号");
        JsonObject user = state.userByPhone(phone);
        if (user == null && third != null) {
            third.addProperty("phone", phone);
            user = third;
        } else {
            user = member(phone, r.str("superior", ""));
            if (third != null && third != user) {
                user.addProperty("union_id", str(third, "union_id"));
                state.array("users").remove(third);
            }
        }
        return ok("绑定成功", "data", session(user));
    }

    /** Stores the uploaded picture (part "image") as the member's avatar. */
    static JsonObject avatar(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        byte[] image = r.files.get("image");
        if (image == null || image.length == 0) return fail(1, "请选择图片");
        String name = r.str("image", "");
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".jpg";
        user.addProperty("avatar", "http://www.shop-host.example/uploads/avatar/" + str(user, "member_id") + "_" + state.newId() + ext);
        return ok("上传成功");
    }

    /**
     * Sets (old == null: only while none is set) or changes (the old one must match) the login password
     * (6-20 characters) or the pay password (6 digits) in the member's field.
     */
    static JsonObject password(Req r, String field, String old) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        boolean pay = field.equals("pay_password");
        if (old == null && !str(user, field).isEmpty()) return fail(1, "密码已设置，请修改密码");
        if (old != null && (str(user, field).isEmpty() || !str(user, field).equals(r.str(old, "")))) return fail(1, "原密码错误");
        String password = r.str(field, "");
        if (pay ? !password.matches("\\d{6}") : password.length() < 6 || password.length() > 20) {
            return fail(1, pay ? "支付密码为6位数字" : "密码为6到20位");
        }
        user.addProperty(field, password);
        return ok(old == null ? "设置成功" : "修改成功");
    }

    /** A new pay password for the member's own phone, with the SMS code sent to it. */
    static JsonObject resetPayPassword(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        String phone = r.str("phone", "");
        if (!phone.equals(str(user, "phone"))) return fail(1, "请使用绑定的手机号");
        if (!state.smsMatches(phone, r.str("code", ""))) return fail(1, "验证码错误");
        String password = r.str("pay_password", "");
        if (!password.matches("\\d{6}")) return fail(1, "支付密码为6位数字");
        state.smsCodes.remove(phone);
        user.addProperty("pay_password", password);
        return ok("设置成功");
    }

    /** Binds or changes the member's phone to a new one that no other member holds, with the SMS code sent to it. */
    static JsonObject updatePhone(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        String phone = r.str("phone", "");
        if (!phone.matches("1\\d{10}")) return fail(1, "手机号格式不正确");
        JsonObject holder = state.userByPhone(phone);
        if (holder != null && holder != user) return fail(1, "该手机号已被绑定");
        if (!state.smsMatches(phone, r.str("code", ""))) return fail(1, "验证码错误");
        state.smsCodes.remove(phone);
        user.addProperty("phone", phone);
        return ok("绑定成功");
    }

    /** Whether the member's account is linked to a WeChat account (union_id): result "1" or "0". */
    static JsonObject wechatBound(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        JsonObject out = ok("获取成功");
        out.addProperty("result", str(user, "union_id").isEmpty() ? "0" : "1");
        return out;
    }

    /** Unlinks the member's WeChat account; the member keeps signing in with the phone. */
    static JsonObject unbindWechat(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        if (str(user, "union_id").isEmpty()) return fail(1, "未关联微信");
        user.remove("union_id");
        return ok("解除成功");
    }
}
