/*
 * Runs one HTTP request off the UI thread and hands the parsed result back to the screen that
 * started it. A constructor fixes the receiver (a Context or a fragment), an integer interface
 * code and the Gson Type of the reply. doInBackground turns the code into a server path and calls
 * getData, get2Data, postData or postBitmap, which pass the raw reply text to parseJson to build a
 * BaseModel. On the UI thread, onPreExecute builds a loading dialog, and onPostExecute closes it
 * and calls onSuccess, onFail or onCancel on the receiver. A cancel flag held in HttpUtil is
 * cleared by every constructor and read in onPostExecute.
 */
package com.zenmelia.taojianmall.net;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;

import com.zenlenix.base.BaseFragment;
import com.zenlenix.baseapp.BaseApplication;
import com.google.gson.Gson;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.aahome.peijianquery.activity.QueryResultActivity;
import com.zenmelia.taojianmall.asset.activity.RedPacketIncomeDetailsActivity;
import com.zenmelia.taojianmall.net2.InternetCallback;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.ui.actvity.EvaluateActivity;
import com.zenmelia.taojianmall.widget.dialog.DataLoadingDialog;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * T is the payload type inside BaseModel, and mType must describe the whole BaseModel<...> reply,
 * because parseJson gives it to Gson as the target type. Instances follow the AsyncTask rule:
 * execute once, with one or two HashMap arguments.
 */
public class BaseAsyncTask<T> extends AsyncTask<Object, Integer, BaseModel<T>> {
    /**
     * Full generic type of the reply, for example a TypeToken of BaseModel<SomeBean>. If it does
     * not describe BaseModel, the Gson result cannot be assigned to mParserData and parseJson
     * falls into its exception branch.
     */
    protected Type mType;
    /**
     * Receiver for the Context constructors. It stays null for the fragment constructors, which is
     * why the dialog and dispatch code test isFragment before touching it.
     */
    protected Context mContext;
    protected boolean mIsShow = true; // 是否显示加载动画
    /**
     * Created in onPreExecute only when mIsShow is true and the receiver can show it. Otherwise it
     * stays null, which closeDialog tests for.
     */
    private DataLoadingDialog mDataLoadingDialog;
    /**
     * Starts as the R.string.net_request text in every constructor. setDialogMsg can replace it
     * after construction.
     */
    public String msg;
    /**
     * Set in the background thread by parseJson or parseString when parsing throws. It is read in
     * onPostExecute, where true sends the result to onCancel instead of onSuccess or onFail.
     * Nothing resets it, which fits the execute-once rule of AsyncTask.
     */
    protected boolean isException = false;

    /**
     * Picks the endpoint in doInBackground and is written into every BaseModel this class builds,
     * so the result carries the request code back to the callback. The value -1 matches no case,
     * and doInBackground then returns null.
     */
    protected int InfCode = -1;
    /**
     * True for the three fragment constructors. It decides whether onPreExecute and onPostExecute
     * use fragment or mContext.
     */
    private boolean isFragment = false;
    protected Fragment fragment;
    /**
     * When true, onPostExecute calls the InternetCallback methods on the receiver and skips the
     * cancel checks and the per-type dispatch. It is only set by the two constructors that take
     * it, and is false otherwise.
     */
    private boolean isCallback;
    /**
     * Set by onCancelled, both from the dialog's cancel listener and from AsyncTask cancellation.
     * It is only checked on the non-callback path of onPostExecute.
     */
    private boolean mCancelled = false;

    /**
     * Receiver is an Activity Context. When mIsShow is true, onPreExecute casts mContext to
     * Activity, so a non-Activity Context only works with mIsShow false.
     */
    public BaseAsyncTask(Context context, Type mtype, int infcode, boolean mIsShow) {
        this.mContext = context;
        this.InfCode = infcode;
        this.mType = mtype;
        this.mIsShow = mIsShow;
        this.msg = this.mContext.getResources().getString(R.string.net_request);
        // HttpUtil.setCancelled is called statically, so the cancel flag is shared by all tasks.
        // Building any task clears a cancel left by an earlier one before this task's
        // onPostExecute reads it.
        HttpUtil.setCancelled(false);
    }

    /**
     * Same as the four-argument Context constructor, but isCallback lets onPostExecute report
     * through InternetCallback, which mContext must then implement.
     */
    public BaseAsyncTask(Context context, Type mtype, int infcode, boolean mIsShow, boolean isCallback) {
        this.mContext = context;
        this.InfCode = infcode;
        this.mType = mtype;
        this.mIsShow = mIsShow;
        this.msg = this.mContext.getResources().getString(R.string.net_request);
        this.isCallback = isCallback;
        HttpUtil.setCancelled(false);

    }

    /**
     * Accepts the library BaseFragment, while the non-callback branch of onPostExecute casts
     * fragment to the app's own BaseFragment. This constructor is therefore normally paired with
     * isCallback true, where the fragment is cast to InternetCallback instead.
     */
    public BaseAsyncTask(BaseFragment fragment, Type mtype, int infcode, boolean mIsShow, boolean isCallback) {
        this.fragment = fragment;
        this.InfCode = infcode;
        this.isFragment = true;
        this.mType = mtype;
        this.mIsShow = mIsShow;
        // Resources come from the fragment because mContext stays null on this path.
        this.msg = this.fragment.getResources().getString(R.string.net_request);
        this.isCallback = isCallback;
        HttpUtil.setCancelled(false);

    }


    /**
     * mIsShow keeps its field default of true, so a loading dialog is built for this fragment in
     * onPreExecute.
     */
    public BaseAsyncTask(com.zenmelia.taojianmall.BaseFragment fragment, Type mtype, int infcode) {
        this.fragment = fragment;
        this.isFragment = true;
        this.InfCode = infcode;
        this.mType = mtype;
        this.msg = fragment.getResources().getString(R.string.net_request);
        HttpUtil.setCancelled(false);
    }

    /**
     * Fragment receiver without callback mode. onPostExecute later casts fragment to the app
     * BaseFragment to call onSuccess, onFail or onCancel.
     */
    public BaseAsyncTask(com.zenmelia.taojianmall.BaseFragment fragment, Type mtype, int infcode, boolean mIsShow) {
        this.fragment = fragment;
        this.InfCode = infcode;
        this.isFragment = true;
        this.mType = mtype;
        this.mIsShow = mIsShow;
        this.msg = fragment.getResources().getString(R.string.net_request);
        HttpUtil.setCancelled(false);

    }

    /**
     * Shortest form: Activity receiver, dialog shown, no callback mode.
     */
    public BaseAsyncTask(Context context, Type mtype, int infcode) {
        this(context, mtype, infcode, true);
    }


