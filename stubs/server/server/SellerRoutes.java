// Stand-in server: the seller's orders — lists by state, detail, change price, ship, close, finish, delete, refunds.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Seller orders. An order is placed by a buyer for goods of the catalogue (placeOrder(...) stands for
 * the buyer's checkout, a test calls it); its amounts come from the goods' spec prices. Order states
 * as the seller screens read them: 0 to pay, 1 to ship, 3 shipped, 4 received (to evaluate),
 * 5 finished, 6 closed. A buyer's refund request marks the order refunding until the seller agrees
 * (the order closes) or refuses with a reason.
 */
public final class SellerRoutes implements Routes.Part {
    private static final Map<Store, SellerRoutes> BY_STORE = new WeakHashMap<>();

    /** One order of a seller. */
    public static final class Order {
        public final String orderId;
        public final String orderSn;
        public final String sellerId;
        public final Store.User buyer;
        public final List<Map<String, String>> goods = new ArrayList<>();
        public double goodsAmount;
        public double carriage;
        public double discount;
        public String status;
        public String payType = "1";
        public String shipCompany = "";
        public String shipNo = "";
        public String closeReason = "";
        /** "" no refund asked, "1" refund asked, "0" refused, "2" agreed. */
        public String refund = "";
        public String refundReason = "";
        public String refuseReason = "";
        public boolean deleted;
        public final long addTime = System.currentTimeMillis() / 1000;
        public long payTime;
        public long shipTime;
        public long finishTime;
        public long closeTime;

        Order(String orderId, String sellerId, Store.User buyer) {
            this.orderId = orderId;
            this.orderSn = "2026" + String.format("%08d", Integer.parseInt(orderId));
            this.sellerId = sellerId;
            this.buyer = buyer;
        }

        public double totalPay() {
            return goodsAmount + carriage - discount;
        }
    }

    /** One goods a seller published. state: 1 on sale, 2 warehouse, 3 scheduled, 4 taken down, 5 sold out. */
    public static final class Goods {
        public final String goodsId;
        public final String sellerId;
        public String name;
        public String price;
        public String images;
        public String cateId;
        public String shippingAreaId;
        public int state;
        public int stock = 100;
        public int saleNum;
        public boolean deleted;

        Goods(String goodsId, String sellerId) {
            this.goodsId = goodsId;
            this.sellerId = sellerId;
        }
    }

    private final List<Order> orders = new ArrayList<>();
    private int nextOrderId = 1;
    private final List<Goods> goods = new ArrayList<>();
    private int nextGoodsId = 90001;
    private final Map<String, Req.Upload> images = new LinkedHashMap<>();

