// Stand-in server: routes of the wallet part — balance, payout accounts, pay password, points,
// VAT invoice details, saved goods and stores, browsing history.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Wallet part. The balance and pay password live on Store.User (the member details read the pay
 * password); the user's bank cards, transactions, sign-ins and invoice details are kept here per
 * user. Everything is computed from what the app sent and from the catalogue's goods and shops.
 */
final class AssetRoutes implements Routes.Part {
    /** Points earned by one daily sign-in. */
    static final int SIGN_IN_POINTS = 10;

    private static final class Card {
        String id;
        String number;
        String holder;
        String phone;
        String bankName;
        String typeName;
        String letter;
    }

    private static final class Trade {
        String id;
        String memo;
        String money;
        String balance;
        String type;
        String time;
    }

    /** What the part keeps for one user. */
    private static final class Account {
        final List<Card> cards = new ArrayList<>();
        /** Payout accounts: id, type ("1" Alipay, "2" WeChat), account, nickname. */
        final List<Map<String, String>> payouts = new ArrayList<>();
        final List<Trade> trades = new ArrayList<>();
        final List<Map<String, Object>> points = new ArrayList<>();
        final List<Map<String, Object>> invoices = new ArrayList<>();
        final List<String> signDays = new ArrayList<>();
        final List<Map<String, Object>> exchanges = new ArrayList<>();
        /** When the part first saw the user (red packets are received on joining). */
        final long joined = System.currentTimeMillis();
        /** Phone the last bank-card SMS code went to; checked once the code is used up (checkSms). */
        String smsPhone;
        /** Phone that checkBankInfo last accepted with the user's real name (a card not bound yet). */
        String infoPhone;
    }

    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private int nextId = 1;

    private synchronized Account account(Store.User user) {
        return accounts.computeIfAbsent(user.userId, k -> new Account());
    }

    private synchronized String id() {
        return String.valueOf(nextId++);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A "yyyy-MM-dd HH:mm:ss" time in milliseconds. */
    private static long parseTime(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Now in Unix seconds, as the points and exchange records keep their times. */
    private static String seconds() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    @Override
    public void register(Router r, Store store) {
        registerWallet(r, store);
        registerCards(r, store);
        registerPayPassword(r, store);
        registerPoints(r, store);
        registerRedPackets(r, store);
        registerInvoices(r, store);
        registerOlderScreens(r, store);
        registerShopCash(r, store);
        registerSaved(r, store);
    }

    // ---- wallet ----

    private void registerWallet(Router r, Store store) {
        r.respose("api/getMyWally", req -> {
            Store.User user = req.requireUser();
            // The same balance and frozen sum as the shop dashboard's (ShopRoutes.wallet).
            BigDecimal[] wallet = ShopRoutes.wallet(store, user);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("money", wallet[0].toPlainString());
            m.put("unionpay", "0.00");
            m.put("account_frozen", wallet[1].toPlainString());
            // "1" for a shop owner (the member details' shop state 2), whose wallet shows the
            // frozen amount and the deposit; no deposit is paid here.
            m.put("is_store", "2".equals(user.isStore) ? "1" : "0");
            m.put("margin", "0.00");
            return m;
        });

        r.respose("api/accountLog", req -> {
            Store.User user = req.requireUser();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Trade t : page(records(store, user), req)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("a_id", t.id);
                m.put("memo", t.memo);
                m.put("money", t.money);
                m.put("create_time", t.time);
                m.put("portrait", store.url(user.portrait));
                out.add(m);
            }
            return out;
        });

        r.respose("api/accountDetail", req -> {
            Store.User user = req.requireUser();
            for (Trade t : records(store, user)) {
                if (t.id.equals(req.get("a_id"))) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("money", t.money);
                    m.put("account_type", t.type);
                    m.put("gather_name", user.nickName);
                    m.put("create_time", t.time);
                    m.put("pay_type", t.memo);
                    m.put("balance", t.balance);
                    m.put("sn", t.id.startsWith("S") ? t.id.substring(1) : "T" + t.id);
                    return m;
                }
            }
            throw new Router.Fail("记录不存在");
        });

        // Top-up: the order is made, but the payment stand-ins answer unpaid, so nothing is credited.
        r.respose("api/toAliRecharge", req -> {
            req.requireUser();
            money(req.get("money"));
            Map<String, Object> m = new LinkedHashMap<>();
            // Alipay's app payment takes an order string that carries the app id, the order
            // content and a signature over them, which Alipay verifies before paying; this string
            // holds only a recharge number and the amount, unsigned, so no real Alipay payment can
            // start from it.
            m.put("orderString", "recharge_sn=R" + id() + "&total_amount=" + req.get("money"));
            return m;
        });
        r.respose("api/toWxRecharge", req -> {
            req.requireUser();
            money(req.get("money"));
            Map<String, Object> m = new LinkedHashMap<>();
            // WeChat Pay's app payment expects partnerid to be the merchant number, prepayid an id
            // that WeChat issued for the order, noncestr a random string and sign a signature over
            // the other fields. Here the partner id and prepay id are made up, the nonce is fixed
            // and the sign is empty, so WeChat would not accept a payment built from these values.
            m.put("partnerid", "stand-in");
            m.put("prepayid", "R" + id());
            m.put("noncestr", "n");
            m.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            m.put("sign", "");
            return m;
        });

        r.respose("api/toWithdrawBank", req -> {
            Store.User user = req.requireUser();
            Card card = card(account(user), req.get("bank_id"));
            if (card == null) {
                throw new Router.Fail("请选择提现银行卡");
            }
            withdraw(store, user, money(req.get("money")), "提现到" + card.bankName);
            return "";
        });
        r.respose("api/toWithdrawWxOrAli", req -> {
            Store.User user = req.requireUser();
            String type = req.get("type", "");
            Map<String, String> payout = null;
            for (Map<String, String> p : snapshot(account(user).payouts)) {
                if (p.get("type").equals(type) && p.get("account").equals(req.get("account"))) {
                    payout = p;
                }
            }
            String name = "2".equals(type) ? "微信" : "支付宝";
            if (payout == null) {
                throw new Router.Fail("未绑定" + name + "账户");
            }
            withdraw(store, user, money(req.get("money")), "提现到" + name);
            return "";
        });
    }