    /**
     * Only replaces the text held in msg. To take effect it must be called before the task runs.
     */
    public void setDialogMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Background step: each execute argument must be a HashMap, because the array copy into
     * HashMap[] rejects any other element type. params[0] is normally the request fields, and
     * upload codes also use a map of files.
     */
    @Override
    protected BaseModel<T> doInBackground(Object... tasks) {
        // Callers hold the task as a raw type, so execute(map) hands over an Object[].
        HashMap<String, String>[] params = java.util.Arrays.copyOf(tasks, tasks.length, HashMap[].class);
        // Maps InfCode to a path on the fixed host, and most codes POST params[0] as form fields.
        // Several codes share a path, such as SEARCH_CARSTYLE and SEARCH_CARSTYLE2, and the
        // stamped InfCode is what still tells their results apart. An unknown code reaches default
        // and yields null.
        switch (InfCode) {
            case InterfaceFinals.CITY_LIST:
                return postData("/m/city/findCityList", params[0]);
            case InterfaceFinals.HOT_BRAND:
                return postData("/apps/index.php?app=carbrand&act=hot", params[0]);
            case InterfaceFinals.HOT_DATA:
                return postData("/apps/index.php?app=cardata&act=hot", params[0]);
            case InterfaceFinals.DATA_CATALOG:
                return postData("/apps/index.php?app=cardata&act=info", params[0]);
            case InterfaceFinals.SCREENING_DATA:
                return postData("/home.php/api/carFile/search_condition", params[0]);
            case InterfaceFinals.LOAD_LB:
                return postData("/home.php/api/ads/ads", params[0]);
            case InterfaceFinals.DELETE_FILE:
                return postData("/apps/index.php?app=cardata&act=del", params[0]);
            case InterfaceFinals.SUBMIT_UPLOAD_DATA:
                return postData("/apps/index.php?app=cardata&act=uploadData", params[0]);

            case InterfaceFinals.CLASSIFY_DATA://分类
                return postData("/app2/?url=basic/goods_category", params[0]);
            case InterfaceFinals.SX_DATA:
                return postData("/app2/?url=basic/cate_attr", params[0]);
            case InterfaceFinals.SX_GOODS_DATA:
                return postData("/app2/?url=basic/goods", params[0]);
            case InterfaceFinals.GOODS_PRODUCT_DETAILS:
                return postData("/home.php/api/goods/goods_detail", params[0]);
            case InterfaceFinals.GOODS_EVALUATE:
                return postData("/home.php/api/goods/goods_evaluate", params[0]);
            case InterfaceFinals.GRAPHIC_DETAILS_DATA:
                return postData("/app2/?url=shop/goods_des", params[0]);
            case InterfaceFinals.SPECIFICATION_PARAMETER_DATA:
                return postData("/home.php/api/goods/spec_ensure", params[0]);

            case InterfaceFinals.YOU_LIKE_DATA:
                return postData("/home.php/api/index/guess_like", params[0]);
            case InterfaceFinals.ADD_CART://购物车添加
                return postData("/home.php/api/memberCart/add", params[0]);
            case InterfaceFinals.CONFIRM_ORDER_DATA:
                return postData("/home.php/api/member/comfirm_order", params[0]);
            case InterfaceFinals.FREIGHT_DATA:
                return postData("/app2/?url=basic/goods_freight", params[0]);
            case InterfaceFinals.PLACE_ORDER_DATA:
                return postData("/home.php/api/member/submit_order", params[0]);
            case InterfaceFinals.SHOPPING_CART_DATA://购物车列表
                return postData("/home.php/api/memberCart/cart_index", params[0]);
            case InterfaceFinals.GOODS_DELETE://购物车删除
                return postData("/home.php/api/memberCart/cart_del", params[0]);
            case InterfaceFinals.EDIT_SINGLE_GOODS:
                return postData("/app2/?url=cart/edit_cart", params[0]);
            case InterfaceFinals.ORDER_LIST_DATA://订单列表
                return postData("/app2/?url=order/orderList", params[0]);
            case InterfaceFinals.FIND_BIND_CARD_LIST:
                return postData("/app2/?url=shop/bind_cardList", params[0]);
            case InterfaceFinals.ADD_BANKCARD:
                return postData("/app2/?url=shop/bind_bankCard", params[0]);
            case InterfaceFinals.FIND_BANK_LIST:
                return postData("/app2/?url=shop/bank_cardList", params[0]);
            case InterfaceFinals.TAKECASH:
                return postData("/app2/?url=shop/deal_takeCash", params[0]);
            case InterfaceFinals.TRADELOG:
                return postData("/app2/?url=order/tradeLog", params[0]);
            case InterfaceFinals.SUBMIT_COMPLAINTS:
                return postData("/app2/?url=order/orderArbitration", params[0]);
            case InterfaceFinals.REFUND_SERVICE_DATA:
                return postData("/home.php/api/memberAfter/no_sale", params[0]);
            case InterfaceFinals.REFUND_SERVICE_DETAILS_DATA:
                return postData("/app2/?url=order/refundDetail", params[0]);
            case InterfaceFinals.EXPRESS_DELIVERY:
                return postData("/app2/?url=order/deliverAfterSale", params[0]);
            case InterfaceFinals.AFTERMARKET_DETAILS_DATA:
                return postData("/app2/?url=order/afterSaleDetail", params[0]);
            case InterfaceFinals.TAO_JIAN_HEADLINES_DATA:
                return postData("/app2/?url=basic/top_list", params[0]);
            case InterfaceFinals.SWEEP_RESULT_DATA:
                return postData("/app2/?url=basic/goods", params[0]);
            case InterfaceFinals.SEARCH_HOT_KEYWORD:
                return postData("/app2/?url=basic/hot_search", params[0]);
            case InterfaceFinals.SUBMIT_APPLY_DATA:
                return postData("/app2/?url=order/applyRefund", params[0]);

            case InterfaceFinals.SEARCH_CARSTYLE:
                return postData("/apps/index.php?app=carbrand&act=treelist", params[0]);
            case InterfaceFinals.ADD_CAR_RECORD:
                return postData("/apps/index.php?app=carmanage&act=index", params[0]);
            case InterfaceFinals.DEL_ADDRECORD:
                // The only get2Data user. The path already ends with "&", and get2ParamsByMap adds
                // no "?", so {"id":"5"} gives "...act=del&id=5".
                return get2Data("/apps/index.php?app=carmanage&act=del&", params[0]);
            case InterfaceFinals.PARTS_DATA:
                return postData("/apps/index.php?app=parts&act=index", params[0]);
            case InterfaceFinals.SEARCH_CARSTYLE2:
                return postData("/apps/index.php?app=carbrand&act=treelist", params[0]);
            case InterfaceFinals.GET_VERSIONYEAR:
                return postData("/apps/index.php?app=carsize&act=treelist", params[0]);
            case InterfaceFinals.GET_RESULTDATA:
                return postData("/apps/index.php?app=carparams&act=info", params[0]);
            case InterfaceFinals.ADD_CARLIST:
                return postData("/apps/index.php?app=carmanage&act=add", params[0]);
            case InterfaceFinals.UPLOAD_IMAGE:
                return postData("/apps/index.php?app=sys&act=upload", params[0]);
            case InterfaceFinals.REVISED:
                return postData("/apps/index.php?app=carparams&act=error", params[0]);
            case InterfaceFinals.MAKE_COMPLAINTS:
                return postData("/apps/index.php?app=cardata&act=complaint", params[0]);
            case InterfaceFinals.USER_REGISTER:
                return postData("/home.php/api/public/signup", params[0]);
            case InterfaceFinals.USERNAME_ISONLY:
                return postData("/app2/?url=user/username_exist", params[0]);
            case InterfaceFinals.REGITER_PROTOCOL:
                return postData("/home.php/api/public/explain", params[0]);
            case InterfaceFinals.USER_SIGNIN:
                return postData("/home.php/api/public/login", params[0]);
            case InterfaceFinals.USER_INFO:
                return postData("/home.php/api/member/index", params[0]);
            case InterfaceFinals.USER_EDIT:
                return postData("/app2/?url=user/edit", params[0]);
            case InterfaceFinals.USER_EDITPHONE:
                return postData("/app2/?url=user/editPhone", params[0]);
            case InterfaceFinals.USER_PHONE_EXIST:
                return postData("/app2/?url=user/phone_exist", params[0]);
            case InterfaceFinals.BASIC_UPLOAD:
                // Needs two execute arguments: params[0] is the form fields and params[1] is the
                // file map given to HttpUtil.postFile. With only one argument, params[1] would be
                // out of bounds.
                return postBitmap("/app2/?url=basic/upload", params[0], params[1]);
            case InterfaceFinals.MY_COLLECT:
                return postData("/app2/?url=user/my_collect", params[0]);
            case InterfaceFinals.DEL_COLLECT:
                return postData("/home.php/api/collect/del", params[0]);
            case InterfaceFinals.MY_RED:
                return postData("/home.php/api/memberPacket/packet_index", params[0]);
            case InterfaceFinals.BASIC_RED://填写推荐人
                return postData("/app2/?url=basic/red", params[0]);
            case InterfaceFinals.BASIC_GOODS:
                return postData("/app2/?url=basic/goods", params[0]);
            case InterfaceFinals.BASIC_INTEGRAL_GOODS:
                return postData("/app2/?url=basic/integral_goods", params[0]);
            case InterfaceFinals.INTEGRAL_LIST:
                return postData("/app2/?url=user/integral_list", params[0]);
            case InterfaceFinals.BASIC_INTDETAIL:
                return postData("/app2/?url=basic/intDetail", params[0]);
            case InterfaceFinals.USER_INTEGRAL:
                return postData("/app2/?url=user/integral", params[0]);
            case InterfaceFinals.USER_REALNAME:
                return postData("/app2/?url=user/realName", params[0]);
            case InterfaceFinals.USER_STORECERTIFY:
                return postData("/app2/?url=user/storeCertify", params[0]);
            case InterfaceFinals.USER_MY_INVOICE:
                return postData("/app2/?url=user/my_invoice", params[0]);
            case InterfaceFinals.USER_DEL_INVOICE:
                return postData("/app2/?url=user/del_invoice", params[0]);
            case InterfaceFinals.USER_EDIT_INVOICE:
                return postData("/app2/?url=user/edit_invoice", params[0]);
            case InterfaceFinals.USER_ADD_INVOICE:
                return postData("/app2/?url=user/add_invoice", params[0]);
            case InterfaceFinals.BASIC_EXPRESSINFO:
                return postData("/app2/?url=basic/expressInfo", params[0]);
            case InterfaceFinals.USER_MY_ADDR:
                return postData("/app2/?url=user/my_addr", params[0]);
            case InterfaceFinals.USER_EDIT_ADDR:
                return postData("/app2/?url=user/edit_addr", params[0]);
            case InterfaceFinals.USER_ADD_ADDR:
                return postData("/app2/?url=user/add_addr", params[0]);
            case InterfaceFinals.USER_DEL_ADDR:
                return postData("/app2/?url=user/del_addr", params[0]);
            case InterfaceFinals.USER_THRIRD_SIGNIN:
                return postData("/home.php/api/public/third_login", params[0]);
            case InterfaceFinals.FORGET_PASS:
                return postData("/app2/?url=user/editPwd", params[0]);
            case InterfaceFinals.FEEDBACK_TYPE:
                return postData("/app2/?url=basic/feedback_type", params[0]);
            case InterfaceFinals.ALIPAY_BACK:
                return postData("/app2/?url=order/ali_pay", params[0]);
            case InterfaceFinals.UPLOAD_FILE:
                // Unlike BASIC_UPLOAD, the only argument is the file map and the form fields are
                // an empty map.
                return postBitmap("/home.php/api/member/upload_image", new HashMap<String, String>(), params[0]);
            case InterfaceFinals.COMMIT_FEEDBACK:
                return postData("/app2/?url=user/suggestion", params[0]);
            case InterfaceFinals.GET_WXPAY_INFO:
                return postData("/app2/?url=order/wx_pay", params[0]);

            case InterfaceFinals.RED_DETAIL:
                return postData("/home.php/api/memberPacket/packet_detail", params[0]);
            case InterfaceFinals.CASH://申请提现需要的信息列表
                return postData("/home.php/api/member/cash", params[0]);
            case InterfaceFinals.ADD_DIR:
                return postData("/home.php/api/memberFile/file_add", params[0]);
            case InterfaceFinals.DIR_LIST:
                return postData("/home.php/api/memberFile/file_index", params[0]);
            case InterfaceFinals.AFTER_SALE_LIST:
                return postData("/home.php/api/template/after_index", params[0]);
            case InterfaceFinals.PACK_TEMPLATE_LIST:
                return postData("/home.php/api/template/pack_index", params[0]);
            case InterfaceFinals.STORE_GOOD_CLASSIFICATION:
                return postData("/home.php/api/categoryStore/cate_store_index", params[0]);
            case InterfaceFinals.POST_TRADE:
                return postData("/home.php/api/store/goods_add", params[0]);
            case InterfaceFinals.DIR_RENAME:
                return postData("/home.php/api/memberFile/file_edit", params[0]);
            case InterfaceFinals.DIR_DELETE:
                return postData("/home.php/api/memberFile/file_del", params[0]);
            case InterfaceFinals.POST_ADVERTIMENT:
                return postData("/home.php/api/store/ad_add", params[0]);
            case InterfaceFinals.EVALUATE_MANAGE:
                return postData("/home.php/api/store/ad_add", params[0]);
            case InterfaceFinals.STORE_CATE_LIST:
                return postData("/home.php/api/categoryStore/cate_store_index", params[0]);
            case InterfaceFinals.STORE_CATE_GOODS_LIST://首页寄卖列表
                return postData("/home.php/api/indexStore/cate_goods", params[0]);
            case InterfaceFinals.REPAIR_INDEX://最近维修
                return postData("/home.php/api/index/repair_index", params[0]);
            case InterfaceFinals.SKU_MAIN://寄卖详情
                return postData("/home.php/api/storeGoods/goods_info", params[0]);
            case InterfaceFinals.ENSURE_DETAIL://质保页面
                return postData("/home.php/api/storeGoods/ensure_detail", params[0]);
            case InterfaceFinals.ENSURE_SAVE://质保保存
                return postData("/home.php/api/storeGoods/ensure_save", params[0]);
            case InterfaceFinals.SKU_SAVE://第二次保存
                return postData("/home.php/api/storeGoods/save_ensure", params[0]);
            case InterfaceFinals.INSTALL_INFO://安装单页面
                return postData("/home.php/api/storeGoods/install_info", params[0]);
            case InterfaceFinals.INSTALL_SAVE://安装单保存
                return postData("/home.php/api/storeGoods/install_save", params[0]);
            case InterfaceFinals.COLLECT_LIST://收藏
                return postData("/home.php/api/collect/goods", params[0]);
            case InterfaceFinals.SPECIFICATION_PARAMETER_DATA2://促销
                return postData("/app2/?url=shop/goods_attr", params[0]);
            case InterfaceFinals.DISCOUNT_DETAIL://限时折扣 促销详情
                return postData("/home.php/api/prom/discount_detail", params[0]);
            case InterfaceFinals.DISCOUNT_INDEX://限时折扣 选择商品
                return postData("/home.php/api/prom/discount_goods_index", params[0]);
            case InterfaceFinals.ADD_DISCOUNT_GOODS:
                return postData("/home.php/api/prom/discount_goods_add", params[0]);
            case InterfaceFinals.DISCOUNT_DETAIL2://限时打折 店内商品列表
                return postData("/home.php/api/prom/reduce_index", params[0]);
            case InterfaceFinals.DISCOUNT_ADD_INDEX://限时打折 正在参加活动的商品列表
                return postData("/home.php/api/prom/reduce_goods_index", params[0]);
            case InterfaceFinals.REDUCE_DETAIL://满减详情
                return postData("/home.php/api/prom/reduce_detail", params[0]);
            case InterfaceFinals.GIVE_DETAIL://满送详情
                return postData("/home.php/api/prom/give_detail", params[0]);
            case InterfaceFinals.PRESENT_DETAIL://赠送详情
                return postData("/home.php/api/prom/present_detail", params[0]);
            case InterfaceFinals.REDUCE_INDEX://满减列表
                return postData("/home.php/api/prom/reduce_goods_index", params[0]);
            case InterfaceFinals.GIVE_INDEX://满送列表
                return postData("/home.php/api/prom/give_goods_index", params[0]);
            case InterfaceFinals.PRESENT_INDEX://赠送列表
                return postData("/home.php/api/prom/present_goods_index", params[0]);
            case InterfaceFinals.ADD_REDUCE_GOODS://满减添加
                return postData("/home.php/api/prom/reduce_goods_add", params[0]);
            case InterfaceFinals.ADD_GIVE_GOODS://满送添加
                return postData("/home.php/api/prom/give_goods_add", params[0]);
            case InterfaceFinals.ADD_PRESENT_GOODS://赠送添加
                return postData("/home.php/api/prom/present_goods_add", params[0]);
            case InterfaceFinals.DELETE_DISCOUNT://限时折扣删除
                return postData("/home.php/api/prom/discount_goods_del", params[0]);
            case InterfaceFinals.DELETE_REDUCE://满减删除
                return postData("/home.php/api/prom/reduce_goods_del", params[0]);
            case InterfaceFinals.DELETE_GIVE://满送删除
                return postData("/home.php/api/prom/give_goods_del", params[0]);
            case InterfaceFinals.DELETE_PRESENT://赠送删除
                return postData("/home.php/api/prom/present_goods_del", params[0]);
            case InterfaceFinals.EVALUATE_INDEX://寄卖列表评论
                return postData("/home.php/api/store/goods_evaluate", params[0]);
            case InterfaceFinals.STORE_CATE_GOODS://分类商品列表
                return postData("/home.php/api/index/cate_goods", params[0]);
            case InterfaceFinals.REPLY_EVAL:
                return postData("/home.php/api/store/evaluate_add", params[0]);
            case InterfaceFinals.INVOICE_INDEX://我的发票首页列表
                return postData("/home.php/api/memberInvoice/index", params[0]);
            case InterfaceFinals.DELETE_INVOICE://删除发票
                return postData("/home.php/api/memberInvoice/del", params[0]);
            case InterfaceFinals.ADD_INVOICE://添加发票
                return postData("/home.php/api/memberInvoice/add", params[0]);
            case InterfaceFinals.HOT_GOODS:
                return postData("/home.php/api/index/hot_goods", params[0]);
            case InterfaceFinals.NEW_CLASSIFY_DATA://全部分类
                return postData("/app2/?url=basic/goods_all_category", params[0]);
            case InterfaceFinals.WAIT_EVAL://待评价订单
                return postData("/home.php/api/evaluate/wait_evaluate", params[0]);
            case InterfaceFinals.ARTICLE_DETAIL://文章详情
                return postData("/home.php/api/public/article_detail", params[0]);
            case InterfaceFinals.LINK:
                return postData("/home.php/api/memberAfter/link", params[0]);
            case InterfaceFinals.SALE_ADD:
                return postData("/home.php/api/memberAfter/sale_add", params[0]);
            case InterfaceFinals.ORDER_INDEX:
                return postData("/home.php/api/member/order_index", params[0]);
            case InterfaceFinals.TOP_LIST:
                return postData("/app2/?url=basic/top_list", params[0]);
            case InterfaceFinals.REFUND_SERVICE_LISTDATA:
                return postData("/app2/?url=order/refundList", params[0]);
            case InterfaceFinals.TO_CANCLE_ORDER:
                return postData("/app2/?url=order/cancelOrder", params[0]);
            case InterfaceFinals.TO_DELETE_ORDER:
                return postData("/home.php/api/order/order_del", params[0]);
            case InterfaceFinals.TO_EXTENDED_RECEIPT:
                return postData("/app2/?url=order/delayReceive", params[0]);
            case InterfaceFinals.TO_CONFIRM_RECEIPT:
                return postData("/home.php/api/order/confirm_receipt", params[0]);
            case InterfaceFinals.TO_ADD_EVALUATE:
                return postData("/home.php/api/evaluate/add", params[0]);

            case InterfaceFinals.PROPERTY:
                return postData("/app2/?url=basic/cate_attr", params[0]);
            case InterfaceFinals.RELEASE_PRODUCT:
                return postData("/app2/?url=shop/add_goods", params[0]);
            case InterfaceFinals.MERCHANT_ORDER:
                return postData("/app2/?url=order/orderList.seller", params[0]);
            case InterfaceFinals.MERCHANT_ORDER_DETAIL:
                return postData("/home.php/api/order/order_detail", params[0]);
            case InterfaceFinals.CLOSEREASON:
                return postData("/app2/?url=basic/refundReason", params[0]);
            case InterfaceFinals.MERCHANT_ORDER_GOODS:
                return postData("/app2/?url=order/changePriceDetail.seller", params[0]);
            case InterfaceFinals.MERCHANT_CLOSE_ORDER:
                return postData("/app2/?url=order/cancelOrder", params[0]);
            case InterfaceFinals.CONFIRM_CLOSE_ORDER:
                return postData("/app2/?url=order/changePrice.seller", params[0]);
            case InterfaceFinals.COURIER_COMPANY:
                return postData("/app2/?url=basic/expressList", params[0]);
            case InterfaceFinals.SHIP:
                return postData("/app2/?url=order/deliverGoods.seller", params[0]);
            case InterfaceFinals.REFUNDS_DETAIL:
                return postData("/app2/?url=order/refundDetail", params[0]);
            case InterfaceFinals.REFUSE_REFUNDS:
                return postData("/app2/?url=order/refuseRefund.seller", params[0]);
            case InterfaceFinals.AGREE_REFUNDS:
                return postData("/app2/?url=order/dealRefund.seller", params[0]);
            case InterfaceFinals.PRODUCT_LIST:
                return postData("/app2/?url=shop/goods_list", params[0]);
            case InterfaceFinals.GOODSDOWN:
                return postData("/app2/?url=shop/down_goods", params[0]);
            case InterfaceFinals.GOODSDELETE:
                return postData("/app2/?url=shop/del_goods", params[0]);
            case InterfaceFinals.GOODSUP:
                return postData("/app2/?url=shop/up_goods", params[0]);
            case InterfaceFinals.MERCHANT_GOODS_CLSSIFY:
                return postData("/app2/?url=shop/cat_goods", params[0]);
            case InterfaceFinals.MERCHANT_GOODS_DETAIL:
                return postData("/app2/?url=shop/edit_goods_detail", params[0]);
            case InterfaceFinals.MERCHANT_GOODS_MODIFY:
                return postData("/app2/?url=shop/edit_goods", params[0]);
            case InterfaceFinals.MERCHANT_REFUNDS_LIST:
                return postData("/app2/?url=order/refundList.seller", params[0]);
            case InterfaceFinals.MERCHANT_REFUS_AFTERMARKET:
                return postData("/app2/?url=order/dealAfterSale.seller", params[0]);
            case InterfaceFinals.MERCHANT_AFTERMARKET_DETAIL:
                return postData("/app2/?url=order/afterSaleDetail", params[0]);
            case InterfaceFinals.MERCHANT_AFTERMARKET_SHIP:
                return postData("/app2/?url=order/deliverAfterSale.seller", params[0]);
            case InterfaceFinals.MERCHANT_MYTEMPLATE_LIST:
                return postData("/app2/?url=shop/my_template_list", params[0]);

            case InterfaceFinals.ORDER_DETAIL://订单详情页面信息
                return postData("/app2/?url=order/orderDetail", params[0]);
            case InterfaceFinals.YOULIKE://获取猜你喜欢
                return postData("/app2/?url=basic/guesslike", params[0]);
            case InterfaceFinals.GETMOBILE:
                return postData("/app2/?url=basic/goods_tel", params[0]);
            case InterfaceFinals.APPLY_REFUND_GOODS://申请退款
                return postData("/app2/?url=order/applyRefundGoods", params[0]);
            case InterfaceFinals.SELLER_CONFIRM_RECEIPT://确认收货
                return postData("/app2/?url=order/confirmReceive.seller", params[0]);
            case InterfaceFinals.COLLECT:
                return postData("/home.php/api/collect/add_goods", params[0]);
            case InterfaceFinals.SUBMIT_APPLY_AFTERMARKET://申请售后
                return postData("/app2/?url=order/applyAfterSale", params[0]);
            case InterfaceFinals.CANCLE_REFUNDS://取消退款
                return postData("/app2/?url=order/cancelRefund", params[0]);
            case InterfaceFinals.INTEGRAL_RECORD://各种积分列表
                return postData("/app2/?url=user/integralLog", params[0]);
            case InterfaceFinals.CANCLE_AFTERMARKET://取消退货
                return postData("/app2/?url=order/cancelAfterSale", params[0]);
            case InterfaceFinals.VERSION_UPDATE:
                return postData("/app2/?url=basic/update_version", params[0]);
            case InterfaceFinals.LOGOUT:
                return postData("/app2/?url=user/logout", params[0]);
            case InterfaceFinals.ADD_HOT_KEY:
                return postData("/app2/?url=basic/add_hot_search", params[0]);

            case InterfaceFinals.GET_CITY:
                // The only getData user. The path already has "?url=", so getData turns the
                // leading "?" of the encoded query into "&".
                return getData("/app2/?url=basic/region", params[0]);
            case InterfaceFinals.AFTER_SALE:
                return postData("/home.php/api/goods/pack_after", params[0]);
            case InterfaceFinals.FORGET_PWD:
                return postData("/app2/?url=user/fpw_code", params[0]);
            case InterfaceFinals.BIND_PHONE:
                return postData("/app2/?url=user/bindPhone", params[0]);
            case InterfaceFinals.HELP_CENTER:
                return postData("/app2/?url=basic/help_center", params[0]);

            case InterfaceFinals.PEIJIAN_CLASS:
                return postData("/app2/?url=parts/opt", params[0]);
            case InterfaceFinals.BYORDERRECOMMEND:
                return postData("/app2/?url=basic/order_recommended", params[0]);
            case InterfaceFinals.GUARANTEE:
                return postData("/app2/?url=basic/guarantee", params[0]);
            case InterfaceFinals.SPLASH_PICTURE://启动广告
                return postData("/home.php/api/ads/start", params[0]);
            case InterfaceFinals.TOKEN:
                return postData("/home.php/api/member/check_token", params[0]);

            // Five store-info codes share the shop edit path and differ only in the fields the
            // caller sends. The receiver tells them apart by the InfCode on the result.
            case InterfaceFinals.STRORE_INFO_DATA_NAME:
            case InterfaceFinals.STRORE_INFO_DATA_LOGO:
            case InterfaceFinals.STRORE_INFO_DATA_CAT:
            case InterfaceFinals.STRORE_INFO_DATA_ADDRESS:
            case InterfaceFinals.STRORE_INFO_DATA_TEL:
                return postData("/app2/?url=shop/edit", params[0]);
            case InterfaceFinals.STRORE_INFO_DATA_CRASH_PWD:
                return postData("/app2/?url=user/editCashPwd", params[0]);
            case InterfaceFinals.STRORE_INFO_DATA_SHIPPINGFREE_LIST:
                return postData("/app2/?url=shop/my_template", params[0]);

            case InterfaceFinals.STRORE_INFO_DATA_CAT_LIST:
                return postData("/app2/?url=shop/cat", params[0]);
            case InterfaceFinals.STRORE_INFO_DATA_SHIPPINGFREE_REGION_LIST:
                return postData("/app2/?url=basic/template_area", params[0]);
            case InterfaceFinals.STRORE_INFO_DATA_SHIPPINGFREE_REGION_DETAILS:
                return postData("/app2/?url=shop/template_detail", params[0]);
            case InterfaceFinals.STRORE_INFO_DATA_SHIPPINGFREE_REGION_ADD:
                return postData("/app2/?url=shop/add_template", params[0]);
            case InterfaceFinals.STRORE_INFO_DATA_SHIPPINGFREE_REGION_DEL:
                return postData("/app2/?url=shop/del_template", params[0]);
            case InterfaceFinals.STRORE_INFO_DATA_SHIPPINGFREE_REGION_EDIT:
                return postData("/app2/?url=shop/edit_template", params[0]);
            case InterfaceFinals.STRORE_INFO_DATA_SHIPPINGFREE_REGION_AREA_DEL:
                return postData("/app2/?url=shop/del_template_area", params[0]);
            case InterfaceFinals.STRORE_INFO_DATA_CAT_LIST_EXPLAIN:
                return postData("/app2/?url=basic/introduce", params[0]);

            // No request is made for an unlisted code, and the null result goes on to
            // onPostExecute.
            default:
                return null;
        }
    }

