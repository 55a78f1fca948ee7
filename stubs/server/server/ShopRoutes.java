// Stand-in server: routes of the seller's own shop — application, shop data, dashboard.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Opening and running a shop. A user applies for a personal or company shop (the application is
 * kept as "waiting for review", auth_status 1); the platform's review is not part of the app, so
 * approve(...) stands for it (a test calls it): the user then holds a shop (isStore 2 in the
 * member details) whose data, counters and settings the seller screens read and change.
 */
public final class ShopRoutes implements Routes.Part {
    /** The shops of this server's users, by user id. */
    private static final Map<Store, Map<String, Shop>> SHOPS = new LinkedHashMap<>();
    private static int nextStoreId = 1000;

    /** A user's application and, once approved, shop with its categories and templates. */
    public static final class Shop {
        public final Map<String, String> application = new LinkedHashMap<>();
        public final Map<String, String> data = new LinkedHashMap<>();
        /** In-shop categories (id, name, pid, sort, is_recommend), in their sort order. */
        public final List<Map<String, String>> categories = new ArrayList<>();
        /** Packing-list templates (pack_id, name, content). */
        public final List<Map<String, String>> packs = new ArrayList<>();
        /** After-sale rule templates (after_id, name, content, time, phone, web). */
        public final List<Map<String, String>> afterRules = new ArrayList<>();
        /** Violation records (type, goods_name, default_image, create_time), newest first. */
        public final List<Map<String, String>> violations = new ArrayList<>();
        /** Sales booked per month (year, month, num, money; order_sn and its finished time). */
        public final List<Map<String, String>> sales = new ArrayList<>();
        /** Album folders (id, name, pid). */
        public final List<Map<String, String>> folders = new ArrayList<>();
        /** After-sale slips of the shop's goods (as_id, after_sale_sn, goods..., disagree_reason). */
        public final List<Map<String, String>> afterSales = new ArrayList<>();
        /** Freight templates (tid, name, area: rules). */
        public final List<Map<String, Object>> freight = new ArrayList<>();
        /** The merchant's base data as the merchant data entry registered it (regis_id, store_name...). */
        public final Map<String, String> entry = new LinkedHashMap<>();
        /** Decoration: the storefront's banners and ads (id, goods_id, image, create_time). */
        public final List<Map<String, String>> banners = new ArrayList<>();
        public final List<Map<String, String>> ads = new ArrayList<>();
        /** The older merchant certification (MerchantActivity): license, legal person, papers, auth_status. */
        public final Map<String, String> certification = new LinkedHashMap<>();
        int nextId = 1;
    }

