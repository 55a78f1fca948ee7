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

    /** The first goods of the catalogue. */
    protected static String firstGoodsId() {
        return server.store().list("goods").get(0).getAsJsonObject().get("goods_id").getAsString();
    }
}
