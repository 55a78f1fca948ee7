/*
 * Runs user actions on an order: dialing the seller, cancelling, deleting, confirming receipt,
 * extending receipt and paying. Each network action first checks connectivity and, if offline,
 * shows a toast and returns. Otherwise it creates a BaseAsyncTask with a Gson type for
 * BaseModel<Object>, an InterfaceFinals endpoint constant and a boolean flag, then executes it
 * with a map of POST parameters. Only callSeller uses the stored context; the other methods use
 * the context passed in.
 */
package com.zenmelia.taojianmall.aapersonal.order.implpresent;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.dialog.PayTypeDialog;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.util.NetUtil;
import com.alretia.taojianmall.entity.OrderIndex;

import java.lang.reflect.Type;
import java.util.HashMap;

public class OrderAction {

    private Context mContext;

    public OrderAction(Context context) {
        this.mContext = context;
    }

    /**
     * 拨打卖家电话
     */
    public void callSeller(String mobile2) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is involved.
        Intent intent = new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + mobile2));
        // This flag lets startActivity work when the stored context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /**
     * 取消订单
     *
     * @param context
     * @param order
     * @param cancel_reason
     */
    public void cancleOrder(Context context, OrderIndex order, String cancel_reason) {
        if (!NetUtil.isNetConnected(context)) {
            Toast.makeText(context, "网络异常，请检查网络设置", Toast.LENGTH_SHORT).show();
            return;
        }
        // The anonymous subclass keeps the generic type BaseModel<Object> at runtime so Gson can
        // parse the response into it.
        Type type = new TypeToken<BaseModel<Object>>() {
        }.getType();
        BaseAsyncTask ba = new BaseAsyncTask(context, type, InterfaceFinals.TO_CANCLE_ORDER, true);
        HashMap<String, String> postParams = new HashMap<String, String>();
        // Cancellation identifies the order by its order serial number, sent as "order_sn".
        postParams.put("order_sn", order.getOrderSn());
        postParams.put("cancel_reason", cancel_reason);
        ba.execute(postParams);
    }

    /**
     * 删除订单
     *
     * @param context
     * @param order
     */
    public void deleteOrder(Context context, OrderIndex order) {
        if (!NetUtil.isNetConnected(context)) {
            Toast.makeText(context, "网络异常，请检查网络设置", Toast.LENGTH_SHORT).show();
            return;
        }
        Type type = new TypeToken<BaseModel<Object>>() {
        }.getType();
        BaseAsyncTask ba = new BaseAsyncTask(context, type, InterfaceFinals.TO_DELETE_ORDER, true);
        HashMap<String, String> postParams = new HashMap<String, String>();
        // Deletion identifies the order by its id, sent as "order_id", not by its serial number.
        postParams.put("order_id", order.getOrderId());
        ba.execute(postParams);
    }

    /**
     * 确认收货
     *
     * @param context
     * @param order
     */
    public void confirm_receipt(Context context, OrderIndex order) {
        if (!NetUtil.isNetConnected(context)) {
            Toast.makeText(context, "网络异常，请检查网络设置", Toast.LENGTH_SHORT).show();
            return;
        }
        Type type = new TypeToken<BaseModel<Object>>() {
        }.getType();
        BaseAsyncTask ba = new BaseAsyncTask(context, type, InterfaceFinals.TO_CONFIRM_RECEIPT, true);
        HashMap<String, String> postParams = new HashMap<String, String>();
        // The order serial number is sent under the key "bill_code".
        postParams.put("bill_code", order.getOrderSn());
        ba.execute(postParams);
    }

    /**
     * 延长收货
     *
     * @param context
     * @param order
     */
    public void extended_receipt(Context context, OrderIndex order) {
        if (!NetUtil.isNetConnected(context)) {
            Toast.makeText(context, "网络异常，请检查网络设置", Toast.LENGTH_SHORT).show();
            return;
        }
        Type type = new TypeToken<BaseModel<Object>>() {
        }.getType();
        BaseAsyncTask ba = new BaseAsyncTask(context, type, InterfaceFinals.TO_EXTENDED_RECEIPT, true);
        HashMap<String, String> postParams = new HashMap<String, String>();
        // Extending receipt identifies the order by its id, like deletion.
        postParams.put("order_id", order.getOrderId());
        ba.execute(postParams);
    }

    /**
     * 付款
     *
     * @param context
     * @param order
     * @param payType PayTypeDialog.WX_PAY 或 PayTypeDialog.ALI_PAY
     */
    public void payOrder(Context context, OrderIndex order, int payType) {
        if (!NetUtil.isNetConnected(context)) {
            Toast.makeText(context, "网络异常，请检查网络设置", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only WX_PAY and ALI_PAY send a request; any other payType value does nothing. Both
        // payment branches pass false as the last BaseAsyncTask argument, where the other actions
        // pass true.
        if (payType == PayTypeDialog.WX_PAY) {
            Type type = new TypeToken<BaseModel<Object>>() {
            }.getType();
            BaseAsyncTask ba = new BaseAsyncTask(context, type, InterfaceFinals.GET_WXPAY_INFO, false);
            HashMap<String, String> postParams = new HashMap<String, String>();
            postParams.put("order_sn", order.getOrderSn());
            ba.execute(postParams);
        } else if (payType == PayTypeDialog.ALI_PAY) {
            Type type = new TypeToken<BaseModel<Object>>() {
            }.getType();
            BaseAsyncTask ba = new BaseAsyncTask(context, type, InterfaceFinals.ALIPAY_BACK, false);
            HashMap<String, String> postParams = new HashMap<String, String>();
            // Both payment endpoints receive the order serial number as "order_sn".
            postParams.put("order_sn", order.getOrderSn());
            ba.execute(postParams);
        }
    }
}
