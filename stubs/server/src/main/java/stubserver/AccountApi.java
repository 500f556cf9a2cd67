/*
 * Stand-in for the app's backend: SMS codes, login, account edits and deletion, delivery addresses,
 * advice, texts, version and the upload/uploadFile(s) paths (pyuanacc/PhoneCaptcha/*, loginAccount/*,
 * AccountInformation/*, AccountLogout/*, receiptAddress/*, common/*).
 */
package stubserver;

import static stubserver.BackendServer.fail;
import static stubserver.BackendServer.obj;
import static stubserver.BackendServer.ok;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

final class AccountApi {

    static final String PHONE = "1\\d{10}";
    private final Store st;

    AccountApi(Store store) {
        st = store;
    }

    void register(BackendServer s) {
        s.route("pyuanacc/PhoneCaptcha/aliYunSendSms/login", false, this::sendSms);
        s.route("pyuanacc/PhoneCaptcha/aliYunSendSms/modifyPhonePassword", false, this::sendSms);
        s.route("pyuanacc/loginAccount/buyerPort/phoneNumberLogin", false, this::login);
        s.route("pyuanacc/AccountInformation/queryEditAccount", true, this::editAccount);
        s.route("pyuanacc/AccountLogout/cleanUpAccountLogout", true, r -> {
            st.deleteUser(r.user);
            return ok("账号已注销", null);
        });
        s.route("pyuanacc/common/addAdvice", false, this::advice);
        s.route("pyuanacc/common/findAboutUs", false, this::text);
        s.route("pyuanacc/common/modifyVersion", false, r -> ok(obj("number", st.seed.versionNumber)));
        s.route("pyuanacc/receiptAddress/queryReceiptAddress", true, this::addresses);
        s.route("pyuanacc/receiptAddress/addReceiptAddress", true, r -> saveAddress(r, new Store.Address()));
        s.route("pyuanacc/receiptAddress/editCommoditySort", true, r -> {
            Store.Address a = address(r.user, r.s("receiptAddressid"));
            return a == null ? fail("400", "地址不存在") : saveAddress(r, a);
        });
        s.route("pyuanacc/receiptAddress/deleteCommoditySort", true, r -> {
            Store.Address a = address(r.user, r.s("receiptAddressid"));
            if (a == null) return fail("400", "地址不存在");
            r.user.addresses.remove(a);
            return ok("删除成功", a.id);
        });
        s.route("upload/uploadFile", false, r -> upload(r, false));
        s.route("upload/uploadFiles", false, r -> upload(r, true));
    }

    private JsonObject sendSms(BackendServer.Req r) {
        String phone = r.s("phoneNumbers");
        if (phone == null || !phone.matches(PHONE)) return fail("400", "手机号码格式不正确");
        st.makeSmsCode(phone);
        return ok("验证码已发送", null);
    }

    JsonObject userJson(Store.User u, String token) {
        return obj("userId", u.id, "token", token, "nickname", u.nickname, "avatar", st.url(u.avatar), "phone", u.phone,
                "hxUser", "user_" + u.id, "hxPassword", u.hxPassword);
    }

    private JsonObject login(BackendServer.Req r) {
        int type = r.i("type", 0);
        if (type == 2 || type == 3) return fail("暂不支持第三方登录，请使用手机验证码登录");
        if (type != 1) return fail("400", "登录方式不正确");
        String phone = r.s("phoneNumbers"), code = r.s("phoneCode");
        if (phone == null || code == null) return fail("400", "请输入手机号和验证码");
        if (!st.checkSmsCode(phone, code)) return fail("验证码错误");
        String token = st.login(phone);
        return ok("登录成功", userJson(st.userByToken(token), token));
    }

