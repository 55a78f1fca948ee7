// Stand-in server: routes of the home and classify tabs — banners, channels, guess-you-like, categories.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Home tab: banners by place (type) and category, the channel sections built from the category
 * tree and its goods, headlines and the markets of the user's city, guess-you-like, the unread
 * notice count. Classify tab: the three-level category tree.
 */
final class HomeRoutes implements Routes.Part {
    @Override
    public void register(Router r, Store store) {
        // type: 1 home, 2 classify (cate_id = top category), 3 market list, 4 data query.
        r.respose("home.php/api/ads/ads", req -> banners(store, req.get("type", ""), req.get("cate_id", "")));

        r.respose("home.php/api/index/index", req -> {
            Map<String, Object> m = new LinkedHashMap<>();
            List<Object> tribes = new ArrayList<>();
            for (JsonElement t : store.list("categories")) {
                JsonObject top = t.getAsJsonObject();
                List<Object> subcats = new ArrayList<>();
                for (JsonElement s : top.getAsJsonArray("children")) {
                    JsonObject second = s.getAsJsonObject();
                    List<Object> goods = new ArrayList<>();
                    for (JsonObject g : goodsUnder(store, second)) {
                        Map<String, Object> gm = new LinkedHashMap<>();
                        gm.put("goods_id", Store.str(g, "goods_id"));
                        gm.put("goods_name", Store.str(g, "goods_name"));
                        gm.put("price", ShopServiceRoutes.salePrice(g));
                        gm.put("url", store.url(Store.str(g, "image")));
                        goods.add(gm);
                    }
                    Map<String, Object> sm = new LinkedHashMap<>();
                    sm.put("cate_id", Store.str(second, "cate_id"));
                    sm.put("ap_name", Store.str(second, "cate_name"));
                    sm.put("goods", goods);
                    subcats.add(sm);
                }
                Map<String, Object> tm = new LinkedHashMap<>();
                tm.put("cate_id", Store.str(top, "cate_id"));
                tm.put("subcat", subcats);
                tm.put("ad", banners(store, "2", Store.str(top, "cate_id")));
                tribes.add(tm);
            }
            List<Object> headAds = new ArrayList<>();
            for (JsonElement h : store.list("headlines")) {
                JsonObject headline = h.getAsJsonObject();
                Map<String, Object> hm = new LinkedHashMap<>();
                hm.put("id", Store.str(headline, "id"));
                hm.put("name", Store.str(headline, "name"));
                hm.put("link", Store.str(headline, "link"));
                headAds.add(hm);
            }
            // clieck is the city code of the user's location: only that city's markets, all of
            // them before the location is known.
            String city = req.get("clieck", "");
            List<Object> markets = new ArrayList<>();
            for (JsonElement e : store.list("markets")) {
                JsonObject market = e.getAsJsonObject();
                if (city.isEmpty() || city.equals(Store.str(market, "city_code"))) {
                    Map<String, Object> mm = new LinkedHashMap<>();
                    mm.put("cate_id", Store.str(market, "cate_id"));
                    mm.put("cate_name", Store.str(market, "cate_name"));
                    mm.put("scategtory_logo", store.url(Store.str(market, "logo")));
                    markets.add(mm);
                }
            }
            m.put("tribe", tribes);
            m.put("head_ads", headAds);
            m.put("recommend_market", markets);
            return m;
        });

        // default_image a path: YouLikeFagment puts the host in front, the home tab and the goods page
        // take a path or an address.
        r.respose("home.php/api/index/guess_like", req -> imagePaths(store, guessLike(store, req)));
        // The same list paged (CommodityPastDueActivity: page, pageSize; its grid puts the host in front).
        r.model("app2/?url=basic/guesslike", req -> {
            int page = Math.max(1, req.getInt("page", 1));
            int size = Math.max(1, req.getInt("pageSize", 10));
            req.params.put("num", String.valueOf(page * size));
            List<?> all = guessLike(store, req);
            List<Object> list = new ArrayList<>();
            list.addAll(all.subList(Math.min(all.size(), (page - 1) * size), all.size()));
            return imagePaths(store, list);
        });

        r.respose("api/getSystemNum", req -> req.requireUser().unreadNotices.size());

        r.respose("app2/?url=basic/goods_all_category", req -> {
            List<Object> tops = new ArrayList<>();
            for (JsonElement t : store.list("categories")) {
                JsonObject top = t.getAsJsonObject();
                List<Object> seconds = new ArrayList<>();
                for (JsonElement s : top.getAsJsonArray("children")) {
                    JsonObject second = s.getAsJsonObject();
                    List<Object> thirds = new ArrayList<>();
                    for (JsonElement th : second.getAsJsonArray("children")) {
                        thirds.add(category(store, th.getAsJsonObject()));
                    }
                    Map<String, Object> sm = category(store, second);
                    sm.put("third_category", thirds);
                    seconds.add(sm);
                }
                Map<String, Object> tm = category(store, top);
                tm.put("second_category", seconds);
                tops.add(tm);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("top_category", tops);
            m.put("ads", banners(store, "2", "0"));
            return m;
        });
    }

    /** The best sellers on sale, as many as asked (num), without goods already in the user's cart. */
    static List<Object> guessLike(Store store, Req req) {
        int num = req.getInt("num", 10);
        Store.User user = req.user();
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : store.list("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (SellerRoutes.state(g) == 1 && (user == null || !inCart(store, user, Store.str(g, "goods_id")))) {
                all.add(g);
            }
        }
        all.sort(Comparator.comparingInt((JsonObject g) -> g.get("sales").getAsInt()).reversed());
        List<Object> list = new ArrayList<>();
        for (JsonObject g : all.subList(0, Math.min(num, all.size()))) {
            list.add(goodsCard(store, g));
        }
        return list;
    }

