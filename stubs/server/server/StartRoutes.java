// Stand-in server: routes of the start — splash picture, city list, device info, version, bills.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Splash screen and HomeActivity: the splash picture, the province/city/region tree (getcity),
 * the device info of the logged-in user, the app version check and the unpaid-bill dot.
 */
final class StartRoutes implements Routes.Part {
    @Override
    public void register(Router r, Store store) {
        r.respose("home.php/api/ads/start", req -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("url", store.url(Store.str(store.object("splash"), "url")));
            return m;
        });

        r.respose("api/getcity", req -> cityTree(store));

        // Kept per user; later answers (e.g. tests) can read Store.User.device.
        r.respose("api/deviceinfo", req -> {
            Store.User user = req.requireUser();
            synchronized (store) {
                for (String name : new String[]{"version", "model", "system_version", "imei", "type"}) {
                    user.device.put(name, req.get(name, ""));
                }
            }
            return "";
        });

        // The newest version of the asking platform; the app compares num with its version code.
        r.respose("api/checkcode", req -> {
            JsonObject version = version(store, req.get("platform", "android"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("num", Store.str(version, "num"));
            m.put("force_status", Store.str(version, "force_status"));
            m.put("content", Store.str(version, "content"));
            m.put("url", store.url(Store.str(version, "url")));
            return m;
        });

        r.respose("api/hasBill", req -> {
            Store.User user = req.requireUser();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("has_bill", !user.unpaidBills.isEmpty());
            return m;
        });
    }

    /** The catalogue's current version of a platform: num (version code), name, url ... */
    static JsonObject version(Store store, String platform) {
        JsonObject version = store.object("versions").getAsJsonObject(platform);
        if (version == null) {
            throw new Router.Fail("未知平台");
        }
        return version;
    }

    /** MyCityObj: province -> city -> region, each with the name the pickers show. */
    static Map<String, Object> cityTree(Store store) {
        List<Object> provinces = new ArrayList<>();
        for (JsonElement p : store.list("cities")) {
            JsonObject province = p.getAsJsonObject();
            List<Object> cities = new ArrayList<>();
            for (JsonElement c : province.getAsJsonArray("cities")) {
                JsonObject city = c.getAsJsonObject();
                List<Object> regions = new ArrayList<>();
                for (JsonElement g : city.getAsJsonArray("regions")) {
                    JsonObject region = g.getAsJsonObject();
                    Map<String, Object> rm = new LinkedHashMap<>();
                    rm.put("code", Store.str(region, "code"));
                    rm.put("name", Store.str(region, "name"));
                    regions.add(rm);
                }
                Map<String, Object> cm = new LinkedHashMap<>();
                cm.put("id", Store.str(city, "id"));
                cm.put("code", Store.str(city, "code"));
                cm.put("name", Store.str(city, "name"));
                cm.put("pickerViewText", Store.str(city, "name"));
                cm.put("region", regions);
                cities.add(cm);
            }
            Map<String, Object> pm = new LinkedHashMap<>();
            pm.put("id", Store.str(province, "id"));
            pm.put("name", Store.str(province, "name"));
            pm.put("pickerViewText", Store.str(province, "name"));
            pm.put("city", cities);
            provinces.add(pm);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("province", provinces);
        return m;
    }
}
