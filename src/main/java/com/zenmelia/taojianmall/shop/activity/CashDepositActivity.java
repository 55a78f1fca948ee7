/*
 * Consumer after-sale deposit screen. initView sets the title and a text action that shows a
 * toast, then getData requests the deposit categories. initData writes the first category's name
 * and amount on the category button, puts the amount with a yuan suffix into the amount field and
 * disables that field. Clicks on both buttons show a toast, and the apply click then calls next.
 */
package com.zenmelia.taojianmall.shop.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.RxSchedulers;
import com.zenlenix.baserx.RxSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.shop.bean.BailCateBean;
import com.zenmelia.taojianmall.util.UserUtils;

import java.util.List;

public class CashDepositActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_cash_deposit;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("消费者售后保证金");
        setSave("说明", 0, view -> {
            ToastUtils.showShort("说明");
        });
        getData();

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rbtn_select:
                showToast("选择分类");
                break;
            case R.id.rbtn_apply_for:
                showToast("申请转入");
                next();
                break;
        }
    }

    /**
     * Assigned by CashDepositActivity$$ViewBinder. initData writes to both once the category
     * response arrives.
     */
    QMUIRoundButton rbtnSelect;
    EditText etMoney;

    private void next() {


    }

    private void getData() {
        mRxManager.add(ServerApi.getInstance().bailCate(UserUtils.getToken())
                .compose(RxSchedulers.<BaseRespose<List<BailCateBean>>>io_main())
                .subscribe(new RxSubscriber<BaseRespose<List<BailCateBean>>>(context, true) {
                    @Override
                    protected void _onNext(BaseRespose<List<BailCateBean>> respose) {
                        initData(respose.getData());
                    }

                    @Override
                    protected void _onData(String message) {
                        showToast(message);
                    }

                    @Override
                    protected void _onError(String message) {
                        showToast(message);
                    }
                }));
    }

    private void initData(List<BailCateBean> data) {
        // With a null or empty list, both views keep their layout contents.
        if (data == null || data.size() == 0) return;
        // Only the first category is used. For example, name A with money 200 gives the button
        // text "A:保证金200元" and the field text "200元".
        BailCateBean bailCateBean = data.get(0);
        rbtnSelect.setText(bailCateBean.getName() + ":保证金" + bailCateBean.getMoney() + "元");
        // Disabling the field means the amount comes from the category, not from typing.
        etMoney.setEnabled(false);
        etMoney.setText(bailCateBean.getMoney() + "元");
    }
}
