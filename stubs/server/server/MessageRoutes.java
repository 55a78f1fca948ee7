// Stand-in server: messages (system notices, logistics, comments), chat partners, the community's
// posts, comments and likes, and photo upload.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Messages of a user: the catalogue's system notices (unread until opened, Store.User.unreadNotices;
 * deletable), logistics messages made from the user's shipped orders, and comment messages made
 * from other users' comments on the user's posts and replies to the user's comments (both read
 * once listed); the push registration ids of the devices. Chat: the profiles of
 * chat partners by chat user name, their online state (a working token) and SMS nudges.
 * Community: a post with its comments and likes, commenting, liking, the goods a post can link
 * and publishing a post with uploaded photos (BaseAsyncTask 219).
 */
final class MessageRoutes implements Routes.Part {
    private static final String DATE = "yyyy-MM-dd HH:mm:ss";

    /** Comments of all posts, oldest first: the catalogue's, then what the app sent. */
    private final List<Map<String, String>> comments = new ArrayList<>();
    /** Users (ids) who like a post, by social_id. */
    private final Map<String, Set<String>> likes = new HashMap<>();
    /** Per user id: deleted notice ids, seen comment ids, seen shipped order ids. */
    private final Map<String, Set<String>> deletedNotices = new HashMap<>();
    private final Map<String, Set<String>> seenComments = new HashMap<>();
    private final Map<String, Set<String>> seenShipments = new HashMap<>();
    /** SMS nudges sent through the chat: "from user id>to user id". */
    final List<String> nudges = new ArrayList<>();
    private int nextCommentId = 1;
    private int nextSocialId = 1;

    @Override
    public void register(Router r, Store store) {
        for (JsonElement e : store.list("social_comments")) {
            Map<String, String> c = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                c.put(f.getKey(), f.getValue().getAsString());
            }
            c.put("user_id", "");
            comments.add(c);
            nextCommentId = Math.max(nextCommentId, Integer.parseInt(c.get("comment_id")) + 1);
        }
        for (JsonObject post : store.posts()) {
            nextSocialId = Math.max(nextSocialId, Integer.parseInt(Store.str(post, "social_id")) + 1);
        }

        // ---- messages ----

        r.respose("api/getUserInform", req -> {
            Store.User user = req.requireUser();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("sys_no_read", user.unreadNotices.isEmpty() ? "0" : "1");
            int comment = 0;
            for (Map<String, String> c : commentsToMe(store, user)) {
                if (!seen(seenComments, user).contains(c.get("comment_id"))) {
                    comment++;
                }
            }
            int ship = 0;
            for (Map<String, String> order : shipped(user)) {
                if (!seen(seenShipments, user).contains(order.get("order_id"))) {
                    ship++;
                }
            }
            m.put("comment_no_read", comment);
            m.put("ship_no_read_count", ship);
            return m;
        });

        // Sys_inform rows; release_time in seconds, as the list formats it.
        r.respose("api/getSystemInfo", req -> {
            Store.User user = req.requireUser();
            List<Object> rows = new ArrayList<>();
            for (JsonObject notice : page(notices(store, user), req.getInt("page_index", 1), req.getInt("page_size", 10))) {
                Map<String, Object> m = notice(user, notice);
                m.put("release_time", String.valueOf(seconds(Store.str(notice, "release_time"))));
                rows.add(m);
            }
            return rows;
        });