    /**
     * Builds a GET URL from the fixed host, the path and the URL-encoded map, then parses the
     * reply with parseJson.
     */
    protected BaseModel<T> getData(String muri, HashMap<String, String> params) {
        String query = getParamsByMap(params);
        // getParamsByMap always starts a non-empty query with "?". When the path already has one,
        // it is swapped for "&". Example: path "/app2/?url=basic/region" and query "?pid=1" become
        // "/app2/?url=basic/region&pid=1". An empty map gives "" and the path is left as it is.
        if (muri.contains("?") && query.startsWith("?")) {
            query = "&" + query.substring(1);
        }
        String uri = "https://www.shop.example" + muri + query;
        String resultStr = HttpUtil.httpGet(uri);
        BaseModel<T> mParserData = parseJson(resultStr);
        return mParserData;
    }

    /**
     * For paths that already end with "&": the query from get2ParamsByMap has no leading "?" and
     * is appended as it is.
     */
    protected BaseModel<T> get2Data(String muri, HashMap<String, String> params) {
        String uri = "https://www.shop.example" + muri + get2ParamsByMap(params);
        String resultStr = HttpUtil.httpGet(uri);
        BaseModel<T> mParserData = parseJson(resultStr);
        return mParserData;
    }


    /**
     * Main request path: the form fields go to HttpUtil.httpPost, and the reply text, whatever it
     * is, goes through parseJson. Gson and mType decide the shape of the returned model.
     */
    protected BaseModel<T> postData(String muri, HashMap<String, String> params) {
        String uri = "https://www.shop.example" + muri;
        String resultStr = HttpUtil.httpPost(uri, params);
        BaseModel<T> mParserData = parseJson(resultStr);
        return mParserData;
    }