    private static BigDecimal money(String s) {
        try {
            BigDecimal m = new BigDecimal(s.trim());
            if (m.signum() > 0) {
                return m.setScale(2, BigDecimal.ROUND_HALF_UP);
            }
        } catch (RuntimeException e) {
            // falls through
        }
        throw new Router.Fail("金额有误");
    }

    /**
     * The wallet's records, newest first: its own trades (withdrawals) and, for a shop owner, each
     * booked sale's income after commission ("S" and the order sn its id, type 2 卖家卖出商品), whose
     * balance after it is counted back from today's balance.
     */
    private List<Trade> records(Store store, Store.User user) {
        List<Trade> list = new ArrayList<>(snapshot(account(user).trades));
        for (Map<String, String> sale : ShopRoutes.sales(store, user)) {
            Trade t = new Trade();
            t.id = "S" + sale.get("order_sn");
            t.memo = "订单收入 " + sale.get("order_sn");
            t.money = "+" + ShopRoutes.income(sale).toPlainString();
            t.type = "2";
            t.time = sale.get("time");
            list.add(t);
        }
        list.sort((a, b) -> b.time.compareTo(a.time));
        BigDecimal after = ShopRoutes.wallet(store, user)[0];
        for (Trade t : list) {
            if (t.balance == null) {
                t.balance = after.toPlainString();
            }
            after = after.subtract(new BigDecimal(t.money));
        }
        return list;
    }

    /** Takes the amount from the wallet's balance (ShopRoutes.wallet), which must cover it. */
    private synchronized void withdraw(Store store, Store.User user, BigDecimal amount, String memo) {
        BigDecimal balance = ShopRoutes.wallet(store, user)[0];
        if (balance.compareTo(amount) < 0) {
            throw new Router.Fail("余额不足");
        }
        user.balance = user.balance.subtract(amount);
        Trade t = new Trade();
        t.id = id();
        t.memo = memo;
        t.money = "-" + amount.toPlainString();
        t.balance = balance.subtract(amount).setScale(2).toPlainString();
        t.type = "5";
        t.time = now();
        account(user).trades.add(0, t);
    }

    // ---- bank cards ----