    @Override
    public void register(Router r, Store store) {
        synchronized (BY_STORE) {
            BY_STORE.put(store, this);
        }

        // bill_status: 0 to pay, 1 to ship, 3 shipped, 4 refunding, 5 finished (4 and 5), 6 closed.
        r.respose("api/shop/getShopOrderList", req -> {
            Store.User seller = req.requireUser();
            String status = req.get("bill_status", "0");
            String keyword = req.get("keyword", "");
            List<Object> rows = new ArrayList<>();
            Map<String, String> count = new LinkedHashMap<>();
            int toPay = 0, toShip = 0, shipped = 0, refunding = 0, finished = 0, closed = 0;
            synchronized (this) {
                for (Order o : mine(seller)) {
                    if (refunding(o)) {
                        refunding++;
                    }
                    switch (o.status) {
                        case "0": toPay++; break;
                        case "1": toShip++; break;
                        case "3": shipped++; break;
                        case "4": case "5": finished++; break;
                        default: closed++; break;
                    }
                    if (inList(o, status) && (keyword.isEmpty() || o.orderSn.contains(keyword)
                            || goodsNames(o).contains(keyword))) {
                        rows.add(row(store, o));
                    }
                }
            }
            rows = page(rows, req.getInt("page", 1), req.getInt("page_size", 10));
            count.put("countToPay", String.valueOf(toPay));
            count.put("countToShip", String.valueOf(toShip));
            count.put("countHadShip", String.valueOf(shipped));
            count.put("countRefunding", String.valueOf(refunding));
            count.put("finish", String.valueOf(finished));
            count.put("close", String.valueOf(closed));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("billCount", count);
            m.put("orderList", rows);
            return m;
        });

        r.respose("api/shop/getSaleOrderDetail", req -> detail(store, order(req)));

        // type 2: reasons after a refund, 3: reasons of a normal close.
        r.respose("api/shop/getOrderCloseReason", req -> {
            req.requireUser();
            List<String> reasons = new ArrayList<>();
            for (JsonElement e : store.list("2".equals(req.get("type")) ? "seller_refund_close_reasons"
                    : "seller_close_reasons")) {
                reasons.add(e.getAsString());
            }
            return reasons;
        });

        // bill_price: the discount off the goods amount; only an unpaid order takes a new price.
        r.respose("api/shop/toChangeOrderPrice", req -> {
            Order o = order(req, req.get("bill_id"));
            double discount;
            try {
                discount = Double.parseDouble(req.get("bill_price", ""));
            } catch (NumberFormatException e) {
                throw new Router.Fail("请输入正确的金额");
            }
            synchronized (this) {
                if (!"0".equals(o.status)) {
                    throw new Router.Fail("订单已付款，不能修改价格");
                }
                if (discount < 0 || discount >= o.goodsAmount) {
                    throw new Router.Fail("优惠金额必须小于商品金额");
                }
                o.discount = discount;
            }
            return "";
        });

        r.respose("api/shop/toSaleCloseOrder", req -> close(order(req), req.get("reason", "")));
        r.respose("api/shop/creditCancelOrder", req -> close(order(req), req.get("reason", "")));

        r.respose("api/shop/finishOrder", req -> {
            Order o = order(req);
            synchronized (this) {
                if (!"3".equals(o.status) && !"4".equals(o.status)) {
                    throw new Router.Fail("订单未发货，不能完成");
                }
                o.status = "5";
                o.finishTime = System.currentTimeMillis() / 1000;
            }
            return "";
        });

        r.respose("api/shop/delOrder", req -> {
            Order o = order(req);
            synchronized (this) {
                if (!"5".equals(o.status) && !"6".equals(o.status)) {
                    throw new Router.Fail("只能删除已完成或已关闭的订单");
                }
                o.deleted = true;
            }
            return "";
        });

        r.respose("api/shop/toAgreeTuiKuan", req -> {
            Order o = order(req);
            synchronized (this) {
                if (!refunding(o)) {
                    throw new Router.Fail("买家未申请退款");
                }
                o.refund = "2";
                o.status = "6";
                o.closeReason = "同意退款：" + o.refundReason;
                o.closeTime = System.currentTimeMillis() / 1000;
            }
            return "";
        });

        r.respose("api/shop/toDisagreeTuiKuan", req -> {
            Order o = order(req);
            String reason = req.get("reason", "");
            synchronized (this) {
                if (!refunding(o)) {
                    throw new Router.Fail("买家未申请退款");
                }
                if (reason.isEmpty()) {
                    throw new Router.Fail("请选择拒绝原因");
                }
                o.refund = "0";
                o.refuseReason = reason;
            }
            return "";
        });

        registerGoods(r, store);

        // Order search (BaseAsyncTask 251): search_key in the order number, goods names or buyer name.
        r.model("app2/?url=order/orderList.seller", req -> {
            Store.User seller = req.requireUser();
            String key = req.get("search_key", "").trim();
            List<Object> rows = new ArrayList<>();
            synchronized (this) {
                for (Order o : mine(seller)) {
                    if (key.isEmpty() || o.orderSn.contains(key) || goodsNames(o).contains(key)
                            || o.buyer.userName.contains(key)) {
                        rows.add(row(store, o));
                    }
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("orderList", page(rows, req.getInt("page", 1), req.getInt("pageSize", 15)));
            return m;
        });

        // Monthly-credit orders (pay_type 3). bill_status 1 to sign (order state 0), 2 to ship (1),
        // 3 shipped, 4 to repay, 5 finished, 6 closed.
        r.respose("api/shop/getShopMonthOrderList", req -> byPayType(store, req, "3"));
        r.respose("api/shop/getShopMonthOrderNum", req -> counts(req.requireUser(), "3", 6));
        // Collect-on-delivery orders (pay_type 2). bill_status 1 to ship, 2 shipped, 3 finished, 4 closed.
        r.respose("api/shop/getShopExpressOrderList", req -> byPayType(store, req, "2"));
        r.respose("api/shop/getShopExpressOrderNum", req -> counts(req.requireUser(), "2", 4));

        // The contract of a signed monthly order: the e-sign page of its flow.
        r.respose("api/shop/getStoreFlow", req -> {
            Order o = order(req);
            synchronized (this) {
                if (!"3".equals(o.payType) || "0".equals(o.status) || "6".equals(o.status)) {
                    throw new Router.Fail("该订单没有合同");
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("url", store.url("/esign/flow?order_sn=" + o.orderSn));
            return m;
        });

        r.model("app2/?url=basic/expressList", req -> store.list("couriers"));

        r.model("app2/?url=order/deliverGoods.seller", req -> {
            Order o = order(req);
            String company = req.get("deliver_company", "");
            String number = req.get("deliver_no", "");
            synchronized (this) {
                if (!"1".equals(o.status)) {
                    throw new Router.Fail("订单不是待发货状态");
                }
                if (company.isEmpty() || number.isEmpty()) {
                    throw new Router.Fail("请填写物流公司和单号");
                }
                o.shipCompany = company;
                o.shipNo = number;
                o.status = "3";
                o.shipTime = System.currentTimeMillis() / 1000;
            }
            return "";
        });
    }

    private void registerGoods(Router r, Store store) {
        // The three category levels a goods is published under (BaseAsyncTask 110), from the catalogue.
        r.model("app2/?url=basic/goods_category", req -> {
            List<Object> tops = new ArrayList<>();
            for (JsonElement e1 : store.list("categories")) {
                JsonObject c1 = e1.getAsJsonObject();
                List<Object> seconds = new ArrayList<>();
                for (JsonElement e2 : children(c1)) {
                    JsonObject c2 = e2.getAsJsonObject();
                    List<Object> thirds = new ArrayList<>();
                    for (JsonElement e3 : children(c2)) {
                        JsonObject c3 = e3.getAsJsonObject();
                        Map<String, Object> m3 = category(store, c3);
                        m3.put("imagenail", store.url(Store.str(c3, "image")));
                        thirds.add(m3);
                    }
                    Map<String, Object> m2 = category(store, c2);
                    m2.put("imagenail", store.url(Store.str(c2, "image")));
                    m2.put("third_category", thirds);
                    seconds.add(m2);
                }
                Map<String, Object> m1 = category(store, c1);
                m1.put("second_category", seconds);
                tops.add(m1);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("top_category", tops);
            return m;
        });

        // An image of the goods, one per request (BaseAsyncTask 244): answered with its address here.
        r.model("home.php/api/member/upload_image", req -> {
            req.requireUser();
            if (req.files.isEmpty()) {
                throw new Router.Fail("请选择图片");
            }
            Req.Upload file = req.files.values().iterator().next();
            String path;
            synchronized (this) {
                path = "/uploads/goods_" + (images.size() + 1) + ".jpg";
                images.put(path, file);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("url", store.url(path));
            m.put("data", path);
            return m;
        });

        // Quick publish: images (comma separated), name, category, price, ship-from place; goods_type
        // 1 puts it on sale, 2 in the warehouse.
        r.respose("api/shop/simplePostGoods", req -> {
            Store.User seller = req.requireUser();
            String name = req.get("goods_name", "").trim();
            String price = req.get("goods_price", "");
            if (name.isEmpty()) {
                throw new Router.Fail("商品名称不能空！");
            }
            if (req.get("cate_id", "").isEmpty()) {
                throw new Router.Fail("请选择商品类别！");
            }
            try {
                if (Double.parseDouble(price) <= 0) {
                    throw new NumberFormatException();
                }
            } catch (NumberFormatException e) {
                throw new Router.Fail("请输入正确的商品价格");
            }
            synchronized (this) {
                Goods g = new Goods(String.valueOf(nextGoodsId++), seller.userId);
                g.name = name;
                g.price = String.format("%.2f", Double.parseDouble(price));
                g.images = req.get("goods_images", "");
                g.cateId = req.get("cate_id");
                g.shippingAreaId = req.get("shipping_area_id", "");
                g.state = "2".equals(req.get("goods_type")) ? 2 : 1;
                goods.add(g);
            }
            return "";
        });

        // type: the tab (1 on sale ... 5 sold out); goods_name: search words; the tab counts with it.
        r.respose("api/shop/goodsManage", req -> {
            Store.User seller = req.requireUser();
            int type = req.getInt("type", 1);
            String words = req.get("goods_name", "").trim();
            int[] counts = new int[6];
            List<Object> rows = new ArrayList<>();
            synchronized (this) {
                for (int i = goods.size() - 1; i >= 0; i--) {
                    Goods g = goods.get(i);
                    if (!g.sellerId.equals(seller.userId) || g.deleted) {
                        continue;
                    }
                    counts[g.state]++;
                    if (g.state == type && (words.isEmpty() || g.name.contains(words))) {
                        rows.add(goodsRow(store, g));
                    }
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("sell", String.valueOf(counts[1]));
            m.put("no_sell", String.valueOf(counts[2]));
            m.put("task_sell", String.valueOf(counts[3]));
            m.put("no_show", String.valueOf(counts[4]));
            m.put("sell_over", String.valueOf(counts[5]));
            m.put("list", page(rows, req.getInt("page", 1), req.getInt("on_page", 10)));
            return m;
        });

        // status 1 puts the goods on sale, 2 takes it to the warehouse; comm_ids: goods ids, comma separated.
        r.respose("api/shop/toShangJiaOrXiaJia", req -> {
            Store.User seller = req.requireUser();
            String status = req.get("status", "");
            if (!"1".equals(status) && !"2".equals(status)) {
                throw new Router.Fail("参数错误");
            }
            synchronized (this) {
                for (String id : req.get("comm_ids", "").split(",")) {
                    Goods g = ownGoods(seller, id.trim());
                    if ("1".equals(status) && g.stock <= 0) {
                        throw new Router.Fail("库存不足，不能上架");
                    }
                    g.state = Integer.parseInt(status);
                }
            }
            return "";
        });

        r.respose("api/shop/toDeletedGoods", req -> {
            Store.User seller = req.requireUser();
            synchronized (this) {
                Goods g = ownGoods(seller, req.get("goods_id", ""));
                if (g.state == 1) {
                    throw new Router.Fail("在售商品请先下架");
                }
                g.deleted = true;
            }
            return "";
        });
    }

    private static com.google.gson.JsonArray children(JsonObject category) {
        return category.has("children") ? category.getAsJsonArray("children") : new com.google.gson.JsonArray();
    }

    private static Map<String, Object> category(Store store, JsonObject c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("cate_id", Store.str(c, "cate_id"));
        m.put("cate_name", Store.str(c, "cate_name"));
        return m;
    }

    /** The goods a seller published, newest last. */
    public synchronized List<Goods> goodsOf(Store.User seller) {
        List<Goods> list = new ArrayList<>();
        for (Goods g : goods) {
            if (g.sellerId.equals(seller.userId) && !g.deleted) {
                list.add(g);
            }
        }
        return list;
    }

    private Goods ownGoods(Store.User seller, String goodsId) {
        for (Goods g : goods) {
            if (g.goodsId.equals(goodsId) && g.sellerId.equals(seller.userId) && !g.deleted) {
                return g;
            }
        }
        throw new Router.Fail("商品不存在");
    }

    private static Map<String, Object> goodsRow(Store store, Goods g) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("goods_id", g.goodsId);
        m.put("goods_name", g.name);
        m.put("sn_id", "");
        String first = g.images.split(",")[0];
        m.put("default_image", store.url(first));
        m.put("price", g.price);
        m.put("sale_num", String.valueOf(g.saleNum));
        m.put("cate_first", "");
        m.put("cate_second", "");
        m.put("closed", "0");
        m.put("is_install", "0");
        m.put("is_ensure", "0");
        return m;
    }

    private static final String[] MONTH_STATES = {"0", "1", "3", "4", "5", "6"};
    private static final String[] EXPRESS_STATES = {"1", "3", "5", "6"};

    private static String[] states(String payType) {
        return "3".equals(payType) ? MONTH_STATES : EXPRESS_STATES;
    }

    private synchronized List<Object> byPayType(Store store, Req req, String payType) {
        Store.User seller = req.requireUser();
        int button = req.getInt("bill_status", 1);
        String[] states = states(payType);
        String state = button >= 1 && button <= states.length ? states[button - 1] : "";
        List<Object> rows = new ArrayList<>();
        for (Order o : mine(seller)) {
            if (payType.equals(o.payType) && state.equals(o.status)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("order_id", o.orderId);
                m.put("order_sn", o.orderSn);
                m.put("add_time", String.valueOf(o.addTime));
                m.put("status", o.status);
                m.put("buyer_name", o.buyer.userName);
                m.put("goods_amount", money(o.totalPay() - o.carriage));
                m.put("carriage", money(o.carriage));
                List<Object> lines = new ArrayList<>();
                for (Map<String, String> line : o.goods) {
                    Map<String, Object> g = new LinkedHashMap<>();
                    g.put("quantity", line.get("quantity"));
                    g.put("goods_image", line.get("goods_image"));
                    lines.add(g);
                }
                m.put("goods", lines);
                rows.add(m);
            }
        }
        return page(rows, req.getInt("page", 1), req.getInt("page_size", 10));
    }

    private synchronized List<Integer> counts(Store.User seller, String payType, int buttons) {
        String[] states = states(payType);
        List<Integer> counts = new ArrayList<>();
        for (int i = 0; i < buttons; i++) {
            int n = 0;
            for (Order o : mine(seller)) {
                if (payType.equals(o.payType) && states[i].equals(o.status)) {
                    n++;
                }
            }
            counts.add(n);
        }
        return counts;
    }

    /** The buyer's order is on monthly credit (pay_type 3) or collect on delivery (2). */
    public static void payBy(Store store, Order o, String payType) {
        synchronized (of(store)) {
            o.payType = payType;
        }
    }

    // ---- what a buyer does (a test stands for the buyer) ----

    /** A buyer's order of quantity pieces of a goods of the catalogue (its first spec) from the seller; unpaid. */
    public static Order placeOrder(Store store, Store.User seller, Store.User buyer, String goodsId, int quantity) {
        SellerRoutes routes = of(store);
        JsonObject goods = store.goods(goodsId);
        JsonObject spec = store.spec(goods, null);
        synchronized (routes) {
            Order o = new Order(String.valueOf(routes.nextOrderId++), seller.userId, buyer);
            Map<String, String> line = new LinkedHashMap<>();
            line.put("rec_id", o.orderId + "01");
            line.put("goods_id", goodsId);
            line.put("goods_name", Store.str(goods, "goods_name"));
            line.put("goods_image", store.url(Store.str(goods, "image")));
            line.put("spec_name", (Store.str(spec, "spec_1") + " " + Store.str(spec, "spec_2")).trim());
            line.put("spec_price", Store.str(spec, "price"));
            line.put("quantity", String.valueOf(quantity));
            line.put("refund_reason", "");
            o.goods.add(line);
            o.goodsAmount = Double.parseDouble(Store.str(spec, "price")) * quantity;
            o.carriage = 10;
            o.status = "0";
            routes.orders.add(o);
            return o;
        }
    }

    /** The buyer paid the order (the payment notice of the platform). */
    public static void pay(Store store, Order o) {
        synchronized (of(store)) {
            o.status = "1";
            o.payTime = System.currentTimeMillis() / 1000;
        }
    }

    /** The buyer asks for a refund of a paid order. */
    public static void askRefund(Store store, Order o, String reason) {
        synchronized (of(store)) {
            o.refund = "1";
            o.refundReason = reason;
            for (Map<String, String> line : o.goods) {
                line.put("refund_reason", reason);
            }
        }
    }

    public static SellerRoutes of(Store store) {
        synchronized (BY_STORE) {
            return BY_STORE.get(store);
        }
    }

    // ---- helpers ----

    private List<Order> mine(Store.User seller) {
        List<Order> list = new ArrayList<>();
        for (Order o : orders) {
            if (o.sellerId.equals(seller.userId) && !o.deleted) {
                list.add(0, o);
            }
        }
        return list;
    }

    private static boolean refunding(Order o) {
        return "1".equals(o.refund);
    }

    private static boolean inList(Order o, String status) {
        switch (status) {
            case "4":
                return refunding(o);
            case "5":
                return "4".equals(o.status) || "5".equals(o.status);
            default:
                return status.equals(o.status);
        }
    }

    private static String goodsNames(Order o) {
        StringBuilder b = new StringBuilder();
        for (Map<String, String> line : o.goods) {
            b.append(line.get("goods_name")).append('\n');
        }
        return b.toString();
    }

    private Order order(Req req) {
        return order(req, req.get("order_id"));
    }

    /** The seller's own order of this id; another seller's or an unknown order is refused. */
    private synchronized Order order(Req req, String orderId) {
        Store.User seller = req.requireUser();
        for (Order o : orders) {
            if (o.orderId.equals(orderId) && o.sellerId.equals(seller.userId) && !o.deleted) {
                return o;
            }
        }
        throw new Router.Fail("订单不存在");
    }

    private Object close(Order o, String reason) {
        synchronized (this) {
            if (!"0".equals(o.status) && !"1".equals(o.status)) {
                throw new Router.Fail("订单已发货，不能关闭");
            }
            if (reason.isEmpty()) {
                throw new Router.Fail("请选择关闭原因");
            }
            o.status = "6";
            o.closeReason = reason;
            o.closeTime = System.currentTimeMillis() / 1000;
        }
        return "";
    }

    private static String money(double v) {
        return String.format("%.2f", v);
    }

    private static int quantity(Order o) {
        int n = 0;
        for (Map<String, String> line : o.goods) {
            n += Integer.parseInt(line.get("quantity"));
        }
        return n;
    }

    private static Map<String, Object> row(Store store, Order o) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("order_id", o.orderId);
        m.put("order_sn", o.orderSn);
        m.put("buyer_name", o.buyer.userName);
        m.put("buyer_nick_name", o.buyer.nickName == null ? o.buyer.userName : o.buyer.nickName);
        m.put("add_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(o.addTime * 1000));
        m.put("goods_amount", money(o.totalPay() - o.carriage));
        m.put("carriage", money(o.carriage));
        m.put("goods_image", o.goods.get(0).get("goods_image"));
        m.put("quantity", String.valueOf(quantity(o)));
        m.put("status", o.status);
        return m;
    }

    private synchronized Map<String, Object> detail(Store store, Order o) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("order_id", o.orderId);
        m.put("order_sn", o.orderSn);
        m.put("carriage", money(o.carriage));
        m.put("goods_amount", money(o.goodsAmount));
        m.put("discount", money(o.discount));
        m.put("total_pay", money(o.totalPay()));
        m.put("pay_type", o.payType);
        m.put("status", o.status);
        m.put("refund_complete", o.refund.isEmpty() ? "0" : o.refund);
        m.put("close_reason", o.closeReason);
        m.put("invoice_status", "0");
        m.put("invoice_type", "");
        m.put("pay_time", String.valueOf(o.payTime));
        m.put("ship_time", String.valueOf(o.shipTime));
        m.put("finished_time", String.valueOf(o.finishTime));
        m.put("close_time", String.valueOf(o.closeTime));
        m.put("deadline", "");
        m.put("buyer_name", o.buyer.userName);
        m.put("buyerName", o.buyer.userName);
        m.put("buyer_phone", o.buyer.phone);
        m.put("address", "");
        m.put("memo", "");
        m.put("add_time", String.valueOf(o.addTime));
        m.put("ship_company", o.shipCompany);
        m.put("ship_no", o.shipNo);
        m.put("goods", new ArrayList<>(o.goods));
        if ("3".equals(o.payType)) {
            java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyyMMdd");
            long start = o.addTime * 1000;
            Map<String, Object> credit = new LinkedHashMap<>();
            credit.put("creditStartDay", day.format(start));
            credit.put("creditEndDay", day.format(start + 30L * 24 * 3600 * 1000));
            credit.put("creditLastDay", day.format(start + 40L * 24 * 3600 * 1000));
            m.put("credit", credit);
        }
        return m;
    }

    private static List<Object> page(List<Object> rows, int page, int size) {
        page = Math.max(1, page);
        size = Math.max(1, size);
        int from = Math.min(rows.size(), (page - 1) * size);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }
}
