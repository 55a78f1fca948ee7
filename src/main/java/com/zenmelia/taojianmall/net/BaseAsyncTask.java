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

public class BaseAsyncTask<T> extends AsyncTask<Object, Integer, BaseModel<T>> {
    protected Type mType;
    protected Context mContext;
    protected boolean mIsShow = true; // 是否显示加载动画
    private DataLoadingDialog mDataLoadingDialog;
    public String msg;
    protected boolean isException = false;

    protected int InfCode = -1;
    private boolean isFragment = false;
    protected Fragment fragment;
    private boolean isCallback;
    private boolean mCancelled = false;

    public BaseAsyncTask(Context context, Type mtype, int infcode, boolean mIsShow) {
        this.mContext = context;
        this.InfCode = infcode;
        this.mType = mtype;
        this.mIsShow = mIsShow;
        this.msg = this.mContext.getResources().getString(R.string.net_request);
        HttpUtil.setCancelled(false);
    }

    public BaseAsyncTask(Context context, Type mtype, int infcode, boolean mIsShow, boolean isCallback) {
        this.mContext = context;
        this.InfCode = infcode;
        this.mType = mtype;
        this.mIsShow = mIsShow;
        this.msg = this.mContext.getResources().getString(R.string.net_request);
        this.isCallback = isCallback;
        HttpUtil.setCancelled(false);

    }

    public BaseAsyncTask(BaseFragment fragment, Type mtype, int infcode, boolean mIsShow, boolean isCallback) {
        this.fragment = fragment;
        this.InfCode = infcode;
        this.isFragment = true;
        this.mType = mtype;
        this.mIsShow = mIsShow;
        this.msg = this.fragment.getResources().getString(R.string.net_request);
        this.isCallback = isCallback;
        HttpUtil.setCancelled(false);

    }


    public BaseAsyncTask(com.zenmelia.taojianmall.BaseFragment fragment, Type mtype, int infcode) {
        this.fragment = fragment;
        this.isFragment = true;
        this.InfCode = infcode;
        this.mType = mtype;
        this.msg = fragment.getResources().getString(R.string.net_request);
        HttpUtil.setCancelled(false);
    }

    public BaseAsyncTask(com.zenmelia.taojianmall.BaseFragment fragment, Type mtype, int infcode, boolean mIsShow) {
        this.fragment = fragment;
        this.InfCode = infcode;
        this.isFragment = true;
        this.mType = mtype;
        this.mIsShow = mIsShow;
        this.msg = fragment.getResources().getString(R.string.net_request);
        HttpUtil.setCancelled(false);

    }

    public BaseAsyncTask(Context context, Type mtype, int infcode) {
        this(context, mtype, infcode, true);
    }


    public void setDialogMsg(String msg) {
        this.msg = msg;
    }

