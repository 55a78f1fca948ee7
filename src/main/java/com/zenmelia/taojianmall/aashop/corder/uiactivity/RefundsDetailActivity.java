package com.zenmelia.taojianmall.aashop.corder.uiactivity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.RefundsDetailObj;
import com.zenmelia.taojianmall.util.NetUtil;

import java.lang.reflect.Type;
import java.util.HashMap;

/**
 * 退款详情
 */
public class RefundsDetailActivity extends BaseInteractActivity implements View.OnClickListener {

    private String recId = "";
    private ImageView iv_return;
    private TextView tv_title;
    private TextView tv_refunds_status;
    private TextView tv_price;
    private TextView tv_company;
    private TextView tv_number;
    private TextView tv_refunds_type;
    private TextView tv_refunds_amount;
    private TextView tv_refunds_reason;
    private TextView tv_refunds_description;
    private TextView tv_refunds_time;
    private TextView tv_agree;
    private TextView tv_refuse;
    private LinearLayout ll_buttom_btn;
    private TextView tv_refuse_refunds_time;
    private TextView tv_refuse_refunds_reason;
    private TextView tv_refuse_refunds_description;
    private TextView tv_agree_refunds_time;
    private TextView tv_refunds_finish_time;
    private TextView tv_return_time;
    private TextView tv_confirm;
    private AlertDialog dialog;

    public RefundsDetailActivity() {
        super(R.layout.act_refunds_detail, false);
    }

    @Override
    protected void getData() {
        if (getIntent().getExtras() != null) {
            recId = getIntent().getStringExtra("recId");
        }
    }

