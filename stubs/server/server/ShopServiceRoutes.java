// Stand-in server: routes of the seller's service work — after-sale handling, comment replies, promotions.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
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

    /** The user holds this shop from now on: a catalogue shop, or the shop approved in ShopRoutes. */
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

    /** The user name of the seller who holds the shop (the last one to open it), "" when no user holds it. */
    public static String sellerName(Store store, String storeId) {
        String userId = null;
        synchronized (ShopServiceRoutes.class) {
            for (Map.Entry<String, String> e : SHOPS.entrySet()) {
                userId = e.getValue().equals(storeId) ? e.getKey() : userId;
            }
        }
        for (Store.User user : store.users()) {
            if (user.userId.equals(userId)) {
                return user.userName;
            }
        }
        return "";
    }

    @Override
    public void register(Router r, Store store) {
        registerAfterSale(r, store);
        registerComments(r, store);
        for (Kind kind : new Kind[]{COUPON, DISCOUNT, REDUCE, GIVE, PACKET, PRESENT}) {
            kind.register(r);
        }
        registerPromotionGoods(r, store);
    }

    // ---- promotions: one shape for every kind ----

    /** Fills a promotion from the form, refusing what the form got wrong. */
    private interface Fill {
        Map<String, String> fill(Map<String, String> d, Req req);
    }

    /** Refuses a new promotion when the seller holds as many as the kind allows. */
    private interface Limit {
        void check(List<Map<String, String>> held);
    }

    /**
     * One kind of promotion and its routes api/<name>Index, <name>Add, <name>Edit, <name>Close
     * (kinds that open and close) and <name>Del, all alike: the seller's promotions newest first
     * with is_end from their times (1 not started, 2 running, 3 ended), a new one filled from the
     * form, an edit checked on a copy first so a refused edit changes nothing.
     */
    private static final class Kind {
        final String name;
        final String idField;
        final Fill fill;
        /** Seller user id to their promotions of this kind. */
        final Map<String, List<Map<String, String>>> lists = new LinkedHashMap<>();
        /** Promotion id to its goods, one {goods_id, spec_price_id} per spec. */
        final Map<String, List<String[]>> goods = new LinkedHashMap<>();
        int nextId = 1;
        String missing = "活动不存在";
        /** Prefix of the promotion's number (<name>_sn), or null. */
        String sn;
        /** The field <name>Close takes "0" (open) or "1" (close) in, or null: no such route. */
        String closeField;
        String delField;
        /** A field kept as JSON text and answered as JSON on the list, or null. */
        String json;
        String startField = "start_time";
        String endField = "end_time";
        Limit limit = held -> { };
        /** More fields of a new promotion (the seller's store id given). */
        java.util.function.BiConsumer<Map<String, String>, String> created = (d, storeId) -> { };
        /** More fields of the list's answer (the seller's promotions given). */
        java.util.function.BiConsumer<List<Map<String, String>>, Map<String, Object>> listed = (held, m) -> { };

        Kind(String name, String idField, Fill fill) {
            this.name = name;
            this.idField = idField;
            this.delField = idField;
            this.fill = fill;
        }

        List<Map<String, String>> of(Store.User seller) {
            synchronized (ShopServiceRoutes.class) {
                return lists.computeIfAbsent(seller.userId, k -> new ArrayList<>());
            }
        }

        Map<String, String> find(Store.User seller, String id) {
            for (Map<String, String> d : of(seller)) {
                if (d.get(idField).equals(id)) {
                    return d;
                }
            }
            throw new Router.Fail(missing);
        }

        void register(Router r) {
            r.respose("api/" + name + "Index", req -> {
                Store.User seller = req.requireUser();
                shopOf(seller);
                synchronized (ShopServiceRoutes.class) {
                    List<Map<String, String>> all = of(seller);
                    long now = System.currentTimeMillis() / 1000;
                    List<Object> rows = new ArrayList<>();
                    for (int i = all.size() - 1; i >= 0; i--) {
                        Map<String, Object> m = new LinkedHashMap<>(all.get(i));
                        if (json != null) {
                            m.put(json, new JsonParser().parse(all.get(i).get(json)));
                        }
                        long start = Long.parseLong(all.get(i).get(startField));
                        long end = Long.parseLong(all.get(i).get(endField));
                        m.put("is_end", now < start ? "1" : now <= end ? "2" : "3");
                        rows.add(m);
                    }
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("list", page(rows, req.getInt("page", 1), req.getInt("page_size", 10)));
                    listed.accept(all, m);
                    return m;
                }
            });

            r.respose("api/" + name + "Add", req -> {
                Store.User seller = req.requireUser();
                String storeId = shopOf(seller);
                synchronized (ShopServiceRoutes.class) {
                    List<Map<String, String>> all = of(seller);
                    limit.check(all);
                    Map<String, String> d = fill.fill(new LinkedHashMap<>(), req);
                    String id = String.valueOf(nextId++);
                    d.put(idField, id);
                    if (sn != null) {
                        d.put(name + "_sn", sn + storeId + String.format("%04d", Integer.parseInt(id)));
                    }
                    if (closeField != null) {
                        d.put("is_closed", "0");
                        d.put("goods_count", "0");
                    }
                    created.accept(d, storeId);
                    all.add(d);
                }
                return "";
            });

            r.respose("api/" + name + "Edit", req -> {
                Store.User seller = req.requireUser();
                synchronized (ShopServiceRoutes.class) {
                    Map<String, String> d = find(seller, req.get(idField, ""));
                    fill.fill(new LinkedHashMap<>(d), req); // checked first, so a refused edit changes nothing
                    fill.fill(d, req);
                }
                return "";
            });

            if (closeField != null) {
                // Open ("0") or close ("1") a promotion.
                r.respose("api/" + name + "Close", req -> {
                    Store.User seller = req.requireUser();
                    String close = req.get(closeField, "");
                    if (!close.equals("0") && !close.equals("1")) {
                        throw new Router.Fail("参数错误");
                    }
                    synchronized (ShopServiceRoutes.class) {
                        find(seller, req.get(idField, "")).put("is_closed", close);
                    }
                    return "";
                });
            }

            r.respose("api/" + name + "Del", req -> {
                Store.User seller = req.requireUser();
                synchronized (ShopServiceRoutes.class) {
                    Map<String, String> d = find(seller, req.get(delField, ""));
                    of(seller).remove(d);
                    goods.remove(d.get(idField));
                }
                return "";
            });
        }
    }

    /** Gift promotions (the buyers' range down_num to up_num). */
    private static final Kind PRESENT = new Kind("present", "present_id", ShopServiceRoutes::fillPresent);
    /** Red-packet promotions a shop may hold at once ("创建n/3" on the list). */
    public static final int PACKETS = 3;
    /** Red-packet promotions (rule: the tiers as the form sent them). */
    private static final Kind PACKET = new Kind("packet", "packet_id", ShopServiceRoutes::fillPacket);
    /** Spend-and-get-a-gift promotions (give_feit: the spend tiers). */
    private static final Kind GIVE = new Kind("give", "give_id", ShopServiceRoutes::fillGive);
    /** Spend-and-save promotions (items: the tiers). */
    private static final Kind REDUCE = new Kind("reduce", "reduce_id", ShopServiceRoutes::fillReduction);
    /** Discount promotions a shop may hold at once ("创建n/5" on the list). */
    public static final int DISCOUNTS = 5;
    private static final Kind DISCOUNT = new Kind("discount", "discount_id", ShopServiceRoutes::fillDiscount);
    /** Coupons a shop may create in one calendar month. */
    public static final int COUPONS_PER_MONTH = 10;
    /** Coupons (name, prices, num, is_free, is_limit, times), with this month's created count and what is left. */
    private static final Kind COUPON = new Kind("coupon", "coupon_id", ShopServiceRoutes::fillCoupon);

    static {
        PRESENT.sn = "ZP";
        PACKET.limit = held -> {
            if (held.size() >= PACKETS) {
                throw new Router.Fail("最多创建" + PACKETS + "个红包活动");
            }
        };
        GIVE.sn = "MS";
        GIVE.closeField = "is_close";
        GIVE.json = "give_feit";
        REDUCE.sn = "MJ";
        REDUCE.closeField = "type";
        REDUCE.delField = "id";
        REDUCE.json = "items";
        DISCOUNT.sn = "DZ";
        DISCOUNT.closeField = "status";
        DISCOUNT.limit = held -> {
            if (held.size() >= DISCOUNTS) {
                throw new Router.Fail("最多创建" + DISCOUNTS + "个打折促销");
            }
        };
        COUPON.missing = "优惠券不存在";
        COUPON.delField = "id";
        COUPON.startField = "give_start";
        COUPON.endField = "give_end";
        COUPON.limit = held -> {
            if (createdThisMonth(held) >= COUPONS_PER_MONTH) {
                throw new Router.Fail("本月创建的优惠券已达上限");
            }
        };
        COUPON.created = (c, storeId) -> {
            c.put("store_id", storeId);
            c.put("out_num", "0");
            c.put("use_num", "0");
            c.put("create_time", String.valueOf(System.currentTimeMillis() / 1000));
        };
        COUPON.listed = (held, m) -> {
            int created = createdThisMonth(held);
            m.put("create_num", String.valueOf(created));
            m.put("last_num", String.valueOf(Math.max(0, COUPONS_PER_MONTH - created)));
        };
    }

    public static List<Map<String, String>> presents(Store.User seller) {
        return PRESENT.of(seller);
    }

    /** The goods of the seller's gift promotions, each once, in the order they joined. */
    public static List<String> giftGoods(Store.User seller) {
        synchronized (ShopServiceRoutes.class) {
            List<String> ids = new ArrayList<>();
            for (Map<String, String> d : PRESENT.of(seller)) {
                for (String[] entry : PRESENT.goods.getOrDefault(d.get(PRESENT.idField), new ArrayList<>())) {
                    if (!ids.contains(entry[0])) {
                        ids.add(entry[0]);
                    }
                }
            }
            return ids;
        }
    }

    public static List<Map<String, String>> packets(Store.User seller) {
        return PACKET.of(seller);
    }

    public static List<Map<String, String>> gives(Store.User seller) {
        return GIVE.of(seller);
    }

    public static List<Map<String, String>> reductions(Store.User seller) {
        return REDUCE.of(seller);
    }

    public static List<Map<String, String>> discounts(Store.User seller) {
        return DISCOUNT.of(seller);
    }

    public static List<Map<String, String>> coupons(Store.User seller) {
        return COUPON.of(seller);
    }

    /** The coupons a shop is giving out now (within their give times), for the buyers' shop page. */
    /** Buyer user id to the ids of the coupons they claimed. */
    private static final Map<String, List<String>> CLAIMED = new LinkedHashMap<>();

    /** A buyer claims a coupon being given out: once each, and no more than its count. */
    static void claimCoupon(Store.User buyer, String couponId) {
        synchronized (ShopServiceRoutes.class) {
            Map<String, String> coupon = null;
            for (List<Map<String, String>> held : COUPON.lists.values()) {
                for (Map<String, String> c : held) {
                    if (c.get("coupon_id").equals(couponId)) {
                        coupon = c;
                    }
                }
            }
            if (coupon == null || givenCoupons(coupon.get("store_id")).stream().noneMatch(c -> c.get("coupon_id").equals(couponId))) {
                throw new Router.Fail("优惠券不存在或已领完");
            }
            List<String> mine = CLAIMED.computeIfAbsent(buyer.userId, k -> new ArrayList<>());
            if (mine.contains(couponId)) {
                throw new Router.Fail("您已领取过该优惠券");
            }
            long claims = CLAIMED.values().stream().filter(ids -> ids.contains(couponId)).count();
            if (coupon.get("num").matches("\\d+") && claims >= Long.parseLong(coupon.get("num"))) {
                throw new Router.Fail("优惠券不存在或已领完");
            }
            mine.add(couponId);
            coupon.put("out_num", String.valueOf(claims + 1)); // the seller's coupon list shows how many were given out
        }
    }

    /** An order spent the coupon: the seller's coupon list counts it as used. */
    static void couponUsed(String couponId) {
        synchronized (ShopServiceRoutes.class) {
            for (List<Map<String, String>> held : COUPON.lists.values()) {
                for (Map<String, String> c : held) {
                    if (c.get("coupon_id").equals(couponId)) {
                        c.put("use_num", String.valueOf(Integer.parseInt(c.get("use_num")) + 1));
                    }
                }
            }
        }
    }

    /** The coupons of the shop that the buyer claimed (copies), in the order claimed. */
    public static List<Map<String, String>> claimedCoupons(Store.User buyer, String storeId) {
        List<Map<String, String>> claimed = new ArrayList<>();
        synchronized (ShopServiceRoutes.class) {
            for (String id : CLAIMED.getOrDefault(buyer.userId, new ArrayList<>())) {
                for (List<Map<String, String>> held : COUPON.lists.values()) {
                    for (Map<String, String> c : held) {
                        if (c.get("coupon_id").equals(id) && storeId.equals(c.get("store_id"))) {
                            claimed.add(new LinkedHashMap<>(c));
                        }
                    }
                }
            }
        }
        return claimed;
    }

    public static List<Map<String, String>> givenCoupons(String storeId) {
        long now = System.currentTimeMillis() / 1000;
        List<Map<String, String>> given = new ArrayList<>();
        synchronized (ShopServiceRoutes.class) {
            for (List<Map<String, String>> held : COUPON.lists.values()) {
                for (Map<String, String> c : held) {
                    if (storeId.equals(c.get("store_id")) && Long.parseLong(c.get("give_start")) <= now
                            && now <= Long.parseLong(c.get("give_end"))) {
                        given.add(new LinkedHashMap<>(c));
                    }
                }
            }
        }
        return given;
    }

    /** The form into the promotion: name, times and the buyers' range (down_num to up_num). */
    private static Map<String, String> fillPresent(Map<String, String> d, Req req) {
        nameAndTimes(d, req.get("name", ""), req.get("start_time", ""), req.get("end_time", ""));
        String down = req.get("down_num", "").trim();
        String up = req.get("up_num", "").trim();
        if (!down.isEmpty() && !up.isEmpty()) {
            try {
                if (Double.parseDouble(down) > Double.parseDouble(up)) {
                    throw new Router.Fail("人群下限不能大于上限");
                }
            } catch (NumberFormatException e) {
                throw new Router.Fail("人群范围须为数字");
            }
        }
        d.put("down_num", down);
        d.put("up_num", up);
        d.put("remark", req.get("remark", ""));
        return d;
    }

    /** The form into the promotion: name, trigger (rules 1-4), times (start, end), type and at
     * least one tier "spend full_price, get a packet of give_price" below the spend. */
    private static Map<String, String> fillPacket(Map<String, String> d, Req req) {
        nameAndTimes(d, req.get("name", ""), req.get("start", ""), req.get("end", ""));
        String rules = req.get("rules", "");
        if (!rules.matches("[1-4]")) {
            throw new Router.Fail("请选择触发条件");
        }
        JsonArray tiers = tiers(req, "rule", "请填写红包规则");
        for (JsonElement e : tiers) {
            double full;
            double give;
            try {
                full = Double.parseDouble(Store.str(e.getAsJsonObject(), "full_price"));
                give = Double.parseDouble(Store.str(e.getAsJsonObject(), "give_price"));
            } catch (RuntimeException ex) {
                throw new Router.Fail("红包金额须为数字");
            }
            if (give <= 0 || give >= full) {
                throw new Router.Fail("红包金额须小于满足金额");
            }
        }
        d.put("rules", rules);
        d.put("rule", tiers.toString());
        d.put("type", req.get("type", "1"));
        d.put("remark", req.get("remark", ""));
        return d;
    }

    /** The form into the promotion: name (full_name), times and at least one spend tier, rising. */
    private static Map<String, String> fillGive(Map<String, String> d, Req req) {
        nameAndTimes(d, req.get("full_name", ""), req.get("start_time", ""), req.get("end_time", ""));
        JsonArray tiers = tiers(req, "give_feit", "请填写满送条件");
        double last = 0;
        for (JsonElement e : tiers) {
            double full;
            try {
                full = Double.parseDouble(Store.str(e.getAsJsonObject(), "full_price"));
            } catch (RuntimeException ex) {
                throw new Router.Fail("满送金额须为数字");
            }
            if (full <= last) {
                throw new Router.Fail("满送条件须逐级递增");
            }
            last = full;
        }
        d.put("give_feit", tiers.toString());
        for (String f : RANGE_FIELDS) {
            d.put(f, req.get(f, ""));
        }
        return d;
    }

    /** The form into the promotion: name, times and at least one tier "spend full_price, save
     * reduce_price" with the saving below the spend and the spends rising. */
    private static Map<String, String> fillReduction(Map<String, String> d, Req req) {
        nameAndTimes(d, req.get("name", ""), req.get("start_time", ""), req.get("end_time", ""));
        JsonArray tiers = tiers(req, "items", "请填写满减条件");
        double last = 0;
        for (JsonElement e : tiers) {
            double full;
            double reduce;
            try {
                full = Double.parseDouble(Store.str(e.getAsJsonObject(), "full_price"));
                reduce = Double.parseDouble(Store.str(e.getAsJsonObject(), "reduce_price"));
            } catch (RuntimeException ex) {
                throw new Router.Fail("满减金额须为数字");
            }
            if (reduce <= 0 || reduce >= full) {
                throw new Router.Fail("减免金额须小于满足金额");
            }
            if (full <= last) {
                throw new Router.Fail("满减条件须逐级递增");
            }
            last = full;
        }
        d.put("items", tiers.toString());
        for (String f : RANGE_FIELDS) {
            d.put(f, req.get(f, ""));
        }
        return d;
    }

    /** The form's fields into the promotion; refuses a missing name or time, a bad discount. */
    private static Map<String, String> fillDiscount(Map<String, String> d, Req req) {
        nameAndTimes(d, req.get("name", ""), req.get("start_time", ""), req.get("end_time", ""));
        String type = req.get("type", "0");
        if ("0".equals(type)) {
            double rate;
            try {
                rate = Double.parseDouble(req.get("discount", ""));
            } catch (NumberFormatException e) {
                rate = -1;
            }
            if (rate <= 0 || rate >= 10) {
                throw new Router.Fail("折扣须在0到10之间");
            }
        }
        d.put("type", type);
        d.put("discount", req.get("discount", "0"));
        d.put("fixed_price", req.get("fix_price", "0"));
        for (String f : RANGE_FIELDS) {
            d.put(f, req.get(f, ""));
        }
        return d;
    }

    /** The form fields the discount, spend-and-save and spend-and-get-a-gift promotions keep as sent. */
    private static final String[] RANGE_FIELDS = {"limit_time", "is_all", "ad", "down_num", "up_num", "is_limit", "remark"};

    /** Checks the promotion's name and times (the end after the start) and puts them in as seconds. */
    private static void nameAndTimes(Map<String, String> d, String name, String startTime, String endTime) {
        name = name.trim();
        if (name.isEmpty()) {
            throw new Router.Fail("活动名称不能为空");
        }
        String start = seconds(startTime);
        String end = seconds(endTime);
        if (start.isEmpty() || end.isEmpty()) {
            throw new Router.Fail("请选择活动时间");
        }
        if (Long.parseLong(end) <= Long.parseLong(start)) {
            throw new Router.Fail("结束时间须晚于开始时间");
        }
        d.put("name", name);
        d.put("start_time", start);
        d.put("end_time", end);
    }

    /** The tiers the form sent as a JSON array in this field; refused with the message when none. */
    private static JsonArray tiers(Req req, String field, String missing) {
        JsonArray tiers;
        try {
            tiers = new JsonParser().parse(req.get(field, "[]")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new Router.Fail(missing);
        }
        if (tiers.size() == 0) {
            throw new Router.Fail(missing);
        }
        return tiers;
    }

    /** "yyyy-MM-dd HH:mm" as sent by the form, or seconds, to seconds; "" when neither. */
    private static String seconds(String time) {
        time = time == null ? "" : time.trim();
        if (time.matches("\\d+")) {
            return time;
        }
        try {
            return String.valueOf(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").parse(time).getTime() / 1000);
        } catch (java.text.ParseException e) {
            return "";
        }
    }

    private static int createdThisMonth(List<Map<String, String>> coupons) {
        java.util.Calendar now = java.util.Calendar.getInstance();
        int n = 0;
        for (Map<String, String> c : coupons) {
            java.util.Calendar at = java.util.Calendar.getInstance();
            at.setTimeInMillis(Long.parseLong(c.get("create_time")) * 1000);
            if (at.get(java.util.Calendar.YEAR) == now.get(java.util.Calendar.YEAR)
                    && at.get(java.util.Calendar.MONTH) == now.get(java.util.Calendar.MONTH)) {
                n++;
            }
        }
        return n;
    }

    private static Map<String, String> fillCoupon(Map<String, String> c, Req req) {
        String name = req.get("name", "").trim();
        if (name.isEmpty()) {
            throw new Router.Fail("活动名称不能为空");
        }
        String giveStart = seconds(req.get("give_start", ""));
        String giveEnd = seconds(req.get("give_end", ""));
        if (giveStart.isEmpty() || giveEnd.isEmpty()) {
            throw new Router.Fail("请选择发放时间");
        }
        if (Long.parseLong(giveEnd) <= Long.parseLong(giveStart)) {
            throw new Router.Fail("发放结束时间须晚于开始时间");
        }
        c.put("name", name);
        c.put("full_price", req.get("full_price", ""));
        c.put("reduce_price", req.get("reduce_price", ""));
        c.put("num", req.get("num", ""));
        c.put("is_free", req.get("is_free", "2"));
        c.put("is_limit", req.get("is_limit", "2"));
        c.put("give_start", giveStart);
        c.put("give_end", giveEnd);
        c.put("use_start", seconds(req.get("use_start", "")));
        c.put("use_end", seconds(req.get("use_end", "")));
        return c;
    }

    /**
     * The shop's promotions with goods (discount, spend-and-save, spend-and-get-a-gift, gift) that are
     * open and not ended, each with its name, end_time and the ids of its goods (goods_ids), for the
     * buyers' shop page.
     */
    public static List<Map<String, Object>> running(String storeId) {
        long now = System.currentTimeMillis() / 1000;
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (ShopServiceRoutes.class) {
            for (Kind kind : new Kind[]{DISCOUNT, REDUCE, GIVE, PRESENT}) {
                for (Map.Entry<String, List<Map<String, String>>> held : kind.lists.entrySet()) {
                    if (!storeId.equals(SHOPS.get(held.getKey()))) {
                        continue;
                    }
                    for (Map<String, String> d : held.getValue()) {
                        if ("1".equals(d.get("is_closed")) || Long.parseLong(d.get(kind.endField)) < now) {
                            continue;
                        }
                        List<String> ids = new ArrayList<>();
                        for (String[] entry : kind.goods.getOrDefault(d.get(kind.idField), new ArrayList<>())) {
                            if (!ids.contains(entry[0])) {
                                ids.add(entry[0]);
                            }
                        }
                        Map<String, Object> m = new LinkedHashMap<>(d);
                        m.put("goods_ids", ids);
                        list.add(m);
                    }
                }
            }
        }
        return list;
    }

    // ---- promotions the buyers meet ----

    /** The shop's promotions of this kind running now: open, begun and not ended. */
    private static List<Map<String, String>> runningNow(Kind kind, String storeId) {
        long now = System.currentTimeMillis() / 1000;
        List<Map<String, String>> list = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, String>>> held : kind.lists.entrySet()) {
            for (Map<String, String> d : storeId.equals(SHOPS.get(held.getKey())) ? held.getValue() : new ArrayList<Map<String, String>>()) {
                if (!"1".equals(d.get("is_closed")) && Long.parseLong(d.get(kind.startField)) <= now
                        && now <= Long.parseLong(d.get(kind.endField))) {
                    list.add(d);
                }
            }
        }
        return list;
    }

    /** The shop's red packets running now (the dashboard's 红包). */
    public static int runningPackets(String storeId) {
        synchronized (ShopServiceRoutes.class) {
            return runningNow(PACKET, storeId).size();
        }
    }

    /** True when the promotion holds the goods' spec (any of its specs when specId is null) or all its shop's goods (is_all "0"). */
    private static boolean holds(Kind kind, Map<String, String> d, String goodsId, String specId) {
        for (String[] entry : kind.goods.getOrDefault(d.get(kind.idField), new ArrayList<>())) {
            if (entry[0].equals(goodsId) && (specId == null || entry[1].equals(specId))) {
                return true;
            }
        }
        return "0".equals(d.get("is_all"));
    }

    /**
     * The spec's price under the shop's discounts running now that hold it (a rate of ten, type
     * "0", or a fixed price), the lowest, with their names added to names; its own price under none.
     */
    private static BigDecimal discounted(JsonObject goods, JsonObject spec, List<String> names) {
        BigDecimal price = new BigDecimal(Store.str(spec, "price")).setScale(2, RoundingMode.HALF_UP);
        BigDecimal lowest = price;
        synchronized (ShopServiceRoutes.class) {
            for (Map<String, String> d : runningNow(DISCOUNT, Store.str(goods, "store_id"))) {
                if (holds(DISCOUNT, d, Store.str(goods, "goods_id"), Store.str(spec, "spec_id"))) {
                    BigDecimal p = "0".equals(d.get("type"))
                            ? price.multiply(new BigDecimal(d.get("discount"))).divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP)
                            : new BigDecimal(d.get("fixed_price").matches("\\d+(\\.\\d+)?") ? d.get("fixed_price") : "0").setScale(2, RoundingMode.HALF_UP);
                    if (p.signum() > 0 && p.compareTo(price) < 0) {
                        lowest = p.min(lowest);
                        if (!names.contains(d.get("name"))) {
                            names.add(d.get("name"));
                        }
                    }
                }
            }
        }
        return lowest;
    }

    /** The discount of a cart line: the spec's price under the discounts running now, "0.00" when none lowers it. */
    public static String discount(JsonObject goods, JsonObject spec) {
        BigDecimal p = discounted(goods, spec, new ArrayList<>());
        return p.compareTo(new BigDecimal(Store.str(spec, "price"))) < 0 ? p.toPlainString() : "0.00";
    }

    /** The discount of a goods row: its lowest spec price under the discounts running now, "0.00" when none lowers its price. */
    public static String discount(JsonObject goods) {
        BigDecimal lowest = null;
        for (JsonElement e : goods.getAsJsonArray("specs")) {
            BigDecimal p = discounted(goods, e.getAsJsonObject(), new ArrayList<>());
            lowest = lowest == null ? p : lowest.min(p);
        }
        return lowest == null || lowest.compareTo(new BigDecimal(HomeRoutes.lowestPrice(goods))) >= 0 ? "0.00" : lowest.toPlainString();
    }

    /** The price a spec sells at now, as every screen shows it: its price under the discounts running now. */
    public static String salePrice(JsonObject goods, JsonObject spec) {
        return discounted(goods, spec, new ArrayList<>()).toPlainString();
    }

    /** The price a goods sells at now, as every screen shows it: its lowest spec price under the discounts running now. */
    public static String salePrice(JsonObject goods) {
        String discount = discount(goods);
        return "0.00".equals(discount) ? HomeRoutes.lowestPrice(goods) : discount;
    }

    /** The unit price an order line sold at: its discount when one lowered its price, else its price. */
    public static String linePrice(JsonObject line) {
        String discount = Store.str(line, "discount");
        return discount.isEmpty() || "0.00".equals(discount) ? Store.str(line, "price") : discount;
    }

    /**
     * The goods page's promotions (NewProductDetailObj.Prom): of each kind the first running now
     * that holds the goods, the discount's name as {"name":{"name":...}}; null when none does.
     */
    public static Map<String, Object> prom(JsonObject goods) {
        Map<String, Object> prom = new LinkedHashMap<>();
        synchronized (ShopServiceRoutes.class) {
            for (Kind kind : new Kind[]{DISCOUNT, REDUCE, GIVE, PRESENT}) {
                for (Map<String, String> d : runningNow(kind, Store.str(goods, "store_id"))) {
                    if (!prom.containsKey(kind.name) && holds(kind, d, Store.str(goods, "goods_id"), null)) {
                        Map<String, Object> name = new LinkedHashMap<>();
                        name.put("name", d.get("name"));
                        prom.put(kind.name, kind == DISCOUNT ? java.util.Collections.singletonMap("name", name) : name);
                    }
                }
            }
        }
        return prom.isEmpty() ? null : prom;
    }

    /** Order lines of one shop priced by its promotions running now. */
    public static final class Priced {
        /** The goods amount: the lines at their discounted prices less the reductions they reach. */
        public double amount;
        /** The names of the discounts the lines get, the reductions and the red packets (spend tiers) they reach. */
        public final List<String> discounts = new ArrayList<>();
        public final List<String> reductions = new ArrayList<>();
        public final List<String> packets = new ArrayList<>();
    }

    /**
     * Prices order lines (goods_id, spec_id, price, quantity, store_id) by their shop's promotions
     * running now: each line gets its unit price under the discounts as "discount" ("0.00" under
     * none); each reduction takes off its highest tier the amount of its goods reaches; a red packet
     * is met when the amount reaches one of its tiers (the packet is given, the amount stays).
     */
    public static Priced price(Store store, List<JsonObject> lines) {
        Priced p = new Priced();
        String storeId = Store.str(lines.get(0), "store_id");
        synchronized (ShopServiceRoutes.class) {
            for (JsonObject line : lines) {
                JsonObject goods = store.goods(Store.str(line, "goods_id"));
                BigDecimal unit = discounted(goods, store.spec(goods, Store.str(line, "spec_id")), p.discounts);
                line.addProperty("discount", unit.compareTo(new BigDecimal(Store.str(line, "price"))) < 0 ? unit.toPlainString() : "0.00");
                p.amount += unit.doubleValue() * Integer.parseInt(Store.str(line, "quantity"));
            }
            for (Map<String, String> d : runningNow(REDUCE, storeId)) {
                double held = 0;
                for (JsonObject line : lines) {
                    held += holds(REDUCE, d, Store.str(line, "goods_id"), null)
                            ? Double.parseDouble(linePrice(line)) * Integer.parseInt(Store.str(line, "quantity")) : 0;
                }
                double reduce = tier(d.get("items"), held, "reduce_price");
                if (reduce > 0) {
                    p.amount -= reduce;
                    p.reductions.add(d.get("name"));
                }
            }
            for (Map<String, String> d : runningNow(PACKET, storeId)) {
                if (tier(d.get("rule"), p.amount, "give_price") > 0) {
                    p.packets.add(d.get("name"));
                }
            }
        }
        return p;
    }

    /** The field of the highest tier (full_price) the amount reaches, 0 when it reaches none. */
    private static double tier(String tiers, double amount, String field) {
        double reached = -1;
        double value = 0;
        for (JsonElement e : new JsonParser().parse(tiers).getAsJsonArray()) {
            double full = Double.parseDouble(Store.str(e.getAsJsonObject(), "full_price"));
            if (full <= amount && full > reached) {
                reached = full;
                value = Double.parseDouble(Store.str(e.getAsJsonObject(), field));
            }
        }
        return value;
    }

    // ---- goods of the promotions ----

    /**
     * The goods of the discount, spend-and-save, spend-and-get-a-gift and gift promotions, as
     * BaseAsyncTask asks for them (home.php/api/prom/<name>_detail, _goods_index, _goods_add,
     * _goods_del; the promotion by its id field): one entry per goods spec.
     */
    private static void registerPromotionGoods(Router r, Store store) {
        for (Kind kind : new Kind[]{DISCOUNT, REDUCE, GIVE, PRESENT}) {
            String path = "home.php/api/prom/" + kind.name;

            // The promotion with its tiers (item) and its goods (goods_list), one row per spec.
            r.model(path + "_detail", req -> {
                Store.User seller = req.requireUser();
                String storeId = shopOf(seller);
                synchronized (ShopServiceRoutes.class) {
                    Map<String, String> d = kind.find(seller, req.get(kind.idField, ""));
                    Map<String, Object> m = new LinkedHashMap<>(d);
                    m.put("store_id", storeId);
                    JsonArray tiers = kind.json == null ? new JsonArray() : new JsonParser().parse(d.get(kind.json)).getAsJsonArray();
                    for (int i = 0; i < tiers.size(); i++) {
                        tiers.get(i).getAsJsonObject().addProperty(kind.name + "_item_id", String.valueOf(i + 1));
                    }
                    m.put("item", tiers);
                    List<Object> rows = new ArrayList<>();
                    for (String[] entry : kind.goods.getOrDefault(d.get(kind.idField), new ArrayList<>())) {
                        JsonObject goods = store.goods(entry[0]);
                        JsonObject spec = store.spec(goods, entry[1]);
                        Map<String, Object> row = goodsFlags(store, seller, goods);
                        row.put("sn_id", (Store.str(spec, "spec_1") + " " + Store.str(spec, "spec_2")).trim());
                        row.put("price", Store.str(spec, "price"));
                        row.put("spec_price_id", entry[1]);
                        rows.add(row);
                    }
                    m.put("goods_list", rows);
                    m.put("goods_count", String.valueOf(rows.size()));
                    if (kind == PRESENT) {
                        // The gifts: the app sends no goods apart as gifts, so there are none.
                        m.put("present_goods", new ArrayList<>());
                    }
                    return m;
                }
            });

            // The shop's goods to pick from (cate_id, search in the name), each with its specs and
            // the promotions it is in.
            r.model(path + "_goods_index", req -> {
                Store.User seller = req.requireUser();
                String storeId = shopOf(seller);
                String cate = req.get("cate_id", "");
                String search = req.get("search", "").trim();
                List<Object> rows = new ArrayList<>();
                synchronized (ShopServiceRoutes.class) {
                    kind.find(seller, req.get(kind.idField, ""));
                    for (JsonElement e : store.list("goods")) {
                        JsonObject goods = e.getAsJsonObject();
                        if (!storeId.equals(Store.str(goods, "store_id"))
                                || (!cate.isEmpty() && !cate.equals(Store.str(goods, "cate_id")))
                                || !Store.str(goods, "goods_name").contains(search)) {
                            continue;
                        }
                        Map<String, Object> row = goodsFlags(store, seller, goods);
                        List<Object> specs = new ArrayList<>();
                        for (JsonElement s : goods.getAsJsonArray("specs")) {
                            Map<String, Object> spec = new LinkedHashMap<>();
                            spec.put("spec_price_id", Store.str(s.getAsJsonObject(), "spec_id"));
                            spec.put("item1", Store.str(s.getAsJsonObject(), "spec_1"));
                            spec.put("item2", Store.str(s.getAsJsonObject(), "spec_2"));
                            spec.put("price", Store.str(s.getAsJsonObject(), "price"));
                            spec.put("stock", Store.str(s.getAsJsonObject(), "stock"));
                            specs.add(spec);
                        }
                        row.put("spec", specs);
                        rows.add(row);
                    }
                }
                return page(rows, req.getInt("page", 1), req.getInt("pageSize", 10));
            });

            // item = [{"goods_id":"7","spec_price_id":"701,702"}]: these specs join the promotion.
            r.model(path + "_goods_add", req -> {
                Store.User seller = req.requireUser();
                String storeId = shopOf(seller);
                synchronized (ShopServiceRoutes.class) {
                    Map<String, String> d = kind.find(seller, req.get(kind.idField, ""));
                    List<String[]> held = kind.goods.computeIfAbsent(d.get(kind.idField), k -> new ArrayList<>());
                    List<String[]> added = new ArrayList<>();
                    for (String[] entry : items(req)) {
                        JsonObject goods = store.goods(entry[0]);
                        if (goods == null || !storeId.equals(Store.str(goods, "store_id"))
                                || !entry[1].equals(Store.str(store.spec(goods, entry[1]), "spec_id"))) {
                            throw new Router.Fail("商品不存在");
                        }
                        if (indexOf(held, entry) < 0 && indexOf(added, entry) < 0) {
                            added.add(entry);
                        }
                    }
                    held.addAll(added);
                    if (d.containsKey("goods_count")) {
                        d.put("goods_count", String.valueOf(held.size()));
                    }
                }
                return "";
            });

            // item as for _goods_add: these specs leave the promotion.
            r.model(path + "_goods_del", req -> {
                Store.User seller = req.requireUser();
                synchronized (ShopServiceRoutes.class) {
                    Map<String, String> d = kind.find(seller, req.get(kind.idField, ""));
                    List<String[]> held = kind.goods.computeIfAbsent(d.get(kind.idField), k -> new ArrayList<>());
                    for (String[] entry : items(req)) {
                        int at = indexOf(held, entry);
                        if (at < 0) {
                            throw new Router.Fail("商品不在活动中");
                        }
                        held.remove(at);
                    }
                    if (d.containsKey("goods_count")) {
                        d.put("goods_count", String.valueOf(held.size()));
                    }
                }
                return "";
            });
        }
    }

    /** The request's item field as {goods_id, spec_price_id} pairs, one per spec. */
    private static List<String[]> items(Req req) {
        List<String[]> all = new ArrayList<>();
        try {
            for (JsonElement e : new JsonParser().parse(req.get("item", "[]")).getAsJsonArray()) {
                String goodsId = Store.str(e.getAsJsonObject(), "goods_id");
                for (String spec : Store.str(e.getAsJsonObject(), "spec_price_id").split(",")) {
                    if (!spec.trim().isEmpty()) {
                        all.add(new String[]{goodsId, spec.trim()});
                    }
                }
            }
        } catch (RuntimeException e) {
            throw new Router.Fail("请先添加商品");
        }
        if (all.isEmpty()) {
            throw new Router.Fail("请先添加商品");
        }
        return all;
    }

    private static int indexOf(List<String[]> entries, String[] entry) {
        for (int i = 0; i < entries.size(); i++) {
            if (java.util.Arrays.equals(entries.get(i), entry)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * A goods of the shop as the promotion screens list it, with "1" on the id field of each
     * promotion kind of this seller that holds one of its specs.
     */
    private static Map<String, Object> goodsFlags(Store store, Store.User seller, JsonObject goods) {
        Map<String, Object> row = new LinkedHashMap<>();
        String goodsId = Store.str(goods, "goods_id");
        row.put("goods_id", goodsId);
        row.put("goods_name", Store.str(goods, "goods_name"));
        row.put("default_image", store.url(Store.str(goods, "image")));
        row.put("price", Store.str(store.spec(goods, ""), "price"));
        row.put("sale_num", Store.str(goods, "sales"));
        for (Kind kind : new Kind[]{DISCOUNT, REDUCE, GIVE, PRESENT}) {
            String in = "0";
            for (Map<String, String> d : kind.of(seller)) {
                for (String[] entry : kind.goods.getOrDefault(d.get(kind.idField), new ArrayList<>())) {
                    if (entry[0].equals(goodsId)) {
                        in = "1";
                    }
                }
            }
            row.put(kind.idField, in);
        }
        for (String f : new String[]{"template_id", "is_limit", "is_ensure"}) {
            row.put(f, Store.str(goods, f));
        }
        return row;
    }

    // ---- comment replies ----

    /** A buyer's review of an order line of the seller's shop (kept on the order as review_<rec_id>_*). */
    private static final class Review {
        Store.User buyer;
        Map<String, String> order;
        JsonObject line;
        String recId;

        String get(String field) {
            return order.get("review_" + recId + "_" + field);
        }

        void put(String field, String value) {
            order.put("review_" + recId + "_" + field, value);
        }

        /** Read by the seller or answered. */
        boolean handled() {
            return "1".equals(get("read")) || get("replies") != null;
        }
    }

    /** The reviews of the seller's shop, newest order first, without those the seller deleted. */
    private static List<Review> reviews(Store store, String storeId) {
        List<Review> all = new ArrayList<>();
        for (Store.User buyer : store.users()) {
            for (int i = buyer.orders.size() - 1; i >= 0; i--) {
                Map<String, String> order = buyer.orders.get(i);
                if (!storeId.equals(order.get("store_id"))) {
                    continue;
                }
                for (JsonElement e : new JsonParser().parse(order.get("goods")).getAsJsonArray()) {
                    Review v = new Review();
                    v.buyer = buyer;
                    v.order = order;
                    v.line = e.getAsJsonObject();
                    v.recId = Store.str(v.line, "rec_id");
                    if (v.get("content") != null && !"1".equals(v.get("seller_deleted"))) {
                        all.add(v);
                    }
                }
            }
        }
        return all;
    }

    /**
     * The buyers' reviews of a goods from their orders, newest order first, in the form of the
     * goods' reviews the buyers' screens list (BrowseRoutes), with the seller's replies; each
     * review's id is "o" and its order line's rec_id.
     */
    public static List<Map<String, Object>> orderReviews(Store store, String goodsId) {
        List<Map<String, Object>> all = new ArrayList<>();
        synchronized (store) {
            for (Store.User buyer : store.users()) {
                for (int i = buyer.orders.size() - 1; i >= 0; i--) {
                    Map<String, String> order = buyer.orders.get(i);
                    for (JsonElement e : new JsonParser().parse(order.get("goods")).getAsJsonArray()) {
                        Review v = new Review();
                        v.buyer = buyer;
                        v.order = order;
                        v.line = e.getAsJsonObject();
                        v.recId = Store.str(v.line, "rec_id");
                        if (v.get("content") != null && goodsId.equals(Store.str(v.line, "goods_id"))) {
                            all.add(buyersReview(store, v));
                        }
                    }
                }
            }
        }
        return all;
    }

    /** One of {@link #orderReviews} by its id, or null. */
    public static Map<String, Object> orderReview(Store store, String evaId) {
        synchronized (store) {
            Review v = findOrderReview(store, evaId);
            return v == null ? null : buyersReview(store, v);
        }
    }

    /**
     * Another user's reply (user_image, user_name, content) to one of {@link #orderReviews}, or a
     * like when reply is null; false when evaId is no such review.
     */
    public static boolean answerOrderReview(Store store, String evaId, Map<String, Object> reply) {
        synchronized (store) {
            Review v = findOrderReview(store, evaId);
            if (v == null) {
                return false;
            }
            if (reply == null) {
                v.put("likes", String.valueOf(Integer.parseInt(v.get("likes") == null ? "0" : v.get("likes")) + 1));
                return true;
            }
            JsonArray others = v.get("other_replies") == null ? new JsonArray()
                    : new JsonParser().parse(v.get("other_replies")).getAsJsonArray();
            JsonObject r = new com.google.gson.Gson().toJsonTree(reply).getAsJsonObject();
            r.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
            others.add(r);
            v.put("other_replies", others.toString());
            return true;
        }
    }

    private static Review findOrderReview(Store store, String evaId) {
        for (Store.User buyer : store.users()) {
            for (Map<String, String> order : buyer.orders) {
                for (JsonElement e : new JsonParser().parse(order.get("goods")).getAsJsonArray()) {
                    if (evaId.equals("o" + Store.str(e.getAsJsonObject(), "rec_id"))
                            && order.get("review_" + evaId.substring(1) + "_content") != null) {
                        Review v = new Review();
                        v.buyer = buyer;
                        v.order = order;
                        v.line = e.getAsJsonObject();
                        v.recId = evaId.substring(1);
                        return v;
                    }
                }
            }
        }
        return null;
    }

    private static Map<String, Object> buyersReview(Store store, Review v) {
        Map<String, Object> m = new LinkedHashMap<>();
        boolean anonymous = "1".equals(v.get("anonymous"));
        m.put("evaId", "o" + v.recId);
        m.put("goodsId", Store.str(v.line, "goods_id"));
        m.put("userImage", store.url(v.buyer.portrait));
        m.put("userName", anonymous ? "匿名用户" : v.buyer.nickName);
        m.put("createTime", v.get("time"));
        m.put("holistic", String.valueOf(Math.round(Double.parseDouble(score(v.get("score"))))));
        m.put("content", v.get("content"));
        List<String> images = new ArrayList<>();
        for (String url : v.get("images") == null ? new String[0] : v.get("images").split(",")) {
            if (!url.trim().isEmpty()) {
                images.add(url.trim());
            }
        }
        m.put("images", images);
        m.put("specName", Store.str(v.line, "spec_name"));
        // The seller's and other users' replies, newest first.
        List<Map<String, Object>> replies = new ArrayList<>();
        for (String field : new String[]{"replies", "other_replies"}) {
            if (v.get(field) != null) {
                for (JsonElement e : new JsonParser().parse(v.get(field)).getAsJsonArray()) {
                    replies.add(new com.google.gson.Gson().fromJson(e, Map.class));
                }
            }
        }
        replies.sort(Comparator.comparing((Map<String, Object> x) -> Long.parseLong((String) x.get("create_time"))).reversed());
        m.put("evaNum", String.valueOf(replies.size()));
        m.put("likenum", v.get("likes") == null ? "0" : v.get("likes"));
        m.put("reply", replies);
        return m;
    }

    private static Review findReview(Store store, Req req, String evaId) {
        for (Review v : reviews(store, shopOf(req.requireUser()))) {
            if (v.recId.equals(evaId)) {
                return v;
            }
        }
        throw new Router.Fail("评价不存在");
    }

    private static void registerComments(Router r, Store store) {
        // The shop's reviews as ShopCommentListFragment asks for them: cate1 = category id,
        // page_size = goods id (the field the screen sends it in), keyword, cate2 = 0 to handle /
        // 1 read or answered, page, page_size2 = rows per page.
        r.respose("api/shop/getEvaluateData", req -> {
            String cate = req.get("cate1", "");
            String goodsId = req.get("page_size", "");
            String keyword = req.get("keyword", "").trim();
            boolean handled = "1".equals(req.get("cate2", "0"));
            List<Object> rows = new ArrayList<>();
            synchronized (store) {
                for (Review v : reviews(store, shopOf(req.requireUser()))) {
                    JsonObject goods = store.goods(Store.str(v.line, "goods_id"));
                    if (v.handled() != handled
                            || (!cate.isEmpty() && !cate.equals(Store.str(goods, "cate_id")))
                            || (!goodsId.isEmpty() && !goodsId.equals(Store.str(v.line, "goods_id")))
                            || (!keyword.isEmpty() && !(v.get("content").contains(keyword)
                            || Store.str(v.line, "goods_name").contains(keyword)))) {
                        continue;
                    }
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("eva_id", v.recId);
                    m.put("order_sn", v.order.get("order_sn"));
                    m.put("goods_name", Store.str(v.line, "goods_name"));
                    m.put("spec_name", Store.str(v.line, "spec_name"));
                    m.put("goods_image", store.url(Store.str(v.line, "image")));
                    m.put("content", v.get("content"));
                    m.put("attitude_towards", score(v.get("score")));
                    m.put("create_time", OrderRoutes.epoch(v.get("time"))); // the rows read seconds since 1970
                    rows.add(m);
                }
            }
            return page(rows, req.getInt("page", 1), req.getInt("page_size2", 10));
        });

        // One review for the seller (item = eva_id) with the seller's replies.
        r.respose("api/shop/getSaleGoodsCommentDetail", req -> {
            synchronized (store) {
                Review v = findReview(store, req, req.get("item", ""));
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("content", v.get("content"));
                List<String> images = new ArrayList<>();
                for (String url : v.get("images") == null ? new String[0] : v.get("images").split(",")) {
                    if (!url.trim().isEmpty()) {
                        images.add(url.trim());
                    }
                }
                m.put("images", images);
                boolean anonymous = "1".equals(v.get("anonymous"));
                m.put("user_image", store.url(v.buyer.portrait));
                m.put("user_name", anonymous ? "匿名用户" : v.buyer.nickName);
                m.put("create_time", v.get("time"));
                m.put("holistic", score(v.get("score")));
                m.put("spec_name", Store.str(v.line, "spec_name"));
                // Its reply and like counts, as the buyers' review page counts them.
                Map<String, Object> counts = buyersReview(store, v);
                m.put("eva_num", counts.get("evaNum"));
                m.put("likenum", counts.get("likenum"));
                JsonArray replies = v.get("replies") == null ? new JsonArray()
                        : new JsonParser().parse(v.get("replies")).getAsJsonArray();
                m.put("reply_count", String.valueOf(replies.size()));
                List<Object> all = new ArrayList<>();
                for (JsonElement e : replies) {
                    all.add(e);
                }
                m.put("reply", page(all, req.getInt("page", 1), req.getInt("page_size", 10)));
                return m;
            }
        });

        // The seller's reply to a review (commentid = eva_id, text); the review counts as handled.
        r.respose("api/shop/saleReplyComment", req -> {
            String text = req.get("text", "").trim();
            if (text.isEmpty()) {
                throw new Router.Fail("不能提交空的评论内容");
            }
            synchronized (store) {
                Review v = findReview(store, req, req.get("commentid", ""));
                JsonArray replies = v.get("replies") == null ? new JsonArray()
                        : new JsonParser().parse(v.get("replies")).getAsJsonArray();
                JsonObject reply = new JsonObject();
                JsonObject shop = store.shop(v.order.get("store_id"));
                reply.addProperty("user_image", store.url(Store.str(shop, "logo")));
                reply.addProperty("user_name", Store.str(shop, "store_name"));
                reply.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
                reply.addProperty("content", text);
                replies.add(reply);
                v.put("replies", replies.toString());
            }
            return "";
        });

        // Mark a review read (commentid = eva_id).
        r.respose("api/shop/toSetStateAready", req -> {
            synchronized (store) {
                findReview(store, req, req.get("commentid", "")).put("read", "1");
            }
            return "";
        });

        // Delete a read review from the seller's list (the buyer's review stays).
        r.respose("api/shop/toDeleteCommentAready", req -> {
            synchronized (store) {
                Review v = findReview(store, req, req.get("commentid", ""));
                if (!v.handled()) {
                    throw new Router.Fail("只能删除已读的评价");
                }
                v.put("seller_deleted", "1");
            }
            return "";
        });

        // Delete all read reviews from the seller's list.
        r.respose("api/shop/toDeleteCommentAllAready", req -> {
            synchronized (store) {
                for (Review v : reviews(store, shopOf(req.requireUser()))) {
                    if (v.handled()) {
                        v.put("seller_deleted", "1");
                    }
                }
            }
            return "";
        });
    }

    /** A review's score as a number the rating bar takes (5 when none was given). */
    private static String score(String score) {
        return score == null || !score.matches("\\d+(\\.\\d+)?") ? "5" : score;
    }

    private static List<Object> page(List<Object> rows, int page, int size) {
        page = Math.max(1, page);
        size = Math.max(1, size);
        int from = Math.min(rows.size(), (page - 1) * size);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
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
                sale.put("dispute_status", c.order.containsKey("dispute_" + c.recId + "_time") ? "1" : "0");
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
        return page(rows, req.getInt("page", 1), req.getInt("page_size", 10));
    }
}