    @Override
    protected BaseModel<T> doInBackground(Object... tasks) {
        // Callers hold the task as a raw type, so execute(map) hands over an Object[].
        HashMap<String, String>[] params = java.util.Arrays.copyOf(tasks, tasks.length, HashMap[].class);
        switch (InfCode) {
            case 101:
                return postData("/m/city/findCityList", params[0]);
            case 102:
                return postData("/apps/index.php?app=carbrand&act=hot", params[0]);
            case 103:
                return postData("/apps/index.php?app=cardata&act=hot", params[0]);
            case 104:
                return postData("/apps/index.php?app=cardata&act=info", params[0]);
            case 105:
                return postData("/home.php/api/carFile/search_condition", params[0]);
            case 106:
                return postData("/home.php/api/ads/ads", params[0]);
            case 107:
                return postData("/apps/index.php?app=cardata&act=del", params[0]);
            case 108:
                return postData("/apps/index.php?app=cardata&act=uploadData", params[0]);

            case 110://分类
                return postData("/app2/?url=basic/goods_category", params[0]);
            case 111:
                return postData("/app2/?url=basic/cate_attr", params[0]);
            case 112:
                return postData("/app2/?url=basic/goods", params[0]);
            case 113:
                return postData("/home.php/api/goods/goods_detail", params[0]);
            case 114:
                return postData("/home.php/api/goods/goods_evaluate", params[0]);
            case 115:
                return postData("/app2/?url=shop/goods_des", params[0]);
            case 116:
                return postData("/home.php/api/goods/spec_ensure", params[0]);

            case 118:
                return postData("/home.php/api/index/guess_like", params[0]);
            case 119://购物车添加
                return postData("/home.php/api/memberCart/add", params[0]);
            case 120:
                return postData("/home.php/api/member/comfirm_order", params[0]);
            case 121:
                return postData("/app2/?url=basic/goods_freight", params[0]);
            case 122:
                return postData("/home.php/api/member/submit_order", params[0]);
            case 123://购物车列表
                return postData("/home.php/api/memberCart/cart_index", params[0]);
            case 124://购物车删除
                return postData("/home.php/api/memberCart/cart_del", params[0]);
            case 125:
                return postData("/app2/?url=cart/edit_cart", params[0]);
            case 126://订单列表
                return postData("/app2/?url=order/orderList", params[0]);
            case 127:
                return postData("/app2/?url=shop/bind_cardList", params[0]);
            case 128:
                return postData("/app2/?url=shop/bind_bankCard", params[0]);
            case 129:
                return postData("/app2/?url=shop/bank_cardList", params[0]);
            case 130:
                return postData("/app2/?url=shop/deal_takeCash", params[0]);
            case 131:
                return postData("/app2/?url=order/tradeLog", params[0]);
            case 132:
                return postData("/app2/?url=order/orderArbitration", params[0]);
            case 133:
                return postData("/home.php/api/memberAfter/no_sale", params[0]);
            case 134:
                return postData("/app2/?url=order/refundDetail", params[0]);
            case 135:
                return postData("/app2/?url=order/deliverAfterSale", params[0]);
            case 136:
                return postData("/app2/?url=order/afterSaleDetail", params[0]);
            case 137:
                return postData("/app2/?url=basic/top_list", params[0]);
            case 138:
                return postData("/app2/?url=basic/goods", params[0]);
            case 139:
                return postData("/app2/?url=basic/hot_search", params[0]);
            case 140:
                return postData("/app2/?url=order/applyRefund", params[0]);

            case 200:
                return postData("/apps/index.php?app=carbrand&act=treelist", params[0]);
            case 201:
                return postData("/apps/index.php?app=carmanage&act=index", params[0]);
            case 202:
                return get2Data("/apps/index.php?app=carmanage&act=del&", params[0]);
            case 203:
                return postData("/apps/index.php?app=parts&act=index", params[0]);
            case 204:
                return postData("/apps/index.php?app=carbrand&act=treelist", params[0]);
            case 205:
                return postData("/apps/index.php?app=carsize&act=treelist", params[0]);
            case 206:
                return postData("/apps/index.php?app=carparams&act=info", params[0]);
            case 207:
                return postData("/apps/index.php?app=carmanage&act=add", params[0]);
            case 208:
                return postData("/apps/index.php?app=sys&act=upload", params[0]);
            case 209:
                return postData("/apps/index.php?app=carparams&act=error", params[0]);
            case 210:
                return postData("/apps/index.php?app=cardata&act=complaint", params[0]);
            case 211:
                return postData("/home.php/api/public/signup", params[0]);
            case 212:
                return postData("/app2/?url=user/username_exist", params[0]);
            case 213:
                return postData("/home.php/api/public/explain", params[0]);
            case 214:
                return postData("/home.php/api/public/login", params[0]);
            case 215:
                return postData("/home.php/api/member/index", params[0]);
            case 216:
                return postData("/app2/?url=user/edit", params[0]);
            case 217:
                return postData("/app2/?url=user/editPhone", params[0]);
            case 218:
                return postData("/app2/?url=user/phone_exist", params[0]);
            case 219:
                return postBitmap("/app2/?url=basic/upload", params[0], params[1]);
            case 220:
                return postData("/app2/?url=user/my_collect", params[0]);
            case 221:
                return postData("/home.php/api/collect/del", params[0]);
            case 222:
                return postData("/home.php/api/memberPacket/packet_index", params[0]);
            case 223://填写推荐人
                return postData("/app2/?url=basic/red", params[0]);
            case 224:
                return postData("/app2/?url=basic/goods", params[0]);
            case 225:
                return postData("/app2/?url=basic/integral_goods", params[0]);
            case 226:
                return postData("/app2/?url=user/integral_list", params[0]);
            case 227:
                return postData("/app2/?url=basic/intDetail", params[0]);
            case 228:
                return postData("/app2/?url=user/integral", params[0]);
            case 229:
                return postData("/app2/?url=user/realName", params[0]);
            case 230:
                return postData("/app2/?url=user/storeCertify", params[0]);
            case 231:
                return postData("/app2/?url=user/my_invoice", params[0]);
            case 232:
                return postData("/app2/?url=user/del_invoice", params[0]);
            case 233:
                return postData("/app2/?url=user/edit_invoice", params[0]);
            case 234:
                return postData("/app2/?url=user/add_invoice", params[0]);
            case 235:
                return postData("/app2/?url=basic/expressInfo", params[0]);
            case 236:
                return postData("/app2/?url=user/my_addr", params[0]);
            case 237:
                return postData("/app2/?url=user/edit_addr", params[0]);
            case 238:
                return postData("/app2/?url=user/add_addr", params[0]);
            case 239:
                return postData("/app2/?url=user/del_addr", params[0]);
            case 240:
                return postData("/home.php/api/public/third_login", params[0]);
            case 241:
                return postData("/app2/?url=user/editPwd", params[0]);
            case 242:
                return postData("/app2/?url=basic/feedback_type", params[0]);
            case 243:
                return postData("/app2/?url=order/ali_pay", params[0]);
            case 244:
                return postBitmap("/home.php/api/member/upload_image", new HashMap<String, String>(), params[0]);
            case 245:
                return postData("/app2/?url=user/suggestion", params[0]);
            case 246:
                return postData("/app2/?url=order/wx_pay", params[0]);

            case 1031:
                return postData("/home.php/api/memberPacket/packet_detail", params[0]);
            case 1032://申请提现需要的信息列表
                return postData("/home.php/api/member/cash", params[0]);
            case 1033:
                return postData("/home.php/api/memberFile/file_add", params[0]);
            case 1034:
                return postData("/home.php/api/memberFile/file_index", params[0]);
            case 1035:
                return postData("/home.php/api/template/after_index", params[0]);
            case 1036:
                return postData("/home.php/api/template/pack_index", params[0]);
            case 1037:
                return postData("/home.php/api/categoryStore/cate_store_index", params[0]);
            case 1038:
                return postData("/home.php/api/store/goods_add", params[0]);
            case 1039:
                return postData("/home.php/api/memberFile/file_edit", params[0]);
            case 1040:
                return postData("/home.php/api/memberFile/file_del", params[0]);
            case 1041:
                return postData("/home.php/api/store/ad_add", params[0]);
            case 1042:
                return postData("/home.php/api/store/ad_add", params[0]);
            case 1043:
                return postData("/home.php/api/categoryStore/cate_store_index", params[0]);
            case 1044://首页寄卖列表
                return postData("/home.php/api/indexStore/cate_goods", params[0]);
            case 1045://最近维修
                return postData("/home.php/api/index/repair_index", params[0]);
            case 1046://寄卖详情
                return postData("/home.php/api/storeGoods/goods_info", params[0]);
            case 1047://质保页面
                return postData("/home.php/api/storeGoods/ensure_detail", params[0]);
            case 1048://质保保存
                return postData("/home.php/api/storeGoods/ensure_save", params[0]);
            case 1049://第二次保存
                return postData("/home.php/api/storeGoods/save_ensure", params[0]);
            case 1050://安装单页面
                return postData("/home.php/api/storeGoods/install_info", params[0]);
            case 1051://安装单保存
                return postData("/home.php/api/storeGoods/install_save", params[0]);
            case 1052://收藏
                return postData("/home.php/api/collect/goods", params[0]);
            case 1053://促销
                return postData("/app2/?url=shop/goods_attr", params[0]);
            case 1054://限时折扣 促销详情
                return postData("/home.php/api/prom/discount_detail", params[0]);
            case 1055://限时折扣 选择商品
                return postData("/home.php/api/prom/discount_goods_index", params[0]);
            case 1056:
                return postData("/home.php/api/prom/discount_goods_add", params[0]);
            case 1057://限时打折 店内商品列表
                return postData("/home.php/api/prom/reduce_index", params[0]);
            case 1058://限时打折 正在参加活动的商品列表
                return postData("/home.php/api/prom/reduce_goods_index", params[0]);
            case 1059://满减详情
                return postData("/home.php/api/prom/reduce_detail", params[0]);
            case 1060://满送详情
                return postData("/home.php/api/prom/give_detail", params[0]);
            case 1061://赠送详情
                return postData("/home.php/api/prom/present_detail", params[0]);
            case 1062://满减列表
                return postData("/home.php/api/prom/reduce_goods_index", params[0]);
            case 1063://满送列表
                return postData("/home.php/api/prom/give_goods_index", params[0]);
            case 1064://赠送列表
                return postData("/home.php/api/prom/present_goods_index", params[0]);
            case 1065://满减添加
                return postData("/home.php/api/prom/reduce_goods_add", params[0]);
            case 1066://满送添加
                return postData("/home.php/api/prom/give_goods_add", params[0]);
            case 1067://赠送添加
                return postData("/home.php/api/prom/present_goods_add", params[0]);
            case 1068://限时折扣删除
                return postData("/home.php/api/prom/discount_goods_del", params[0]);
            case 1069://满减删除
                return postData("/home.php/api/prom/reduce_goods_del", params[0]);
            case 1070://满送删除
                return postData("/home.php/api/prom/give_goods_del", params[0]);
            case 1071://赠送删除
                return postData("/home.php/api/prom/present_goods_del", params[0]);
            case 1072://寄卖列表评论
                return postData("/home.php/api/store/goods_evaluate", params[0]);
            case 1073://分类商品列表
                return postData("/home.php/api/index/cate_goods", params[0]);
            case 1074:
                return postData("/home.php/api/store/evaluate_add", params[0]);
            case 1075://我的发票首页列表
                return postData("/home.php/api/memberInvoice/index", params[0]);
            case 1076://删除发票
                return postData("/home.php/api/memberInvoice/del", params[0]);
            case 1077://添加发票
                return postData("/home.php/api/memberInvoice/add", params[0]);
            case 1078:
                return postData("/home.php/api/index/hot_goods", params[0]);
            case 1079://全部分类
                return postData("/app2/?url=basic/goods_all_category", params[0]);
            case 1080://待评价订单
                return postData("/home.php/api/evaluate/wait_evaluate", params[0]);
            case 1081://文章详情
                return postData("/home.php/api/public/article_detail", params[0]);
            case 1082:
                return postData("/home.php/api/memberAfter/link", params[0]);
            case 1083:
                return postData("/home.php/api/memberAfter/sale_add", params[0]);
            case 1084:
                return postData("/home.php/api/member/order_index", params[0]);
            case 1085:
                return postData("/app2/?url=basic/top_list", params[0]);
            case 1086:
                return postData("/app2/?url=order/refundList", params[0]);
            case 11202299:
                return postData("/app2/?url=order/cancelOrder", params[0]);
            case 11202300:
                return postData("/home.php/api/order/order_del", params[0]);
            case 11202474:
                return postData("/app2/?url=order/delayReceive", params[0]);
            case 11202475:
                return postData("/home.php/api/order/confirm_receipt", params[0]);
            case 11202477:
                return postData("/home.php/api/evaluate/add", params[0]);

            case 249:
                return postData("/app2/?url=basic/cate_attr", params[0]);
            case 250:
                return postData("/app2/?url=shop/add_goods", params[0]);
            case 251:
                return postData("/app2/?url=order/orderList.seller", params[0]);
            case 252:
                return postData("/home.php/api/order/order_detail", params[0]);
            case 253:
                return postData("/app2/?url=basic/refundReason", params[0]);
            case 254:
                return postData("/app2/?url=order/changePriceDetail.seller", params[0]);
            case 255:
                return postData("/app2/?url=order/cancelOrder", params[0]);
            case 256:
                return postData("/app2/?url=order/changePrice.seller", params[0]);
            case 257:
                return postData("/app2/?url=basic/expressList", params[0]);
            case 258:
                return postData("/app2/?url=order/deliverGoods.seller", params[0]);
            case 259:
                return postData("/app2/?url=order/refundDetail", params[0]);
            case 260:
                return postData("/app2/?url=order/refuseRefund.seller", params[0]);
            case 261:
                return postData("/app2/?url=order/dealRefund.seller", params[0]);
            case 262:
                return postData("/app2/?url=shop/goods_list", params[0]);
            case 263:
                return postData("/app2/?url=shop/down_goods", params[0]);
            case 264:
                return postData("/app2/?url=shop/del_goods", params[0]);
            case 265:
                return postData("/app2/?url=shop/up_goods", params[0]);
            case 266:
                return postData("/app2/?url=shop/cat_goods", params[0]);
            case 267:
                return postData("/app2/?url=shop/edit_goods_detail", params[0]);
            case 268:
                return postData("/app2/?url=shop/edit_goods", params[0]);
            case 269:
                return postData("/app2/?url=order/refundList.seller", params[0]);
            case 270:
                return postData("/app2/?url=order/dealAfterSale.seller", params[0]);
            case 271:
                return postData("/app2/?url=order/afterSaleDetail", params[0]);
            case 272:
                return postData("/app2/?url=order/deliverAfterSale.seller", params[0]);
            case 273:
                return postData("/app2/?url=shop/my_template_list", params[0]);

            case 278://订单详情页面信息
                return postData("/app2/?url=order/orderDetail", params[0]);
            case 279://获取猜你喜欢
                return postData("/app2/?url=basic/guesslike", params[0]);
            case 280:
                return postData("/app2/?url=basic/goods_tel", params[0]);
            case 281://申请退款
                return postData("/app2/?url=order/applyRefundGoods", params[0]);
            case 282://确认收货
                return postData("/app2/?url=order/confirmReceive.seller", params[0]);
            case 283:
                return postData("/home.php/api/collect/add_goods", params[0]);
            case 284://申请售后
                return postData("/app2/?url=order/applyAfterSale", params[0]);
            case 285://取消退款
                return postData("/app2/?url=order/cancelRefund", params[0]);
            case 286://各种积分列表
                return postData("/app2/?url=user/integralLog", params[0]);
            case 287://取消退货
                return postData("/app2/?url=order/cancelAfterSale", params[0]);
            case 288:
                return postData("/app2/?url=basic/update_version", params[0]);
            case 289:
                return postData("/app2/?url=user/logout", params[0]);
            case 290:
                return postData("/app2/?url=basic/add_hot_search", params[0]);

            case 292:
                return getData("/app2/?url=basic/region", params[0]);
            case 293:
                return postData("/home.php/api/goods/pack_after", params[0]);
            case 294:
                return postData("/app2/?url=user/fpw_code", params[0]);
            case 295:
                return postData("/app2/?url=user/bindPhone", params[0]);
            case 296:
                return postData("/app2/?url=basic/help_center", params[0]);

            case 298:
                return postData("/app2/?url=parts/opt", params[0]);
            case 299:
                return postData("/app2/?url=basic/order_recommended", params[0]);
            case 300:
                return postData("/app2/?url=basic/guarantee", params[0]);
            case 301://启动广告
                return postData("/home.php/api/ads/start", params[0]);
            case 302:
                return postData("/home.php/api/member/check_token", params[0]);

            case 500:
            case 501:
            case 502:
            case 503:
            case 505:
                return postData("/app2/?url=shop/edit", params[0]);
            case 504:
                return postData("/app2/?url=user/editCashPwd", params[0]);
            case 506:
                return postData("/app2/?url=shop/my_template", params[0]);

            case 510:
                return postData("/app2/?url=shop/cat", params[0]);
            case 511:
                return postData("/app2/?url=basic/template_area", params[0]);
            case 512:
                return postData("/app2/?url=shop/template_detail", params[0]);
            case 513:
                return postData("/app2/?url=shop/add_template", params[0]);
            case 514:
                return postData("/app2/?url=shop/del_template", params[0]);
            case 515:
                return postData("/app2/?url=shop/edit_template", params[0]);
            case 516:
                return postData("/app2/?url=shop/del_template_area", params[0]);
            case 517:
                return postData("/app2/?url=basic/introduce", params[0]);

            default:
                return null;
        }
    }