    @Override
    protected void findView() {
        iv_return = (ImageView) findViewById(R.id.iv_return);
        iv_return.setOnClickListener(this);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("退款详情");
        tv_refunds_status = (TextView) findViewById(R.id.tv_refunds_status);
        tv_price = (TextView) findViewById(R.id.tv_price);
        tv_company = (TextView) findViewById(R.id.tv_company);
        tv_number = (TextView) findViewById(R.id.tv_number);
        tv_refunds_type = (TextView) findViewById(R.id.tv_refunds_type);
        tv_refunds_amount = (TextView) findViewById(R.id.tv_refunds_amount);
        tv_refunds_reason = (TextView) findViewById(R.id.tv_refunds_reason);
        tv_refunds_description = (TextView) findViewById(R.id.tv_refunds_description);
        tv_refunds_time = (TextView) findViewById(R.id.tv_refunds_time);
        tv_agree = (TextView) findViewById(R.id.tv_agree_refunds);
        tv_refuse = (TextView) findViewById(R.id.tv_refuse);
        ll_buttom_btn = (LinearLayout) findViewById(R.id.ll_buttom_btn);
        tv_refuse_refunds_time = (TextView) findViewById(R.id.tv_refuse_refunds_time);
        tv_refuse_refunds_reason = (TextView) findViewById(R.id.tv_refuse_refunds_reason);
        tv_refuse_refunds_description = (TextView) findViewById(R.id.tv_refuse_refunds_description);
        tv_agree_refunds_time = (TextView) findViewById(R.id.tv_agree_refunds_time);
        tv_refunds_finish_time = (TextView) findViewById(R.id.tv_refunds_finish_time);
        tv_return_time = (TextView) findViewById(R.id.tv_return_time);
        tv_confirm = (TextView) findViewById(R.id.tv_confirm);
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
            case R.id.tv_agree_refunds:
                showPopWindow();
                break;
            case R.id.tv_confirm:
                confirmReceive();
                break;
            case R.id.tv_refuse:
                Bundle bundle = new Bundle();
                bundle.putString("recId", recId);
                startActivity(RefuseDescriptionActivity.class, bundle);
                break;
        }
    }

    @Override
    protected void refreshView() {

    }

    /**
     * 获取退款详情
     */
    private void getRefundsDetail() {
        if (!NetUtil.isNetConnected(this)) {
            showToast("网络异常，请检查网络设置");
            return;
        }
        Type type = new TypeToken<BaseModel<RefundsDetailObj>>() {
        }.getType();
        BaseAsyncTask task = new BaseAsyncTask(RefundsDetailActivity.this, type, InterfaceFinals.REFUNDS_DETAIL, true);
        HashMap<String, String> maps = new HashMap<>();
        maps.put("rec_id", recId);
        task.execute(new HashMap[]{maps});
    }

    /**
     * 同意退款
     */
    private void agreeRefunds() {
        if (!NetUtil.isNetConnected(this)) {
            showToast("网络异常，请检查网络设置");
            return;
        }
        Type type = new TypeToken<BaseModel<Object>>() {
        }.getType();
        BaseAsyncTask task = new BaseAsyncTask(RefundsDetailActivity.this, type, InterfaceFinals.AGREE_REFUNDS, true);
        HashMap<String, String> maps = new HashMap<>();
        maps.put("rec_id", recId);
        task.execute(new HashMap[]{maps});
    }

    /**
     * 商家确认收到买家退货
     */
    private void confirmReceive() {
        if (!NetUtil.isNetConnected(this)) {
            showToast("网络异常，请检查网络设置");
            return;
        }
        Type type = new TypeToken<BaseModel<Object>>() {
        }.getType();
        BaseAsyncTask task = new BaseAsyncTask(RefundsDetailActivity.this, type, InterfaceFinals.SELLER_CONFIRM_RECEIPT, true);
        HashMap<String, String> maps = new HashMap<>();
        maps.put("rec_id", recId);
        task.execute(new HashMap[]{maps});
    }

    @Override
    public void onSuccess(BaseModel model) {
        switch (model.getInfCode()) {
            case InterfaceFinals.REFUNDS_DETAIL:
                if (model.getError_code() == 0) {
                    RefundsDetailObj refundsDetailObj = (RefundsDetailObj) model.getData();
                    if (refundsDetailObj != null) {
                        setData(refundsDetailObj);
                    }
                } else {
                    showToast(model.getMessage());
                }
                break;
            case InterfaceFinals.AGREE_REFUNDS:
                if (model.getError_code() == 0) {
                    showToast("同意买家退款成功！");
                    getRefundsDetail();
                } else {
                    showToast(model.getMessage());
                }
                break;
            case InterfaceFinals.SELLER_CONFIRM_RECEIPT:
                if (model.getError_code() == 0) {
                    showToast("确认退款成功！");
                    getRefundsDetail();
                } else {
                    showToast(model.getMessage());
                }
                break;
        }
    }

    private void setData(RefundsDetailObj refundsDetailObj) {
        //默认不显示
        ll_buttom_btn.setVisibility(View.GONE);
        tv_company.setVisibility(View.GONE);
        tv_number.setVisibility(View.GONE);
        tv_refuse_refunds_time.setVisibility(View.GONE);
        tv_refuse_refunds_reason.setVisibility(View.GONE);
        tv_refuse_refunds_description.setVisibility(View.GONE);
        tv_agree_refunds_time.setVisibility(View.GONE);
        tv_refunds_finish_time.setVisibility(View.GONE);
        tv_return_time.setVisibility(View.GONE);
        tv_confirm.setVisibility(View.GONE);

        if ("1".equals(refundsDetailObj.getRefund_status())) {
            tv_refunds_status.setText("待退款");
            ll_buttom_btn.setVisibility(View.VISIBLE);
        } else if ("2".equals(refundsDetailObj.getRefund_status())) {
            tv_refunds_status.setText("已退款");
            //已退款
            tv_agree_refunds_time.setVisibility(View.VISIBLE);
            tv_agree_refunds_time.setText("同意退款时间：" + refundsDetailObj.getRefund_agree_time());
            tv_refunds_finish_time.setVisibility(View.VISIBLE);
            tv_refunds_finish_time.setText("退款完成时间：" + refundsDetailObj.getRefund_finish_time());
        } else if ("3".equals(refundsDetailObj.getRefund_status())) {
            tv_refunds_status.setText("待寄回");
            tv_confirm.setVisibility(View.VISIBLE);
        } else if ("4".equals(refundsDetailObj.getRefund_status())) {
            tv_refunds_status.setText("已拒绝");
            //拒绝原因
            tv_refuse_refunds_time.setVisibility(View.VISIBLE);
            tv_refuse_refunds_reason.setVisibility(View.VISIBLE);
            tv_refuse_refunds_description.setVisibility(View.VISIBLE);
            tv_refuse_refunds_time.setText("拒绝退款时间：" + refundsDetailObj.getRefund_disagree_time());
            tv_refuse_refunds_reason.setText("拒绝退款原因：" + refundsDetailObj.getRefund_disagree_reason());
            tv_refuse_refunds_description.setText("拒绝退款说明：" + refundsDetailObj.getRefund_disagree_memo());

        } else if ("5".equals(refundsDetailObj.getRefund_status())) {
            tv_refunds_status.setText("取消退款");
        }
        tv_price.setText("交易金额：￥" + refundsDetailObj.getTrade_money() + "\u3000\u3000\u3000\u3000\u3000退款金额：￥" + refundsDetailObj.getRefund_money() + "");
        if ("1".equals(refundsDetailObj.getRefund_type())) {
            tv_refunds_type.setText("退款类型：仅退款");
        } else if ("2".equals(refundsDetailObj.getRefund_type())) {
            if (!TextUtils.isEmpty(refundsDetailObj.getDeliver_company())) {
                tv_company.setVisibility(View.VISIBLE);
                tv_number.setVisibility(View.VISIBLE);
                tv_return_time.setVisibility(View.VISIBLE);

                tv_company.setText("物流快递：" + refundsDetailObj.getDeliver_company());
                tv_number.setText("物流单号：" + refundsDetailObj.getDeliver_no());
                tv_return_time.setText("退货时间：" + refundsDetailObj.getDeliver_time());
            }
            tv_refunds_type.setText("退款类型：退款退货");
        }
        tv_refunds_amount.setText("退款金额：￥" + refundsDetailObj.getRefund_money());
        tv_refunds_reason.setText("退款原因：" + refundsDetailObj.getRefund_reason());
        tv_refunds_description.setText("退款说明：" + refundsDetailObj.getRefund_memo());
        tv_refunds_time.setText("申请时间：" + refundsDetailObj.getRefund_time());
    }

    @Override
    protected void onResume() {
        super.onResume();
        getRefundsDetail();
    }

    private void showPopWindow() {
        dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        // 设置布局
        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.dialog_agree_refunds);
        View view = window.getDecorView();
        TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView sure = (TextView) view.findViewById(R.id.tv_sure);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agreeRefunds();
                finish();
            }
        });
    }
}
