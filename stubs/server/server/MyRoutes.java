// Stand-in server: routes of the My tab — member details with order counters, verification state.
package server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * My tab: the member details (name, picture, shop state and the order counters computed from the
 * user's orders) and the real-name verification state.
 */
final class MyRoutes implements Routes.Part {
    @Override
    public void register(Router r, Store store) {
        r.respose("api/getmemberDetail", req -> {
            Store.User user = req.requireUser();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("user_name", user.userName);
            m.put("nick_name", user.nickName);
            m.put("portrait", store.url(user.portrait));
            m.put("email", "");
            m.put("phone_mob", user.phone);
            m.put("real_name", user.realName == null ? "" : user.realName);
            m.put("pay_code", "");
            m.put("auth", String.valueOf(user.auth));
            m.put("personal_refuse_reason", "");
            m.put("isSetPayPsd", user.payPassword == null ? 0 : 1);
            m.put("is_store", user.isStore);
            m.put("store_refuse_reason", "");
            m.put("pay_count", "0");
            m.put("wait_pay", "0");
            m.put("after_count", "0");
            m.put("all", String.valueOf(user.orders.size()));
            for (String status : new String[]{"fk", "fh", "sh", "pj", "after"}) {
                m.put(status, String.valueOf(count(user, status)));
            }
            return m;
        });

        r.respose("api/getAuthInfo", req -> {
            Store.User user = req.requireUser();
            if (user.realName == null) {
                throw new Router.Fail("未提交认证");
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("phone_mob", user.phone);
            m.put("real_name", user.realName);
            m.put("auth", user.auth);
            return m;
        });

    }

    private static int count(Store.User user, String status) {
        int n = 0;
        for (Map<String, String> order : user.orders) {
            if (status.equals(order.get("status"))) {
                n++;
            }
        }
        return n;
    }
}