    protected BaseModel<T> getData(String muri, HashMap<String, String> params) {
        String query = getParamsByMap(params);
        if (muri.contains("?") && query.startsWith("?")) {
            query = "&" + query.substring(1);
        }
        String uri = "http://www.shop.example" + muri + query;
        String resultStr = HttpUtil.httpGet(uri);
        BaseModel<T> mParserData = parseJson(resultStr);
        return mParserData;
    }

    protected BaseModel<T> get2Data(String muri, HashMap<String, String> params) {
        String uri = "http://www.shop.example" + muri + get2ParamsByMap(params);
        String resultStr = HttpUtil.httpGet(uri);
        BaseModel<T> mParserData = parseJson(resultStr);
        return mParserData;
    }


    protected BaseModel<T> postData(String muri, HashMap<String, String> params) {
        String uri = "http://www.shop.example" + muri;
        String resultStr = HttpUtil.httpPost(uri, params);
        BaseModel<T> mParserData = parseJson(resultStr);
        return mParserData;
    }

    /*解析为map*/
    protected BaseModel<T> postData(String muri, HashMap<String, String> params, boolean parseToMap) {
        String uri = "http://www.shop.example" + muri;
        String resultStr = HttpUtil.httpPost(uri, params);
        BaseModel<T> mParserData;
        if (parseToMap) {
            mParserData = new BaseModel<T>();
            try {
                Map<String, Object> resultMap = parseJSON2Map(resultStr);
                mParserData.setInfCode(InfCode);
                mParserData.setMessage("解析成功");
                mParserData.setData((T) resultMap);
            } catch (JSONException e) {
                e.printStackTrace();
                mParserData.setInfCode(InfCode);
                mParserData.setMessage("解析异常");
                mParserData.setState("解析异常");
            }

        } else {
            mParserData = parseJson(resultStr);
        }
        return mParserData;
    }