    /*解析为map*/
    protected BaseModel<T> postData(String muri, HashMap<String, String> params, boolean parseToMap) {
        // With parseToMap true, the reply is not parsed with mType. It becomes a nested Map stored
        // as the data, with a fixed success message.
        String uri = "https://www.shop.example" + muri;
        String resultStr = HttpUtil.httpPost(uri, params);
        BaseModel<T> mParserData;
        if (parseToMap) {
            mParserData = new BaseModel<T>();
            try {
                Map<String, Object> resultMap = parseJSON2Map(resultStr);
                mParserData.setInfCode(InfCode);
                mParserData.setMessage("解析成功");
                // Unchecked cast: it does not fail here because of erasure, so T must be a type
                // that a Map<String,Object> can be used as, or the caller fails when it reads the
                // data.
                mParserData.setData((T) resultMap);
            } catch (JSONException e) {
                e.printStackTrace();
                // The parse failure shows up only in the message and state. isException is not
                // set, so onPostExecute dispatches by getStatus rather than through onCancel.
                mParserData.setInfCode(InfCode);
                mParserData.setMessage("解析异常");
                mParserData.setState("解析异常");
            }

        } else {
            // parseToMap false behaves like the two-argument postData.
            mParserData = parseJson(resultStr);
        }
        return mParserData;
    }