    /** operationID "05" binds a new phone (with its SMS code); otherwise sets the nickname and/or avatar given. */
    private JsonObject editAccount(BackendServer.Req r) {
        Store.User u = r.user;
        if ("05".equals(r.s("operationID"))) {
            String phone = r.s("accNewPhone");
            if (phone == null || !phone.matches(PHONE)) return fail("400", "手机号码格式不正确");
            Store.User other = st.userByPhone(phone);
            if (other != null && other != u) return fail("该手机号已被其他账号绑定");
            if (!st.checkSmsCode(phone, r.s("phoneCode"))) return fail("验证码错误");
            u.phone = phone;
        } else {
            String nickname = r.s("accNewNickname"), avatar = r.s("accNewAvatar");
            if (nickname == null && avatar == null) return fail("400", "没有要修改的内容");
            if (nickname != null) {
                if (nickname.length() > 20) return fail("昵称不能超过20个字");
                u.nickname = nickname;
            }
            if (avatar != null) u.avatar = avatarKey(avatar);
        }
        return ok("修改成功", userJson(u, null));
    }

    /** Base64 picture data (optionally a data: URL) is stored as an upload; a URL or key is kept as it is. */
    private String avatarKey(String avatar) {
        String data = avatar.replaceFirst("^data:[^,]*,", "");
        if (avatar.startsWith("http") || st.uploads.containsKey(avatar) || data.length() < 64
                || !data.matches("[A-Za-z0-9+/=\\s]+")) return avatar;
        return st.putUpload(null, Base64.getMimeDecoder().decode(data));
    }

    private JsonObject advice(BackendServer.Req r) {
        String content = r.s("content");
        if (content == null) return fail("400", "请填写内容");
        st.advices.add((r.user == null ? "guest" : r.user.id) + ": " + content);
        return ok("提交成功，感谢您的反馈", st.advices.size());
    }

    private JsonObject text(BackendServer.Req r) {
        String type = r.s("type") == null ? "1" : r.s("type");
        String content = st.seed.texts.get(type);
        if (content == null) return fail("400", "没有该类型的内容");
        return ok(obj("type", type, "content", content, "phone", type.equals("1") ? st.seed.servicePhone : null));
    }

    private JsonObject addresses(BackendServer.Req r) {
        List<Store.Address> list = new ArrayList<>(r.user.addresses);
        return ok(obj("appReceiptAddressList", r.page(list).stream().map(a -> obj("receiptAddressid", a.id,
                "receiptName", a.name, "receiptPhone", a.phone, "addressTitle", a.title, "houseNumber", a.house,
                "addressDetails", a.details, "addressCity", a.city, "receiptLatitude", a.lat,
                "receiptLongitude", a.lon)).toList()));
    }

    static Store.Address address(Store.User u, String id) {
        return u.addresses.stream().filter(a -> a.id.equals(id)).findFirst().orElse(null);
    }

    /** Checks and stores an address; a new one goes first in the list. */
    private JsonObject saveAddress(BackendServer.Req r, Store.Address a) {
        double lat = r.d("receiptLatitude"), lon = r.d("receiptLongitude");
        if (lat == 0 && lon == 0) return fail("400", "请选择地址");
        if (r.s("addressTitle") == null || r.s("addressDetails") == null || r.s("receiptName") == null
                || r.s("receiptPhone") == null) return fail("400", "填写不全");
        if (!r.s("receiptPhone").matches(PHONE)) return fail("400", "手机格式不正确");
        a.title = r.s("addressTitle");
        a.details = r.s("addressDetails");
        a.house = r.s("houseNumber") == null ? "" : r.s("houseNumber");
        a.name = r.s("receiptName");
        a.phone = r.s("receiptPhone");
        a.city = r.s("addressCity") != null ? r.s("addressCity") : a.city != null ? a.city : "";
        a.lat = lat;
        a.lon = lon;
        if (a.id != null) return ok("修改成功", a.id);
        a.id = st.nextId("a");
        r.user.addresses.add(0, a);
        return ok("添加成功", a.id);
    }

    /** Stores the "upload" part(s); answers the key (uploadFile) or the keys (uploadFiles). */
    private JsonObject upload(BackendServer.Req r, boolean many) {
        if (r.files.isEmpty()) return fail("400", "没有文件");
        List<String> keys = new ArrayList<>();
        r.files.forEach((name, data) -> {
            String type = r.s("imgType") == null ? "" : r.s("imgType") + "/";
            keys.add(st.putUpload(type + Store.sha1(data), data));
        });
        return ok("上传成功", many ? keys : keys.get(0));
    }
}
