// Stand-in server: the buyer's checkout, payment, orders and goods reviews.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Checkout and orders. ConfirmOrderActivity sends goods_info (a JSON array of goods_id,
 * spec_price_id or spec_id, quantity) as cart_ids; the server prices it from the catalogue with the
 * buyer's address (Store.User.addresses, the default one unless address_id names another) and,
 * on submit, keeps the order in Store.User.orders (so the My tab counts it). An order is a map:
 * order_id, order_sn, status (fk to pay, fh to ship, sh to receive, pj to evaluate, done,
 * closed), pay_type (1 online, 2 cash on delivery, 3 monthly), store_id, goods (JSON array of
 * lines, each with its price under the shop's discounts as discount), goods_amount (under the
 * shop's discounts and reductions, ShopServiceRoutes.price), freight, total_pay, consignee, phone, address, memo, add_time and,
 * once set, cancel_reason, delayed, reminded, coupon_id and coupon_amount of the coupon it used,
 * refund_* (askRefund), review_<rec_id>_*, after_<rec_id>_* and dispute_<rec_id>_* of its lines,
 * and the seller's discount, pay_time, ship_*, refund (SellerRoutes works on these same orders). Payment is not rebuilt: Alipay and WeChat get an
 * order string / prepay request and the payment stand-ins answer unpaid, so the order stays "fk".
 * Order lists use the app's numeric states: 0 to pay, 1 to ship, 3 to receive, 4 to evaluate,
 * 5 done, 6 closed (the buyer's screens show a refunded order as 7); the list tab sends status 1 all, 2 to pay, 3 to ship, 4 to receive,
 * 5 to evaluate.
 */
final class OrderRoutes implements Routes.Part {
    private int nextOrderId = 1;
    private int nextRecId = 1;

    @Override
    public void register(Router r, Store store) {
        r.respose("api/getComfirmorderData", req -> {
            Store.User user = req.requireUser();
            List<JsonObject> lines = lines(store, req.get("cart_ids", ""));
            return confirmData(store, user, lines, req.get("address_id", ""), req.get("shop_coupon_id", ""));
        });

        // Fields as ImplConfirmOrderActivity sends them: cart_ids = goods_info, address_id,
        // invoice_id = invoice text, user_remark = memo, shop_coupon_id = the coupon_user_id of the
        // coupon the screen counts (empty for none), payment = pay type.
        r.respose("api/toSubmiOrder", req -> {
            Store.User user = req.requireUser();
            List<JsonObject> lines = lines(store, req.get("cart_ids", ""));
            Map<String, String> address = address(user, req.get("address_id", ""));
            if (address == null) {
                throw new Router.Fail("请选择收货地址");
            }
            String payType = req.get("payment", "1");
            if (!payType.equals("1") && !payType.equals("2") && !payType.equals("3")) {
                throw new Router.Fail("请选择支付方式");
            }
            if (payType.equals("3") && !MonthIdleRoutes.monthly(user)) {
                throw new Router.Fail("未开通月结");
            }
            Map<String, String> order = placeOrder(store, user, lines, address, payType, req.get("user_remark", ""),
                    req.get("invoice_id", ""), req.get("shop_coupon_id", ""));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("order_sn", order.get("order_sn"));
            m.put("order_id", order.get("order_id"));
            return m;
        });

        // The confirm screen sends the order sn, the order screens the order id.
        Router.Handler aliPay = req -> {
            Map<String, String> order = unpaid(req.requireUser(), req.get("order_id", ""));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("orderString", "out_trade_no=" + order.get("order_sn") + "&total_amount=" + order.get("total_pay")
                    + "&subject=" + order.get("order_sn"));
            return m;
        };
        r.respose("api/toAliPay", aliPay);
        // OrderAction (the older order list and the order search) pays by order sn.
        r.model("app2/?url=order/ali_pay", req -> aliPay.handle(with(req, "order_id", req.get("order_sn"))));

        Router.Handler wxPay = req -> {
            Map<String, String> order = unpaid(req.requireUser(), req.get("order_id", ""));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("partnerid", "stand-in");
            m.put("prepayid", "wx" + order.get("order_sn"));
            m.put("noncestr", order.get("order_id"));
            m.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            m.put("sign", order.get("total_pay"));
            return m;
        };
        r.respose("api/toWxPay", wxPay);
        r.model("app2/?url=order/wx_pay", req -> wxPay.handle(with(req, "order_id", req.get("order_sn"))));

        // Leaving the pay dialog: the new unpaid order is cancelled.
        r.respose("api/toCanclePay", req -> {
            Map<String, String> order = unpaid(req.requireUser(), req.get("order_id", ""));
            close(order, "取消支付");
            return "";
        });

        r.respose("api/getOrederList", req -> orderList(store, req.requireUser(), req.get("status", "1"),
                req.getInt("page", 1), req.getInt("page_size", 10)));
        // The older order list (MyOrderFragment): page, state (the tab) and param4 (the page size).
        r.respose("api/getMyOrder", req -> orderList(store, req.requireUser(), req.get("state", "1"),
                req.getInt("page", 1), req.getInt("param4", 10)));

        r.respose("api/getOrderDetail", req -> detail(store, order(req.requireUser(), req.get("order_id", ""))));

        // The order list cancels by order sn, the detail screen by order id.
        Router.Handler cancel = req -> {
            Map<String, String> order = order(req.requireUser(), req.get("order_id", ""));
            String status = order.get("status");
            if (!status.equals("fk") && !(status.equals("fh") && "2".equals(order.get("pay_type")))) {
                throw new Router.Fail("订单当前状态不能取消");
            }
            String reason = req.get("cancel_reason", "");
            if (reason.isEmpty()) {
                throw new Router.Fail("请选择取消原因");
            }
            close(order, reason);
            return "";
        };
        r.respose("api/toCancleOrder", cancel);
        // OrderAction cancels by order sn.
        r.model("app2/?url=order/cancelOrder", req -> cancel.handle(with(req, "order_id", req.get("order_sn"))));
        // A monthly-credit order (pay_type 3) is cancelled before its contract is signed.
        r.respose("api/toCreditCancleOrder", req -> {
            if (!"3".equals(order(req.requireUser(), req.get("order_id", "")).get("pay_type"))) {
                throw new Router.Fail("该订单不是月结订单");
            }
            return cancel.handle(req);
        });

        Router.Handler delete = req -> {
            Map<String, String> order = order(req.requireUser(), req.get("order_id", ""));
            String status = order.get("status");
            if (!status.equals("closed") && !status.equals("pj") && !status.equals("done")) {
                throw new Router.Fail("只能删除已完成或已关闭的订单");
            }
            synchronized (store) {
                order.put("deleted", "1");
            }
            return "";
        };
        r.respose("api/toDeleteOrder", delete);
        r.model("home.php/api/order/order_del", delete);

        // A refund of a paid order not yet shipped (content = the reason): the order's refund
        // (askRefund) that the seller agrees to or refuses.
        r.respose("api/toTuiKuan", req -> {
            Map<String, String> order = order(req.requireUser(), req.get("order_id", ""));
            if (!order.get("status").equals("fh")) {
                throw new Router.Fail("订单当前状态不能申请退款");
            }
            synchronized (store) {
                askRefund(order, "", "1", "", req.get("content", ""), "");
            }
            return "";
        });

        Router.Handler receive = req -> {
            Map<String, String> order = order(req.requireUser(), req.get("order_id", ""));
            if (!order.get("status").equals("sh")) {
                throw new Router.Fail("订单当前状态不能确认收货");
            }
            synchronized (store) {
                order.put("status", "pj");
                order.put("finished_time", now());
                ShopRoutes.bookSale(store, order);
            }
            return "";
        };
        r.respose("api/toShouHuo", receive);
        // OrderAction confirms by order sn (bill_code).
        r.model("home.php/api/order/confirm_receipt", req -> receive.handle(with(req, "order_id", req.get("bill_code"))));

        Router.Handler delay = req -> {
            Map<String, String> order = order(req.requireUser(), req.get("order_id", ""));
            if (!order.get("status").equals("sh")) {
                throw new Router.Fail("订单当前状态不能延长收货");
            }
            if ("1".equals(order.get("delayed"))) {
                throw new Router.Fail("每个订单只能延长一次收货时间");
            }
            synchronized (store) {
                order.put("delayed", "1");
            }
            return "";
        };
        r.respose("api/toYanChangShouHuo", delay);
        r.model("app2/?url=order/delayReceive", delay);

        // The seller's phone for the order detail's call button; the screen sends a goods id as store_id.
        Router.Handler sellerPhone = req -> {
            JsonObject goods = store.goods(req.get("store_id", ""));
            if (goods == null) {
                throw new Router.Fail("商品不存在");
            }
            Map<String, String> m = new LinkedHashMap<>();
            m.put("phone_mob", Store.str(store.shop(Store.str(goods, "store_id")), "tel"));
            return m;
        };
        r.respose("api/getStorePhoneMessage", sellerPhone);
        // The older after-sale screens ask by goods_id.
        r.model("app2/?url=basic/goods_tel", req -> sellerPhone.handle(with(req, "store_id", req.get("goods_id"))));

        // Remind the seller to ship; the order screens send order_id and order_no.
        r.respose("api/toCuiDan", req -> {
            Store.User user = req.requireUser();
            Map<String, String> order = find(user, req.get("order_id", ""));
            if (order == null) {
                order = order(user, req.get("order_no", ""));
            }
            if (!order.get("status").equals("fh")) {
                throw new Router.Fail("订单当前状态不能提醒发货");
            }
            synchronized (store) {
                order.put("reminded", String.valueOf(Integer.parseInt(order.getOrDefault("reminded", "0")) + 1));
            }
            return "";
        });

        // Rating a received order. Fields as ImplProductPJActivity sends them: order_id = the
        // order line's rec_id, goods_id = the text, h1 = picture urls joined by commas, h2 = "1"
        // with pictures, h3 = "0" anonymous, h4 = the average score, discibe / array /
        // allow_name = service, description and delivery scores, sku_id = rank (1 good .. 3 bad).
        r.respose("api/addEvalute", req -> {
            Store.User user = req.requireUser();
            String content = req.get("goods_id", "").trim();
            if (content.isEmpty()) {
                throw new Router.Fail("请先评论");
            }
            Map<String, String> fields = new LinkedHashMap<>();
            fields.put("content", content);
            fields.put("images", req.get("h1", ""));
            fields.put("anonymous", "0".equals(req.get("h3")) ? "1" : "0");
            fields.put("score", req.get("h4", ""));
            fields.put("service_score", req.get("discibe", ""));
            fields.put("describe_score", req.get("array", ""));
            fields.put("delivery_score", req.get("allow_name", ""));
            fields.put("rank", req.get("sku_id", ""));
            synchronized (store) {
                Line l = ownLine(user, req.get("order_id", ""));
                if (!l.order.get("status").equals("pj")) {
                    throw new Router.Fail("订单当前状态不能评价");
                }
                // Only the line sent is reviewed (the review centre sends the tapped line's rec_id,
                // the order screens their first line's); the order's other lines stay to be reviewed.
                if (l.order.containsKey("review_" + l.recId + "_content")) {
                    throw new Router.Fail("该商品已评价");
                }
                review(l.order, l.recId, fields);
            }
            return "";
        });

        // The older review screen (BuyerEvaluationActivity): order_id and evaluate, a JSON list of
        // goods_id, spec_id, star (1 to 5), content and images; each entry rates its order line.
        r.model("home.php/api/evaluate/add", req -> {
            Store.User user = req.requireUser();
            JsonArray entries;
            try {
                entries = new JsonParser().parse(req.get("evaluate", "")).getAsJsonArray();
            } catch (RuntimeException e) {
                throw new Router.Fail("请填写评价内容");
            }
            synchronized (store) {
                Map<String, String> order = order(user, req.get("order_id", ""));
                if (!order.get("status").equals("pj")) {
                    throw new Router.Fail("订单当前状态不能评价");
                }
                Map<String, Map<String, String>> reviews = new LinkedHashMap<>();
                for (JsonElement e : entries) {
                    JsonObject entry = e.getAsJsonObject();
                    int star = entry.has("star") ? (int) Double.parseDouble(Store.str(entry, "star")) : 0;
                    if (star < 1 || Store.str(entry, "content").trim().isEmpty()) {
                        throw new Router.Fail("请评价星级并填写评价内容");
                    }
                    for (JsonObject line : goodsOf(order)) {
                        if (Store.str(line, "goods_id").equals(Store.str(entry, "goods_id"))
                                && Store.str(line, "spec_id").equals(Store.str(entry, "spec_id"))) {
                            Map<String, String> fields = new LinkedHashMap<>();
                            fields.put("content", Store.str(entry, "content").trim());
                            fields.put("images", Store.str(entry, "images"));
                            fields.put("anonymous", "0");
                            fields.put("score", String.valueOf(star));
                            fields.put("rank", star >= 4 ? "1" : star == 3 ? "2" : "3");
                            reviews.put(Store.str(line, "rec_id"), fields);
                        }
                    }
                }
                for (Map.Entry<String, Map<String, String>> e : reviews.entrySet()) {
                    review(order, e.getKey(), e.getValue());
                }
            }
            return "";
        });
        // Order search (BaseAsyncTask 126): the orders whose number, goods or shop name contains
        // search_key, in the order list's form; page / pageSize, the token in the cookie.
        r.model("app2/?url=order/orderList", req -> {
            Store.User user = req.requireUser();
            String key = req.get("search_key", "").trim();
            List<Object> all = new ArrayList<>();
            synchronized (store) {
                for (int i = user.orders.size() - 1; i >= 0; i--) {
                    Map<String, String> order = user.orders.get(i);
                    if ("1".equals(order.get("deleted"))) {
                        continue;
                    }
                    boolean match = key.isEmpty() || order.get("order_sn").contains(key)
                            || Store.str(store.shop(order.get("store_id")), "store_name").contains(key);
                    for (JsonElement e : new JsonParser().parse(order.get("goods")).getAsJsonArray()) {
                        match |= Store.str(e.getAsJsonObject(), "goods_name").contains(key)
                                || Store.str(e.getAsJsonObject(), "spec_name").contains(key);
                    }
                    if (match) {
                        all.add(listItem(store, order));
                    }
                }
            }
            return page(all, req.getInt("page", 1), req.getInt("pageSize", 10));
        });

        // Tracking of an order by its number (bill_code = order_sn), in the courier answer's form:
        // company and waybill number the seller shipped with (ship_company, ship_no) and the
        // order's events, newest first.
        r.raw("api/getExpressInfo", req -> {
            Store.User user = req.requireUser();
            Map<String, String> order = order(user, req.get("bill_code", ""));
            String status = order.get("status");
            if (status.equals("fk") || status.equals("fh") || status.equals("closed")) {
                throw new Router.Fail("订单尚未发货");
            }
            JsonArray lines = new JsonParser().parse(order.get("goods")).getAsJsonArray();
            int count = 0;
            for (JsonElement e : lines) {
                count += Integer.parseInt(Store.str(e.getAsJsonObject(), "quantity"));
            }
            List<Object> events = new ArrayList<>();
            if (order.containsKey("finished_time")) {
                events.add(event(order.get("finished_time"), "已签收，签收人：" + order.get("consignee")));
            }
            events.add(event(order.getOrDefault("ship_time", order.get("add_time")), "卖家已发货，"
                    + order.getOrDefault("ship_company", "") + " 运单号 " + order.getOrDefault("ship_no", "")));
            events.add(event(order.get("add_time"), "订单已提交，收货地址：" + order.get("address")));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("error_code", 0);
            m.put("status", "success");
            m.put("goods_image", store.url(Store.str(lines.get(0).getAsJsonObject(), "image")));
            m.put("goods_num", count + "件商品");
            m.put("state", status.equals("sh") ? "运输中" : "已签收");
            m.put("nu", order.getOrDefault("ship_no", ""));
            m.put("contact", Store.str(store.shop(order.get("store_id")), "tel"));
            m.put("deliver_company", order.getOrDefault("ship_company", ""));
            m.put("data", events);
            return m;
        });

        // ---- the review centre ----

        // Goods of received orders that have no review yet.
        r.respose("api/getGoodsWaitEvaluate", req -> reviewList(store, req.requireUser(), false,
                req.getInt("page", 1), req.getInt("page_size", 10)));

        // Reviewed goods; eva_id is the review's address, "o" and the order line's rec_id (as the
        // goods' review routes address it), is_add "1" once a follow-up exists.
        r.respose("api/getGoodsAlreadyEvaluate", req -> reviewList(store, req.requireUser(), true,
                req.getInt("page", 1), req.getInt("page_size", 10)));

        // A follow-up review. Fields as ImplProductZJPJActivity sends them: eva_conten = the
        // review's eva_id ("o" and the rec_id), images = the text, image_flag = picture urls, eva_evaluate_zjid = "1"
        // with pictures.
        r.respose("api/toZhuiJiaEva", req -> {
            Map<String, String> order = reviewed(req.requireUser(), req.get("eva_conten", ""));
            String key = "review_" + req.get("eva_conten").substring(1) + "_";
            String content = req.get("images", "").trim();
            if (content.isEmpty()) {
                throw new Router.Fail("请先评论");
            }
            synchronized (store) {
                if (order.containsKey(key + "add_content")) {
                    throw new Router.Fail("已追加过评价");
                }
                order.put(key + "add_content", content);
                order.put(key + "add_images", req.get("image_flag", ""));
                order.put(key + "add_time", now());
            }
            return "";
        });

        r.respose("api/deleteAlreadyEva", req -> {
            Map<String, String> order = reviewed(req.requireUser(), req.get("eva_id", ""));
            String key = "review_" + req.get("eva_id").substring(1) + "_";
            synchronized (store) {
                order.keySet().removeIf(k -> k.startsWith(key));
            }
            return "";
        });

        // ---- after-sale ----

        // Goods of received (or shipped) orders that have no after-sale request yet.
        Router.Handler canApply = req -> {
            Store.User user = req.requireUser();
            List<Object> all = new ArrayList<>();
            synchronized (store) {
                for (int i = user.orders.size() - 1; i >= 0; i--) {
                    Map<String, String> order = user.orders.get(i);
                    String status = order.get("status");
                    if ("1".equals(order.get("deleted")) || !(status.equals("sh") || status.equals("pj") || status.equals("done"))) {
                        continue;
                    }
                    JsonObject shop = store.shop(order.get("store_id"));
                    for (JsonElement e : new JsonParser().parse(order.get("goods")).getAsJsonArray()) {
                        JsonObject line = e.getAsJsonObject();
                        if (order.containsKey("after_" + Store.str(line, "rec_id") + "_sn")) {
                            continue;
                        }
                        Map<String, Object> m = new LinkedHashMap<>();
                        m.put("rec_id", Store.str(line, "rec_id"));
                        m.put("order_id", order.get("order_id"));
                        m.put("order_sn", order.get("order_sn"));
                        m.put("status", state(order));
                        m.put("store_name", Store.str(shop, "store_name"));
                        m.put("seller_name", Store.str(shop, "store_name"));
                        m.put("seller_id", order.get("store_id"));
                        m.put("tel", Store.str(shop, "tel"));
                        m.put("store_user_name", ShopServiceRoutes.sellerName(store, order.get("store_id")));
                        m.put("goods_id", Store.str(line, "goods_id"));
                        m.put("goods_name", Store.str(line, "goods_name"));
                        m.put("goods_image", store.url(Store.str(line, "image")));
                        m.put("quantity", Store.str(line, "quantity"));
                        m.put("is_exp", 0);
                        m.put("finished_time", order.getOrDefault("finished_epoch", String.valueOf(System.currentTimeMillis() / 1000)));
                        m.put("after_date", "15天");
                        all.add(m);
                    }
                }
            }
            return page(all, req.getInt("page_no", 1), req.getInt("page_size", 10));
        };
        r.respose("api/getCanShenQingListData", canApply);
        // The same list on the older after-sale screens (AfterSaleFragment; RefundServiceActivity's
        // BaseAsyncTask 133 with page and pageSize).
        r.respose("api/noSale", req -> canApply.handle(with(req, "page_no", req.get("page"))));
        r.model("home.php/api/memberAfter/no_sale", req -> canApply.handle(with(with(req, "page_no", req.get("page")),
                "page_size", req.get("pageSize"))));

        // An after-sale request for one order line. Fields as RefundServiceSqDetailActivity fills
        // them: order_no = the line's rec_id, type = 1 return and refund, 2 repair, 3 exchange,
        // 4 other; reason = contact name, description = contact phone, images = the problem
        // described, num = picture urls joined by commas.
        Router.Handler addSale = req -> {
            Store.User user = req.requireUser();
            String recId = req.get("order_no", "");
            String type = req.get("type", "");
            if (!type.matches("[1-4]")) {
                throw new Router.Fail("请先选择退货类型");
            }
            String problem = req.get("images", "").trim();
            if (problem.isEmpty()) {
                throw new Router.Fail("请描述一下问题");
            }
            synchronized (store) {
                for (Map<String, String> order : user.orders) {
                    for (JsonElement e : new JsonParser().parse(order.get("goods")).getAsJsonArray()) {
                        if (!Store.str(e.getAsJsonObject(), "rec_id").equals(recId)) {
                            continue;
                        }
                        String status = order.get("status");
                        if (!(status.equals("sh") || status.equals("pj") || status.equals("done"))) {
                            throw new Router.Fail("订单当前状态不能申请售后");
                        }
                        String key = "after_" + recId + "_";
                        if (order.containsKey(key + "sn")) {
                            throw new Router.Fail("该商品已申请售后");
                        }
                        order.put(key + "sn", "AS" + order.get("order_sn") + recId);
                        order.put(key + "type", type);
                        order.put(key + "contact", req.get("reason", ""));
                        order.put(key + "phone", req.get("description", ""));
                        order.put(key + "problem", problem);
                        order.put(key + "images", req.get("num", ""));
                        order.put(key + "status", "0");
                        order.put(key + "time", String.valueOf(System.currentTimeMillis() / 1000));
                        order.put(key + "replies", "[]");
                        ShopRoutes.afterSaleRequested(store, order, e.getAsJsonObject());
                        return "";
                    }
                }
            }
            throw new Router.Fail("订单不存在");
        };
        r.respose("api/potAddSale", addSale);
        registerOlderAfterSale(r, store, addSale);

        // The user's after-sale requests, newest order first.
        r.respose("api/getHasShenQingListData", req -> {
            Store.User user = req.requireUser();
            List<Object> all = new ArrayList<>();
            synchronized (store) {
                for (int i = user.orders.size() - 1; i >= 0; i--) {
                    Map<String, String> order = user.orders.get(i);
                    for (JsonElement e : new JsonParser().parse(order.get("goods")).getAsJsonArray()) {
                        JsonObject line = e.getAsJsonObject();
                        String key = "after_" + Store.str(line, "rec_id") + "_";
                        if (!order.containsKey(key + "sn")) {
                            continue;
                        }
                        Map<String, Object> m = new LinkedHashMap<>();
                        m.put("asId", Store.str(line, "rec_id"));
                        m.put("afterSaleSn", order.get(key + "sn"));
                        m.put("afterSaleStatus", order.get(key + "status"));
                        m.put("type", order.get(key + "type"));
                        m.put("storeName", Store.str(store.shop(order.get("store_id")), "store_name"));
                        m.put("goodsName", Store.str(line, "goods_name"));
                        m.put("goodsImage", store.url(Store.str(line, "image")));
                        m.put("quantity", Store.str(line, "quantity"));
                        m.put("createTime", order.get(key + "time"));
                        all.add(m);
                    }
                }
            }
            return page(all, req.getInt("page_no", 1), req.getInt("page_size", 10));
        });

        // One after-sale case (service_id = the asId of the list, the order line's rec_id) with
        // its history newest first, as the seller's case shows it: the replies of seller
        // (user_type 1) and buyer (0), kept as a JSON array under after_<rec_id>_replies (the
        // screen offers "reply" on the newest row when it is the seller's), ending with the buyer's
        // request (right after it, the only row); and the buyer's dispute once filed (the platform
        // that settles it is not rebuilt).
        r.respose("api/getServiceDetail", req -> {
            Store.User user = req.requireUser();
            String recId = req.get("service_id", "");
            Map<String, String> order = afterSale(user, recId);
            String key = "after_" + recId + "_";
            JsonObject line = null;
            for (JsonElement e : new JsonParser().parse(order.get("goods")).getAsJsonArray()) {
                if (Store.str(e.getAsJsonObject(), "rec_id").equals(recId)) {
                    line = e.getAsJsonObject();
                }
            }
            JsonObject shop = store.shop(order.get("store_id"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("order_sn", order.get("order_sn"));
            m.put("store_id", order.get("store_id"));
            m.put("store_name", Store.str(shop, "store_name"));
            m.put("store_tel", Store.str(shop, "tel"));
            m.put("store_user_name", ShopServiceRoutes.sellerName(store, order.get("store_id")));
            m.put("goods_id", Store.str(line, "goods_id"));
            m.put("goods_name", Store.str(line, "goods_name"));
            m.put("goods_image", store.url(Store.str(line, "image")));
            m.put("quantity", Store.str(line, "quantity"));
            m.put("create_time", order.get(key + "time"));
            m.put("add_time", order.get(key + "time"));
            m.put("type", order.get(key + "type"));
            Map<String, Object> sale = new LinkedHashMap<>();
            sale.put("as_id", recId);
            sale.put("rec_id", recId);
            sale.put("order_id", order.get("order_id"));
            sale.put("after_sale_sn", order.get(key + "sn"));
            sale.put("after_sale_status", order.get(key + "status"));
            sale.put("create_time", order.get(key + "time"));
            sale.put("platform_status", "0");
            sale.put("dispute_status", order.containsKey("dispute_" + recId + "_time") ? "1" : "0");
            m.put("sale_data", sale);
            m.put("dispute", dispute(order, recId));
            JsonArray history = new JsonArray();
            JsonArray replies = new JsonParser().parse(order.get(key + "replies")).getAsJsonArray();
            for (int i = replies.size() - 1; i >= 0; i--) {
                history.add(replies.get(i));
            }
            JsonObject request = reply("0", user.nickName, order.get(key + "problem"), order.get(key + "images"));
            request.addProperty("create_time", order.get(key + "time"));
            history.add(request);
            m.put("reply", history);
            return m;
        });

        // The buyer's reply in an after-sale case (after_sale_id = asId, reply, descri_pic).
        r.respose("api/addReply", req -> {
            Store.User user = req.requireUser();
            String recId = req.get("after_sale_id", "");
            Map<String, String> order = afterSale(user, recId);
            String content = req.get("reply", "").trim();
            if (content.isEmpty()) {
                throw new Router.Fail("请输入您的需求");
            }
            String key = "after_" + recId + "_replies";
            synchronized (store) {
                JsonArray history = new JsonParser().parse(order.get(key)).getAsJsonArray();
                history.add(reply("0", user.nickName, content, req.get("descri_pic", "")));
                order.put(key, history.toString());
            }
            return "";
        });

        // The contacts offered on the after-sale form: the user's addresses.
        r.respose("api/getNyAddress", req -> {
            Store.User user = req.requireUser();
            List<Object> all = new ArrayList<>();
            synchronized (user) {
                for (Map<String, String> a : user.addresses) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("addr_id", a.get("addr_id"));
                    m.put("consignee", a.get("consignee"));
                    m.put("phone_mob", a.get("phone_mob"));
                    m.put("region_name", a.get("address"));
                    m.put("address", a.get("address"));
                    m.put("detailed_address", a.get("detailed_address"));
                    m.put("region_id", "");
                    m.put("is_default", a.getOrDefault("is_default", "0"));
                    all.add(m);
                }
            }
            return page(all, req.getInt("page", 1), req.getInt("page_size", 20));
        });

        // A dispute for the platform on an after-sale case (RefundServiceSqDetailActivity opened
        // from the case). Fields as the screen fills them: after_sale_id = the line's rec_id,
        // order_no = the kind (1 goods not received, 2 invoice, 3 goods received, 4 other), type =
        // the contact, reason = the problem described, description = picture urls, images = the
        // case's as_id. The platform that settles disputes is not rebuilt.
        r.respose("api/addDispute", req -> {
            String recId = req.get("after_sale_id", "");
            Map<String, String> order = afterSale(req.requireUser(), recId);
            synchronized (store) {
                fileDispute(order, recId, req.get("order_no", ""), req.get("type", ""), req.get("reason", ""),
                        req.get("description", ""));
            }
            return "";
        });

        // A complaint about an order line for the platform (ComplaintActivity): rec_id, type,
        // content, contact and images; the line's dispute, as api/addDispute keeps it.
        r.model("app2/?url=order/orderArbitration", req -> {
            synchronized (store) {
                Line l = ownLine(req.requireUser(), req.get("rec_id", ""));
                fileDispute(l.order, l.recId, req.get("type", ""), req.get("contact", ""), req.get("content", ""),
                        req.get("images", ""));
            }
            return "";
        });

        // The lines of an order to review (ProductPJListActivity): order_id, page and pageSize;
        // is_comment "1" once the line is reviewed.
        r.model("app2/?url=order/order_comment", req -> {
            Map<String, String> order = order(req.requireUser(), req.get("order_id", ""));
            List<Object> rows = new ArrayList<>();
            synchronized (store) {
                for (JsonObject line : goodsOf(order)) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("order_id", order.get("order_id"));
                    m.put("goods_id", Store.str(line, "goods_id"));
                    m.put("spec_id", Store.str(line, "spec_id"));
                    m.put("goods_name", Store.str(line, "goods_name"));
                    m.put("spec", Store.str(line, "spec_name"));
                    m.put("default_image", store.url(Store.str(line, "image")));
                    m.put("price_order", ShopServiceRoutes.linePrice(line));
                    m.put("quantity", Store.str(line, "quantity"));
                    m.put("is_comment", order.containsKey("review_" + Store.str(line, "rec_id") + "_content") ? "1" : "0");
                    rows.add(m);
                }
            }
            return page(rows, req.getInt("page", 1), req.getInt("pageSize", 10));
        });

        // Goods recommended once an order is placed (CashDeliveryActivity sends the order's shop
        // id as orderid, page, page_size): the shop's goods on sale, best sellers first.
        r.respose("api/orderRecommendGoods", req -> {
            req.requireUser();
            List<JsonObject> goods = new ArrayList<>();
            for (JsonObject g : SellerRoutes.goodsOf(store, req.get("orderid", ""))) {
                if (!g.has("state") || g.get("state").getAsInt() == 1) {
                    goods.add(g);
                }
            }
            goods.sort((a, b) -> Integer.compare(b.has("sales") ? b.get("sales").getAsInt() : 0,
                    a.has("sales") ? a.get("sales").getAsInt() : 0));
            List<Object> rows = new ArrayList<>();
            for (JsonObject g : goods) {
                rows.add(BrowseRoutes.goodsItem(store, g));
            }
            return page(rows, req.getInt("page", 1), req.getInt("page_size", 10));
        });

        // The seller of a sold goods sets the amount the buyer pays for an unpaid order
        // (MySaledFragment and SimpleOrderDetailActivity: order_id, price).
        r.respose("api/shop/toChangeSimpleOrderPrice", req -> {
            Store.User seller = req.requireUser();
            double price;
            try {
                price = Double.parseDouble(req.get("price", ""));
            } catch (NumberFormatException e) {
                throw new Router.Fail("价格输入有误，请重新输入");
            }
            synchronized (store) {
                Map<String, String> order = soldOrder(store, seller, req.get("order_id", ""));
                if (!"fk".equals(order.get("status"))) {
                    throw new Router.Fail("订单已付款，不能修改价格");
                }
                double full = Double.parseDouble(order.get("goods_amount")) + Double.parseDouble(order.get("freight"));
                if (price <= 0 || price > full) {
                    throw new Router.Fail("价格须大于0且不高于原价");
                }
                order.put("discount", money(full - price));
                order.put("total_pay", money(price));
            }
            return "";
        });

        registerRefunds(r, store);
        registerCredit(r, store);
    }

    // ---- the older after-sale screens and the seller's side of them ----

    /**
     * Older after-sale screens on the line's after-sale request of api/potAddSale (after_<rec_id>_*):
     * status 0 to confirm, 1 agreed (the buyer sends the goods), 2 sent (deliver_*), 3 done
     * (back_deliver_* for repairs and exchanges), 4 refused (is_cancel 0) or cancelled (1).
     */
    private static void registerOlderAfterSale(Router r, Store store, Router.Handler addSale) {
        // ApplyAftermarketActivity: rec_id, type (1 return and refund, 2 repair, 3 exchange),
        // money (type 1) and memo, the problem; the order's consignee is the contact.
        r.model("app2/?url=order/applyAfterSale", req -> {
            Store.User user = req.requireUser();
            Map<String, String> order;
            synchronized (store) {
                order = ownLine(user, req.get("rec_id", "")).order;
            }
            with(req, "order_no", req.get("rec_id"));
            with(req, "reason", order.get("consignee"));
            with(req, "description", order.get("phone"));
            with(req, "images", req.get("memo"));
            with(req, "num", "");
            addSale.handle(req);
            synchronized (store) {
                order.put("after_" + req.get("rec_id") + "_money", req.get("money", ""));
            }
            return "";
        });

        // The contacts SaleAddActivity offers: "name phone" of each of the user's addresses.
        r.model("home.php/api/memberAfter/link", req -> {
            Store.User user = req.requireUser();
            List<String> contacts = new ArrayList<>();
            synchronized (user) {
                for (Map<String, String> a : user.addresses) {
                    contacts.add(a.get("consignee") + " " + a.get("phone_mob"));
                }
            }
            return contacts;
        });

        // SaleAddActivity: rec_id, type (1 return, 2 repair, 3 exchange, 4 other), name, phone,
        // content (the problem) and images.
        r.model("home.php/api/memberAfter/sale_add", req -> {
            with(req, "order_no", req.get("rec_id"));
            with(req, "reason", req.get("name"));
            with(req, "description", req.get("phone"));
            with(req, "num", req.get("images"));
            with(req, "images", req.get("content"));
            addSale.handle(req);
            return new ArrayList<Object>();
        });

        // The request for its buyer (AftermarketDetailsActivity) and its shop's seller
        // (MerchantAftermarketDetailActivity).
        r.model("app2/?url=order/afterSaleDetail", req -> {
            synchronized (store) {
                Line l = afterSaleLine(anyLine(store, req.requireUser(), req.get("rec_id", "")));
                JsonObject shop = store.shop(l.order.get("store_id"));
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("after_sale_status", l.after("status"));
                m.put("is_cancel", l.after("is_cancel"));
                m.put("type", l.after("type"));
                m.put("refund_money", l.after("money"));
                m.put("memo", l.after("problem"));
                m.put("apply_time", time(l.after("time")));
                m.put("agree_time", l.after("agree_time"));
                m.put("disagree_time", l.after("disagree_time"));
                m.put("disagree_reason", l.after("disagree_reason"));
                m.put("cancel_time", l.after("cancel_time"));
                m.put("deliver_company", l.after("deliver_company"));
                m.put("deliver_no", l.after("deliver_no"));
                m.put("deliver_time", l.after("deliver_time"));
                m.put("back_deliver_company", l.after("back_deliver_company"));
                m.put("back_deliver_no", l.after("back_deliver_no"));
                m.put("back_deliver_time", l.after("back_deliver_time"));
                m.put("finish_time", l.after("finish_time"));
                Map<String, Object> goods = new LinkedHashMap<>();
                goods.put("seller_name", Store.str(shop, "store_name"));
                goods.put("seller_user_name", ShopServiceRoutes.sellerName(store, l.order.get("store_id")));
                goods.put("goods_id", Store.str(l.line, "goods_id"));
                goods.put("price", ShopServiceRoutes.linePrice(l.line));
                m.put("goodsInfo", goods);
                return m;
            }
        });

        // The buyer takes back a request the seller has not answered.
        r.model("app2/?url=order/cancelAfterSale", req -> {
            synchronized (store) {
                Line l = afterSaleLine(ownLine(req.requireUser(), req.get("rec_id", "")));
                if (!"0".equals(l.after("status"))) {
                    throw new Router.Fail("售后申请已处理，不能取消");
                }
                l.put("status", "4");
                l.put("is_cancel", "1");
                l.put("cancel_time", now());
            }
            return "";
        });

        // The buyer sends the goods of an agreed request (rec_id, deliver_company, deliver_no).
        r.model("app2/?url=order/deliverAfterSale", req -> {
            String company = req.get("deliver_company", "").trim();
            String number = req.get("deliver_no", "").trim();
            if (company.isEmpty() || number.isEmpty()) {
                throw new Router.Fail("请填写物流公司和单号");
            }
            synchronized (store) {
                Line l = afterSaleLine(ownLine(req.requireUser(), req.get("rec_id", "")));
                if (!"1".equals(l.after("status"))) {
                    throw new Router.Fail("卖家尚未同意售后申请");
                }
                l.put("status", "2");
                l.put("deliver_company", company);
                l.put("deliver_no", number);
                l.put("deliver_time", now());
            }
            return "";
        });

        // The seller answers a request: type 1 agrees, 2 refuses with refuse_reason.
        r.model("app2/?url=order/dealAfterSale.seller", req -> {
            String reason = req.get("refuse_reason", "").trim();
            synchronized (store) {
                Line l = afterSaleLine(shopLine(store, req.requireUser(), req.get("rec_id", "")));
                if (!"0".equals(l.after("status"))) {
                    throw new Router.Fail("售后申请已处理");
                }
                if ("1".equals(req.get("type"))) {
                    l.put("status", "1");
                    l.put("agree_time", now());
                } else {
                    if (reason.isEmpty()) {
                        throw new Router.Fail("请填写拒绝原因");
                    }
                    l.put("status", "4");
                    l.put("is_cancel", "0");
                    l.put("disagree_reason", reason);
                    l.put("disagree_time", now());
                }
            }
            return "";
        });

        // The seller has the buyer's goods back: a return and refund is done, a repair or an
        // exchange is sent back (deliver_no, deliver_company).
        r.model("app2/?url=order/deliverAfterSale.seller", req -> {
            synchronized (store) {
                Line l = afterSaleLine(shopLine(store, req.requireUser(), req.get("rec_id", "")));
                if (!"2".equals(l.after("status"))) {
                    throw new Router.Fail("买家尚未寄回商品");
                }
                if (!"1".equals(l.after("type"))) {
                    String company = req.get("deliver_company", "").trim();
                    String number = req.get("deliver_no", "").trim();
                    if (company.isEmpty() || number.isEmpty()) {
                        throw new Router.Fail("请填写物流公司和单号");
                    }
                    l.put("back_deliver_company", company);
                    l.put("back_deliver_no", number);
                    l.put("back_deliver_time", now());
                }
                l.put("status", "3");
                l.put("finish_time", now());
            }
            return "";
        });
    }

    // ---- refunds: one per order, asked on the order screens (api/toTuiKuan) or on the older refund screen ----

    private static void registerRefunds(Router r, Store store) {
        // Reasons to choose from: type 1 the buyer's for a refund (ApplyRefundActivity), 2 the
        // seller's for refusing one (RefuseDescriptionActivity).
        r.model("app2/?url=basic/refundReason", req -> {
            List<String> reasons = new ArrayList<>();
            for (JsonElement e : store.list("2".equals(req.get("type")) ? "seller_refund_close_reasons" : "refund_reasons")) {
                reasons.add(e.getAsString());
            }
            return reasons;
        });

        // ApplyRefundActivity: rec_id, refund_type (1 money only, 2 goods and money once shipped),
        // refund_money, refund_reason and memo.
        r.model("app2/?url=order/applyRefund", req -> {
            String type = req.get("refund_type", "");
            synchronized (store) {
                Line l = ownLine(req.requireUser(), req.get("rec_id", ""));
                String status = l.order.get("status");
                boolean shipped = status.equals("sh") || status.equals("pj");
                if (!(type.equals("1") && (shipped || status.equals("fh")) || type.equals("2") && shipped)) {
                    throw new Router.Fail("订单当前状态不能申请退款");
                }
                askRefund(l.order, l.recId, type, req.get("refund_money", ""), req.get("refund_reason", ""), req.get("memo", ""));
            }
            return "";
        });

        // The order's refund for its buyer (RefundServiceDetailsActivity) and its shop's seller
        // (RefundsDetailActivity), by the rec_id of one of its lines.
        r.model("app2/?url=order/refundDetail", req -> {
            synchronized (store) {
                Line l = anyLine(store, req.requireUser(), req.get("rec_id", ""));
                Map<String, String> o = l.order;
                if (!o.containsKey("refund")) {
                    throw new Router.Fail("该订单没有退款申请");
                }
                JsonObject shop = store.shop(o.get("store_id"));
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("refund_status", refundStatus(o));
                m.put("refund_type", o.getOrDefault("refund_type", "1"));
                m.put("trade_money", o.get("total_pay"));
                m.put("refund_money", o.get("refund_money"));
                m.put("refund_reason", o.get("refund_reason"));
                m.put("refund_memo", o.getOrDefault("refund_memo", ""));
                m.put("refund_time", o.getOrDefault("refund_time", ""));
                m.put("refund_agree_time", o.getOrDefault("refund_agree_time", ""));
                m.put("refund_finish_time", o.getOrDefault("refund_finish_time", ""));
                m.put("refund_disagree_time", o.getOrDefault("refuse_time", ""));
                m.put("refund_disagree_reason", o.getOrDefault("refuse_reason", ""));
                m.put("refund_disagree_memo", o.getOrDefault("refuse_memo", ""));
                m.put("deliver_company", o.getOrDefault("refund_deliver_company", ""));
                m.put("deliver_no", o.getOrDefault("refund_deliver_no", ""));
                m.put("deliver_time", o.getOrDefault("refund_deliver_time", ""));
                m.put("seller_id", o.get("store_id"));
                m.put("seller_name", Store.str(shop, "store_name"));
                m.put("seller_user_name", ShopServiceRoutes.sellerName(store, o.get("store_id")));
                m.put("goods_id", Store.str(l.line, "goods_id"));
                return m;
            }
        });

        // The buyer takes back a refund the seller has not answered.
        r.model("app2/?url=order/cancelRefund", req -> {
            synchronized (store) {
                Map<String, String> o = ownLine(req.requireUser(), req.get("rec_id", "")).order;
                if (!"1".equals(o.get("refund"))) {
                    throw new Router.Fail("退款申请已处理，不能取消");
                }
                o.put("refund", "5");
            }
            return "";
        });

        // The buyer sends back the goods of an agreed refund (rec_id, deliver_company, deliver_no).
        r.model("app2/?url=order/applyRefundGoods", req -> {
            String company = req.get("deliver_company", "").trim();
            String number = req.get("deliver_no", "").trim();
            if (company.isEmpty() || number.isEmpty()) {
                throw new Router.Fail("请填写物流公司和单号");
            }
            synchronized (store) {
                Map<String, String> o = ownLine(req.requireUser(), req.get("rec_id", "")).order;
                if (!"3".equals(o.get("refund"))) {
                    throw new Router.Fail("卖家尚未同意退货");
                }
                o.put("refund_deliver_company", company);
                o.put("refund_deliver_no", number);
                o.put("refund_deliver_time", now());
            }
            return "";
        });

        // The seller's answers in the refund detail (rec_id): agree, or refuse with
        // disagree_reason and disagree_memo.
        r.model("app2/?url=order/dealRefund.seller", req -> {
            synchronized (store) {
                agreeRefund(shopLine(store, req.requireUser(), req.get("rec_id", "")).order);
            }
            return "";
        });

        r.model("app2/?url=order/refuseRefund.seller", req -> {
            synchronized (store) {
                refuseRefund(shopLine(store, req.requireUser(), req.get("rec_id", "")).order,
                        req.get("disagree_reason", "").trim(), req.get("disagree_memo", "").trim());
            }
            return "";
        });

        // The seller has the returned goods (rec_id): the agreed refund of goods and money is
        // paid, as is the line's return-and-refund after-sale request the buyer sent back.
        r.model("app2/?url=order/confirmReceive.seller", req -> {
            synchronized (store) {
                Line l = shopLine(store, req.requireUser(), req.get("rec_id", ""));
                if ("3".equals(l.order.get("refund"))) {
                    refunded(l.order);
                } else if ("2".equals(l.after("status")) && "1".equals(l.after("type"))) {
                    l.put("status", "3");
                    l.put("finish_time", now());
                } else {
                    throw new Router.Fail("买家尚未寄回商品");
                }
            }
            return "";
        });

        // The shop's refunds (type 1) and after-sale requests (type 2) for the older list
        // (MerchantRefundsAftermarketActivity): status 2 those going on, 1 all; search_key in the
        // order sn, goods names or buyer name; page and pageSize.
        r.model("app2/?url=order/refundList.seller", req -> {
            String storeId = SellerRoutes.storeId(store, req.requireUser());
            if (storeId == null) {
                throw new Router.Fail("您还不是商家");
            }
            String key = req.get("search_key", "").trim();
            List<Object> rows = new ArrayList<>();
            int going = 0;
            int all = 0;
            synchronized (store) {
                for (Store.User buyer : store.users()) {
                    for (int i = buyer.orders.size() - 1; i >= 0; i--) {
                        Map<String, String> o = buyer.orders.get(i);
                        if (!storeId.equals(o.get("store_id"))) {
                            continue;
                        }
                        StringBuilder names = new StringBuilder();
                        for (JsonObject line : goodsOf(o)) {
                            names.append(Store.str(line, "goods_name")).append('\n');
                        }
                        boolean match = key.isEmpty() || o.get("order_sn").contains(key) || names.toString().contains(key)
                                || buyer.userName.contains(key);
                        for (JsonObject line : goodsOf(o)) {
                            String recId = Store.str(line, "rec_id");
                            boolean refund = o.containsKey("refund") && recId.equals(o.getOrDefault("refund_rec_id",
                                    Store.str(goodsOf(o).get(0), "rec_id")));
                            boolean after = o.containsKey("after_" + recId + "_sn");
                            for (int kind = 1; kind <= 2; kind++) {
                                if (!(kind == 1 ? refund : after) || !match) {
                                    continue;
                                }
                                boolean on = kind == 1 ? "1".equals(o.get("refund")) || "3".equals(o.get("refund"))
                                        : "012".contains(o.get("after_" + recId + "_status"));
                                all++;
                                going += on ? 1 : 0;
                                if (on || !"2".equals(req.get("status"))) {
                                    Map<String, Object> m = new LinkedHashMap<>();
                                    m.put("type", String.valueOf(kind));
                                    m.put("rec_id", recId);
                                    m.put("order_sn", o.get("order_sn"));
                                    m.put("buyer_name", buyer.userName);
                                    m.put("carriage", o.get("freight"));
                                    m.put("refund_time", kind == 1 ? o.get("refund_time") : time(o.get("after_" + recId + "_time")));
                                    m.put("price", kind == 1 ? o.get("refund_money") : o.get("total_pay"));
                                    m.put("goods_image", Store.str(line, "image"));
                                    rows.add(m);
                                }
                            }
                        }
                    }
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("countGoing", String.valueOf(going));
            m.put("countAll", String.valueOf(all));
            m.put("refundList", page(rows, req.getInt("page", 1), req.getInt("pageSize", 15)));
            return m;
        });
    }

    /**
     * Asks the order's refund. "refund" is 1 asked, 0 refused (refuse_reason, refuse_memo,
     * refuse_time), 3 agreed and waiting for the goods sent back, 2 refunded (the order closes),
     * 5 taken back by the buyer; refund_type 1 money only, 2 goods and money; refund_money (the
     * order's total unless less is asked), refund_reason, refund_memo, refund_time, refund_rec_id.
     */
    static void askRefund(Map<String, String> order, String recId, String type, String money, String reason, String memo) {
        if ("1".equals(order.get("refund")) || "3".equals(order.get("refund"))) {
            throw new Router.Fail("已申请退款，请等待卖家处理");
        }
        if ("2".equals(order.get("refund"))) {
            throw new Router.Fail("订单已退款");
        }
        double total = Double.parseDouble(order.get("total_pay"));
        double amount;
        try {
            amount = money.isEmpty() ? total : Double.parseDouble(money);
        } catch (NumberFormatException e) {
            throw new Router.Fail("请输入有效金额");
        }
        if (amount <= 0 || amount > total) {
            throw new Router.Fail("退款金额不能超过订单金额");
        }
        order.keySet().removeIf(k -> k.startsWith("refuse_") || k.startsWith("refund_"));
        order.put("refund", "1");
        order.put("refund_type", type);
        order.put("refund_money", money(amount));
        order.put("refund_reason", reason);
        order.put("refund_memo", memo);
        order.put("refund_time", now());
        if (!recId.isEmpty()) {
            order.put("refund_rec_id", recId);
        }
    }

    /** The seller agrees to the order's refund: money only is paid at once, goods and money once the goods are back. */
    static void agreeRefund(Map<String, String> order) {
        if (!"1".equals(order.get("refund"))) {
            throw new Router.Fail("买家未申请退款");
        }
        order.put("refund_agree_time", now());
        if ("2".equals(order.get("refund_type"))) {
            order.put("refund", "3");
        } else {
            refunded(order);
        }
    }

    static void refuseRefund(Map<String, String> order, String reason, String memo) {
        if (!"1".equals(order.get("refund"))) {
            throw new Router.Fail("买家未申请退款");
        }
        if (reason.isEmpty()) {
            throw new Router.Fail("请选择拒绝原因");
        }
        order.put("refund", "0");
        order.put("refuse_reason", reason);
        order.put("refuse_memo", memo);
        order.put("refuse_time", now());
    }

    /** The refund is paid: the order closes. */
    private static void refunded(Map<String, String> order) {
        order.put("refund", "2");
        order.put("refund_finish_time", now());
        order.put("status", "closed");
        order.put("cancel_reason", "同意退款：" + order.get("refund_reason"));
        order.put("close_time", now());
    }

    /** The refund as the detail screens read it: 1 asked, 2 refunded, 3 waiting for the goods, 4 refused, 5 taken back. */
    private static String refundStatus(Map<String, String> order) {
        switch (order.getOrDefault("refund", "")) {
            case "0": return "4";
            case "": return "0";
            default: return order.get("refund");
        }
    }

    /** The refund as the order list and screen read it: 1 waiting for the seller, 3 refused, 2 refunded, 0 none. */
    private static String refundComplete(Map<String, String> order) {
        switch (order.getOrDefault("refund", "")) {
            case "1": case "3": return "1";
            case "0": return "3";
            case "2": return "2";
            default: return "0";
        }
    }

    // ---- monthly-credit orders: the contract ----

    private static void registerCredit(Router r, Store store) {
        // Whether the user has another monthly-credit order whose contract waits for the
        // signature (orderid = the order about to be signed).
        r.respose("api/hasOtherOrder", req -> {
            Store.User user = req.requireUser();
            synchronized (store) {
                for (Map<String, String> o : user.orders) {
                    if (!o.get("order_id").equals(req.get("orderid", "")) && "3".equals(o.get("pay_type"))
                            && "fk".equals(o.get("status")) && "1".equals(o.get("esign_status"))) {
                        return true;
                    }
                }
            }
            return false;
        });

        // The contract of a monthly-credit order as a file to download (CreateContractBean).
        r.respose("api/shop/createContract", req -> {
            Map<String, String> o = order(req.requireUser(), req.get("orderid", ""));
            synchronized (store) {
                if (!"3".equals(o.get("pay_type")) || "closed".equals(o.get("status"))) {
                    throw new Router.Fail("该订单无需签署合同");
                }
                o.putIfAbsent("contract_sn", "HT" + o.get("order_sn"));
                o.putIfAbsent("contract_amount", o.get("total_pay"));
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("downloadUrl", store.url("/esign/contract?order_sn=" + o.get("order_sn")));
            m.put("fileName", o.get("contract_sn"));
            return m;
        });

        // The contract file (CreateContractActivity downloads it): a PDF of the order's contract.
        r.raw("esign/contract", req -> {
            synchronized (store) {
                for (Store.User buyer : store.users()) {
                    for (Map<String, String> o : buyer.orders) {
                        if (o.get("order_sn").equals(req.get("order_sn")) && o.containsKey("contract_sn")) {
                            return Reply.bytes("application/pdf", VehicleRoutes.pdf("Contract " + o.get("contract_sn")
                                    + " order " + o.get("order_sn") + " amount " + o.get("contract_amount")));
                        }
                    }
                }
            }
            return Reply.text(404, "no contract");
        });

        // The buyer opens the contract of a monthly-credit order (PendingPaymentActivity sends
        // the order id as bank_code): the e-sign page of its flow (api/shop/createFlow).
        r.respose("api/shop/getFlow", req -> {
            Map<String, String> o = order(req.requireUser(), req.get("bank_code", ""));
            String status = o.get("status");
            if (!"3".equals(o.get("pay_type")) || (!o.containsKey("contract_sn") && (status.equals("fk") || status.equals("closed")))) {
                throw new Router.Fail("该订单没有合同");
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("url", store.url("/esign/flow?order_sn=" + o.get("order_sn")));
            return m;
        });
    }

    // ---- order lines ----

    /** An order line found by its rec_id: the order and the line. */
    private static final class Line {
        Map<String, String> order;
        JsonObject line;
        String recId;

        /** A field of the line's after-sale request, "" when unset. */
        String after(String field) {
            return order.getOrDefault("after_" + recId + "_" + field, "");
        }

        void put(String field, String value) {
            order.put("after_" + recId + "_" + field, value);
        }
    }

    private static Line lineOf(Store.User buyer, String recId) {
        for (Map<String, String> order : buyer.orders) {
            for (JsonObject line : goodsOf(order)) {
                if (Store.str(line, "rec_id").equals(recId)) {
                    Line l = new Line();
                    l.order = order;
                    l.line = line;
                    l.recId = recId;
                    return l;
                }
            }
        }
        return null;
    }

    /** The line of one of the user's orders; fails when none. */
    private static Line ownLine(Store.User user, String recId) {
        Line l = lineOf(user, recId);
        if (l == null) {
            throw new Router.Fail("订单不存在");
        }
        return l;
    }

    /** The line of an order of the seller's shop; fails when none. */
    private static Line shopLine(Store store, Store.User seller, String recId) {
        String storeId = SellerRoutes.storeId(store, seller);
        for (Store.User buyer : store.users()) {
            Line l = storeId == null ? null : lineOf(buyer, recId);
            if (l != null && storeId.equals(l.order.get("store_id"))) {
                return l;
            }
        }
        throw new Router.Fail("订单不存在");
    }

    /** The line for its buyer, else for its shop's seller. */
    private static Line anyLine(Store store, Store.User user, String recId) {
        Line l = lineOf(user, recId);
        return l != null ? l : shopLine(store, user, recId);
    }

    private static Line afterSaleLine(Line l) {
        if (!l.order.containsKey("after_" + l.recId + "_sn")) {
            throw new Router.Fail("售后单不存在");
        }
        return l;
    }

    private static List<JsonObject> goodsOf(Map<String, String> order) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : new JsonParser().parse(order.get("goods")).getAsJsonArray()) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    /**
     * Keeps a review on the order line (review_<rec_id>_<field>); the order is done once each of
     * its lines is reviewed.
     */
    private static void review(Map<String, String> order, String recId, Map<String, String> fields) {
        for (Map.Entry<String, String> e : fields.entrySet()) {
            order.put("review_" + recId + "_" + e.getKey(), e.getValue());
        }
        order.put("review_" + recId + "_time", now());
        for (JsonObject line : goodsOf(order)) {
            if (!order.containsKey("review_" + Store.str(line, "rec_id") + "_content")) {
                return;
            }
        }
        order.put("status", "done");
    }

    /** Files the line's dispute (dispute_<rec_id>_*) for the platform, once. */
    private static void fileDispute(Map<String, String> order, String recId, String type, String contact, String content,
                                    String images) {
        if (content.trim().isEmpty()) {
            throw new Router.Fail("请描述一下问题");
        }
        String key = "dispute_" + recId + "_";
        if (order.containsKey(key + "time")) {
            throw new Router.Fail("已申请纠纷，等待平台处理结果");
        }
        order.put(key + "type", type);
        order.put(key + "link", contact);
        order.put(key + "content", content.trim());
        order.put(key + "images", images);
        order.put(key + "time", String.valueOf(System.currentTimeMillis() / 1000));
    }

    /** The line's dispute as the case screen reads it, null when none. */
    private static Map<String, Object> dispute(Map<String, String> order, String recId) {
        String key = "dispute_" + recId + "_";
        if (!order.containsKey(key + "time")) {
            return null;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("rec_id", recId);
        m.put("order_id", order.get("order_id"));
        m.put("type", order.get(key + "type"));
        m.put("link", order.get(key + "link"));
        m.put("content", order.get(key + "content"));
        List<String> images = new ArrayList<>();
        for (String url : order.get(key + "images").split(",")) {
            if (!url.trim().isEmpty()) {
                images.add(url.trim());
            }
        }
        m.put("images", images);
        m.put("create_time", order.get(key + "time"));
        m.put("deal_status", "0");
        return m;
    }

    /**
     * An unpaid order that another user placed for goods the seller sells: the seller's shop
     * goods, or goods whose catalogue entry names the seller as "owner".
     */
    private static Map<String, String> soldOrder(Store store, Store.User seller, String orderId) {
        String storeId = SellerRoutes.storeId(store, seller);
        for (Store.User buyer : store.users()) {
            for (Map<String, String> o : buyer.orders) {
                if (buyer == seller || !o.get("order_id").equals(orderId)) {
                    continue;
                }
                boolean sold = o.get("store_id").equals(storeId);
                for (JsonObject line : goodsOf(o)) {
                    sold |= seller.userId.equals(Store.str(store.goods(Store.str(line, "goods_id")), "owner"));
                }
                if (sold) {
                    return o;
                }
            }
        }
        throw new Router.Fail("订单不存在");
    }

    /** A request field the older screens send under another name, put under the name a shared handler reads. */
    private static Req with(Req req, String name, String value) {
        req.params.put(name, value == null ? "" : value);
        return req;
    }

    /** Unix seconds as "yyyy-MM-dd HH:mm:ss" (the older screens show times as text); "" when unset. */
    private static String time(String seconds) {
        return seconds == null || seconds.isEmpty() ? ""
                : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Long.parseLong(seconds) * 1000));
    }

    /** The order holding the review of an order line (eva_id = "o" and its rec_id); fails when none. */
    private static Map<String, String> reviewed(Store.User user, String evaId) {
        synchronized (user) {
            for (Map<String, String> order : user.orders) {
                if (evaId.startsWith("o") && order.containsKey("review_" + evaId.substring(1) + "_content")) {
                    return order;
                }
            }
        }
        throw new Router.Fail("评价不存在");
    }

    /** Lines of received orders without (or, reviewed = true, with) a review, as one page. */
    private static Object reviewList(Store store, Store.User user, boolean reviewed, int page, int size) {
        List<Object> all = new ArrayList<>();
        synchronized (store) {
            for (int i = user.orders.size() - 1; i >= 0; i--) {
                Map<String, String> order = user.orders.get(i);
                if ("1".equals(order.get("deleted"))) {
                    continue;
                }
                for (JsonElement e : new JsonParser().parse(order.get("goods")).getAsJsonArray()) {
                    JsonObject line = e.getAsJsonObject();
                    String recId = Store.str(line, "rec_id");
                    boolean has = order.containsKey("review_" + recId + "_content");
                    if (reviewed != has || (!reviewed && !order.get("status").equals("pj"))) {
                        continue;
                    }
                    Map<String, Object> m = new LinkedHashMap<>();
                    if (reviewed) {
                        m.put("eva_id", "o" + recId);
                        m.put("is_add", order.containsKey("review_" + recId + "_add_content") ? "1" : "0");
                    }
                    m.put("rec_id", recId);
                    m.put("goods_name", Store.str(line, "goods_name"));
                    m.put("goods_image", store.url(Store.str(line, "image")));
                    m.put("spec_name", Store.str(line, "spec_name"));
                    m.put("spec_price", ShopServiceRoutes.linePrice(line));
                    m.put("quantity", Store.str(line, "quantity"));
                    all.add(m);
                }
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("count", String.valueOf(all.size()));
        m.put("list", page(all, page, size));
        return m;
    }

    /** An entry of an after-sale case history. */
    static JsonObject reply(String userType, String userName, String content, String images) {
        JsonObject o = new JsonObject();
        o.addProperty("reply_id", String.valueOf(System.nanoTime()));
        o.addProperty("user_type", userType);
        o.addProperty("user_name", userName);
        o.addProperty("content", content);
        o.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
        o.addProperty("is_delete", "0");
        JsonArray pics = new JsonArray();
        for (String url : images.split(",")) {
            if (!url.trim().isEmpty()) {
                pics.add(url.trim());
            }
        }
        o.add("images", pics);
        return o;
    }

    /** The order holding the after-sale case of this order line; fails when none. */
    private static Map<String, String> afterSale(Store.User user, String recId) {
        synchronized (user) {
            for (Map<String, String> order : user.orders) {
                if (order.containsKey("after_" + recId + "_sn")) {
                    return order;
                }
            }
        }
        throw new Router.Fail("售后单不存在");
    }

    private static Object event(String time, String context) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("time", time);
        m.put("ftime", time);
        m.put("context", context);
        return m;
    }

    private static List<Object> page(List<Object> all, int page, int size) {
        page = Math.max(1, page);
        size = Math.max(1, size);
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    // ---- pricing ----

    /** The order lines of a goods_info JSON text, each with goods, spec, quantity and price. */
    private static List<JsonObject> lines(Store store, String goodsInfo) {
        JsonArray array;
        try {
            array = new JsonParser().parse(goodsInfo).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new Router.Fail("请选择商品");
        }
        if (array.size() == 0) {
            throw new Router.Fail("请选择商品");
        }
        List<JsonObject> lines = new ArrayList<>();
        String storeId = null;
        for (JsonElement e : array) {
            JsonObject item = e.getAsJsonObject();
            JsonObject goods = store.goods(Store.str(item, "goods_id"));
            if (goods == null) {
                throw new Router.Fail("商品不存在");
            }
            String specId = Store.str(item, "spec_price_id");
            if (specId.isEmpty()) {
                specId = Store.str(item, "spec_id");
            }
            JsonObject spec = store.spec(goods, specId);
            int quantity;
            try {
                quantity = Integer.parseInt(Store.str(item, "quantity").trim());
            } catch (NumberFormatException ex) {
                quantity = 0;
            }
            if (quantity < 1) {
                throw new Router.Fail("数量不能小于1");
            }
            if (quantity > spec.get("stock").getAsInt()) {
                throw new Router.Fail("库存不足");
            }
            if (storeId != null && !storeId.equals(Store.str(goods, "store_id"))) {
                throw new Router.Fail("不同店铺的产品不能同时选择");
            }
            storeId = Store.str(goods, "store_id");
            JsonObject line = new JsonObject();
            line.addProperty("goods_id", Store.str(goods, "goods_id"));
            line.addProperty("spec_id", Store.str(spec, "spec_id"));
            line.addProperty("goods_name", Store.str(goods, "goods_name"));
            line.addProperty("image", Store.str(goods, "image"));
            line.addProperty("spec_name", (Store.str(spec, "spec_1") + " " + Store.str(spec, "spec_2")).trim());
            line.addProperty("item1", Store.str(spec, "spec_1"));
            line.addProperty("item2", Store.str(spec, "spec_2"));
            line.addProperty("price", Store.str(spec, "price"));
            line.addProperty("quantity", String.valueOf(quantity));
            line.addProperty("store_id", storeId);
            lines.add(line);
        }
        return lines;
    }

    /** Freight of the shop (catalogue field "freight"), "0" when it ships free (the confirm screen reads "0" as 包邮). */
    private static String freight(Store store, String storeId) {
        String freight = Store.str(store.shop(storeId), "freight");
        return freight.isEmpty() ? "0" : freight;
    }

    private static String money(double value) {
        return String.format("%.2f", value);
    }

    /** The user's address with this id, else the default (or first) one, else null. */
    private static Map<String, String> address(Store.User user, String addressId) {
        synchronized (user) {
            Map<String, String> chosen = null;
            for (Map<String, String> a : user.addresses) {
                if (a.get("addr_id").equals(addressId)) {
                    return a;
                }
                if (chosen == null || "1".equals(a.get("is_default"))) {
                    chosen = chosen != null && "1".equals(chosen.get("is_default")) ? chosen : a;
                }
            }
            return addressId.isEmpty() || addressId.equals("0") ? chosen : null;
        }
    }

    private static Object confirmData(Store store, Store.User user, List<JsonObject> lines, String addressId, String couponUserId) {
        String storeId = Store.str(lines.get(0), "store_id");
        ShopServiceRoutes.Priced priced = ShopServiceRoutes.price(store, lines);
        double amount = priced.amount;
        String freight = freight(store, storeId);
        List<Map<String, String>> coupons = usableCoupons(user, storeId, amount);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total_money", money(amount));
        m.put("needPay", money(amount + Double.parseDouble(freight) - reduction(coupon(coupons, couponUserId))));
        m.put("freight", freight);
        Map<String, Object> shop = new LinkedHashMap<>();
        shop.put("store_id", storeId);
        shop.put("store_name", Store.str(store.shop(storeId), "store_name"));
        m.put("store", shop);
        Map<String, String> address = address(user, addressId);
        if (address != null) {
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("addr_id", address.get("addr_id"));
            a.put("consignee", address.get("consignee"));
            a.put("phone_mob", address.get("phone_mob"));
            a.put("address", address.get("address"));
            a.put("detailed_address", address.get("detailed_address"));
            m.put("address", a);
        }
        List<Object> goods = new ArrayList<>();
        for (JsonObject line : lines) {
            JsonObject g = store.goods(Store.str(line, "goods_id"));
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("goods_id", Store.str(line, "goods_id"));
            item.put("goods_name", Store.str(line, "goods_name"));
            item.put("default_image", store.url(Store.str(line, "image")));
            item.put("item1", Store.str(line, "item1"));
            item.put("item2", Store.str(line, "item2"));
            item.put("price", Store.str(line, "price"));
            item.put("discount", Store.str(line, "discount"));
            item.put("quantity", Store.str(line, "quantity"));
            item.put("is_invoice", Store.str(g, "is_invoice").isEmpty() ? "0" : Store.str(g, "is_invoice"));
            item.put("is_month", MonthIdleRoutes.monthly(user) ? "1" : "0");
            item.put("template_id", "0");
            item.put("ensure_service", new ArrayList<Object>());
            goods.add(item);
        }
        m.put("goods", goods);
        Map<String, Object> discount = new LinkedHashMap<>();
        discount.put("discount_store_list", priced.discounts);
        discount.put("reduce_store_list", priced.reductions);
        discount.put("packet_store_list", priced.packets);
        m.put("store_discount", discount);
        List<Object> enabled = new ArrayList<>();
        for (Map<String, String> c : coupons) {
            Map<String, Object> bean = new LinkedHashMap<>();
            // A buyer claims a coupon once, so its coupon_id names the buyer's own coupon.
            bean.put("coupon_user_id", c.get("coupon_id"));
            bean.put("name", c.get("name"));
            bean.put("full_price", c.get("full_price"));
            bean.put("reduce_price", c.get("reduce_price"));
            bean.put("use_start", c.getOrDefault("use_start", "").isEmpty() ? "0" : c.get("use_start"));
            bean.put("user_end", c.getOrDefault("use_end", "").isEmpty() ? "0" : c.get("use_end"));
            enabled.add(bean);
        }
        m.put("coupon_list_enable", enabled);
        return m;
    }

    /**
     * The coupons of the shop the buyer claimed that no order of theirs used yet, within their
     * use times, whose threshold (full_price) the goods amount reaches; the largest first.
     */
    private static List<Map<String, String>> usableCoupons(Store.User user, String storeId, double amount) {
        long now = System.currentTimeMillis() / 1000;
        List<Map<String, String>> list = new ArrayList<>();
        for (Map<String, String> c : ShopServiceRoutes.claimedCoupons(user, storeId)) {
            boolean used = false;
            synchronized (user) {
                for (Map<String, String> o : user.orders) {
                    used |= c.get("coupon_id").equals(o.get("coupon_id"));
                }
            }
            String start = c.getOrDefault("use_start", "");
            String end = c.getOrDefault("use_end", "");
            if (!used && c.get("reduce_price").matches("\\d+(\\.\\d+)?") && amount >= number(c.get("full_price"))
                    && (start.isEmpty() || Long.parseLong(start) <= now) && (end.isEmpty() || now <= Long.parseLong(end))) {
                list.add(c);
            }
        }
        list.sort((a, b) -> Double.compare(number(b.get("reduce_price")), number(a.get("reduce_price"))));
        return list;
    }

    /** The usable coupon the app sent (its coupon_user_id), null for none (empty or not usable). */
    private static Map<String, String> coupon(List<Map<String, String>> coupons, String couponUserId) {
        for (Map<String, String> c : coupons) {
            if (c.get("coupon_id").equals(couponUserId)) {
                return c;
            }
        }
        return null;
    }

    /** What the coupon takes off, 0 without one. */
    private static double reduction(Map<String, String> coupon) {
        return coupon == null ? 0 : number(coupon.get("reduce_price"));
    }

    private static double number(String text) {
        return text == null || !text.matches("\\d+(\\.\\d+)?") ? 0 : Double.parseDouble(text);
    }

    private Map<String, String> placeOrder(Store store, Store.User user, List<JsonObject> lines, Map<String, String> address,
                                           String payType, String memo, String invoice, String couponUserId) {
        String storeId = Store.str(lines.get(0), "store_id");
        double amount = ShopServiceRoutes.price(store, lines).amount;
        String freight = freight(store, storeId);
        synchronized (store) {
            // The order uses the coupon the confirm screen sent (the one its total counts), which
            // is then spent; none when it sent none.
            Map<String, String> coupon = coupon(usableCoupons(user, storeId, amount), couponUserId);
            if (!couponUserId.isEmpty() && coupon == null) {
                throw new Router.Fail("优惠券不可用");
            }
            JsonArray goods = new JsonArray();
            for (JsonObject line : lines) {
                JsonObject copy = line.deepCopy();
                copy.addProperty("rec_id", String.valueOf(nextRecId++));
                goods.add(copy);
                // Ordered lines leave the cart.
                for (Store.CartItem item : store.cart(user)) {
                    if (item.goodsId.equals(Store.str(line, "goods_id")) && item.specId.equals(Store.str(line, "spec_id"))) {
                        store.removeFromCart(user, item.recId);
                    }
                }
            }
            int id = nextOrderId++;
            Map<String, String> order = new LinkedHashMap<>();
            order.put("order_id", String.valueOf(id));
            order.put("order_sn", new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%06d", id));
            // Cash on delivery goes straight to the seller for shipping; the others wait for payment.
            order.put("status", payType.equals("2") ? "fh" : "fk");
            order.put("pay_type", payType);
            order.put("store_id", storeId);
            order.put("goods", new Gson().toJson(goods));
            order.put("goods_amount", money(amount));
            order.put("freight", money(Double.parseDouble(freight))); // "0.00": the order screens read it as 包邮
            order.put("total_pay", money(amount + Double.parseDouble(freight) - reduction(coupon)));
            if (coupon != null) {
                order.put("coupon_id", coupon.get("coupon_id"));
                order.put("coupon_amount", money(reduction(coupon)));
                ShopServiceRoutes.couponUsed(coupon.get("coupon_id"));
            }
            order.put("consignee", address.get("consignee"));
            order.put("phone", address.get("phone_mob"));
            order.put("address", address.get("address") + address.get("detailed_address"));
            order.put("memo", memo);
            order.put("invoice", invoice);
            order.put("add_time", now());
            user.orders.add(order);
            return order;
        }
    }

    // ---- orders ----

    private static Map<String, String> find(Store.User user, String idOrSn) {
        synchronized (user) {
            for (Map<String, String> order : user.orders) {
                if (idOrSn.equals(order.get("order_id")) || idOrSn.equals(order.get("order_sn"))) {
                    return "1".equals(order.get("deleted")) ? null : order;
                }
            }
        }
        return null;
    }

    private static Map<String, String> order(Store.User user, String idOrSn) {
        Map<String, String> order = find(user, idOrSn);
        if (order == null) {
            throw new Router.Fail("订单不存在");
        }
        return order;
    }

    private static Map<String, String> unpaid(Store.User user, String idOrSn) {
        Map<String, String> order = order(user, idOrSn);
        if (!order.get("status").equals("fk")) {
            throw new Router.Fail("订单不是待付款状态");
        }
        return order;
    }

    private static void close(Map<String, String> order, String reason) {
        synchronized (order) {
            order.put("status", "closed");
            order.put("cancel_reason", reason);
        }
    }

    static String state(Map<String, String> order) {
        switch (order.get("status")) {
            case "fk": return "0";
            case "fh": return "1";
            case "sh": return "3";
            case "pj": return "4";
            case "done": return "5";
            default: return "6";
        }
    }

    /** A page of the user's orders in a tab of the order list (1 all, 2 to pay, 3 to ship, 4 to receive, 5 to evaluate), newest first. */
    private static Object orderList(Store store, Store.User user, String tab, int page, int size) {
        List<Object> all = new ArrayList<>();
        synchronized (store) {
            for (int i = user.orders.size() - 1; i >= 0; i--) {
                Map<String, String> order = user.orders.get(i);
                if (!"1".equals(order.get("deleted")) && inTab(order, tab)) {
                    all.add(listItem(store, order));
                }
            }
        }
        return page(all, page, size);
    }

    /** The state the buyer's order screens show: a refunded order is 7 (已退款), else as state(). */
    private static String buyerState(Map<String, String> order) {
        return "2".equals(order.get("refund")) ? "7" : state(order);
    }

    private static boolean inTab(Map<String, String> order, String tab) {
        switch (tab) {
            case "2": return order.get("status").equals("fk");
            case "3": return order.get("status").equals("fh");
            case "4": return order.get("status").equals("sh");
            case "5": return order.get("status").equals("pj");
            default: return true;
        }
    }

    private static Object listItem(Store store, Map<String, String> order) {
        JsonObject shop = store.shop(order.get("store_id"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderId", order.get("order_id"));
        m.put("orderSn", order.get("order_sn"));
        m.put("sellerId", order.get("store_id"));
        m.put("sellerName", Store.str(shop, "store_name"));
        m.put("userName", ShopServiceRoutes.sellerName(store, order.get("store_id"))); // 联系卖家 and 催单 look the seller up by it
        m.put("payType", order.get("pay_type"));
        m.put("totalPay", order.get("total_pay"));
        m.put("carriage", order.get("freight"));
        m.put("status", buyerState(order));
        m.put("refundComplete", refundComplete(order));
        m.put("discount", order.getOrDefault("discount", "0.00"));
        List<Object> goods = new ArrayList<>();
        for (JsonElement e : new JsonParser().parse(order.get("goods")).getAsJsonArray()) {
            JsonObject line = e.getAsJsonObject();
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("recId", Store.str(line, "rec_id"));
            g.put("goodsId", Store.str(line, "goods_id"));
            g.put("specId", Store.str(line, "spec_id"));
            g.put("goodsName", Store.str(line, "goods_name"));
            g.put("specName", Store.str(line, "spec_name"));
            g.put("specPrice", ShopServiceRoutes.linePrice(line));
            g.put("specDiscount", Store.str(line, "discount").isEmpty() ? "0.00" : Store.str(line, "discount"));
            g.put("goodsImage", store.url(Store.str(line, "image")));
            g.put("quantity", Store.str(line, "quantity"));
            goods.add(g);
        }
        m.put("goods", goods);
        return m;
    }

    private static Object detail(Store store, Map<String, String> order) {
        JsonObject shop = store.shop(order.get("store_id"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("order_id", order.get("order_id"));
        m.put("order_sn", order.get("order_sn"));
        m.put("status", buyerState(order));
        m.put("pay_type", order.get("pay_type"));
        m.put("seller_id", order.get("store_id"));
        m.put("seller_name", Store.str(shop, "store_name"));
        m.put("user_name", ShopServiceRoutes.sellerName(store, order.get("store_id")));
        m.put("nick_name", Store.str(shop, "store_name"));
        m.put("buyer_name", order.get("consignee"));
        m.put("buyer_phone", order.get("phone"));
        m.put("address", order.get("address"));
        m.put("memo", order.get("memo"));
        // The detail screen reads its times as Unix seconds, "0" for unset.
        m.put("add_time", epoch(order.get("add_time")));
        m.put("pay_time", epoch(order.get("pay_time")));
        m.put("ship_time", epoch(order.get("ship_time")));
        m.put("finished_time", epoch(order.get("finished_time")));
        m.put("ship_no", order.getOrDefault("ship_no", ""));
        m.put("ship_company", order.getOrDefault("ship_company", ""));
        m.put("close_reason", order.getOrDefault("cancel_reason", ""));
        // A day to pay; receipt is confirmed 10 days after shipping, 13 once extended.
        m.put("deadline", String.valueOf(Long.parseLong(epoch(order.get("add_time"))) + DAY));
        long shipped = Long.parseLong(epoch(order.get("ship_time")));
        m.put("deadline_receive", String.valueOf((shipped == 0 ? System.currentTimeMillis() / 1000 : shipped)
                + DAY * ("1".equals(order.get("delayed")) ? 13 : 10)));
        m.put("refund_complete", refundComplete(order));
        m.put("invoice_status", order.get("invoice").isEmpty() ? "0" : "1");
        m.put("invoice_type", "1");
        m.put("carriage", order.get("freight"));
        m.put("refund_carriage", "0.00");
        m.put("goods_amount", order.get("goods_amount"));
        m.put("install_price", "0.00");
        m.put("coupon_amount", order.getOrDefault("coupon_amount", "0.00"));
        m.put("red_packet", "0.00");
        m.put("discount", order.getOrDefault("discount", "0.00"));
        m.put("total_pay", order.get("total_pay"));
        List<Object> goods = new ArrayList<>();
        for (JsonElement e : new JsonParser().parse(order.get("goods")).getAsJsonArray()) {
            JsonObject line = e.getAsJsonObject();
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("rec_id", Store.str(line, "rec_id"));
            g.put("goods_id", Store.str(line, "goods_id"));
            g.put("goods_name", Store.str(line, "goods_name"));
            g.put("spec_name", Store.str(line, "spec_name"));
            g.put("spec_price", ShopServiceRoutes.linePrice(line)); // the unit price it sold at, as the goods amount counts it
            g.put("quantity", Store.str(line, "quantity"));
            g.put("discount", Store.str(line, "discount").isEmpty() ? "0.00" : Store.str(line, "discount"));
            g.put("goods_image", store.url(Store.str(line, "image")));
            g.put("default_image", store.url(Store.str(line, "image")));
            g.put("ensure_id", "");
            g.put("ensure_server", new ArrayList<Object>());
            g.put("refund_disagree_reason", order.getOrDefault("refuse_reason", ""));
            g.put("after_date", "");
            g.put("template_id", "0");
            goods.add(g);
        }
        m.put("goods", goods);
        return m;
    }

    private static final long DAY = 24 * 3600;

    /** "yyyy-MM-dd HH:mm:ss" as Unix seconds; "0" when unset. */
    static String epoch(String time) {
        if (time == null || time.isEmpty()) {
            return "0";
        }
        try {
            return String.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime() / 1000);
        } catch (java.text.ParseException e) {
            return time;
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
