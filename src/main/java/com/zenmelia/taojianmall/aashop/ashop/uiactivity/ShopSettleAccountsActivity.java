/*
 * Shows the shop's sales and commission figures for one month and lets the user step between
 * months. initView starts at the current month. Each step then updates year and month, relabels
 * the headers from the months table and requests invoiceDetail for that year and month. initData
 * writes the response into the data-binding views, or zeros when no data comes back.
 */
package com.zenmelia.taojianmall.aashop.ashop.uiactivity;

import butterknife.ButterKnife;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.RxSchedulers;
import com.zenlenix.baserx.RxSubscriber;
import com.zenlenix.uitls.CommonUtils;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.databinding.ActivityShopSettleAccountsBinding;
import com.zenmelia.taojianmall.shop.activity.ApplyForInvoiceActivity;
import com.zenmelia.taojianmall.shop.bean.InvoiceDetailBean;
import com.zenmelia.taojianmall.util.UserUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class ShopSettleAccountsActivity extends BaseActivity {
    /**
     * Created in initView by DataBindingUtil.setContentView, which also sets the layout; every
     * view update goes through it.
     */
    ActivityShopSettleAccountsBinding binding;
    /**
     * year and month hold the month being shown, and the wrap-around in onViewClicked keeps month
     * within 1 to 12.
     */
    private int year;
    private int month;
    /**
     * Maps month numbers 1 to 12 to their display names and is filled by addMonths.
     */
    public Map<Integer, String> months = new HashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_settle_accounts;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        ButterKnife.bind(this); // the click handlers go to the views now shown
        setTitle("结算信息");
        // Must run before the months.get below, or the labels would be built from null.
        addMonths();
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 gives the 1 to 12 keys used by months and by
        // the server request.
        month = calendar.get(Calendar.MONTH) + 1;
        String s = months.get(month);
        binding.tvName.setText(s + "销售记录");
        binding.tvMouth.setText(s);
        invoiceDetail(year + "", month + "");
    }

    private void addMonths() {
        months.put(1, "一月份");
        months.put(2, "二月份");
        months.put(3, "三月份");
        months.put(4, "四月份");
        months.put(5, "五月份");
        months.put(6, "六月份");
        months.put(7, "七月份");
        months.put(8, "八月份");
        months.put(9, "九月份");
        months.put(10, "十月份");
        months.put(11, "十一月份");
        months.put(12, "十二月份");
    }

    /**
     * Sends year and month as strings and shows the result through initData. Errors and data
     * messages only show a toast, leaving the previous figures on screen.
     */
    private void invoiceDetail(String year, String month) {
        mRxManager.add(ServerApi.getInstance()
                .invoiceDetail(UserUtils.getToken(), year, month)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseRespose<InvoiceDetailBean>>(context) {
                    @Override
                    protected void _onNext(BaseRespose<InvoiceDetailBean> respose) {
                        initData(respose.getData());
                    }

                    @Override
                    protected void _onData(String data) {
                        showToast(data);
                    }

                    @Override
                    protected void _onError(String message) {
                        showToast(message);
                    }
                }));
    }

    private void initData(InvoiceDetailBean data) {
        // With no data, the screen shows zero sales, amount, rate and commission, and keeps the
        // header already set by the caller.
        if (data == null) {
            binding.tvSaleNo.setText("0 件商品");
            binding.tvSaleMoney.setText("¥ 0.00元");
            binding.tvCommissionRate.setText("0.00%");
            binding.tvCommission.setText("¥ 0.00元");
            return;
        }
        // The header is relabelled from the month in the response rather than the one requested.
        int month = CommonUtils.string2Int(data.getMonth());
        String s = months.get(month);
        binding.tvName.setText(s + "销售记录");
        binding.tvSaleNo.setText(data.getSale_num() + " 件商品");
        binding.tvSaleMoney.setText("¥ " + data.getSale_money() + "元");
        binding.tvCommissionRate.setText(data.getCommission_rate() + "%");
        binding.tvCommission.setText("¥ " + data.getCommission() + "元");
        // An is_invoice of "0" shows the apply label and hides llBill. Any other value shows the
        // applied label and makes llBill visible.
        if ("0".equals(data.getIs_invoice())) {
            binding.tvLookBill.setText("申请发票");
            binding.llBill.setVisibility(View.GONE);
        } else {
            binding.tvLookBill.setText("已申请");
            binding.llBill.setVisibility(View.VISIBLE);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ago_mouth:
                // Going back from month 1 wraps to month 12 of the previous year, so year Y and
                // month 1 become year Y-1 and month 12.
                if (month == 1) {
                    year = year - 1;
                    month = 12;
                } else {
                    month = month - 1;
                }
                String s = months.get(month);
                binding.tvName.setText(s + "销售记录");
                binding.tvMouth.setText(s);
                invoiceDetail(year + "", month + "");
                break;
            case R.id.tv_before_mouth:
                // Going forward from month 12 wraps to month 1 of the next year, while month 5
                // simply becomes 6.
                if (month == 12) {
                    year = year + 1;
                    month = 1;
                } else {
                    month = month + 1;
                }
                String s1 = months.get(month);
                binding.tvName.setText(s1 + "销售记录");
                binding.tvMouth.setText(s1);
                invoiceDetail(year + "", month + "");
                break;
            case R.id.tv_apply_for_bill:
                // Starts ApplyForInvoiceActivity without passing the year or month shown here.
                startActivity(ApplyForInvoiceActivity.class);
                break;
        }
    }
}
