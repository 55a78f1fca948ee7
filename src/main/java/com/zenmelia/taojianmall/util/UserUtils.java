/*
 * Caches login state and app data in local preferences through SPUtils and PreferencesUtil. The
 * token and registration id are plain strings, the member, member index and store beans and some
 * link and banner lists are Gson JSON, and the classify, guess-you-like and tribe lists are stored
 * as Java-serialized objects, each Base64-encoded and joined with ";". Each setter overwrites its
 * key and the matching getter decodes it again. Most list getters return null when the stored
 * string is empty. cleanUserData resets the login-related entries, after which isLogin reports
 * false, and isStore reads the member detail bean that setMemberDetailBean stored.
 */
package com.zenmelia.taojianmall.util;

import android.util.Base64;

import com.zenlenix.baseapp.BaseApplication;
import com.zenlenix.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.bean.GuessULikeBean;
import com.zenmelia.taojianmall.bean.MemberDetailBean;
import com.zenmelia.taojianmall.bean.MemberIndexBean;
import com.zenmelia.taojianmall.bean.NewHomeBean;
import com.zenmelia.taojianmall.obj.CommodityFirstClassifyObj;
import com.zenmelia.taojianmall.obj.User;
import com.zenmelia.taojianmall.shop.bean.StoreDetailBean;
import com.zenmelia.taojianmall.util.resource.PreferencesUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class UserUtils {

    /**
     * The cast only holds if the "user" entry was written by setUserData with a User object.
     */
    public static User getUserData() {

        return (User) PreferencesUtil.getPreferences(BaseApplication.getAppContext(),
                "user");

    }

    /**
     * 是否已经登录
     */
    public static boolean isLogin() {
        // Both null and "" count as logged out, and cleanUserData writes "" for exactly this
        // check.
        String token = getToken();
        return !(token == null || token.equals(""));
    }

    /**
     * 是否为商家身份（isStore == 2）
     */
    public static boolean isStore() {
        // getIsStore must hold an integer string, or parseInt throws; "2" gives true and any other
        // number, such as "1", gives false. The bean is decoded from JSON twice, once per call.
        if (getMemberDetailBean() != null && Integer.parseInt(getMemberDetailBean().getIsStore()) == 2) {
            return true;
        } else {
            return false;
        }
    }

    public static void cleanUserData() {// 清除用户信息
        // Passing null to the Gson-based setters stores the JSON text "null", which Gson decodes
        // back to null, so the member getters return null afterwards. The store detail bean and
        // the cached lists are not touched here.
        UserUtils.setUserData(null);
        setMemberIndex(null);
        setMemberDetailBean(null);
        // The token is overwritten with "" rather than removed, which isLogin treats as logged
        // out.
        UserUtils.setToken("");
    }

    public static void setUserData(User user) {
        PreferencesUtil.setPreferences(BaseApplication.getAppContext(),
                "user", user);
    }

    public static void setRegisterID(String registerID) {
        SPUtils spUtils = SPUtils.getInstance();
        spUtils.put("registerid", registerID);
    }

    public static void setToken(String token) {
        SPUtils spUtils = SPUtils.getInstance();
        spUtils.put("token", token);
    }

    public static String getRegisterID() {
        SPUtils spUtils = SPUtils.getInstance();
        return spUtils.getString("registerid");
    }

    public static String getToken() {
        SPUtils spUtils = SPUtils.getInstance();
        return spUtils.getString("token");
    }


    /**
     * 保存商家基本信息
     */

    public static void setStoreDetailBean(StoreDetailBean storeDetailBean) {
        SPUtils spUtils = SPUtils.getInstance();
        // Stored as Gson JSON and read back by getStoreDetailBean with the same key.
        spUtils.put("store_detail_bean", new Gson().toJson(storeDetailBean));
    }

    /**
     * 获取商家基本信息
     */

    public static StoreDetailBean getStoreDetailBean() {
        SPUtils spUtils = SPUtils.getInstance();
        String json = spUtils.getString("store_detail_bean");
        // Gson returns null for empty input, so an empty stored string yields a null bean.
        return new Gson().fromJson(json, StoreDetailBean.class);
    }

    /**
     * 保存会员基本信息
     */
    public static void setMemberDetailBean(MemberDetailBean memberDetailBean) {

        SPUtils spUtils = SPUtils.getInstance();
        // isStore reads this entry, so storing null or a bean without isStore changes its result.
        spUtils.put("MemberDetailBean", new Gson().toJson(memberDetailBean));

    }

    /**
     * 获取会员基本信息
     */
    public static MemberDetailBean getMemberDetailBean() {

        SPUtils spUtils = SPUtils.getInstance();
        String json = spUtils.getString("MemberDetailBean");

        return new Gson().fromJson(json, MemberDetailBean.class);

    }

    /**
     * 保存会员首页信息
     */


    public static void setMemberIndex(MemberIndexBean memberIndexBean) {

        SPUtils spUtils = SPUtils.getInstance();
        spUtils.put("MemberIndex", new Gson().toJson(memberIndexBean));

    }

    /**
     * 获取会员首页信息
     */
    public static MemberIndexBean getMemberIndex() {

        SPUtils spUtils = SPUtils.getInstance();
        String json = spUtils.getString("MemberIndex");

        // Same JSON scheme as the member detail bean; after cleanUserData this returns null.
        return new Gson().fromJson(json, MemberIndexBean.class);

    }

    /**
     * 保存分类列表名目
     */
    public static void setClassifyDataList(ArrayList<CommodityFirstClassifyObj> list) {
        // Each element is Java-serialized and Base64-encoded, and the entries are joined with ";",
        // e.g. three items become "A;B;C". An empty list stores "", which the getter turns into
        // null; the list itself must not be null.
        String str = "";
        for (int i = 0; i < list.size(); i++) {
            // The separator goes before every element except the first, so there is no leading or
            // trailing ";".
            if (i != 0) {
                str = str + ";" + Object2String(list.get(i));
            } else {
                str = str + Object2String(list.get(i));
            }

        }
        SPUtils spUtils = SPUtils.getInstance();
        spUtils.put("classify", str);

    }

    /**
     * 获取分类列表名目
     */
    public static ArrayList<CommodityFirstClassifyObj> getClassifyDataList() {
        SPUtils spUtils = SPUtils.getInstance();
        // An empty stored string means nothing was saved, so null is returned instead of an empty
        // list.
        if (!spUtils.getString("classify").equals("")) {
            // Splitting on ";" is enough because Base64 text never contains that character.
            String[] str = spUtils.getString("classify").split(";");

            ArrayList<CommodityFirstClassifyObj> list = new ArrayList<>();
            for (int i = 0; i < str.length; i++) {
                // String2Object returns null when an entry cannot be deserialized, so the list can
                // hold null elements.
                list.add((CommodityFirstClassifyObj) String2Object(str[i]));
            }
            return list;
        } else {
            return null;
        }

    }

    /**
     * 保存pdf链接
     */
    public static void setPDFLlist(List<String> list) {

        // Unlike the classify list, plain string lists are kept as Gson JSON arrays.
        String url = getListString(list);
        SPUtils spUtils = SPUtils.getInstance();
        spUtils.put("pdflist", url);

    }

    /**
     * 获取pdf链接List
     */


    public static LinkedList<String> getPDFLlist() {

        SPUtils spUtils = SPUtils.getInstance();

        // An empty entry gives null; otherwise the decoded list is copied into a new LinkedList.
        if (!spUtils.getString("pdflist").equals("")) {
            LinkedList<String> linkedList = new LinkedList<>();
            // getList builds the list from the JSON array; with string arrays the elements come
            // back as String.
            List<String> list = getList(spUtils.getString("pdflist"));
            for (int i = 0; i < list.size(); i++) {
                linkedList.add(list.get(i));
            }

            return linkedList;
        } else {
            return null;
        }


    }

    /**
     * 保存广告链接
     */

    public static void setADVURLlist(List<String> list) {

        // Same JSON storage as the PDF list, under its own key.
        String url = getListString(list);
        SPUtils spUtils = SPUtils.getInstance();
        spUtils.put("advlist", url);

    }

    /**
     * 获取ADV链接List
     */


    public static List<String> getADVURLlist() {

        SPUtils spUtils = SPUtils.getInstance();

        if (!spUtils.getString("advlist").equals("")) {
            // Returns the list from getList directly, without copying it into a LinkedList.
            return getList(spUtils.getString("advlist"));
        } else {
            return null;
        }


    }

    /**
     * 猜你喜欢 信息集合
     */
    public static void setGuessULikeBeanList(List<GuessULikeBean> bean) {

        // Same ";"-joined Base64 serialization as setClassifyDataList, so each GuessULikeBean must
        // be Serializable.
        String str = "";
        for (int i = 0; i < bean.size(); i++) {
            if (i != 0) {
                str = str + ";" + Object2String(bean.get(i));
            } else {
                str = str + Object2String(bean.get(i));
            }
        }
        SPUtils spUtils = SPUtils.getInstance();
        spUtils.put("guessulikelist", str);

    }

    /**
     * 获取猜你喜欢列表
     */
    public static List<GuessULikeBean> getGuessUlikeList() {

        SPUtils spUtils = SPUtils.getInstance();
        // An empty stored string returns null; otherwise each piece is deserialized in order.
        if (!spUtils.getString("guessulikelist").equals("")) {
            String[] str = spUtils.getString("guessulikelist").split(";");
            ArrayList<GuessULikeBean> beans = new ArrayList<>();
            for (int i = 0; i < str.length; i++) {
                beans.add((GuessULikeBean) String2Object(str[i]));
            }
            return beans;
        } else {
            return null;
        }
    }


    /**
     * 保存分类部落列表名目
     */

    public static void setTribleBean(List<NewHomeBean.TribeBean> list) {
        // Tribe beans use the same ";"-joined Base64 serialization, so nested objects are written
        // along with each bean.
        String str = "";
        for (int i = 0; i < list.size(); i++) {
            if (i != 0) {
                str = str + ";" + Object2String(list.get(i));
            } else {
                str = str + Object2String(list.get(i));
            }
        }
        SPUtils spUtils = SPUtils.getInstance();
        spUtils.put("triblelist", str);
    }

    /**
     * 获取分类部落列表名目
     */

    public static List<NewHomeBean.TribeBean> getTribleBeanList() {
        {
            SPUtils spUtils = SPUtils.getInstance();
            // Mirrors getClassifyDataList: "" gives null, and entries that fail to decode become
            // null elements.
            if (!spUtils.getString("triblelist").equals("")) {
                String[] str = spUtils.getString("triblelist").split(";");

                ArrayList<NewHomeBean.TribeBean> list = new ArrayList<>();
                for (int i = 0; i < str.length; i++) {
                    list.add((NewHomeBean.TribeBean) String2Object(str[i]));
                }
                return list;
            } else {
                return null;
            }
        }
    }

    /**
     * 将列表转换为json字符串，用于本地缓存
     */
    private static <T> String getListString(List<T> list) {
        // Serializes the whole list as one JSON array; a null list gives the text "null".
        return new Gson().toJson(list);
    }

    private static String getMoreListString(List<NewHomeBean.TribeBean> list) {
        Gson gson = new Gson();
        for (int i = 0; i < list.size(); i++) {
            gson.toJson(list.get(i).getSubcat());
        }
        return new Gson().toJson(list);
    }

    //Object与一个Base64编码的字符串互转
    private static String Object2String(Object obj) {

        // 实例化一个ByteArrayOutputStream对象，用来装载序列化后的字节
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        // 然后将对象数据写入ObjectOutputStream
        ObjectOutputStream objectOutputStream;
        try {
            // writeObject writes the whole object graph, so every object reachable from obj must
            // be Serializable. Any IOException is printed and null is returned.
            objectOutputStream = new ObjectOutputStream(
                    byteArrayOutputStream);
            // writeObject 方法负责写入特定类的对象的状态，以便相应的 readObject 方法可以还原它
            // 最后，用Base64.encode将字节文件转换成Base64编码保存在String中

            objectOutputStream.writeObject(obj);
            // 返回Base64编码过的字节数组字符串
            String base64 = Base64.encodeToString(byteArrayOutputStream.toByteArray(), 0);
            String string = new String(base64);
            objectOutputStream.close();
            return string;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 读取字符串，并将其反序列化
     */
    private static Object String2Object(String string) {

        // Flag 0 matches the flag used in Object2String. This decode runs before the try block, so
        // only stream and class errors below are turned into a null result.
        byte[] bytes = Base64.decode(string.getBytes(), 0);
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(
                bytes);


        ObjectInputStream objectInputStream = null;
        try {
            objectInputStream = new ObjectInputStream(
                    byteArrayInputStream);

            // Reading fails if the stored bytes no longer match the current class definition; the
            // catch then returns null.
            Object object = objectInputStream.readObject();
            objectInputStream.close();

            //返回反序列化后获得的对象
            return object;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }


    //以下是关于从缓存读取list列表方法


    public static <T> List<T> getList(String json) {
        // Because T is erased, Gson builds the elements from the JSON alone, so this fits string
        // lists such as the PDF and advert links; JSON objects would not become beans.
        List<T> list = new Gson().fromJson(json,
                new TypeToken<List<T>>() {
                }.getType());
        return list;
    }


    /**
     * 存储发现轮播图数据信息
     */
    public static void setSwitcheNextViewlist(List<NewHomeBean.HeadAdsBean> newsList) {
        // Banner entries go in as Gson JSON rather than Java serialization.
        String json = new Gson().toJson(newsList);
        SPUtils spUtils = SPUtils.getInstance();
        spUtils.put("home_switche", json);
    }


    /**
     * 获取发现轮播图数据信息
     */
    public static List<NewHomeBean.HeadAdsBean> getSwitcheNextViewlist() {
        SPUtils spUtils = SPUtils.getInstance();
        String json = spUtils.getString("home_switche");
        // A concrete TypeToken keeps the element type, so Gson builds real HeadAdsBean objects.
        List<NewHomeBean.HeadAdsBean> list = new Gson().fromJson(json,
                new TypeToken<List<NewHomeBean.HeadAdsBean>>() {
                }.getType());

        // Unlike the other list getters, this one returns an empty list instead of null when
        // nothing is stored.
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

}