    private void registerCards(Router r, Store store) {
        r.respose("api/bankIndex1", req -> {
            Store.User user = req.requireUser();
            List<Map<String, Object>> banks = new ArrayList<>();
            for (Card c : account(user).cards) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("bind_id", c.id);
                m.put("bank_name", c.bankName);
                m.put("type_name", c.typeName);
                m.put("bank_no", c.number);
                m.put("type", "0");
                m.put("logo_origin", "");
                banks.add(m);
            }
            List<Map<String, Object>> alipay = new ArrayList<>();
            List<Map<String, Object>> wechat = new ArrayList<>();
            for (Map<String, String> p : snapshot(account(user).payouts)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", p.get("id"));
                m.put("account", p.get("account"));
                m.put("nickname", p.get("nickname"));
                ("2".equals(p.get("type")) ? wechat : alipay).add(m);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("alipay_list", alipay);
            m.put("wechat_list", wechat);
            m.put("bank_list", banks);
            return m;
        });

        // Links an Alipay (type 1) or WeChat (type 2) payout account; WeChat needs the openid of
        // an authorization, Alipay the account name typed in.
        r.respose("api/shop/addWxOrAliNumberToCard", req -> {
            Store.User user = req.requireUser();
            String type = req.get("type", "");
            if (!type.equals("1") && !type.equals("2")) {
                throw new Router.Fail("账户类型有误");
            }
            if (req.get("account", "").isEmpty() || (type.equals("2") && req.get("openid", "").isEmpty())) {
                throw new Router.Fail("请先授权获取用户信息");
            }
            Account a = account(user);
            synchronized (this) {
                for (Map<String, String> p : a.payouts) {
                    if (p.get("type").equals(type)) {
                        throw new Router.Fail("已绑定" + (type.equals("2") ? "微信" : "支付宝") + "账户");
                    }
                }
                Map<String, String> p = new LinkedHashMap<>();
                p.put("id", id());
                p.put("type", type);
                p.put("account", req.get("account"));
                p.put("nickname", req.get("nickname", ""));
                a.payouts.add(p);
            }
            return "";
        });

        r.respose("api/deletedWXZFB", req -> {
            Account a = account(req.requireUser());
            synchronized (this) {
                if (!a.payouts.removeIf(p -> p.get("id").equals(req.get("id")))) {
                    throw new Router.Fail("账户不存在");
                }
            }
            return "";
        });

        r.respose("api/getBankCardInfo", req -> {
            Card c = card(account(req.requireUser()), req.get("id"));
            if (c == null) {
                throw new Router.Fail("银行卡不存在");
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("bind_id", c.id);
            m.put("bank_name", c.bankName);
            m.put("type", c.typeName);
            m.put("bank_no", c.number);
            m.put("one_limit", "50000");
            m.put("day_limit", "50000");
            return m;
        });

        r.respose("api/deletedBank", req -> {
            Account a = account(req.requireUser());
            synchronized (this) {
                if (!a.cards.removeIf(c -> c.id.equals(req.get("id")))) {
                    throw new Router.Fail("银行卡不存在");
                }
            }
            return "";
        });

        // Card number check: Luhn sum; the issuer comes from the number's first digits.
        r.respose("api/checkBank", req -> {
            req.requireUser();
            String number = req.get("content", "").replace(" ", "");
            if (!number.matches("\\d{16,19}") || !luhn(number)) {
                throw new Router.Fail("请输入正确的银行卡号");
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("bankName", bankName(number));
            m.put("cardType", number.startsWith("4") || number.startsWith("5") ? "信用卡" : "储蓄卡");
            m.put("letter", bankLetter(number));
            return m;
        });

        r.respose("api/checkBankInfo", req -> {
            Store.User user = req.requireUser();
            if (user.realName == null || !user.realName.equals(req.get("truth_name"))) {
                throw new Router.Fail("持卡人与实名认证信息不一致");
            }
            if (!UserRoutes.isPhone(req.get("phone"))) {
                throw new Router.Fail("请输入正确的手机号");
            }
            account(user).infoPhone = req.get("phone");
            return "";
        });

        r.respose("api/sendSmsAddBankCard", req -> {
            req.requireUser();
            String phone = req.get("mobile");
            if (!UserRoutes.isPhone(phone)) {
                throw new Router.Fail("请输入正确的11位手机号");
            }
            store.sendCode(phone);
            account(req.requireUser()).smsPhone = phone;
            return "";
        });

        // Adds the card whose number was checked: the phone must be the one whose code was checked.
        r.respose("api/bankAdd", req -> {
            Store.User user = req.requireUser();
            Account a = account(user);
            String number = req.get("bank_number", "");
            if (!number.matches("\\d{16,19}") || !luhn(number)) {
                throw new Router.Fail("请输入正确的银行卡号");
            }
            String phone = req.get("phone");
            if (phone == null || !phone.equals(checkedPhone(store, a))) {
                throw new Router.Fail("请先验证手机号");
            }
            addCard(a, number, req.get("truth_name"), phone, bankName(number),
                    "1".equals(req.get("is_credit")) ? "信用卡" : "储蓄卡", req.get("bank_letter"));
            return "";
        });
    }

    private synchronized void addCard(Account a, String number, String holder, String phone, String bankName,
                                      String typeName, String letter) {
        for (Card c : a.cards) {
            if (c.number.equals(number)) {
                throw new Router.Fail("该银行卡已绑定");
            }
        }
        Card c = new Card();
        c.id = id();
        c.number = number;
        c.holder = holder;
        c.phone = phone;
        c.bankName = bankName;
        c.typeName = typeName;
        c.letter = letter;
        a.cards.add(c);
    }

    /** The phone whose bank-card SMS code was sent and then used up by checkSms, or null. */
    private static String checkedPhone(Store store, Account a) {
        return a.smsPhone != null && store.lastCode(a.smsPhone) == null ? a.smsPhone : null;
    }

    /** True when the phone is a bound card's reserved phone and its SMS code was just checked. */
    private static boolean cardPhoneChecked(Store store, Account a) {
        String phone = checkedPhone(store, a);
        for (Card c : a.cards) {
            if (c.phone.equals(phone)) {
                return true;
            }
        }
        return false;
    }

    private static Card card(Account a, String id) {
        for (Card c : a.cards) {
            if (c.id.equals(id)) {
                return c;
            }
        }
        return null;
    }

    static boolean luhn(String number) {
        int sum = 0;
        boolean dbl = false;
        for (int i = number.length() - 1; i >= 0; i--) {
            int d = number.charAt(i) - '0';
            if (dbl) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
            dbl = !dbl;
        }
        return sum % 10 == 0;
    }

    private static String bankName(String number) {
        if (number.startsWith("62")) {
            return "中国银联";
        }
        if (number.startsWith("4")) {
            return "VISA";
        }
        if (number.startsWith("5")) {
            return "MasterCard";
        }
        return "银行卡";
    }

    private static String bankLetter(String number) {
        return number.startsWith("62") ? "UNIONPAY" : number.startsWith("4") ? "VISA" : "CARD";
    }

    // ---- pay password ----

    private void registerPayPassword(Router r, Store store) {
        // Sets the first pay password; a set one is replaced only after a bound card's phone, or the
        // phone checkBankInfo accepted with the user's real name, was checked by SMS (the forgotten
        // pay password screens).
        r.respose("api/passwordPaySet", req -> {
            Store.User user = req.requireUser();
            Account a = account(user);
            boolean reset = user.payPassword != null;
            String phone = checkedPhone(store, a);
            if (reset && !cardPhoneChecked(store, a) && (phone == null || !phone.equals(a.infoPhone))) {
                throw new Router.Fail("支付密码已设置");
            }
            user.payPassword = sixDigits(req.get("password"));
            if (reset) {
                a.smsPhone = null;
            }
            return Reply.respose(reset ? "支付密码已重置" : "支付密码设置成功", "");
        });

        r.respose("api/passwordPayCheck", req -> {
            Store.User user = req.requireUser();
            if (user.payPassword == null) {
                throw new Router.Fail("请先设置支付密码");
            }
            if (!user.payPassword.equals(req.get("pwd_input_clear"))) {
                throw new Router.Fail("支付密码错误");
            }
            return "";
        });

        r.respose("api/passwordPayEdit", req -> {
            Store.User user = req.requireUser();
            if (user.payPassword == null) {
                throw new Router.Fail("请先设置支付密码");
            }
            user.payPassword = sixDigits(req.get("password"));
            return "";
        });

        // Forgotten pay password: the bound card's phone must have been checked by SMS.
        r.respose("api/passwordPayBank", req -> {
            Store.User user = req.requireUser();
            Account a = account(user);
            if (!req.get("phone", "").equals(checkedPhone(store, a)) || !cardPhoneChecked(store, a)) {
                throw new Router.Fail("请先验证银行卡预留手机号");
            }
            user.payPassword = sixDigits(req.get("password"));
            a.smsPhone = null;
            return Reply.respose("支付密码已重置", "");
        });
    }

    private static String sixDigits(String password) {
        if (password == null || !password.matches("\\d{6}")) {
            throw new Router.Fail("请输入6位数字支付密码");
        }
        return password;
    }

    // ---- points ----

    private void registerPoints(Router r, Store store) {
        r.respose("api/signIn", req -> {
            Store.User user = req.requireUser();
            Account a = account(user);
            synchronized (this) {
                if (a.signDays.contains(today())) {
                    throw new Router.Fail("今天已签到");
                }
                a.signDays.add(today());
                user.integral += SIGN_IN_POINTS;
                Map<String, Object> p = new LinkedHashMap<>();
                p.put("type", "1"); // IntegralAdapter's codes: 1 sign-in ... 5 exchange
                p.put("memo", "签到");
                p.put("create_time", seconds());
                p.put("integral", "+" + SIGN_IN_POINTS);
                a.points.add(0, p);
            }
            return "";
        });

        r.respose("api/getSignDetail", req -> {
            Store.User user = req.requireUser();
            Account a = account(user);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("num", a.signDays.size());
            m.put("today_sign", a.signDays.contains(today()) ? "1" : "0");
            m.put("sign_day", String.valueOf(a.signDays.size()));
            m.put("integral", String.valueOf(user.integral));
            return m;
        });

        // type 1: income only; otherwise all point changes.
        r.respose("api/integralIndex", req -> {
            Store.User user = req.requireUser();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> p : snapshot(account(user).points)) {
                if (!"1".equals(req.get("type")) || String.valueOf(p.get("integral")).startsWith("+")) {
                    list.add(p);
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("list", page(list, req));
            m.put("integral", String.valueOf(user.integral));
            m.put("integral_frozen", "0");
            return m;
        });

        r.respose("api/integralPay", req -> {
            Store.User user = req.requireUser();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("list", page(snapshot(account(user).exchanges), req));
            return m;
        });

        // The points shop: the catalogue's integral_goods (all of them for the older JiFenFragment).
        r.respose("api/getIntegralGoodsList", req -> {
            req.requireUser();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("list", page(integralGoods(store), req));
            return m;
        });
        // JiFenFragment / IntegralStoreActivity put the host in front of default_image: a path here.
        r.model("app2/?url=basic/integral_goods", req -> {
            List<Map<String, Object>> list = integralGoods(store);
            for (Map<String, Object> m : list) {
                m.put("default_image", store.path((String) m.get("default_image")));
            }
            return list;
        });
        // EarnIntegralActivity's recommendations: the home tab's guess-you-like.
        r.respose("api/getLikes", req -> HomeRoutes.guessLike(store, req));

        r.model("app2/?url=basic/intDetail", req -> {
            JsonObject g = store.find("integral_goods", "goods_id", req.get("goods_id", ""));
            if (g == null) {
                throw new Router.Fail("商品不存在");
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("goods_id", Store.str(g, "goods_id"));
            m.put("goods_name", Store.str(g, "goods_name"));
            m.put("default_image", Store.str(g, "image"));
            m.put("price", Store.str(g, "integral"));
            m.put("description", Store.str(g, "description"));
            return m;
        });

        // Exchange: the catalogue's points price is spent (not the one the app sends).
        r.model("app2/?url=user/integral", req -> {
            Store.User user = req.requireUser();
            JsonObject g = store.find("integral_goods", "goods_id", req.get("goods_id", ""));
            if (g == null) {
                throw new Router.Fail("商品不存在");
            }
            if (req.get("address_id", "").isEmpty()) {
                throw new Router.Fail("请选择收货地址");
            }
            int price = Integer.parseInt(Store.str(g, "integral"));
            Account a = account(user);
            synchronized (this) {
                if (user.integral < price) {
                    throw new Router.Fail("积分不足");
                }
                user.integral -= price;
                Map<String, Object> p = new LinkedHashMap<>();
                p.put("type", "5");
                p.put("memo", "兑换" + Store.str(g, "goods_name"));
                p.put("create_time", seconds());
                p.put("integral", "-" + price);
                a.points.add(0, p);
                Map<String, Object> x = new LinkedHashMap<>();
                x.put("status", "0"); // IntegralPayAdapter's codes: 0 to ship, 2 shipped, 3 received
                x.put("goods_name", Store.str(g, "goods_name"));
                x.put("company", "");
                x.put("bill", "");
                x.put("order_sn", "J" + id());
                x.put("create_time", seconds());
                x.put("default_image", Store.str(g, "image"));
                x.put("price", String.valueOf(price));
                x.put("add_time", now());
                a.exchanges.add(0, x);
            }
            return "";
        });

        r.model("app2/?url=user/integral_list", req -> page(snapshot(account(req.requireUser()).exchanges), req));

        if (!r.has("home.php/api/member/index")) {
            r.model("home.php/api/member/index", req -> UserRoutes.userData(store, req.requireUser()));
        }
    }

    /** IntegralGoodsObj: goods_id, goods_name, default_image, integral. */
    private static List<Map<String, Object>> integralGoods(Store store) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (com.google.gson.JsonElement e : store.list("integral_goods")) {
            JsonObject g = e.getAsJsonObject();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("goods_id", Store.str(g, "goods_id"));
            m.put("goods_name", Store.str(g, "goods_name"));
            m.put("default_image", store.url(Store.str(g, "image")));
            m.put("integral", Store.str(g, "integral"));
            list.add(m);
        }
        return list;
    }

    private <T> List<T> snapshot(List<T> list) {
        synchronized (this) {
            return new ArrayList<>(list);
        }
    }

    // ---- red packets ----

    /**
     * Red packets: every member holds the catalogue's red_packets (received on joining); none is
     * spent until an order uses one. type "1" lists spending, "2" income, otherwise all.
     */
    private void registerRedPackets(Router r, Store store) {
        r.model("home.php/api/memberPacket/packet_index", req -> {
            Store.User user = req.requireUser();
            List<Map<String, Object>> list = new ArrayList<>();
            BigDecimal total = BigDecimal.ZERO;
            for (com.google.gson.JsonElement e : store.list("red_packets")) {
                JsonObject p = e.getAsJsonObject();
                total = total.add(new BigDecimal(Store.str(p, "money")));
                if (!"1".equals(req.get("type"))) {
                    // A row as the older RedPacketActivity's adapter reads it: type "1" income
                    // (it adds the sign), add_time a date.
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("packet_log_id", Store.str(p, "packet_id"));
                    m.put("remark", Store.str(p, "remark"));
                    m.put("money", Store.str(p, "money"));
                    m.put("type", "1");
                    m.put("add_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(account(user).joined)));
                    list.add(m);
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("packet", total.toPlainString());
            m.put("balance", total.toPlainString()); // the older RedPacketActivity reads balance
            m.put("list", list);
            return m;
        });

        // RedPacketInfoActivity (BaseAsyncTask 223): the red-packet rules page of the catalogue.
        r.model("app2/?url=basic/red", req -> AccountRoutes.protocol(store, "red_packet"));

        r.model("home.php/api/memberPacket/packet_detail", req -> {
            Store.User user = req.requireUser();
            JsonObject p = store.find("red_packets", "packet_id", req.get("packet_log_id", ""));
            if (p == null) {
                throw new Router.Fail("红包不存在");
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("type", "2");
            m.put("money", Store.str(p, "money"));
            m.put("create_time", String.valueOf(account(user).joined));
            m.put("tel", "");
            m.put("balance", Store.str(p, "money"));
            m.put("order_sn", "");
            m.put("remark", Store.str(p, "remark"));
            return m;
        });
    }

    // ---- the older screens' requests (BaseAsyncTask), on the same state ----

    // ---- the older merchant wallet screens ----

    private void registerShopCash(Router r, Store store) {
        // BindCardActivity: a debit card at a bank of the list (catalogue banks), as bankAdd binds one.
        r.model("app2/?url=shop/bind_bankCard", req -> {
            Store.User user = req.requireUser();
            String number = req.get("card_no", "").trim();
            JsonObject bank = store.find("banks", "c_id", req.get("bank_id", ""));
            if (req.get("real_name", "").trim().isEmpty()) {
                throw new Router.Fail("请输入持卡人姓名");
            }
            if (bank == null) {
                throw new Router.Fail("请选择银行");
            }
            if (!number.matches("\\d{16,19}") || !luhn(number)) {
                throw new Router.Fail("请输入正确的银行卡号");
            }
            if (!UserRoutes.isPhone(req.get("phone"))) {
                throw new Router.Fail("请输入11位电话号码");
            }
            addCard(account(user), number, req.get("real_name").trim(), req.get("phone"), Store.str(bank, "bank_name"),
                    "储蓄卡", bankLetter(number));
            return "";
        });

        // ChangeTiXianCodeActivity: the cash password is the wallet's pay password; phone is the user's.
        r.model("app2/?url=user/editCashPwd", req -> {
            Store.User user = req.requireUser();
            if (!user.phone.equals(req.get("phone"))) {
                throw new Router.Fail("请输入本账号绑定的手机号");
            }
            if (!req.get("pwd", "").equals(req.get("re_pwd"))) {
                throw new Router.Fail("两次密码输入不一致");
            }
            user.payPassword = sixDigits(req.get("pwd"));
            return "";
        });

        // MyAccountRecordActivity (Transaction: memo, add_time, money): the shop's order income
        // (SellerRoutes) and the wallet's withdrawals ("提现", the amount taken), newest first.
        r.model("app2/?url=order/tradeLog", req -> {
            Store.User user = req.requireUser();
            String storeId = SellerRoutes.storeId(store, user);
            List<Map<String, String>> rows = new ArrayList<>(storeId == null
                    ? new ArrayList<>() : SellerRoutes.income(store, storeId));
            for (Trade t : snapshot(account(user).trades)) {
                Map<String, String> m = new LinkedHashMap<>();
                m.put("memo", "5".equals(t.type) ? "提现" : t.memo);
                m.put("add_time", t.time);
                m.put("money", new BigDecimal(t.money).abs().toPlainString());
                rows.add(m);
            }
            rows.sort((a, b) -> b.get("add_time").compareTo(a.get("add_time")));
            int size = Math.max(1, req.getInt("pageSize", 10));
            int from = (Math.max(1, req.getInt("page", 1)) - 1) * size;
            return new ArrayList<>(rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size())));
        });
    }

    private void registerOlderScreens(Router r, Store store) {
        // MyCollectActivity / SearchMycollectActivity: saved goods, by keyword; default_image a path
        // (the rows and the past-due page put the host in front).
        r.model("app2/?url=user/my_collect", req -> {
            Store.User user = req.requireUser();
            List<Map<String, Object>> list = new ArrayList<>();
            for (String goodsId : snapshot(user, user.savedGoods)) {
                JsonObject g = store.goods(goodsId);
                if (g != null && Store.str(g, "goods_name").contains(req.get("keyword", ""))) {
                    Map<String, Object> m = goodsRow(store, g);
                    m.put("cid", "g" + goodsId);
                    m.put("default_image", Store.str(g, "image"));
                    m.put("cate_id", Store.str(g, "cate_id"));
                    // Off sale (the seller's warehouse): the app opens its past-due page.
                    m.put("if_show", SellerRoutes.state(g) == 1 ? "1" : "2");
                    m.put("price", HomeRoutes.lowestPrice(g)); // struck through beside its discount
                    m.put("discount", ShopServiceRoutes.discount(g));
                    list.add(m);
                }
            }
            return list;
        });

        // BankCardActivity: the bound cards.
        r.model("app2/?url=shop/bind_cardList", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Card c : snapshot(account(req.requireUser()).cards)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("card_no", c.number);
                m.put("bank_name", c.bankName);
                m.put("real_name", c.holder);
                m.put("logo", "");
                list.add(m);
            }
            return list;
        });

        // SelectorBankActivity (BindCardActivity's bank picker): the banks a card can be bound at
        // (catalogue banks).
        r.model("app2/?url=shop/bank_cardList", req -> store.list("banks"));

        // IntegralRecordActivity: the points log.
        r.model("app2/?url=user/integralLog", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> p : snapshot(account(req.requireUser()).points)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("memo", p.get("memo"));
                m.put("add_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Long.parseLong((String) p.get("create_time")) * 1000)));
                m.put("type", String.valueOf(p.get("integral")).startsWith("+") ? "1" : "2");
                m.put("integral", String.valueOf(p.get("integral")).substring(1));
                list.add(m);
            }
            return page(list, req);
        });

        // InvoiceManageActivity / NewInvoiceActivity: invoice titles (the company of each detail).
        r.model("app2/?url=user/my_invoice", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> inv : snapshot(account(req.requireUser()).invoices)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("invoice_id", inv.get("invoice_id"));
                m.put("company", inv.get("company"));
                m.put("is_default", inv.containsKey("is_default") ? inv.get("is_default") : "0");
                list.add(m);
            }
            return list;
        });
        r.model("app2/?url=user/del_invoice", req -> {
            Account a = account(req.requireUser());
            Map<String, Object> inv = findInvoice(a, req.get("invoice_id"));
            synchronized (this) {
                a.invoices.remove(inv);
            }
            return "";
        });
        r.model("app2/?url=user/edit_invoice", req -> {
            Map<String, Object> inv = findInvoice(account(req.requireUser()), req.get("invoice_id"));
            if (!req.get("company", "").isEmpty()) {
                inv.put("company", req.get("company"));
            }
            inv.put("is_default", req.get("is_default", "0"));
            return "";
        });
        r.model("app2/?url=user/add_invoice", req -> {
            Store.User user = req.requireUser();
            if (req.get("company", "").isEmpty()) {
                throw new Router.Fail("请输入发票抬头");
            }
            Map<String, Object> inv = new LinkedHashMap<>();
            inv.put("invoice_id", id());
            inv.put("company", req.get("company"));
            inv.put("is_default", req.get("is_default", "0"));
            inv.put("auth_status", "0");
            synchronized (this) {
                account(user).invoices.add(inv);
            }
            return "";
        });
    }