    //单独写一个解析接口，结果以字符串返回
    protected BaseModel<T> postDataNotJson(String muri, HashMap<String, String> params) {
        String uri = "http://www.shop.example" + muri;
        String resultStr = HttpUtil.httpPost(uri, params);
        BaseModel<T> mParserData = parseString(resultStr);
        return mParserData;
    }

    /**
     * 这是将JSONObject转换成Map的方法
     */
    public static Map<String, Object> parseJSON2Map(String jsonStr) throws JSONException {
        Map<String, Object> map = new HashMap<String, Object>();
        //最外层解析
        JSONObject json = new JSONObject(jsonStr);
        Iterator keys = json.keys();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            Object value = json.get(key);
            if (value instanceof JSONArray) {
                List<Object> list = new ArrayList<Object>();
                JSONArray jsonArray = (JSONArray) value;
                for (int i = 0; i < jsonArray.length(); i++) {
                    Object item = jsonArray.get(i);
                    list.add(item instanceof JSONObject ? parseJSON2Map(item.toString()) : item);
                }
                map.put(key.toString(), list);
            } else {
                map.put(key.toString(), value);
            }
        }
        return map;
    }

    protected BaseModel<T> postBitmap(String muri, HashMap<String, String> params,
                                      HashMap<String, String> files) {
        String uri = "http://www.shop.example" + muri;
        String resultStr = HttpUtil.postFile(uri, params, files);
        BaseModel<T> mParserData = parseJson(resultStr);
        return mParserData;
    }

    /*上传图片*/
    protected BaseModel<T> postBitmap1(String muri, HashMap<String, String> params,
                                       HashMap<String, File[]> files) {
        String uri = "http://www.shop.example" + muri;
        String resultStr = HttpUtil.postFile1(uri, params, files);
        BaseModel<T> mParserData = parseJson(resultStr);
        return mParserData;
    }

    private BaseModel<T> parseJson(String resultStr) {
        Log.d("res", "parseJson: " + resultStr);
        BaseModel<T> mParserData = new BaseModel<T>();
        mParserData.setInfCode(InfCode);
        try {
            if (TextUtils.isEmpty(resultStr)) {
                mParserData.setMessage(getStringById(R.string.err_net));
            } else if (resultStr.contains("{")) {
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

    private String getStringById(int r) {
        return BaseApplication.getAppContext().getResources().getString(r);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (isFragment && mIsShow) {
            mDataLoadingDialog = new DataLoadingDialog(fragment.getContext(), false);
            mDataLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

                @Override
                public void onCancel(DialogInterface arg0) {
                    onCancelled();
                }
            });
        } else if (mContext != null && mIsShow) {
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

    @Override
    protected void onPostExecute(BaseModel<T> result) {
        closeDialog();
        if (isCallback) {
            if (isException) {
                if (!isFragment) {
                    ((InternetCallback) mContext).onCancel(result);
                } else {
                    ((InternetCallback) fragment).onCancel(result);
                }
            } else {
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

            super.onPostExecute(result);
            return;
        }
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
        super.onPostExecute(result);
    }

    protected String getParamsByMap(HashMap<String, String> params) {
        if (params == null || params.isEmpty())
            return "";
        StringBuffer sb = new StringBuffer();
        sb.append("?");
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
        String ret = sb.substring(0, sb.toString().length() - 1);
        return ret;
    }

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
        String ret = sb.substring(0, sb.toString().length() - 1);
        return ret;
    }

    @Override
    protected void onCancelled() {
        closeDialog();
        mCancelled = true;
        super.onCancelled();
    }

    private void closeDialog() {
        try {
            if (mDataLoadingDialog != null && mIsShow) {
                mDataLoadingDialog.cancelDialogForLoading();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
