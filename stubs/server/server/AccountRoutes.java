// Stand-in server: routes of the account part — codes for the password reset, agreement pages,
// shipping addresses, nickname and picture, feedback and the help centre.
package server;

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
    /** Pictures uploaded through api/uploadImage1, by their path on this server. */
    private final Map<String, byte[]> uploads = new LinkedHashMap<>();

    @Override
    public void register(Router r, Store store) {
        // The forgotten-password screen asks for a code to the phone typed in.
        r.respose("api/huiYuanSendSms", req -> {
            String phone = req.get("phone", "");
            if (!UserRoutes.isPhone(phone)) {
                throw new Router.Fail("请输入正确的11位手机号");
            }
            if (store.user(phone) == null) {
                throw new Router.Fail("该手机号未注册");
            }
            store.sendCode(phone);
            return "";
        });

        // Agreement pages by number (XieYiReadActivity.start(context, 1)) or key ("privacy").
        r.respose("api/getUserProtocal", req -> protocol(store, req.get("type", "")));
        r.respose("api/getUserProtocal2", req -> protocol(store, req.get("type", "")));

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