    // ---- VAT invoice details ----

    private void registerInvoices(Router r, Store store) {
        r.respose("api/getFaPiaoList", req -> {
            Store.User user = req.requireUser();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("list", new ArrayList<>(account(user).invoices));
            return m;
        });

        r.respose("api/addFapiao", req -> {
            Store.User user = req.requireUser();
            Map<String, Object> inv = invoice(req);
            inv.put("invoice_id", id());
            synchronized (this) {
                account(user).invoices.add(inv);
            }
            return "";
        });

        r.respose("api/editFapiao", req -> {
            Store.User user = req.requireUser();
            Map<String, Object> inv = findInvoice(account(user), req.get("invoice_id"));
            inv.putAll(invoice(req));
            return "";
        });

        r.respose("api/deleteFaPiao", req -> {
            Store.User user = req.requireUser();
            Account a = account(user);
            Map<String, Object> inv = findInvoice(a, req.get("invoice_id"));
            synchronized (this) {
                a.invoices.remove(inv);
            }
            return "";
        });

        // Invoices issued for orders (the customer service's invoice screen): the buyer's orders
        // that asked for an invoice (OrderRoutes keeps its text under "invoice"), newest first,
        // once paid or sent cash on delivery; an unpaid, closed or deleted order has none.
        // add_time in milliseconds, as InvoiceServiceAdapter reads it.
        r.respose("api/invoiceIndex", req -> {
            Store.User user = req.requireUser();
            List<Map<String, String>> orders;
            synchronized (store) {
                orders = new ArrayList<>(user.orders);
            }
            List<Object> out = new ArrayList<>();
            for (int i = orders.size() - 1; i >= 0; i--) {
                Map<String, String> order = orders.get(i);
                String status = order.get("status");
                if (order.getOrDefault("invoice", "").isEmpty() || "1".equals(order.get("deleted"))
                        || "fk".equals(status) || "closed".equals(status)) {
                    continue;
                }
                List<Object> goods = new ArrayList<>();
                for (JsonElement e : new JsonParser().parse(order.get("goods")).getAsJsonArray()) {
                    JsonObject line = e.getAsJsonObject();
                    Map<String, Object> g = new LinkedHashMap<>();
                    g.put("goods_name", Store.str(line, "goods_name"));
                    g.put("goods_image", store.url(Store.str(line, "image")));
                    g.put("quantity", Store.str(line, "quantity"));
                    goods.add(g);
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("order_id", order.get("order_sn"));
                m.put("add_time", String.valueOf(parseTime(order.get("add_time"))));
                m.put("goods", goods);
                out.add(m);
            }
            return page(out, req);
        });
    }

    private static Map<String, Object> invoice(Req req) {
        String[] fields = {"company", "credit_code", "address", "phone", "bank_name", "bank_no"};
        Map<String, Object> inv = new LinkedHashMap<>();
        for (String f : fields) {
            String v = req.get(f, "");
            if (v.isEmpty()) {
                throw new Router.Fail("请填写完整的发票信息");
            }
            inv.put(f, v);
        }
        inv.put("auth_status", "0");
        inv.put("invoice_type", "增值税专用发票");
        inv.put("invoice_head", inv.get("company"));
        inv.put("unit", inv.get("company"));
        inv.put("content", "");
        return inv;
    }

    private static Map<String, Object> findInvoice(Account a, String id) {
        for (Map<String, Object> inv : a.invoices) {
            if (String.valueOf(inv.get("invoice_id")).equals(id)) {
                return inv;
            }
        }
        throw new Router.Fail("发票信息不存在");
    }

    // ---- saved goods and stores, browsing history ----

    private void registerSaved(Router r, Store store) {

        r.respose("api/collectGoods", req -> {
            Store.User user = req.requireUser();
            List<Map<String, Object>> list = new ArrayList<>();
            for (String goodsId : snapshot(user, user.savedGoods)) {
                JsonObject g = store.goods(goodsId);
                if (g != null) {
                    Map<String, Object> m = goodsRow(store, g);
                    m.put("cid", "g" + goodsId);
                    list.add(m);
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("count", String.valueOf(list.size()));
            m.put("list", page(list, req));
            return m;
        });

        r.respose("api/collectStore", req -> {
            Store.User user = req.requireUser();
            List<Map<String, Object>> list = new ArrayList<>();
            for (String storeId : snapshot(user, user.savedStores)) {
                JsonObject s = store.shop(storeId);
                if (s != null) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("cid", "s" + storeId);
                    m.put("store_id", storeId);
                    m.put("store_name", Store.str(s, "store_name"));
                    m.put("store_logo", store.url(Store.str(s, "logo")));
                    m.put("holistic", ShopRoutes.scores(store, storeId).get("holistic"));
                    list.add(m);
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("count", String.valueOf(list.size()));
            m.put("list", page(list, req));
            return m;
        });

        // cid: "g<goods id>" or "s<store id>" as collectGoods / collectStore answer it.
        r.respose("api/collectDel", req -> {
            Store.User user = req.requireUser();
            String cid = req.get("id", "");
            boolean removed;
            synchronized (user) {
                removed = cid.length() > 1 && (cid.startsWith("g") ? user.savedGoods : user.savedStores).remove(cid.substring(1));
            }
            if (!removed) {
                throw new Router.Fail("收藏不存在");
            }
            return "";
        });

        r.respose("api/memberView", req -> {
            Store.User user = req.requireUser();
            List<Map<String, Object>> list = new ArrayList<>();
            for (String goodsId : snapshot(user, user.viewedGoods)) {
                JsonObject g = store.goods(goodsId);
                if (g != null) {
                    Map<String, Object> m = goodsRow(store, g);
                    m.put("view_id", goodsId);
                    list.add(m);
                }
            }
            return page(list, req);
        });

        // Goods bought before: the goods of the user's orders that carry a "goods_id".
        r.respose("api/onceBuy", req -> {
            Store.User user = req.requireUser();
            List<Map<String, Object>> list = new ArrayList<>();
            List<String> seen = new ArrayList<>();
            for (Map<String, String> order : new ArrayList<>(user.orders)) {
                String goodsId = order.get("goods_id");
                JsonObject g = store.goods(goodsId);
                if (g != null && !seen.contains(goodsId)) {
                    seen.add(goodsId);
                    Map<String, Object> m = goodsRow(store, g);
                    m.put("view_id", goodsId);
                    list.add(m);
                }
            }
            return page(list, req);
        });

        // Goods of a category (all goods when none is given), as SimilarityActivity asks for them, or
        // of a barcode (SweepResultActivity); default_image a path (their rows put the host in front).
        if (!r.has("app2/?url=basic/goods")) {
            r.model("app2/?url=basic/goods", req -> {
                String cateId = req.get("cate_id", "");
                String keyword = req.get("keyword", "");
                String barcode = req.get("barcode", "");
                List<Map<String, Object>> list = new ArrayList<>();
                for (com.google.gson.JsonElement e : store.list("goods")) {
                    JsonObject g = e.getAsJsonObject();
                    if ((cateId.isEmpty() || cateId.equals(Store.str(g, "cate_id")))
                            && (barcode.isEmpty() || barcode.equals(Store.str(g, "barcode")))
                            && Store.str(g, "goods_name").contains(keyword)) {
                        Map<String, Object> m = goodsRow(store, g);
                        m.put("default_image", Store.str(g, "image"));
                        m.put("price", HomeRoutes.lowestPrice(g)); // struck through beside its discount
                        m.put("discount", ShopServiceRoutes.discount(g));
                        list.add(m);
                    }
                }
                int size = Math.max(1, req.getInt("pageSize", 10));
                int from = (Math.max(1, req.getInt("page", 1)) - 1) * size;
                return from >= list.size() ? new ArrayList<>() : list.subList(from, Math.min(list.size(), from + size));
            });
        }

        r.respose("api/historyDel", req -> {
            Store.User user = req.requireUser();
            boolean removed;
            synchronized (user) {
                removed = user.viewedGoods.remove(req.get("view_id", ""));
            }
            if (!removed) {
                throw new Router.Fail("记录不存在");
            }
            return "";
        });
    }

    private static List<String> snapshot(Store.User user, List<String> ids) {
        synchronized (user) {
            return new ArrayList<>(ids);
        }
    }

    private static Map<String, Object> goodsRow(Store store, JsonObject g) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("goods_id", Store.str(g, "goods_id"));
        m.put("goods_name", Store.str(g, "goods_name"));
        m.put("price", ShopServiceRoutes.salePrice(g));
        m.put("default_image", store.url(Store.str(g, "image")));
        return m;
    }

    /** The page of a list the request asks for (page from 1, page_size default 10). */
    private static <T> List<T> page(List<T> all, Req req) {
        int size = Math.max(1, req.getInt("page_size", 10));
        int from = (Math.max(1, req.getInt("page", 1)) - 1) * size;
        List<T> copy;
        synchronized (all) {
            copy = new ArrayList<>(all);
        }
        if (from >= copy.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(copy.subList(from, Math.min(copy.size(), from + size)));
    }
}