    /** The goods cards with default_image as a path on this server. */
    @SuppressWarnings("unchecked")
    private static List<Object> imagePaths(Store store, List<Object> cards) {
        for (Object card : cards) {
            Map<String, Object> m = (Map<String, Object>) card;
            m.put("default_image", store.path((String) m.get("default_image")));
        }
        return cards;
    }

    static List<Object> banners(Store store, String type, String cateId) {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : store.list("banners")) {
            JsonObject b = e.getAsJsonObject();
            if (type.equals(Store.str(b, "type")) && cateId.equals(Store.str(b, "cate_id"))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("url", store.url(Store.str(b, "image")));
                m.put("link", Store.str(b, "link"));
                list.add(m);
            }
        }
        return list;
    }

    private static Map<String, Object> category(Store store, JsonObject c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("cate_id", Store.str(c, "cate_id"));
        m.put("cate_name", Store.str(c, "cate_name"));
        m.put("imagenail", store.url(Store.str(c, "image")));
        return m;
    }

    /** Goods whose category is this category or lies under it, best sellers first. */
    static List<JsonObject> goodsUnder(Store store, JsonObject category) {
        List<String> ids = new ArrayList<>();
        collectIds(category, ids);
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.list("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (ids.contains(Store.str(g, "cate_id"))) {
                list.add(g);
            }
        }
        list.sort(Comparator.comparingInt((JsonObject g) -> g.get("sales").getAsInt()).reversed());
        return list;
    }

    private static void collectIds(JsonObject category, List<String> ids) {
        ids.add(Store.str(category, "cate_id"));
        if (category.has("children")) {
            for (JsonElement e : category.getAsJsonArray("children")) {
                collectIds(e.getAsJsonObject(), ids);
            }
        }
    }

    /** The lowest spec price of a goods, e.g. "59.00". */
    static String lowestPrice(JsonObject goods) {
        BigDecimal lowest = null;
        for (JsonElement e : goods.getAsJsonArray("specs")) {
            BigDecimal p = new BigDecimal(Store.str(e.getAsJsonObject(), "price"));
            if (lowest == null || p.compareTo(lowest) < 0) {
                lowest = p;
            }
        }
        return lowest == null ? "0.00" : lowest.setScale(2).toPlainString();
    }

    /**
     * GuessULikeBean: goods_id, goods_name, price (under the shop's discounts: most of its screens show
     * the price alone), discount ("0.00", the price holds it), default_image, store_type.
     */
    static Map<String, Object> goodsCard(Store store, JsonObject g) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("goods_id", Store.str(g, "goods_id"));
        m.put("goods_name", Store.str(g, "goods_name"));
        m.put("price", ShopServiceRoutes.salePrice(g));
        m.put("discount", "0.00");
        m.put("default_image", store.url(Store.str(g, "image")));
        m.put("store_type", Store.str(store.shop(Store.str(g, "store_id")), "store_type"));
        return m;
    }

    private static boolean inCart(Store store, Store.User user, String goodsId) {
        for (Store.CartItem item : store.cart(user)) {
            if (item.goodsId.equals(goodsId)) {
                return true;
            }
        }
        return false;
    }
}
