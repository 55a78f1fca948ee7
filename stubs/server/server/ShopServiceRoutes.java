// Stand-in server: routes of the seller's service work — after-sale handling, comment replies, promotions.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The seller's side of the buyers' after-sale cases (read from and written to the buyers' orders
 * in Store.User.orders, the same state the buyer's screens read), comment replies and promotions.
 * A seller holds a catalogue shop (store_id) recorded here by {@link #openShop}.
 */
public final class ShopServiceRoutes implements Routes.Part {
    /** Seller user id to the store_id of the shop they hold. */
    private static final Map<String, String> SHOPS = new LinkedHashMap<>();

    /** The user holds this catalogue shop from now on (as if their shop had been opened). */
    public static synchronized void openShop(Store.User user, String storeId) {
        SHOPS.put(user.userId, storeId);
        user.isStore = "2";
    }

    static synchronized String shopOf(Store.User user) {
        String storeId = SHOPS.get(user.userId);
        if (storeId == null) {
            throw new Router.Fail("您还没有店铺");
        }
        return storeId;
    }

    @Override
    public void register(Router r, Store store) {
        registerAfterSale(r, store);
    }

    // ---- after-sale handling ----

    /** One after-sale case: the buyer, their order and the order line (rec_id). */
    private static final class Case {
        Store.User buyer;
        Map<String, String> order;
        JsonObject line;
        String recId;

        String get(String field) {
            return order.get("after_" + recId + "_" + field);
        }

        /** The seller has answered the buyer's latest word. */
        boolean answered() {
            JsonArray replies = new JsonParser().parse(get("replies")).getAsJsonArray();
            return replies.size() > 0
                    && "1".equals(Store.str(replies.get(replies.size() - 1).getAsJsonObject(), "user_type"));
        }
    }

    /** The after-sale cases on the orders of the seller's shop, newest first. */
    private static List<Case> cases(Store store, String storeId) {
        List<Case> all = new ArrayList<>();
        for (Store.User buyer : store.users()) {
            for (int i = buyer.orders.size() - 1; i >= 0; i--) {
                Map<String, String> order = buyer.orders.get(i);
                if (!storeId.equals(order.get("store_id"))) {
                    continue;
                }
                for (JsonElement e : new JsonParser().parse(order.get("goods")).getAsJsonArray()) {
                    Case c = new Case();
                    c.buyer = buyer;
                    c.order = order;
                    c.line = e.getAsJsonObject();
                    c.recId = Store.str(c.line, "rec_id");
                    if (c.get("sn") != null) {
                        all.add(c);
                    }
                }
            }
        }
        return all;
    }

    private static Case findCase(Store store, Req req, String recId) {
        for (Case c : cases(store, shopOf(req.requireUser()))) {
            if (c.recId.equals(recId)) {
                return c;
            }
        }
        throw new Router.Fail("售后单不存在");
    }

    private static void registerAfterSale(Router r, Store store) {
        // Pending: the buyer has the last word (the request or a reply); finished: the seller has
        // answered it.
        r.respose("api/shop/getWaitSaleShouHouList", req -> caseList(store, req, false));
        r.respose("api/shop/getSaleShouHouList", req -> caseList(store, req, true));

        // One case for the seller (id = asId, the order line's rec_id): the order, the request and
        // the thread newest first, ending with the buyer's request itself.
        r.respose("api/shop/getSaleServiceDetail", req -> {
            synchronized (store) {
                Case c = findCase(store, req, req.get("id", ""));
                JsonObject shop = store.shop(c.order.get("store_id"));
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("order_sn", c.order.get("order_sn"));
                m.put("store_id", c.order.get("store_id"));
                m.put("store_name", Store.str(shop, "store_name"));
                m.put("goods_id", Store.str(c.line, "goods_id"));
                m.put("goods_name", Store.str(c.line, "goods_name"));
                m.put("goods_image", store.url(Store.str(c.line, "image")));
                m.put("quantity", Store.str(c.line, "quantity"));
                m.put("create_time", c.get("time"));
                m.put("type", c.get("type"));
                Map<String, Object> buyer = new LinkedHashMap<>();
                buyer.put("user_name", c.buyer.userName);
                buyer.put("phone_mob", c.get("phone"));
                m.put("user_info", buyer);
                Map<String, Object> sale = new LinkedHashMap<>();
                sale.put("as_id", c.recId);
                sale.put("after_sale_sn", c.get("sn"));
                sale.put("after_sale_status", c.get("status"));
                sale.put("platform_status", "0");
                sale.put("dispute_status", "0");
                m.put("sale_data", sale);
                JsonArray thread = new JsonArray();
                JsonArray replies = new JsonParser().parse(c.get("replies")).getAsJsonArray();
                for (int i = replies.size() - 1; i >= 0; i--) {
                    thread.add(replies.get(i));
                }
                JsonObject request = OrderRoutes.reply("0", c.buyer.nickName, c.get("problem"), c.get("images"));
                request.addProperty("create_time", c.get("time"));
                thread.add(request);
                m.put("reply", thread);
                return m;
            }
        });

        // The seller's answer in a case (after_sale_id = asId, reply, descri_pic): added to the
        // thread the buyer reads.
        r.respose("api/shop/addSaleReply", req -> {
            String content = req.get("reply", "").trim();
            if (content.isEmpty()) {
                throw new Router.Fail("请输入回复内容");
            }
            synchronized (store) {
                Case c = findCase(store, req, req.get("after_sale_id", ""));
                String key = "after_" + c.recId + "_replies";
                JsonArray history = new JsonParser().parse(c.order.get(key)).getAsJsonArray();
                history.add(OrderRoutes.reply("1", Store.str(store.shop(c.order.get("store_id")), "store_name"),
                        content, req.get("descri_pic", "")));
                c.order.put(key, history.toString());
            }
            return "";
        });
    }

    private static Object caseList(Store store, Req req, boolean finished) {
        List<Object> rows = new ArrayList<>();
        synchronized (store) {
            for (Case c : cases(store, shopOf(req.requireUser()))) {
                if (c.answered() != finished) {
                    continue;
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("asId", c.recId);
                m.put("afterSaleSn", c.get("sn"));
                m.put("afterSaleStatus", c.get("status"));
                m.put("type", c.get("type"));
                m.put("createTime", c.get("time"));
                Map<String, Object> order = new LinkedHashMap<>();
                order.put("buyerName", c.buyer.userName);
                m.put("order", order);
                Map<String, Object> goods = new LinkedHashMap<>();
                goods.put("goodsImage", store.url(Store.str(c.line, "image")));
                goods.put("goodsName", Store.str(c.line, "goods_name"));
                goods.put("quantity", Store.str(c.line, "quantity"));
                goods.put("afterDate", "");
                m.put("orderGoods", goods);
                rows.add(m);
            }
        }
        int page = Math.max(1, req.getInt("page", 1));
        int size = Math.max(1, req.getInt("page_size", 10));
        int from = Math.min(rows.size(), (page - 1) * size);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }
}
