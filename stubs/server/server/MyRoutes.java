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
            // The shop tiles' badges: the shop's orders to pay and to ship, its open after-sale cases.
            String storeId = SellerRoutes.storeId(store, user);
            int[] open = storeId == null ? new int[2] : SellerRoutes.openOrders(store, storeId);
            m.put("pay_count", String.valueOf(open[1]));
            m.put("wait_pay", String.valueOf(open[0]));
            m.put("after_count", String.valueOf(storeId == null ? 0 : openAfterSales(store, storeId)));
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

    /** After-sale cases on the shop's orders where the buyer has the last word (as ShopServiceRoutes lists them pending). */
    private static int openAfterSales(Store store, String storeId) {
        int n = 0;
        synchronized (store) {
            for (Store.User buyer : store.users()) {
                for (Map<String, String> order : buyer.orders) {
                    if (!storeId.equals(order.get("store_id"))) {
                        continue;
                    }
                    for (String key : order.keySet()) {
                        if (key.startsWith("after_") && key.endsWith("_replies")) {
                            com.google.gson.JsonArray replies = new com.google.gson.JsonParser().parse(order.get(key)).getAsJsonArray();
                            n += replies.size() > 0 && "1".equals(Store.str(replies.get(replies.size() - 1).getAsJsonObject(), "user_type")) ? 0 : 1;
                        }
                    }
                }
            }
        }
        return n;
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
