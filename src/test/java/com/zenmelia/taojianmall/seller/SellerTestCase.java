package com.zenmelia.taojianmall.seller;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenmelia.taojianmall.AppTestCase;
import com.zenmelia.taojianmall.obj.User;
import com.zenmelia.taojianmall.util.UserUtils;

import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.SellerRoutes;
import server.ShopRoutes;
import server.Store;

/**
 * Seller tests: fresh users on the stand-in server, the seller logged in the way the app's log-in
 * stores it and holding a shop of their own; buyers order the shop's goods through the buyer's routes.
 */
public abstract class SellerTestCase extends AppTestCase {
    private static int nextPhone = (int) (System.nanoTime() % 1000000);

    /** A fresh user registered on the server. */
    protected static Store.User newUser() {
        return server.store().register(String.format("135%08d", nextPhone++), null, "secret1");
    }

    /**
     * A fresh user, logged in (token and data stored as LoginActivity stores them), who applied
     * for a shop that the platform approved (the shop-opening part's route and its review stand-in).
     */
    protected static Store.User logIn() throws Exception {
        Store.User user = newUser();
        logInAs(user);
        post(UserUtils.getToken(), "api/authPersonAdd", "operator_name=" + URLEncoder.encode("李四", "UTF-8")
                + "&operator_phone=" + user.phone);
        ShopRoutes.approve(server.store(), user);
        return user;
    }

    /** Stores the user's new token and data in the app, as LoginActivity does. */
    protected static String logInAs(Store.User user) {
        String token = server.store().login(user);
        UserUtils.setToken(token);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("user_id", user.userId);
        data.put("user_name", user.userName);
        data.put("phone_mob", user.phone);
        Gson gson = new Gson();
        UserUtils.setUserData(gson.fromJson(gson.toJson(data), User.class));
        return token;
    }

    /** The seller's shop id. */
    protected static String shopOf(Store.User seller) {
        return SellerRoutes.storeId(server.store(), seller);
    }

    /**
     * The logged-in seller publishes a goods item on sale (quick publish) under the catalogue's last
     * category (other tests count the goods of the first one); its catalogue entry.
     */
    public static JsonObject publish(Store.User seller, String name, String price) throws Exception {
        post(UserUtils.getToken(), "api/shop/simplePostGoods", "goods_name=" + URLEncoder.encode(name, "UTF-8")
                + "&goods_price=" + price + "&cate_id=312&goods_images=/uploads/a.jpg&goods_type=1");
        List<JsonObject> goods = SellerRoutes.goodsOf(server.store(), shopOf(seller));
        return goods.get(goods.size() - 1);
    }

    /** A fresh buyer (with an address) orders quantity pieces of the goods' first spec; the buyer's order. */
    public static Map<String, String> buyerOrder(JsonObject goods, int quantity, String payment) throws Exception {
        Store.User buyer = newUser();
        Map<String, String> address = new LinkedHashMap<>();
        address.put("addr_id", "a" + buyer.userId);
        address.put("consignee", "王五");
        address.put("phone_mob", buyer.phone);
        address.put("address", "陕西省西安市雁塔区");
        address.put("detailed_address", "科技路1号");
        address.put("is_default", "1");
        buyer.addresses.add(address);
        if ("3".equals(payment)) {
            buyer.credit.put("limit", "5000.00"); // monthly payment needs a granted credit limit
        }
        String spec = goods.getAsJsonArray("specs").get(0).getAsJsonObject().get("spec_id").getAsString();
        post(server.store().login(buyer), "api/toSubmiOrder", "cart_ids=" + URLEncoder.encode("[{\"goods_id\":\""
                + goods.get("goods_id").getAsString() + "\",\"spec_price_id\":\"" + spec + "\",\"quantity\":\"" + quantity
                + "\"}]", "UTF-8") + "&address_id=&payment=" + payment);
        return buyer.orders.get(buyer.orders.size() - 1);
    }

    /** The buyer of an order. */
    public static Store.User buyerOf(Map<String, String> order) {
        for (Store.User user : server.store().users()) {
            if (user.orders.contains(order)) {
                return user;
            }
        }
        throw new AssertionError("no buyer");
    }

    /** Posts a form to a route of the stand-in server with this token, as the app's requests do; the answer. */
    public static String post(String token, String path, String form) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.url() + "/" + path).openConnection();
        c.setDoOutput(true);
        c.setRequestMethod("POST");
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(("token=" + token + "&" + form).getBytes("UTF-8"));
        try (java.util.Scanner in = new java.util.Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            String answer = in.hasNext() ? in.next() : "";
            if (!answer.contains("success")) {
                throw new AssertionError(path + ": " + answer);
            }
            return answer;
        }
    }

    /** Lays a list out and clicks a child view of one of its items, as a tap would. */
    protected static void clickInItem(android.support.v7.widget.RecyclerView list, int position, int childId) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(childId).performClick();
    }
}
