// Stand-in server: routes of the account part — codes for the password reset, agreement pages,
// shipping addresses, nickname and picture, feedback and the help centre.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Account part: the SMS code of the forgotten-password screen, the agreement pages and help
 * articles of the catalogue ("protocols", "help"), the user's shipping addresses
 * (Store.User.addresses), nickname and picture changes, feedback types (catalogue
 * "feedback_types") and the feedback the user sent (Store.User.feedback).
 */
final class AccountRoutes implements Routes.Part {
    private int nextAddressId = 1;
    /** Account appeals (customer service): name, phone, bind_phone, used_phone, idcard, reason,
     * photos, is_handle (1 while waiting), result. */
    private final List<Map<String, String>> appeals = new ArrayList<>();
    /** Real-name applications by user id: card_id, card_front_url, card_back_url. */
    private final Map<String, Map<String, String>> applications = new LinkedHashMap<>();
    /** Pictures uploaded through api/uploadImage1, by their path on this server. */
    private final Map<String, byte[]> uploads = new LinkedHashMap<>();

    @Override
    public void register(Router r, Store store) {
        // The forgotten-password and account-appeal screens ask for a code to the phone typed in.
        r.respose("api/huiYuanSendSms", req -> {
            String phone = req.get("phone", "");
            if (!UserRoutes.isPhone(phone)) {
                throw new Router.Fail("请输入正确的11位手机号");
            }
            store.sendCode(phone);
            return "";
        });

        // Agreement pages by number (XieYiReadActivity.start(context, 1)) or key ("privacy").
        r.respose("api/getUserProtocal", req -> protocol(store, req.get("type", "")));
        r.respose("api/getUserProtocal2", req -> protocol(store, req.get("type", "")));
        // UserProtocolActivity (BaseAsyncTask 213): 1 registration, 2 commission, 3 cash on
        // delivery, 5 about us.
        r.model("home.php/api/public/explain", req -> protocol(store, req.get("type", "")));

        // Shipping addresses (BaseAsyncTask 236-239).
        r.model("app2/?url=user/my_addr", req -> {
            Store.User user = req.requireUser();
            synchronized (store) {
                return new ArrayList<>(user.addresses);
            }
        });
        r.model("app2/?url=user/add_addr", req -> {
            Store.User user = req.requireUser();
            Map<String, String> a = new LinkedHashMap<>();
            synchronized (this) {
                a.put("addr_id", String.valueOf(nextAddressId++));
            }
            fill(a, req);
            synchronized (store) {
                if (user.addresses.isEmpty()) {
                    a.put("is_default", "1");
                }
                user.addresses.add(a);
                keepOneDefault(user, a);
            }
            return "";
        });
        r.model("app2/?url=user/edit_addr", req -> {
            Store.User user = req.requireUser();
            synchronized (store) {
                Map<String, String> a = address(user, req.get("addr_id"));
                fill(a, req);
                keepOneDefault(user, a);
            }
            return "";
        });
        r.model("app2/?url=user/del_addr", req -> {
            Store.User user = req.requireUser();
            synchronized (store) {
                user.addresses.remove(address(user, req.get("addr_id")));
            }
            return "";
        });

        // Nickname (ChangeNiChengActivity, BaseAsyncTaskYpf 1012) and picture (memberEdit).
        r.model("app2/?url=user/edit_nickName", req -> {
            Store.User user = req.requireUser();
            String name = req.get("nick_name", "").trim();
            if (name.length() < 2) {
                throw new Router.Fail("昵称至少由2个字符组成");
            }
            user.nickName = name;
            // The app reads the answer as an ImageUplodeObj and uses none of it.
            return new LinkedHashMap<String, String>();
        });
        // The profile picture: the "image" part is kept; url is its path, data its address.
        if (!r.has("api/uploadImage1")) {
            r.respose("api/uploadImage1", req -> {
                req.requireUser();
                Req.Upload image = req.files.get("image");
                if (image == null || image.bytes.length == 0) {
                    throw new Router.Fail("请选择图片");
                }
                String path;
                synchronized (this) {
                    path = "/uploads/" + req.get("path", "image") + "_" + (uploads.size() + 1) + ".jpg";
                    uploads.put(path, image.bytes);
                }
                Map<String, String> m = new LinkedHashMap<>();
                m.put("url", path);
                m.put("data", store.url(path));
                return m;
            });
        }
        r.respose("api/memberEdit", req -> {
            Store.User user = req.requireUser();
            String field = req.get("field", "");
            String value = req.get("value", "");
            if ("portrait".equals(field)) {
                user.portrait = value;
            } else if ("nick_name".equals(field)) {
                user.nickName = value;
            } else {
                throw new Router.Fail("不能修改该项");
            }
            return "";
        });

        // Feedback: its types, and what the user wrote.
        r.respose("api/getFanKuiType", req -> store.list("feedback_types"));
        r.respose("api/toFanKui", req -> {
            Store.User user = req.requireUser();
            String content = req.get("content", "");
            if (content.trim().isEmpty()) {
                throw new Router.Fail("请输入反馈内容");
            }
            Map<String, String> f = new LinkedHashMap<>();
            f.put("type_id", req.get("type_id", ""));
            f.put("content", content);
            f.put("phone", req.get("phone", ""));
            f.put("pictures", req.get("pictures", ""));
            synchronized (store) {
                user.feedback.add(f);
            }
            return "";
        });

        // Bound phone change: the code sent to the old phone is checked, then the new phone's.
        if (!r.has("api/checkSms")) {
            r.respose("api/checkSms", req -> {
                req.requireUser();
                if (!store.useCode(req.get("phone_number"), req.get("phone_code"))) {
                    throw new Router.Fail("验证码错误");
                }
                return "";
            });
        }
        r.respose("api/changePhone", req -> {
            Store.User user = req.requireUser();
            String phone = req.get("phone_number", "");
            if (!UserRoutes.isPhone(phone)) {
                throw new Router.Fail("请输入正确的11位手机号");
            }
            if (!store.useCode(phone, req.get("phone_code"))) {
                throw new Router.Fail("验证码错误");
            }
            if (!store.changePhone(user, phone)) {
                throw new Router.Fail("该手机号已被注册");
            }
            return "";
        });

        // Customer service: FAQ articles by tab (type 1-4) and one article (BaseAsyncTask 1081).
        r.respose("api/articleCustom", req -> {
            String type = req.get("type", "1");
            List<Map<String, String>> list = new ArrayList<>();
            for (JsonElement e : store.list("custom_articles")) {
                JsonObject a = e.getAsJsonObject();
                if (type.equals(Store.str(a, "type"))) {
                    Map<String, String> m = new LinkedHashMap<>();
                    m.put("custom_id", Store.str(a, "custom_id"));
                    m.put("title", Store.str(a, "title"));
                    list.add(m);
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("list", list);
            return m;
        });
        r.model("home.php/api/public/article_detail", req -> {
            JsonObject a = store.find("custom_articles", "custom_id", req.get("custom_id", ""));
            if (a == null) {
                throw new Router.Fail("文章不存在");
            }
            Map<String, String> m = new LinkedHashMap<>();
            m.put("title", Store.str(a, "title"));
            m.put("content", Store.str(a, "content"));
            return m;
        });

        // Account appeal: the fields in the order ForgetNumberOrStolenActivity passes them (the
        // name goes as user_id, the contact phone as user_phone ...); the result is looked up by
        // name (step) and contact phone (user_id), as AccountAppealResultActivity sends them.
        r.respose("api/toNumberShengShu", req -> {
            Map<String, String> a = new LinkedHashMap<>();
            a.put("name", req.get("user_id", ""));
            a.put("phone", req.get("user_phone", ""));
            a.put("bind_phone", req.get("bind_email", ""));
            a.put("used_phone", req.get("idcard", ""));
            a.put("idcard", req.get("is_idcard_update", ""));
            a.put("reason", req.get("idcard_image", ""));
            a.put("photos", req.get("user_img", ""));
            if (a.get("name").isEmpty() || !UserRoutes.isPhone(a.get("phone"))) {
                throw new Router.Fail("请填写姓名和手机号");
            }
            a.put("is_handle", "1");
            a.put("result", "您的申诉已提交，客服将在3个工作日内处理");
            synchronized (this) {
                appeals.add(a);
            }
            return "";
        });
        r.respose("api/getShengShuResult", req -> {
            String name = req.get("step", "");
            String phone = req.get("user_id", "");
            synchronized (this) {
                for (int i = appeals.size() - 1; i >= 0; i--) {
                    Map<String, String> a = appeals.get(i);
                    if (a.get("name").equals(name) && a.get("phone").equals(phone)) {
                        Map<String, Object> m = new LinkedHashMap<>();
                        m.put("is_handle", Integer.parseInt(a.get("is_handle")));
                        m.put("result", a.get("result"));
                        return m;
                    }
                }
            }
            throw new Router.Fail("未查询到申诉记录");
        });

        // Real-name verification: name, ID number and both ID photos put the user under review
        // (auth 1); the face check page address goes to the e-sign SDK (a stand-in that never
        // reports back, so the review stays open).
        r.respose("api/checkIdNo", req -> {
            Store.User user = req.requireUser();
            String name = req.get("name", "");
            String card = req.get("ic_number", "");
            if (name.isEmpty()) {
                throw new Router.Fail("请输入姓名");
            }
            if (!card.matches("\\d{17}[\\dXx]|\\d{15}")) {
                throw new Router.Fail("请输入正确的身份证号码");
            }
            if (req.get("card_front_url", "").isEmpty() || req.get("card_back_url", "").isEmpty()) {
                throw new Router.Fail("请上传身份证正反面照片");
            }
            Map<String, String> a = new LinkedHashMap<>();
            a.put("card_id", card);
            a.put("card_front_url", req.get("card_front_url"));
            a.put("card_back_url", req.get("card_back_url"));
            synchronized (this) {
                applications.put(user.userId, a);
            }
            synchronized (store) {
                user.realName = name;
                user.auth = 1;
            }
            Map<String, String> m = new LinkedHashMap<>();
            m.put("authUrl", store.url("/esign/realname/" + user.userId));
            return m;
        });
        r.respose("api/checkFaceUrl", req -> {
            Store.User user = req.requireUser();
            if (user.realName == null) {
                throw new Router.Fail("未提交认证");
            }
            Map<String, String> m = new LinkedHashMap<>();
            m.put("url", store.url("/esign/face/" + user.userId));
            return m;
        });
        if (!r.has("api/authUserDetail")) {
            r.respose("api/authUserDetail", req -> {
                Store.User user = req.requireUser();
                if (user.realName == null) {
                    throw new Router.Fail("未提交认证");
                }
                Map<String, String> a;
                synchronized (this) {
                    a = applications.get(user.userId);
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("truth_name", user.realName);
                m.put("card_id", a == null ? "" : a.get("card_id"));
                m.put("auth_status", String.valueOf(user.auth));
                m.put("refuse_reason", "");
                m.put("exp_time", "");
                return m;
            });
        }

        // Help centre: the articles of the catalogue.
        r.respose("api/getHelpCenterList", req -> store.list("help"));
    }

    private static JsonObject protocol(Store store, String type) {
        JsonObject p = store.find("protocols", "type", type);
        if (p == null) {
            throw new Router.Fail("协议不存在");
        }
        return p;
    }

    private static void fill(Map<String, String> a, Req req) {
        String consignee = req.get("consignee", "");
        if (consignee.isEmpty()) {
            throw new Router.Fail("请输入收货人姓名");
        }
        if (!UserRoutes.isPhone(req.get("phone_mob", ""))) {
            throw new Router.Fail("请输正确的电话号码");
        }
        a.put("consignee", consignee);
        a.put("phone_mob", req.get("phone_mob"));
        a.put("address", req.get("address", ""));
        a.put("detailed_address", req.get("detailed_address", ""));
        a.put("region_name", req.get("province", ""));
        a.put("region_id", req.get("province", ""));
        a.put("is_default", "1".equals(req.get("is_default")) ? "1" : "0");
    }

    private static Map<String, String> address(Store.User user, String addrId) {
        for (Map<String, String> a : user.addresses) {
            if (a.get("addr_id").equals(addrId)) {
                return a;
            }
        }
        throw new Router.Fail("地址不存在");
    }

    /** A new default address takes the mark from the others. */
    private static void keepOneDefault(Store.User user, Map<String, String> a) {
        if ("1".equals(a.get("is_default"))) {
            for (Map<String, String> other : user.addresses) {
                if (other != a) {
                    other.put("is_default", "0");
                }
            }
        }
    }
}
