/*
 * Lets a merchant change an order's price by entering a discount. The order arrives as a
 * serialized extra, its goods fill a list, and the received total is recomputed as goods amount
 * plus carriage minus discount. The discount text lives in mDisscont: initView seeds it with the
 * order's current discount and the edit field's watcher overwrites it. Confirm therefore sends
 * either the untouched discount or the last typed value through the injected presenter, and
 * toChangeOrderPriceSuccess closes the screen.
 */
package com.zenmelia.taojianmall.aashop.corder.uiactivity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aashop.corder.dagger.DaggerModifyOrderAmountActivityComponent;
import com.zenmelia.taojianmall.aashop.corder.dagger.ModifyOrderAmountActivityModel;
import com.zenmelia.taojianmall.aashop.corder.implpresent.ImplModifyOrderAmountActivity;
import com.zenmelia.taojianmall.adapter.MerchantOrderGoodsAdapter;
import com.zenmelia.taojianmall.obj.MerchantOrderDetailObj;
import com.zenmelia.taojianmall.util.VerifyUtil;
import com.zenmelia.taojianmall.widget.MyListView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ModifyOrderAmountActivity extends BaseInteractActivity implements View.OnClickListener {
    private EditText et_carriage;
    private MyListView lv_goods;
    private TextView tv_allPay;
    private TextView tv_confirm;
    private TextView tv_count_type, tv_yunfei, tv_amount;
    private MerchantOrderGoodsAdapter adapter;

    @Inject
    ImplModifyOrderAmountActivity implActivity;


    private String orderId = "";
    /**
     * Order carriage as text; it is parsed on every total, so it must hold a number.
     */
    private String carriage = "";
    private Context mContext;
    private ImageView iv_return;
    private TextView tv_title;

    private List<MerchantOrderDetailObj.GoodsInfo> goodList = new ArrayList<>();
    /**
     * The order's existing discount, zero when missing or not numeric; only the first total uses
     * it.
     */
    private double discount = 0;
    /**
     * Goods amount before carriage; a discount must be strictly below it to be shown or sent.
     */
    private double amount = 0;
    /**
     * The discount to submit; it is replaced by each edit, including an empty one.
     */
    private String mDisscont;
    private MerchantOrderDetailObj mOrder;

    public ModifyOrderAmountActivity() {
        super(R.layout.act_modify_order_amount, false);
    }

    /**
     * Stores the order under the key "order", which getData reads back with getSerializableExtra.
     */
    public static void start(Context context, MerchantOrderDetailObj order) {
        Intent intent = new Intent(context, ModifyOrderAmountActivity.class);
        intent.putExtra("order",order);
        context.startActivity(intent);
    }

    @Override
    protected void findView() {
        // Injection runs first so implActivity is set before any click or onDestroy reaches it.
        DaggerModifyOrderAmountActivityComponent.builder().modifyOrderAmountActivityModel(new ModifyOrderAmountActivityModel(this)).build().inject(this);
        mContext = this;
        iv_return = (ImageView) findViewById(R.id.iv_return);
        iv_return.setOnClickListener(this);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_allPay = (TextView) findViewById(R.id.tv_allPay);
        tv_title.setText("修改价格");
        lv_goods = (MyListView) findViewById(R.id.lv_goods);
        tv_yunfei = (TextView) findViewById(R.id.tv_yunfei);
        tv_count_type = (TextView) findViewById(R.id.tv_count_type);
        tv_amount = (TextView) findViewById(R.id.tv_amount);
        et_carriage = (EditText) findViewById(R.id.et_carriage);
        tv_confirm = (TextView) findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(this);
        et_carriage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This is stored before the empty check, so clearing the field leaves mDisscont
                // empty and confirm then does nothing, while the shown total keeps its last value.
                mDisscont = s.toString();
                if (TextUtils.isEmpty(mDisscont))return;
                // The discount is compared with the goods amount alone: with amount 100 and
                // carriage 10, typing 15 shows 95.00, while typing 100 fails the check and shows
                // the toast.
                if (VerifyUtil.isNumber(mDisscont) && amount > Double.parseDouble(mDisscont)) {
                    tv_amount.setText("实收金额（￥）：" + String.format("%.2f",(amount + Double.parseDouble(carriage) - Double.parseDouble(mDisscont))));
                }else {
                    ToastUtils.showShort("输入正确的金额");
                }
            }
        });
    }

    @Override
    protected void getData() {
        // Without extras mOrder stays null and initView never runs, so the fields keep their
        // layout defaults.
        if (null==getIntent().getExtras())return;
        mOrder = (MerchantOrderDetailObj)getIntent().getSerializableExtra("order");
        initView();
    }

    private void initView() {
        if (null == mOrder)return;
        carriage = mOrder.getCarriage();
        tv_yunfei.setText(carriage);
        tv_allPay.setText(mOrder.getTotal_pay());
        goodList = mOrder.getGoods();
        if (null != goodList) {
            adapter = new MerchantOrderGoodsAdapter(goodList, mContext);
            lv_goods.setAdapter(adapter);
        }
        amount = Double.parseDouble(mOrder.getGoods_amount());
        mDisscont = mOrder.getDiscount();
        if (!TextUtils.isEmpty(mDisscont) && VerifyUtil.isNumber(mDisscont)) {
            discount = Double.parseDouble(mDisscont);
        }
        // This subtracts the order's current discount, so the first total matches what confirm
        // submits when nothing is typed.
        tv_amount.setText("实收金额（￥）：" + String.format("%.2f",(amount + Double.parseDouble(carriage) - discount)));
        // The current discount appears only as a hint, so the field starts empty and the watcher
        // stays idle until the merchant types.
        et_carriage.setHint(mDisscont);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_confirm:
                // These are the same checks as the watcher, so an invalid last entry is not sent.
                if (TextUtils.isEmpty(mDisscont))return;
                if (VerifyUtil.isNumber(mDisscont) && amount > Double.parseDouble(mDisscont)) {
                    // The discount goes out as the entered text, not as the two-decimal figure
                    // shown.
                    implActivity.toChangeOrderPrice(mOrder.getOrder_id(), mDisscont);
                }
                break;
        }
    }

    /**
     * Success handler for the price change: it shows a confirmation toast and closes the screen.
     */
    public void toChangeOrderPriceSuccess() {
        showToast("订单金额修改成功");
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        implActivity.ondestory();
    }
}
