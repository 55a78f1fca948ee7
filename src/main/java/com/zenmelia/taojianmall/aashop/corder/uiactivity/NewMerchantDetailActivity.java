/*
 * Loads one merchant order by its ID and shows its number, time, payment and delivery method,
 * invoice choice, tracking number, buyer, address and amounts. initView reads the order_id extra
 * and starts a network request. A success response fills obj, a cancelled one is reparsed from its
 * raw message into obj2, and both paths then call setData. setData prefers obj and falls back to
 * obj2, so obj2 must be set whenever obj is null. Failures leave the screen untouched.
 */
package com.zenmelia.taojianmall.aashop.corder.uiactivity;

import android.os.Bundle;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.net2.InternetCallback;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.MerchantOrderDetailObj;
import com.zenmelia.taojianmall.obj.MerchantOrderDetailObj2;
import com.zenmelia.taojianmall.util.nettool.NetworkUtils;

import java.lang.reflect.Type;
import java.util.HashMap;

public class NewMerchantDetailActivity extends BaseActivity implements InternetCallback {

    /**
     * These are package-visible so the generated view binder can assign them.
     */
    TextView tv_order_sn;
    TextView tv_order_time;
    TextView tv_pay_way;
    TextView tv_send_way;
    TextView tv_invoice_type;
    TextView tv_express_id;
    TextView tv_order_people;
    TextView tv_phone;
    TextView tv_address;
    TextView tv_goods_price;
    TextView tv_fare;
    TextView tv_all_price;
    private String order_id="";
    /**
     * Filled from a normal response; when it is set, setData uses it and ignores obj2.
     */
    MerchantOrderDetailObj obj=null;
    /**
     * Filled from the alternate format handled in onCancel.
     */
    MerchantOrderDetailObj2 obj2=null;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_merchant_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A missing extra leaves order_id null, and that null is what goes into the request map.
        order_id = getIntent().getStringExtra("order_id");
        getOrderDetail();
    }
    public void setData() {
        if (obj!=null) {
            tv_order_sn.setText(obj.getOrder_sn());
            tv_order_time.setText(obj.getAdd_time());
            // Pay type "1" maps to the online-payment label; any other value gets the offline
            // label.
            if (obj.getPay_type().equals("1")) {
                tv_pay_way.setText("线上支付");
            } else {
                tv_pay_way.setText("线下支付");
            }
            tv_send_way.setText(obj.getShip_company());
            // Invoice status "0" means no invoice. Otherwise invoice type "1" shows the personal
            // label and any other value shows the company label, so status "1" with type "2" shows
            // company.
            if (obj.getInvoice_status().equals("0")) {
                tv_invoice_type.setText("不开发票");
            } else {
                if (obj.getInvoice_type().equals("1")) {
                    tv_invoice_type.setText("个人");
                } else {
                    tv_invoice_type.setText("单位");
                }
            }
            tv_express_id.setText(obj.getShip_no());

            tv_order_people.setText(obj.getBuyer_name());
            tv_phone.setText(obj.getBuyer_phone());
            tv_address.setText(obj.getAddress());

            tv_goods_price.setText(obj.getGoods_amount());
            tv_fare.setText(obj.getCarriage());
            tv_all_price.setText(obj.getTotal_pay());
        }else{
            tv_order_sn.setText(obj2.getOrder_sn());
            tv_order_time.setText(obj2.getAdd_time());
            if (obj2.getPay_type().equals("1")) {
                tv_pay_way.setText("线上支付");
            } else {
                tv_pay_way.setText("线下支付");
            }
            tv_send_way.setText(obj2.getShip_company());
            if (obj2.getInvoice_status().equals("0")) {
                tv_invoice_type.setText("不开发票");
            } else {
                if (obj2.getInvoice_type().equals("1")) {
                    tv_invoice_type.setText("个人");
                } else {
                    tv_invoice_type.setText("单位");
                }
            }
            tv_express_id.setText(obj2.getShip_no());

            tv_order_people.setText(obj2.getBuyer_name());
            tv_phone.setText(obj2.getBuyer_phone());
            tv_address.setText(obj2.getAddress());

            tv_goods_price.setText(obj2.getGoods_amount());
            tv_fare.setText(obj2.getCarriage());
            tv_all_price.setText(obj2.getTotal_pay());
        }
    }
    /**
     * Toasts and returns false when the network is unavailable, so getOrderDetail sends nothing
     * and the views stay empty.
     */
    private boolean check() {
        if (!NetworkUtils.isAvailable(this)) {
            showToast("当前网络连接不可用！");
            return false;
        }
        return true;
    }
    private void getOrderDetail() {
        if (!check()) {
            return;
        }
        // The anonymous TypeToken subclass keeps the generic type so the task can parse the
        // response into BaseModel of MerchantOrderDetailObj.
        Type type = new TypeToken<BaseModel<MerchantOrderDetailObj>>() {
        }.getType();
        HashMap<String, String> map = new HashMap<>();
        // MERCHANT_ORDER_DETAIL is the request code that onSuccess and onCancel match through getInfCode.
        BaseAsyncTask<MerchantOrderDetailObj> task = new BaseAsyncTask<>(this, type, InterfaceFinals.MERCHANT_ORDER_DETAIL, true);
        // The map is filled before execute, which is when it is handed to the task.
        map.put("order_id", order_id);
        task.execute(map);
    }
    @Override
    public void onSuccess(BaseModel baseModel) {
        switch (baseModel.getInfCode()) {
            case InterfaceFinals.MERCHANT_ORDER_DETAIL:
                // The cast relies on the type token given to the task in getOrderDetail.
                MerchantOrderDetailObj obj = (MerchantOrderDetailObj) baseModel.getData();
                this.obj=obj;
                setData();
                break;
                // Responses for other request codes are ignored.
                default:
                    break;
        }
    }

    @Override
    public void onCancel(BaseModel baseModel) {
        switch (baseModel.getInfCode()) {
            case InterfaceFinals.MERCHANT_ORDER_DETAIL:
                // The message holds the raw response, parsed here in the alternate detail format
                String msg=baseModel.getMessage();
                Type type = new TypeToken<BaseModel<MerchantOrderDetailObj2>>(){}.getType();
                Gson gson = new Gson();
                BaseModel<MerchantOrderDetailObj2> baseModel1 = new BaseModel<>();
                baseModel1=gson.fromJson(msg,type);
                MerchantOrderDetailObj2 obj = baseModel1.getData();
                obj2=obj;
                setData();
                break;
                default:
                    break;
        }
    }

    /**
     * Left empty, so a failed request changes nothing on screen.
     */
    @Override
    public void onFail(BaseModel baseModel) {

    }
}
