// Stand-in server: routes of the vehicle tools — parts query, vehicle data, VIN and violation lookups, car service, repair shops.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Parts query: the part classes, the brand / car type / year / version tree and the part
 * parameters of one version (catalogue: part_classes, part_params, car_brands); error reports on
 * them are kept in store.sent("part_errors"). VIN: the outside VIN services decode a VIN against
 * car_brands. Vehicle data: documents (car_data) with their files (small PDFs), comments, replies,
 * likes, complaints (store.sent("data_complaints")) and uploads (store.sent("car_data")). Car service: the violation service's city list. Repair shops: the car filter,
 * certifications (store.sent("repair_certifications")), the customer search, the shop list, the user's car records (store.sent("car_records")) and the region list. Traffic violations: the outside violation service
 * answers from the catalogue's violations, and each user has 5 queries a day.
 */
final class VehicleRoutes implements Routes.Part {
    @Override
    public void register(Router r, Store store) {
        registerViolations(r, store);
        registerVin(r, store);
        registerData(r, store);
        registerFiles(r, store);
        registerCatalog(r, store);
        registerCities(r, store);
        registerRepair(r, store);

        // Part classes with their child classes (s_id).
        r.model("app2/?url=parts/opt", req -> store.list("part_classes"));

        // Car types sorted by brand initial.
        r.model("apps/index.php?app=parts&act=index", req -> {
            List<Object> list = new ArrayList<>();
            for (JsonObject brand : brands(store)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("initial", Store.str(brand, "initial"));
                m.put("name", Store.str(brand, "brand_name"));
                list.add(m);
            }
            list.sort((a, b) -> ((String) ((Map<?, ?>) a).get("initial")).compareTo((String) ((Map<?, ?>) b).get("initial")));
            return list;
        });

        // Brands with their car types.
        r.model("apps/index.php?app=carbrand&act=treelist", req -> {
            List<Object> list = new ArrayList<>();
            for (JsonObject brand : brands(store)) {
                Map<String, Object> m = new LinkedHashMap<>();
                for (String f : new String[]{"brand_id", "brand_name", "initial", "if_hot"}) {
                    m.put(f, Store.str(brand, f));
                }
                m.put("parent_id", "0");
                m.put("if_show", "1");
                m.put("brand_logo", store.url(Store.str(brand, "brand_logo")));
                List<Object> sizes = new ArrayList<>();
                for (JsonElement s : brand.getAsJsonArray("carsize")) {
                    Map<String, Object> sm = new LinkedHashMap<>();
                    sm.put("basic_id", Store.str(s.getAsJsonObject(), "basic_id"));
                    sm.put("name", Store.str(s.getAsJsonObject(), "name"));
                    sizes.add(sm);
                }
                m.put("carsize", sizes);
                list.add(m);
            }
            return list;
        });

        // Years and versions of one car type (basic_id).
        r.model("apps/index.php?app=carsize&act=treelist", req -> {
            JsonObject carSize = carSize(store, req.get("basic_id", ""));
            if (carSize == null) {
                throw new Router.Fail("车型不存在");
            }
            List<Object> years = new ArrayList<>();
            for (JsonElement y : carSize.getAsJsonArray("years")) {
                List<Object> versions = new ArrayList<>();
                for (JsonElement v : y.getAsJsonObject().getAsJsonArray("versions")) {
                    Map<String, Object> vm = new LinkedHashMap<>();
                    vm.put("size_id", Store.str(v.getAsJsonObject(), "size_id"));
                    vm.put("version", Store.str(v.getAsJsonObject(), "version"));
                    versions.add(vm);
                }
                Map<String, Object> ym = new LinkedHashMap<>();
                ym.put("year", Store.str(y.getAsJsonObject(), "year"));
                ym.put("versions", versions);
                years.add(ym);
            }
            return years;
        });

        // The parameters of one part class (params_id = s_id) for one version (size_id).
        r.model("apps/index.php?app=carparams&act=info", req -> {
            Version v = version(store, req.get("size_id", ""));
            JsonElement names = store.object("part_params").get(req.get("params_id", ""));
            if (v == null || names == null) {
                throw new Router.Fail("暂无该配件数据");
            }
            Map<String, Object> basic = new LinkedHashMap<>();
            basic.put("brand_name", Store.str(v.brand, "brand_name"));
            basic.put("size_name", Store.str(v.carSize, "name"));
            basic.put("year", v.year);
            basic.put("volume", Store.str(v.version, "volume"));
            basic.put("logo", store.url(Store.str(v.brand, "brand_logo")));
            List<Object> params = new ArrayList<>();
            JsonObject values = v.version.getAsJsonObject("params");
            for (JsonElement n : names.getAsJsonArray()) {
                String id = Store.str(n.getAsJsonObject(), "id");
                Map<String, Object> pm = new LinkedHashMap<>();
                pm.put("id", id);
                pm.put("pname", Store.str(n.getAsJsonObject(), "pname"));
                pm.put("pval", Store.str(values, id));
                params.add(pm);
            }
            int reports = 0;
            for (Map<String, String> report : store.sent("part_errors")) {
                if (report.get("size_id").equals(req.get("size_id"))) {
                    reports++;
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("basic", basic);
            m.put("params", params);
            m.put("beizhu", reports == 0 ? "" : reports + "条纠错待核对");
            m.put("images", new ArrayList<>());
            return m;
        });

        // Error report: params[<id>] = corrected value, for one version.
        r.model("apps/index.php?app=carparams&act=error", req -> {
            Version v = version(store, req.get("size_id", ""));
            if (v == null) {
                throw new Router.Fail("车型不存在");
            }
            Map<String, String> report = new LinkedHashMap<>();
            report.put("size_id", req.get("size_id"));
            for (Map.Entry<String, String> e : req.params.entrySet()) {
                if (e.getKey().startsWith("params[") && e.getKey().endsWith("]")) {
                    report.put(e.getKey().substring(7, e.getKey().length() - 1), e.getValue());
                }
            }
            if (report.size() == 1) {
                throw new Router.Fail("您没有修改信息");
            }
            store.sent("part_errors").add(report);
            return new LinkedHashMap<>();
        });
    }

    /** Violation queries a user may make a day. */
    static final int DAILY_VIOLATION_QUERIES = 5;

    /** Violation queries counted per user and day ("userId/yyyy-MM-dd"). */
    private final Map<String, Integer> violationQueries = new HashMap<>();

    private synchronized int violationQueriesToday(Store.User user) {
        return violationQueries.getOrDefault(user.userId + "/" + LocalDate.now(), 0);
    }

    private synchronized void countViolationQuery(Store.User user) {
        int used = violationQueriesToday(user);
        if (used >= DAILY_VIOLATION_QUERIES) {
            throw new Router.Fail("抱歉，今天查询次数已用完");
        }
        violationQueries.put(user.userId + "/" + LocalDate.now(), used + 1);
    }

    private void registerViolations(Router r, Store store) {
        // Queries left today for the user (engineno names the counter; the app sends "cart_pdf").
        r.respose("api/getKeChaNum", req -> {
            Store.User user = req.requireUser();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("count", String.valueOf(DAILY_VIOLATION_QUERIES));
            m.put("now_count", DAILY_VIOLATION_QUERIES - violationQueriesToday(user));
            m.put("cat_status", violationQueriesToday(user) < DAILY_VIOLATION_QUERIES);
            return m;
        });

        // One query made: counts against today's queries.
        r.respose("api/toAnaylusisNum", req -> {
            countViolationQuery(req.requireUser());
            return "";
        });

        // The outside violation service: the records of a plate whose type, frame number (last 6
        // of the VIN) and engine number match.
        r.raw("api/violation/query", req -> {
            Map<String, Object> m = new LinkedHashMap<>();
            JsonObject car = store.find("violations", "plate", req.get("plate", "").toUpperCase());
            if (car == null) {
                m.put("msg", "OK");
                m.put("result", new ArrayList<>());
            } else if (!Store.str(car, "type").equals(req.get("type", ""))
                    || !Store.str(car, "frame").equalsIgnoreCase(req.get("frame", ""))
                    || !Store.str(car, "engine").equalsIgnoreCase(req.get("engine", ""))) {
                m.put("msg", "车辆信息不匹配");
            } else {
                m.put("msg", "OK");
                m.put("result", car.getAsJsonArray("records"));
            }
            return m;
        });
    }

    /** Model-year letters of a VIN's 10th character, from 2010 (A) on. */
    private static final String VIN_YEARS = "ABCDEFGHJKLMNPRSTVWXY";

    private void registerVin(Router r, Store store) {
        // The outside VIN service: the maker from the VIN's first three characters (wmi), the car
        // type from the next two (vds), the model year from the 10th character; the first version
        // of that year (or of the car type) gives the details and the guide price.
        r.raw("api/vin/query", req -> {
            String vin = req.get("vin", "").toUpperCase();
            Map<String, Object> answer = new LinkedHashMap<>();
            JsonObject brand = vin.length() == 17 ? store.find("car_brands", "wmi", vin.substring(0, 3)) : null;
            JsonObject carSize = null;
            if (brand != null) {
                for (JsonElement s : brand.getAsJsonArray("carsize")) {
                    if (Store.str(s.getAsJsonObject(), "vds").equals(vin.substring(3, 5))) {
                        carSize = s.getAsJsonObject();
                    }
                }
            }
            if (carSize == null) {
                answer.put("status", "210");
                answer.put("msg", "没有信息");
                return answer;
            }
            // Only the letter codes of the well-known VIN model-year scheme are mapped here, each
            // to its year in the 2010–2030 cycle (e.g. 'F' is index 5, so 2015). That scheme also
            // uses the digits 1–9 and repeats every 30 years (A was 1980 as well). This stub maps
            // neither: a digit gives -1, so year is "", and a letter can never mean its 1980s or
            // 1990s year. When year is "" or not listed, the first entry of years is used.
            int yearIndex = VIN_YEARS.indexOf(vin.charAt(9));
            String year = yearIndex < 0 ? "" : String.valueOf(2010 + yearIndex);
            JsonObject yearEntry = carSize.getAsJsonArray("years").get(0).getAsJsonObject();
            for (JsonElement y : carSize.getAsJsonArray("years")) {
                if (Store.str(y.getAsJsonObject(), "year").equals(year)) {
                    yearEntry = y.getAsJsonObject();
                }
            }
            JsonObject version = yearEntry.getAsJsonArray("versions").get(0).getAsJsonObject();
            String typename = Store.str(brand, "brand_name") + Store.str(carSize, "name") + " "
                    + Store.str(yearEntry, "year") + "款 " + Store.str(version, "version");
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("vin", vin);
            result.put("name", typename);
            result.put("typename", typename);
            result.put("brand", Store.str(brand, "brand_name"));
            result.put("cartype", Store.str(carSize, "name"));
            result.put("yeartype", Store.str(yearEntry, "year"));
            result.put("manufacturer", Store.str(brand, "manufacturer"));
            result.put("engine", Store.str(version, "engine"));
            result.put("displacement", Store.str(version, "volume"));
            result.put("gearbox", Store.str(version, "gearbox"));
            // The version's guide price (e.g. "12.29万"), shown as 官方指导价 on the result screen.
            result.put("price", Store.str(version, "price"));
            result.put("carbody", Store.str(carSize, "carbody"));
            result.put("seatnum", Store.str(carSize, "seatnum"));
            result.put("logo", store.url(Store.str(brand, "brand_logo")));
            List<Object> carlist = new ArrayList<>();
            for (JsonElement v : yearEntry.getAsJsonArray("versions")) {
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("carid", Store.str(v.getAsJsonObject(), "size_id"));
                c.put("name", Store.str(v.getAsJsonObject(), "version"));
                carlist.add(c);
            }
            result.put("carlist", carlist);
            answer.put("status", "0");
            answer.put("msg", "ok");
            answer.put("result", result);
            return answer;
        });

        // The outside VIN recognition service: the VIN printed in the uploaded picture, which the
        // stand-in reads from the picture's file name (e.g. LSVAB2180F2106789.jpg).
        r.raw("api/vin/recognize", req -> {
            String image = req.get("image", "");
            String name = image.substring(image.lastIndexOf('/') + 1);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("vin", name.contains(".") ? name.substring(0, name.indexOf('.')) : name);
            return answer;
        });

        // Temporary picture upload of the VIN photo: its path on this server.
        r.respose("api/uploadImageLinshi", req -> {
            Req.Upload upload = req.files.get("image");
            if (upload == null) {
                throw new Router.Fail("请选择图片");
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("absolutePath", store.keep(upload));
            return m;
        });
    }

    /** A comment on a vehicle document, with its replies and likes. */
    private static final class Comment {
        final String id;
        final String dataId;
        final Store.User user;
        final String content;
        final String images;
        final String time = LocalDateTime.now().withNano(0).toString().replace('T', ' ');
        final List<Map<String, Object>> replies = new ArrayList<>();
        final java.util.Set<String> likes = new java.util.HashSet<>();

        Comment(String id, String dataId, Store.User user, String content, String images) {
            this.id = id;
            this.dataId = dataId;
            this.user = user;
            this.content = content;
            this.images = images;
        }
    }

    private final List<Comment> comments = new ArrayList<>();
    /** Document views by id, added to the catalogue's views. */
    private final Map<String, Integer> views = new HashMap<>();
    /** The address paths of files uploaded for a new document (kept by the store), by upload id. */
    private final Map<String, String> uploads = new LinkedHashMap<>();
    /** Documents the users sent (store.sent("car_data")) become new entries of this list. */
    private final List<JsonObject> userData = new ArrayList<>();

    private synchronized List<JsonObject> carData(Store store) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.list("car_data")) {
            list.add(e.getAsJsonObject());
        }
        list.addAll(userData);
        return list;
    }

    private synchronized int viewsOf(JsonObject data) {
        return Integer.parseInt(Store.str(data, "views")) + views.getOrDefault(Store.str(data, "id"), 0);
    }

    private JsonObject data(Store store, String id) {
        for (JsonObject d : carData(store)) {
            if (Store.str(d, "id").equals(id)) {
                return d;
            }
        }
        return null;
    }

    private synchronized Comment comment(String id) {
        for (Comment c : comments) {
            if (c.id.equals(id)) {
                return c;
            }
        }
        throw new Router.Fail("评论不存在");
    }

    /** One page (1-based) of a list. */
    private static <T> List<T> page(List<T> list, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= list.size() ? new ArrayList<>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    private static String nameOf(Store.User user) {
        return user.nickName != null && !user.nickName.isEmpty() ? user.nickName : user.userName;
    }

    private static List<String> imageList(String images) {
        List<String> list = new ArrayList<>();
        for (String i : images.split(",")) {
            if (!i.trim().isEmpty()) {
                list.add(i.trim());
            }
        }
        return list;
    }

    private Map<String, Object> hotItem(JsonObject d) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", Store.str(d, "id"));
        m.put("title", Store.str(d, "title"));
        m.put("file_type", Store.str(d, "file_type"));
        m.put("sum", String.valueOf(d.getAsJsonArray("files").size()));
        m.put("remark", Store.str(d, "remark"));
        m.put("view_num", String.valueOf(viewsOf(d)));
        m.put("size", totalSize(d));
        m.put("source", Store.str(d, "source"));
        m.put("update_time", Store.str(d, "add_time"));
        return m;
    }

    private static String totalSize(JsonObject d) {
        double mb = 0;
        for (JsonElement f : d.getAsJsonArray("files")) {
            String size = Store.str(f.getAsJsonObject(), "size");
            mb += Double.parseDouble(size.replace("M", ""));
        }
        return String.format("%.1fM", mb);
    }

    private List<Object> brandList(Store store, boolean hotOnly) {
        List<Object> list = new ArrayList<>();
        for (JsonObject brand : brands(store)) {
            if (!hotOnly || "1".equals(Store.str(brand, "if_hot"))) {
                Map<String, Object> m = new LinkedHashMap<>();
                for (String f : new String[]{"brand_id", "brand_name", "initial", "if_hot"}) {
                    m.put(f, Store.str(brand, f));
                }
                m.put("brand_logo", store.url(Store.str(brand, "brand_logo")));
                list.add(m);
            }
        }
        return list;
    }

    private void registerData(Router r, Store store) {
        // Most viewed documents.
        r.model("apps/index.php?app=cardata&act=hot", req -> {
            List<JsonObject> all = carData(store);
            all.sort((a, b) -> viewsOf(b) - viewsOf(a));
            List<Object> list = new ArrayList<>();
            for (JsonObject d : page(all, req.getInt("page", 1), 8)) {
                list.add(hotItem(d));
            }
            return list;
        });
        r.respose("api/getSearchHotData", req -> {
            List<JsonObject> all = carData(store);
            all.sort((a, b) -> viewsOf(b) - viewsOf(a));
            List<Object> list = new ArrayList<>();
            for (JsonObject d : page(all, 1, 10)) {
                list.add(hotItem(d));
            }
            return list;
        });
        // Documents whose title holds the words.
        r.respose("api/getSearchData", req -> {
            String name = req.get("name", "");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject d : carData(store)) {
                if (Store.str(d, "title").contains(name)) {
                    found.add(d);
                }
            }
            List<Object> list = new ArrayList<>();
            for (JsonObject d : page(found, req.getInt("page", 1), req.getInt("page_size", 10))) {
                list.add(hotItem(d));
            }
            return list;
        });
        r.respose("home.php/api/carBrand/hot", req -> brandList(store, true));
        r.respose("home.php/api/carBrand/allBrand", req -> brandList(store, false));

        // The model filter of one brand: its car types with their years and document counts.
        r.respose("api/getAllCar", req -> {
            JsonObject brand = store.find("car_brands", "brand_id", req.get("id", ""));
            if (brand == null) {
                throw new Router.Fail("品牌不存在");
            }
            java.util.TreeSet<String> allYears = new java.util.TreeSet<>();
            List<Object> basics = new ArrayList<>();
            for (JsonElement s : brand.getAsJsonArray("carsize")) {
                JsonObject size = s.getAsJsonObject();
                List<String> years = new ArrayList<>();
                for (JsonElement y : size.getAsJsonArray("years")) {
                    years.add(Store.str(y.getAsJsonObject(), "year"));
                }
                allYears.addAll(years);
                int count = 0;
                for (JsonObject d : carData(store)) {
                    if (Store.str(d, "basic_id").equals(Store.str(size, "basic_id"))) {
                        count++;
                    }
                }
                Map<String, Object> b = new LinkedHashMap<>();
                b.put("name", Store.str(size, "name"));
                b.put("basic_id", Store.str(size, "basic_id"));
                b.put("year", years);
                b.put("count", String.valueOf(count));
                basics.add(b);
            }
            Map<String, Object> sub = new LinkedHashMap<>();
            sub.put("brand_name", Store.str(brand, "brand_name"));
            sub.put("basic", basics);
            List<Object> subcat = new ArrayList<>();
            subcat.add(sub);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("brand_id", Store.str(brand, "brand_id"));
            m.put("brand_logo", store.url(Store.str(brand, "brand_logo")));
            m.put("year", new ArrayList<>(allYears));
            m.put("subcat", subcat);
            return m;
        });
        // Documents of a car type (basic_id), optionally of one year.
        r.respose("api/getSearchCar", req -> {
            String year = req.get("year", "");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject d : carData(store)) {
                if (Store.str(d, "basic_id").equals(req.get("basic_id", ""))
                        && (year.isEmpty() || year.equals(Store.str(d, "year")))) {
                    found.add(d);
                }
            }
            List<Object> list = new ArrayList<>();
            for (JsonObject d : page(found, req.getInt("page", 1), req.getInt("page_size", 10))) {
                list.add(hotItem(d));
            }
            return list;
        });

