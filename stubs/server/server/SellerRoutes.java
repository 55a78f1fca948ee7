// Stand-in server: the seller's goods and orders — publishing, goods tabs, orders by state, ship, price, close, refunds.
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
 * The seller's side of the shop's goods and orders. A seller holds a shop (ShopServiceRoutes.openShop,
 * or a shop approved in ShopRoutes); published goods go into the catalogue (Store.list("goods")) under
 * the shop's store_id, where buyers find, see and order them. Seller goods carry "state": 1 on sale,
 * 2 warehouse, 3 scheduled, 4 taken down, 5 sold out (catalogue goods without it are on sale).
 * The seller's orders are the buyers' orders (Store.User.orders, see OrderRoutes) of the shop; the
 * seller screens read their states as 0 to pay, 1 to ship, 3 shipped, 4 received (to evaluate),
 * 5 finished, 6 closed. A buyer's refund request (api/toTuiKuan) marks the order refunding until the
 * seller agrees (the order closes) or refuses with a reason.
 */
public final class SellerRoutes implements Routes.Part {
    private int nextGoodsId = 90001;
    private int nextSpecId = 900001;

    /** One order of the shop and the buyer who placed it. */
    private static final class Sale {
        final Store.User buyer;
        final Map<String, String> order;

        Sale(Store.User buyer, Map<String, String> order) {
            this.buyer = buyer;
            this.order = order;
        }

        String status() {
            return order.get("status");
        }
    }