    //单独写一个解析接口，结果以字符串返回
    protected BaseModel<T> postDataNotJson(String muri, HashMap<String, String> params) {
        // Posts like postData, but parseString keeps the reply body as a plain String payload
        // instead of mapping it with Gson.
        String uri = "https://www.shop.example" + muri;
        String resultStr = HttpUtil.httpPost(uri, params);
        BaseModel<T> mParserData = parseString(resultStr);
        return mParserData;
    }

    /**
     * 这是将JSONObject转换成Map的方法
     */
    public static Map<String, Object> parseJSON2Map(String jsonStr) throws JSONException {
        // Converts a JSON object into a HashMap one level at a time. Arrays become Lists, and
        // objects inside arrays are converted recursively, but an object stored directly under a
        // key stays a JSONObject. Example: {"a":[{"b":1},2],"c":{"d":3}} gives a -> [{b=1}, 2] and
        // c -> the JSONObject {"d":3}. Text that is not a JSON object throws JSONException to the
        // caller.
        Map<String, Object> map = new HashMap<String, Object>();
        //最外层解析
        JSONObject json = new JSONObject(jsonStr);
        Iterator keys = json.keys();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            Object value = json.get(key);
            // Only array elements are inspected. An array nested inside an array stays a
            // JSONArray, and JSON null values keep the org.json sentinel rather than Java null.
            if (value instanceof JSONArray) {
                List<Object> list = new ArrayList<Object>();
                JSONArray jsonArray = (JSONArray) value;
                for (int i = 0; i < jsonArray.length(); i++) {
                    Object item = jsonArray.get(i);
                    // Array elements are rebuilt from their toString text, so each nested object
                    // is parsed a second time.
                    list.add(item instanceof JSONObject ? parseJSON2Map(item.toString()) : item);
                }
                map.put(key.toString(), list);
            } else {
                map.put(key.toString(), value);
            }
        }
        return map;
    }

    /**
     * Multipart upload: the field map and a map of files go to HttpUtil.postFile, and the reply
     * goes through parseJson like any other request.
     */
    protected BaseModel<T> postBitmap(String muri, HashMap<String, String> params,
                                      HashMap<String, String> files) {
        String uri = "https://www.shop.example" + muri;
        String resultStr = HttpUtil.postFile(uri, params, files);
        BaseModel<T> mParserData = parseJson(resultStr);
        return mParserData;
    }

    /*上传图片*/
    protected BaseModel<T> postBitmap1(String muri, HashMap<String, String> params,
                                       HashMap<String, File[]> files) {
        // Same as postBitmap, but each key maps to an array of File objects and is sent through
        // HttpUtil.postFile1.
        String uri = "https://www.shop.example" + muri;
        String resultStr = HttpUtil.postFile1(uri, params, files);
        BaseModel<T> mParserData = parseJson(resultStr);
        return mParserData;
    }

    /**
     * Turns reply text into a model that always carries InfCode. Text holding a "{" is given to
     * Gson. The exact strings "ClientProtocolException", "ParseException",
     * "IllegalArgumentException", "IOException" and "UnsupportedEncodingException" get their own
     * localized messages. Empty text gets the network error message, and anything else the
     * unknown-error message. In every case except a throw, isException stays false.
     */
    private BaseModel<T> parseJson(String resultStr) {
        Log.d("res", "parseJson: " + resultStr);
        BaseModel<T> mParserData = new BaseModel<T>();
        mParserData.setInfCode(InfCode);
        try {
            // TextUtils.isEmpty is true for both null and "", so a missing reply gets the network
            // error message and not an exception.
            if (TextUtils.isEmpty(resultStr)) {
                mParserData.setMessage(getStringById(R.string.err_net));
            } else if (resultStr.contains("{")) {
                // Gson builds a new object in place of the one made above, so the InfCode written
                // earlier is lost and is set again on the next line.
                mParserData = new Gson().fromJson(resultStr, mType);
                mParserData.setInfCode(InfCode);
            } else if ("ClientProtocolException".equals(resultStr)) {
                mParserData.setMessage(getStringById(R.string.err_client));
            } else if ("ParseException".equals(resultStr)) {
                mParserData.setMessage(getStringById(R.string.err_parse));
            } else if ("IllegalArgumentException".equals(resultStr)) {
                mParserData.setMessage(getStringById(R.string.err_illeagal));
            } else if ("IOException".equals(resultStr)) {
                mParserData.setMessage(getStringById(R.string.err_io));
            } else if ("UnsupportedEncodingException".equals(resultStr)) {
                mParserData.setMessage(getStringById(R.string.err_unsupport));
            } else {
                mParserData.setMessage(getStringById(R.string.err_unknow));
            }
        } catch (Exception e) {
            isException = true;
            mParserData.setMessage(resultStr);
            mParserData.setState("解析失败");
            e.printStackTrace();
        }
        return mParserData;
    }


    /**
     * Same branching as parseJson, except that text with a "{" is kept as a String payload instead
     * of being parsed. The unchecked cast only works for callers whose T is String.
     */
    private BaseModel<T> parseString(String resultStr) {
        BaseModel<T> mParserData = new BaseModel<T>();
        mParserData.setInfCode(InfCode);
        try {
            if (TextUtils.isEmpty(resultStr)) {
                mParserData.setMessage(getStringById(R.string.err_net));
            } else if (resultStr.contains("{")) {
                mParserData.setData((T) resultStr);
                mParserData.setInfCode(InfCode);
            } else if ("ClientProtocolException".equals(resultStr)) {
                mParserData.setMessage(getStringById(R.string.err_client));
            } else if ("ParseException".equals(resultStr)) {
                mParserData.setMessage(getStringById(R.string.err_parse));
            } else if ("IllegalArgumentException".equals(resultStr)) {
                mParserData.setMessage(getStringById(R.string.err_illeagal));
            } else if ("IOException".equals(resultStr)) {
                mParserData.setMessage(getStringById(R.string.err_io));
            } else if ("UnsupportedEncodingException".equals(resultStr)) {
                mParserData.setMessage(getStringById(R.string.err_unsupport));
            } else {
                mParserData.setMessage(getStringById(R.string.err_unknow));
            }
        } catch (Exception e) {
            isException = true;
            mParserData.setMessage(resultStr);
            mParserData.setState("解析失败");
            e.printStackTrace();
        }
        return mParserData;
    }

    /**
     * Resources come from the application context rather than mContext, so fragment tasks, where
     * mContext is null, can still look up error strings.
     */
    private String getStringById(int r) {
        return BaseApplication.getAppContext().getResources().getString(r);
    }

    /**
     * Runs on the UI thread before the request. It builds the loading dialog for a fragment
     * receiver, or for an Activity that is not finishing. The cancel listener calls onCancelled
     * directly, which marks the task cancelled but does not stop doInBackground.
     */
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The fragment branch comes first because mContext is null for fragment tasks.
        if (isFragment && mIsShow) {
            mDataLoadingDialog = new DataLoadingDialog(fragment.getContext(), false);
            mDataLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

                @Override
                public void onCancel(DialogInterface arg0) {
                    onCancelled();
                }
            });
        } else if (mContext != null && mIsShow) {
            // The cast requires the receiving Context to be an Activity whenever mIsShow is true.
            // No dialog is built for a finishing Activity, and closeDialog then does nothing
            // because mDataLoadingDialog stays null.
            boolean canceled = ((Activity) mContext).isFinishing();
            if (!canceled) {
                mDataLoadingDialog = new DataLoadingDialog(this.mContext, true);
                mDataLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

                    @Override
                    public void onCancel(DialogInterface arg0) {
                        onCancelled();
                    }
                });
            }
        }
    }

    /**
     * Runs on the UI thread with whatever doInBackground returned. It closes the dialog, then
     * calls exactly one of onCancel, onFail or onSuccess on the receiver, or none when mContext
     * matches no listed type on the normal path. isException selects onCancel, otherwise only
     * getStatus equal to "success" selects onSuccess and any other status, including null, selects
     * onFail.
     */
    @Override
    protected void onPostExecute(BaseModel<T> result) {
        // The dialog is closed first on every path, including callback mode and cancelled tasks.
        closeDialog();
        // Callback mode reports through InternetCallback on mContext or fragment and returns
        // early. It does not check mCancelled or the HttpUtil flag, so a task whose dialog was
        // dismissed still gets onSuccess or onFail here.
        if (isCallback) {
            if (isException) {
                if (!isFragment) {
                    ((InternetCallback) mContext).onCancel(result);
                } else {
                    ((InternetCallback) fragment).onCancel(result);
                }
            } else {
                // The literal comes first, so a null status gives false and leads to onFail
                // instead of an exception.
                if ("success".equals(result.getStatus())) {
                    if (!isFragment) {
                        ((InternetCallback) mContext).onSuccess(result);
                    } else {
                        ((InternetCallback) fragment).onSuccess(result);
                    }
                } else {
                    if (!isFragment) {
                        ((InternetCallback) mContext).onFail(result);
                    } else {
                        ((InternetCallback) fragment).onFail(result);
                    }
                }

            }

            // Calls the AsyncTask default before the early return, so the callback path ends the
            // same way as the normal path.
            super.onPostExecute(result);
            return;
        }
        // Normal dispatch only when neither this task's own flag nor the shared HttpUtil flag is
        // set. Otherwise the else branch reports onCancel.
        if (!mCancelled && !HttpUtil.isCancelled()) {
            if (isFragment) {
                if (isException) {
                    ((com.zenmelia.taojianmall.BaseFragment) fragment).onCancel(result);
                } else {
                    if ("success".equals(result.getStatus())) {
                        ((com.zenmelia.taojianmall.BaseFragment) fragment).onSuccess(result);
                    } else {
                        ((com.zenmelia.taojianmall.BaseFragment) fragment).onFail(result);
                    }
                }
            } else {
                // The instanceof chain is checked in order, so an Activity that is both a
                // BaseInteractActivity and an InternetCallback gets the BaseInteractActivity
                // methods. A Context that matches no branch gets no callback.
                if (mContext instanceof BaseInteractActivity) {//基本页面
                    if (isException) {
                        ((BaseInteractActivity) mContext).onCancel(result);
                    } else {
                        if ("success".equals(result.getStatus())) {
                            ((BaseInteractActivity) mContext).onSuccess(result);
                        } else {
                            ((BaseInteractActivity) mContext).onFail(result);
                        }
                    }
                } else if (mContext instanceof RedPacketIncomeDetailsActivity) {//收益详情
                    if (isException) {
                        ((RedPacketIncomeDetailsActivity) mContext).onCancel(result);
                    } else {
                        if ("success".equals(result.getStatus())) {
                            ((RedPacketIncomeDetailsActivity) mContext).onSuccess(result);
                        } else {
                            ((RedPacketIncomeDetailsActivity) mContext).onFail(result);
                        }
                    }
                } else if (mContext instanceof InternetCallback) {
                    if (isException) {
                        ((InternetCallback) mContext).onCancel(result);
                    } else {
                        if ("success".equals(result.getStatus())) {
                            ((InternetCallback) mContext).onSuccess(result);
                        } else {
                            ((InternetCallback) mContext).onFail(result);
                        }
                    }

                } else if (mContext instanceof QueryResultActivity) {
                    if (isException) {
                        ((QueryResultActivity) mContext).onCancel(result);
                    } else {
                        if ("success".equals(result.getStatus())) {
                            ((QueryResultActivity) mContext).onSuccess(result);
                        } else {
                            ((QueryResultActivity) mContext).onFail(result);
                        }
                    }

                } else if (mContext instanceof EvaluateActivity) {
                    if (isException) {
                        ((EvaluateActivity) mContext).onCancel(result);
                    } else {
                        if ("success".equals(result.getStatus())) {
                            ((EvaluateActivity) mContext).onSuccess(result);
                        } else {
                            ((EvaluateActivity) mContext).onFail(result);
                        }
                    }

                }

            }
        } else {
            // Cancel reporting follows the same receiver order, except that BaseInteractActivity
            // receivers are excluded from the InternetCallback branch and left for the final cast.
            // Any exception is swallowed here, including a ClassCastException from that final cast
            // when mContext fits none of the types.
            try {
                if (isFragment) {
                    ((com.zenmelia.taojianmall.BaseFragment) fragment).onCancel(result);
                } else if (mContext instanceof RedPacketIncomeDetailsActivity) {
                    ((RedPacketIncomeDetailsActivity) mContext).onCancel(result);
                } else if (mContext instanceof InternetCallback && !(mContext instanceof BaseInteractActivity)) {
                    ((InternetCallback) mContext).onCancel(result);
                } else if (mContext instanceof QueryResultActivity) {
                    ((QueryResultActivity) mContext).onCancel(result);
                } else if (mContext instanceof EvaluateActivity) {
                    ((EvaluateActivity) mContext).onCancel(result);
                } else {
                    ((BaseInteractActivity) mContext).onCancel(result);
                }

            } catch (Exception e) {
            }
        }
        // Reached after normal or cancelled dispatch. The callback path has already returned
        // above.
        super.onPostExecute(result);
    }

    /**
     * Builds "?k1=v1&k2=v2" with each value UTF-8 URL-encoded; keys are appended without encoding.
     * Pair order follows HashMap iteration and is not fixed. Example: {"q":"a b"} gives "?q=a+b",
     * because URLEncoder turns a space into "+". A null or empty map gives "".
     */
    protected String getParamsByMap(HashMap<String, String> params) {
        if (params == null || params.isEmpty())
            return "";
        StringBuffer sb = new StringBuffer();
        sb.append("?");
        Iterator it = params.keySet().iterator();
        while (it.hasNext()) {
            Object key = it.next();
            try {
                // Each pair ends with "&", which the substring after the loop removes.
                sb.append(key.toString()).append("=")
                        .append(URLEncoder.encode(params.get(key), "UTF-8")).append("&");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // Cuts the last character, the trailing "&". The early return above ensures at least one
        // pair was written, so the cut never removes the "?".
        String ret = sb.substring(0, sb.toString().length() - 1);
        return ret;
    }

    /**
     * Same encoding as getParamsByMap, but without a leading "?", for paths that already end with
     * "&". Example: {"id":"5"} gives "id=5". A null or empty map gives "".
     */
    protected String get2ParamsByMap(HashMap<String, String> params) {
        if (params == null || params.isEmpty())
            return "";
        StringBuffer sb = new StringBuffer();
        Iterator it = params.keySet().iterator();
        while (it.hasNext()) {
            Object key = it.next();
            try {
                sb.append(key.toString()).append("=")
                        .append(URLEncoder.encode(params.get(key), "UTF-8")).append("&");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // Cuts the trailing "&" of the last pair. A non-empty map always leaves at least one
        // character before it.
        String ret = sb.substring(0, sb.toString().length() - 1);
        return ret;
    }

    /**
     * Called by AsyncTask after cancel(), and also directly by the dialog's cancel listener. In
     * the listener case the background request keeps running and onPostExecute still follows,
     * where mCancelled routes the result to onCancel on the non-callback path.
     */
    @Override
    protected void onCancelled() {
        // Closing the dialog here as well means that when cancel() stops AsyncTask from calling
        // onPostExecute, the dialog still goes away.
        closeDialog();
        // Read only by onPostExecute. It is set on the UI thread, the same thread that later reads
        // it.
        mCancelled = true;
        super.onCancelled();
    }

    /**
     * Used by both onPostExecute and onCancelled, so it may run twice for one task. Any exception
     * from cancelDialogForLoading is caught and only printed, so a failure here cannot stop
     * callback dispatch.
     */
    private void closeDialog() {
        try {
            // Checking mIsShow as well as null covers tasks that never built a dialog, such as
            // those with mIsShow false or a finishing Activity.
            if (mDataLoadingDialog != null && mIsShow) {
                mDataLoadingDialog.cancelDialogForLoading();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
