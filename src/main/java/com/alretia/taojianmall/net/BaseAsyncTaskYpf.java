/*
 * Runs one request to the mall server off the UI thread and hands the parsed reply to a fragment
 * or activity. A constructor records the interface code, the reply type and whether to show a
 * loading dialog. onPreExecute builds that dialog, doInBackground picks an endpoint by InfCode and
 * posts the first parameter map, parseJson turns the raw string into a BaseModel, and
 * onPostExecute closes the dialog and routes the model to onSuccess, onFail or onCancel.
 * Cancelling sets mTaskCancelled and the shared cancel flag in HttpUtil, which every constructor
 * resets to false.
 */
package com.alretia.taojianmall.net;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.baseapp.BaseApplication;
import com.google.gson.Gson;
import com.zenmelia.taojianmall.BaseFragment;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.aahome.goods.CommoditySelectionListActivity;
import com.zenmelia.taojianmall.net.HttpUtil;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.util.UserUtils;
import com.zenmelia.taojianmall.widget.dialog.DataLoadingDialog;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.HashMap;

public class BaseAsyncTaskYpf<T> extends
        AsyncTask<Object, Integer, BaseModel<T>> {
    protected Context mContext;
    protected Type mType;
    /**
     * Defaults to true, so the three-argument constructors build a dialog and only the
     * four-argument ones can turn it off.
     */
    protected boolean mIsShow = true;
    private DataLoadingDialog mDataLoadingDialog;
    protected BaseFragment fragment;
    /**
     * Set only when parseJson throws; onPostExecute then calls onCancel instead of checking the
     * status.
     */
    protected boolean isException = false;
    protected String msg;
    protected int InfCode = -1;
    protected ProgressDialog proDialog;
    /**
     * True for the fragment constructors; it decides whether callbacks go to fragment or to
     * mContext.
     */
    private boolean isFragment;
    /**
     * Set by onCancelled so that a later onPostExecute delivers onCancel whatever the reply was.
     */
    private boolean mTaskCancelled = false;

    public BaseAsyncTaskYpf(Context context, Type mType, int InfCode) {
        // Delegates with isShow true, so the loading dialog is built by default.
        this(context, mType, InfCode, true);
    }

    public void setDialogMsg(String message) {
        this.msg = message;
    }

    public BaseAsyncTaskYpf(BaseFragment fragment, Type mType, int InfCode) {
        this.fragment = fragment;
        this.isFragment = true;
        this.InfCode = InfCode;
        this.mType = mType;
        msg = fragment.getResources().getString(R.string.net_request);
        HttpUtil.setCancelled(false);
    }

    public BaseAsyncTaskYpf(Context context, Type mType, int InfCode,
                            boolean isShow) {
        super();
        this.mContext = context;
        this.InfCode = InfCode;
        this.mType = mType;
        mIsShow = isShow;
        msg = BaseApplication.getAppContext().getString(
                R.string.net_request);
        HttpUtil.setCancelled(false);
    }

    public BaseAsyncTaskYpf(BaseFragment fragment, Type mType, int InfCode,
                            boolean isShow) {
        super();
        this.fragment = fragment;
        this.InfCode = InfCode;
        this.isFragment = true;
        this.mType = mType;
        mIsShow = isShow;
        msg = fragment.getResources().getString(R.string.net_request);
        HttpUtil.setCancelled(false);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        // The fragment path checks only mIsShow; the activity path also skips the dialog when the
        // activity is finishing, leaving mDataLoadingDialog null, which closeDialog tolerates.
        if (isFragment && mIsShow) {
            mDataLoadingDialog = new DataLoadingDialog(fragment.getContext(),false);
            mDataLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    // Calls onCancelled directly rather than cancelling the task, so
                    // doInBackground still runs and onPostExecute still fires, now seeing
                    // mTaskCancelled set.
                    onCancelled();

                }
            });
        }else if (mContext != null && mIsShow && !((Activity)mContext).isFinishing()) {
            mDataLoadingDialog = new DataLoadingDialog(mContext,false);
            mDataLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    onCancelled();

                }
            });
        }

    }

    @Override
    protected BaseModel<T> doInBackground(Object... tasks) {
        // Callers hold the task as a raw type, so execute(map) hands over an Object[].
        HashMap<String, String>[] params = java.util.Arrays.copyOf(tasks, tasks.length, HashMap[].class);
        BaseModel<T> baseModel = null;
        // Only the first map is used; an InfCode with no case leaves the result null.
        switch (InfCode) {
            case InterfaceFinals.GET_MARKET://店铺首页
                baseModel = postData("/app2/?url=basic/store", params[0]);
                break;
            case InterfaceFinals.GET_MARKET_DETAIL://店铺详情
                baseModel = postData("/app2/?url=basic/store_detail", params[0]);
                break;
            case InterfaceFinals.GET_MARKET_DES://店铺介绍
                baseModel = postData("/app2/?url=basic/store_intro", params[0]);
                break;
            case InterfaceFinals.GET_CHANGE_UPDATE://社交列表
                baseModel = postData("/app2/?url=social/social", params[0]);
                break;
            case InterfaceFinals.GET_CHANGE_UPDATE_DETAIL://社交详情
                baseModel = postData("/app2/?url=social/social_detail", params[0]);
                break;
            case InterfaceFinals.GET_CHANGE_UPDATE_ZAN://社交商品
                baseModel = postData("/app2/?url=social/social_goods", params[0]);
                break;
            case InterfaceFinals.GET_CHANGE_UPDATE_PINGLUN://社交评论
                baseModel = postData("/app2/?url=social/social_comment", params[0]);
                break;
            case InterfaceFinals.GET_CHANGE_UPDATE_HUIFU://评论回复
                baseModel = postData("/app2/?url=social/social_reply", params[0]);
                break;
            case InterfaceFinals.GET_SHAIXUAN:
                baseModel = postData("/app2/?url=social/social_select", params[0]);
                break;
            case InterfaceFinals.GET_CHANGE_UPDATE_SEND://社交发布
                baseModel = postData("/app2/?url=social/social_publish", params[0]);
                break;
            case InterfaceFinals.GET_SHEQU_CHOOSE://社交商品选择
                baseModel = postData("/app2/?url=social/social_select_goods", params[0]);
                break;
            case InterfaceFinals.GET_SHEQU_SEND://社交发布
                baseModel = postData("/app2/?url=social/social_publish", params[0]);
                break;
            case InterfaceFinals.GET_UPDATE_NICHENG://修改昵称
                baseModel = postData("/app2/?url=user/edit_nickName", params[0]);
                break;
            case InterfaceFinals.GET_APPROVE_CAR://修改维修认证
                baseModel = postData("/app2/?url=user/edit_repair_certification", params[0]);
                break;
            case InterfaceFinals.GET_SOUKEHU://客户搜索
                baseModel = postData("/app2/?url=shop/select_customer", params[0]);
                break;
            case InterfaceFinals.GET_PRODUCTPJ_LIST://订单评价
                baseModel = postData("/app2/?url=order/order_comment", params[0]);
                break;
        }
        return baseModel;
    }

    /**
     * Appends the map as a query string, e.g. "/x" with {id:"5"} gives "/x?id=5".
     */
    protected BaseModel<T> getData(String paramsUrl, HashMap<String, String> map) {
        return parseJson(HttpUtil.httpGet("http://www.mallserver.example" + paramsUrl
                + getParamsByMap(map)));
    }

    /**
     * Uses the query form without the leading "?", so paramsUrl must already end where "k=v" pairs
     * can follow.
     */
    protected BaseModel<T> get2Data(String paramsUrl, HashMap<String, String> map) {
        return parseJson(HttpUtil.httpGet("http://www.mallserver.example" + paramsUrl
                + get2ParamsByMap(map)));
    }

    protected BaseModel<T> postData(String paramsUrl, HashMap<String, String> map) {
        return parseJson(HttpUtil.httpPost("http://www.mallserver.example" + paramsUrl, map));
    }

    protected BaseModel<T> postBitmap(String url, HashMap<String, String> params,
                                      HashMap<String, String> paths) {
        return parseJson(HttpUtil.postFile("http://www.mallserver.example" + url,
                params, paths));
    }
    protected BaseModel<T> postBitmap1(String url, HashMap<String, String> params,
                                      HashMap<String, File[]> paths) {
        return parseJson(HttpUtil.postFile1("http://www.mallserver.example" + url,
                params, paths));
    }

    /**
     * 解析服务器返回的数据
     */
    private BaseModel<T> parseJson(String result) {
        BaseModel<T> model = new BaseModel<T>();
        model.setInfCode(InfCode);
        try {
            // An empty or null reply becomes a model holding only InfCode and the network error
            // message.
            if (TextUtils.isEmpty(result)) {
                model.setMessage(getStringById(R.string.err_net));
            } else {
                // Any reply without "{" is treated as the name of an exception reported by
                // HttpUtil, e.g. "IOException" yields err_io; the status stays unset, so
                // onPostExecute calls onFail.
                if (result.contains("{")) {
                    Gson gson = new Gson();
                    // The code is read untyped first: the typed parse fails on the empty data of
                    // an error reply.
                    if (gson.fromJson(result, BaseModel.class).getError_code() == 4002) {
                        UserUtils.setToken("");
                        UserUtils.cleanUserData();
                        Log.i("CHECKDATA", "请跳转到登陆页面:4002");
                        // 由 Fragment 创建的任务没有 mContext，改用应用上下文发送广播
                        Context context = mContext != null ? mContext : BaseApplication.getAppContext();
                        context.sendBroadcast(new Intent(BaseActivity.TOKEN_OVER));
                    }
                    // The typed parse replaces the model built above, so InfCode is set again on
                    // the new object.
                    model = (BaseModel<T>) gson.fromJson(result, mType);
                    model.setInfCode(InfCode);
                } else if ("ClientProtocolException".equals(result)) {
                    model.setMessage(getStringById(R.string.err_client));
                } else if ("ParseException".equals(result)) {
                    model.setMessage(getStringById(R.string.err_parse));
                } else if ("IllegalArgumentException".equals(result)) {
                    model.setMessage(getStringById(R.string.err_illeagal));
                } else if ("IOException".equals(result)) {
                    model.setMessage(getStringById(R.string.err_io));
                } else if ("UnsupportedEncodingException".equals(result)) {
                    model.setMessage(getStringById(R.string.err_unsupport));
                } else {
                    model.setMessage(getStringById(R.string.err_unknow));
                }
            }
        } catch (Exception e) {
            // The model returned is whatever was built before the throw, e.g. only InfCode after a
            // failed typed parse.
            isException = true;
            e.printStackTrace();
        }
        return model;
    }

    private String getStringById(int nodata) {
        return BaseApplication.getAppContext().getResources()
                .getString(nodata);
    }

    @Override
    protected void onPostExecute(BaseModel<T> result) {
        closeDialog();
        // Order of checks: a parse exception wins, then status "success", otherwise failure.
        if (!mTaskCancelled) {
            if (isFragment) {
                if (isException) {
                    fragment.onCancel(result);
                } else if ("success".equals(result.getStatus()))
                    fragment.onSuccess(result);
                else
                    fragment.onFail(result);
            } else if (mContext instanceof com.zenmelia.taojianmall.BaseActivity) {
                if (isException) {
                    ((BaseInteractActivity) mContext).onCancel(result);
                } else if ("success".equals(result.getStatus()))
                    ((BaseInteractActivity) mContext).onSuccess(result);
                else
                    ((BaseInteractActivity) mContext).onFail(result);
            } else if (mContext instanceof CommoditySelectionListActivity) {
                // 该页面不接收回调
            }
        } else {
            // A cancelled task always reports onCancel, even if the reply succeeded.
            if (isFragment) {
                fragment.onCancel(result);
            } else {
                ((BaseInteractActivity) mContext).onCancel(result);
            }
        }
        super.onPostExecute(result);
    }

    /**
     * 将Map转换为String
     */
    protected String getParamsByMap(HashMap<String, String> map) {
        if (map == null || map.isEmpty()) {
            return "";
        }

        // Every pair ends with "&" and the last one is cut off, e.g. {a:"1 2", b:"x"} gives
        // "?a=1+2&b=x", with pairs in HashMap iteration order.
        StringBuffer strBuf = new StringBuffer();
        strBuf.append("?");
        for (String key : map.keySet()) {
            try {
                strBuf.append(key).append("=")
                        .append(URLEncoder.encode(map.get(key), "UTF-8"))
                        .append("&");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        String params = strBuf.substring(0, strBuf.length() - 1);
        return params;
    }

    protected String get2ParamsByMap(HashMap<String, String> map) {
        if (map == null || map.isEmpty()) {
            return "";
        }

        // Same encoding as getParamsByMap, without the "?" prefix, e.g. {a:"1"} gives "a=1".
        StringBuffer strBuf = new StringBuffer();
        for (String key : map.keySet()) {
            try {
                strBuf.append(key).append("=")
                        .append(URLEncoder.encode(map.get(key), "UTF-8"))
                        .append("&");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        String params = strBuf.substring(0, strBuf.length() - 1);
        return params;
    }

    @Override
    protected void onCancelled() {
        closeDialog();
        // Setting the flag here, before onPostExecute runs, is what makes that method route to
        // onCancel.
        mTaskCancelled = true;
        HttpUtil.setCancelled(true);
        super.onCancelled();
    }

    private void closeDialog() {
        try {
            // The dialog is null when it was never built; any failure while closing it is logged
            // and ignored.
            if (null != mDataLoadingDialog && mIsShow) {
                mDataLoadingDialog.cancelDialogForLoading();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