    @Override
    public void register(Router r, Store store) {
        // bill_status: 0 to pay, 1 to ship, 3 shipped, 4 refunding, 5 finished (4 and 5), 6 closed.
        r.respose("api/shop/getShopOrderList", req -> {
            String storeId = shopId(store, req.requireUser());
            String status = req.get("bill_status", "0");
            String keyword = req.get("keyword", "");
            List<Object> rows = new ArrayList<>();
            Map<String, String> count = new LinkedHashMap<>();
            int toPay = 0, toShip = 0, shipped = 0, refunding = 0, finished = 0, closed = 0;
            synchronized (store) {
                for (Sale o : sales(store, storeId)) {
                    if (refunding(o)) {
                        refunding++;
                    }
                    switch (OrderRoutes.state(o.order)) {
                        case "0": toPay++; break;
                        case "1": toShip++; break;
                        case "3": shipped++; break;
                        case "4": case "5": finished++; break;
                        default: closed++; break;
                    }
                    if (inList(o, status) && (keyword.isEmpty() || o.order.get("order_sn").contains(keyword)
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

        r.respose("api/shop/getSaleOrderDetail", req -> detail(store, order(store, req)));
        // The older order screen (NewMerchantDetailActivity, BaseAsyncTask 252).
        r.model("home.php/api/order/order_detail", req -> detail(store, order(store, req)));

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
            Sale o = order(store, req, req.get("bill_id"));
            double discount;
            try {
                discount = Double.parseDouble(req.get("bill_price", ""));
            } catch (NumberFormatException e) {
                throw new Router.Fail("请输入正确的金额");
            }
            synchronized (store) {
                if (!"fk".equals(o.status())) {
                    throw new Router.Fail("订单已付款，不能修改价格");
                }
                double goodsAmount = Double.parseDouble(o.order.get("goods_amount"));
                if (discount < 0 || discount >= goodsAmount) {
                    throw new Router.Fail("优惠金额必须小于商品金额");
                }
                o.order.put("discount", money(discount));
                o.order.put("total_pay", money(goodsAmount + Double.parseDouble(o.order.get("freight")) - discount
                        - Double.parseDouble(o.order.getOrDefault("coupon_amount", "0"))));
            }
            return "";
        });

        r.respose("api/shop/toSaleCloseOrder", req -> close(store, order(store, req), req.get("reason", "")));
        r.respose("api/shop/creditCancelOrder", req -> close(store, order(store, req), req.get("reason", "")));

        // Shipped or received orders finish (a cash-on-delivery order: the money was collected);
        // a shipped one books its sale now (a received one did when the buyer confirmed receipt).
        r.respose("api/shop/finishOrder", req -> {
            Sale o = order(store, req);
            synchronized (store) {
                if (!"sh".equals(o.status()) && !"pj".equals(o.status())) {
                    throw new Router.Fail("订单未发货，不能完成");
                }
                o.order.put("status", "done");
                if (o.order.putIfAbsent("finished_time", OrderRoutes.now()) == null) {
                    ShopRoutes.bookSale(store, o.order);
                }
            }
            return "";
        });

        // The seller's delete hides the order from the seller's lists only.
        r.respose("api/shop/delOrder", req -> {
            Sale o = order(store, req);
            synchronized (store) {
                if (!"done".equals(o.status()) && !"closed".equals(o.status())) {
                    throw new Router.Fail("只能删除已完成或已关闭的订单");
                }
                o.order.put("seller_deleted", "1");
            }
            return "";
        });

        // The order's refund, as the older refund screens answer it (OrderRoutes).
        r.respose("api/shop/toAgreeTuiKuan", req -> {
            Sale o = order(store, req);
            synchronized (store) {
                OrderRoutes.agreeRefund(o.order);
            }
            return "";
        });

        r.respose("api/shop/toDisagreeTuiKuan", req -> {
            Sale o = order(store, req);
            synchronized (store) {
                OrderRoutes.refuseRefund(o.order, req.get("reason", ""), "");
            }
            return "";
        });

        registerGoods(r, store);

        // Order search (BaseAsyncTask 251): search_key in the order number, goods names or buyer name.
        r.model("app2/?url=order/orderList.seller", req -> {
            String storeId = shopId(store, req.requireUser());
            String key = req.get("search_key", "").trim();
            List<Object> rows = new ArrayList<>();
            synchronized (store) {
                for (Sale o : sales(store, storeId)) {
                    if (key.isEmpty() || o.order.get("order_sn").contains(key) || goodsNames(o).contains(key)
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
        r.respose("api/shop/getShopMonthOrderNum", req -> counts(store, req.requireUser(), "3", 6));
        // Collect-on-delivery orders (pay_type 2). bill_status 1 to ship, 2 shipped, 3 finished, 4 closed.
        r.respose("api/shop/getShopExpressOrderList", req -> byPayType(store, req, "2"));
        r.respose("api/shop/getShopExpressOrderNum", req -> counts(store, req.requireUser(), "2", 4));

        // The contract of a signed monthly order: the e-sign page of its flow.
        r.respose("api/shop/getStoreFlow", req -> {
            Sale o = order(store, req);
            synchronized (store) {
                if (!"3".equals(o.order.get("pay_type")) || "fk".equals(o.status()) || "closed".equals(o.status())) {
                    throw new Router.Fail("该订单没有合同");
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("url", store.url("/esign/flow?order_sn=" + o.order.get("order_sn")));
            return m;
        });

        r.model("app2/?url=basic/expressList", req -> store.list("couriers"));

        r.model("app2/?url=order/deliverGoods.seller", req -> {
            Sale o = order(store, req);
            String company = req.get("deliver_company", "");
            String number = req.get("deliver_no", "");
            synchronized (store) {
                if (!"fh".equals(o.status())) {
                    throw new Router.Fail("订单不是待发货状态");
                }
                if (company.isEmpty() || number.isEmpty()) {
                    throw new Router.Fail("请填写物流公司和单号");
                }
                o.order.put("ship_company", company);
                o.order.put("ship_no", number);
                o.order.put("status", "sh");
                o.order.put("ship_time", OrderRoutes.now());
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
                        Map<String, Object> m3 = category(c3);
                        m3.put("imagenail", store.url(Store.str(c3, "image")));
                        thirds.add(m3);
                    }
                    Map<String, Object> m2 = category(c2);
                    m2.put("imagenail", store.url(Store.str(c2, "image")));
                    m2.put("third_category", thirds);
                    seconds.add(m2);
                }
                Map<String, Object> m1 = category(c1);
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
            String path = store.keep(req.files.values().iterator().next());
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("url", store.url(path));
            m.put("data", path);
            return m;
        });

        // The shop's templates and in-shop categories offered on the publish form (ShopRoutes' records).
        r.respose("api/shop/getPackTemplateList", req -> {
            ShopRoutes.Shop shop = ShopRoutes.of(store, req.requireUser());
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("list", shop == null ? new ArrayList<>() : new ArrayList<>(shop.packs));
            return m;
        });
        r.respose("api/shop/getAfterSellTemplateList", req -> {
            ShopRoutes.Shop shop = ShopRoutes.of(store, req.requireUser());
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("list", shop == null ? new ArrayList<>() : new ArrayList<>(shop.afterRules));
            return m;
        });
        r.respose("api/shop/getShopTemplateList", req -> {
            ShopRoutes.Shop shop = ShopRoutes.of(store, req.requireUser());
            return shop == null ? new ArrayList<>() : new ArrayList<>(shop.freight);
        });
        r.respose("api/shop/getStoreClassifyList", req -> {
            ShopRoutes.Shop shop = ShopRoutes.of(store, req.requireUser());
            return shop == null ? new ArrayList<>() : ShopRoutes.categoryTree(shop);
        });

        // Spec name templates for the specs-and-prices screen: the spec names the catalogue's goods use.
        r.respose("api/shop/getGuiGeMuBan", req -> {
            req.requireUser();
            List<String> names = new ArrayList<>();
            for (JsonElement e : store.list("goods")) {
                for (String field : new String[]{"spec_name_1", "spec_name_2"}) {
                    String name = Store.str(e.getAsJsonObject(), field);
                    if (!name.isEmpty() && !names.contains(name)) {
                        names.add(name);
                    }
                }
            }
            List<Object> list = new ArrayList<>();
            for (String name : names) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("name", name);
                list.add(m);
            }
            return list;
        });

        // The full publish form (PostTradeActivity): images (the thumbnail and the display images,
        // comma separated), name, category, description, specs with prices and stock, attributes,
        // service flags, ship-from place, templates; if_show 1 puts it on sale, 2 in the warehouse.
        Router.Handler postGoods = req -> {
            Store.User seller = req.requireUser();
            String storeId = shopId(store, seller);
            String name = req.get("goods_name", "").trim();
            if (name.isEmpty()) {
                throw new Router.Fail("商品名称不能空！");
            }
            if (req.get("cate_id", "").isEmpty()) {
                throw new Router.Fail("请选择商品类别！");
            }
            JsonArray specs;
            try {
                specs = new JsonParser().parse(req.get("spec", "")).getAsJsonArray();
            } catch (RuntimeException e) {
                throw new Router.Fail("请添加相关规格！");
            }
            if (specs.size() == 0) {
                throw new Router.Fail("请添加相关规格！");
            }
            synchronized (store) {
                JsonObject g = newGoods(store, storeId, name, req.get("cate_id"), req.get("default_image", ""),
                        req.get("cover", ""), "2".equals(req.get("if_show")) ? 2 : 1);
                JsonArray goodsSpecs = new JsonArray();
                for (JsonElement e : specs) {
                    JsonObject in = e.getAsJsonObject();
                    double price;
                    try {
                        price = Double.parseDouble(Store.str(in, "price"));
                    } catch (NumberFormatException ex) {
                        throw new Router.Fail("请输入正确的商品价格");
                    }
                    if (price <= 0) {
                        throw new Router.Fail("请输入正确的商品价格");
                    }
                    // The form sends each spec value as "name:value"; the names are the goods' spec names.
                    String[] one = Store.str(in, "item1").split(":", 2);
                    String[] two = Store.str(in, "item2").split(":", 2);
                    if (one.length == 2) {
                        g.addProperty("spec_name_1", one[0]);
                    }
                    if (two.length == 2) {
                        g.addProperty("spec_name_2", two[0]);
                    }
                    JsonObject spec = new JsonObject();
                    spec.addProperty("spec_id", String.valueOf(nextSpecId++));
                    spec.addProperty("spec_1", one[one.length - 1]);
                    spec.addProperty("spec_2", two[two.length - 1]);
                    spec.addProperty("price", money(price));
                    spec.addProperty("stock", in.has("stock") && !in.get("stock").isJsonNull() ? in.get("stock").getAsInt() : 0);
                    goodsSpecs.add(spec);
                }
                g.add("specs", goodsSpecs);
                for (String field : new String[]{"description", "attr", "shipping_area_id", "template_id",
                        "template_after_id", "template_pack_id", "cate_store_id", "is_invoice", "is_7day", "is_15day",
                        "is_24hour", "is_cod", "is_month", "is_after", "is_store_install", "is_lianBao", "car_initial",
                        "car_brand_id", "car_basic_id", "car_year", "lat", "lng", "citycode", "street", "addr"}) {
                    g.addProperty(field, req.get(field, ""));
                }
                store.list("goods").add(g);
            }
            return "";
        };
        r.respose("api/shop/postGoods", postGoods);
        registerEdit(r, store, postGoods);

        // Quick publish: images (comma separated), name, category, price, ship-from place; goods_type
        // 1 puts it on sale, 2 in the warehouse.
        r.respose("api/shop/simplePostGoods", req -> {
            Store.User seller = req.requireUser();
            String storeId = shopId(store, seller);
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
            synchronized (store) {
                String[] pictures = req.get("goods_images", "").split(",");
                JsonObject g = newGoods(store, storeId, name, req.get("cate_id"), pictures[0],
                        req.get("goods_images", ""), "2".equals(req.get("goods_type")) ? 2 : 1);
                JsonArray specs = new JsonArray();
                JsonObject spec = new JsonObject();
                spec.addProperty("spec_id", String.valueOf(nextSpecId++));
                spec.addProperty("spec_1", "默认");
                spec.addProperty("spec_2", "");
                spec.addProperty("price", money(Double.parseDouble(price)));
                spec.addProperty("stock", 100);
                specs.add(spec);
                g.add("specs", specs);
                g.addProperty("shipping_area_id", req.get("shipping_area_id", ""));
                store.list("goods").add(g);
            }
            return "";
        });

        // type: the tab (1 on sale ... 5 sold out); goods_name: search words; the tab counts with it;
        // cate_store_id: the in-shop category picked; sort 1 newest first, 2 sales, 3 the row's
        // price, sort_item 0 high to low, 1 low to high.
        r.respose("api/shop/goodsManage", req -> {
            String storeId = shopId(store, req.requireUser());
            int type = req.getInt("type", 1);
            String words = req.get("goods_name", "").trim();
            String category = req.get("cate_store_id", "");
            int[] counts = new int[6];
            List<Object> rows = new ArrayList<>();
            synchronized (store) {
                List<JsonObject> mine = goodsOf(store, storeId);
                for (int i = mine.size() - 1; i >= 0; i--) {
                    JsonObject g = mine.get(i);
                    counts[state(g)]++;
                    if (state(g) == type && (words.isEmpty() || Store.str(g, "goods_name").contains(words))
                            && (category.isEmpty() || category.equals(Store.str(g, "cate_store_id")))) {
                        rows.add(goodsRow(store, g));
                    }
                }
            }
            String by = "2".equals(req.get("sort")) ? "sale_num" : "3".equals(req.get("sort")) ? "price" : null;
            if (by != null) {
                java.util.Comparator<Object> order = java.util.Comparator.comparing(row -> new java.math.BigDecimal((String) ((Map<?, ?>) row).get(by)));
                rows.sort("1".equals(req.get("sort_item")) ? order : order.reversed());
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
        r.respose("api/shop/toShangJiaOrXiaJia", req -> shelve(store, req, req.get("status", ""), req.get("comm_ids", "")));
        r.respose("api/shop/toDeletedGoods", req -> delete(store, req, req.get("goods_id", "")));
    }

    /** status 1 puts the shop's goods (ids comma separated) on sale, 2 takes them to the warehouse. */
    private static Object shelve(Store store, Req req, String status, String ids) {
        String storeId = shopId(store, req.requireUser());
        if (!"1".equals(status) && !"2".equals(status)) {
            throw new Router.Fail("参数错误");
        }
        synchronized (store) {
            for (String id : ids.split(",")) {
                JsonObject g = ownGoods(store, storeId, id.trim());
                if ("1".equals(status) && stock(g) <= 0) {
                    throw new Router.Fail("库存不足，不能上架");
                }
                g.addProperty("state", Integer.parseInt(status));
            }
        }
        return "";
    }

    private static Object delete(Store store, Req req, String goodsId) {
        String storeId = shopId(store, req.requireUser());
        synchronized (store) {
            JsonObject g = ownGoods(store, storeId, goodsId);
            if (state(g) == 1) {
                throw new Router.Fail("在售商品请先下架");
            }
            g.addProperty("deleted", true);
        }
        return "";
    }

    /** The guarantee groups of a goods (ensure_save's all_item, unexp_item, delay_item): types 1, 2, 3. */
    private static final String[] ENSURE_GROUPS = {"all", "unexp", "delay"};

    /**
     * Editing a published goods: the edit form, the SKU screen (each spec's price tiers and the fees
     * of the goods' guarantees), the service screens (guarantees, installation), the gifts tab, the
     * older goods search screen. The changes are made on the goods in the catalogue, so buyers see
     * them (BrowseRoutes' specs read the tiers and guarantees).
     */
    private void registerEdit(Router r, Store store, Router.Handler postGoods) {
        r.respose("api/shop/getStoreGoodsDetail", req -> {
            Store.User seller = req.requireUser();
            synchronized (store) {
                return storeGoodsDetail(store, seller, ownGoods(store, shopId(store, seller), req.get("goods_id", "")));
            }
        });

        // gid and the publish form's fields: checked and built as postGoods builds a new goods, which
        // then takes the place of the edited one under its id (its specs keep their ids, tiers and fees).
        r.respose("api/shop/editGoods", req -> {
            String storeId = shopId(store, req.requireUser());
            synchronized (store) {
                JsonObject g = ownGoods(store, storeId, req.get("gid", ""));
                postGoods.handle(req);
                JsonArray all = store.list("goods");
                JsonObject edited = all.remove(all.size() - 1).getAsJsonObject();
                JsonArray sent = new JsonParser().parse(req.get("spec")).getAsJsonArray();
                JsonArray specs = edited.getAsJsonArray("specs");
                for (int i = 0; i < specs.size(); i++) {
                    String specId = Store.str(sent.get(i).getAsJsonObject(), "spec_price_id");
                    JsonObject old = store.spec(g, specId);
                    if (old != null && Store.str(old, "spec_id").equals(specId)) {
                        for (String field : new String[]{"spec_id", "range_price", "ensure_price"}) {
                            if (old.has(field)) {
                                specs.get(i).getAsJsonObject().add(field, old.get(field));
                            }
                        }
                    }
                }
                for (Map.Entry<String, JsonElement> e : edited.entrySet()) {
                    if (!e.getKey().equals("goods_id") && !e.getKey().equals("sales") && !e.getKey().equals("add_time")) {
                        g.add(e.getKey(), e.getValue());
                    }
                }
            }
            return "";
        });

        // SkuBean: each spec with its price tiers and the fees of the goods' guarantees.
        r.respose("api/shop/getSkuData", req -> {
            Store.User seller = req.requireUser();
            synchronized (store) {
                JsonObject g = ownGoods(store, shopId(store, seller), req.get("goods_id", ""));
                List<Object> specs = new ArrayList<>();
                for (JsonElement e : g.getAsJsonArray("specs")) {
                    JsonObject s = e.getAsJsonObject();
                    Map<String, Object> ensure = new LinkedHashMap<>();
                    for (String group : ENSURE_GROUPS) {
                        List<Object> fees = new ArrayList<>();
                        for (JsonElement x : ensures(g, group)) {
                            JsonObject item = x.getAsJsonObject();
                            Map<String, Object> fee = new LinkedHashMap<>();
                            fee.put("name", Store.str(item, "name"));
                            fee.put("price", Store.str(s.getAsJsonObject("ensure_price"), Store.str(item, "ensure_id")));
                            fee.put("ensureId", Store.str(item, "ensure_id"));
                            fee.put("cateId", Store.str(item, "cate_id"));
                            fees.add(fee);
                        }
                        ensure.put(group, fees);
                    }
                    List<Object> tiers = new ArrayList<>();
                    for (JsonElement t : s.has("range_price") ? s.getAsJsonArray("range_price") : new JsonArray()) {
                        Map<String, Object> tier = new LinkedHashMap<>();
                        tier.put("goodsId", Store.str(g, "goods_id"));
                        tier.put("rangeStart", Store.str(t.getAsJsonObject(), "range_start"));
                        tier.put("rangeEnd", Store.str(t.getAsJsonObject(), "range_end"));
                        tier.put("price", Store.str(t.getAsJsonObject(), "price"));
                        tier.put("id", Store.str(t.getAsJsonObject(), "id"));
                        tiers.add(tier);
                    }
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("ensure", ensure);
                    m.put("rangePrice", tiers);
                    m.put("item1", item(g, s, 1));
                    m.put("item2", item(g, s, 2));
                    m.put("specPriceId", Store.str(s, "spec_id"));
                    m.put("price", Store.str(s, "price"));
                    m.put("stock", Store.str(s, "stock"));
                    specs.add(m);
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("spec", specs);
                m.put("goodsImage", store.url(Store.str(g, "image")));
                m.put("goodsId", Integer.parseInt(Store.str(g, "goods_id")));
                m.put("goodsName", Store.str(g, "goods_name"));
                return m;
            }
        });

        // One spec, as the SKU row sends it: sku_id the spec, bond its price (the lowest tier), price
        // its stock, count the guarantee fees [{ensure_id, price...}] (an empty fee: not offered with
        // this spec), sku_image the tiers [{id, price, range_start, range_end}].
        r.respose("api/shop/toSaveSku", req -> {
            String storeId = shopId(store, req.requireUser());
            synchronized (store) {
                JsonObject g = ownGoods(store, storeId, req.get("goods_id", ""));
                JsonObject s = store.spec(g, req.get("sku_id", ""));
                if (s == null || !Store.str(s, "spec_id").equals(req.get("sku_id"))) {
                    throw new Router.Fail("规格不存在");
                }
                double price = positive(req.get("bond", ""), "请输入正确的价格");
                JsonArray tiers = new JsonArray();
                for (JsonElement e : json(req.get("sku_image", "[]"))) {
                    JsonObject in = e.getAsJsonObject();
                    int start;
                    int end;
                    try {
                        start = Integer.parseInt(Store.str(in, "range_start"));
                        end = Integer.parseInt(Store.str(in, "range_end"));
                    } catch (NumberFormatException ex) {
                        throw new Router.Fail("请输入正确的数量");
                    }
                    if (start < 1 || end < start) {
                        throw new Router.Fail("起始数量不能大于终止数量");
                    }
                    JsonObject tier = new JsonObject();
                    tier.addProperty("id", Store.str(in, "id").isEmpty() ? String.valueOf(nextSpecId++) : Store.str(in, "id"));
                    tier.addProperty("range_start", String.valueOf(start));
                    tier.addProperty("range_end", String.valueOf(end));
                    tier.addProperty("price", money(positive(Store.str(in, "price"), "请输入正确的价格")));
                    tiers.add(tier);
                }
                JsonObject fees = new JsonObject();
                for (JsonElement e : json(req.get("count", "[]"))) {
                    String id = Store.str(e.getAsJsonObject(), "ensure_id");
                    String fee = Store.str(e.getAsJsonObject(), "price");
                    if (ensure(g, id) == null) {
                        throw new Router.Fail("保障服务不存在");
                    }
                    if (!fee.isEmpty()) {
                        try {
                            if (Double.parseDouble(fee) < 0) {
                                throw new NumberFormatException();
                            }
                        } catch (NumberFormatException ex) {
                            throw new Router.Fail("请输入正确的保障价格");
                        }
                        fees.addProperty(id, money(Double.parseDouble(fee)));
                    }
                }
                s.addProperty("price", money(price));
                if (req.get("price", "").matches("\\d+")) {
                    s.addProperty("stock", Integer.parseInt(req.get("price")));
                }
                s.add("range_price", tiers);
                s.add("ensure_price", fees);
            }
            return "";
        });

        // The guarantees of a goods (SkuAttrObj.Ensure): each group's names and remarks.
        r.model("home.php/api/storeGoods/ensure_detail", req -> {
            String storeId = shopId(store, req.requireUser());
            synchronized (store) {
                JsonObject g = ownGoods(store, storeId, req.get("goods_id", ""));
                JsonObject m = new JsonObject();
                for (String group : ENSURE_GROUPS) {
                    m.add(group, ensures(g, group));
                }
                return m;
            }
        });

        // all_item, unexp_item, delay_item: [{cate_id, name, remark}] each; a guarantee keeps its id
        // (and its fees) where its group still has one at its place.
        r.model("home.php/api/storeGoods/ensure_save", req -> {
            String storeId = shopId(store, req.requireUser());
            synchronized (store) {
                JsonObject g = ownGoods(store, storeId, req.get("goods_id", ""));
                JsonObject saved = new JsonObject();
                int count = 0;
                for (String group : ENSURE_GROUPS) {
                    JsonArray old = ensures(g, group);
                    JsonArray items = new JsonArray();
                    for (JsonElement e : json(req.get(group + "_item", "[]"))) {
                        JsonObject in = e.getAsJsonObject();
                        if (Store.str(in, "name").trim().isEmpty()) {
                            throw new Router.Fail("请输入保障名称");
                        }
                        JsonObject item = new JsonObject();
                        item.addProperty("ensure_id", items.size() < old.size()
                                ? Store.str(old.get(items.size()).getAsJsonObject(), "ensure_id") : String.valueOf(nextSpecId++));
                        item.addProperty("name", Store.str(in, "name").trim());
                        item.addProperty("remark", Store.str(in, "remark"));
                        item.addProperty("cate_id", Store.str(in, "cate_id"));
                        items.add(item);
                    }
                    saved.add(group, items);
                    count += items.size();
                }
                g.add("ensure", saved);
                g.addProperty("is_ensure", count > 0 ? "1" : "0");
            }
            return "";
        });

        // Installation of a goods: is_install 0 none, 1 by the shop, 2 sent to the buyer for fitting;
        // the fee of its category (catalogue install_fees of its top category).
        r.model("home.php/api/storeGoods/install_info", req -> {
            String storeId = shopId(store, req.requireUser());
            synchronized (store) {
                JsonObject g = ownGoods(store, storeId, req.get("goods_id", ""));
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("is_install", Store.str(g, "is_install").isEmpty() ? "0" : Store.str(g, "is_install"));
                m.put("cate_name", Store.str(category(store, Store.str(g, "cate_id")), "cate_name"));
                m.put("cate_price", installFee(store, Store.str(g, "cate_id")));
                return m;
            }
        });
        r.model("home.php/api/storeGoods/install_save", req -> {
            String storeId = shopId(store, req.requireUser());
            String install = req.get("is_install", "0");
            if (!install.matches("[012]")) {
                throw new Router.Fail("参数错误");
            }
            synchronized (store) {
                ownGoods(store, storeId, req.get("goods_id", "")).addProperty("is_install", install);
            }
            return "";
        });

        // The gifts tab: the shop's goods in its gift promotions (ShopServiceRoutes).
        r.respose("api/shop/getStorePresentGoods", req -> {
            Store.User seller = req.requireUser();
            String storeId = shopId(store, seller);
            List<Object> rows = new ArrayList<>();
            synchronized (store) {
                List<String> gifts = ShopServiceRoutes.giftGoods(seller);
                for (JsonObject g : goodsOf(store, storeId)) {
                    if (gifts.contains(Store.str(g, "goods_id"))) {
                        rows.add(goodsRow(store, g));
                    }
                }
            }
            return page(rows, req.getInt("page", 1), req.getInt("page_size", 10));
        });

        // The shop's goods under a catalogue category (the review screen's goods picker).
        r.respose("api/shop/getCateGoods", req -> {
            String storeId = shopId(store, req.requireUser());
            JsonObject category = category(store, req.get("cid", ""));
            List<Object> rows = new ArrayList<>();
            synchronized (store) {
                for (JsonObject g : category == null ? new ArrayList<JsonObject>() : HomeRoutes.goodsUnder(store, category)) {
                    if (storeId.equals(Store.str(g, "store_id")) && !g.has("deleted")) {
                        Map<String, Object> m = new LinkedHashMap<>();
                        m.put("goodsId", Store.str(g, "goods_id"));
                        m.put("goodsName", Store.str(g, "goods_name"));
                        rows.add(m);
                    }
                }
            }
            return rows;
        });

        // The buyers' goods page, specification tab: the goods' category, then its specs and the
        // properties its seller picked, with their values.
        r.model("app2/?url=shop/goods_attr", req -> {
            JsonObject g = store.goods(req.get("goods_id"));
            if (g == null) {
                throw new Router.Fail("商品不存在");
            }
            List<Object> rows = new ArrayList<>();
            synchronized (store) {
                rows.add(parameter("分类", Store.str(category(store, Store.str(g, "cate_id")), "cate_name")));
                BrowseRoutes.attributes(g).forEach((name, values) -> rows.add(parameter(name, String.join("、", values))));
            }
            return rows;
        });

        // The older goods search screen (SearchProductActivity): the shop's goods by keyword
        // (if_show 1 on sale, 2 not; empty: all), newest first; on sale, to the warehouse, deleted.
        r.model("app2/?url=shop/goods_list", req -> {
            Store.User seller = req.requireUser();
            String storeId = shopId(store, seller);
            String keyword = req.get("keyword", "").trim();
            String show = req.get("if_show", "");
            List<Object> rows = new ArrayList<>();
            synchronized (store) {
                List<JsonObject> mine = goodsOf(store, storeId);
                for (int i = mine.size() - 1; i >= 0; i--) {
                    JsonObject g = mine.get(i);
                    String ifShow = state(g) == 1 ? "1" : "2";
                    if (Store.str(g, "goods_name").contains(keyword) && (show.isEmpty() || show.equals(ifShow))) {
                        Map<String, Object> m = new LinkedHashMap<>();
                        m.put("goods_id", Store.str(g, "goods_id"));
                        m.put("goods_name", Store.str(g, "goods_name"));
                        m.put("default_image", Store.str(g, "image"));
                        m.put("price", HomeRoutes.lowestPrice(g));
                        m.put("sale_num", Store.str(g, "sales"));
                        int saved = 0;
                        for (Store.User user : store.users()) {
                            saved += user.savedGoods.contains(Store.str(g, "goods_id")) ? 1 : 0;
                        }
                        m.put("collect_num", String.valueOf(saved));
                        m.put("if_show", ifShow);
                        rows.add(m);
                    }
                }
            }
            return page(rows, req.getInt("page", 1), req.getInt("pageSize", 15));
        });
        // The screen reads these answers as lists; they carry none.
        r.model("app2/?url=shop/up_goods", req -> {
            shelve(store, req, "1", req.get("goods_id", ""));
            return new ArrayList<>();
        });
        r.model("app2/?url=shop/down_goods", req -> {
            shelve(store, req, "2", req.get("goods_id", ""));
            return new ArrayList<>();
        });
        r.model("app2/?url=shop/del_goods", req -> {
            delete(store, req, req.get("goods_id", ""));
            return new ArrayList<>();
        });
    }

    /** StoreGoodsDetail: the goods as the edit form shows it, with the names of its templates and categories. */
    private static Map<String, Object> storeGoodsDetail(Store store, Store.User seller, JsonObject g) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String field : new String[]{"goods_id", "goods_name", "cate_id", "store_id", "shipping_area_id", "template_id",
                "template_after_id", "template_pack_id", "cate_store_id", "car_initial", "car_brand_id", "car_basic_id",
                "car_year", "lat", "lng", "citycode", "street", "addr"}) {
            m.put(field, Store.str(g, field));
        }
        for (String flag : new String[]{"is_invoice", "is_7day", "is_15day", "is_24hour", "is_cod", "is_month", "is_after",
                "is_store_install", "is_lianBao", "is_install", "is_ensure"}) {
            m.put(flag, Store.str(g, flag).isEmpty() ? "0" : Store.str(g, flag));
        }
        m.put("if_show", state(g) == 1 ? "1" : "2");
        m.put("sale_num", Store.str(g, "sales"));
        m.put("default_image", store.url(Store.str(g, "image")));
        m.put("cover", String.join(",", photos(store, g)));
        m.put("cate_name", Store.str(category(store, Store.str(g, "cate_id")), "cate_name"));
        ShopRoutes.Shop shop = ShopRoutes.of(store, seller);
        m.put("template_name", shop == null ? "" : nameOf(shop.freight, "tid", Store.str(g, "template_id")));
        m.put("template_after_name", shop == null ? "" : nameOf(shop.afterRules, "after_id", Store.str(g, "template_after_id")));
        m.put("template_pack_name", shop == null ? "" : nameOf(shop.packs, "pack_id", Store.str(g, "template_pack_id")));
        m.put("attr", json(Store.str(g, "attr").isEmpty() ? "[]" : Store.str(g, "attr")));
        m.put("description", json(Store.str(g, "description").isEmpty() ? "[]" : Store.str(g, "description")));
        List<Object> specs = new ArrayList<>();
        for (JsonElement e : g.getAsJsonArray("specs")) {
            JsonObject s = e.getAsJsonObject();
            Map<String, Object> spec = new LinkedHashMap<>();
            spec.put("spec_price_id", Store.str(s, "spec_id"));
            spec.put("item1", item(g, s, 1));
            spec.put("item2", item(g, s, 2));
            spec.put("price", Store.str(s, "price"));
            spec.put("stock", Store.str(s, "stock"));
            spec.put("code", "");
            spec.put("image", "");
            specs.add(spec);
        }
        m.put("spec", specs);
        return m;
    }

    /** A spec's value n (1 or 2) as "name:value", as the spec screens split it; "" for no second value. */
    private static String item(JsonObject g, JsonObject spec, int n) {
        String value = Store.str(spec, "spec_" + n);
        return n == 2 && value.isEmpty() ? "" : Store.str(g, "spec_name_" + n) + ":" + value;
    }

    /** The name of the template with this id among a shop's templates, "" for none. */
    private static String nameOf(List<? extends Map<String, ?>> templates, String idField, String id) {
        for (Map<String, ?> t : templates) {
            if (String.valueOf(t.get(idField)).equals(id)) {
                return String.valueOf(t.get("name"));
            }
        }
        return "";
    }

    /** The guarantees of one group of a goods (ensure_id, name, remark, cate_id). */
    private static JsonArray ensures(JsonObject g, String group) {
        JsonObject ensure = g.has("ensure") ? g.getAsJsonObject("ensure") : new JsonObject();
        return ensure.has(group) ? ensure.getAsJsonArray(group) : new JsonArray();
    }

    private static JsonObject ensure(JsonObject g, String ensureId) {
        for (String group : ENSURE_GROUPS) {
            for (JsonElement e : ensures(g, group)) {
                if (Store.str(e.getAsJsonObject(), "ensure_id").equals(ensureId)) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /**
     * What a buyer may add to each spec of a goods (SelectSpecObj's ensure_list): the goods'
     * guarantees the seller priced for the spec.
     */
    public static List<Object> ensureList(JsonObject g) {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : g.getAsJsonArray("specs")) {
            JsonObject s = e.getAsJsonObject();
            for (int type = 0; type < ENSURE_GROUPS.length; type++) {
                for (JsonElement x : ensures(g, ENSURE_GROUPS[type])) {
                    JsonObject item = x.getAsJsonObject();
                    String price = Store.str(s.getAsJsonObject("ensure_price"), Store.str(item, "ensure_id"));
                    if (!price.isEmpty()) {
                        Map<String, Object> m = new LinkedHashMap<>();
                        m.put("name", Store.str(item, "name"));
                        m.put("ensure_id", Store.str(item, "ensure_id"));
                        m.put("cate_id", Store.str(item, "cate_id"));
                        m.put("spec_price_id", Store.str(s, "spec_id"));
                        m.put("type", String.valueOf(type + 1));
                        m.put("remark", Store.str(item, "remark"));
                        m.put("price", price);
                        list.add(m);
                    }
                }
            }
        }
        return list;
    }

    /** A spec's price tiers as the buyers' spec screen reads them (range_start, range_end, price). */
    public static List<Object> rangePrice(JsonObject spec) {
        List<Object> list = new ArrayList<>();
        for (JsonElement t : spec.has("range_price") ? spec.getAsJsonArray("range_price") : new JsonArray()) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (String field : new String[]{"range_start", "range_end", "price"}) {
                m.put(field, Store.str(t.getAsJsonObject(), field));
            }
            list.add(m);
        }
        return list;
    }

    /** The catalogue category of this id, or null. */
    private static JsonObject category(Store store, String cateId) {
        List<JsonElement> stack = new ArrayList<>();
        store.list("categories").forEach(stack::add);
        while (!stack.isEmpty()) {
            JsonObject c = stack.remove(0).getAsJsonObject();
            if (Store.str(c, "cate_id").equals(cateId)) {
                return c;
            }
            children(c).forEach(stack::add);
        }
        return null;
    }

    /** The top category the category is in (itself when it is one); null for none. */
    private static JsonObject topCategory(Store store, String cateId) {
        for (JsonElement top : store.list("categories")) {
            List<JsonElement> stack = new ArrayList<>();
            stack.add(top);
            while (!stack.isEmpty()) {
                JsonObject c = stack.remove(0).getAsJsonObject();
                if (Store.str(c, "cate_id").equals(cateId)) {
                    return top.getAsJsonObject();
                }
                children(c).forEach(stack::add);
            }
        }
        return null;
    }

    /** The installation fee of a category: the catalogue's fee of its top category, "" for none. */
    private static String installFee(Store store, String cateId) {
        JsonObject top = topCategory(store, cateId);
        return top == null ? "" : Store.str(store.find("install_fees", "cate_id", Store.str(top, "cate_id")), "price");
    }

    private static Map<String, Object> parameter(String name, String value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("name", name);
        m.put("attr_value", value);
        return m;
    }

    private static JsonArray json(String text) {
        try {
            return new JsonParser().parse(text).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new Router.Fail("参数错误");
        }
    }

    private static double positive(String value, String message) {
        try {
            double v = Double.parseDouble(value);
            if (v > 0) {
                return v;
            }
        } catch (NumberFormatException | NullPointerException e) {
            // falls through
        }
        throw new Router.Fail(message);
    }

    /** The addresses of the goods' display photos (images) in their order; its thumbnail when it has none. */
    static List<String> photos(Store store, JsonObject g) {
        List<String> list = new ArrayList<>();
        for (String image : (Store.str(g, "images").isEmpty() ? Store.str(g, "image") : Store.str(g, "images")).split(",")) {
            if (!image.trim().isEmpty()) {
                list.add(store.url(image.trim()));
            }
        }
        return list;
    }

    /** A new goods of the shop for the catalogue (specs still to add). */
    private JsonObject newGoods(Store store, String storeId, String name, String cateId, String image, String images, int state) {
        while (store.goods(String.valueOf(nextGoodsId)) != null) {
            nextGoodsId++;
        }
        JsonObject g = new JsonObject();
        g.addProperty("goods_id", String.valueOf(nextGoodsId++));
        g.addProperty("goods_name", name);
        g.addProperty("store_id", storeId);
        g.addProperty("cate_id", cateId);
        g.addProperty("image", image);
        g.addProperty("images", images);
        g.addProperty("sales", 0);
        g.addProperty("spec_name_1", "规格");
        g.addProperty("spec_name_2", "");
        g.addProperty("state", state);
        g.addProperty("add_time", String.valueOf(System.currentTimeMillis() / 1000));
        return g;
    }

    private static JsonArray children(JsonObject category) {
        return category.has("children") ? category.getAsJsonArray("children") : new JsonArray();
    }

    private static Map<String, Object> category(JsonObject c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("cate_id", Store.str(c, "cate_id"));
        m.put("cate_name", Store.str(c, "cate_name"));
        return m;
    }

    /**
     * The store_id of the seller's shop: a catalogue shop the seller holds (ShopServiceRoutes), else
     * the shop approved for the seller (ShopRoutes), which then joins the catalogue's shops so buyers
     * see it with its goods; null for a user without a shop.
     */
    public static String storeId(Store store, Store.User seller) {
        try {
            return ShopServiceRoutes.shopOf(seller);
        } catch (Router.Fail e) {
            ShopRoutes.Shop shop = ShopRoutes.of(store, seller);
            String storeId = shop == null ? null : shop.data.get("store_id");
            if (storeId != null) {
                synchronized (store) {
                    if (store.shop(storeId) == null) {
                        JsonObject s = new JsonObject();
                        s.addProperty("store_id", storeId);
                        s.addProperty("store_name", shop.data.get("store_name"));
                        s.addProperty("store_type", shop.data.get("type"));
                        s.addProperty("tel", shop.data.get("tel"));
                        s.addProperty("logo", shop.data.get("store_logo"));
                        store.list("shops").add(s);
                    }
                }
            }
            return storeId;
        }
    }

    private static String shopId(Store store, Store.User seller) {
        String storeId = storeId(store, seller);
        if (storeId == null) {
            throw new Router.Fail("您还不是商家");
        }
        return storeId;
    }

    /** The shop's goods in the catalogue (deleted ones left out), in catalogue order. */
    public static List<JsonObject> goodsOf(Store store, String storeId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.list("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (storeId.equals(Store.str(g, "store_id")) && !(g.has("deleted") && g.get("deleted").getAsBoolean())) {
                list.add(g);
            }
        }
        return list;
    }

    static int state(JsonObject g) {
        return g.has("state") ? g.get("state").getAsInt() : 1;
    }

    private static int stock(JsonObject g) {
        int n = 0;
        if (g.has("specs")) {
            for (JsonElement e : g.getAsJsonArray("specs")) {
                n += e.getAsJsonObject().get("stock").getAsInt();
            }
        }
        return n;
    }

    private static JsonObject ownGoods(Store store, String storeId, String goodsId) {
        for (JsonObject g : goodsOf(store, storeId)) {
            if (Store.str(g, "goods_id").equals(goodsId)) {
                return g;
            }
        }
        throw new Router.Fail("商品不存在");
    }

    private static Map<String, Object> goodsRow(Store store, JsonObject g) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("goods_id", Store.str(g, "goods_id"));
        m.put("goods_name", Store.str(g, "goods_name"));
        m.put("sn_id", "");
        m.put("default_image", store.url(Store.str(g, "image")));
        JsonObject spec = store.spec(g, null);
        m.put("price", Store.str(spec, "price"));
        m.put("sale_num", Store.str(g, "sales").isEmpty() ? "0" : Store.str(g, "sales"));
        // The goods' category: its top category, and its own below that.
        JsonObject top = topCategory(store, Store.str(g, "cate_id"));
        m.put("cate_first", Store.str(top, "cate_name"));
        m.put("cate_second", top == null || Store.str(top, "cate_id").equals(Store.str(g, "cate_id")) ? ""
                : Store.str(category(store, Store.str(g, "cate_id")), "cate_name"));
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

    private static List<Object> byPayType(Store store, Req req, String payType) {
        String storeId = shopId(store, req.requireUser());
        int button = req.getInt("bill_status", 1);
        String[] states = states(payType);
        String state = button >= 1 && button <= states.length ? states[button - 1] : "";
        List<Object> rows = new ArrayList<>();
        synchronized (store) {
            for (Sale o : sales(store, storeId)) {
                if (payType.equals(o.order.get("pay_type")) && state.equals(OrderRoutes.state(o.order))) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("order_id", o.order.get("order_id"));
                    m.put("order_sn", o.order.get("order_sn"));
                    m.put("add_time", OrderRoutes.epoch(o.order.get("add_time")));
                    m.put("status", OrderRoutes.state(o.order));
                    m.put("buyer_name", o.buyer.userName);
                    m.put("goods_amount", money(Double.parseDouble(o.order.get("total_pay"))
                            - Double.parseDouble(o.order.get("freight"))));
                    m.put("carriage", o.order.get("freight"));
                    List<Object> lines = new ArrayList<>();
                    for (JsonObject line : lines(o)) {
                        Map<String, Object> g = new LinkedHashMap<>();
                        g.put("quantity", Store.str(line, "quantity"));
                        g.put("goods_image", store.url(Store.str(line, "image")));
                        lines.add(g);
                    }
                    m.put("goods", lines);
                    rows.add(m);
                }
            }
        }
        return page(rows, req.getInt("page", 1), req.getInt("page_size", 10));
    }

    private static List<Integer> counts(Store store, Store.User seller, String payType, int buttons) {
        String storeId = shopId(store, seller);
        String[] states = states(payType);
        List<Integer> counts = new ArrayList<>();
        synchronized (store) {
            List<Sale> sales = sales(store, storeId);
            for (int i = 0; i < buttons; i++) {
                int n = 0;
                for (Sale o : sales) {
                    if (payType.equals(o.order.get("pay_type")) && states[i].equals(OrderRoutes.state(o.order))) {
                        n++;
                    }
                }
                counts.add(n);
            }
        }
        return counts;
    }

    // ---- what the platform does (a test stands for it) ----

    /** The buyer's order was paid (the payment notice of the platform) or, monthly, its contract signed. */
    public static void pay(Store store, Map<String, String> order) {
        synchronized (store) {
            order.put("status", "fh");
            order.put("pay_time", OrderRoutes.now());
        }
    }

    // ---- helpers ----

    /** The orders of the shop, newest first, without those the seller deleted. */
    private static List<Sale> sales(Store store, String storeId) {
        List<Sale> list = new ArrayList<>();
        for (Store.User buyer : store.users()) {
            for (Map<String, String> order : buyer.orders) {
                if (storeId.equals(order.get("store_id")) && !"1".equals(order.get("seller_deleted"))) {
                    list.add(new Sale(buyer, order));
                }
            }
        }
        list.sort((a, b) -> Integer.compare(Integer.parseInt(b.order.get("order_id")), Integer.parseInt(a.order.get("order_id"))));
        return list;
    }

    /**
     * The money the shop's orders brought in (the trade log's rows: memo, add_time, money): each
     * order paid (or, cash on delivery, finished) and not refunded, at that time.
     */
    public static List<Map<String, String>> income(Store store, String storeId) {
        List<Map<String, String>> rows = new ArrayList<>();
        synchronized (store) {
            for (Sale o : sales(store, storeId)) {
                String time = o.order.getOrDefault("pay_time", "");
                if ("2".equals(o.order.get("pay_type"))) {
                    time = "done".equals(o.status()) ? o.order.getOrDefault("finished_time", "") : "";
                }
                if (!time.isEmpty() && !"2".equals(o.order.get("refund"))) {
                    Map<String, String> m = new LinkedHashMap<>();
                    m.put("memo", "订单收入 " + o.order.get("order_sn"));
                    m.put("add_time", time);
                    m.put("money", o.order.get("total_pay"));
                    rows.add(m);
                }
            }
        }
        return rows;
    }

    /** What the shop's paid orders that are not finished (to ship or to receive) hold: the frozen money. */
    public static java.math.BigDecimal frozen(Store store, String storeId) {
        java.math.BigDecimal sum = java.math.BigDecimal.ZERO;
        synchronized (store) {
            for (Sale o : sales(store, storeId)) {
                if (o.order.containsKey("pay_time") && ("fh".equals(o.status()) || "sh".equals(o.status()))) {
                    sum = sum.add(new java.math.BigDecimal(o.order.get("total_pay")));
                }
            }
        }
        return sum;
    }

    /** Orders of the shop to pay (fk) and paid ones to ship (fh): the order tile's badges. */
    public static int[] openOrders(Store store, String storeId) {
        int[] n = new int[2];
        synchronized (store) {
            for (Sale o : sales(store, storeId)) {
                n[0] += "fk".equals(o.status()) ? 1 : 0;
                n[1] += "fh".equals(o.status()) ? 1 : 0;
            }
        }
        return n;
    }

    private static boolean refunding(Sale o) {
        return "1".equals(o.order.get("refund"));
    }

    private static boolean inList(Sale o, String status) {
        switch (status) {
            case "4":
                return refunding(o);
            case "5":
                return "pj".equals(o.status()) || "done".equals(o.status());
            default:
                return status.equals(OrderRoutes.state(o.order));
        }
    }

    private static List<JsonObject> lines(Sale o) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : new JsonParser().parse(o.order.get("goods")).getAsJsonArray()) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    private static String goodsNames(Sale o) {
        StringBuilder b = new StringBuilder();
        for (JsonObject line : lines(o)) {
            b.append(Store.str(line, "goods_name")).append('\n');
        }
        return b.toString();
    }

    private static Sale order(Store store, Req req) {
        return order(store, req, req.get("order_id"));
    }

    /** The shop's order of this id (or one of the user's sold idle goods); another shop's or an unknown order is refused. */
    private static Sale order(Store store, Req req, String orderId) {
        Store.User seller = req.requireUser();
        synchronized (store) {
            for (Store.User buyer : store.users()) {
                for (Map<String, String> order : buyer.orders) {
                    if (order.get("order_id").equals(orderId) && MonthIdleRoutes.soldBy(store, seller, order)) {
                        return new Sale(buyer, order);
                    }
                }
            }
        }
        String storeId = shopId(store, seller);
        synchronized (store) {
            for (Sale o : sales(store, storeId)) {
                if (o.order.get("order_id").equals(orderId)) {
                    return o;
                }
            }
        }
        throw new Router.Fail("订单不存在");
    }

    private static Object close(Store store, Sale o, String reason) {
        synchronized (store) {
            if (!"fk".equals(o.status()) && !"fh".equals(o.status())) {
                throw new Router.Fail("订单已发货，不能关闭");
            }
            if (reason.isEmpty()) {
                throw new Router.Fail("请选择关闭原因");
            }
            o.order.put("status", "closed");
            o.order.put("cancel_reason", reason);
            o.order.put("close_time", OrderRoutes.now());
        }
        return "";
    }

    private static String money(double v) {
        return String.format("%.2f", v);
    }

    private static int quantity(Sale o) {
        int n = 0;
        for (JsonObject line : lines(o)) {
            n += Integer.parseInt(Store.str(line, "quantity"));
        }
        return n;
    }

    private static Map<String, Object> row(Store store, Sale o) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("order_id", o.order.get("order_id"));
        m.put("order_sn", o.order.get("order_sn"));
        m.put("buyer_name", o.buyer.userName);
        m.put("buyer_nick_name", o.buyer.nickName == null ? o.buyer.userName : o.buyer.nickName);
        m.put("add_time", o.order.get("add_time").substring(0, 16));
        m.put("goods_amount", money(Double.parseDouble(o.order.get("total_pay")) - Double.parseDouble(o.order.get("freight"))));
        m.put("carriage", o.order.get("freight"));
        m.put("goods_image", store.url(Store.str(lines(o).get(0), "image")));
        m.put("quantity", String.valueOf(quantity(o)));
        m.put("status", OrderRoutes.state(o.order));
        return m;
    }

    private static Map<String, Object> detail(Store store, Sale o) {
        synchronized (store) {
            Map<String, String> order = o.order;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("order_id", order.get("order_id"));
            m.put("order_sn", order.get("order_sn"));
            m.put("carriage", order.get("freight"));
            m.put("goods_amount", order.get("goods_amount"));
            m.put("discount", order.getOrDefault("discount", "0.00"));
            m.put("total_pay", order.get("total_pay"));
            m.put("pay_type", order.get("pay_type"));
            m.put("status", OrderRoutes.state(order));
            m.put("refund_complete", order.getOrDefault("refund", "0"));
            m.put("close_reason", order.getOrDefault("cancel_reason", ""));
            m.put("invoice_status", order.get("invoice").isEmpty() ? "0" : "1");
            m.put("invoice_type", "1");
            // Times as Unix seconds, "0" for unset.
            m.put("pay_time", OrderRoutes.epoch(order.get("pay_time")));
            m.put("ship_time", OrderRoutes.epoch(order.get("ship_time")));
            m.put("finished_time", OrderRoutes.epoch(order.get("finished_time")));
            m.put("close_time", OrderRoutes.epoch(order.get("close_time")));
            m.put("add_time", OrderRoutes.epoch(order.get("add_time")));
            m.put("deadline", String.valueOf(Long.parseLong(OrderRoutes.epoch(order.get("add_time"))) + 24 * 3600));
            m.put("buyer_name", order.get("consignee"));
            m.put("buyerName", o.buyer.userName);
            m.put("buyer_phone", order.get("phone"));
            m.put("address", order.get("address"));
            m.put("memo", order.get("memo"));
            m.put("ship_company", order.getOrDefault("ship_company", ""));
            m.put("ship_no", order.getOrDefault("ship_no", ""));
            List<Object> goods = new ArrayList<>();
            for (JsonObject line : lines(o)) {
                Map<String, Object> g = new LinkedHashMap<>();
                g.put("rec_id", Store.str(line, "rec_id"));
                g.put("goods_id", Store.str(line, "goods_id"));
                g.put("goods_name", Store.str(line, "goods_name"));
                g.put("goods_image", store.url(Store.str(line, "image")));
                g.put("spec_name", Store.str(line, "spec_name"));
                g.put("spec_price", ShopServiceRoutes.linePrice(line));
                g.put("quantity", Store.str(line, "quantity"));
                g.put("refund_reason", order.getOrDefault("refund_reason", ""));
                goods.add(g);
            }
            m.put("goods", goods);
            if ("3".equals(order.get("pay_type"))) {
                // The cycle of the order's day, as the buyer's bill names it.
                String[] cycle = MonthIdleRoutes.creditCycle(java.time.LocalDate.parse(order.get("add_time").substring(0, 10)));
                Map<String, Object> credit = new LinkedHashMap<>();
                credit.put("creditStartDay", cycle[0]);
                credit.put("creditEndDay", cycle[1]);
                credit.put("creditLastDay", cycle[2]);
                m.put("credit", credit);
            }
            return m;
        }
    }

    private static List<Object> page(List<Object> rows, int page, int size) {
        page = Math.max(1, page);
        size = Math.max(1, size);
        int from = Math.min(rows.size(), (page - 1) * size);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }
}
