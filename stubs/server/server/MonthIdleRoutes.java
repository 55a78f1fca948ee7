// Stand-in server: monthly credit (application, limit) and quick clearance selling (idle goods).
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
 * Monthly credit: a user applies for monthly billing (api/addMsg) and is under review until the
 * reviewer grants a credit limit (Store.User.credit "limit"); api/getCreditInfo answers error code
 * "401" before the application, the message "审核中" during the review, then the limit, what is
 * used of it and the current bill. Checkout offers monthly payment (is_month) to a user with a
 * granted limit; a credit order then gets its contract and e-sign flow (api/shop/createFlow).
 * Buyers apply for invoices of their credit orders; the shop's seller lists them and attaches the
 * invoice picture (BillManagerActivity).
 * Quick clearance selling: a user's idle goods (posted and edited by the app, with their photos
 * and location), the ones on sale and the ones taken down, paged. Each is a goods of the catalogue
 * too, under the same id (no shop, "owner" its user): the goods page shows it and other users order
 * it as any goods (OrderRoutes); those orders are the user's sold idle goods.
 */
final class MonthIdleRoutes implements Routes.Part {
    /** Idle goods, oldest first; each with the owner's user id under "owner". */
    /** Collection accounts by user id: name, bank_name, bank_card_no, ali_code, wx_code. */
    final Map<String, Map<String, String>> collections = new LinkedHashMap<>();
    final List<Map<String, String>> idleGoods = new ArrayList<>();
    private int nextGoodsId = 1;