        // One document with its files; each opening counts as a view.
        r.respose("api/getDataDetailList", req -> {
            JsonObject d = data(store, req.get("article_id", ""));
            if (d == null) {
                throw new Router.Fail("资料不存在");
            }
            synchronized (this) {
                views.merge(Store.str(d, "id"), 1, Integer::sum);
            }
            return document(store, d, true, req.getInt("page", 1), req.getInt("page_size", 10));
        });

        // Comments of a document, newest first.
        r.respose("api/getDataCommentList", req -> {
            List<Object> list = new ArrayList<>();
            synchronized (this) {
                List<Comment> of = new ArrayList<>();
                for (Comment c : comments) {
                    if (c.dataId.equals(req.get("model_id", ""))) {
                        of.add(0, c);
                    }
                }
                for (Comment c : page(of, req.getInt("page", 1), req.getInt("page_size", 10))) {
                    List<Object> replies = new ArrayList<>();
                    for (Map<String, Object> reply : c.replies) {
                        Map<String, Object> rm = new LinkedHashMap<>();
                        rm.put("user_name", reply.get("user_name"));
                        rm.put("reply_user_name", reply.get("reply_user_name"));
                        rm.put("content", reply.get("content"));
                        replies.add(rm);
                    }
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("eva_id", c.id);
                    m.put("user_image", store.url(c.user.portrait));
                    m.put("user_name", nameOf(c.user));
                    m.put("content", c.content);
                    m.put("create_time", c.time);
                    m.put("images", imageList(c.images));
                    m.put("reply", replies);
                    list.add(m);
                }
            }
            return list;
        });
        r.respose("api/getDataaAddevaluate", req -> {
            Store.User user = req.requireUser();
            if (data(store, req.get("model_id", "")) == null) {
                throw new Router.Fail("资料不存在");
            }
            if (req.get("content", "").trim().isEmpty()) {
                throw new Router.Fail("不能提交空的评论内容");
            }
            synchronized (this) {
                comments.add(new Comment(String.valueOf(comments.size() + 1), req.get("model_id"), user,
                        req.get("content").trim(), req.get("images", "")));
            }
            return "";
        });
        // One comment with its replies.
        r.respose("api/getDataCommetDetail", req -> {
            Comment c = comment(req.get("comment_id", ""));
            Map<String, Object> m = new LinkedHashMap<>();
            synchronized (this) {
                m.put("user_image", store.url(c.user.portrait));
                m.put("user_name", nameOf(c.user));
                m.put("create_time", c.time);
                m.put("content", c.content);
                m.put("good_num", String.valueOf(c.likes.size()));
                m.put("images", imageList(c.images));
                m.put("reply", page(new ArrayList<>(c.replies), req.getInt("page", 1), req.getInt("page_size", 10)));
            }
            return m;
        });
        // A reply to a comment, or to one of its replies (reply_id; "0" or none for the comment);
        // receive carries the addresses of the photos DataCommentDetailActivity uploaded.
        r.respose("api/toHuifuDataComment", req -> {
            Store.User user = req.requireUser();
            Comment c = comment(req.get("comment_id", ""));
            if (req.get("reply", "").trim().isEmpty()) {
                throw new Router.Fail("回复内容不能为空");
            }
            synchronized (this) {
                Object answered = nameOf(c.user);
                for (Map<String, Object> earlier : c.replies) {
                    if (earlier.get("reply_id").equals(req.get("reply_id"))) {
                        answered = earlier.get("user_name");
                    }
                }
                Map<String, Object> reply = new LinkedHashMap<>();
                reply.put("reply_id", c.id + "-" + (c.replies.size() + 1));
                reply.put("user_image", store.url(user.portrait));
                reply.put("user_name", nameOf(user));
                reply.put("reply_user_name", answered);
                reply.put("create_time", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
                reply.put("content", req.get("reply").trim());
                reply.put("images", imageList(req.get("receive", "")));
                c.replies.add(reply);
            }
            return "";
        });
        // A like: once per user.
        r.respose("api/toDianzhanDataComment", req -> {
            Store.User user = req.requireUser();
            Comment c = comment(req.get("comment_id", ""));
            synchronized (this) {
                if (!c.likes.add(user.userId)) {
                    throw new Router.Fail("您已经点过赞了");
                }
            }
            return "";
        });
        // "Complain" feedback on a document.
        r.respose("api/toTuCao", req -> {
            Store.User user = req.requireUser();
            Map<String, String> complaint = new LinkedHashMap<>(req.params);
            complaint.remove("token");
            complaint.put("user_id", user.userId);
            store.sent("data_complaints").add(complaint);
            return "";
        });

        // Document upload: each file first, then the document that names them (dataid).
        r.raw("apps/index.php?app=cardata&act=upload", req -> {
            Req.Upload file = req.files.get("file");
            Map<String, Object> m = new LinkedHashMap<>();
            if (file == null) {
                m.put("status", "fail");
                return m;
            }
            Map<String, Object> data = new LinkedHashMap<>();
            synchronized (this) {
                String id = String.valueOf(9000 + uploads.size() + 1);
                uploads.put(id, store.keep(file));
                data.put("id", id);
            }
            m.put("status", "success");
            m.put("data", data);
            return m;
        });
        r.model("api/postCarData", req -> {
            Store.User user = req.requireUser();
            JsonObject size = carSize(store, req.get("basic_id", ""));
            if (size == null) {
                throw new Router.Fail("请选择车型");
            }
            com.google.gson.JsonArray files = new com.google.gson.JsonArray();
            synchronized (this) {
                for (String id : req.get("dataid", "").split(",")) {
                    String path = uploads.get(id.trim());
                    Req.Upload upload = path == null ? null : store.file(path);
                    if (upload != null) {
                        JsonObject f = new JsonObject();
                        f.addProperty("file_name", upload.fileName);
                        f.addProperty("file_path", path);
                        f.addProperty("size", String.format("%.1fM", upload.bytes.length / 1048576.0));
                        files.add(f);
                    }
                }
                if (files.size() == 0) {
                    throw new Router.Fail("请先上传资料");
                }
                JsonObject d = new JsonObject();
                d.addProperty("id", String.valueOf(600 + userData.size() + 1));
                d.addProperty("title", Store.str(size, "name") + " " + req.get("year", "") + " " + files.get(0).getAsJsonObject().get("file_name").getAsString());
                d.addProperty("file_type", "PDF");
                d.addProperty("brand_id", req.get("brandid", ""));
                d.addProperty("basic_id", req.get("basic_id"));
                d.addProperty("year", req.get("year", "").replace("年", ""));
                d.addProperty("views", "0");
                d.addProperty("add_time", LocalDate.now().toString());
                d.addProperty("source", nameOf(user));
                d.addProperty("remark", "");
                d.add("files", files);
                userData.add(d);
                Map<String, String> sent = new LinkedHashMap<>();
                sent.put("id", Store.str(d, "id"));
                sent.put("title", Store.str(d, "title"));
                store.sent("car_data").add(sent);
            }
            return new LinkedHashMap<>();
        });
    }

