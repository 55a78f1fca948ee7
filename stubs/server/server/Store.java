// Stand-in server: the catalogue and everything the app sent, kept in memory.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * State of the stand-in server: the catalogue read from a JSON file (categories, goods with specs
 * and prices, shops, markets, banners, headlines, cities, community posts, the current app
 * version) and, in memory, the users, their tokens, carts, devices and SMS codes, and the files
 * served at their addresses: the catalogue's pictures (the files its "/images/..." paths name,
 * beside the catalogue file) and every upload.
 */
public final class Store {
    /** Tokens older than this count as expired (answered with error code 4002). */
    public static final long TOKEN_LIFETIME_MILLIS = 7L * 24 * 60 * 60 * 1000;

    private final JsonObject catalogue;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> usersByPhone = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new LinkedHashMap<>();
    private final Map<String, String> smsCodes = new LinkedHashMap<>();
    private final List<JsonObject> posts = new ArrayList<>();
    private final List<String> calls = new ArrayList<>();
    private int nextUserId = 1;
    private int nextCartId = 1;
    private volatile String baseUrl = "";

    /** A registered user and what belongs to them. */
    public static final class User {
        public final String userId;
        public String phone;
        public String userName;
        public String password;
        public String nickName;
        public String portrait = "";
        public int integral;
        public final Map<String, String> device = new LinkedHashMap<>();
        public final List<CartItem> cart = new ArrayList<>();
        public final List<String> unreadNotices = new ArrayList<>();
        public final List<String> unpaidBills = new ArrayList<>();
        /** Orders of the user, each with at least a "status": fk (to pay), fh (to ship), sh (to
         * receive), pj (to evaluate), after (after-sale). */
        public final List<Map<String, String>> orders = new ArrayList<>();
        /** Shipping addresses: addr_id, consignee, phone_mob, address (region), detailed_address,
         * is_default ("1" for the default one). */
        public final List<Map<String, String>> addresses = new ArrayList<>();
        /** Feedback the user sent: type_id, content, phone, pictures. */
        public final List<Map<String, String>> feedback = new ArrayList<>();
        /** Monthly credit: the application (name, phone, photo_url, license_url), empty until the
         * user applies; "limit" is added when the reviewer grants the credit limit. */
        public final Map<String, String> credit = new LinkedHashMap<>();
        /** Gender as the account screen sends it: "1" male, "2" female, "0" until the user picks one. */
        public String gender = "0";
        /** Real-name verification: null until the user applies. */
        public String realName;
        public int auth;
        /** The real-name application: card_id, exp_time and the photos' addresses (empty until the user applies). */
        public final Map<String, String> realNameApplication = new LinkedHashMap<>();
        /** Wallet (AssetRoutes): the 6-digit pay password (null until set) and the balance. */
        public String payPassword;
        public java.math.BigDecimal balance = new java.math.BigDecimal("0.00");
        /** Saved goods and stores (ids, newest first) and viewed goods (ids, newest first). */
        public final List<String> savedGoods = new ArrayList<>();
        public final List<String> savedStores = new ArrayList<>();
        public final List<String> viewedGoods = new ArrayList<>();
        /** Shop state of the member details: 0 none, 1 applied, 2 shop (ShopRoutes). */
        public String isStore = "0";

        User(String userId, String phone) {
            this.userId = userId;
            this.phone = phone;
            this.userName = phone;
            this.nickName = phone;
        }
    }

    /** One line of a cart: a spec of a goods and its quantity. */
    public static final class CartItem {
        public final String recId;
        public final String goodsId;
        public final String specId;
        public int quantity;

        CartItem(String recId, String goodsId, String specId, int quantity) {
            this.recId = recId;
            this.goodsId = goodsId;
            this.specId = specId;
            this.quantity = quantity;
        }
    }

    private static final class Session {
        final User user;
        long issuedAt;

        Session(User user, long issuedAt) {
            this.user = user;
            this.issuedAt = issuedAt;
        }
    }

    public Store(Path cataloguePath) {
        this.catalogue = load(cataloguePath);
        keepPictures(catalogue, cataloguePath == null ? Paths.get("") : cataloguePath.toAbsolutePath().getParent());
        JsonArray social = list("social");
        for (JsonElement post : social) {
            posts.add(post.getAsJsonObject());
        }
    }