    @Override
    public void register(Router r, Store store) {
        // Personal application (type 1): operator name and phone are required.
        r.respose("api/authPersonAdd", req -> apply(store, req, "1", null));
        r.respose("api/authPersonEdit", req -> apply(store, req, "1", req.get("auth_id")));
        // Company application (type 2).
        r.respose("api/authStoreAdd", req -> apply(store, req, "2", null));
        r.respose("api/authStoreEdit", req -> apply(store, req, "2", req.get("auth_id")));

        // The user's shop application with its review state; none yet is refused.
        r.respose("api/getAuthDetail", req -> {
            Shop shop = shop(store, req.requireUser(), false);
            if (shop == null || shop.application.isEmpty()) {
                throw new Router.Fail("未提交认证");
            }
            return shop.application;
        });

        r.respose("api/shop/storeDetail", req -> ownShop(store, req).data);
        // A shop's details by store_id (the storefront's details page); without one, the user's own.
        if (!r.has("api/storeDetails")) {
            r.respose("api/storeDetails", req -> {
                String storeId = req.get("store_id", "");
                if (storeId.isEmpty()) {
                    return details(store, ownShop(store, req));
                }
                Shop opened = byStoreId(store, storeId);
                if (opened != null) {
                    return details(store, opened);
                }
                JsonObject shop = store.shop(storeId);
                if (shop == null) {
                    throw new Router.Fail("店铺不存在");
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("store_id", storeId);
                m.put("store_name", Store.str(shop, "store_name"));
                m.put("type", Store.str(shop, "store_type"));
                m.put("tel", Store.str(shop, "tel"));
                m.put("store_logo", store.url(Store.str(shop, "logo")));
                m.put("collect_num", String.valueOf(BrowseRoutes.followers(store, storeId)));
                m.putAll(scores(store, storeId));
                m.putAll(BrowseRoutes.counts(store, storeId));
                return m;
            });
        }

        // Dashboard counters, computed from the shop's goods in the catalogue, its orders and its records.
        r.respose("api/storeSurvey", req -> {
            Shop shop = ownShop(store, req);
            String storeId = shop.data.get("store_id");
            int goods = 0;
            for (JsonElement e : store.list("goods")) {
                goods += storeId.equals(Store.str(e.getAsJsonObject(), "store_id")) ? 1 : 0;
            }
            int openAfterSales = 0;
            int sold;
            synchronized (shop) {
                sold = shop.sales.size(); // one booked sale per sold order
            }
            // Open slips: neither done (3) nor cancelled (4).
            for (Map<String, String> a : slips(store, shop)) {
                if (!"3".equals(a.get("after_sale_status")) && !"4".equals(a.get("after_sale_status"))) {
                    openAfterSales++;
                }
            }
            // The wallet's balance and frozen sum (wallet), in whole yuan as the screen reads them.
            java.math.BigDecimal[] wallet = wallet(store, req.requireUser());
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("account", wallet[0].setScale(0, java.math.RoundingMode.DOWN).toPlainString());
            m.put("account_frozen", wallet[1].setScale(0, java.math.RoundingMode.DOWN).toPlainString());
            m.put("as", String.valueOf(openAfterSales));
            m.put("df", String.valueOf(SellerRoutes.openOrders(store, storeId)[0])); // 待付款: the unpaid orders
            m.put("disputes", String.valueOf(openDisputes(store, storeId)));
            m.put("packet", String.valueOf(ShopServiceRoutes.runningPackets(storeId)));
            m.put("prom_end", String.valueOf(endingPromotions(req.requireUser())));
            m.put("reply", String.valueOf(unansweredReviews(store, storeId)));
            m.put("sales", String.valueOf(sold));
            m.put("system", String.valueOf(req.requireUser().unreadNotices.size()));
            m.put("ts", "0");
            m.put("goods_num", String.valueOf(goods));
            return m;
        });

        // Shop settings (BasicInfoSettingsActivity): the shop's address is required.
        r.respose("api/shop/toEditStoreBaseMessage", req -> {
            Shop shop = ownShop(store, req);
            if (req.get("address", "").isEmpty()) {
                throw new Router.Fail("请选择所在地区");
            }
            if (req.get("store_name", "").trim().isEmpty()) {
                throw new Router.Fail("请输入店铺名称");
            }
            synchronized (shop) {
                for (String f : new String[]{"region_id", "store_name", "store_logo", "tel", "lng", "lat", "description", "address"}) {
                    shop.data.put(f, req.get(f, ""));
                }
            }
            return "";
        });

        // Violation records the platform made against the shop (see recordViolation).
        r.respose("api/violateIndex", req -> ownShop(store, req).violations);

        // Settlement of one month: the shop's sales records of that month and the commission on them.
        r.respose("api/invoiceDetail", req -> {
            Shop shop = ownShop(store, req);
            String month = String.valueOf(req.getInt("month", 0));
            String year = String.valueOf(req.getInt("year", 0));
            int count = 0;
            java.math.BigDecimal money = java.math.BigDecimal.ZERO;
            synchronized (shop) {
                for (Map<String, String> sale : shop.sales) {
                    if (year.equals(sale.get("year")) && month.equals(sale.get("month"))) {
                        count += Integer.parseInt(sale.get("num"));
                        money = money.add(new java.math.BigDecimal(sale.get("money")));
                    }
                }
            }
            java.math.BigDecimal rate = new java.math.BigDecimal("2.00");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("month", month);
            m.put("sale_num", String.valueOf(count));
            m.put("sale_money", money.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
            m.put("commission_rate", rate.toPlainString());
            m.put("commission", money.multiply(rate).divide(new java.math.BigDecimal(100)).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
            m.put("is_invoice", "0");
            return m;
        });

        // Album folders of the shop (MyGalleryFragment, over BaseAsyncTask): id "0" is the top.
        r.model("home.php/api/memberFile/file_index", req -> {
            Shop shop = shop(store, req.requireUser(), true);
            synchronized (shop) {
                List<Object> out = new ArrayList<>();
                for (Map<String, String> f : shop.folders) {
                    if (f.get("pid").equals(req.get("id", "0"))) {
                        out.add(new LinkedHashMap<>(f));
                    }
                }
                return out;
            }
        });
        r.model("home.php/api/memberFile/file_add", req -> {
            Shop shop = shop(store, req.requireUser(), true);
            String name = req.get("name", "").trim();
            synchronized (shop) {
                if (name.isEmpty()) {
                    throw new Router.Fail("请输入文件夹名称");
                }
                Map<String, String> f = new LinkedHashMap<>();
                f.put("id", String.valueOf(shop.nextId++));
                f.put("name", name);
                f.put("pid", req.get("id", "0"));
                shop.folders.add(f);
            }
            return "";
        });
        r.model("home.php/api/memberFile/file_edit", req -> {
            Shop shop = shop(store, req.requireUser(), true);
            String name = req.get("name", "").trim();
            synchronized (shop) {
                if (name.isEmpty()) {
                    throw new Router.Fail("请输入文件夹名称");
                }
                row(shop.folders, "id", req.get("id")).put("name", name);
            }
            return "";
        });
        r.model("home.php/api/memberFile/file_del", req -> {
            Shop shop = shop(store, req.requireUser(), true);
            synchronized (shop) {
                shop.folders.remove(row(shop.folders, "id", req.get("id")));
            }
            return "";
        });

        // After-sale slips of the shop's goods (AfterSaleOrderActivity) and one slip's details.
        r.respose("api/memberAfterSale", req -> {
            @SuppressWarnings("unchecked")
            List<Object> list = (List<Object>) ((Map<String, Object>) page(req, slips(store, ownShop(store, req)))).get("list");
            return list;
        });
        r.respose("api/saleDetail", req -> {
            Map<String, Object> m = new LinkedHashMap<>(row(slips(store, ownShop(store, req)), "as_id", req.get("as_id")));
            m.put("image", new ArrayList<>());
            return m;
        });

        // The older merchant screens change one field of the shop each (phone, address...).
        r.model("app2/?url=shop/edit", req -> {
            Shop shop = ownShop(store, req);
            synchronized (shop) {
                for (Map.Entry<String, String> e : req.params.entrySet()) {
                    if (!e.getKey().equals("token") && !e.getKey().equals("url")) {
                        shop.data.put(e.getKey(), e.getValue());
                    }
                }
            }
            return "";
        });

        // Markets to pick for the shop: the markets of the region's city (all cities without a
        // region), grouped by city, with the top goods categories as business accounts.
        r.respose("api/getShiChangfy", req -> {
            req.requireUser();
            String region = req.get("m_region_id", "");
            List<Object> groups = new ArrayList<>();
            for (JsonElement c : store.list("cities")) {
                for (JsonElement ce : c.getAsJsonObject().getAsJsonArray("cities")) {
                    JsonObject city = ce.getAsJsonObject();
                    if (!region.isEmpty() && !region.startsWith(Store.str(city, "code").substring(0, 4))) {
                        continue;
                    }
                    List<Object> markets = new ArrayList<>();
                    for (JsonElement me : store.list("markets")) {
                        JsonObject market = me.getAsJsonObject();
                        if (Store.str(market, "city_code").equals(Store.str(city, "code"))) {
                            Map<String, Object> m = new LinkedHashMap<>();
                            m.put("cateName", Store.str(market, "cate_name"));
                            m.put("cateId", Store.str(market, "cate_id"));
                            m.put("seleted", false);
                            markets.add(m);
                        }
                    }
                    if (markets.isEmpty()) {
                        continue;
                    }
                    List<Object> accounts = new ArrayList<>();
                    for (JsonElement te : store.list("categories")) {
                        Map<String, Object> a = new LinkedHashMap<>();
                        a.put("name", Store.str(te.getAsJsonObject(), "cate_name"));
                        a.put("id", Store.str(te.getAsJsonObject(), "cate_id"));
                        a.put("seleted", false);
                        accounts.add(a);
                    }
                    Map<String, Object> g = new LinkedHashMap<>();
                    g.put("cateName", Store.str(city, "name"));
                    g.put("subcat", markets);
                    g.put("account", accounts);
                    groups.add(g);
                }
            }
            return groups;
        });
        // The shop's market and business accounts (category ids, comma-joined).
        r.respose("api/saveAccount", req -> {
            Shop shop = ownShop(store, req);
            JsonObject market = store.find("markets", "cate_id", req.get("care_id", ""));
            if (market == null) {
                throw new Router.Fail("请选择市场");
            }
            synchronized (shop) {
                shop.data.put("cate_id", Store.str(market, "cate_id"));
                shop.data.put("cate_name", Store.str(market, "cate_name"));
                shop.data.put("account", req.get("selected_carry_list_id_str", ""));
            }
            return "";
        });

        // Picture upload of the app's forms (shop application, logo...): the first file part is kept
        // and its address on this server answered. Other parts upload here too, so it is added once.
        if (!r.has("api/uploadImage")) {
            r.respose("api/uploadImage", req -> {
                req.requireUser();
                if (req.files.isEmpty()) {
                    throw new Router.Fail("请选择图片");
                }
                String url = store.url(store.keep(req.files.values().iterator().next()));
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("url", url);
                m.put("data", url);
                return m;
            });
        }

        // Categories of the consumers' after-sale deposit with their amounts (catalogue).
        r.respose("api/bailCate", req -> {
            req.requireUser();
            return store.list("bail_categories");
        });

        registerCategories(r, store);
        registerTemplates(r, store);
        registerFreight(r, store);
        registerDecoration(r, store);
        registerOlderScreens(r, store);

        // Merchant data entry (AddBasicInfoSettingsActivity): the base data of the merchant whose
        // account is the phone given; answered with the entry's id (regis_id of a quick publish).
        // A merchant that holds a shop has its shop's data set from the entry.
        r.respose("api/shop/baseRegister", req -> {
            req.requireUser();
            Store.User merchant = store.user(req.get("phone", ""));
            if (merchant == null) {
                throw new Router.Fail("账号不存在");
            }
            if (req.get("store_name", "").trim().isEmpty()) {
                throw new Router.Fail("请输入店铺名称");
            }
            if (req.get("store_logo", "").isEmpty()) {
                throw new Router.Fail("请选择门头照片");
            }
            if (req.get("address", "").isEmpty()) {
                throw new Router.Fail("请选择店铺地址");
            }
            JsonObject market = store.find("markets", "cate_id", req.get("cate_id", ""));
            if (market == null) {
                throw new Router.Fail("请选择市场");
            }
            if (req.get("images", "").isEmpty()) {
                throw new Router.Fail("至少需要一张展示图！");
            }
            Shop shop = shop(store, merchant, true);
            synchronized (shop) {
                shop.entry.clear();
                for (String f : new String[]{"store_name", "store_logo", "tel", "lng", "lat", "description", "province",
                        "city", "district", "address", "images", "region_id", "account"}) {
                    shop.entry.put(f, req.get(f, ""));
                }
                shop.entry.put("cate_id", Store.str(market, "cate_id"));
                shop.entry.put("cate_name", Store.str(market, "cate_name"));
                shop.entry.put("regis_id", merchant.userId);
                if (!shop.data.isEmpty()) {
                    for (String f : new String[]{"store_name", "store_logo", "tel", "lng", "lat", "description",
                            "region_id", "cate_id", "cate_name", "account"}) {
                        shop.data.put(f, shop.entry.get(f));
                    }
                    // The shop's address in full, as its settings keep it.
                    shop.data.put("address", req.get("province", "") + req.get("city", "") + req.get("district", "") + req.get("address"));
                }
                return shop.entry.get("regis_id");
            }
        });
    }

    /**
     * The older merchant screens over BaseAsyncTask: the ad form (an ad of the shop, as the
     * decoration screen adds one), freight templates, the shop category (its market) with its
     * explanation, the merchant certification; and the buyers' packing and after-sale tab of a
     * goods page, from the templates the goods' shop set on it.
     */
    private static void registerOlderScreens(Router r, Store store) {
        r.model("home.php/api/store/ad_add", req -> addDecoration(store, req, true));
        r.model("app2/?url=shop/my_template", req -> freightList(store, req));
        r.model("app2/?url=shop/my_template_list", req -> freightList(store, req));

        // StoreObj: the markets a shop may be listed in (the shop's cate_id, set over shop/edit).
        r.model("app2/?url=shop/cat", req -> {
            req.requireUser();
            List<Object> list = new ArrayList<>();
            for (JsonElement e : store.list("markets")) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("cate_id", Store.str(e.getAsJsonObject(), "cate_id"));
                m.put("cate_name", Store.str(e.getAsJsonObject(), "cate_name"));
                list.add(m);
            }
            return list;
        });
        r.model("app2/?url=basic/introduce", req -> {
            JsonObject introduce = store.find("introduces", "type", req.get("type", ""));
            if (introduce == null) {
                throw new Router.Fail("说明不存在");
            }
            return introduce;
        });

        // The legal person's name, ID number and credit code, the licence and ID card pictures are
        // required; the certification then waits for the platform's review (auth_status 1).
        r.model("app2/?url=user/storeCertify", req -> {
            Store.User user = req.requireUser();
            for (String[] f : new String[][]{{"name", "法人姓名不能为空"}, {"cardID", "法人身份证号码不能为空"},
                    {"credit_code", "统一社会信用代码不能为空"}, {"license", "营业执照不能为空"},
                    {"card_front", "身份证正面不能为空"}, {"card_back", "身份证反面不能为空"}}) {
                if (req.get(f[0], "").trim().isEmpty()) {
                    throw new Router.Fail(f[1]);
                }
            }
            Shop shop = shop(store, user, true);
            synchronized (shop) {
                String state = shop.certification.get("auth_status");
                if ("1".equals(state) || "2".equals(state)) {
                    throw new Router.Fail("认证已提交，请勿重复提交");
                }
                for (String f : new String[]{"license", "name", "cardID", "org_code", "credit_code", "card_front",
                        "card_back", "proxy"}) {
                    shop.certification.put(f, req.get(f, ""));
                }
                shop.certification.put("auth_status", "1");
                shop.certification.put("auth_id", user.userId);
            }
            return "";
        });

        // PackageServiceBean: the packing list and after-sale rule the goods carries, and its prices.
        r.model("home.php/api/goods/pack_after", req -> {
            JsonObject g = store.goods(req.get("goods_id"));
            if (g == null) {
                throw new Router.Fail("商品不存在");
            }
            Shop shop = byStoreId(store, Store.str(g, "store_id"));
            Map<String, String> pack = new LinkedHashMap<>();
            Map<String, String> rule = new LinkedHashMap<>();
            if (shop != null) {
                synchronized (shop) {
                    for (Map<String, String> p : shop.packs) {
                        pack = p.get("pack_id").equals(Store.str(g, "template_pack_id")) ? p : pack;
                    }
                    for (Map<String, String> a : shop.afterRules) {
                        rule = a.get("after_id").equals(Store.str(g, "template_after_id")) ? a : rule;
                    }
                }
            }
            Map<String, Object> after = new LinkedHashMap<>();
            after.put("content", rule.getOrDefault("content", ""));
            after.put("tel", rule.getOrDefault("tel", ""));
            after.put("afterDate", rule.containsKey("after_date") ? rule.get("after_date") + "个月" : "");
            after.put("web", rule.getOrDefault("web", ""));
            java.math.BigDecimal low = null;
            java.math.BigDecimal high = null;
            for (JsonElement e : g.getAsJsonArray("specs")) {
                java.math.BigDecimal p = new java.math.BigDecimal(ShopServiceRoutes.salePrice(g, e.getAsJsonObject()));
                low = low == null || p.compareTo(low) < 0 ? p : low;
                high = high == null || p.compareTo(high) > 0 ? p : high;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("after", after);
            m.put("pack", pack.getOrDefault("content", ""));
            m.put("price", low == null ? "" : low.compareTo(high) == 0 ? "¥" + low.toPlainString()
                    : "¥" + low.toPlainString() + " - ¥" + high.toPlainString());
            return m;
        });
    }

    /** The user's older merchant certification (the member details' auth_store), or null. */
    public static Map<String, String> certification(Store store, Store.User user) {
        Shop shop = shop(store, user, false);
        if (shop == null) {
            return null;
        }
        synchronized (shop) {
            return shop.certification.isEmpty() ? null : new LinkedHashMap<>(shop.certification);
        }
    }

    /** The most banners, and the most ads, a shop shows. */
    private static final int DECORATION_MAX = 6;

    /**
     * Decoration (ShopDecorateActivity): banners and ads, each a picture linked to a goods item of
     * the catalogue; at most six of each. The storefront (storeIndex) shows them.
     */
    private static void registerDecoration(Router r, Store store) {
        r.respose("api/shop/getShopSet", req -> {
            Shop shop = ownShop(store, req);
            synchronized (shop) {
                List<Object> banners = bannerRows(store, shop);
                List<Object> ads = new ArrayList<>();
                for (Map<String, String> a : shop.ads) {
                    Map<String, Object> m = decorationGoods(store, a);
                    m.put("ads_id", a.get("id"));
                    m.put("store_id", shop.data.get("store_id"));
                    m.put("create_time", a.get("create_time"));
                    ads.add(m);
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("banner", banners);
                m.put("ads", ads);
                return m;
            }
        });
        r.respose("api/shop/getShopBanner", req -> {
            Shop shop = ownShop(store, req);
            synchronized (shop) {
                return bannerRows(store, shop);
            }
        });
        r.respose("api/addBanner", req -> addDecoration(store, req, false));
        r.respose("api/addShopAd", req -> addDecoration(store, req, true));
        r.respose("api/editBanner", req -> editDecoration(store, req, false, req.get("banner_id")));
        r.respose("api/editShopAd", req -> editDecoration(store, req, true, req.get("ads_id")));
        r.respose("api/delBanner", req -> {
            Shop shop = ownShop(store, req);
            synchronized (shop) {
                shop.banners.remove(row(shop.banners, "id", req.get("banner_id")));
            }
            return "";
        });
        r.respose("api/delShopAd", req -> {
            Shop shop = ownShop(store, req);
            synchronized (shop) {
                shop.ads.remove(row(shop.ads, "id", req.get("ads_id")));
            }
            return "";
        });
    }

    /** The shop's banners as the decoration screen lists them. */
    private static List<Object> bannerRows(Store store, Shop shop) {
        List<Object> banners = new ArrayList<>();
        for (Map<String, String> b : shop.banners) {
            Map<String, Object> m = decorationGoods(store, b);
            m.put("isNew", false);
            m.put("banner_id", b.get("id"));
            banners.add(m);
        }
        return banners;
    }

    private static Object addDecoration(Store store, Req req, boolean ad) {
        Shop shop = ownShop(store, req);
        synchronized (shop) {
            List<Map<String, String>> list = ad ? shop.ads : shop.banners;
            if (list.size() >= DECORATION_MAX) {
                throw new Router.Fail("最多可以添加6条数据");
            }
            Map<String, String> d = new LinkedHashMap<>();
            d.put("id", String.valueOf(shop.nextId++));
            d.put("create_time", String.valueOf(System.currentTimeMillis() / 1000));
            decoration(store, d, req);
            list.add(d);
        }
        return "";
    }

    private static Object editDecoration(Store store, Req req, boolean ad, String id) {
        Shop shop = ownShop(store, req);
        synchronized (shop) {
            decoration(store, row(ad ? shop.ads : shop.banners, "id", id), req);
        }
        return "";
    }

    /** The picture and the linked goods item from the request; both are required. */
    private static void decoration(Store store, Map<String, String> d, Req req) {
        String image = req.get("image", "");
        if (image.isEmpty()) {
            throw new Router.Fail("请上传图片");
        }
        if (store.goods(req.get("goods_id", "")) == null) {
            throw new Router.Fail("请选择商品");
        }
        d.put("goods_id", req.get("goods_id"));
        d.put("image", image);
        d.put("name", req.get("name", d.getOrDefault("name", "")));
    }

    /** A banner's or ad's picture with its goods item's name, picture, price and discount. */
    private static Map<String, Object> decorationGoods(Store store, Map<String, String> d) {
        JsonObject g = store.goods(d.get("goods_id"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("goods_id", d.get("goods_id"));
        m.put("goods_name", Store.str(g, "goods_name"));
        m.put("default_image", store.url(Store.str(g, "image")));
        m.put("price", ShopServiceRoutes.salePrice(g));
        m.put("discount", "");
        m.put("image", store.url(d.get("image")));
        return m;
    }

    /** The storefront's banners of a shop (image, goods_id); none for a shop without decoration. */
    public static List<Object> banners(Store store, String storeId) {
        return storefront(store, storeId, false);
    }

    /** The storefront's ads of a shop (the ad's picture as default_image, goods_id). */
    public static List<Object> ads(Store store, String storeId) {
        return storefront(store, storeId, true);
    }

    private static List<Object> storefront(Store store, String storeId, boolean ad) {
        List<Object> out = new ArrayList<>();
        Shop shop = byStoreId(store, storeId);
        if (shop == null) {
            return out;
        }
        synchronized (shop) {
            for (Map<String, String> d : ad ? shop.ads : shop.banners) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put(ad ? "default_image" : "image", store.url(d.get("image")));
                m.put("goods_id", d.get("goods_id"));
                out.add(m);
            }
        }
        return out;
    }

    /** A shop opened in the app, by its store id; null for any other id. */
    static synchronized Shop byStoreId(Store store, String storeId) {
        for (Shop shop : SHOPS.getOrDefault(store, new LinkedHashMap<>()).values()) {
            if (storeId != null && storeId.equals(shop.data.get("store_id"))) {
                return shop;
            }
        }
        return null;
    }

    /**
     * A shop opened in the app as the catalogue lists shops (store_id, store_name, store_type, tel,
     * logo), so the buyers' shop screens find it; null for an unknown id.
     */
    public static JsonObject listed(Store store, String storeId) {
        Shop shop = byStoreId(store, storeId);
        if (shop == null) {
            return null;
        }
        JsonObject o = new JsonObject();
        synchronized (shop) {
            o.addProperty("store_id", storeId);
            o.addProperty("store_name", shop.data.get("store_name"));
            o.addProperty("store_type", shop.data.get("type"));
            o.addProperty("tel", shop.data.get("tel"));
            o.addProperty("logo", shop.data.get("store_logo"));
        }
        return o;
    }

    /**
     * Freight templates: a name and fee rules per area (provinces by code, first items and their
     * fee, each further items and their fee). Added and edited over BaseAsyncTask (app2 gateway),
     * listed and deleted over the shop API.
     */
    private static void registerFreight(Router r, Store store) {
        // The areas to pick from: groups of provinces (catalogue freight_areas, names from cities).
        r.model("app2/?url=basic/template_area", req -> {
            List<Object> areas = new ArrayList<>();
            for (JsonElement e : store.list("freight_areas")) {
                JsonObject a = e.getAsJsonObject();
                List<Object> provinces = new ArrayList<>();
                for (JsonElement code : a.getAsJsonArray("provinces")) {
                    Map<String, Object> p = new LinkedHashMap<>();
                    p.put("pid", code.getAsString());
                    p.put("name", Store.str(store.find("cities", "id", code.getAsString()), "name"));
                    p.put("checked", false);
                    provinces.add(p);
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("area", Store.str(a, "area"));
                m.put("provinces", provinces);
                areas.add(m);
            }
            return areas;
        });
        r.model("app2/?url=shop/add_template", req -> {
            Shop shop = ownShop(store, req);
            synchronized (shop) {
                Map<String, Object> t = new LinkedHashMap<>();
                t.put("tid", String.valueOf(shop.nextId++));
                freight(shop, t, req);
                shop.freight.add(t);
            }
            // The app reads these answers as lists (of areas); they carry none.
            return new ArrayList<>();
        });
        r.model("app2/?url=shop/edit_template", req -> {
            Shop shop = ownShop(store, req);
            synchronized (shop) {
                freight(shop, freightTemplate(shop, req.get("tid")), req);
            }
            return "";
        });
        r.model("app2/?url=shop/template_detail", req -> {
            Shop shop = ownShop(store, req);
            synchronized (shop) {
                return freightTemplate(shop, req.get("tid"));
            }
        });
        r.model("app2/?url=shop/del_template_area", req -> {
            Shop shop = ownShop(store, req);
            synchronized (shop) {
                for (Map<String, Object> t : shop.freight) {
                    @SuppressWarnings("unchecked")
                    List<Map<String, String>> rules = (List<Map<String, String>>) t.get("area");
                    if (rules.removeIf(rule -> rule.get("tdid").equals(req.get("tdid")))) {
                        return new ArrayList<>();
                    }
                }
            }
            throw new Router.Fail("记录不存在");
        });
        r.model("app2/?url=shop/del_template", req -> {
            deleteFreight(store, req, req.get("tid"));
            return new ArrayList<>();
        });
        r.respose("api/shop/getTemplateList", req -> freightList(store, req));
        r.respose("api/shop/toDelTemplate", req -> deleteFreight(store, req, req.get("id")));
    }

    private static Object freightList(Store store, Req req) {
        Shop shop = ownShop(store, req);
        synchronized (shop) {
            return new ArrayList<>(shop.freight);
        }
    }

    private static Object deleteFreight(Store store, Req req, String tid) {
        Shop shop = ownShop(store, req);
        synchronized (shop) {
            shop.freight.remove(freightTemplate(shop, tid));
        }
        return "";
    }

    private static Map<String, Object> freightTemplate(Shop shop, String tid) {
        for (Map<String, Object> t : shop.freight) {
            if (t.get("tid").equals(tid)) {
                return t;
            }
        }
        throw new Router.Fail("记录不存在");
    }

    /** Name (2 to 10 characters) and rules from the request; every rule needs its area and four values. */
    private static void freight(Shop shop, Map<String, Object> t, Req req) {
        String name = req.get("name", "").trim();
        if (name.length() < 2 || name.length() > 10) {
            throw new Router.Fail("模版名称为2-10个字符！");
        }
        List<Map<String, String>> rules = new ArrayList<>();
        for (JsonElement e : new com.google.gson.JsonParser().parse(req.get("area", "[]")).getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            Map<String, String> rule = new LinkedHashMap<>();
            for (String f : new String[]{"area", "area_name", "with_num", "price", "add_num", "add_price"}) {
                rule.put(f, Store.str(o, f));
                if (rule.get(f).isEmpty()) {
                    throw new Router.Fail("定制地区运费值不能为空！");
                }
            }
            String tdid = Store.str(o, "tdid");
            rule.put("tdid", tdid.isEmpty() ? String.valueOf(shop.nextId++) : tdid);
            rules.add(rule);
        }
        if (rules.isEmpty()) {
            throw new Router.Fail("请添加制定地区运费！");
        }
        t.put("name", name);
        t.put("area", rules);
    }

    /**
     * A buyer's after-sale request (api/potAddSale, kept on the order as after_<rec_id>_*) on an
     * order line of a shop opened in the app joins the shop's after-sale slips.
     */
    public static void afterSaleRequested(Store store, Map<String, String> order, JsonObject line) {
        Shop shop = byStoreId(store, order.get("store_id"));
        if (shop == null) {
            return;
        }
        String key = "after_" + Store.str(line, "rec_id") + "_";
        synchronized (shop) {
            Map<String, String> a = new LinkedHashMap<>();
            a.put("as_id", String.valueOf(shop.nextId++));
            a.put("after_sale_sn", order.get(key + "sn"));
            a.put("after_sale_status", order.get(key + "status"));
            a.put("goods_id", Store.str(line, "goods_id"));
            a.put("goods_name", Store.str(line, "goods_name"));
            a.put("goods_image", store.url(Store.str(line, "image")));
            // The warranty of the goods' own after-sale rule (template_after_id), else the shop's first rule.
            Map<String, String> rule = shop.afterRules.isEmpty() ? null : shop.afterRules.get(0);
            for (Map<String, String> r : shop.afterRules) {
                rule = r.get("after_id").equals(Store.str(store.goods(Store.str(line, "goods_id")), "template_after_id")) ? r : rule;
            }
            a.put("after_date", rule == null ? "3" : rule.get("after_date"));
            a.put("disagree_reason", order.get(key + "problem"));
            shop.afterSales.add(0, a);
        }
    }

    /** The shop's slips, each with the state its request has on the order now (after_<rec_id>_status). */
    private static List<Map<String, String>> slips(Store store, Shop shop) {
        List<Map<String, String>> list = new ArrayList<>();
        synchronized (shop) {
            for (Map<String, String> a : shop.afterSales) {
                list.add(new LinkedHashMap<>(a));
            }
        }
        synchronized (store) {
            for (Store.User buyer : store.users()) {
                for (Map<String, String> order : buyer.orders) {
                    for (Map.Entry<String, String> e : order.entrySet()) {
                        for (Map<String, String> a : list) {
                            if (e.getKey().matches("after_\\d+_sn") && e.getValue().equals(a.get("after_sale_sn"))) {
                                a.put("after_sale_status", order.get(e.getKey().replace("_sn", "_status")));
                            }
                        }
                    }
                }
            }
        }
        return list;
    }

    /** The platform records a rule violation against a user's shop (a goods item and the rule's type). */
    public static synchronized void recordViolation(Store store, Store.User user, String goodsId, String type) {
        Shop shop = shop(store, user, false);
        JsonObject goods = store.goods(goodsId);
        Map<String, String> v = new LinkedHashMap<>();
        v.put("type", type);
        v.put("goods_name", Store.str(goods, "goods_name"));
        v.put("default_image", store.url(Store.str(goods, "image")));
        v.put("create_time", String.valueOf(System.currentTimeMillis()));
        shop.violations.add(0, v);
    }

    /**
     * A finished order adds its pieces to each goods' sales; of a shop opened in the app it is also
     * booked as a sale of the month it finished (finished_time): its pieces and what the buyer paid.
     * Called once, when the order finishes.
     */
    public static void bookSale(Store store, Map<String, String> order) {
        Shop shop = byStoreId(store, order.get("store_id"));
        int num = 0;
        for (JsonElement e : new com.google.gson.JsonParser().parse(order.get("goods")).getAsJsonArray()) {
            int pieces = Integer.parseInt(Store.str(e.getAsJsonObject(), "quantity"));
            num += pieces;
            JsonObject g = store.goods(Store.str(e.getAsJsonObject(), "goods_id"));
            if (g != null) {
                synchronized (g) {
                    g.addProperty("sales", (g.has("sales") ? g.get("sales").getAsInt() : 0) + pieces);
                }
            }
        }
        if (shop == null) {
            return;
        }
        String finished = order.get("finished_time");
        Map<String, String> sale = new LinkedHashMap<>();
        sale.put("year", String.valueOf(Integer.parseInt(finished.substring(0, 4))));
        sale.put("month", String.valueOf(Integer.parseInt(finished.substring(5, 7))));
        sale.put("num", String.valueOf(num));
        sale.put("money", order.get("total_pay"));
        sale.put("order_sn", order.get("order_sn"));
        sale.put("time", finished);
        synchronized (shop) {
            shop.sales.add(sale);
        }
    }

    /** What a booked sale brings the shop's wallet: the buyer's pay less the platform's 2% commission. */
    static java.math.BigDecimal income(Map<String, String> sale) {
        java.math.BigDecimal money = new java.math.BigDecimal(sale.get("money"));
        return money.subtract(money.multiply(new java.math.BigDecimal("0.02")).setScale(2, java.math.RoundingMode.HALF_UP));
    }

    /**
     * The user's one wallet, as the shop dashboard and 我的钱包 both show it: the balance (the shop's
     * booked sales less commission, plus the user's own money, i.e. top-ups less withdrawals) and
     * the frozen sum (what the shop's paid, unfinished orders hold). A user without a shop has
     * only the own money and nothing frozen.
     */
    static java.math.BigDecimal[] wallet(Store store, Store.User user) {
        java.math.BigDecimal balance = user.balance;
        String storeId = SellerRoutes.storeId(store, user);
        if (storeId == null) {
            return new java.math.BigDecimal[]{balance.setScale(2), new java.math.BigDecimal("0.00")};
        }
        for (Map<String, String> sale : sales(store, user)) {
            balance = balance.add(income(sale));
        }
        return new java.math.BigDecimal[]{balance.setScale(2), SellerRoutes.frozen(store, storeId).setScale(2)};
    }

    /** The booked sales of the user's shop opened in the app (a copy), oldest first; none without one. */
    static List<Map<String, String>> sales(Store store, Store.User user) {
        Shop shop = of(store, user);
        List<Map<String, String>> list = new ArrayList<>();
        if (shop != null) {
            synchronized (shop) {
                for (Map<String, String> sale : shop.sales) {
                    list.add(new LinkedHashMap<>(sale));
                }
            }
        }
        return list;
    }

    /**
     * Open disputes on the shop's orders: after-sale cases the buyer took to the platform
     * (dispute_<rec_id>_*, kept on the order by api/addDispute; the platform that settles them is
     * not rebuilt).
     */
    static int openDisputes(Store store, String storeId) {
        int n = 0;
        synchronized (store) {
            for (Store.User buyer : store.users()) {
                for (Map<String, String> order : buyer.orders) {
                    for (String key : order.keySet()) {
                        if (storeId.equals(order.get("store_id")) && key.matches("dispute_\\d+_time")) {
                            n++;
                        }
                    }
                }
            }
        }
        return n;
    }

    /** The buyers' reviews of the shop's orders that the seller neither replied to nor deleted. */
    private static int unansweredReviews(Store store, String storeId) {
        int n = 0;
        synchronized (store) {
            for (Store.User buyer : store.users()) {
                for (Map<String, String> order : buyer.orders) {
                    for (String review : storeId.equals(order.get("store_id")) ? reviews(order) : new ArrayList<String>()) {
                        n += order.containsKey(review + "replies") || "1".equals(order.get(review + "seller_deleted")) ? 0 : 1;
                    }
                }
            }
        }
        return n;
    }

    /** The key prefixes (review_<rec_id>_) of the buyer's reviews kept on an order (see api/addEvalute). */
    private static List<String> reviews(Map<String, String> order) {
        List<String> out = new ArrayList<>();
        for (String key : order.keySet()) {
            if (key.matches("review_\\d+_content")) {
                out.add(key.substring(0, key.length() - "content".length()));
            }
        }
        return out;
    }

    /** The seller's promotions running now that end within three days. */
    private static int endingPromotions(Store.User seller) {
        long now = System.currentTimeMillis() / 1000;
        int n = 0;
        for (List<Map<String, String>> kind : java.util.Arrays.asList(ShopServiceRoutes.discounts(seller),
                ShopServiceRoutes.reductions(seller), ShopServiceRoutes.gives(seller), ShopServiceRoutes.packets(seller),
                ShopServiceRoutes.presents(seller))) {
            synchronized (ShopServiceRoutes.class) {
                for (Map<String, String> p : kind) {
                    long end = Long.parseLong(p.get("end_time"));
                    if (!"1".equals(p.get("is_closed")) && Long.parseLong(p.get("start_time")) <= now && now <= end
                            && end - now <= 3 * 24 * 3600) {
                        n++;
                    }
                }
            }
        }
        return n;
    }

    /** Each review score of the details: its field, its rate against other shops, its field on a review. */
    private static final String[][] SCORES = {{"attitude_towards", "attitude_rate", "service_score"},
            {"product_description", "product_rate", "describe_score"}, {"logistics_speed", "speed_rate", "delivery_score"},
            {"holistic", "holistic_rate", "score"}};

    /**
     * A shop's details: its data (with its deposit), the pieces it sold this month and in all (its
     * booked sales), and the average scores of the buyers' reviews of its orders, each with its
     * rate against the average of the reviews of other shops' orders ("-" below them).
     */
    private static Map<String, Object> details(Store store, Shop shop) {
        java.util.Calendar now = java.util.Calendar.getInstance();
        String year = String.valueOf(now.get(java.util.Calendar.YEAR));
        String month = String.valueOf(now.get(java.util.Calendar.MONTH) + 1);
        int monthSale = 0;
        int allSale = 0;
        Map<String, Object> m;
        synchronized (shop) {
            m = new LinkedHashMap<>(shop.data);
            for (Map<String, String> sale : shop.sales) {
                allSale += Integer.parseInt(sale.get("num"));
                monthSale += year.equals(sale.get("year")) && month.equals(sale.get("month")) ? Integer.parseInt(sale.get("num")) : 0;
            }
        }
        m.put("moth_sale", String.valueOf(monthSale));
        m.put("all_sale", String.valueOf(allSale));
        // Its followers: the users who saved the shop.
        m.put("collect_num", String.valueOf(BrowseRoutes.followers(store, String.valueOf(m.get("store_id")))));
        m.putAll(scores(store, String.valueOf(m.get("store_id"))));
        m.putAll(BrowseRoutes.counts(store, String.valueOf(m.get("store_id"))));
        return m;
    }

    /**
     * A shop's review count (evaluate_num) and the average scores of the buyers' reviews of its
     * orders, each with its rate against the average of the reviews of other shops' orders.
     */
    static Map<String, String> scores(Store store, String storeId) {
        Map<String, String> m = new LinkedHashMap<>();
        // Sums of each score over the reviews of this shop's orders (0) and of the other shops' (1).
        double[][] sums = new double[2][SCORES.length];
        int[] counts = new int[2];
        synchronized (store) {
            for (Store.User buyer : store.users()) {
                for (Map<String, String> order : buyer.orders) {
                    int side = storeId.equals(order.get("store_id")) ? 0 : 1;
                    for (String review : reviews(order)) {
                        counts[side]++;
                        for (int i = 0; i < SCORES.length; i++) {
                            String score = order.getOrDefault(review + SCORES[i][2], "");
                            sums[side][i] += score.matches("\\d+(\\.\\d+)?") ? Double.parseDouble(score) : 0;
                        }
                    }
                }
            }
        }
        m.put("evaluate_num", String.valueOf(counts[0]));
        for (int i = 0; i < SCORES.length; i++) {
            double mine = counts[0] == 0 ? 0 : sums[0][i] / counts[0];
            double others = counts[1] == 0 ? 0 : sums[1][i] / counts[1];
            m.put(SCORES[i][0], String.format("%.1f", mine));
            m.put(SCORES[i][1], String.format("%.1f%%", counts[0] == 0 || others == 0 ? 0 : (mine - others) / others * 100));
        }
        return m;
    }

    private static void registerTemplates(Router r, Store store) {
        r.respose("api/packIndex", req -> page(req, ownShop(store, req).packs));
        r.respose("api/packAdd", req -> {
            Shop shop = ownShop(store, req);
            synchronized (shop) {
                shop.packs.add(0, fill(new LinkedHashMap<>(), "pack_id", String.valueOf(shop.nextId++), req, "name", "content"));
            }
            return "";
        });
        r.respose("api/packEdit", req -> {
            Shop shop = ownShop(store, req);
            synchronized (shop) {
                fill(row(shop.packs, "pack_id", req.get("pack_id")), "pack_id", req.get("pack_id"), req, "name", "content");
            }
            return "";
        });
        r.respose("api/packDel", req -> {
            Shop shop = ownShop(store, req);
            synchronized (shop) {
                shop.packs.remove(row(shop.packs, "pack_id", req.get("pack_id")));
            }
            return "";
        });

        // After-sale rules: "time" comes as the picked text ("3个月") and is kept as months.
        // Stock after-sale rules to start from (catalogue after_sale_templates), a page at a time.
        r.respose("api/templateAfterIndex", req -> {
            req.requireUser();
            List<Map<String, String>> rows = new ArrayList<>();
            for (JsonElement e : store.list("after_sale_templates")) {
                Map<String, String> m = new LinkedHashMap<>();
                m.put("name", Store.str(e.getAsJsonObject(), "name"));
                m.put("content", Store.str(e.getAsJsonObject(), "content"));
                rows.add(m);
            }
            @SuppressWarnings("unchecked")
            List<Object> list = (List<Object>) ((Map<String, Object>) page(req, rows)).get("list");
            return list;
        });
        r.respose("api/afterIndex", req -> {
            Shop shop = ownShop(store, req);
            @SuppressWarnings("unchecked")
            Map<String, Object> m = (Map<String, Object>) page(req, shop.afterRules);
            Map<String, String> fallback = new LinkedHashMap<>();
            fallback.put("content", shop.afterRules.isEmpty() ? "" : shop.afterRules.get(shop.afterRules.size() - 1).get("content"));
            m.put("default", fallback);
            return m;
        });
        r.respose("api/afterAdd", req -> {
            Shop shop = ownShop(store, req);
            synchronized (shop) {
                shop.afterRules.add(0, afterRule(new LinkedHashMap<>(), String.valueOf(shop.nextId++), req));
            }
            return "";
        });
        r.respose("api/afterEdit", req -> {
            Shop shop = ownShop(store, req);
            synchronized (shop) {
                afterRule(row(shop.afterRules, "after_id", req.get("after_id")), req.get("after_id"), req);
            }
            return "";
        });
        r.respose("api/afterDel", req -> {
            Shop shop = ownShop(store, req);
            synchronized (shop) {
                shop.afterRules.remove(row(shop.afterRules, "after_id", req.get("after_id")));
            }
            return "";
        });
    }

    private static Map<String, String> afterRule(Map<String, String> row, String id, Req req) {
        fill(row, "after_id", id, req, "name", "content", "web");
        row.put("tel", req.get("phone", ""));
        row.put("after_date", req.get("time", "3").trim());
        return row;
    }

    static List<Object> categoryTree(Shop shop) {
        synchronized (shop) {
            List<Object> tops = new ArrayList<>();
            for (Map<String, String> top : sorted(shop.categories, "0")) {
                Map<String, Object> m = new LinkedHashMap<>(top);
                m.put("subcat", sorted(shop.categories, top.get("id")));
                tops.add(m);
            }
            return tops;
        }
    }

    /** In-shop categories: two levels (pid "0" for a top category), ordered by sort. */
    private static void registerCategories(Router r, Store store) {
        r.respose("api/cateStoreIndex", req -> categoryTree(ownShop(store, req)));
        // The same tree for the promotion goods picker (BaseAsyncTask 1043); none without a shop here.
        r.model("home.php/api/categoryStore/cate_store_index", req -> {
            Shop shop = of(store, req.requireUser());
            return shop == null ? new ArrayList<Object>() : categoryTree(shop);
        });
        r.respose("api/cateStoreAdd", req -> {
            Shop shop = ownShop(store, req);
            String name = req.get("content", "").trim();
            String pid = req.get("id", "0");
            synchronized (shop) {
                if (name.isEmpty()) {
                    throw new Router.Fail("请输入分类名称");
                }
                if (!"0".equals(pid) && row(shop.categories, "id", pid) == null) {
                    throw new Router.Fail("上级分类不存在");
                }
                for (Map<String, String> c : shop.categories) {
                    if (c.get("pid").equals(pid) && c.get("name").equals(name)) {
                        throw new Router.Fail("分类名称已存在");
                    }
                }
                String id = String.valueOf(shop.nextId++);
                Map<String, String> c = new LinkedHashMap<>();
                c.put("id", id);
                c.put("name", name);
                c.put("pid", pid);
                c.put("sort", id);
                c.put("is_recommend", "1");
                c.put("is_present", "0");
                shop.categories.add(c);
            }
            return "";
        });
        r.respose("api/cateStoreEdit", req -> {
            Shop shop = ownShop(store, req);
            synchronized (shop) {
                String name = req.get("content", "").trim();
                if (name.isEmpty()) {
                    throw new Router.Fail("请输入分类名称");
                }
                row(shop.categories, "id", req.get("id")).put("name", name);
            }
            return "";
        });
        r.respose("api/cateStoreDel", req -> {
            Shop shop = ownShop(store, req);
            synchronized (shop) {
                String id = req.get("id", "");
                shop.categories.remove(row(shop.categories, "id", id));
                shop.categories.removeIf(c -> c.get("pid").equals(id));
            }
            return "";
        });
        // Swaps the places of two categories.
        r.respose("api/cateStoreSort", req -> {
            Shop shop = ownShop(store, req);
            synchronized (shop) {
                Map<String, String> a = row(shop.categories, "id", req.get("id1"));
                Map<String, String> b = row(shop.categories, "id", req.get("id2"));
                String sort = a.get("sort");
                a.put("sort", b.get("sort"));
                b.put("sort", sort);
            }
            return "";
        });
    }

    /**
     * The seller marks an in-shop category as recommended (is_recommend "0", as the category screen
     * shows it checked) or not ("1"). Shares its path with the buyers' recommended categories of a
     * shop, which send the shop as cata_id instead.
     */
    public static Object recommend(Store store, Req req) {
        Shop shop = ownShop(store, req);
        String value = req.get("is_recommend");
        if (!"0".equals(value) && !"1".equals(value)) {
            throw new Router.Fail("参数错误");
        }
        synchronized (shop) {
            row(shop.categories, "id", req.get("id")).put("is_recommend", value);
        }
        return "";
    }

    private static List<Map<String, String>> sorted(List<Map<String, String>> categories, String pid) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> c : categories) {
            if (c.get("pid").equals(pid)) {
                out.add(c);
            }
        }
        out.sort((x, y) -> Integer.compare(Integer.parseInt(x.get("sort")), Integer.parseInt(y.get("sort"))));
        return out;
    }

    /** One page of rows as {list: [...]}; page and page_size as the app sends them. */
    private static Object page(Req req, List<Map<String, String>> rows) {
        int page = Math.max(1, req.getInt("page", 1));
        int size = Math.max(1, req.getInt("page_size", 10));
        List<Object> list = new ArrayList<>();
        synchronized (rows) {
            for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
                list.add(new LinkedHashMap<>(rows.get(i)));
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("list", list);
        return m;
    }

    /** The row with this id; an unknown id is refused. */
    private static Map<String, String> row(List<Map<String, String>> rows, String idField, String id) {
        for (Map<String, String> row : rows) {
            if (row.get(idField).equals(id)) {
                return row;
            }
        }
        throw new Router.Fail("记录不存在");
    }

    /** Puts the id and the request's fields into the row; the name is required. */
    private static Map<String, String> fill(Map<String, String> row, String idField, String id, Req req, String... fields) {
        if (req.get("name", "").trim().isEmpty()) {
            throw new Router.Fail("请输入模板名称");
        }
        row.put(idField, id);
        for (String f : fields) {
            row.put(f, req.get(f, ""));
        }
        return row;
    }

    private static Object apply(Store store, Req req, String type, String authId) {
        Store.User user = req.requireUser();
        boolean person = "1".equals(type);
        String name = req.get(person ? "operator_name" : "per_name", "");
        String phone = req.get(person ? "operator_phone" : "per_phone", "");
        if (name.isEmpty()) {
            throw new Router.Fail("请输入运营者姓名");
        }
        if (phone.isEmpty()) {
            throw new Router.Fail("请输入运营者电话");
        }
        if (!person && req.get("company_name", "").isEmpty()) {
            throw new Router.Fail("请输入公司名称");
        }
        Shop shop = shop(store, user, true);
        synchronized (shop) {
            String state = shop.application.get("auth_status");
            if (authId == null && ("1".equals(state) || "2".equals(state))) {
                throw new Router.Fail("入驻申请已提交，请勿重复提交");
            }
            if (authId != null && !authId.equals(shop.application.get("auth_id"))) {
                throw new Router.Fail("没有找到入驻申请");
            }
            shop.application.clear();
            shop.application.put("auth_id", user.userId);
            shop.application.put("type", type);
            shop.application.put("auth_status", "1");
            shop.application.put("use_person", name);
            shop.application.put("phone", phone);
            shop.application.put("email", req.get(person ? "operator_email" : "email", ""));
            shop.application.put("refuse_reason", "");
            shop.application.put("company_name", req.get("company_name", ""));
            shop.application.put("image", req.get(person ? "promise_img" : "license", ""));
            user.isStore = "1";
        }
        return "";
    }

    /** The platform's review: the user's pending application becomes a shop. */
    public static synchronized Shop approve(Store store, Store.User user) {
        Shop shop = shop(store, user, true);
        if (!"1".equals(shop.application.get("auth_status"))) {
            throw new IllegalStateException("no application waiting for review");
        }
        shop.application.put("auth_status", "2");
        boolean person = "1".equals(shop.application.get("type"));
        shop.data.put("store_id", String.valueOf(nextStoreId++));
        shop.data.put("store_name", person ? shop.application.get("use_person") + "的店铺" : shop.application.get("company_name"));
        shop.data.put("type", shop.application.get("type"));
        shop.data.put("tel", shop.application.get("phone"));
        shop.data.put("store_logo", "");
        shop.data.put("address", "");
        shop.data.put("description", "");
        shop.data.put("if_show", "1");
        shop.data.put("add_time", String.valueOf(System.currentTimeMillis() / 1000));
        shop.data.put("license", shop.application.get("image"));
        // The consumers' after-sale deposit paid in: none (the deposit screen takes no payment).
        shop.data.put("bail", "0");
        shop.data.put("holistic", "0");
        shop.data.put("evaluate_num", "0");
        shop.data.put("collect_num", "0");
        user.isStore = "2";
        // The shop joins the catalogue and takes the seller's promotions and service work.
        ShopServiceRoutes.openShop(user, SellerRoutes.storeId(store, user));
        return shop;
    }

    /** The user's shop record, or null. */
    public static Shop of(Store store, Store.User user) {
        return shop(store, user, false);
    }

    /** The user's shop record; created when asked to. */
    static synchronized Shop shop(Store store, Store.User user, boolean create) {
        Map<String, Shop> shops = SHOPS.computeIfAbsent(store, s -> new LinkedHashMap<>());
        Shop shop = shops.get(user.userId);
        if (shop == null && create) {
            shop = new Shop();
            shops.put(user.userId, shop);
        }
        return shop;
    }

    /** The shop of the request's user; a user without an approved shop is refused. */
    static Shop ownShop(Store store, Req req) {
        Shop shop = shop(store, req.requireUser(), false);
        if (shop == null || shop.data.isEmpty()) {
            throw new Router.Fail("您还不是商家");
        }
        return shop;
    }
}
