// Stand-in server: the community feed (BaseAsyncTaskYpf 1003, social/social).
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Community tab: the posts of one division (social_division) and car size (carsize, if sent), newest first, page by page
 * (page, pageSize), with the goods each post links to; the feed's banner ads on every page.
 */
final class CommunityRoutes implements Routes.Part {
    @Override
    public void register(Router r, Store store) {
        r.model("app2/?url=social/social", req -> {
            String division = req.get("social_division", "");
            String carsize = req.get("carsize", "");
            int page = Math.max(1, req.getInt("page", 1));
            int size = Math.max(1, req.getInt("pageSize", 10));
            List<JsonObject> posts = new ArrayList<>();
            for (JsonObject post : store.posts()) {
                if ((division.isEmpty() || division.equals(Store.str(post, "social_division")))
                        && (carsize.isEmpty() || carsize.equals(Store.str(post, "carsize")))) {
                    posts.add(post);
                }
            }
            posts.sort((a, b) -> Store.str(b, "release_time").compareTo(Store.str(a, "release_time")));
            List<Object> social = new ArrayList<>();
            for (int i = (page - 1) * size; i < Math.min(posts.size(), page * size); i++) {
                social.add(post(store, posts.get(i)));
            }
            List<Object> ads = new ArrayList<>();
            for (JsonElement e : store.list("community_ads")) {
                Map<String, Object> ad = new LinkedHashMap<>();
                // A path: the banner (HomeRollViewPager) puts the host in front.
                ad.put("url", Store.str(e.getAsJsonObject(), "image"));
                ad.put("link", Store.str(e.getAsJsonObject(), "link"));
                ads.add(ad);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("social", social);
            m.put("ads", ads);
            return m;
        });
    }

    /** Social: the post and, when it links one, its goods (name, picture, lowest price). */
    static Map<String, Object> post(Store store, JsonObject post) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("social_id", Store.str(post, "social_id"));
        m.put("nick_name", Store.str(post, "nick_name"));
        m.put("portrait", store.url(Store.str(post, "portrait")));
        m.put("release_time", String.valueOf(MessageRoutes.seconds(Store.str(post, "release_time"))));
        m.put("note_theme", Store.str(post, "note_theme"));
        m.put("note_content", Store.str(post, "note_content"));
        m.put("comments", Store.str(post, "comments"));
        m.put("comment", new ArrayList<Object>());
        JsonObject goods = store.goods(Store.str(post, "goods_id"));
        m.put("goods_id", goods == null ? "" : Store.str(goods, "goods_id"));
        m.put("goods", Store.str(post, "likes").isEmpty() ? "0" : Store.str(post, "likes")); // like count
        m.put("goods_name", goods == null ? "" : Store.str(goods, "goods_name"));
        m.put("goods_pic", goods == null ? "" : store.url(Store.str(goods, "image")));
        m.put("default_image", goods == null ? "" : store.url(Store.str(goods, "image")));
        m.put("price_order", goods == null ? "" : ShopServiceRoutes.salePrice(goods));
        return m;
    }
}
