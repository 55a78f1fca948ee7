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
        registerComments(r, store);
        registerCoupons(r, store);
        registerDiscounts(r, store);
        registerReductions(r, store);
        registerGifts(r, store);
        registerPackets(r, store);
        registerPresents(r, store);
    }

    // ---- gift promotions ----

    /** Seller user id to their gift promotions. */
    private static final Map<String, List<Map<String, String>>> PRESENTS = new LinkedHashMap<>();
    private static int nextPresentId = 1;

    public static synchronized List<Map<String, String>> presents(Store.User seller) {
        return PRESENTS.computeIfAbsent(seller.userId, k -> new ArrayList<>());
    }

    private static Map<String, String> present(Store.User seller, String id) {
        for (Map<String, String> d : presents(seller)) {
            if (d.get("present_id").equals(id)) {
                return d;
            }
        }
        throw new Router.Fail("活动不存在");
    }

    /** The form into the promotion: name, times and the buyers' range (down_num to up_num). */
    private static Map<String, String> fillPresent(Map<String, String> d, Req req) {
        String name = req.get("name", "").trim();
        if (name.isEmpty()) {
            throw new Router.Fail("活动名称不能为空");
        }
        String start = seconds(req.get("start_time", ""));
        String end = seconds(req.get("end_time", ""));
        if (start.isEmpty() || end.isEmpty()) {
            throw new Router.Fail("请选择活动时间");
        }
        if (Long.parseLong(end) <= Long.parseLong(start)) {
            throw new Router.Fail("结束时间须晚于开始时间");
        }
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
        d.put("name", name);
        d.put("start_time", start);
        d.put("end_time", end);
        d.put("down_num", down);
        d.put("up_num", up);
        d.put("remark", req.get("remark", ""));
        return d;
    }

    private static void registerPresents(Router r, Store store) {
        r.respose("api/presentIndex", req -> {
            Store.User seller = req.requireUser();
            shopOf(seller);
            synchronized (ShopServiceRoutes.class) {
                List<Map<String, String>> all = presents(seller);
                long now = System.currentTimeMillis() / 1000;
                List<Object> rows = new ArrayList<>();
                for (int i = all.size() - 1; i >= 0; i--) {
                    Map<String, Object> m = new LinkedHashMap<>(all.get(i));
                    long start = Long.parseLong(all.get(i).get("start_time"));
                    long end = Long.parseLong(all.get(i).get("end_time"));
                    m.put("is_end", now < start ? "1" : now <= end ? "2" : "3");
                    rows.add(m);
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("list", page(rows, req.getInt("page", 1), req.getInt("page_size", 10)));
                return m;
            }
        });

        r.respose("api/presentAdd", req -> {
            Store.User seller = req.requireUser();
            String storeId = shopOf(seller);
            synchronized (ShopServiceRoutes.class) {
                Map<String, String> d = fillPresent(new LinkedHashMap<>(), req);
                String id = String.valueOf(nextPresentId++);
                d.put("present_id", id);
                d.put("present_sn", "ZP" + storeId + String.format("%04d", Integer.parseInt(id)));
                presents(seller).add(d);
            }
            return "";
        });

        r.respose("api/presentEdit", req -> {
            Store.User seller = req.requireUser();
            synchronized (ShopServiceRoutes.class) {
                Map<String, String> d = present(seller, req.get("present_id", ""));
                fillPresent(new LinkedHashMap<>(d), req); // checked first, so a refused edit changes nothing
                fillPresent(d, req);
            }
            return "";
        });

        r.respose("api/presentDel", req -> {
            Store.User seller = req.requireUser();
            synchronized (ShopServiceRoutes.class) {
                presents(seller).remove(present(seller, req.get("present_id", "")));
            }
            return "";
        });
    }

    // ---- red-packet promotions ----

    /** Red-packet promotions a shop may hold at once ("创建n/3" on the list). */
    public static final int PACKETS = 3;
    /** Seller user id to their red-packet promotions (rule: the tiers as the form sent them). */
    private static final Map<String, List<Map<String, String>>> PACKET_LISTS = new LinkedHashMap<>();
    private static int nextPacketId = 1;

    public static synchronized List<Map<String, String>> packets(Store.User seller) {
        return PACKET_LISTS.computeIfAbsent(seller.userId, k -> new ArrayList<>());
    }

    private static Map<String, String> packet(Store.User seller, String id) {
        for (Map<String, String> d : packets(seller)) {
            if (d.get("packet_id").equals(id)) {
                return d;
            }
        }
        throw new Router.Fail("活动不存在");
    }

    /** The form into the promotion: name, trigger (rules 1-4), times (start, end), type and at
     * least one tier "spend full_price, get a packet of give_price" below the spend. */
    private static Map<String, String> fillPacket(Map<String, String> d, Req req) {
        String name = req.get("name", "").trim();
        if (name.isEmpty()) {
            throw new Router.Fail("活动名称不能为空");
        }
        String rules = req.get("rules", "");
        if (!rules.matches("[1-4]")) {
            throw new Router.Fail("请选择触发条件");
        }
        String start = seconds(req.get("start", ""));
        String end = seconds(req.get("end", ""));
        if (start.isEmpty() || end.isEmpty()) {
            throw new Router.Fail("请选择活动时间");
        }
        if (Long.parseLong(end) <= Long.parseLong(start)) {
            throw new Router.Fail("结束时间须晚于开始时间");
        }
        JsonArray tiers;
        try {
            tiers = new JsonParser().parse(req.get("rule", "[]")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new Router.Fail("请填写红包规则");
        }
        if (tiers.size() == 0) {
            throw new Router.Fail("请填写红包规则");
        }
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
        d.put("name", name);
        d.put("rules", rules);
        d.put("start_time", start);
        d.put("end_time", end);
        d.put("rule", tiers.toString());
        d.put("type", req.get("type", "1"));
        d.put("remark", req.get("remark", ""));
        return d;
    }

    private static void registerPackets(Router r, Store store) {
        r.respose("api/packetIndex", req -> {
            Store.User seller = req.requireUser();
            shopOf(seller);
            synchronized (ShopServiceRoutes.class) {
                List<Map<String, String>> all = packets(seller);
                long now = System.currentTimeMillis() / 1000;
                List<Object> rows = new ArrayList<>();
                for (int i = all.size() - 1; i >= 0; i--) {
                    Map<String, Object> m = new LinkedHashMap<>(all.get(i));
                    long start = Long.parseLong(all.get(i).get("start_time"));
                    long end = Long.parseLong(all.get(i).get("end_time"));
                    m.put("is_end", now < start ? "1" : now <= end ? "2" : "3");
                    rows.add(m);
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("list", page(rows, req.getInt("page", 1), req.getInt("page_size", 10)));
                return m;
            }
        });

        r.respose("api/packetAdd", req -> {
            Store.User seller = req.requireUser();
            shopOf(seller);
            synchronized (ShopServiceRoutes.class) {
                List<Map<String, String>> all = packets(seller);
                if (all.size() >= PACKETS) {
                    throw new Router.Fail("最多创建" + PACKETS + "个红包活动");
                }
                Map<String, String> d = fillPacket(new LinkedHashMap<>(), req);
                d.put("packet_id", String.valueOf(nextPacketId++));
                all.add(d);
            }
            return "";
        });

        r.respose("api/packetEdit", req -> {
            Store.User seller = req.requireUser();
            synchronized (ShopServiceRoutes.class) {
                Map<String, String> d = packet(seller, req.get("packet_id", ""));
                fillPacket(new LinkedHashMap<>(d), req); // checked first, so a refused edit changes nothing
                fillPacket(d, req);
            }
            return "";
        });

        r.respose("api/packetDel", req -> {
            Store.User seller = req.requireUser();
            synchronized (ShopServiceRoutes.class) {
                packets(seller).remove(packet(seller, req.get("packet_id", "")));
            }
            return "";
        });
    }

    // ---- spend-and-get-a-gift (full-gift) promotions ----

    /** Seller user id to their spend-and-get-a-gift promotions (give_feit: the spend tiers). */
    private static final Map<String, List<Map<String, String>>> GIVES = new LinkedHashMap<>();
    private static int nextGiveId = 1;

    public static synchronized List<Map<String, String>> gives(Store.User seller) {
        return GIVES.computeIfAbsent(seller.userId, k -> new ArrayList<>());
    }

    private static Map<String, String> give(Store.User seller, String id) {
        for (Map<String, String> d : gives(seller)) {
            if (d.get("give_id").equals(id)) {
                return d;
            }
        }
        throw new Router.Fail("活动不存在");
    }

    /** The form into the promotion: name (full_name), times and at least one spend tier, rising. */
    private static Map<String, String> fillGive(Map<String, String> d, Req req) {
        String name = req.get("full_name", "").trim();
        if (name.isEmpty()) {
            throw new Router.Fail("活动名称不能为空");
        }
        String start = seconds(req.get("start_time", ""));
        String end = seconds(req.get("end_time", ""));
        if (start.isEmpty() || end.isEmpty()) {
            throw new Router.Fail("请选择活动时间");
        }
        if (Long.parseLong(end) <= Long.parseLong(start)) {
            throw new Router.Fail("结束时间须晚于开始时间");
        }
        JsonArray tiers;
        try {
            tiers = new JsonParser().parse(req.get("give_feit", "[]")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new Router.Fail("请填写满送条件");
        }
        if (tiers.size() == 0) {
            throw new Router.Fail("请填写满送条件");
        }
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
        d.put("name", name);
        d.put("start_time", start);
        d.put("end_time", end);
        d.put("give_feit", tiers.toString());
        for (String f : new String[]{"limit_time", "is_all", "ad", "down_num", "up_num", "is_limit", "remark"}) {
            d.put(f, req.get(f, ""));
        }
        return d;
    }

    private static void registerGifts(Router r, Store store) {
        r.respose("api/giveIndex", req -> {
            Store.User seller = req.requireUser();
            shopOf(seller);
            synchronized (ShopServiceRoutes.class) {
                List<Map<String, String>> all = gives(seller);
                long now = System.currentTimeMillis() / 1000;
                List<Object> rows = new ArrayList<>();
                for (int i = all.size() - 1; i >= 0; i--) {
                    Map<String, Object> m = new LinkedHashMap<>(all.get(i));
                    m.put("give_feit", new JsonParser().parse(all.get(i).get("give_feit")));
                    long start = Long.parseLong(all.get(i).get("start_time"));
                    long end = Long.parseLong(all.get(i).get("end_time"));
                    m.put("is_end", now < start ? "1" : now <= end ? "2" : "3");
                    rows.add(m);
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("list", page(rows, req.getInt("page", 1), req.getInt("page_size", 10)));
                return m;
            }
        });

        r.respose("api/giveAdd", req -> {
            Store.User seller = req.requireUser();
            String storeId = shopOf(seller);
            synchronized (ShopServiceRoutes.class) {
                Map<String, String> d = fillGive(new LinkedHashMap<>(), req);
                String id = String.valueOf(nextGiveId++);
                d.put("give_id", id);
                d.put("give_sn", "MS" + storeId + String.format("%04d", Integer.parseInt(id)));
                d.put("is_closed", "0");
                d.put("goods_count", "0");
                gives(seller).add(d);
            }
            return "";
        });

        r.respose("api/giveEdit", req -> {
            Store.User seller = req.requireUser();
            synchronized (ShopServiceRoutes.class) {
                Map<String, String> d = give(seller, req.get("give_id", ""));
                fillGive(new LinkedHashMap<>(d), req); // checked first, so a refused edit changes nothing
                fillGive(d, req);
            }
            return "";
        });

        // Open ("0") or close ("1") a promotion.
        r.respose("api/giveClose", req -> {
            Store.User seller = req.requireUser();
            String close = req.get("is_close", "");
            if (!close.equals("0") && !close.equals("1")) {
                throw new Router.Fail("参数错误");
            }
            synchronized (ShopServiceRoutes.class) {
                give(seller, req.get("give_id", "")).put("is_closed", close);
            }
            return "";
        });

        r.respose("api/giveDel", req -> {
            Store.User seller = req.requireUser();
            synchronized (ShopServiceRoutes.class) {
                gives(seller).remove(give(seller, req.get("give_id", "")));
            }
            return "";
        });
    }

    // ---- spend-and-save (full-reduction) promotions ----

    /** Seller user id to their spend-and-save promotions (items: the tiers as JSON). */
    private static final Map<String, List<Map<String, String>>> REDUCTIONS = new LinkedHashMap<>();
    private static int nextReduceId = 1;

    public static synchronized List<Map<String, String>> reductions(Store.User seller) {
        return REDUCTIONS.computeIfAbsent(seller.userId, k -> new ArrayList<>());
    }

    private static Map<String, String> reduction(Store.User seller, String id) {
        for (Map<String, String> d : reductions(seller)) {
            if (d.get("reduce_id").equals(id)) {
                return d;
            }
        }
        throw new Router.Fail("活动不存在");
    }

    /** The form into the promotion: name, times and at least one tier "spend full_price, save
     * reduce_price" with the saving below the spend and the spends rising. */
    private static Map<String, String> fillReduction(Map<String, String> d, Req req) {
        String name = req.get("name", "").trim();
        if (name.isEmpty()) {
            throw new Router.Fail("活动名称不能为空");
        }
        String start = seconds(req.get("start_time", ""));
        String end = seconds(req.get("end_time", ""));
        if (start.isEmpty() || end.isEmpty()) {
            throw new Router.Fail("请选择活动时间");
        }
        if (Long.parseLong(end) <= Long.parseLong(start)) {
            throw new Router.Fail("结束时间须晚于开始时间");
        }
        JsonArray tiers;
        try {
            tiers = new JsonParser().parse(req.get("items", "[]")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new Router.Fail("请填写满减条件");
        }
        if (tiers.size() == 0) {
            throw new Router.Fail("请填写满减条件");
        }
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
        d.put("name", name);
        d.put("start_time", start);
        d.put("end_time", end);
        d.put("items", tiers.toString());
        for (String f : new String[]{"limit_time", "is_all", "ad", "down_num", "up_num", "is_limit", "remark"}) {
            d.put(f, req.get(f, ""));
        }
        return d;
    }

    private static void registerReductions(Router r, Store store) {
        r.respose("api/reduceIndex", req -> {
            Store.User seller = req.requireUser();
            shopOf(seller);
            synchronized (ShopServiceRoutes.class) {
                List<Map<String, String>> all = reductions(seller);
                long now = System.currentTimeMillis() / 1000;
                List<Object> rows = new ArrayList<>();
                for (int i = all.size() - 1; i >= 0; i--) {
                    Map<String, Object> m = new LinkedHashMap<>(all.get(i));
                    m.put("items", new JsonParser().parse(all.get(i).get("items")));
                    long start = Long.parseLong(all.get(i).get("start_time"));
                    long end = Long.parseLong(all.get(i).get("end_time"));
                    m.put("is_end", now < start ? "1" : now <= end ? "2" : "3");
                    rows.add(m);
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("list", page(rows, req.getInt("page", 1), req.getInt("page_size", 10)));
                return m;
            }
        });

        r.respose("api/reduceAdd", req -> {
            Store.User seller = req.requireUser();
            String storeId = shopOf(seller);
            synchronized (ShopServiceRoutes.class) {
                Map<String, String> d = fillReduction(new LinkedHashMap<>(), req);
                String id = String.valueOf(nextReduceId++);
                d.put("reduce_id", id);
                d.put("reduce_sn", "MJ" + storeId + String.format("%04d", Integer.parseInt(id)));
                d.put("is_closed", "0");
                d.put("goods_count", "0");
                reductions(seller).add(d);
            }
            return "";
        });

        r.respose("api/reduceEdit", req -> {
            Store.User seller = req.requireUser();
            synchronized (ShopServiceRoutes.class) {
                Map<String, String> d = reduction(seller, req.get("reduce_id", ""));
                fillReduction(new LinkedHashMap<>(d), req); // checked first, so a refused edit changes nothing
                fillReduction(d, req);
            }
            return "";
        });

        // Open ("0") or close ("1") a promotion.
        r.respose("api/reduceClose", req -> {
            Store.User seller = req.requireUser();
            String type = req.get("type", "");
            if (!type.equals("0") && !type.equals("1")) {
                throw new Router.Fail("参数错误");
            }
            synchronized (ShopServiceRoutes.class) {
                reduction(seller, req.get("reduce_id", "")).put("is_closed", type);
            }
            return "";
        });

        r.respose("api/reduceDel", req -> {
            Store.User seller = req.requireUser();
            synchronized (ShopServiceRoutes.class) {
                reductions(seller).remove(reduction(seller, req.get("id", "")));
            }
            return "";
        });
    }

    // ---- discount promotions ----

    /** Discount promotions a shop may hold at once ("创建n/5" on the list). */
    public static final int DISCOUNTS = 5;
    /** Seller user id to their discount promotions. */
    private static final Map<String, List<Map<String, String>>> DISCOUNT_LISTS = new LinkedHashMap<>();
    private static int nextDiscountId = 1;

    public static synchronized List<Map<String, String>> discounts(Store.User seller) {
        return DISCOUNT_LISTS.computeIfAbsent(seller.userId, k -> new ArrayList<>());
    }

    private static Map<String, String> discount(Store.User seller, String id) {
        for (Map<String, String> d : discounts(seller)) {
            if (d.get("discount_id").equals(id)) {
                return d;
            }
        }
        throw new Router.Fail("活动不存在");
    }

    /** The form's fields into the promotion; refuses a missing name or time, a bad discount. */
    private static Map<String, String> fillDiscount(Map<String, String> d, Req req) {
        String name = req.get("name", "").trim();
        if (name.isEmpty()) {
            throw new Router.Fail("活动名称不能为空");
        }
        String start = seconds(req.get("start_time", ""));
        String end = seconds(req.get("end_time", ""));
        if (start.isEmpty() || end.isEmpty()) {
            throw new Router.Fail("请选择活动时间");
        }
        if (Long.parseLong(end) <= Long.parseLong(start)) {
            throw new Router.Fail("结束时间须晚于开始时间");
        }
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
        d.put("name", name);
        d.put("start_time", start);
        d.put("end_time", end);
        d.put("type", type);
        d.put("discount", req.get("discount", "0"));
        d.put("fixed_price", req.get("fix_price", "0"));
        for (String f : new String[]{"limit_time", "is_all", "ad", "down_num", "up_num", "is_limit", "remark"}) {
            d.put(f, req.get(f, ""));
        }
        return d;
    }

    private static void registerDiscounts(Router r, Store store) {
        r.respose("api/discountIndex", req -> {
            Store.User seller = req.requireUser();
            shopOf(seller);
            synchronized (ShopServiceRoutes.class) {
                List<Map<String, String>> all = discounts(seller);
                long now = System.currentTimeMillis() / 1000;
                List<Object> rows = new ArrayList<>();
                for (int i = all.size() - 1; i >= 0; i--) {
                    Map<String, Object> m = new LinkedHashMap<>(all.get(i));
                    long start = Long.parseLong(all.get(i).get("start_time"));
                    long end = Long.parseLong(all.get(i).get("end_time"));
                    m.put("is_end", now < start ? "1" : now <= end ? "2" : "3");
                    rows.add(m);
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("list", page(rows, req.getInt("page", 1), req.getInt("page_size", 10)));
                return m;
            }
        });

        r.respose("api/discountAdd", req -> {
            Store.User seller = req.requireUser();
            String storeId = shopOf(seller);
            synchronized (ShopServiceRoutes.class) {
                List<Map<String, String>> all = discounts(seller);
                if (all.size() >= DISCOUNTS) {
                    throw new Router.Fail("最多创建" + DISCOUNTS + "个打折促销");
                }
                Map<String, String> d = fillDiscount(new LinkedHashMap<>(), req);
                String id = String.valueOf(nextDiscountId++);
                d.put("discount_id", id);
                d.put("discount_sn", "DZ" + storeId + String.format("%04d", Integer.parseInt(id)));
                d.put("is_closed", "0");
                d.put("goods_count", "0");
                all.add(d);
            }
            return "";
        });

        r.respose("api/discountEdit", req -> {
            Store.User seller = req.requireUser();
            synchronized (ShopServiceRoutes.class) {
                Map<String, String> d = discount(seller, req.get("discount_id", ""));
                fillDiscount(new LinkedHashMap<>(d), req); // checked first, so a refused edit changes nothing
                fillDiscount(d, req);
            }
            return "";
        });

        // Open ("0") or close ("1") a promotion.
        r.respose("api/discountClose", req -> {
            Store.User seller = req.requireUser();
            String status = req.get("status", "");
            if (!status.equals("0") && !status.equals("1")) {
                throw new Router.Fail("参数错误");
            }
            synchronized (ShopServiceRoutes.class) {
                discount(seller, req.get("discount_id", "")).put("is_closed", status);
            }
            return "";
        });

        r.respose("api/discountDel", req -> {
            Store.User seller = req.requireUser();
            synchronized (ShopServiceRoutes.class) {
                discounts(seller).remove(discount(seller, req.get("discount_id", "")));
            }
            return "";
        });
    }

    // ---- coupons ----

    /** Coupons a shop may create in one calendar month. */
    public static final int COUPONS_PER_MONTH = 10;
    /** Seller user id to their coupons (coupon_id, name, prices, num, is_free, is_limit, times). */
    private static final Map<String, List<Map<String, String>>> COUPONS = new LinkedHashMap<>();
    private static int nextCouponId = 1;

    public static synchronized List<Map<String, String>> coupons(Store.User seller) {
        return COUPONS.computeIfAbsent(seller.userId, k -> new ArrayList<>());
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

    private static Map<String, String> coupon(Store.User seller, String couponId) {
        for (Map<String, String> c : coupons(seller)) {
            if (c.get("coupon_id").equals(couponId)) {
                return c;
            }
        }
        throw new Router.Fail("优惠券不存在");
    }

    private static void registerCoupons(Router r, Store store) {
        // The shop's coupons, newest first, with this month's created count and what is left.
        r.respose("api/couponIndex", req -> {
            Store.User seller = req.requireUser();
            shopOf(seller);
            synchronized (ShopServiceRoutes.class) {
                List<Map<String, String>> coupons = coupons(seller);
                long now = System.currentTimeMillis() / 1000;
                List<Object> rows = new ArrayList<>();
                for (int i = coupons.size() - 1; i >= 0; i--) {
                    Map<String, Object> m = new LinkedHashMap<>(coupons.get(i));
                    long start = Long.parseLong(coupons.get(i).get("give_start"));
                    long end = Long.parseLong(coupons.get(i).get("give_end"));
                    m.put("is_end", now < start ? "1" : now <= end ? "2" : "3");
                    rows.add(m);
                }
                int created = createdThisMonth(coupons);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("list", page(rows, req.getInt("page", 1), req.getInt("page_size", 10)));
                m.put("create_num", String.valueOf(created));
                m.put("last_num", String.valueOf(Math.max(0, COUPONS_PER_MONTH - created)));
                return m;
            }
        });

        r.respose("api/couponAdd", req -> {
            Store.User seller = req.requireUser();
            shopOf(seller);
            synchronized (ShopServiceRoutes.class) {
                List<Map<String, String>> coupons = coupons(seller);
                if (createdThisMonth(coupons) >= COUPONS_PER_MONTH) {
                    throw new Router.Fail("本月创建的优惠券已达上限");
                }
                Map<String, String> c = fillCoupon(new LinkedHashMap<>(), req);
                c.put("coupon_id", String.valueOf(nextCouponId++));
                c.put("store_id", shopOf(seller));
                c.put("out_num", "0");
                c.put("use_num", "0");
                c.put("create_time", String.valueOf(System.currentTimeMillis() / 1000));
                coupons.add(c);
            }
            return "";
        });

        r.respose("api/couponEdit", req -> {
            Store.User seller = req.requireUser();
            synchronized (ShopServiceRoutes.class) {
                Map<String, String> c = coupon(seller, req.get("coupon_id", ""));
                fillCoupon(new LinkedHashMap<>(c), req); // checked first, so a refused edit changes nothing
                fillCoupon(c, req);
            }
            return "";
        });

        r.respose("api/couponDel", req -> {
            Store.User seller = req.requireUser();
            synchronized (ShopServiceRoutes.class) {
                coupons(seller).remove(coupon(seller, req.get("id", "")));
            }
            return "";
        });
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
                    m.put("create_time", v.get("time"));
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
                m.put("eva_num", "0");
                m.put("likenum", "0");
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
        return page(rows, req.getInt("page", 1), req.getInt("page_size", 10));
    }
}