    /** A document with its files, one page of them (each file with an empty images list if asked). */
    private static Map<String, Object> document(Store store, JsonObject d, boolean images, int page, int size) {
        List<Object> files = new ArrayList<>();
        for (JsonElement f : d.getAsJsonArray("files")) {
            Map<String, Object> fm = new LinkedHashMap<>();
            fm.put("file_name", Store.str(f.getAsJsonObject(), "file_name"));
            fm.put("file_path", store.url(Store.str(f.getAsJsonObject(), "file_path")));
            fm.put("size", Store.str(f.getAsJsonObject(), "size"));
            if (images) {
                fm.put("images", new ArrayList<>());
            }
            files.add(fm);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", Store.str(d, "id"));
        m.put("title", Store.str(d, "title"));
        m.put("file_type", Store.str(d, "file_type"));
        m.put("file_sum", totalSize(d));
        m.put("file_count", String.valueOf(files.size()));
        m.put("add_time", Store.str(d, "add_time"));
        m.put("source", Store.str(d, "source"));
        m.put("list", page(files, page, size));
        return m;
    }

    /** Documents screen (DataCatalogActivity): one document by id, its files paged; complaints. */
    private void registerCatalog(Router r, Store store) {
        r.model("apps/index.php?app=cardata&act=info", req -> {
            JsonObject d = data(store, req.get("id", ""));
            if (d == null) {
                throw new Router.Fail("资料不存在");
            }
            return document(store, d, false, req.getInt("pagenow", 1), req.getInt("pagesize", 10));
        });
        r.model("apps/index.php?app=cardata&act=complaint", req -> {
            if (data(store, req.get("data_id", "")) == null) {
                throw new Router.Fail("资料不存在");
            }
            if (req.get("content", "").trim().isEmpty()) {
                throw new Router.Fail("请输入吐槽内容");
            }
            Map<String, String> complaint = new LinkedHashMap<>();
            complaint.put("data_id", req.get("data_id"));
            complaint.put("content", req.get("content").trim());
            store.sent("data_complaints").add(complaint);
            return new LinkedHashMap<>();
        });
    }

    /** The outside violation service's city list (CitySelectActivity): provinces with their cities and plate prefixes. */
    private void registerCities(Router r, Store store) {
        // City choice (CityChoiceActivity): all cities, the hot ones (those with markets), and the
        // cities the user (userId) chose before: none are kept for a guest (userId 0).
        r.model("m/city/findCityList", req -> {
            List<Object> all = new ArrayList<>();
            List<Object> hot = new ArrayList<>();
            for (JsonElement p : store.list("cities")) {
                for (JsonElement c : p.getAsJsonObject().getAsJsonArray("cities")) {
                    Map<String, Object> cm = new LinkedHashMap<>();
                    cm.put("name", Store.str(c.getAsJsonObject(), "name"));
                    cm.put("tid", Store.str(c.getAsJsonObject(), "code"));
                    all.add(cm);
                    if (store.find("markets", "city_code", Store.str(c.getAsJsonObject(), "code")) != null) {
                        hot.add(cm);
                    }
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("citylist", all);
            m.put("hotcitylist", hot);
            m.put("cityrecord", new ArrayList<>());
            return m;
        });

        r.raw("weizhang/citys", req -> {
            List<Object> provinces = new ArrayList<>();
            JsonObject prefixes = store.object("plate_prefixes");
            for (JsonElement p : store.list("cities")) {
                JsonObject province = p.getAsJsonObject();
                List<Object> cities = new ArrayList<>();
                for (JsonElement c : province.getAsJsonArray("cities")) {
                    Map<String, Object> cm = new LinkedHashMap<>();
                    cm.put("city_name", Store.str(c.getAsJsonObject(), "name"));
                    cm.put("city_code", Store.str(c.getAsJsonObject(), "code"));
                    cm.put("abbr", Store.str(prefixes, Store.str(c.getAsJsonObject(), "code")));
                    cities.add(cm);
                }
                Map<String, Object> pm = new LinkedHashMap<>();
                pm.put("province", Store.str(province, "name"));
                pm.put("province_code", Store.str(province, "id"));
                pm.put("citys", cities);
                provinces.add(pm);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("error_code", 0);
            m.put("reason", "成功");
            m.put("result", provinces);
            return m;
        });
    }

    /** The name of a region (district code) with its city and province, or "". */
    private static String regionName(Store store, String regionId) {
        for (JsonElement p : store.list("cities")) {
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("cities")) {
                for (JsonElement rg : c.getAsJsonObject().getAsJsonArray("regions")) {
                    if (Store.str(rg.getAsJsonObject(), "code").equals(regionId)) {
                        return Store.str(p.getAsJsonObject(), "name") + Store.str(c.getAsJsonObject(), "name")
                                + Store.str(rg.getAsJsonObject(), "name");
                    }
                }
            }
        }
        return "";
    }

    /** Repair shops: the car filter (letter > brand > car), certification and customer search. */
    private void registerRepair(Router r, Store store) {
        // Brands grouped by initial, hot brands first under "HOT"; each car with year and volume.
        r.model("app2/?url=social/social_select", req -> {
            Map<String, List<Object>> groups = new java.util.TreeMap<>();
            List<Object> hot = new ArrayList<>();
            for (JsonObject brand : brands(store)) {
                List<Object> cars = new ArrayList<>();
                for (JsonElement s : brand.getAsJsonArray("carsize")) {
                    for (JsonElement y : s.getAsJsonObject().getAsJsonArray("years")) {
                        for (JsonElement v : y.getAsJsonObject().getAsJsonArray("versions")) {
                            Map<String, Object> car = new LinkedHashMap<>();
                            car.put("size_id", Store.str(v.getAsJsonObject(), "size_id"));
                            car.put("carname", Store.str(s.getAsJsonObject(), "name"));
                            car.put("year", Store.str(y.getAsJsonObject(), "year"));
                            car.put("volume", Store.str(v.getAsJsonObject(), "volume"));
                            cars.add(car);
                        }
                    }
                }
                Map<String, Object> b = new LinkedHashMap<>();
                b.put("brand_name", Store.str(brand, "brand_name"));
                b.put("carsize", cars);
                groups.computeIfAbsent(Store.str(brand, "initial"), k -> new ArrayList<>()).add(b);
                if ("1".equals(Store.str(brand, "if_hot"))) {
                    hot.add(b);
                }
            }
            List<Object> list = new ArrayList<>();
            Map<String, Object> hotGroup = new LinkedHashMap<>();
            hotGroup.put("name", "HOT");
            hotGroup.put("brand", hot);
            list.add(hotGroup);
            for (Map.Entry<String, List<Object>> g : groups.entrySet()) {
                Map<String, Object> group = new LinkedHashMap<>();
                group.put("name", g.getKey());
                group.put("brand", g.getValue());
                list.add(group);
            }
            return list;
        });

        // The user's repair-shop certification (rc_id is the user id), awaiting review (state "0").
        r.model("app2/?url=user/edit_repair_certification", req -> {
            Store.User user = req.requireUser();
            for (String field : new String[]{"shop_name", "region_id", "detail_address", "tel", "shop_nature", "shop_pic"}) {
                if (req.get(field, "").trim().isEmpty()) {
                    throw new Router.Fail("请填写完整的认证信息");
                }
            }
            Map<String, String> c = new LinkedHashMap<>();
            c.put("rc_id", user.userId);
            c.put("user_id", user.userId);
            for (String field : new String[]{"shop_name", "region_id", "detail_address", "tel", "shop_nature", "shop_pic"}) {
                c.put(field, req.get(field, "").trim());
            }
            c.put("state", "0");
            c.put("authentication_time", String.valueOf(System.currentTimeMillis() / 1000));
            synchronized (store) {
                List<Map<String, String>> all = store.sent("repair_certifications");
                all.removeIf(old -> old.get("rc_id").equals(user.userId));
                all.add(c);
            }
            return user.userId;
        });

        // SouKeHu: certified shops in a region (region_id) with any of the natures (shop_nature
        // "1,3"), page by page; is_search_limit "0" when a page finds nothing.
        r.model("app2/?url=shop/select_customer", req -> {
            List<Object> list = shops(store, req.get("region_id", ""), req.get("shop_nature", ""), req.getInt("page", 1), req.getInt("pageSize", 10));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("select_customer", list);
            m.put("is_search_limit", list.isEmpty() ? "0" : "");
            return m;
        });

        // ShopListActivity (BaseAsyncTask 1045): the certified shops of the region, pages counted from 0.
        r.model("home.php/api/index/repair_index", req ->
                shops(store, req.get("region_id", ""), "", req.getInt("page", 0) + 1, req.getInt("pageSize", 10)));

        // AddedCarFragment (BaseAsyncTask 201, 202): the user's car records (store.sent("car_records")),
        // page by page, and their removal by ids (comma separated).
        r.model("apps/index.php?app=carmanage&act=index", req -> {
            Store.User user = req.requireUser();
            List<Map<String, String>> mine = new ArrayList<>();
            synchronized (store) {
                for (Map<String, String> car : store.sent("car_records")) {
                    if (car.get("user_id").equals(user.userId)) {
                        mine.add(car);
                    }
                }
            }
            return page(mine, req.getInt("page", 1), req.getInt("pagesize", 10));
        });
        r.model("apps/index.php?app=carmanage&act=del", req -> {
            Store.User user = req.requireUser();
            List<String> ids = java.util.Arrays.asList(req.get("ids", "").split(","));
            synchronized (store) {
                if (!store.sent("car_records").removeIf(car -> car.get("user_id").equals(user.userId) && ids.contains(car.get("ids")))) {
                    throw new Router.Fail("记录不存在");
                }
            }
            return "";
        });

        // MyCityObj: provinces > cities > districts (region id = district code), for the pickers.
        if (!r.has("app2/?url=basic/region")) {
            r.model("app2/?url=basic/region", req -> {
                List<Object> provinces = new ArrayList<>();
                for (JsonElement p : store.list("cities")) {
                    List<Object> cities = new ArrayList<>();
                    for (JsonElement c : p.getAsJsonObject().getAsJsonArray("cities")) {
                        List<Object> regions = new ArrayList<>();
                        for (JsonElement rg : c.getAsJsonObject().getAsJsonArray("regions")) {
                            Map<String, Object> rm = new LinkedHashMap<>();
                            rm.put("id", Store.str(rg.getAsJsonObject(), "code"));
                            rm.put("code", Store.str(rg.getAsJsonObject(), "code"));
                            rm.put("name", Store.str(rg.getAsJsonObject(), "name"));
                            regions.add(rm);
                        }
                        Map<String, Object> cm = new LinkedHashMap<>();
                        cm.put("id", Store.str(c.getAsJsonObject(), "id"));
                        cm.put("code", Store.str(c.getAsJsonObject(), "code"));
                        cm.put("name", Store.str(c.getAsJsonObject(), "name"));
                        cm.put("region", regions);
                        cities.add(cm);
                    }
                    Map<String, Object> pm = new LinkedHashMap<>();
                    pm.put("id", Store.str(p.getAsJsonObject(), "id"));
                    pm.put("name", Store.str(p.getAsJsonObject(), "name"));
                    pm.put("city", cities);
                    provinces.add(pm);
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("province", provinces);
                return m;
            });
        }
    }

    /** Certified repair shops of a region (all regions when empty) with any of the natures ("1,3"; any when empty), one page. */
    private static List<Object> shops(Store store, String region, String natureIds, int page, int size) {
        List<String> natures = java.util.Arrays.asList(natureIds.split(","));
        List<Map<String, String>> found = new ArrayList<>();
        synchronized (store) {
            for (Map<String, String> c : store.sent("repair_certifications")) {
                boolean natureMatches = natureIds.isEmpty();
                for (String n : c.get("shop_nature").split(",")) {
                    natureMatches |= natures.contains(n);
                }
                if (natureMatches && (region.isEmpty() || region.equals(c.get("region_id")))) {
                    found.add(c);
                }
            }
        }
        List<Object> list = new ArrayList<>();
        for (Map<String, String> c : page(found, page, size)) {
            Map<String, Object> m = new LinkedHashMap<>(c);
            m.put("new_rc_id", c.get("rc_id"));
            m.put("region_name", regionName(store, c.get("region_id")));
            m.put("nature_name", natureNames(store, c.get("shop_nature")));
            Store.User owner = userById(store, c.get("user_id"));
            m.put("nick_name", owner == null ? "" : owner.nickName);
            m.put("user_name", owner == null ? "" : owner.userName);
            list.add(m);
        }
        return list;
    }

    /**
     * The repair-shop fields of the User bean: the shop natures to choose from (shop_nature) and
     * the user's certification (repair_certi, null before one is sent).
     */
    static Map<String, Object> userFields(Store store, Store.User user) {
        Map<String, Object> m = new LinkedHashMap<>();
        List<Object> natures = new ArrayList<>();
        for (JsonElement e : store.list("shop_natures")) {
            natures.add(e);
        }
        m.put("shop_nature", natures);
        Map<String, Object> certi = null;
        synchronized (store) {
            for (Map<String, String> c : store.sent("repair_certifications")) {
                if (c.get("user_id").equals(user.userId)) {
                    certi = new LinkedHashMap<>(c);
                    certi.put("id", c.get("rc_id"));
                    certi.put("region_name", regionName(store, c.get("region_id")));
                }
            }
        }
        m.put("repair_certi", certi);
        return m;
    }

    private static String natureNames(Store store, String ids) {
        StringBuilder names = new StringBuilder();
        for (String n : ids.split(",")) {
            JsonObject nature = store.find("shop_natures", "nature_id", n);
            if (nature != null) {
                names.append(names.length() == 0 ? "" : ",").append(Store.str(nature, "nature_name"));
            }
        }
        return names.toString();
    }

    private static Store.User userById(Store store, String userId) {
        for (Store.User u : store.users()) {
            if (u.userId.equals(userId)) {
                return u;
            }
        }
        return null;
    }

    /** The documents' files: a small PDF naming the file. */
    private void registerFiles(Router r, Store store) {
        for (JsonElement e : store.list("car_data")) {
            for (JsonElement f : e.getAsJsonObject().getAsJsonArray("files")) {
                String path = Store.str(f.getAsJsonObject(), "file_path").substring(1);
                String name = Store.str(f.getAsJsonObject(), "file_name");
                r.raw(path, req -> Reply.bytes("application/pdf", pdf(name)));
            }
        }
    }

    /** A one-page PDF whose page shows the text. */
    static byte[] pdf(String text) {
        String stream = "BT /F1 12 Tf 40 780 Td (" + text + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            out.append(String.format("%010d 00000 n \n", offset));
        }
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    private static List<JsonObject> brands(Store store) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.list("car_brands")) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    private static JsonObject carSize(Store store, String basicId) {
        for (JsonObject brand : brands(store)) {
            for (JsonElement s : brand.getAsJsonArray("carsize")) {
                if (Store.str(s.getAsJsonObject(), "basic_id").equals(basicId)) {
                    return s.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** One version with the brand, car type and year it belongs to. */
    static final class Version {
        JsonObject brand;
        JsonObject carSize;
        String year;
        JsonObject version;
    }

    static Version version(Store store, String sizeId) {
        for (JsonObject brand : brands(store)) {
            for (JsonElement s : brand.getAsJsonArray("carsize")) {
                for (JsonElement y : s.getAsJsonObject().getAsJsonArray("years")) {
                    for (JsonElement v : y.getAsJsonObject().getAsJsonArray("versions")) {
                        if (Store.str(v.getAsJsonObject(), "size_id").equals(sizeId)) {
                            Version found = new Version();
                            found.brand = brand;
                            found.carSize = s.getAsJsonObject();
                            found.year = Store.str(y.getAsJsonObject(), "year");
                            found.version = v.getAsJsonObject();
                            return found;
                        }
                    }
                }
            }
        }
        return null;
    }
}
