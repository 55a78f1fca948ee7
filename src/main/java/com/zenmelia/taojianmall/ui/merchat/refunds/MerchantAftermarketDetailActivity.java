/*
 * Shows one after-sale request to the merchant and lets them act on it: agree, refuse, confirm
 * receipt of returned goods with a refund, or enter the courier for sending goods back. getData
 * takes recId from the launching intent and loads the courier-company list, while onResume loads
 * the detail each time the screen comes to the front. Each request is a BaseAsyncTask whose result
 * comes back through onSuccess, which switches on the interface code. After a successful action
 * the detail is loaded again, so setData redraws the page from the new status. companyName is
 * shared between the company picker, the free-text company field and the ship request.
 */
package com.zenmelia.taojianmall.ui.merchat.refunds;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.app.TaoJianMallApplication;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.obj.AftermarketDetailsObj;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.CourierCompanyObj;
import com.zenmelia.taojianmall.ui.picker.LevelType;
import com.zenmelia.taojianmall.ui.picker.SelectSinglePicker;
import com.zenmelia.taojianmall.util.NetUtil;
import com.zenmelia.taojianmall.widget.AlertDialogButtom;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MerchantAftermarketDetailActivity extends BaseInteractActivity implements View.OnClickListener {

    private View layout;
    private AlertDialogButtom dialogButtom;
    private SelectSinglePicker singlePicker;
    private ImageView iv_return;
    private TextView tv_title;
    private TextView tv_refunds_status, tv_price, tv_company, tv_number, tv_refunds_type, tv_refunds_amount, tv_description;
    private TextView tv_refunds_time, tv_agree, tv_refuse, tv_refuse_aftermarket_time, tv_refuse_description, tv_agree_aftermarket_time;
    private TextView tv_return_time, tv_back_company, tv_back_number, tv_back_time, tv_confirm, tv_finish_time;
    private LinearLayout ll_buttom, ll_ship, ll_back_info, ll_buttom_btn;
    private TextView tv_select_company;
    private Button bt_confirm;
    private RelativeLayout rl_select_express;
    private EditText et_number, et_company;

    /**
     * Stays empty when the intent carries no extras; it is sent as rec_id by every request except
     * the company lookup.
     */
    private String recId = "";
    /**
     * Holds the courier picked in selectCompany, or the typed text when "其他" is picked; it is
     * empty until a pick is made, and bt_confirm checks that first.
     */
    private String companyName = "";
    /**
     * Reassigned on each showPopWindow call; the button listeners read this field, so they dismiss
     * whichever dialog is current.
     */
    private AlertDialog dialog;
    /**
     * Starts empty, so picker clicks do nothing until COURIER_COMPANY returns; onSuccess replaces
     * it with the server list, which may be null, hence the null check in onClick.
     */
    private List<CourierCompanyObj> companyObjs = new ArrayList<CourierCompanyObj>();

    public MerchantAftermarketDetailActivity() {
        super(R.layout.act_aftermarket_detail, false);
    }

    @Override
    protected void refreshView() {

    }

    @Override
    protected void getData() {
        if (getIntent().getExtras() != null) {
            recId = getIntent().getStringExtra("recId");
        }
        // Only the company list is fetched here; the detail itself is loaded in onResume.
        getCompany();
    }

    @Override
    protected void findView() {
        iv_return = (ImageView) findViewById(R.id.iv_return);
        iv_return.setOnClickListener(this);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("售后详情");
        tv_refunds_status = (TextView) findViewById(R.id.tv_refunds_status);
        tv_price = (TextView) findViewById(R.id.tv_price);
        tv_company = (TextView) findViewById(R.id.tv_company);
        tv_number = (TextView) findViewById(R.id.tv_number);
        tv_refunds_type = (TextView) findViewById(R.id.tv_refunds_type);
        tv_refunds_amount = (TextView) findViewById(R.id.tv_refunds_amount);
        tv_description = (TextView) findViewById(R.id.tv_description);
        tv_refunds_time = (TextView) findViewById(R.id.tv_refunds_time);
        tv_agree = (TextView) findViewById(R.id.tv_agree);
        tv_refuse = (TextView) findViewById(R.id.tv_refuse);
        ll_buttom = (LinearLayout) findViewById(R.id.ll_buttom);
        tv_refuse_aftermarket_time = (TextView) findViewById(R.id.tv_refuse_aftermarket_time);
        tv_refuse_description = (TextView) findViewById(R.id.tv_refuse_description);
        tv_agree_aftermarket_time = (TextView) findViewById(R.id.tv_agree_aftermarket_time);
        tv_return_time = (TextView) findViewById(R.id.tv_return_time);
        ll_back_info = (LinearLayout) findViewById(R.id.ll_back_info);
        tv_back_company = (TextView) findViewById(R.id.tv_back_company);
        tv_back_number = (TextView) findViewById(R.id.tv_back_number);
        tv_back_time = (TextView) findViewById(R.id.tv_back_time);
        ll_buttom_btn = (LinearLayout) findViewById(R.id.ll_buttom_btn);
        ll_ship = (LinearLayout) findViewById(R.id.ll_ship);
        tv_select_company = (TextView) findViewById(R.id.tv_select_company);
        tv_finish_time = (TextView) findViewById(R.id.tv_finish_time);
        rl_select_express = (RelativeLayout) findViewById(R.id.rl_select_express);
        rl_select_express.setOnClickListener(this);
        et_number = (EditText) findViewById(R.id.et_number);
        et_company = (EditText) findViewById(R.id.et_company);
        bt_confirm = (Button) findViewById(R.id.bt_confirm);
        tv_confirm = (TextView) findViewById(R.id.tv_confirm);
        bt_confirm.setOnClickListener(this);
        tv_agree.setOnClickListener(this);
        tv_refuse.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.rl_select_express:
                // Clicks before the company list arrives, or when the list is empty, are ignored.
                if (null != companyObjs && companyObjs.size() > 0) {
                    selectCompany();
                }
                break;
            case R.id.bt_confirm:
                String number = et_number.getText().toString();
                // Validation order: a company must be picked; then, if the free-text field is
                // shown because "其他" was picked, its text replaces companyName; then the number
                // must be present.
                if (TextUtils.isEmpty(companyName)) {
                    showToast("请选择物流公司");
                    return;
                } else {
                    if (et_company.getVisibility() == View.VISIBLE) {
                        companyName = et_company.getText().toString();
                    }
                    if (TextUtils.isEmpty(companyName)) {
                        showToast("请输入物流公司");
                        // Restoring "其他" keeps the first check passing on the next press, so the
                        // typed text is read again instead of the user being asked to pick.
                        companyName = "其他";
                        return;
                    } else {
                        if (TextUtils.isEmpty(number)) {
                            showToast("请输入物流单号");
                            return;
                        }
                    }
                }
                if (TextUtils.isEmpty(companyName)) {
                    showToast("请选择物流公司");
                } else {
                    if (TextUtils.isEmpty(number)) {
                        showToast("请输入快递单号");
                    } else {
                        // number is non-empty on this path, so ship sends both deliver_no and
                        // deliver_company.
                        ship(number);
                    }
                }
                break;
            case R.id.tv_agree:
                // Agree and confirm-receipt both go through a confirmation dialog; type 1 leads to
                // agreeAftermarket, and any other value leads to confirmReceive.
                showPopWindow(1);
                break;
            case R.id.tv_refuse:
                // The refusal screen gets only recId; onResume reloads the detail when this screen
                // returns to the front.
                Bundle bundle = new Bundle();
                bundle.putString("recId", recId);
                startActivity(RefuseAftermarketActivity.class, bundle);
                break;
            case R.id.tv_confirm:
                showPopWindow(2);
                break;
        }
    }

    /**
     * 售后详情
     */
    private void getAfterMarketDetail() {
        if (!NetUtil.isNetConnected(this)) {
            showToast("网络异常，请检查网络设置");
            return;
        }
        // The TypeToken keeps the generic type, so the response data comes back as
        // AftermarketDetailsObj, which onSuccess casts.
        Type type = new TypeToken<BaseModel<AftermarketDetailsObj>>() {
        }.getType();
        BaseAsyncTask task = new BaseAsyncTask(this, type, InterfaceFinals.MERCHANT_AFTERMARKET_DETAIL, true);
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("rec_id", recId);
        task.execute(map);
    }

    /**
     * 查询快递公司
     */
    private void getCompany() {
        if (!NetUtil.isNetConnected(this)) {
            showToast("网络异常，请检查网络设置");
            return;
        }
        Type type = new TypeToken<BaseModel<List<CourierCompanyObj>>>() {
        }.getType();
        BaseAsyncTask task = new BaseAsyncTask(this, type, InterfaceFinals.COURIER_COMPANY, true);
        HashMap<String, String> map = new HashMap<String, String>();
        // The company lookup takes no parameters, so the map stays empty.
        task.execute(map);
    }

    /**
     * 同意售后申请
     */
    private void agreeAftermarket() {
        if (!NetUtil.isNetConnected(this)) {
            showToast("网络异常，请检查网络设置");
            return;
        }
        Type type = new TypeToken<BaseModel<Object>>() {
        }.getType();
        // This request is identified by the literal 270, and onSuccess matches the same literal,
        // so the two must change together.
        BaseAsyncTask task = new BaseAsyncTask(this, type, 270, true);
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("rec_id", recId);
        // type is fixed to 1 and refuse_reason is sent empty for this action.
        map.put("type", "1");
        map.put("refuse_reason", "");
        task.execute(map);
    }

    /**
     * 确认收货，退款退货
     */
    private void confirmReceive() {
        if (!NetUtil.isNetConnected(this)) {
            showToast("网络异常，请检查网络设置");
            return;
        }
        Type type = new TypeToken<BaseModel<Object>>() {
        }.getType();
        BaseAsyncTask task = new BaseAsyncTask(this, type, InterfaceFinals.SELLER_CONFIRM_RECEIPT, true);
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("rec_id", recId);
        task.execute(map);
    }

    /**
     * 售后发货，单号为空时只提交 rec_id
     */
    private void ship(String number) {
        if (!NetUtil.isNetConnected(this)) {
            showToast("网络异常，请检查网络设置");
            return;
        }
        Type type = new TypeToken<BaseModel<Object>>() {
        }.getType();
        BaseAsyncTask task = new BaseAsyncTask(this, type, InterfaceFinals.MERCHANT_AFTERMARKET_SHIP, true);
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("rec_id", recId);
        // With an empty number, only rec_id is sent and companyName is left out as well.
        if (!TextUtils.isEmpty(number)) {
            map.put("deliver_no", number);
            map.put("deliver_company", companyName);
        }
        task.execute(map);
    }

    @Override
    public void onSuccess(BaseModel baseModel) {
        // Results are routed by the interface code each task was built with; codes not listed here
        // are ignored.
        switch (baseModel.getInfCode()) {
            case InterfaceFinals.MERCHANT_AFTERMARKET_DETAIL:
                if (baseModel.getError_code() == 0) {
                    // A null data object leaves the page as it was.
                    AftermarketDetailsObj obj = (AftermarketDetailsObj) baseModel.getData();
                    if (null != obj) {
                        setData(obj);
                    }
                } else {
                    showToast(baseModel.getMessage());
                }
                break;
            case InterfaceFinals.COURIER_COMPANY:
                if (baseModel.getError_code() == 0) {
                    // A failure is silent here, and companyObjs keeps its previous value.
                    companyObjs = (List<CourierCompanyObj>) baseModel.getData();
                }
                break;
            case 270:
                if (baseModel.getError_code() == 0) {
                    showToast("操作成功");
                    // After a successful action the detail is fetched again, so the status text
                    // and buttons follow the server.
                    getAfterMarketDetail();
                } else {
                    showToast(baseModel.getMessage());
                }
                break;
            case InterfaceFinals.SELLER_CONFIRM_RECEIPT:
                if (baseModel.getError_code() == 0) {
                    showToast("操作成功");
                    getAfterMarketDetail();
                } else {
                    showToast(baseModel.getMessage());
                }
                break;
            case InterfaceFinals.MERCHANT_AFTERMARKET_SHIP:
                if (baseModel.getError_code() == 0) {
                    showToast("操作成功");
                    getAfterMarketDetail();
                } else {
                    showToast(baseModel.getMessage());
                }
                break;
            // Handled like the other actions, but with its own success message.
            case InterfaceFinals.AGREE_REFUNDS:
                if (baseModel.getError_code() == 0) {
                    showToast("同意买家退款成功！");
                    getAfterMarketDetail();
                } else {
                    showToast(baseModel.getMessage());
                }
                break;
        }
    }

    private void setData(AftermarketDetailsObj obj) {
        // Every optional view is reset first because setData runs after each reload; without this,
        // views shown for an earlier status would stay visible after the status changes.
        tv_price.setVisibility(View.GONE);
        ll_buttom.setVisibility(View.GONE);
        tv_company.setVisibility(View.GONE);
        tv_number.setVisibility(View.GONE);
        ll_ship.setVisibility(View.GONE);
        tv_refunds_amount.setVisibility(View.GONE);
        tv_refuse_aftermarket_time.setVisibility(View.GONE);
        tv_refuse_description.setVisibility(View.GONE);
        tv_agree_aftermarket_time.setVisibility(View.GONE);
        tv_return_time.setVisibility(View.GONE);
        tv_finish_time.setVisibility(View.GONE);
        ll_back_info.setVisibility(View.GONE);
        tv_confirm.setVisibility(View.GONE);
        ll_buttom_btn.setVisibility(View.VISIBLE);

        tv_description.setText("说明：" + obj.getMemo());
        tv_refunds_time.setText("申请时间：" + obj.getApply_time());
        // after_sale_status 0 shows the agree/refuse bar, 1 waits for the buyer to send goods
        // back, 2 means goods were sent back, 3 is completed, and 4 is refused or cancelled, split
        // by is_cancel; any other value leaves the status text unchanged.
        if ("0".equals(obj.getAfter_sale_status())) {
            tv_refunds_status.setText("待确认");
            ll_buttom.setVisibility(View.VISIBLE);
        } else if ("1".equals(obj.getAfter_sale_status())) {
            tv_refunds_status.setText("待买家寄回");
            tv_agree_aftermarket_time.setVisibility(View.VISIBLE);
            tv_agree_aftermarket_time.setText("同意售后时间：" + obj.getAgree_time());
        } else if ("2".equals(obj.getAfter_sale_status())) {
            // For status 2, type 1 reads as awaiting refund confirmation and other types as
            // awaiting after-sale shipment; ll_ship is opened here for every type, but the type
            // block below closes it again for type 1.
            if ("1".equals(obj.getType())) {
                tv_refunds_status.setText("待确认退款");
            } else {
                tv_refunds_status.setText("待售后发货");
            }
            tv_company.setVisibility(View.VISIBLE);
            tv_company.setText("物流快递：" + obj.getDeliver_company());
            tv_number.setVisibility(View.VISIBLE);
            tv_number.setText("物流单号：" + obj.getDeliver_no());
            tv_return_time.setVisibility(View.VISIBLE);
            tv_return_time.setText("买家退货时间：" + obj.getDeliver_time());
            ll_ship.setVisibility(View.VISIBLE);
            tv_agree_aftermarket_time.setVisibility(View.VISIBLE);
            tv_agree_aftermarket_time.setText("同意售后时间：" + obj.getAgree_time());
        } else if ("3".equals(obj.getAfter_sale_status())) {
            tv_refunds_status.setText("已完成");
            tv_company.setVisibility(View.VISIBLE);
            tv_company.setText("物流快递：" + obj.getDeliver_company());
            tv_number.setVisibility(View.VISIBLE);
            tv_number.setText("物流单号：" + obj.getDeliver_no());
            tv_return_time.setVisibility(View.VISIBLE);
            tv_return_time.setText("买家退货时间：" + obj.getDeliver_time());
            ll_back_info.setVisibility(View.VISIBLE);
            tv_back_company.setText("售后物流公司：" + obj.getBack_deliver_company());
            tv_back_number.setText("售后物流单号：" + obj.getBack_deliver_no());
            tv_back_time.setText("售后发出时间：" + obj.getBack_deliver_time());
            tv_agree_aftermarket_time.setVisibility(View.VISIBLE);
            tv_agree_aftermarket_time.setText("同意售后时间：" + obj.getAgree_time());
            tv_finish_time.setVisibility(View.VISIBLE);
            tv_finish_time.setText("售后完成时间：" + obj.getFinish_time());
        } else if ("4".equals(obj.getAfter_sale_status())) {
            // An is_cancel other than 0 or 1 leaves the status text and the refusal and cancel
            // views untouched.
            if ("0".equals(obj.getIs_cancel())) {
                tv_refunds_status.setText("已拒绝");
                tv_refuse_aftermarket_time.setVisibility(View.VISIBLE);
                tv_refuse_description.setVisibility(View.VISIBLE);
                tv_refuse_aftermarket_time.setText("拒绝售后时间：" + obj.getDisagree_time());
                tv_refuse_description.setText("拒绝售后说明：" + obj.getDisagree_reason());
            } else if ("1".equals(obj.getIs_cancel())) {
                tv_refunds_status.setText("已取消");
                tv_finish_time.setVisibility(View.VISIBLE);
                tv_finish_time.setText("售后取消时间：" + obj.getCancel_time());
            }
        }

        // The type block runs after the status block and overrides it: type 1 (return and refund)
        // never shows the shipping form or the return-shipping info, and with status 2 the bottom
        // bar shows only tv_confirm in place of ll_buttom_btn. Example: status 2 with type 1 gives
        // "待确认退款" and the confirm-receipt button, while status 2 with type 3 gives "待售后发货" and the
        // shipping form.
        if ("1".equals(obj.getType())) {
            tv_price.setVisibility(View.VISIBLE);
            tv_price.setText("交易金额：￥" + obj.getGoodsInfo().getPrice() + "　　　退款金额：￥" + obj.getRefund_money());
            tv_refunds_amount.setVisibility(View.VISIBLE);
            tv_refunds_amount.setText("退款金额：￥" + obj.getRefund_money());
            tv_refunds_type.setText("售后类型：退款退货");
            ll_ship.setVisibility(View.GONE);
            ll_back_info.setVisibility(View.GONE);
            if ("2".equals(obj.getAfter_sale_status())) {
                ll_buttom.setVisibility(View.VISIBLE);
                tv_confirm.setVisibility(View.VISIBLE);
                ll_buttom_btn.setVisibility(View.GONE);
            }
        } else if ("2".equals(obj.getType())) {
            tv_refunds_type.setText("售后类型：维修");
        } else if ("3".equals(obj.getType())) {
            tv_refunds_type.setText("售后类型：换货");
        }

        // Courier and number are shown whenever they are present, whatever the status, so a record
        // in status 0 or 4 that carries them still displays them.
        if (!TextUtils.isEmpty(obj.getDeliver_company())) {
            tv_company.setVisibility(View.VISIBLE);
            tv_company.setText("物流快递：" + obj.getDeliver_company());
        }

        if (!TextUtils.isEmpty(obj.getDeliver_no())) {
            tv_number.setVisibility(View.VISIBLE);
            tv_number.setText("物流单号：" + obj.getDeliver_no());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here also refreshes the page after returning from the refusal screen.
        getAfterMarketDetail();
    }

    /**
     * type 1 同意售后，2 确认收到退货并退款
     */
    private void showPopWindow(final int type) {
        // show() comes before setContentView because an AlertDialog installs its own content when
        // first shown, which would replace a layout set earlier.
        dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.dialog_agree_refunds);
        View view = window.getDecorView();
        final TextView tv_sure = (TextView) view.findViewById(R.id.tv_sure);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tv_txt = (TextView) view.findViewById(R.id.tv_txt);
        if (type == 1) {
            tv_txt.setText("确定同意买家申请的售后？");
        } else {
            tv_txt.setText("确认收到退货并退款？");
        }
        // Clearing FLAG_ALT_FOCUSABLE_IM lets this dialog window interact with the soft keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is only started here; its result arrives later in onSuccess, after
                // the dialog has been dismissed.
                if (type == 1) {
                    agreeAftermarket();
                } else {
                    confirmReceive();
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * 选择快递公司
     */
    private void selectCompany() {
        // The static dataList held by the application is emptied and refilled each time the picker
        // opens, so entries from an earlier opening do not pile up.
        TaoJianMallApplication.dataList.removeAll(TaoJianMallApplication.dataList);
        for (int i = 0; i < companyObjs.size(); i++) {
            LevelType type = new LevelType();
            // Ids are list indexes, and "其他" gets size + 1, skipping size: with three companies
            // the ids are 0, 1, 2 and 4.
            type.setId(i + "");
            type.setName(companyObjs.get(i).getCompany());
            TaoJianMallApplication.dataList.add(type);
        }
        LevelType type = new LevelType();
        type.setId((companyObjs.size() + 1) + "");
        type.setName("其他");
        TaoJianMallApplication.dataList.add(type);
        layout = LayoutInflater.from(this).inflate(
                R.layout.dialog_select_date, null);
        TextView tv_cancle = (TextView) layout.findViewById(R.id.tv_cancle);
        TextView tv_confirm = (TextView) layout.findViewById(R.id.tv_confirm);
        singlePicker = (SelectSinglePicker) layout
                .findViewById(R.id.sp_select);
        tv_cancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialogButtom.dissmiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialogButtom.dissmiss();

                // The dialog closes first; an empty level code means nothing was selected, and
                // companyName keeps its previous value.
                if (TextUtils.isEmpty(singlePicker.getLevel_code_string()))
                    return;

                companyName = singlePicker.getLevel_string();
                // Picking "其他" shows et_company so bt_confirm reads the typed name, and any listed
                // company hides it again.
                if ("其他".equals(companyName)) {
                    et_company.setVisibility(View.VISIBLE);
                } else {
                    et_company.setVisibility(View.GONE);
                }
                tv_select_company.setText(singlePicker.getLevel_string());
            }
        });
        dialogButtom = new AlertDialogButtom(this, layout);
        dialogButtom.show();
    }
}
