// Stand-in server: routes of browsing goods, the goods page, headlines, markets and shops.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Goods lists (by category, keyword, sort and price), search keywords, the goods page (detail,
 * specs, hot goods, favourites, reviews and their replies, price-drop alerts), headlines, markets
 * and their shops, a shop's home, goods and categories. Saved goods, viewed goods and followed shops
 * are the user's records (Store.User.savedGoods, viewedGoods, savedStores, which the saved-items
 * screens read too; a saved goods' collect id is its goods id); reviews and alerts are kept here.
 */
final class BrowseRoutes implements Routes.Part {
    /** Reviews of goods (from the catalogue) with the replies and likes sent since. */
    private final List<Map<String, Object>> reviews = new ArrayList<>();
    /** Price-drop alerts: user id -> goods id -> hoped price. */
    private final Map<String, Map<String, String>> alerts = new LinkedHashMap<>();
    /** How often each keyword was searched. */
    private final Map<String, Integer> searches = new LinkedHashMap<>();

    @Override
    public void register(Router r, Store store) {
        for (JsonElement e : store.list("goods_reviews")) {
            JsonObject c = e.getAsJsonObject();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("evaId", Store.str(c, "eva_id"));
            m.put("goodsId", Store.str(c, "goods_id"));
            m.put("userImage", store.url(Store.str(c, "portrait")));
            m.put("userName", Store.str(c, "user_name"));
            m.put("createTime", Store.str(c, "create_time"));
            m.put("holistic", Store.str(c, "holistic"));
            m.put("content", Store.str(c, "content"));
            m.put("images", new ArrayList<Object>());
            m.put("specName", Store.str(c, "spec_name"));
            m.put("evaNum", "0");
            m.put("likenum", "0");
            m.put("reply", new ArrayList<Object>());
            reviews.add(m);
        }
        // Two callers share this route. The category list sends category_id (the category),
        // keyword, brand_id/sort_type (lowest/highest price), sort and the options its 筛选 picked
        // (the goods carry each, see carriesAll); the goods list of a search
        // sends category_iD (its order_by: 1 newest, 3 sales, 4 price down, 5 price up),
        // brand_id (the keyword) and sort_type (recommended).
        r.respose("api/getcommodityData", req -> {
            String cate = req.get("category_id", "");
            String keyword;
            String order;
            BigDecimal min = null;
            BigDecimal max = null;
            if (!cate.isEmpty()) {
                keyword = req.get("keyword", "");
                order = req.get("sort", "");
                min = price(req.get("brand_id", ""));
                max = price(req.get("sort_type", ""));
            } else {
                keyword = req.get("brand_id", "");
                order = req.get("category_iD", "");
            }
            List<JsonObject> found = new ArrayList<>();
            JsonObject category = cate.isEmpty() ? null : category(store, cate);
            List<JsonObject> pool = category != null ? HomeRoutes.goodsUnder(store, category) : all(store);
            for (JsonObject g : pool) {
                BigDecimal p = new BigDecimal(ShopServiceRoutes.salePrice(g));
                if (!keyword.isEmpty() && !Store.str(g, "goods_name").contains(keyword)) {
                    continue;
                }
                if ((min != null && p.compareTo(min) < 0) || (max != null && p.compareTo(max) > 0)) {
                    continue;
                }
                if (!carriesAll(g, req)) {
                    continue;
                }
                found.add(g);
            }
            sort(found, order);
            return page(found, req.getInt("pagenum", 1), req.getInt("page_size", 10), g -> goodsItem(store, g));
        });

        // Filter attributes of a category (circle_interid): the names its goods carry with their
        // values (see attributes), for the buyer's 筛选 and the seller's 商品属性; each value's id
        // is "name:value", which the list request sends back and the publish form stores.
        r.respose("api/getSxData", req -> {
            String cate = req.get("circle_interid", "");
            Map<String, List<String>> carried = new LinkedHashMap<>();
            synchronized (store) {
                JsonObject category = cate.isEmpty() ? null : categoryOrNull(store, cate);
                for (JsonObject g : category == null ? new ArrayList<JsonObject>() : HomeRoutes.goodsUnder(store, category)) {
                    attributes(g).forEach((name, values) -> values.forEach(v -> carry(carried, name, v)));
                }
            }
            List<Object> attrs = new ArrayList<>();
            carried.forEach((name, values) -> {
                List<Object> options = new ArrayList<>();
                for (String v : values) {
                    Map<String, Object> option = new LinkedHashMap<>();
                    option.put("id", name + ":" + v);
                    option.put("name", v);
                    options.add(option);
                }
                Map<String, Object> attr = new LinkedHashMap<>();
                attr.put("attr_id", name);
                attr.put("name", name);
                attr.put("necessary", "0");
                attr.put("is_mototype_select", "0");
                attr.put("child", options);
                attrs.add(attr);
            });
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("catAttr", attrs);
            m.put("isCarSelect", "0");
            m.put("vehicleModel", new ArrayList<Object>());
            // Ship-from places for publishing goods: the catalogue's cities, then its provinces.
            List<Object> cities = new ArrayList<>();
            List<Object> provinces = new ArrayList<>();
            for (JsonElement p : store.list("cities")) {
                for (JsonElement c : p.getAsJsonObject().getAsJsonArray("cities")) {
                    Map<String, Object> city = new LinkedHashMap<>();
                    city.put("id", Store.str(c.getAsJsonObject(), "id"));
                    city.put("common_city", Store.str(c.getAsJsonObject(), "name"));
                    cities.add(city);
                }
                Map<String, Object> province = new LinkedHashMap<>();
                province.put("id", Store.str(p.getAsJsonObject(), "id"));
                province.put("other_provinces", Store.str(p.getAsJsonObject(), "name"));
                provinces.add(province);
            }
            m.put("commonCity", cities);
            m.put("otherProvinces", provinces);
            return m;
        });

        r.model("app2/?url=basic/add_hot_search", req -> {
            String keyword = req.get("keywords", "").trim();
            if (keyword.isEmpty()) {
                throw new Router.Fail("关键词不能为空");
            }
            synchronized (searches) {
                searches.merge(keyword, 1, Integer::sum);
            }
            // The goods list reads the answer as a list.
            return new ArrayList<Object>();
        });

        // The most searched keywords first.
        r.model("app2/?url=basic/hot_search", req -> {
            List<Map.Entry<String, Integer>> entries;
            synchronized (searches) {
                entries = new ArrayList<>(searches.entrySet());
            }
            entries.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
            List<Object> list = new ArrayList<>();
            for (Map.Entry<String, Integer> e : entries.subList(0, Math.min(10, entries.size()))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("keywords", e.getKey());
                m.put("s_num", String.valueOf(e.getValue()));
                list.add(m);
            }
            return list;
        });

        r.model("home.php/api/goods/goods_detail", req -> detail(store, req));

        r.model("home.php/api/goods/spec_ensure", req -> specs(store, goodsOf(store, req.get("goods_id"))));
        r.respose("api/getSkuData", req -> specs(store, goodsOf(store, req.get("goods_id"))));

        // The best sellers, as many as asked (num).
        r.model("home.php/api/index/hot_goods", req -> {
            List<JsonObject> list = all(store);
            sort(list, "3");
            List<Object> out = new ArrayList<>();
            for (JsonObject g : list.subList(0, Math.min(req.getInt("num", 10), list.size()))) {
                out.add(HomeRoutes.goodsCard(store, g));
            }
            return out;
        });

        // Saving from the goods page; the saved-items part may answer it too (whichever registers first).
        if (!r.has("api/collect")) {
            r.respose("api/collect", req -> {
                Store.User user = req.requireUser();
                String goodsId = Store.str(goodsOf(store, req.get("goods_id")), "goods_id");
                synchronized (user) {
                    if (user.savedGoods.contains(goodsId)) {
                        throw new Router.Fail("该商品已经收藏");
                    }
                    user.savedGoods.add(0, goodsId);
                }
                return goodsId;
            });
        }

        // cid: the collect id of the goods page, or "g<goods id>" as the older saved-goods screens send it.
        r.model("home.php/api/collect/del", req -> {
            Store.User user = req.requireUser();
            String cid = req.get("cid", "");
            synchronized (user) {
                if (!user.savedGoods.remove(cid.startsWith("g") ? cid.substring(1) : cid)) {
                    throw new Router.Fail("该商品未收藏");
                }
            }
            return "";
        });

        r.respose("api/noticePrice", req -> {
            Store.User user = req.requireUser();
            JsonObject goods = goodsOf(store, req.get("goods_id"));
            BigDecimal hope = price(req.get("hope_price", ""));
            if (hope == null) {
                throw new Router.Fail("请输入期望价格");
            }
            if (hope.compareTo(new BigDecimal(ShopServiceRoutes.salePrice(goods))) >= 0) { // the price the page shows
                throw new Router.Fail("期望价格需低于当前价格");
            }
            synchronized (alerts) {
                alerts.computeIfAbsent(user.userId, k -> new LinkedHashMap<>())
                        .put(Store.str(goods, "goods_id"), hope.setScale(2).toPlainString());
            }
            return "";
        });

        // Reviews of a goods; type (the reviews screen's tab + 1) 2 good, 3 middling, 4 poor,
        // 5 with pictures, 6 with a follow-up, else all.
        Router.Handler goodsReviews = req -> {
            String goodsId = req.get("goods_id", "");
            List<Map<String, Object>> mine = allReviews(store, goodsId);
            int good = 0, middle = 0, poor = 0, pictures = 0, followUps = 0;
            List<Map<String, Object>> shown = new ArrayList<>();
            for (Map<String, Object> e : mine) {
                int h = Integer.parseInt((String) e.get("holistic"));
                String kind = h >= 4 ? "2" : h == 3 ? "3" : "4";
                boolean withPictures = !((List<?>) e.get("images")).isEmpty();
                boolean followedUp = followedUp(store, (String) e.get("evaId"));
                good += h >= 4 ? 1 : 0;
                middle += h == 3 ? 1 : 0;
                poor += h <= 2 ? 1 : 0;
                pictures += withPictures ? 1 : 0;
                followUps += followedUp ? 1 : 0;
                String type = req.get("type", "");
                if (!type.matches("[2-6]") || type.equals(kind) || (type.equals("5") && withPictures)
                        || (type.equals("6") && followedUp)) {
                    shown.add(e);
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("countAll", String.valueOf(mine.size()));
            m.put("countG", String.valueOf(good));
            m.put("countM", String.valueOf(middle));
            m.put("countD", String.valueOf(poor));
            m.put("countImg", String.valueOf(pictures));
            m.put("countAdd", String.valueOf(followUps));
            m.put("list", page(shown, req.getInt("page", 1), req.getInt("page_size", 10), e -> e));
            return m;
        };
        r.respose("api/getGoodsEvaluate", goodsReviews);
        // The older reviews screen (EvaluateActivity and its tabs, BaseAsyncTask 114): goods_id,
        // page, pageSize and type 1 all, 2 good, 3 middling, 4 poor, 5 with pictures (as above).
        // The portrait and pictures are paths: the rows put the host in front.
        r.model("home.php/api/goods/goods_evaluate", req -> {
            req.params.put("page_size", req.get("pageSize", "10"));
            @SuppressWarnings("unchecked")
            Map<String, Object> reviews = (Map<String, Object>) goodsReviews.handle(req);
            List<Object> list = new ArrayList<>();
            for (Object o : (List<?>) reviews.get("list")) {
                Map<?, ?> e = (Map<?, ?>) o;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("portrait", store.path((String) e.get("userImage")));
                m.put("user_name", e.get("userName"));
                m.put("addtime", e.get("createTime"));
                m.put("spec", e.get("specName"));
                m.put("content", e.get("content"));
                List<String> images = new ArrayList<>();
                for (Object image : (List<?>) e.get("images")) {
                    images.add(store.path((String) image));
                }
                m.put("images", images);
                list.add(m);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("total", reviews.get("countAll"));
            m.put("good_num", reviews.get("countG"));
            m.put("mid_num", reviews.get("countM"));
            m.put("bad_num", reviews.get("countD"));
            m.put("image_num", reviews.get("countImg"));
            m.put("list", list);
            return m;
        });

        // A review with its replies; the review screen sends the review's id as goods_id.
        r.respose("api/getGoodsEvaluateDetail", req -> {
            Map<String, Object> e = ShopServiceRoutes.orderReview(store, req.get("goods_id", ""));
            e = e != null ? e : review(req.get("goods_id", ""));
            Map<String, Object> m = new LinkedHashMap<>();
            synchronized (reviews) {
                m.put("content", e.get("content"));
                m.put("images", e.get("images"));
                m.put("user_image", e.get("userImage"));
                m.put("user_name", e.get("userName"));
                m.put("create_time", e.get("createTime"));
                m.put("holistic", e.get("holistic"));
                m.put("spec_name", e.get("specName"));
                m.put("eva_num", e.get("evaNum"));
                m.put("likenum", e.get("likenum"));
                m.put("add_eva", null);
                m.put("store_evaluate", new ArrayList<Object>());
                @SuppressWarnings("unchecked")
                List<Object> replies = (List<Object>) e.get("reply");
                m.put("reply_count", String.valueOf(replies.size()));
                m.put("reply", page(new ArrayList<>(replies), req.getInt("page", 1), req.getInt("page_size", 10), x -> x));
            }
            return m;
        });

        // A reply to a review; the review screen sends the review's id as goods_id.
        r.respose("api/getGoodsEvaluateDetailPostMypj", req -> {
            Store.User user = req.requireUser();
            String content = req.get("content", "").trim();
            if (content.isEmpty()) {
                throw new Router.Fail("回复内容不能为空");
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("user_image", store.url(user.portrait));
            reply.put("user_name", "1".equals(req.get("anonymous")) ? "匿名用户" : user.nickName);
            reply.put("content", content);
            if (ShopServiceRoutes.answerOrderReview(store, req.get("goods_id", ""), reply)) {
                return "";
            }
            Map<String, Object> e = review(req.get("goods_id", ""));
            reply.put("create_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
            synchronized (reviews) {
                @SuppressWarnings("unchecked")
                List<Object> replies = (List<Object>) e.get("reply");
                replies.add(0, reply);
                e.put("evaNum", String.valueOf(replies.size()));
            }
            return "";
        });

        r.respose("api/getGoodsEvaluateDetailPostDz", req -> {
            if (ShopServiceRoutes.answerOrderReview(store, req.get("commentid", ""), null)) {
                return "";
            }
            Map<String, Object> e = review(req.get("commentid", ""));
            synchronized (reviews) {
                e.put("likenum", String.valueOf(Integer.parseInt((String) e.get("likenum")) + 1));
            }
            return "";
        });

        r.respose("api/getTopList", req -> page(toList(store.list("headlines")), req.getInt("page", 1),
                req.getInt("page_size", 10), h -> headline(store, h)));

        r.respose("api/getTopDetail", req -> {
            JsonObject h = store.find("headlines", "id", req.get("id", ""));
            if (h == null) {
                throw new Router.Fail("资讯不存在");
            }
            return headline(store, h);
        });

        // Markets by place and industry. The more-markets screen sends its city as scid, its
        // province as city_id and its industry (a top category) as is_top; a province the
        // catalogue doesn't know filters nothing. An industry keeps the markets that have a shop
        // selling goods of that category.
        r.respose("api/getMoreShiChangData", req -> {
            String city = req.get("scid", "");
            String province = req.get("city_id", "");
            String industry = req.get("is_top", "");
            boolean knownProvince = store.find("cities", "id", province) != null;
            List<Object> list = new ArrayList<>();
            List<Object> all = new ArrayList<>();
            for (JsonElement e : store.list("markets")) {
                JsonObject market = e.getAsJsonObject();
                String code = Store.str(market, "city_code");
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("cate_id", Store.str(market, "cate_id"));
                m.put("cate_name", Store.str(market, "cate_name"));
                m.put("addr", cityName(store, code));
                m.put("scategtory_logo", store.url(Store.str(market, "logo")));
                all.add(m);
                if ((city.isEmpty() || city.equals(code))
                        && (!knownProvince || province.substring(0, 2).equals(code.substring(0, 2)))
                        && (industry.isEmpty() || sells(store, Store.str(market, "cate_id"), industry))) {
                    list.add(m);
                }
            }
            List<Object> industries = new ArrayList<>();
            for (JsonElement e : store.list("categories")) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("cate_id", Store.str(e.getAsJsonObject(), "cate_id"));
                m.put("cate_name", Store.str(e.getAsJsonObject(), "cate_name"));
                industries.add(m);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("list", list);
            m.put("scategory", industries);
            m.put("recommend_market", all);
            return m;
        });

        // The shops of a market (cate_id), narrowed to a category (account_id), best sellers first
        // when order_by is 1, page by page (page, pageSize).
        r.model("app2/?url=basic/store", req -> {
            String marketId = req.get("cate_id", "");
            if (store.find("markets", "cate_id", marketId) == null) {
                throw new Router.Fail("市场不存在");
            }
            String category = req.get("account_id", "");
            List<JsonObject> shops = new ArrayList<>();
            for (JsonElement e : store.list("shops")) {
                JsonObject shop = e.getAsJsonObject();
                if (marketId.equals(Store.str(shop, "market_id"))
                        && (category.isEmpty() || shopSells(store, Store.str(shop, "store_id"), category))) {
                    shops.add(shop);
                }
            }
            if ("1".equals(req.get("order_by"))) {
                shops.sort(Comparator.comparingInt((JsonObject shop) -> shopSales(store, Store.str(shop, "store_id"))).reversed());
            }
            List<Object> tops = new ArrayList<>();
            for (JsonElement e : store.list("categories")) {
                Map<String, Object> t = new LinkedHashMap<>();
                t.put("id", Store.str(e.getAsJsonObject(), "cate_id"));
                t.put("name", Store.str(e.getAsJsonObject(), "cate_name"));
                t.put("second_category", new ArrayList<Object>());
                tops.add(t);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("ads", new ArrayList<Object>());
            m.put("top_category", tops);
            m.put("store", page(shops, req.getInt("page", 1), req.getInt("pageSize", 10), shop -> {
                String storeId = Store.str(shop, "store_id");
                Map<String, Object> sm = new LinkedHashMap<>();
                sm.put("store_id", storeId);
                sm.put("store_name", Store.str(shop, "store_name"));
                sm.put("store_logo", store.url(Store.str(shop, "logo")));
                sm.put("address", cityName(store, Store.str(shop, "city_code")));
                sm.put("detailed_address", "");
                sm.put("tel", Store.str(shop, "tel"));
                sm.put("description", "");
                sm.put("sale_num", String.valueOf(shopSales(store, storeId)));
                sm.put("holistic", ShopRoutes.scores(store, storeId).get("holistic"));
                sm.put("is_support_month", "0");
                sm.put("is_bail", "0");
                return sm;
            }));
            return m;
        });

        r.respose("api/storeIndex", req -> {
            JsonObject shop = shopOf(store, req.get("store_id"));
            String storeId = Store.str(shop, "store_id");
            List<Object> goods = new ArrayList<>();
            for (JsonObject g : all(store)) {
                if (storeId.equals(Store.str(g, "store_id"))) {
                    goods.add(storeGoods(store, g, reviewCount(store, Store.str(g, "goods_id")), goodRate(store, Store.str(g, "goods_id"))));
                }
            }
            Store.User user = req.user();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("coupon", ShopServiceRoutes.givenCoupons(storeId));
            m.put("index_ads", ShopRoutes.ads(store, storeId));
            m.put("store_goods", goods);
            m.put("store_banner", ShopRoutes.banners(store, storeId));
            m.put("store_logo", store.url(Store.str(shop, "logo")));
            m.put("collect_num", String.valueOf(followers(store, storeId)));
            m.put("store_name", Store.str(shop, "store_name"));
            m.put("holistic", ShopRoutes.scores(store, storeId).get("holistic"));
            m.put("is_collect", user == null ? "0" : followId(user, storeId));
            m.putAll(counts(store, storeId));
            m.put("store_user_name", ShopServiceRoutes.sellerName(store, storeId));
            return m;
        });

        // A shop's goods: keyword narrows them, order 1 newest, 2 sales, 3 price.
        r.respose("api/storeGoods", req -> {
            String storeId = Store.str(shopOf(store, req.get("store_id")), "store_id");
            String keyword = req.get("keyword", "");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : all(store)) {
                if (storeId.equals(Store.str(g, "store_id")) && Store.str(g, "goods_name").contains(keyword)) {
                    list.add(g);
                }
            }
            sort(list, "2".equals(req.get("order")) ? "3" : "3".equals(req.get("order")) ? "5" : "");
            return page(list, req.getInt("page", 1), req.getInt("page_size", 10),
                    g -> storeGoods(store, g, reviewCount(store, Store.str(g, "goods_id")), goodRate(store, Store.str(g, "goods_id"))));
        });

        // The categories a shop sells under: top categories with their third-level ones. The
        // buyer's shop screen sends the shop as cata_id (recommended) or status (all).
        // The seller's category screen marks a category recommended on the same path (is_recommend, id).
        r.respose("api/recommendCate", req -> req.get("is_recommend") != null ? ShopRoutes.recommend(store, req)
                : shopCategories(store, req.get("cata_id")));
        r.respose("api/notrecommendCate", req -> shopCategories(store, req.get("status")));

        // Goods of a shop's category. The shop screen sends the shop as cata_id, the category as
        // subcat_id, a keyword as sort, and its order as price_min (1 sales, 2 price, 3 newest)
        // with price_max 1 for descending.
        r.respose("api/toDianpuFemleiGoodsList", req -> {
            String storeId = Store.str(shopOf(store, req.get("cata_id")), "store_id");
            String cateId = req.get("subcat_id", "");
            String keyword = req.get("sort", "");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : cateId.isEmpty() ? all(store) : HomeRoutes.goodsUnder(store, category(store, cateId))) {
                if (storeId.equals(Store.str(g, "store_id")) && Store.str(g, "goods_name").contains(keyword)) {
                    list.add(g);
                }
            }
            String order = req.get("price_min", "");
            boolean down = "1".equals(req.get("price_max"));
            sort(list, "1".equals(order) ? "3" : "2".equals(order) ? (down ? "4" : "5") : "3".equals(order) ? "1" : "");
            return page(list, req.getInt("page", 1), req.getInt("page_size", 10), g -> goodsItem(store, g));
        });

        // The promotions the shop's seller runs (ShopServiceRoutes), each with its goods.
        r.respose("api/promIndex", req -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> p : ShopServiceRoutes.running(Store.str(shopOf(store, req.get("store_id")), "store_id"))) {
                List<Object> goods = new ArrayList<>();
                for (Object id : (List<?>) p.get("goods_ids")) {
                    JsonObject g = store.goods((String) id);
                    if (g != null) {
                        Map<String, Object> item = goodsItem(store, g);
                        item.put("price", ShopServiceRoutes.salePrice(g)); // the cell shows the price its discounts give
                        goods.add(item);
                    }
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("name", p.get("name"));
                m.put("end_time", p.get("end_time"));
                m.put("goods", goods);
                list.add(m);
            }
            return list;
        });
        r.respose("api/goodsVideo", req -> {
            List<JsonObject> list = videos(store, Store.str(shopOf(store, req.get("store_id")), "store_id"));
            return page(list, req.getInt("page", 1), req.getInt("page_size", 10), g -> {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("goods_id", Store.str(g, "goods_id"));
                m.put("default_image", store.url(Store.str(g, "image")));
                m.put("goods_name", Store.str(g, "goods_name"));
                m.put("price", ShopServiceRoutes.salePrice(g));
                // Plays: the users who opened the goods (their browsing history); likes: the users who saved it.
                m.put("play_num", String.valueOf(usersWith(store, Store.str(g, "goods_id"), false)));
                m.put("good_num", String.valueOf(usersWith(store, Store.str(g, "goods_id"), true)));
                m.put("comment_num", String.valueOf(reviewCount(store, Store.str(g, "goods_id"))));
                return m;
            });
        });
        r.respose("api/storeTrends", req -> {
            List<Map<String, Object>> list = trends(store, Store.str(shopOf(store, req.get("store_id")), "store_id"));
            return page(list, req.getInt("page", 1), req.getInt("page_size", 10), t -> t);
        });
        r.respose("api/couponGet", req -> {
            ShopServiceRoutes.claimCoupon(req.requireUser(), req.get("coupon_id", ""));
            return "";
        });

        // Following a shop saves it (the saved shops list it).
        r.respose("api/addStore", req -> {
            Store.User user = req.requireUser();
            String storeId = Store.str(shopOf(store, req.get("id")), "store_id");
            synchronized (user) {
                if (user.savedStores.contains(storeId)) {
                    throw new Router.Fail("已关注该店铺");
                }
                user.savedStores.add(0, storeId);
            }
            return "";
        });

        // id: the follow id that storeIndex sent as is_collect (the store id).
        r.respose("api/delStore", req -> {
            Store.User user = req.requireUser();
            synchronized (user) {
                if (!user.savedStores.remove(req.get("id", ""))) {
                    throw new Router.Fail("未关注该店铺");
                }
            }
            return "";
        });
    }

    /** The page's detail: the goods with its lowest price, its shop, the user's favourite id and the reviews. */
    private Map<String, Object> detail(Store store, Req req) {
        JsonObject g = store.goods(req.get("goods_id"));
        if (g == null) {
            throw new Router.Fail("商品已失效");
        }
        if (SellerRoutes.state(g) != 1) {
            // Off sale (in the seller's warehouse): the page reads this failure as 店家已下架.
            throw new Router.Fail("商品已下架");
        }
        JsonObject shop = store.shop(Store.str(g, "store_id"));
        Map<String, Object> goods = new LinkedHashMap<>();
        List<Object> description = new ArrayList<>();
        Map<String, Object> part = new LinkedHashMap<>();
        part.put("image", store.url(Store.str(g, "image")));
        part.put("content", Store.str(g, "goods_name"));
        description.add(part);
        goods.put("description", description);
        // The price under the shop's discounts running now, with the promotions that hold the goods (prom).
        goods.put("price", ShopServiceRoutes.salePrice(g));
        goods.put("goods_name", Store.str(g, "goods_name"));
        goods.put("default_image", store.url(Store.str(g, "image")));
        goods.put("template_id", "0");
        for (String flag : new String[]{"is_invoice", "is_7day", "is_15day", "is_24hour", "is_cod", "is_after",
                "is_store_install", "is_month"}) {
            goods.put(flag, flag(g, flag));
        }
        goods.put("cate_id", Store.str(g, "cate_id"));
        goods.put("good_rate", String.valueOf(goodRate(store, Store.str(g, "goods_id")))); // the page adds "%"
        goods.put("cover", SellerRoutes.photos(store, g));
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("store_logo", store.url(Store.str(shop, "logo")));
        s.put("store_id", Store.str(shop, "store_id"));
        s.put("store_name", Store.str(shop, "store_name"));
        // The shop's scores: the averages of its buyers' reviews, as the shop's details compute them.
        Map<String, String> scores = ShopRoutes.scores(store, Store.str(shop, "store_id"));
        s.put("holistic", scores.get("holistic"));
        s.put("collect_num", String.valueOf(followers(store, Store.str(shop, "store_id"))));
        s.put("goods_total", String.valueOf(shopGoodsCount(store, Store.str(shop, "store_id"))));
        s.put("attitude_towards", scores.get("attitude_towards"));
        s.put("product_description", scores.get("product_description"));
        s.put("logistics_speed", scores.get("logistics_speed"));
        s.put("phone_mob", Store.str(shop, "tel"));
        s.put("store_type", Store.str(shop, "store_type"));
        Store.User user = req.user();
        String collect = "";
        if (user != null) {
            synchronized (user) {
                collect = user.savedGoods.contains(Store.str(g, "goods_id")) ? Store.str(g, "goods_id") : "";
                // The view goes into the user's browsing history, newest first.
                user.viewedGoods.remove(Store.str(g, "goods_id"));
                user.viewedGoods.add(0, Store.str(g, "goods_id"));
            }
        }
        List<Object> evals = new ArrayList<>();
        for (Map<String, Object> e : allReviews(store, Store.str(g, "goods_id"))) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("user_image", e.get("userImage"));
            m.put("user_name", e.get("userName"));
            m.put("spec_name", e.get("specName"));
            m.put("holistic", e.get("holistic"));
            m.put("content", e.get("content"));
            m.put("eva_id", e.get("evaId"));
            m.put("images", e.get("images"));
            m.put("create_time", e.get("createTime"));
            evals.add(m);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("goods", goods);
        m.put("store", s);
        m.put("collect", collect);
        m.put("address", cityName(store, Store.str(shop, "city_code")));
        m.put("coupon", ShopServiceRoutes.givenCoupons(Store.str(shop, "store_id"))); // the coupons its shop gives out now
        m.put("prom", ShopServiceRoutes.prom(g));
        m.put("eva_info", evals);
        return m;
    }

    /** SelectSpecObj: the spec names and values, each spec's price, stock and tiers, and the guarantees the seller priced. */
    private static Map<String, Object> specs(Store store, JsonObject g) {
        List<Object> list = new ArrayList<>();
        List<String> values1 = new ArrayList<>();
        List<String> values2 = new ArrayList<>();
        for (JsonElement e : g.getAsJsonArray("specs")) {
            JsonObject s = e.getAsJsonObject();
            Map<String, Object> m = new LinkedHashMap<>();
            // spec_list names a value as "key:value", as the spec screen splits it.
            m.put("item1", Store.str(g, "spec_name_1") + ":" + Store.str(s, "spec_1"));
            m.put("item2", Store.str(s, "spec_2").isEmpty() ? "" : Store.str(g, "spec_name_2") + ":" + Store.str(s, "spec_2"));
            m.put("spec_price_id", Store.str(s, "spec_id"));
            m.put("price", ShopServiceRoutes.salePrice(g, s)); // under the shop's discounts, as the goods page shows it
            m.put("stock", Store.str(s, "stock"));
            m.put("image", store.url(Store.str(g, "image")));
            m.put("range_price", SellerRoutes.rangePrice(s));
            list.add(m);
            if (!values1.contains(Store.str(s, "spec_1"))) {
                values1.add(Store.str(s, "spec_1"));
            }
            if (!Store.str(s, "spec_2").isEmpty() && !values2.contains(Store.str(s, "spec_2"))) {
                values2.add(Store.str(s, "spec_2"));
            }
        }
        Map<String, Object> spec = new LinkedHashMap<>();
        spec.put("key1", Store.str(g, "spec_name_1"));
        spec.put("key2", Store.str(g, "spec_name_2"));
        spec.put("item1", values1);
        spec.put("item2", values2);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("spec_list", list);
        m.put("ensure_list", SellerRoutes.ensureList(g));
        m.put("spec", spec);
        return m;
    }

    /** GoodsDetailedObj of a goods list. */
    static Map<String, Object> goodsItem(Store store, JsonObject g) {
        JsonObject shop = store.shop(Store.str(g, "store_id"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("goods_id", Store.str(g, "goods_id"));
        m.put("goods_name", Store.str(g, "goods_name"));
        m.put("default_image", store.url(Store.str(g, "image")));
        m.put("price", HomeRoutes.lowestPrice(g));
        m.put("discount", ShopServiceRoutes.discount(g)); // its price under the shop's discounts, "0.00" for none
        m.put("sale_num", Store.str(g, "sales"));
        m.put("store_type", Store.str(shop, "store_type"));
        m.put("shipping_area", shipFrom(store, g));
        m.put("template_id", "0");
        for (String flag : new String[]{"is_invoice", "is_7day", "is_15day", "is_24hour", "is_cod", "is_after",
                "is_store_install", "is_month", "is_red", "nationwide"}) {
            m.put(flag, flag(g, flag));
        }
        return m;
    }

    /** A service flag of the goods as published ("1" on), "0" when it has none. */
    private static String flag(JsonObject g, String name) {
        return "1".equals(Store.str(g, name)) ? "1" : "0";
    }

    /** StoreGoodsBean of a shop's goods list, with its sales, review count and good rate (the row shows "好评" and the rate). */
    private static Map<String, Object> storeGoods(Store store, JsonObject g, int comments, int goodRate) {
        Map<String, Object> m = goodsItem(store, g);
        m.remove("sale_num");
        m.remove("shipping_area");
        m.put("holistic", Store.str(g, "sales")); // the list row shows it as "人已付款" (its sales, as the shop's news rows)
        m.put("comment_num", String.valueOf(comments));
        m.put("good_rate", goodRate + "%");
        m.put("red_scale", "0");
        // The shop's rows show the price alone: the one its discounts give.
        m.put("price", ShopServiceRoutes.salePrice(g));
        m.put("discount", "0.00");
        return m;
    }

    /** TopListObj: the article's HTML travels in link, as the detail screen shows it. */
    private static Map<String, Object> headline(Store store, JsonObject h) {
        JsonObject article = store.find("headline_articles", "id", Store.str(h, "id"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", Store.str(h, "id"));
        m.put("name", Store.str(h, "name"));
        m.put("url", store.url(Store.str(h, "link")));
        m.put("link", "<h3>" + Store.str(h, "name") + "</h3>" + Store.str(article, "html"));
        m.put("create_at", Store.str(article, "create_at"));
        return m;
    }

    /** The category of this id, or null for none (a screen opened without one). */
    private static JsonObject categoryOrNull(Store store, String cateId) {
        try {
            return category(store, cateId);
        } catch (Router.Fail e) {
            return null;
        }
    }

    /**
     * The attributes a goods carries, name -> values: its specs' names with their values, then the
     * properties its seller picked on the 商品属性 screen (its attr, [{attr_id, id: "name:value"}]).
     */
    static Map<String, List<String>> attributes(JsonObject g) {
        Map<String, List<String>> m = new LinkedHashMap<>();
        for (int n = 1; n <= 2; n++) {
            for (JsonElement e : g.has("specs") ? g.getAsJsonArray("specs") : new JsonArray()) {
                carry(m, Store.str(g, "spec_name_" + n), Store.str(e.getAsJsonObject(), "spec_" + n));
            }
        }
        JsonElement picked;
        try {
            picked = new com.google.gson.JsonParser().parse(Store.str(g, "attr"));
        } catch (RuntimeException e) {
            picked = null;
        }
        if (picked != null && picked.isJsonArray()) {
            for (JsonElement e : picked.getAsJsonArray()) {
                String[] option = e.isJsonObject() ? Store.str(e.getAsJsonObject(), "id").split(":", 2) : new String[0];
                if (option.length == 2) {
                    carry(m, option[0], option[1]);
                }
            }
        }
        return m;
    }

    private static void carry(Map<String, List<String>> attributes, String name, String value) {
        if (!name.isEmpty() && !value.isEmpty()) {
            List<String> values = attributes.computeIfAbsent(name, k -> new ArrayList<>());
            if (!values.contains(value)) {
                values.add(value);
            }
        }
    }

    /**
     * True when the goods carries every option the 筛选 picked: the list sends an option's id
     * ("name:value") in color, size, materials, styles, brands or shipfrom, by the attribute's name.
     */
    private static boolean carriesAll(JsonObject g, Req req) {
        Map<String, List<String>> carried = null;
        for (String field : new String[]{"color", "size", "materials", "styles", "brands", "shipfrom"}) {
            String[] option = req.get(field, "").split(":", 2);
            if (option[0].isEmpty()) {
                continue;
            }
            carried = carried == null ? attributes(g) : carried;
            if (option.length < 2 || !carried.getOrDefault(option[0], new ArrayList<>()).contains(option[1])) {
                return false;
            }
        }
        return true;
    }

    static JsonObject category(Store store, String cateId) {
        List<JsonObject> stack = toList(store.list("categories"));
        while (!stack.isEmpty()) {
            JsonObject c = stack.remove(0);
            if (cateId.equals(Store.str(c, "cate_id"))) {
                return c;
            }
            if (c.has("children")) {
                stack.addAll(toList(c.getAsJsonArray("children")));
            }
        }
        throw new Router.Fail("分类不存在");
    }

    private static String cityName(Store store, String code) {
        for (JsonElement p : store.list("cities")) {
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("cities")) {
                if (code.equals(Store.str(c.getAsJsonObject(), "code"))) {
                    return Store.str(c.getAsJsonObject(), "name");
                }
            }
        }
        return "";
    }

    /** RecommendCateBean: the top categories of a shop's goods, each with its third-level ones. */
    private static List<Object> shopCategories(Store store, String storeId) {
        String id = Store.str(shopOf(store, storeId), "store_id");
        List<Object> list = new ArrayList<>();
        for (JsonElement t : store.list("categories")) {
            List<Object> subcat = new ArrayList<>();
            for (JsonElement s : t.getAsJsonObject().getAsJsonArray("children")) {
                for (JsonElement th : s.getAsJsonObject().getAsJsonArray("children")) {
                    if (shopSells(store, id, Store.str(th.getAsJsonObject(), "cate_id"))) {
                        Map<String, Object> m = new LinkedHashMap<>();
                        m.put("id", Store.str(th.getAsJsonObject(), "cate_id"));
                        m.put("name", Store.str(th.getAsJsonObject(), "cate_name"));
                        subcat.add(m);
                    }
                }
            }
            if (!subcat.isEmpty()) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", Store.str(t.getAsJsonObject(), "cate_id"));
                m.put("name", Store.str(t.getAsJsonObject(), "cate_name"));
                m.put("subcat", subcat);
                list.add(m);
            }
        }
        return list;
    }

    /** True when a shop of the market sells goods under the category. */
    private static boolean sells(Store store, String marketId, String cateId) {
        for (JsonElement e : store.list("shops")) {
            JsonObject shop = e.getAsJsonObject();
            if (marketId.equals(Store.str(shop, "market_id")) && shopSells(store, Store.str(shop, "store_id"), cateId)) {
                return true;
            }
        }
        return false;
    }

    private static boolean shopSells(Store store, String storeId, String cateId) {
        for (JsonObject g : HomeRoutes.goodsUnder(store, category(store, cateId))) {
            if (storeId.equals(Store.str(g, "store_id"))) {
                return true;
            }
        }
        return false;
    }

    private static int shopSales(Store store, String storeId) {
        int n = 0;
        for (JsonObject g : all(store)) {
            n += storeId.equals(Store.str(g, "store_id")) ? g.get("sales").getAsInt() : 0;
        }
        return n;
    }

    private static JsonObject goodsOf(Store store, String goodsId) {
        JsonObject g = store.goods(goodsId);
        if (g == null) {
            throw new Router.Fail("商品不存在");
        }
        return g;
    }

    private static JsonObject shopOf(Store store, String storeId) {
        JsonObject shop = store.shop(storeId);
        if (shop == null) {
            throw new Router.Fail("店铺不存在");
        }
        return shop;
    }

    private static int shopGoodsCount(Store store, String storeId) {
        int n = 0;
        for (JsonObject g : all(store)) {
            n += storeId.equals(Store.str(g, "store_id")) ? 1 : 0;
        }
        return n;
    }

    /** The users who follow (saved) the shop. */
    static int followers(Store store, String storeId) {
        int n = 0;
        for (Store.User user : store.users()) {
            synchronized (user) {
                n += user.savedStores.contains(storeId) ? 1 : 0;
            }
        }
        return n;
    }

    /** The user's follow id of the shop (its store id), "0" when not following. */
    private static String followId(Store.User user, String storeId) {
        synchronized (user) {
            return user.savedStores.contains(storeId) ? storeId : "0";
        }
    }

    /** The shop's goods on sale that carry a video (video_path). */
    private static List<JsonObject> videos(Store store, String storeId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : all(store)) {
            if (storeId.equals(Store.str(g, "store_id")) && !Store.str(g, "video_path").isEmpty()) {
                list.add(g);
            }
        }
        return list;
    }

    /**
     * ShopDiscountBean rows of the shop's news, newest first: goods its seller published in the app
     * (type 1, with their add_time) and the coupons it gives out (type 3).
     */
    private List<Map<String, Object>> trends(Store store, String storeId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject g : all(store)) {
            if (storeId.equals(Store.str(g, "store_id")) && !Store.str(g, "add_time").isEmpty()) {
                Map<String, Object> goods = new LinkedHashMap<>();
                goods.put("goods_id", Store.str(g, "goods_id"));
                goods.put("goods_name", Store.str(g, "goods_name"));
                goods.put("price", ShopServiceRoutes.salePrice(g));
                goods.put("play_num", Store.str(g, "sales"));
                goods.put("comment_num", String.valueOf(reviewCount(store, Store.str(g, "goods_id"))));
                goods.put("good_rate", goodRate(store, Store.str(g, "goods_id")) + "%");
                goods.put("default_image", store.url(Store.str(g, "image")));
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("type", "1");
                m.put("title", "新品上架");
                m.put("create_time", Store.str(g, "add_time"));
                m.put("goods", goods);
                list.add(m);
            }
        }
        for (Map<String, String> c : ShopServiceRoutes.givenCoupons(storeId)) {
            Map<String, Object> coupon = new LinkedHashMap<>();
            coupon.put("give_start", Long.parseLong(c.get("give_start")));
            coupon.put("give_end", Long.parseLong(c.get("give_end")));
            coupon.put("full_price", c.get("full_price"));
            coupon.put("reduce_price", c.get("reduce_price"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("type", "3");
            m.put("title", c.get("name"));
            m.put("create_time", c.get("create_time"));
            m.put("is_all", "0");
            m.put("coupon", coupon);
            list.add(m);
        }
        list.sort(Comparator.comparingLong((Map<String, Object> m) -> Long.parseLong((String) m.get("create_time"))).reversed());
        return list;
    }

    /** The reviews of a goods: the catalogue's and the buyers' reviews of their orders. */
    private int reviewCount(Store store, String goodsId) {
        return allReviews(store, goodsId).size();
    }

    /** The catalogue's and the buyers' reviews of their orders, newest first. */
    private List<Map<String, Object>> allReviews(Store store, String goodsId) {
        List<Map<String, Object>> list = ShopServiceRoutes.orderReviews(store, goodsId);
        list.addAll(reviewsOf(goodsId));
        list.sort(Comparator.comparing((Map<String, Object> e) -> (String) e.get("createTime")).reversed());
        return list;
    }

    /** The share of good reviews (4 or 5 stars) of a goods in percent, rounded; 0 without reviews. */
    private int goodRate(Store store, String goodsId) {
        List<Map<String, Object>> all = allReviews(store, goodsId);
        int good = 0;
        for (Map<String, Object> e : all) {
            good += Integer.parseInt((String) e.get("holistic")) >= 4 ? 1 : 0;
        }
        return all.isEmpty() ? 0 : Math.round(good * 100f / all.size());
    }

    /** True when the review is a buyer's review of an order line ("o" and its rec_id) with a follow-up. */
    private static boolean followedUp(Store store, String evaId) {
        for (Store.User buyer : store.users()) {
            synchronized (buyer) {
                for (Map<String, String> order : buyer.orders) {
                    if (evaId.startsWith("o") && order.containsKey("review_" + evaId.substring(1) + "_add_content")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** The users who saved the goods (saved = true) or have it in their browsing history. */
    private static int usersWith(Store store, String goodsId, boolean saved) {
        int n = 0;
        for (Store.User user : store.users()) {
            synchronized (user) {
                n += (saved ? user.savedGoods : user.viewedGoods).contains(goodsId) ? 1 : 0;
            }
        }
        return n;
    }

    /**
     * The goods' ship-from place as its seller published it: shipping_area_id, a province or city
     * of the publish screen's list, else the city of the place picked on the map (citycode).
     */
    private static String shipFrom(Store store, JsonObject g) {
        String id = Store.str(g, "shipping_area_id");
        for (JsonElement p : store.list("cities")) {
            if (!id.isEmpty() && id.equals(Store.str(p.getAsJsonObject(), "id"))) {
                return Store.str(p.getAsJsonObject(), "name");
            }
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("cities")) {
                if (!id.isEmpty() && id.equals(Store.str(c.getAsJsonObject(), "id"))) {
                    return Store.str(c.getAsJsonObject(), "name");
                }
            }
        }
        return cityName(store, Store.str(g, "citycode"));
    }

    private List<Map<String, Object>> reviewsOf(String goodsId) {
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (reviews) {
            for (Map<String, Object> e : reviews) {
                if (goodsId.equals(e.get("goodsId"))) {
                    list.add(e);
                }
            }
        }
        return list;
    }

    private Map<String, Object> review(String evaId) {
        synchronized (reviews) {
            for (Map<String, Object> e : reviews) {
                if (evaId.equals(e.get("evaId"))) {
                    return e;
                }
            }
        }
        throw new Router.Fail("评价不存在");
    }

    /** A shop's counts on its home tabs and details: goods on sale, running promotions, videos, news. */
    static Map<String, String> counts(Store store, String storeId) {
        int goods = 0;
        // The news rows trends() lists: goods published in the app (with an add_time) and coupons.
        int news = ShopServiceRoutes.givenCoupons(storeId).size();
        for (JsonObject g : all(store)) {
            if (storeId.equals(Store.str(g, "store_id"))) {
                goods++;
                news += Store.str(g, "add_time").isEmpty() ? 0 : 1;
            }
        }
        Map<String, String> m = new LinkedHashMap<>();
        m.put("goods_num", String.valueOf(goods));
        m.put("prom_num", String.valueOf(ShopServiceRoutes.running(storeId).size()));
        m.put("video_num", String.valueOf(videos(store, storeId).size()));
        m.put("trends_num", String.valueOf(news));
        return m;
    }

    /** The goods buyers may find: a seller's goods only while on sale (state 1). */
    private static List<JsonObject> all(Store store) {
        List<JsonObject> list = toList(store.list("goods"));
        list.removeIf(g -> g.has("state") && g.get("state").getAsInt() != 1);
        return list;
    }

    private static List<JsonObject> toList(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    /** order: 1 newest (highest id), 3 sales, 4 price high to low, 5 price low to high; else as listed. */
    private static void sort(List<JsonObject> list, String order) {
        Comparator<JsonObject> byPrice = Comparator.comparing(g -> new BigDecimal(ShopServiceRoutes.salePrice(g)));
        switch (order) {
            case "1":
                list.sort(Comparator.comparingInt((JsonObject g) -> Integer.parseInt(Store.str(g, "goods_id"))).reversed());
                break;
            case "3":
                list.sort(Comparator.comparingInt((JsonObject g) -> g.get("sales").getAsInt()).reversed());
                break;
            case "4":
                list.sort(byPrice.reversed());
                break;
            case "5":
                list.sort(byPrice);
                break;
            default:
                break;
        }
    }

    private static BigDecimal price(String s) {
        try {
            return s == null || s.trim().isEmpty() ? null : new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static <T> List<Object> page(List<T> list, int page, int size, java.util.function.Function<T, Object> map) {
        List<Object> out = new ArrayList<>();
        int from = Math.max(0, (page - 1) * size);
        for (int i = from; i < Math.min(list.size(), from + size); i++) {
            out.add(map.apply(list.get(i)));
        }
        return out;
    }
}