        // Sys_informData; release_time as a date, whose seconds the detail screen cuts off.
        r.respose("api/getSystemInfoDetail", req -> {
            Store.User user = req.requireUser();
            String id = req.get("inform_id", "");
            for (JsonObject notice : notices(store, user)) {
                if (id.equals(Store.str(notice, "id"))) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("sys_inform", notice(user, notice));
                    return m;
                }
            }
            throw new Router.Fail("消息不存在");
        });

        r.respose("api/readSysNew", req -> {
            Store.User user = req.requireUser();
            synchronized (user) {
                user.unreadNotices.removeAll(Arrays.asList(req.get("ids", "").split(",")));
            }
            return "";
        });

        r.respose("api/delSysNew", req -> {
            Store.User user = req.requireUser();
            List<String> ids = Arrays.asList(req.get("ids", "").split(","));
            synchronized (this) {
                seen(deletedNotices, user).addAll(ids);
            }
            synchronized (user) {
                user.unreadNotices.removeAll(ids);
            }
            return "";
        });

        // MyInfoWL rows, one per shipped order; listing them reads them.
        r.respose("api/getWuLiuInfo", req -> {
            Store.User user = req.requireUser();
            List<Object> rows = new ArrayList<>();
            for (Map<String, String> order : shipped(user)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("state", "已发货");
                m.put("ship_no", order.getOrDefault("ship_no", ""));
                m.put("ship_time", order.getOrDefault("ship_time", ""));
                m.put("order_sn", order.getOrDefault("order_sn", ""));
                m.put("order_id", order.getOrDefault("order_id", ""));
                List<Object> goods = new ArrayList<>();
                JsonObject g = store.goods(order.get("goods_id"));
                if (g != null) {
                    Map<String, Object> gm = new LinkedHashMap<>();
                    gm.put("goods_id", Store.str(g, "goods_id"));
                    gm.put("goods_name", Store.str(g, "goods_name"));
                    gm.put("goods_image", store.url(Store.str(g, "image")));
                    goods.add(gm);
                }
                m.put("goods", goods);
                rows.add(m);
                synchronized (this) {
                    seen(seenShipments, user).add(order.getOrDefault("order_id", ""));
                }
            }
            return rows;
        });

        // MyInfoPlData rows: comments of others on my posts, newest first; listing them reads them.
        r.respose("api/getPinLunInfo", req -> {
            Store.User user = req.requireUser();
            List<Map<String, String>> mine = commentsToMe(store, user);
            List<Map<String, String>> newestFirst = new ArrayList<>();
            for (int i = mine.size() - 1; i >= 0; i--) {
                newestFirst.add(mine.get(i));
            }
            List<Object> rows = new ArrayList<>();
            for (Map<String, String> c : page(newestFirst, req.getInt("page_index", 1), req.getInt("page_size", 10))) {
                JsonObject post = post(store, c.get("social_id"));
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", c.get("comment_id"));
                m.put("social_id", c.get("social_id"));
                m.put("social_goods_pic", Store.str(post, "goods_pic"));
                m.put("social_nick_name", Store.str(post, "nick_name"));
                m.put("social_note_theme", Store.str(post, "note_theme"));
                // A reply quotes the comment it answers.
                Map<String, String> quoted = comment(c.get("reply_to"));
                m.put("comment_nick_name", quoted == null ? "" : quoted.get("nick_name"));
                m.put("comment_note_content", quoted == null ? "" : quoted.get("note_content"));
                m.put("reply_flag", quoted == null ? "0" : "1");
                m.put("reply_portrait", store.url(c.get("portrait")));
                m.put("reply_nick_name", c.get("nick_name"));
                m.put("reply_comment_time", c.get("comment_time"));
                m.put("reply_note_content", c.get("note_content"));
                rows.add(m);
                synchronized (this) {
                    seen(seenComments, user).add(c.get("comment_id"));
                }
            }
            return rows;
        });

        // JpushMyReceiver: the device's push registration id, kept once (store.sent("push_registrations")).
        r.respose("api/sentRegistIDToServer", req -> {
            String id = req.get("regist_iD", "");
            if (id.isEmpty()) {
                throw new Router.Fail("缺少设备标识");
            }
            synchronized (store) {
                List<Map<String, String>> all = store.sent("push_registrations");
                all.removeIf(old -> old.get("regist_id").equals(id));
                Map<String, String> m = new LinkedHashMap<>();
                m.put("regist_id", id);
                all.add(m);
            }
            return "";
        });

        // ---- chat ----

        // OneEMConversation rows for the chat user names in order_id (comma separated).
        r.respose("api/getHeader", req -> {
            req.requireUser();
            List<Object> rows = new ArrayList<>();
            for (String name : req.get("order_id", "").split(",")) {
                for (Store.User u : store.users()) {
                    if (u.userName.equalsIgnoreCase(name.trim())) {
                        Map<String, Object> m = new LinkedHashMap<>();
                        m.put("user_name", u.userName);
                        m.put("nick_name", u.nickName);
                        m.put("user_id", u.userId);
                        m.put("portrait", store.url(u.portrait));
                        m.put("phone_mob", u.phone);
                        rows.add(m);
                    }
                }
            }
            return rows;
        });

        r.respose("api/getUserOnLineState", req -> {
            req.requireUser();
            Store.User peer = userById(store, req.get("to_user_id", ""));
            return peer != null && store.loggedIn(peer) ? "online" : "offline";
        });

        r.respose("api/toSendSmsChat", req -> {
            Store.User user = req.requireUser();
            Store.User peer = userById(store, req.get("to_user_id", ""));
            if (peer == null) {
                throw new Router.Fail("对方不存在");
            }
            synchronized (this) {
                nudges.add(user.userId + ">" + peer.userId);
            }
            return "";
        });

        // ---- community ----

        // ChangeUpdateDetail: is_goods ("1" when I like it), the post (its like count in "goods")
        // with its photos in goods_pic, and its comments.
        r.model("app2/?url=social/social_detail", req -> {
            JsonObject post = post(store, req.get("social_id", ""));
            if (post == null) {
                throw new Router.Fail("帖子不存在");
            }
            Store.User user = req.user();
            String id = Store.str(post, "social_id");
            Map<String, Object> social = CommunityRoutes.post(store, post);
            social.put("comments", String.valueOf(commentsOf(id).size()));
            String photos = Store.str(post, "goods_pic");
            if (!photos.isEmpty()) {
                List<String> urls = new ArrayList<>();
                for (String p : photos.split(",")) {
                    urls.add(store.url(p));
                }
                social.put("goods_pic", String.join(",", urls));
            }
            List<Object> list = new ArrayList<>();
            for (Map<String, String> c : commentsOf(id)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("comment_id", c.get("comment_id"));
                m.put("note_content", c.get("note_content"));
                m.put("comment_time", String.valueOf(seconds(c.get("comment_time"))));
                m.put("nick_name", c.get("nick_name"));
                m.put("portrait", c.get("portrait"));
                m.put("user_id", c.get("user_id"));
                m.put("comment_nick", c.get("nick_name"));
                m.put("is_read", "1");
                List<Object> replies = new ArrayList<>();
                for (Map<String, String> reply : repliesTo(c.get("comment_id"))) {
                    Map<String, Object> rm = new LinkedHashMap<>();
                    rm.put("comment_id", reply.get("comment_id"));
                    rm.put("user_id", reply.get("user_id"));
                    rm.put("comment_nick", reply.get("nick_name"));
                    rm.put("portrait", store.url(reply.get("portrait")));
                    rm.put("note_content", reply.get("note_content"));
                    rm.put("comment_time", String.valueOf(seconds(reply.get("comment_time"))));
                    rm.put("is_read", "1");
                    replies.add(rm);
                }
                m.put("reply", replies);
                list.add(m);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("is_goods", user != null && likers(id).contains(user.userId) ? "1" : "0");
            m.put("social", social);
            m.put("comment", list);
            return m;
        });

        // Like or take the like back: "Y" liked, "C" cancelled.
        r.model("app2/?url=social/social_goods", req -> {
            Store.User user = req.requireUser();
            JsonObject post = post(store, req.get("social_id", ""));
            if (post == null) {
                throw new Router.Fail("帖子不存在");
            }
            synchronized (this) {
                Set<String> who = likers(req.get("social_id"));
                String answer = who.remove(user.userId) ? "C" : who.add(user.userId) ? "Y" : "";
                post.addProperty("likes", String.valueOf(who.size()));
                return answer;
            }
        });

        r.model("app2/?url=social/social_comment", req -> {
            Store.User user = req.requireUser();
            JsonObject post = post(store, req.get("social_id", ""));
            if (post == null) {
                throw new Router.Fail("帖子不存在");
            }
            String content = req.get("note_content", "");
            if (content.trim().isEmpty()) {
                throw new Router.Fail("评论不能为空！");
            }
            synchronized (this) {
                Map<String, String> c = new LinkedHashMap<>();
                c.put("comment_id", String.valueOf(nextCommentId++));
                c.put("social_id", Store.str(post, "social_id"));
                c.put("nick_name", user.nickName);
                c.put("portrait", user.portrait);
                c.put("note_content", content);
                c.put("comment_time", now());
                c.put("user_id", user.userId);
                comments.add(c);
                post.addProperty("comments", String.valueOf(commentsOf(Store.str(post, "social_id")).size()));
            }
            return "";
        });

        // ReplyCommentActivity (BaseAsyncTaskYpf 1007): a reply to a comment, listed under it in
        // the post and among the comment messages of the comment's author.
        r.model("app2/?url=social/social_reply", req -> {
            Store.User user = req.requireUser();
            String content = req.get("reply_content", "");
            if (content.trim().isEmpty()) {
                throw new Router.Fail("评论不能为空！");
            }
            synchronized (this) {
                Map<String, String> to = comment(req.get("comment_id"));
                if (to == null) {
                    throw new Router.Fail("评论不存在");
                }
                Map<String, String> c = new LinkedHashMap<>();
                c.put("comment_id", String.valueOf(nextCommentId++));
                c.put("social_id", to.get("social_id"));
                c.put("nick_name", user.nickName);
                c.put("portrait", user.portrait);
                c.put("note_content", content);
                c.put("comment_time", now());
                c.put("user_id", user.userId);
                c.put("reply_to", to.get("comment_id"));
                comments.add(c);
            }
            return "";
        });

        // ShangPin rows: the goods a post can be about, page by page.
        r.model("app2/?url=social/social_select_goods", req -> {
            List<JsonObject> goods = new ArrayList<>();
            for (JsonElement e : store.list("goods")) {
                goods.add(e.getAsJsonObject());
            }
            List<Object> rows = new ArrayList<>();
            for (JsonObject g : page(goods, req.getInt("page", 1), req.getInt("pageSize", 10))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("goods_id", Store.str(g, "goods_id"));
                m.put("goods_name", Store.str(g, "goods_name"));
                m.put("default_image", store.url(Store.str(g, "image")));
                m.put("price_order", ShopServiceRoutes.salePrice(g));
                rows.add(m);
            }
            return rows;
        });

        // A new post of the user: title, text, the uploaded photos and the goods it is about.
        r.model("app2/?url=social/social_publish", req -> {
            Store.User user = req.requireUser();
            String theme = req.get("note_theme", "");
            String content = req.get("note_content", "");
            if (theme.isEmpty() || content.isEmpty()) {
                throw new Router.Fail("请填写标题和内容");
            }
            JsonObject goods = store.goods(req.get("goods_id"));
            JsonObject post = new JsonObject();
            synchronized (this) {
                post.addProperty("social_id", String.valueOf(nextSocialId++));
            }
            post.addProperty("social_division", req.get("division", "2"));
            post.addProperty("carsize", req.get("carsize", ""));
            post.addProperty("user_id", user.userId);
            post.addProperty("nick_name", user.nickName);
            post.addProperty("portrait", user.portrait);
            post.addProperty("release_time", now());
            post.addProperty("note_theme", theme);
            post.addProperty("note_content", content);
            post.addProperty("goods_id", goods == null ? "" : Store.str(goods, "goods_id"));
            post.addProperty("goods_pic", req.get("goods_pic", ""));
            post.addProperty("comments", "0");
            store.addPost(post);
            return "";
        });

        // ImageUplodeObj: the address of the uploaded "image" file.
        r.model("app2/?url=basic/upload", req -> {
            req.requireUser();
            Req.Upload image = req.files.get("image");
            if (image == null || image.bytes.length == 0) {
                throw new Router.Fail("请选择图片");
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("url", store.keep(image));
            return m;
        });
    }

    /** The catalogue's notices the user has not deleted, newest first. */
    private List<JsonObject> notices(Store store, Store.User user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.list("notices")) {
            JsonObject notice = e.getAsJsonObject();
            synchronized (this) {
                if (!seen(deletedNotices, user).contains(Store.str(notice, "id"))) {
                    list.add(0, notice);
                }
            }
        }
        return list;
    }

    private static Map<String, Object> notice(Store.User user, JsonObject notice) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", Store.str(notice, "id"));
        m.put("title_name", Store.str(notice, "title_name"));
        m.put("info_content", Store.str(notice, "info_content"));
        m.put("release_time", Store.str(notice, "release_time"));
        synchronized (user) {
            m.put("is_read", user.unreadNotices.contains(Store.str(notice, "id")) ? "0" : "1");
        }
        return m;
    }

    /** Orders of the user that are on their way (status sh). */
    private static List<Map<String, String>> shipped(Store.User user) {
        List<Map<String, String>> list = new ArrayList<>();
        synchronized (user) {
            for (Map<String, String> order : user.orders) {
                if ("sh".equals(order.get("status"))) {
                    list.add(order);
                }
            }
        }
        return list;
    }

    /** Comments of other users on the user's posts, oldest first. */
    /** Others' comments on my posts and others' replies to my comments. */
    private synchronized List<Map<String, String>> commentsToMe(Store store, Store.User user) {
        List<Map<String, String>> list = new ArrayList<>();
        for (Map<String, String> c : comments) {
            Map<String, String> to = comment(c.get("reply_to"));
            String owner = to != null ? to.get("user_id") : Store.str(post(store, c.get("social_id")), "user_id");
            if (user.userId.equals(owner) && !user.userId.equals(c.get("user_id"))) {
                list.add(c);
            }
        }
        return list;
    }

    /** The comments of a post (replies to them not counted). */
    private synchronized List<Map<String, String>> commentsOf(String socialId) {
        List<Map<String, String>> list = new ArrayList<>();
        for (Map<String, String> c : comments) {
            if (c.get("social_id").equals(socialId) && !c.containsKey("reply_to")) {
                list.add(c);
            }
        }
        return list;
    }

    private synchronized List<Map<String, String>> repliesTo(String commentId) {
        List<Map<String, String>> list = new ArrayList<>();
        for (Map<String, String> c : comments) {
            if (commentId.equals(c.get("reply_to"))) {
                list.add(c);
            }
        }
        return list;
    }

    private synchronized Map<String, String> comment(String commentId) {
        for (Map<String, String> c : comments) {
            if (c.get("comment_id").equals(commentId)) {
                return c;
            }
        }
        return null;
    }

    private synchronized Set<String> likers(String socialId) {
        return likes.computeIfAbsent(socialId, k -> new HashSet<>());
    }

    private synchronized Set<String> seen(Map<String, Set<String>> byUser, Store.User user) {
        return byUser.computeIfAbsent(user.userId, k -> new HashSet<>());
    }

    private static JsonObject post(Store store, String socialId) {
        for (JsonObject post : store.posts()) {
            if (Store.str(post, "social_id").equals(socialId)) {
                return post;
            }
        }
        return null;
    }

    private static Store.User userById(Store store, String userId) {
        for (Store.User u : store.users()) {
            if (u.userId.equals(userId)) {
                return u;
            }
        }
        return null;
    }

    private static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (Math.max(1, page) - 1) * Math.max(1, size));
        return from >= all.size() ? new ArrayList<T>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + Math.max(1, size))));
    }

    private static String now() {
        return new SimpleDateFormat(DATE, Locale.CHINA).format(new java.util.Date());
    }

    /** A catalogue date as Unix seconds, the form the community screens format. */
    static long seconds(String date) {
        try {
            return new SimpleDateFormat(DATE, Locale.CHINA).parse(date).getTime() / 1000;
        } catch (java.text.ParseException e) {
            return 0;
        }
    }
}
