/*
 * Shows the details of one shop coupon that the caller passes in the launching Intent. start puts
 * the CouponIndexBean.ListBean under the BEAN key. initData reads it back with
 * getSerializableExtra, keeps it in a field and writes its values into the bound TextViews as
 * display strings.
 */
package com.zenmelia.taojianmall.shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.uitls.CommonUtils;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.shop.bean.CouponIndexBean;
import com.zenmelia.taojianmall.shop.utils.GetStringUtils;

import butterknife.Bind;

public class ShopMyCouponDetailsActivity extends BaseActivity {


    @Bind(R.id.save)
    TextView save;

    @Bind(R.id.tv_name)
    TextView tvName;

    @Bind(R.id.tv_activity_rule)
    TextView tvActivityRule;

    @Bind(R.id.tv_totle_number)
    TextView tvTotleNumber;

    @Bind(R.id.tv_send_number)
    TextView tvSendNumber;

    @Bind(R.id.tv_use_number)
    TextView tvUseNumber;

    @Bind(R.id.tv_gain_type)
    TextView tvGainType;

    @Bind(R.id.tv_create_coupon_time)
    TextView tvCreateCouponTime;
    @Bind(R.id.tv_gain_coupon_time)
    TextView tvGainCouponTime;

    @Bind(R.id.tv_coupon_validity)
    TextView tvCouponValidity;

    /**
     * The extra key is the same BEAN constant that initData reads, so the two stay in step.
     */
    public static void start(Activity context, CouponIndexBean.ListBean bean) {
        Intent intent = new Intent(context, ShopMyCouponDetailsActivity.class);
        intent.putExtra(BEAN, bean);
        context.startActivity(intent);
    }

    private CouponIndexBean.ListBean bean;
    public static final String BEAN = "bean";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_my_coupon_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("店铺券详情");
        initData();
    }

    private void initData() {
        bean = (CouponIndexBean.ListBean) getIntent().getSerializableExtra(BEAN);
        // With no bean in the Intent, every view keeps its layout text and the title is the only
        // thing set.
        if (null!=bean) {
            setSave(GetStringUtils.getActivityStatus(bean.getIs_end()),0,null);
            tvName.setText(bean.getName());
            // For example, a full price of 100 and a reduce price of 20 gives 满100减20元.
            String activityRule = "满"+bean.getFull_price()+"减"+bean.getReduce_price()+"元";
            tvActivityRule.setText(activityRule);
            tvTotleNumber.setText(bean.getNum()+"张");
            tvSendNumber.setText(bean.getOut_num()+"张");
            tvUseNumber.setText(bean.getUse_num()+"张");
            // Only an is_free of exactly "2" selects the once-per-day limit; any other value, null
            // included, gives the once-per-activity text.
            String gainType = "2".equals(bean.getIs_free())?"活动期内每天限领1张":"活动期内限领1张";
            tvGainType.setText(gainType);
            tvCreateCouponTime.setText(CommonUtils.time2String(bean.getCreate_time()));
            // Both ranges are shown as start 至 end, with each end passed through
            // CommonUtils.time2String separately.
            String gainCouponTime = CommonUtils.time2String(bean.getGive_start())+"至"+CommonUtils.time2String(bean.getGive_end());
            tvGainCouponTime.setText(gainCouponTime);
            String couponValidity = CommonUtils.time2String(bean.getUse_start())+"至"+CommonUtils.time2String(bean.getUse_end());
            tvCouponValidity.setText(couponValidity);

        }
    }
}