    @Override
    public void register(Router r, Store store) {
        // ---- monthly credit ----

        r.respose("api/addMsg", req -> {
            Store.User user = req.requireUser();
            String name = req.get("name", "").trim();
            String phone = req.get("phone", "").trim();
            if (name.isEmpty() || phone.isEmpty()) {
                throw new Router.Fail("请填写完整信息");
            }
            if (user.realName == null || user.auth != 2) {
                throw new Router.Fail("请先完成实名认证");
            }
            if (req.get("photo_url", "").isEmpty()) {
                throw new Router.Fail("请上传门头照片");
            }
            synchronized (user) {
                if (!user.credit.isEmpty()) {
                    throw new Router.Fail("已提交申请，请勿重复提交");
                }
                user.credit.put("name", name);
                user.credit.put("phone", phone);
                user.credit.put("license_url", req.get("license_url", ""));
                user.credit.put("photo_url", req.get("photo_url", ""));
            }
            return "";
        });

        // CreditworthinessActivity's monthly-settlement agreement (type "month_settled").
        r.respose("api/getMonthProtocal", req -> AccountRoutes.protocol(store, req.get("type", "")));

        r.respose("api/getCreditInfo", req -> {
            Store.User user = req.requireUser();
            String limit;
            synchronized (user) {
                if (user.credit.isEmpty()) {
                    return Reply.json(envelope("success", "未开通月结", "401", ""));
                }
                limit = user.credit.get("limit");
            }
            if (limit == null) {
                throw new Router.Fail("审核中");
            }
            double owed = 0;
            for (Map<String, String> order : creditOrders(user)) {
                owed += Double.parseDouble(order.get("total_pay"));
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("credit", limit);
            m.put("usable_credit", String.format("%.2f", Double.parseDouble(limit) - owed));
            m.put("need_pay", String.format("%.2f", owed));
            m.put("bill", bill(user, null));
            m.put("credit_status", 1);
            return m;
        });

        // MonthBillDetailGoodBean rows: the user's orders on monthly credit, newest first; each
        // waits for repayment (month_status 1), or is overdue (3) past its bill's due day, since
        // repayment is never paid (pay stand-ins).
        r.respose("api/shop/getBillDetail", req -> {
            Store.User user = req.requireUser();
            int page = Math.max(1, req.getInt("page", 1));
            int size = Math.max(1, req.getInt("page_size", 50));
            List<Map<String, String>> orders = creditOrders(user);
            List<Object> rows = new ArrayList<>();
            for (int i = (page - 1) * size; i < Math.min(orders.size(), page * size); i++) {
                rows.add(billRow(orders.get(i)));
            }
            return rows;
        });

        // MonthBillDetailBean: a bill with its orders (the one to repay first, or by id).
        r.respose("api/shop/getUnpaidBill", req -> billDetail(req, null));
        r.respose("api/shop/getCurrntMonthBill", req -> billDetail(req, null));
        r.respose("api/shop/getMonthBillDetail", req -> billDetail(req, req.get("id", "")));

        // MonthBillBean rows: the user's bills, newest month first.
        r.respose("api/shop/getMonthBill", req -> {
            Store.User user = req.requireUser();
            List<Object> rows = new ArrayList<>();
            List<Map<String, String>> bills = bills(user);
            int page = Math.max(1, req.getInt("page", 1));
            int size = Math.max(1, req.getInt("page_size", 12));
            for (Map<String, String> bill : bills.subList(Math.min(bills.size(), (page - 1) * size), Math.min(bills.size(), page * size))) {
                Map<String, String> m = new LinkedHashMap<>();
                m.put("id", bill.get("bill_sn"));
                m.put("status", bill.get("status"));
                m.put("start_day", bill.get("start_day"));
                m.put("end_day", bill.get("end_day"));
                m.put("month", bill.get("month"));
                m.put("month_amount", bill.get("month_amount"));
                rows.add(m);
            }
            return rows;
        });

        // Repaying a bill (type 1 WeChat, 2 Alipay): the pay request for the amount;
        // the payment stand-ins answer unpaid, so the bill stays unpaid.
        r.respose("api/toRepayment", req -> {
            Store.User user = req.requireUser();
            if (bill(user, req.get("bill_sn", "")) == null) {
                throw new Router.Fail("账单不存在");
            }
            return payRequest(req.get("type", ""), req.get("bill_sn", ""), price(req.get("price", "")));
        });

        // Repaying chosen credit orders (comma-joined order ids).
        r.respose("api/payCreditByOrder", req -> {
            Store.User user = req.requireUser();
            double amount = 0;
            List<String> ids = java.util.Arrays.asList(req.get("order_ids", "").split(","));
            int found = 0;
            for (Map<String, String> order : creditOrders(user)) {
                if (ids.contains(order.get("order_id"))) {
                    amount += Double.parseDouble(order.get("total_pay"));
                    found++;
                }
            }
            if (found == 0 || found != ids.size()) {
                throw new Router.Fail("请选择需要还款的订单");
            }
            return payRequest(req.get("type", ""), "C" + String.join("-", ids), String.format("%.2f", amount));
        });

        // An invoice for one of the user's orders (the bill detail and the order screen apply):
        // type 1 e-invoice / 2 VAT, head 1 person / 2 company, content 1 details / 2 categories.
        // The order keeps it under "invoice_apply"; is_invoice turns "2" (applied, in review).
        r.respose("api/shop/applyInvoice", req -> {
            Store.User user = req.requireUser();
            String type = req.get("fp_invoice_type", "");
            String head = req.get("fp_invoice_head", "");
            String content = req.get("fp_invoice_content", "");
            if (!(type.equals("1") || type.equals("2")) || !(head.equals("1") || head.equals("2"))
                    || !(content.equals("1") || content.equals("2"))) {
                throw new Router.Fail("请选择发票信息");
            }
            synchronized (store) {
                Map<String, String> order = null;
                for (Map<String, String> o : user.orders) {
                    if (o.get("order_id").equals(req.get("order_id", ""))) {
                        order = o;
                    }
                }
                if (order == null) {
                    throw new Router.Fail("订单不存在");
                }
                if (order.containsKey("invoice_apply")) {
                    throw new Router.Fail("发票已申请");
                }
                order.put("invoice_apply", type + "|" + head + "|" + content + "|" + req.get("invoice_info", "{}"));
            }
            return Reply.respose("申请成功", new LinkedHashMap<>());
        });

        // ---- the e-signed contract of a credit order ----

        // Checkout on monthly credit (and the order screens) create the signing flow of an order:
        // the contract is made from the order and its flow waits for the buyer's e-signature
        // (esign_status 1). E-sign is not rebuilt, so no signature ever comes back.
        r.respose("api/shop/createFlow", req -> {
            Store.User user = req.requireUser();
            Map<String, String> order = ownOrder(user, req.get("order_id", ""));
            double owed = 0;
            for (Map<String, String> o : creditOrders(user)) {
                owed += Double.parseDouble(o.get("total_pay"));
            }
            synchronized (user) {
                if (!"3".equals(order.get("pay_type")) || !"fk".equals(order.get("status"))) {
                    throw new Router.Fail("该订单无需签署合同");
                }
                if (!monthly(user)) {
                    throw new Router.Fail("未开通月结");
                }
                if (owed > Double.parseDouble(user.credit.get("limit"))) {
                    throw new Router.Fail("可用额度不足");
                }
                order.put("contract_sn", "HT" + order.get("order_sn"));
                order.put("contract_amount", order.get("total_pay"));
                order.put("esign_status", "1");
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("url", store.url("/esign/flow?order_sn=" + order.get("order_sn")));
            return m;
        });

        // OrderState: 0 no flow yet, 1 waiting for the signature, 2 signed, 3 refused.
        r.respose("api/checkOrderState", req -> {
            Map<String, String> order = ownOrder(req.requireUser(), req.get("order_id", ""));
            Map<String, String> m = new LinkedHashMap<>();
            synchronized (order) {
                m.put("esign_status", order.getOrDefault("esign_status", "0"));
            }
            return m;
        });

        // ---- invoices of the shop's credit orders (the seller's invoice management) ----

        // BillListBean rows: the applications on the shop's credit orders, type 1 waiting for
        // the invoice, type 2 issued; searchkey matches the order sn or a goods name.
        r.respose("api/shop/getInvoiceList", req -> {
            String storeId = storeId(store, req.requireUser());
            String type = req.get("type", "1");
            String key = req.get("searchkey", "").trim();
            List<Object> rows = new ArrayList<>();
            for (Map<String, String> order : shopInvoices(store, storeId)) {
                Map<String, String> row = billRow(order);
                if (type.equals(order.containsKey("invoice_img") ? "2" : "1")
                        && (key.isEmpty() || row.get("order_sn").contains(key) || row.get("goods_name").contains(key))) {
                    Map<String, String> m = new LinkedHashMap<>();
                    m.put("apply_id", order.get("order_id"));
                    m.put("order_id", order.get("order_id"));
                    m.put("order_sn", order.get("order_sn"));
                    m.put("goods_name", row.get("goods_name"));
                    m.put("quantity", row.get("goods_num"));
                    m.put("spec_price", order.get("total_pay"));
                    m.put("carriage", order.get("freight"));
                    m.put("is_month", "1");
                    rows.add(m);
                }
            }
            return rows;
        });

        // The seller attaches the invoice picture (uploaded through api/uploadImage1) to an application.
        r.respose("api/shop/uploadInvoice", req -> {
            String storeId = storeId(store, req.requireUser());
            String img = req.get("img", "");
            if (img.isEmpty()) {
                throw new Router.Fail("请上传发票图片");
            }
            Map<String, String> order = shopInvoice(store, storeId, req.get("cur_id", ""));
            synchronized (order) {
                if (order.containsKey("invoice_img")) {
                    throw new Router.Fail("发票已开具");
                }
                order.put("invoice_img", store.path(img));
            }
            return Reply.respose("上传成功", new LinkedHashMap<>());
        });

        // BillBean: what the buyer applied for (type, rise = head, content_type, content).
        r.respose("api/shop/getInvoice", req -> {
            String storeId = storeId(store, req.requireUser());
            Map<String, String> order = shopInvoice(store, storeId, req.get("id", ""));
            String[] apply = order.get("invoice_apply").split("\\|", 4);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("type", apply[0]);
            m.put("rise", apply[1]);
            m.put("content_type", apply[2]);
            m.put("content", Reply.GSON.fromJson(apply[3], Map.class));
            return m;
        });

        // LookBillBean: the buyer's issued invoice picture.
        r.respose("api/shop/lookInvoice", req -> {
            Map<String, String> order = ownOrder(req.requireUser(), req.get("order_id", ""));
            String img = order.get("invoice_img");
            if (img == null) {
                throw new Router.Fail("发票尚未开具");
            }
            Map<String, String> m = new LinkedHashMap<>();
            m.put("url", img.startsWith("/") ? store.url(img) : img);
            return m;
        });

        // ---- quick clearance selling ----

        r.respose("api/shop/simplePostIdleGoods", req -> {
            Store.User user = req.requireUser();
            Map<String, String> g = idleForm(store, req);
            synchronized (this) {
                synchronized (store) {
                    while (store.goods(String.valueOf(nextGoodsId)) != null) {
                        nextGoodsId++;
                    }
                    g.put("goodsId", String.valueOf(nextGoodsId++));
                }
                g.put("owner", user.userId);
                g.put("ifShow", "1");
                idleGoods.add(g);
                listAsGoods(store, g);
            }
            return "";
        });

        r.respose("api/shop/simpleEditGoods", req -> {
            Store.User user = req.requireUser();
            Map<String, String> form = idleForm(store, req);
            synchronized (this) {
                Map<String, String> g = ownIdle(user, req.get("goods_id", ""));
                g.putAll(form);
                listAsGoods(store, g);
            }
            return "";
        });

        r.respose("api/shop/getListMyShuaiHuo", req -> idlePage(req, true));
        r.respose("api/shop/getSimpleXiajiaList", req -> idlePage(req, false));

        // type 2 takes the goods down (ifShow 2: taken down by the seller), type 1 puts it on sale again.
        r.respose("api/shop/toXiaJia", req -> {
            Store.User user = req.requireUser();
            String type = req.get("type", "");
            if (!"1".equals(type) && !"2".equals(type)) {
                throw new Router.Fail("参数错误");
            }
            synchronized (this) {
                ownIdle(user, req.get("good_id", "")).put("ifShow", type);
                listAsGoods(store, ownIdle(user, req.get("good_id", "")));
            }
            return "";
        });

        r.respose("api/shop/toChangePrice", req -> {
            Store.User user = req.requireUser();
            String price = price(req.get("price", ""));
            synchronized (this) {
                ownIdle(user, req.get("good_id", "")).put("price", price);
                listAsGoods(store, ownIdle(user, req.get("good_id", "")));
            }
            return "";
        });

        // The collection account for idle goods sales (CollectionBean); saved once, then fixed.
        r.respose("api/catCollection", req -> {
            Store.User user = req.requireUser();
            synchronized (this) {
                Map<String, String> c = collections.get(user.userId);
                if (c == null) {
                    throw new Router.Fail("未设置收款信息");
                }
                return new LinkedHashMap<>(c);
            }
        });

        r.respose("api/uploadCollection", req -> {
            Store.User user = req.requireUser();
            if (req.get("bank_name", "").trim().isEmpty() || req.get("bank_card_no", "").trim().isEmpty()) {
                throw new Router.Fail("请填写开户银行和银行账号");
            }
            if (user.realName == null || !user.realName.equals(req.get("name", ""))) {
                throw new Router.Fail("收款人须与实名认证一致");
            }
            synchronized (this) {
                if (collections.containsKey(user.userId)) {
                    throw new Router.Fail("收款信息已保存，不可修改");
                }
                Map<String, String> c = new LinkedHashMap<>();
                for (String f : new String[]{"bank_name", "bank_card_no", "ali_code", "wx_code"}) {
                    c.put(f, req.get(f, "").trim());
                }
                collections.put(user.userId, c);
            }
            return "";
        });

        // Sold idle goods (ShuaiHuoOrderBean): the orders other users placed for the user's idle
        // goods, newest first, one page; status as the seller's order screens read it.
        r.respose("api/shop/getSimpleGoodsOrder", req -> {
            Store.User seller = req.requireUser();
            List<Map<String, Object>> sold = new ArrayList<>();
            synchronized (store) {
                for (Store.User buyer : store.users()) {
                    for (Map<String, String> order : buyer.orders) {
                        if (soldBy(store, seller, order)) {
                            sold.add(soldRow(store, buyer, order));
                        }
                    }
                }
            }
            sold.sort((a, b) -> Integer.parseInt((String) b.get("orderId")) - Integer.parseInt((String) a.get("orderId")));
            int page = Math.max(1, req.getInt("page", 1));
            int size = Math.max(1, req.getInt("count_per_page", 10));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("totalRow", String.valueOf(sold.size()));
            m.put("list", new ArrayList<>(sold.subList(Math.min(sold.size(), (page - 1) * size), Math.min(sold.size(), page * size))));
            return m;
        });
    }

    /** Whether the reviewer granted the user a monthly credit limit (checkout then offers 月结). */
    static boolean monthly(Store.User user) {
        synchronized (user) {
            return user.credit.get("limit") != null;
        }
    }

    private static Map<String, String> ownOrder(Store.User user, String orderId) {
        synchronized (user) {
            for (Map<String, String> o : user.orders) {
                if (o.get("order_id").equals(orderId)) {
                    return o;
                }
            }
        }
        throw new Router.Fail("订单不存在");
    }

    /** The store id of the seller's approved shop. */
    private static String storeId(Store store, Store.User seller) {
        ShopRoutes.Shop shop = ShopRoutes.of(store, seller);
        String id = shop == null ? null : shop.data.get("store_id");
        if (id == null) {
            throw new Router.Fail("您还没有店铺");
        }
        return id;
    }

    /** The credit orders bought from the shop whose buyers applied for an invoice, newest first. */
    private static List<Map<String, String>> shopInvoices(Store store, String storeId) {
        List<Map<String, String>> list = new ArrayList<>();
        for (Store.User buyer : store.users()) {
            for (Map<String, String> order : creditOrders(buyer)) {
                if (storeId.equals(order.get("store_id")) && order.containsKey("invoice_apply")) {
                    list.add(order);
                }
            }
        }
        list.sort((a, b) -> Integer.parseInt(b.get("order_id")) - Integer.parseInt(a.get("order_id")));
        return list;
    }

    private static Map<String, String> shopInvoice(Store store, String storeId, String applyId) {
        for (Map<String, String> order : shopInvoices(store, storeId)) {
            if (order.get("order_id").equals(applyId)) {
                return order;
            }
        }
        throw new Router.Fail("发票申请不存在");
    }

    /** The user's orders paid by monthly credit (pay type 3, not cancelled), newest first. */
    static List<Map<String, String>> creditOrders(Store.User user) {
        List<Map<String, String>> list = new ArrayList<>();
        synchronized (user) {
            for (Map<String, String> order : user.orders) {
                if ("3".equals(order.get("pay_type")) && !"closed".equals(order.get("status"))) {
                    list.add(0, order);
                }
            }
        }
        return list;
    }

    /**
     * The monthly-credit cycle of a day as the app names it (月结40天, a bill per month's goods
     * money): the day's calendar month, repaid at the latest 40 days after its first day; its first
     * day, last day and last repayment day as yyyyMMdd. The buyer's bill and the seller's order
     * detail both use it.
     */
    static String[] creditCycle(java.time.LocalDate day) {
        java.time.format.DateTimeFormatter f = java.time.format.DateTimeFormatter.ofPattern("yyyyMMdd");
        java.time.LocalDate first = day.withDayOfMonth(1);
        return new String[]{first.format(f), day.withDayOfMonth(day.lengthOfMonth()).format(f), first.plusDays(40).format(f)};
    }

    /** The credit cycle (creditCycle) of the day the order was placed. */
    private static String[] cycle(Map<String, String> order) {
        return creditCycle(java.time.LocalDate.parse(order.get("add_time").substring(0, 10)));
    }

    /** The user's credit orders placed in the month (yyyyMM), newest first. */
    private static List<Map<String, String>> billOrders(Store.User user, String month) {
        List<Map<String, String>> list = new ArrayList<>();
        for (Map<String, String> order : creditOrders(user)) {
            if (cycle(order)[0].startsWith(month)) {
                list.add(order);
            }
        }
        return list;
    }

    /**
     * A bill's state as the app reads it: 2 repaid, else 3 (已逾期) once its last repayment day
     * (yyyyMMdd) has passed, else 1 awaiting repayment.
     */
    private static String billStatus(String lastRepayment, boolean repaid) {
        if (repaid) {
            return "2";
        }
        java.time.LocalDate due = java.time.LocalDate.parse(lastRepayment, java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
        return java.time.LocalDate.now().isAfter(due) ? "3" : "1";
    }

    /**
     * The user's bills, newest month first: one per month in which credit orders were placed,
     * of that month's orders; repaid when what was paid covers it (repayments are never paid
     * here: pay stand-ins), overdue (3) when unpaid after its last repayment day.
     */
    private static List<Map<String, String>> bills(Store.User user) {
        Map<String, Map<String, String>> byMonth = new LinkedHashMap<>();
        for (Map<String, String> order : creditOrders(user)) {
            String[] cycle = cycle(order);
            String month = cycle[0].substring(0, 6);
            Map<String, String> m = byMonth.get(month);
            if (m == null) {
                m = new LinkedHashMap<>();
                m.put("bill_sn", "B" + month + user.userId);
                m.put("start_day", cycle[0]);
                m.put("end_day", cycle[1]);
                m.put("last_repayment", cycle[2]);
                m.put("month", month);
                m.put("month_amount", "0.00");
                m.put("status", "1");
                m.put("pay_amount", "0.00");
                byMonth.put(month, m);
            }
            m.put("month_amount", new java.math.BigDecimal(m.get("month_amount")).add(new java.math.BigDecimal(order.get("total_pay"))).toPlainString());
        }
        List<Map<String, String>> list = new ArrayList<>(byMonth.values());
        for (Map<String, String> m : list) {
            m.put("status", billStatus(m.get("last_repayment"),
                    new java.math.BigDecimal(m.get("pay_amount")).compareTo(new java.math.BigDecimal(m.get("month_amount"))) >= 0));
        }
        list.sort((a, b) -> b.get("month").compareTo(a.get("month")));
        return list;
    }

    /** The bill by its bill_sn or, for null, the one to repay first (the oldest unpaid); null when none. */
    private static Map<String, String> bill(Store.User user, String billSn) {
        List<Map<String, String>> bills = bills(user);
        if (billSn == null) {
            return bills.isEmpty() ? null : bills.get(bills.size() - 1);
        }
        for (Map<String, String> bill : bills) {
            if (bill.get("bill_sn").equals(billSn)) {
                return bill;
            }
        }
        return null;
    }

    private static Map<String, Object> billDetail(Req req, String billSn) {
        Store.User user = req.requireUser();
        Map<String, String> bill = bill(user, billSn);
        if (bill == null) {
            throw new Router.Fail("暂无账单");
        }
        List<Map<String, String>> orders = billOrders(user, bill.get("month"));
        Map<String, Object> m = new LinkedHashMap<>(bill);
        m.put("order_num", String.valueOf(orders.size()));
        m.put("need_pay", m.get("month_amount"));
        List<Object> rows = new ArrayList<>();
        int page = Math.max(1, req.getInt("page", 1));
        int size = Math.max(1, req.getInt("page_size", 10));
        for (int i = (page - 1) * size; i < Math.min(orders.size(), page * size); i++) {
            rows.add(billRow(orders.get(i)));
        }
        m.put("list", rows);
        return m;
    }

    /** WxAndAliPayBean for a repayment: Alipay's order string or WeChat's prepay request. */
    private static Map<String, Object> payRequest(String type, String tradeNo, String amount) {
        Map<String, Object> m = new LinkedHashMap<>();
        if ("2".equals(type)) {
            m.put("orderString", "out_trade_no=" + tradeNo + "&total_amount=" + amount + "&subject=" + tradeNo);
        } else if ("1".equals(type)) {
            m.put("partnerid", "stand-in");
            m.put("prepayid", "wx" + tradeNo);
            m.put("noncestr", tradeNo);
            m.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            m.put("sign", amount);
        } else {
            throw new Router.Fail("请选择支付方式");
        }
        return m;
    }

    private static Map<String, String> billRow(Map<String, String> order) {
        JsonArray goods = JsonParser.parseString(order.get("goods")).getAsJsonArray();
        int num = 0;
        List<String> names = new ArrayList<>();
        for (JsonElement e : goods) {
            JsonObject line = e.getAsJsonObject();
            num += Integer.parseInt(Store.str(line, "quantity"));
            names.add(Store.str(line, "goods_name"));
        }
        Map<String, String> m = new LinkedHashMap<>();
        m.put("create_time", order.get("add_time"));
        // 0 not applied, 2 applied (in review), 1 issued by the seller.
        m.put("is_invoice", order.containsKey("invoice_img") ? "1" : order.containsKey("invoice_apply") ? "2" : "0");
        // The order's state is its bill's: awaiting repayment, or overdue past the bill's due day.
        String status = billStatus(cycle(order)[2], false);
        m.put("month_status", status);
        m.put("status", status);
        m.put("order_sn", order.get("order_sn"));
        m.put("goods_num", String.valueOf(num));
        m.put("goods_name", String.join(",", names));
        m.put("amount", order.get("total_pay"));
        m.put("order_id", order.get("order_id"));
        return m;
    }

    /** True when a line of the order is an idle goods of this user (its seller). */
    static boolean soldBy(Store store, Store.User seller, Map<String, String> order) {
        for (JsonElement e : JsonParser.parseString(order.get("goods")).getAsJsonArray()) {
            if (seller.userId.equals(Store.str(store.goods(Store.str(e.getAsJsonObject(), "goods_id")), "owner"))) {
                return true;
            }
        }
        return false;
    }

    /** ShuaiHuoOrderBean.ListBean: a sold idle goods order with its buyer and lines. */
    private static Map<String, Object> soldRow(Store store, Store.User buyer, Map<String, String> order) {
        List<Object> goods = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(order.get("goods")).getAsJsonArray()) {
            JsonObject line = e.getAsJsonObject();
            Map<String, String> g = new LinkedHashMap<>();
            g.put("goodsId", Store.str(line, "goods_id"));
            g.put("goodsName", Store.str(line, "goods_name"));
            g.put("goodsImage", store.url(Store.str(line, "image")));
            g.put("specPrice", Store.str(line, "price"));
            goods.add(g);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderId", order.get("order_id"));
        m.put("status", OrderRoutes.state(order));
        m.put("orderSn", order.get("order_sn"));
        m.put("shipCompany", order.getOrDefault("ship_company", ""));
        m.put("shipNo", order.getOrDefault("ship_no", ""));
        m.put("sellerName", buyer.nickName);
        m.put("user_image", store.url(buyer.portrait));
        m.put("refundComplete", order.getOrDefault("refund", "0"));
        m.put("totalPay", order.get("total_pay"));
        m.put("orderGoods", goods);
        return m;
    }

    /** The idle goods as its catalogue goods (added on the first call): one spec at its price, on sale while ifShow is 1. */
    private static void listAsGoods(Store store, Map<String, String> g) {
        synchronized (store) {
            JsonObject goods = store.goods(g.get("goodsId"));
            if (goods == null) {
                goods = new JsonObject();
                store.list("goods").add(goods);
            }
            goods.addProperty("goods_id", g.get("goodsId"));
            goods.addProperty("goods_name", g.get("goodsName"));
            goods.addProperty("store_id", "");
            goods.addProperty("owner", g.get("owner"));
            goods.addProperty("cate_id", g.get("cateId"));
            goods.addProperty("image", g.get("cover").split(",")[0]);
            goods.addProperty("sales", 0);
            goods.addProperty("spec_name_1", "规格");
            goods.addProperty("spec_name_2", "");
            goods.addProperty("state", "1".equals(g.get("ifShow")) ? 1 : 2);
            JsonObject spec = new JsonObject();
            spec.addProperty("spec_id", g.get("goodsId"));
            spec.addProperty("spec_1", "默认");
            spec.addProperty("spec_2", "");
            spec.addProperty("price", g.get("price"));
            spec.addProperty("stock", 1);
            JsonArray specs = new JsonArray();
            specs.add(spec);
            goods.add("specs", specs);
        }
    }

    /** The fields of the post/edit form, checked as the app's form does; the category's name from the catalogue. */
    private static Map<String, String> idleForm(Store store, Req req) {
        Map<String, String> g = new LinkedHashMap<>();
        String name = req.get("goods_name", "").trim();
        if (name.isEmpty()) {
            throw new Router.Fail("请输入商品的名称");
        }
        if (req.get("cover", "").isEmpty()) {
            throw new Router.Fail("请先上传商品图片");
        }
        if (req.get("cate_id", "").isEmpty()) {
            throw new Router.Fail("请选择商品分类");
        }
        g.put("goodsName", name);
        g.put("cover", req.get("cover", ""));
        g.put("cateId", req.get("cate_id", ""));
        g.put("cateName", Store.str(BrowseRoutes.category(store, req.get("cate_id", "")), "cate_name"));
        g.put("templateId", req.get("template_id", "0"));
        g.put("isNew", req.get("is_new", "1"));
        g.put("price", price(req.get("price", "")));
        g.put("lat", req.get("lat", ""));
        g.put("lng", req.get("lng", ""));
        g.put("citycode", req.get("citycode", ""));
        g.put("street", req.get("street", ""));
        g.put("addr", req.get("addr", ""));
        return g;
    }

    private static String price(String price) {
        try {
            double p = Double.parseDouble(price);
            if (p <= 0) {
                throw new NumberFormatException();
            }
            return String.format("%.2f", p);
        } catch (NumberFormatException e) {
            throw new Router.Fail("请输入格式正确的商品价格");
        }
    }

    private Map<String, String> ownIdle(Store.User user, String goodsId) {
        for (Map<String, String> g : idleGoods) {
            if (g.get("goodsId").equals(goodsId) && g.get("owner").equals(user.userId)) {
                return g;
            }
        }
        throw new Router.Fail("商品不存在");
    }

    /** ShuaiHuoFragmentBean: the user's idle goods on sale (or taken down), newest first, one page. */
    private Map<String, Object> idlePage(Req req, boolean onSale) {
        Store.User user = req.requireUser();
        int page = Math.max(1, req.getInt("page", 1));
        int size = Math.max(1, req.getInt("count_per_page", req.getInt("page_size", 10)));
        List<Map<String, String>> mine = new ArrayList<>();
        synchronized (this) {
            for (int i = idleGoods.size() - 1; i >= 0; i--) {
                Map<String, String> g = idleGoods.get(i);
                if (g.get("owner").equals(user.userId) && onSale == "1".equals(g.get("ifShow"))) {
                    Map<String, String> row = new LinkedHashMap<>(g);
                    row.remove("owner");
                    row.put("closed", "0");
                    row.put("closeReason", "");
                    mine.add(row);
                }
            }
        }
        int from = Math.min(mine.size(), (page - 1) * size);
        int to = Math.min(mine.size(), from + size);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total_page", (mine.size() + size - 1) / size);
        m.put("total_row", String.valueOf(mine.size()));
        m.put("list", new ArrayList<>(mine.subList(from, to)));
        return m;
    }

    private static Map<String, Object> envelope(String status, String message, String errorCode, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        m.put("message", message);
        m.put("error_code", errorCode);
        m.put("data", data);
        return m;
    }
}
