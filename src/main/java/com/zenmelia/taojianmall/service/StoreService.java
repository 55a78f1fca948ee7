/*
 * Issues store and user-account requests and resolves store categories by name. Request methods
 * fill a string map and choose a Gson TypeToken for the expected reply. They then start a
 * BaseAsyncTask keyed by an InterfaceFinals request code and return nothing themselves. getCatId
 * and getCatIndex look up a category in a StoreObj list by cate_name, the kind of list
 * getShopCategory asks for, and getCateName reads the category name off a User's store.
 */
package com.zenmelia.taojianmall.service;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.StoreObj;
import com.zenmelia.taojianmall.obj.User;
import com.zenmelia.taojianmall.util.StringUtils;
import com.alretia.taojianmall.entity.Explain;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

public class StoreService {
    /**
     * Form keys for store fields, for callers building the map given to modify.
     */
    public static final String LOGO = "store_logo";
    public static final String NAME = "store_name";
    public static final String CATE_ID = "cate_id";
    public static final String CITY = "city";
    public static final String TEL = "tel";
    public static final String DEAILED_ADDRESS = "detailed_address";
    public static final String ADDRESS = "address";

    /**
     * 修改店铺信息
     */
    public static void modify(Context mContext, int shopRequestCode,
                              HashMap<String, String> params) {
        // The request code comes from the caller, so the same method can target different
        // store-edit endpoints; the reply is parsed as a generic Object.
        Type type = new TypeToken<BaseModel<Object>>() {
        }.getType();
        BaseAsyncTask<Object> task = new BaseAsyncTask<Object>(mContext,
                type, shopRequestCode, true);
        task.execute(params);
    }

    /**
     * 更新个人信息
     */
    public static void getUserInfo(Context mContext) {
        Type type = new TypeToken<BaseModel<User>>() {
        }.getType();
        BaseAsyncTask<Object> task = new BaseAsyncTask<Object>(mContext, type,
                InterfaceFinals.USER_INFO, false);
        // An empty map is sent because no parameters are needed; unlike the other calls here, the
        // last task argument is false.
        task.execute(new HashMap<String, String>());
    }

    /**
     * 获取店铺分类列表
     */
    public static void getShopCategory(Context mContext) {
        HashMap<String, String> params = new HashMap<String, String>();
        Type type = new TypeToken<BaseModel<List<StoreObj>>>() {
        }.getType();
        BaseAsyncTask<Object> task = new BaseAsyncTask<Object>(mContext, type,
                InterfaceFinals.STRORE_INFO_DATA_CAT_LIST, true);
        task.execute(params);

    }

    /**
     * 获取店铺分类说明
     */
    public static void getShopCategoryExplain(Context mContext) {
        Type type = new TypeToken<BaseModel<Explain>>() {
        }.getType();
        BaseAsyncTask<Object> task = new BaseAsyncTask<Object>(mContext, type,
                InterfaceFinals.STRORE_INFO_DATA_CAT_LIST_EXPLAIN, true);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("type", "1");
        task.execute(params);
    }

    /**
     * 根据cate_name获取cate_id
     */
    public static String getCatId(List<StoreObj> arrayList, String cateName) {
        // A null list or empty name falls back to "0", the same value returned when no category
        // matches, so callers cannot tell the two cases apart.
        if (arrayList == null || StringUtils.isEmpty(cateName)) {
            return "0";
        }
        // Returns the first match; cateName is the receiver of equals, so a null cate_name in a
        // list entry simply does not match.
        for (StoreObj order : arrayList) {
            String cate_name = order.getCate_name();
            if (cateName.equals(cate_name)) {
                return order.getCate_id();
            }
        }
        return "0";
    }

    public static int getCatIndex(List<StoreObj> arrayList, String cateName) {
        // The index counts entries before the first match. With no match the loop runs out and the
        // list size is returned, e.g. 3 for a three-entry list; a null list or empty name gives 0.
        int index = 0;
        if (arrayList == null || StringUtils.isEmpty(cateName)) {
            return index;
        }
        for (StoreObj order : arrayList) {
            String cate_name = order.getCate_name();
            if (cateName.equals(cate_name)) {
                break;
            }
            index++;
        }
        return index;
    }

    public static void editCashPwd(Context mContext, String phone, String pwd, String re_pwd) {
        Type type = new TypeToken<BaseModel<Object>>() {
        }.getType();
        BaseAsyncTask<Object> task = new BaseAsyncTask<Object>(mContext, type, InterfaceFinals.STRORE_INFO_DATA_CRASH_PWD, true);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("phone", phone);
        params.put("pwd", pwd);
        params.put("re_pwd", re_pwd);
        task.execute(params);
    }

    public static String getCateName(User user){
        // Returns an empty string when there is no user or store; otherwise it returns the store's
        // category name as held.
        if (user == null || user.getStore() == null){
            return "";
        }
        return user.getStore().getCate_name();
    }
}
