package com.zenmelia.taojianmall.seller;

import com.google.gson.Gson;
import com.zenmelia.taojianmall.AppTestCase;
import com.zenmelia.taojianmall.obj.User;
import com.zenmelia.taojianmall.util.UserUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import server.Store;

/** Seller tests: fresh users on the stand-in server, the seller logged in the way the app's log-in stores it. */
public abstract class SellerTestCase extends AppTestCase {
    private static int nextPhone = (int) (System.nanoTime() % 1000000);

    /** A fresh user registered on the server. */
    protected static Store.User newUser() {
        return server.store().register(String.format("138%08d", nextPhone++), null, "secret1");
    }

    /** A fresh user, logged in: its token and data stored as LoginActivity stores them. */
    protected static Store.User logIn() {
        Store.User user = newUser();
        UserUtils.setToken(server.store().login(user));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("user_id", user.userId);
        data.put("user_name", user.userName);
        data.put("phone_mob", user.phone);
        Gson gson = new Gson();
        UserUtils.setUserData(gson.fromJson(gson.toJson(data), User.class));
        return user;
    }

    /** Posts a form to a route of the stand-in server with the stored token, as the app's requests do. */
    protected static void post(String path, String form) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.url() + "/" + path).openConnection();
        c.setDoOutput(true);
        c.setRequestMethod("POST");
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(("token=" + UserUtils.getToken() + "&" + form).getBytes("UTF-8"));
        c.getInputStream().close();
    }

    /** Lays a list out and clicks a child view of one of its items, as a tap would. */
    protected static void clickInItem(android.support.v7.widget.RecyclerView list, int position, int childId) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(childId).performClick();
    }

    /** The first goods of the catalogue. */
    protected static String firstGoodsId() {
        return server.store().list("goods").get(0).getAsJsonObject().get("goods_id").getAsString();
    }
}