    /**
     * The catalogue file: the system property "taojian.server.data" when set, otherwise
     * stubs/server/server/catalogue.json under the working directory (a run may replace it).
     */
    public static Path defaultCatalogue() {
        String file = System.getProperty("taojian.server.data");
        if (file != null && !file.isEmpty()) {
            return Paths.get(file);
        }
        return Paths.get("stubs", "server", "server", "catalogue.json");
    }

    private static JsonObject load(Path path) {
        try {
            if (path != null && Files.exists(path)) {
                try (Reader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
                    return new JsonParser().parse(reader).getAsJsonObject();
                }
            }
            // Fallback: the catalogue next to these classes on the class path.
            InputStream in = Store.class.getResourceAsStream("catalogue.json");
            if (in == null) {
                throw new IllegalStateException("catalogue not found: " + path);
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return new JsonParser().parse(reader).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read catalogue " + path, e);
        }
    }

    void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /** A catalogue path such as "/images/a.jpg" as an address on this server. */
    public String url(String path) {
        if (path == null || path.isEmpty() || path.startsWith("http")) {
            return path == null ? "" : path;
        }
        return baseUrl + (path.startsWith("/") ? path : "/" + path);
    }

    /** An address on this server as its path, e.g. "/images/a.jpg", for screens that put a host of their own in front. */
    public String path(String address) {
        if (address == null) {
            return "";
        }
        return address.startsWith(baseUrl + "/") ? address.substring(baseUrl.length()) : address;
    }

    // ---- catalogue ----

    public JsonArray list(String name) {
        JsonElement e = catalogue.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    public JsonObject object(String name) {
        JsonElement e = catalogue.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** The entry of a catalogue list whose field has this value, or null. */
    public JsonObject find(String listName, String field, String value) {
        for (JsonElement e : list(listName)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && o.get(field).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    public JsonObject goods(String goodsId) {
        return goodsId == null ? null : find("goods", "goods_id", goodsId);
    }

    public JsonObject shop(String storeId) {
        JsonObject shop = storeId == null ? null : find("shops", "store_id", storeId);
        // A shop opened in the app is listed too.
        return shop != null || storeId == null ? shop : ShopRoutes.listed(this, storeId);
    }

    /** The spec of a goods by spec id; with no id (or an unknown one) the first spec. */
    public JsonObject spec(JsonObject goods, String specId) {
        JsonArray specs = goods.has("specs") ? goods.getAsJsonArray("specs") : new JsonArray();
        for (JsonElement e : specs) {
            if (e.getAsJsonObject().get("spec_id").getAsString().equals(specId)) {
                return e.getAsJsonObject();
            }
        }
        return specs.size() > 0 ? specs.get(0).getAsJsonObject() : null;
    }

    public static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    // ---- users and tokens ----

    public synchronized User user(String phone) {
        return usersByPhone.get(phone);
    }

    /** Registers a new user; null when the phone is taken. */
    public synchronized User register(String phone, String userName, String password) {
        if (usersByPhone.containsKey(phone)) {
            return null;
        }
        User user = new User(String.valueOf(nextUserId++), phone);
        if (userName != null && !userName.isEmpty()) {
            user.userName = userName;
            user.nickName = userName;
        }
        user.password = password;
        // The system notices of the catalogue reach every user, unread.
        for (JsonElement notice : list("notices")) {
            user.unreadNotices.add(str(notice.getAsJsonObject(), "id"));
        }
        usersByPhone.put(phone, user);
        return user;
    }

    /** Moves the user to a new phone number; false when another user has it. */
    public synchronized boolean changePhone(User user, String phone) {
        if (usersByPhone.containsKey(phone)) {
            return false;
        }
        usersByPhone.remove(user.phone);
        user.phone = phone;
        usersByPhone.put(phone, user);
        return true;
    }

    /** True when another user than me has this user name. */
    public synchronized boolean userNameTaken(String name, User me) {
        for (User user : usersByPhone.values()) {
            if (user != me && user.userName.equals(name)) {
                return true;
            }
        }
        return false;
    }

    /** A new token for the user; the user's earlier tokens stop working (one device at a time). */
    public synchronized String login(User user) {
        sessions.values().removeIf(s -> s.user == user);
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        sessions.put(token.toString(), new Session(user, System.currentTimeMillis()));
        return token.toString();
    }

    /** Ends a token (log-out). */
    public synchronized void logout(String token) {
        sessions.remove(token);
    }

    /** True while the user has a token that works (logged in on some device). */
    public synchronized boolean loggedIn(User user) {
        for (Map.Entry<String, Session> e : sessions.entrySet()) {
            if (e.getValue().user == user && System.currentTimeMillis() - e.getValue().issuedAt <= TOKEN_LIFETIME_MILLIS) {
                return true;
            }
        }
        return false;
    }

    /** All registered users. */
    public synchronized List<User> users() {
        return new ArrayList<>(usersByPhone.values());
    }

    /** The user of a token that is known and not expired, else null. */
    public synchronized User userByToken(String token) {
        Session session = token == null ? null : sessions.get(token);
        if (session == null) {
            return null;
        }
        if (System.currentTimeMillis() - session.issuedAt > TOKEN_LIFETIME_MILLIS) {
            sessions.remove(token);
            return null;
        }
        return session.user;
    }

    /** Makes a token expired, as if its lifetime had passed. */
    public synchronized void expire(String token) {
        Session session = sessions.get(token);
        if (session != null) {
            session.issuedAt = 0;
        }
    }

    /** Makes and keeps a new 6-digit SMS code for the phone. */
    public synchronized String sendCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        return code;
    }

    /** The last code sent to the phone, or null. */
    public synchronized String lastCode(String phone) {
        return smsCodes.get(phone);
    }

    /** True (and the code is used up) when the code is the one last sent to the phone. */
    public synchronized boolean useCode(String phone, String code) {
        if (code != null && code.equals(smsCodes.get(phone))) {
            smsCodes.remove(phone);
            return true;
        }
        return false;
    }

    public synchronized CartItem addToCart(User user, String goodsId, String specId, int quantity) {
        for (CartItem item : user.cart) {
            if (item.goodsId.equals(goodsId) && item.specId.equals(specId)) {
                item.quantity += quantity;
                return item;
            }
        }
        CartItem item = new CartItem(String.valueOf(nextCartId++), goodsId, specId, quantity);
        user.cart.add(item);
        return item;
    }

    /** A copy of the user's cart lines. */
    public synchronized List<CartItem> cart(User user) {
        return new ArrayList<>(user.cart);
    }

    public synchronized boolean removeFromCart(User user, String recId) {
        return user.cart.removeIf(item -> item.recId.equals(recId));
    }

    public synchronized CartItem cartItem(User user, String recId) {
        for (CartItem item : user.cart) {
            if (item.recId.equals(recId)) {
                return item;
            }
        }
        return null;
    }

    // ---- community ----

    public synchronized List<JsonObject> posts() {
        return new ArrayList<>(posts);
    }

    public synchronized void addPost(JsonObject post) {
        posts.add(0, post);
    }

    // ---- calls ----

    synchronized void recordCall(String key) {
        calls.add(key);
    }

    /** Route keys in the order the app called them. */
    public synchronized List<String> calls() {
        return Collections.unmodifiableList(new ArrayList<>(calls));
    }

    // ---- files ----

    /** Files by the address path they are served at: the catalogue's pictures, then the uploads. */
    private final Map<String, Req.Upload> files = new LinkedHashMap<>();

    /** Keeps an uploaded file under an address path of its own, /uploads/N/NAME, and answers it. */
    public synchronized String keep(Req.Upload upload) {
        String name = upload.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        String path = "/uploads/" + (files.size() + 1) + "/" + (name.isEmpty() ? "file" : name);
        files.put(path, upload);
        return path;
    }

    /** The file served at this address path, or null for a path never handed out. */
    public synchronized Req.Upload file(String path) {
        return files.get(path);
    }

    /** Keeps the picture of each "/images/..." path of the catalogue, read beside the catalogue. */
    private void keepPictures(JsonElement e, Path dir) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                keepPictures(f.getValue(), dir);
            }
        } else if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                keepPictures(item, dir);
            }
        } else if (e.isJsonPrimitive() && e.getAsString().startsWith("/images/") && !files.containsKey(e.getAsString())) {
            String path = e.getAsString();
            Path file = dir.resolve(path.substring(1));
            if (Files.isRegularFile(file)) {
                try {
                    files.put(path, new Req.Upload(file.getFileName().toString(), Req.typeOf(path, null), Files.readAllBytes(file)));
                } catch (IOException ex) {
                    throw new IllegalStateException("cannot read picture " + file, ex);
                }
            }
        }
    }

    // ---- vehicle tools ----

    private final Map<String, List<Map<String, String>>> sent = new LinkedHashMap<>();

    /** What the app sent to one kind of vehicle-tools route (error reports, complaints...), oldest first. */
    public synchronized List<Map<String, String>> sent(String kind) {
        return sent.computeIfAbsent(kind, k -> new ArrayList<>());
    }
}
