// Stand-in server: users — SMS codes, sign-up by code, log-in by password or code, tokens.
package server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Users. A phone registers on its first log-in by SMS code (RegisterActivity and the code log-in
 * of LoginActivity); a password is set through the forgotten-password screen; log-in (and the
 * login-password check) checks it and answers a new token, which later calls send as "token"
 * until the user logs out.
 */
final class UserRoutes implements Routes.Part {
    @Override
    public void register(Router r, Store store) {
        // SMS codes: the code is kept for the phone (tests read Store.lastCode).
        r.respose("api/smsSignup", req -> sendCode(store, req.get("phone")));
        r.respose("api/sendSms", req -> sendCode(store, req.get("phone")));
        r.respose("api/memberSms", req -> sendCode(store, req.requireUser().phone));

        r.respose("api/loginByCode", req -> {
            String phone = req.get("phone", "");
            if (!isPhone(phone)) {
                throw new Router.Fail("请输入正确的11位手机号");
            }
            if (!store.useCode(phone, req.get("code"))) {
                throw new Router.Fail("验证码错误");
            }
            Store.User user = store.user(phone);
            if (user == null) {
                user = store.register(phone, null, null);
            }
            return store.login(user);
        });

        r.respose("api/login", req -> {
            Store.User user = store.user(req.get("phone", ""));
            if (user == null || !passwordIs(user, req.get("pwd"))) {
                throw new Router.Fail("账号或密码错误");
            }
            return store.login(user);
        });
        // VerifyPayPwdActivity checks the login password before the bound phone changes.
        r.respose("api/toCheckLoginMiMa", req -> {
            if (!passwordIs(req.requireUser(), req.get("password"))) {
                throw new Router.Fail("登录密码错误");
            }
            return "";
        });

        // Sets a new password after checking the SMS code sent to the phone.
        r.respose("api/toForGetMiMa", req -> {
            Store.User user = userOfCode(store, req);
            String password = req.get("password", "");
            if (password.length() < 6) {
                throw new Router.Fail("密码不能少于6位");
            }
            user.password = password;
            return "";
        });

        // ImplForgetPassActivity.toXiuGaiMiMa (which no screen calls) sends the phone and its SMS
        // code but no password: the code is checked and used up, the password stays.
        r.respose("api/toXiuGaiMiMa", req -> {
            userOfCode(store, req);
            return "";
        });

        // AccountManagerActivity (BaseAsyncTask 289): the token stops working.
        r.model("app2/?url=user/logout", req -> {
            store.logout(req.token());
            return "";
        });

        r.respose("api/checkToken", req -> {
            req.requireUser();
            return "";
        });

        r.respose("api/usernameExist", req -> {
            String name = req.get("name", "");
            if (name.isEmpty()) {
                throw new Router.Fail("请输入用户名");
            }
            Store.User me = req.user();
            if (store.userNameTaken(name, me)) {
                throw new Router.Fail("用户名已存在");
            }
            return "";
        });

        r.respose("api/getUser", req -> userData(store, req.requireUser()));
        r.respose("api/userInfo", req -> userData(store, req.requireUser()));
    }

    private static Object sendCode(Store store, String phone) {
        if (!isPhone(phone)) {
            throw new Router.Fail("请输入正确的11位手机号");
        }
        store.sendCode(phone);
        return "";
    }

    /** The registered user of the request's phone, once the SMS code sent to it checks out. */
    private static Store.User userOfCode(Store store, Req req) {
        String phone = req.get("phone", "");
        Store.User user = store.user(phone);
        if (user == null) {
            throw new Router.Fail("该手机号未注册");
        }
        if (!store.useCode(phone, req.get("code"))) {
            throw new Router.Fail("验证码错误");
        }
        return user;
    }

    private static boolean passwordIs(Store.User user, String password) {
        return user.password != null && user.password.equals(password);
    }

    static boolean isPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    /**
     * The User bean of the app: user_name, portrait (a path: the screens put the host in front),
     * integral, store, has_cashpwd (the wallet's pay password), auth_store, gender and the real-name
     * application (auth_personal, null before one is sent).
     */
    static Map<String, Object> userData(Store store, Store.User user) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("user_id", user.userId);
        m.put("user_name", user.userName);
        m.put("nick_name", user.nickName);
        m.put("phone_mob", user.phone);
        m.put("portrait", store.path(user.portrait));
        m.put("integral", String.valueOf(user.integral));
        m.put("has_cashpwd", user.payPassword == null ? "0" : "1");
        m.put("auth_store", ShopRoutes.certification(store, user));
        m.put("store", null);
        m.put("gender", user.gender);
        Map<String, Object> auth = null;
        synchronized (store) {
            if (user.realName != null) {
                auth = new LinkedHashMap<>();
                auth.put("auth_id", user.userId);
                auth.put("auth_status", String.valueOf(user.auth));
                auth.put("truth_name", user.realName);
                auth.put("cardID", user.realNameApplication.getOrDefault("card_id", ""));
            }
        }
        m.put("auth_personal", auth);
        m.putAll(VehicleRoutes.userFields(store, user));
        return m;
    }
}
