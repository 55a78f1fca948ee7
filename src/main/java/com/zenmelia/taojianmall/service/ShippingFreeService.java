/*
 * Builds shipping-free template requests and formats region selections for display and submission.
 * Each request method fills a string map of form parameters and picks a Gson TypeToken matching
 * the expected reply body. It hands both, with an InterfaceFinals request code, to a BaseAsyncTask
 * that it starts at once, so results arrive elsewhere rather than as return values. The two
 * formatting helpers walk a RegionObj list and join the checked entries with commas.
 */
package com.zenmelia.taojianmall.service;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.ProvinceObj;
import com.zenmelia.taojianmall.obj.RegionObj;
import com.zenmelia.taojianmall.obj.ShippingFreeTemplateObj;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

public class ShippingFreeService {


    /**
     * 包邮模版列表
     */
    public static final void myTemplate(Context mContext) {
        // No parameters are sent; the request code alone selects the endpoint.
        HashMap<String, String> params = new HashMap<String, String>();
        // The anonymous TypeToken subclass keeps the generic argument, so Gson can parse a
        // BaseModel wrapping a list of templates.
        Type type = new TypeToken<BaseModel<List<ShippingFreeTemplateObj>>>() {
        }.getType();
        BaseAsyncTask<Object> task = new BaseAsyncTask<Object>(mContext, type,
                InterfaceFinals.STRORE_INFO_DATA_SHIPPINGFREE_LIST, true);
        task.execute(params);
    }


    /**
     * 包邮模版列表
     */
    public static final void myTemplateList(Context mContext) {
        // Same reply type as myTemplate but a different request code, so the two methods differ
        // only in the endpoint they hit.
        HashMap<String, String> params = new HashMap<String, String>();
        Type type = new TypeToken<BaseModel<List<ShippingFreeTemplateObj>>>() {
        }.getType();
        BaseAsyncTask<Object> task = new BaseAsyncTask<Object>(mContext, type,
                InterfaceFinals.MERCHANT_MYTEMPLATE_LIST, true);
        task.execute(params);
    }


    /**
     * 增加包邮模板
     *
     * @param name     模板名称
     */
    public static final void addTemplate(Context mContext, String name, String area) {
        HashMap<String, String> params = new HashMap<String, String>();
        // name and area go out unchanged, with no empty or null check here.
        params.put("name", name);
        params.put("area", area);
        Type type = new TypeToken<BaseModel<List<RegionObj>>>() {
        }.getType();
        BaseAsyncTask<Object> task = new BaseAsyncTask<Object>(mContext, type,
                InterfaceFinals.STRORE_INFO_DATA_SHIPPINGFREE_REGION_ADD, true);
        task.execute(params);
    }

    /**
     * 修改包邮模板
     *
     * @param name     模板名称
     * @param tid      模板id
     */
    public static final void editTemplate(Context mContext, String tid, String name, String area) {
        HashMap<String, String> params = new HashMap<String, String>();

        // tid identifies the template being changed; the reply body is parsed only as a generic
        // Object.
        params.put("tid", tid);
        params.put("name", name);
        params.put("area", area);
        Type type = new TypeToken<BaseModel<Object>>() {
        }.getType();
        BaseAsyncTask<Object> task = new BaseAsyncTask<Object>(mContext, type,
                InterfaceFinals.STRORE_INFO_DATA_SHIPPINGFREE_REGION_EDIT, true);
        task.execute(params);
    }


    /**
     * 获取包邮模板详情
     */
    public static final void queryTemplate(Context mContext, String tid) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("tid", tid);
        Type type = new TypeToken<BaseModel<ShippingFreeTemplateObj>>() {
        }.getType();
        BaseAsyncTask<Object> task = new BaseAsyncTask<Object>(mContext, type,
                InterfaceFinals.STRORE_INFO_DATA_SHIPPINGFREE_REGION_DETAILS, true);
        task.execute(params);
    }


    /**
     * 删除模板项
     */
    public static final void delTemplateItem(Context mContext, String tdid) {
        HashMap<String, String> params = new HashMap<String, String>();
        // tdid addresses a single item inside a template, while delTemplate below uses tid for the
        // whole template.
        params.put("tdid", tdid);
        Type type = new TypeToken<BaseModel<List<RegionObj>>>() {
        }.getType();
        BaseAsyncTask<Object> task = new BaseAsyncTask<Object>(mContext, type,
                InterfaceFinals.STRORE_INFO_DATA_SHIPPINGFREE_REGION_AREA_DEL, true);
        task.execute(params);
    }


    /**
     * 删除模板
     */
    public static final void delTemplate(Context mContext, String tid) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("tid", tid);
        Type type = new TypeToken<BaseModel<List<RegionObj>>>() {
        }.getType();
        BaseAsyncTask<Object> task = new BaseAsyncTask<Object>(mContext, type,
                InterfaceFinals.STRORE_INFO_DATA_SHIPPINGFREE_REGION_DEL, true);
        task.execute(params);
    }


    /**
     * 地区列表
     */
    public static final void regionList(Context mContext) {
        HashMap<String, String> params = new HashMap<String, String>();
        Type type = new TypeToken<BaseModel<List<RegionObj>>>() {
        }.getType();
        BaseAsyncTask<Object> task = new BaseAsyncTask<Object>(mContext, type,
                InterfaceFinals.STRORE_INFO_DATA_SHIPPINGFREE_REGION_LIST, true);
        task.execute(params);
    }


    /**
     * 获取选中地区名称
     */
    public static final String regionAreaName(List<RegionObj> list) {
        StringBuilder sb = new StringBuilder();
        // A checked region contributes its area name alone and its provinces are skipped;
        // otherwise each checked province is listed by name. Example: region A checked, and region
        // B unchecked with province P checked, gives "A,P".
        for (RegionObj obj : list) {
            if (obj.isChecked()) {
                sb.append(obj.getArea() + ",");
            } else {
                List<ProvinceObj> provinces = obj.getProvinces();
                for (ProvinceObj provinceObj : provinces) {
                    if (provinceObj.isChecked()) {
                        sb.append(provinceObj.getName() + ",");
                    }
                }
            }
        }
        // An empty builder means nothing was checked, so a fixed prompt string is returned
        // instead; otherwise the trailing comma after the last name is cut off.
        if (sb.length() == 0) {
            return "选择地区";
        } else {
            return sb.toString().substring(0, sb.toString().length() - 1);
        }
    }


    /**
     * 获取选中地区code
     */
    public static final String regionAreaCode(List<RegionObj> list) {
        StringBuilder sb = new StringBuilder();

        // Unlike regionAreaName, a region's own checked flag is ignored here: only checked
        // provinces are read, so a checked region adds codes only for provinces that are
        // themselves checked.
        for (RegionObj obj : list) {
            List<ProvinceObj> provinces = obj.getProvinces();
            for (ProvinceObj provinceObj : provinces) {
                if (provinceObj.isChecked()) {
                    // Each pid is followed by a comma, e.g. pids 11 and 12 build "11,12," before
                    // trimming to "11,12".
                    sb.append(provinceObj.getPid() + ",");
                }
            }
        }

        // Nothing checked gives an empty string, unlike the prompt text from regionAreaName.
        if (sb.length() == 0) {
            return "";
        } else {
            return sb.toString().substring(0, sb.toString().length() - 1);
        }
    }


}
