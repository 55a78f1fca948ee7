// Stand-in server: the cart of the logged-in user — add, list, change a quantity, delete.
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Cart. Goods go in from the goods page (BaseAsyncTask 119, memberCart/add: goods_id, quantity,
 * item1/item2 = the chosen spec values) or "buy again" (api/addCart: product_id, num, val1/val2);
 * the price always comes from the catalogue. The cart tab lists the lines grouped by shop.
 */
final class CartRoutes implements Routes.Part {
    @Override
    public void register(Router r, Store store) {
        r.model("home.php/api/memberCart/add", req -> {
            add(store, req.requireUser(), req.get("goods_id"), req.get("item1", ""), req.get("item2", ""),
                    req.getInt("quantity", 1));
            return "";
        });

        r.respose("api/addCart", req -> {
            add(store, req.requireUser(), req.get("product_id"), req.get("val1", ""), req.get("val2", ""),
                    req.getInt("num", 1));
            return "";
        });

        r.respose("api/getGoodsCartData", req -> {
            Store.User user = req.requireUser();
            Map<String, Map<String, Object>> byShop = new LinkedHashMap<>();
            for (Store.CartItem item : store.cart(user)) {
                JsonObject goods = store.goods(item.goodsId);
                JsonObject spec = store.spec(goods, item.specId);
                String storeId = Store.str(goods, "store_id");
                Map<String, Object> shop = byShop.get(storeId);
                if (shop == null) {
                    shop = new LinkedHashMap<>();
                    shop.put("store_id", storeId);
                    shop.put("store_name", Store.str(store.shop(storeId), "store_name"));
                    shop.put("goods", new ArrayList<Object>());
                    byShop.put(storeId, shop);
                }
                Map<String, Object> line = new LinkedHashMap<>();
                line.put("rec_id", item.recId);
                line.put("goods_id", item.goodsId);
                line.put("goods_name", Store.str(goods, "goods_name"));
                line.put("default_image", store.url(Store.str(goods, "image")));
                line.put("spec_price_id", item.specId);
                line.put("item1", Store.str(spec, "spec_1"));
                line.put("item2", Store.str(spec, "spec_2"));
                line.put("quantity", String.valueOf(item.quantity));
                line.put("price", Store.str(spec, "price"));
                line.put("discount", ShopServiceRoutes.discount(goods, spec));
                line.put("if_show", "1");
                line.put("is_delete", "0");
                line.put("service_id", "");
                line.put("ensure_id", "");
                line.put("t_id", "");
                line.put("ensure_service", new ArrayList<Object>());
                line.put("install_service", new ArrayList<Object>());
                line.put("present", new ArrayList<Object>());
                @SuppressWarnings("unchecked")
                List<Object> lines = (List<Object>) shop.get("goods");
                lines.add(line);
            }
            return new ArrayList<Object>(byShop.values());
        });

        r.respose("api/toEditSigleGoods", req -> {
            Store.User user = req.requireUser();
            Store.CartItem item = store.cartItem(user, req.get("cart_id", ""));
            if (item == null) {
                throw new Router.Fail("购物车中没有该商品");
            }
            // The cart tab sends the unit price as "amount" and the new quantity as "price"
            // (ShoppingCartFragment hands price, quantity to the amount, price parameters).
            int amount = req.getInt("price", 0);
            JsonObject spec = store.spec(store.goods(item.goodsId), item.specId);
            if (amount < 1) {
                throw new Router.Fail("数量不能小于1");
            }
            if (amount > spec.get("stock").getAsInt()) {
                throw new Router.Fail("库存不足");
            }
            synchronized (store) {
                item.quantity = amount;
            }
            return "";
        });

        // shop_cart_id: one rec_id or several joined by commas.
        r.respose("api/toDeleteGoodsFromCart", req -> {
            Store.User user = req.requireUser();
            int removed = 0;
            for (String recId : req.get("shop_cart_id", "").split(",")) {
                if (store.removeFromCart(user, recId.trim())) {
                    removed++;
                }
            }
            if (removed == 0) {
                throw new Router.Fail("购物车中没有该商品");
            }
            return "";
        });
    }

    private static void add(Store store, Store.User user, String goodsId, String value1, String value2, int quantity) {
        JsonObject goods = store.goods(goodsId);
        if (goods == null) {
            throw new Router.Fail("商品不存在");
        }
        JsonObject spec = null;
        for (com.google.gson.JsonElement e : goods.getAsJsonArray("specs")) {
            JsonObject s = e.getAsJsonObject();
            if (Store.str(s, "spec_1").equals(value1) && Store.str(s, "spec_2").equals(value2)) {
                spec = s;
            }
        }
        if (spec == null) {
            throw new Router.Fail("请选择商品规格");
        }
        if (quantity < 1) {
            throw new Router.Fail("数量不能小于1");
        }
        int inCart = 0;
        for (Store.CartItem item : store.cart(user)) {
            if (item.specId.equals(Store.str(spec, "spec_id"))) {
                inCart = item.quantity;
            }
        }
        if (inCart + quantity > spec.get("stock").getAsInt()) {
            throw new Router.Fail("库存不足");
        }
        store.addToCart(user, goodsId, Store.str(spec, "spec_id"), quantity);
    }
}
