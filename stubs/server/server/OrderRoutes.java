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
 * lines), goods_amount, freight, total_pay, consignee, phone, address, memo, add_time and,
 * once set, cancel_reason, delayed, reminded, and the seller's discount, pay_time, ship_*, refund
 * (SellerRoutes works on these same orders). Payment is not rebuilt: Alipay and WeChat get an
 * order string / prepay request and the payment stand-ins answer unpaid, so the order stays "fk".
 * Order lists use the app's numeric states: 0 to pay, 1 to ship, 3 to receive, 4 to evaluate,
 * 5 done, 6 closed; the list tab sends status 1 all, 2 to pay, 3 to ship, 4 to receive,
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
            return confirmData(store, user, lines, req.get("address_id", ""));
        });

        // Fields as ImplConfirmOrderActivity sends them: cart_ids = goods_info, address_id,
        // invoice_id = invoice text, user_remark = memo, shop_coupon_id, payment = pay type.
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
                    req.get("invoice_id", ""));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("order_sn", order.get("order_sn"));
            m.put("order_id", order.get("order_id"));
            return m;
        });

        // The confirm screen sends the order sn, the order screens the order id.
        r.respose("api/toAliPay", req -> {
            Map<String, String> order = unpaid(req.requireUser(), req.get("order_id", ""));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("orderString", "out_trade_no=" + order.get("order_sn") + "&total_amount=" + order.get("total_pay")
                    + "&subject=" + order.get("order_sn"));
            return m;
        });

        r.respose("api/toWxPay", req -> {
            Map<String, String> order = unpaid(req.requireUser(), req.get("order_id", ""));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("partnerid", "stand-in");
            m.put("prepayid", "wx" + order.get("order_sn"));
            m.put("noncestr", order.get("order_id"));
            m.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            m.put("sign", order.get("total_pay"));
            return m;
        });

        // Leaving the pay dialog: the new unpaid order is cancelled.
        r.respose("api/toCanclePay", req -> {
            Map<String, String> order = unpaid(req.requireUser(), req.get("order_id", ""));
            close(order, "取消支付");
            return "";
        });

        r.respose("api/getOrederList", req -> {
            Store.User user = req.requireUser();
            String tab = req.get("status", "1");
            int page = Math.max(1, req.getInt("page", 1));
            int size = Math.max(1, req.getInt("page_size", 10));
            List<Object> all = new ArrayList<>();
            synchronized (store) {
                for (int i = user.orders.size() - 1; i >= 0; i--) {
                    Map<String, String> order = user.orders.get(i);
                    if (!"1".equals(order.get("deleted")) && inTab(order, tab)) {
                        all.add(listItem(store, order));
                    }
                }
            }
            int from = Math.min(all.size(), (page - 1) * size);
            return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
        });

        r.respose("api/getOrderDetail", req -> detail(store, order(req.requireUser(), req.get("order_id", ""))));

        // The order list cancels by order sn, the detail screen by order id.
        r.respose("api/toCancleOrder", req -> {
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
        });

        r.respose("api/toDeleteOrder", req -> {
            Map<String, String> order = order(req.requireUser(), req.get("order_id", ""));
            String status = order.get("status");
            if (!status.equals("closed") && !status.equals("pj") && !status.equals("done")) {
                throw new Router.Fail("只能删除已完成或已关闭的订单");
            }
            synchronized (store) {
                order.put("deleted", "1");
            }
            return "";
        });

        // A refund of a paid order not yet shipped (content = the reason): the seller agrees or
        // refuses it (SellerRoutes); "refund" is "1" while asked, "0" refused, "2" agreed.
        r.respose("api/toTuiKuan", req -> {
            Map<String, String> order = order(req.requireUser(), req.get("order_id", ""));
            if (!order.get("status").equals("fh")) {
                throw new Router.Fail("订单当前状态不能申请退款");
            }
            if ("1".equals(order.get("refund"))) {
                throw new Router.Fail("已申请退款，请等待卖家处理");
            }
            synchronized (store) {
                order.put("refund", "1");
                order.put("refund_reason", req.get("content", ""));
            }
            return "";
        });

        r.respose("api/toShouHuo", req -> {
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
        });

        r.respose("api/toYanChangShouHuo", req -> {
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
        });

        // The seller's phone for the order detail's call button; the screen sends a goods id as store_id.
        r.respose("api/getStorePhoneMessage", req -> {
            JsonObject goods = store.goods(req.get("store_id", ""));
            if (goods == null) {
                throw new Router.Fail("商品不存在");
            }
            Map<String, String> m = new LinkedHashMap<>();
            m.put("phone_mob", Store.str(store.shop(Store.str(goods, "store_id")), "tel"));
            return m;
        });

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
            String recId = req.get("order_id", "");
            String content = req.get("goods_id", "").trim();
            if (content.isEmpty()) {
                throw new Router.Fail("请先评论");
            }
            synchronized (store) {
                for (Map<String, String> order : user.orders) {
                    for (JsonElement e : new JsonParser().parse(order.get("goods")).getAsJsonArray()) {
                        JsonObject line = e.getAsJsonObject();
                        if (Store.str(line, "rec_id").equals(recId)) {
                            if (!order.get("status").equals("pj")) {
                                throw new Router.Fail("订单当前状态不能评价");
                            }
                            // The review is kept on the order, under review_<rec_id>_<field>.
                            String key = "review_" + recId + "_";
                            order.put(key + "content", content);
                            order.put(key + "images", req.get("h1", ""));
                            order.put(key + "anonymous", "0".equals(req.get("h3")) ? "1" : "0");
                            order.put(key + "score", req.get("h4", ""));
                            order.put(key + "service_score", req.get("discibe", ""));
                            order.put(key + "describe_score", req.get("array", ""));
                            order.put(key + "delivery_score", req.get("allow_name", ""));
                            order.put(key + "rank", req.get("sku_id", ""));
                            order.put(key + "time", now());
                            order.put("status", "done");
                            return "";
                        }
                    }
                }
            }
            throw new Router.Fail("订单不存在");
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

        // Reviewed goods; eva_id is the order line's rec_id, is_add "1" once a follow-up exists.
        r.respose("api/getGoodsAlreadyEvaluate", req -> reviewList(store, req.requireUser(), true,
                req.getInt("page", 1), req.getInt("page_size", 10)));

        // A follow-up review. Fields as ImplProductZJPJActivity sends them: eva_conten = the
        // review's eva_id, images = the text, image_flag = picture urls, eva_evaluate_zjid = "1"
        // with pictures.
        r.respose("api/toZhuiJiaEva", req -> {
            Map<String, String> order = reviewed(req.requireUser(), req.get("eva_conten", ""));
            String key = "review_" + req.get("eva_conten") + "_";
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
            String key = "review_" + req.get("eva_id") + "_";
            synchronized (store) {
                order.keySet().removeIf(k -> k.startsWith(key));
            }
            return "";
        });

        // ---- after-sale ----

        // Goods of received (or shipped) orders that have no after-sale request yet.
        r.respose("api/getCanShenQingListData", req -> {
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
                        m.put("store_user_name", Store.str(shop, "tel"));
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
        });

        // An after-sale request for one order line. Fields as RefundServiceSqDetailActivity fills
        // them: order_no = the line's rec_id, type = 1 return and refund, 2 repair, 3 exchange,
        // 4 other; reason = contact name, description = contact phone, images = the problem
        // described, num = picture urls joined by commas.
        r.respose("api/potAddSale", req -> {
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
        });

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
        // its history: the replies of seller (user_type 1) and buyer (0) after the request, kept
        // as a JSON array under after_<rec_id>_replies (the screen offers "reply" on the
        // seller's first answer).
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
            m.put("store_user_name", Store.str(shop, "tel"));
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
            sale.put("dispute_status", "0");
            m.put("sale_data", sale);
            m.put("reply", new JsonParser().parse(order.get(key + "replies")));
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
    }

    /** The order holding the review of this order line (eva_id = rec_id); fails when none. */
    private static Map<String, String> reviewed(Store.User user, String evaId) {
        synchronized (user) {
            for (Map<String, String> order : user.orders) {
                if (order.containsKey("review_" + evaId + "_content")) {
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
                        m.put("eva_id", recId);
                        m.put("is_add", order.containsKey("review_" + recId + "_add_content") ? "1" : "0");
                    }
                    m.put("rec_id", recId);
                    m.put("goods_name", Store.str(line, "goods_name"));
                    m.put("goods_image", store.url(Store.str(line, "image")));
                    m.put("spec_name", Store.str(line, "spec_name"));
                    m.put("spec_price", Store.str(line, "price"));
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

    private static double goodsAmount(List<JsonObject> lines) {
        double sum = 0;
        for (JsonObject line : lines) {
            sum += Double.parseDouble(Store.str(line, "price")) * Integer.parseInt(Store.str(line, "quantity"));
        }
        return sum;
    }

    /** Freight of the shop (catalogue field "freight"), "0" when it ships free. */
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

    private static Object confirmData(Store store, Store.User user, List<JsonObject> lines, String addressId) {
        String storeId = Store.str(lines.get(0), "store_id");
        double amount = goodsAmount(lines);
        String freight = freight(store, storeId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total_money", money(amount));
        m.put("needPay", money(amount + Double.parseDouble(freight)));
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
            item.put("discount", "0.00");
            item.put("quantity", Store.str(line, "quantity"));
            item.put("is_invoice", Store.str(g, "is_invoice").isEmpty() ? "0" : Store.str(g, "is_invoice"));
            item.put("is_month", MonthIdleRoutes.monthly(user) ? "1" : "0");
            item.put("template_id", "0");
            item.put("ensure_service", new ArrayList<Object>());
            goods.add(item);
        }
        m.put("goods", goods);
        Map<String, Object> discount = new LinkedHashMap<>();
        discount.put("discount_store_list", new ArrayList<Object>());
        discount.put("reduce_store_list", new ArrayList<Object>());
        discount.put("packet_store_list", new ArrayList<Object>());
        m.put("store_discount", discount);
        m.put("coupon_list_enable", new ArrayList<Object>());
        return m;
    }

    private Map<String, String> placeOrder(Store store, Store.User user, List<JsonObject> lines, Map<String, String> address,
                                           String payType, String memo, String invoice) {
        String storeId = Store.str(lines.get(0), "store_id");
        double amount = goodsAmount(lines);
        String freight = freight(store, storeId);
        synchronized (store) {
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
            order.put("freight", freight);
            order.put("total_pay", money(amount + Double.parseDouble(freight)));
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
        m.put("userName", Store.str(shop, "tel"));
        m.put("payType", order.get("pay_type"));
        m.put("totalPay", order.get("total_pay"));
        m.put("carriage", order.get("freight"));
        m.put("status", state(order));
        m.put("refundComplete", "0");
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
            g.put("specPrice", Store.str(line, "price"));
            g.put("specDiscount", "0.00");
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
        m.put("status", state(order));
        m.put("pay_type", order.get("pay_type"));
        m.put("seller_id", order.get("store_id"));
        m.put("seller_name", Store.str(shop, "store_name"));
        m.put("user_name", Store.str(shop, "tel"));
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
        m.put("refund_complete", "0");
        m.put("invoice_status", order.get("invoice").isEmpty() ? "0" : "1");
        m.put("invoice_type", "1");
        m.put("carriage", order.get("freight"));
        m.put("refund_carriage", "0.00");
        m.put("goods_amount", order.get("goods_amount"));
        m.put("install_price", "0.00");
        m.put("coupon_amount", "0.00");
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
            g.put("spec_price", Store.str(line, "price"));
            g.put("quantity", Store.str(line, "quantity"));
            g.put("discount", "0.00");
            g.put("goods_image", store.url(Store.str(line, "image")));
            g.put("default_image", store.url(Store.str(line, "image")));
            g.put("ensure_id", "");
            g.put("ensure_server", new ArrayList<Object>());
            g.put("refund_disagree_reason", "");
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
