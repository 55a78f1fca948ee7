// Stand-in server: routes of the account part — codes for the password reset, agreement pages,
// shipping addresses, profile (nickname, user name, gender, picture, bound phone, real name),
// the version check, feedback and the help centre.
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
 * (Store.User.addresses), nickname, user name, gender, picture and bound phone changes, the
 * real-name application (Store.User.realNameApplication), the catalogue's current app version,
 * feedback types (catalogue "feedback_types") and the feedback the user sent (Store.User.feedback).
 */
final class AccountRoutes implements Routes.Part {
    private int nextAddressId = 1;
    /** Account appeals (customer service): name, phone, bind_phone, used_phone, idcard, reason,
     * photos, is_handle (1 while waiting), result. */
    private final List<Map<String, String>> appeals = new ArrayList<>();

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
        // Picture upload (the profile picture, the forms' photos): the "image" part is kept
        // (Store.keep); url and data are its address, which the forms load as their preview.
        if (!r.has("api/uploadImage1")) {
            r.respose("api/uploadImage1", req -> {
                req.requireUser();
                Req.Upload image = req.files.get("image");
                if (image == null || image.bytes.length == 0) {
                    throw new Router.Fail("请选择图片");
                }
                String url = store.url(store.keep(image));
                Map<String, String> m = new LinkedHashMap<>();
                m.put("url", url);
                m.put("data", url);
                return m;
            });
        }
        r.respose("api/memberEdit", req -> {
            Store.User user = req.requireUser();
            String field = req.get("field", "");
            String value = req.get("value", "");
            if ("portrait".equals(field)) {
                user.portrait = store.path(value);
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
        r.respose("api/changePhone", req -> changePhone(store, req, "phone_number", "phone_code"));
        // The older screens: BindPhoneNumActivity asks whether the new phone is free before the
        // code is sent (218), then binds it (295) without sending the code; editPhone (217)
        // carries the code.
        r.model("app2/?url=user/phone_exist", req -> {
            String phone = req.get("phone", "");
            if (!UserRoutes.isPhone(phone)) {
                throw new Router.Fail("请输入正确的11位手机号");
            }
            Store.User owner = store.user(phone);
            if (owner != null && owner != req.user()) {
                throw new Router.Fail("该手机号已被注册");
            }
            return "";
        });
        r.model("app2/?url=user/bindPhone", req -> changePhone(store, req, "phone", null));
        r.model("app2/?url=user/editPhone", req -> changePhone(store, req, "phone", "code"));

        // AccountManagerActivity and ChangeUserNameActivity (BaseAsyncTask 216): only the fields
        // sent change — the user name (the one the My tab shows), the gender ("1" male, "2"
        // female) and the picture uploaded before (basic/upload).
        r.model("app2/?url=user/edit", req -> {
            Store.User user = req.requireUser();
            String name = req.get("user_name") == null ? null : req.get("user_name").trim();
            String gender = req.get("gender");
            if (gender != null && !gender.matches("[12]")) {
                throw new Router.Fail("请选择性别");
            }
            synchronized (store) {
                if (name != null && (name.isEmpty() || store.userNameTaken(name, user))) {
                    throw new Router.Fail(name.isEmpty() ? "用户名不能为空" : "用户名已存在");
                }
                if (name != null) {
                    user.userName = name;
                }
                if (gender != null) {
                    user.gender = gender;
                }
                if (req.get("headPhoto") != null) {
                    user.portrait = req.get("headPhoto");
                }
            }
            return "";
        });

        // SettingActivity / VersionUpdateActivity (BaseAsyncTask 288): the catalogue's current
        // version of the platform (type) by name, and its download address.
        r.model("app2/?url=basic/update_version", req -> {
            JsonObject version = StartRoutes.version(store, req.get("type", "android"));
            Map<String, String> m = new LinkedHashMap<>();
            m.put("new_version", Store.str(version, "name"));
            m.put("url", store.url(Store.str(version, "url")));
            return m;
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
        // name (step) and contact phone (user_id), as AccountAppealResultActivity sends them. Both
        // take the code that api/huiYuanSendSms sent to the contact phone.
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
            if (!store.useCode(a.get("phone"), req.get("code"))) {
                throw new Router.Fail("验证码错误");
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
            if (!store.useCode(phone, req.get("code"))) {
                throw new Router.Fail("验证码错误");
            }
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
            applyRealName(store, user, req, "name", "ic_number", "card_front_url", "card_back_url");
            Map<String, String> m = new LinkedHashMap<>();
            m.put("authUrl", store.url("/esign/realname/" + user.userId));
            return m;
        });
        // The same application from ApplyForAuthenticationTwoActivity (with the photo of the user
        // holding the card), a resubmission of the user's own application (auth_id), and the
        // older BuyerApproveActivity (BaseAsyncTask 229, name and number only).
        r.respose("api/authUserAdd", req -> {
            applyRealName(store, req.requireUser(), req, "truth_name", "card_id", "card_front", "card_back", "card_person_url");
            return "";
        });
        r.respose("api/authUserAddAgain", req -> {
            Store.User user = req.requireUser();
            if (user.realName == null || !user.userId.equals(req.get("auth_id"))) {
                throw new Router.Fail("认证信息不存在");
            }
            applyRealName(store, user, req, "truth_name", "card_id", "card_front", "card_back", "card_person_url");
            return "";
        });
        r.model("app2/?url=user/realName", req -> {
            applyRealName(store, req.requireUser(), req, "real_name", "id_card");
            return "";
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
                Map<String, Object> m = new LinkedHashMap<>();
                synchronized (store) {
                    m.put("truth_name", user.realName);
                    m.put("card_id", user.realNameApplication.getOrDefault("card_id", ""));
                    m.put("auth_status", String.valueOf(user.auth));
                    m.put("refuse_reason", "");
                    m.put("exp_time", user.realNameApplication.getOrDefault("exp_time", ""));
                }
                return m;
            });
        }

        // Help centre: the articles of the catalogue.
        r.respose("api/getHelpCenterList", req -> store.list("help"));
    }

    /** Moves the user to the phone of the request once the SMS code sent to it (when the screen sends one) checks out. */
    private static Object changePhone(Store store, Req req, String phoneField, String codeField) {
        Store.User user = req.requireUser();
        String phone = req.get(phoneField, "");
        if (!UserRoutes.isPhone(phone)) {
            throw new Router.Fail("请输入正确的11位手机号");
        }
        if (codeField != null && !store.useCode(phone, req.get(codeField))) {
            throw new Router.Fail("验证码错误");
        }
        if (!store.changePhone(user, phone)) {
            throw new Router.Fail("该手机号已被注册");
        }
        return "";
    }

    /**
     * A real-name application under the screen's field names: the name, the ID number and the
     * photos it sends (with exp_time when sent) put the user under review (auth 1).
     */
    private static void applyRealName(Store store, Store.User user, Req req, String nameField, String cardField, String... photoFields) {
        String name = req.get(nameField, "");
        String card = req.get(cardField, "");
        if (name.isEmpty()) {
            throw new Router.Fail("请输入姓名");
        }
        if (!card.matches("\\d{17}[\\dXx]|\\d{15}")) {
            throw new Router.Fail("请输入正确的身份证号码");
        }
        for (String photo : photoFields) {
            if (req.get(photo, "").isEmpty()) {
                throw new Router.Fail("请上传身份证照片");
            }
        }
        synchronized (store) {
            user.realNameApplication.clear();
            user.realNameApplication.put("card_id", card);
            user.realNameApplication.put("exp_time", req.get("exp_time", ""));
            for (String photo : photoFields) {
                user.realNameApplication.put(photo, req.get(photo));
            }
            user.realName = name;
            user.auth = 1;
        }
    }

    static JsonObject protocol(Store store, String type) {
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
