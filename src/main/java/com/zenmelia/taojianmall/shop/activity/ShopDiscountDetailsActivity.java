/*
 * Shows the read-only details of one discount promotion, passed in by start() as an extra, plus a
 * single tab for its added goods. initView runs initFragment, which builds the pager and tab
 * strip, and then initData, which fills the text views and renames the tab. That order matters
 * because the tab's title view exists only after setViewPager. Both methods read the bean from the
 * intent again and return early when it is absent, leaving the layout's defaults in place.
 */
package com.zenmelia.taojianmall.shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.zenlenix.adpater.BaseFragementPagerAdapter;
import com.zenlenix.base.BaseActivity;
import com.zenlenix.uitls.CommonUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.shop.bean.DiscountIndexBean;
import com.zenmelia.taojianmall.shop.fragment.ShopPromotionalGiftsDetailsGiftFragment;

import java.util.ArrayList;

public class ShopDiscountDetailsActivity extends BaseActivity {

    TextView tvName;
    TextView tvSn;
    TextView tvStartTime;
    TextView tvEndTime;
    TextView tvActivityRule;
    TextView tvIsAll;
    TextView tvAd;
    TextView tvRemark;
    ViewPager vp;
    SlidingTabLayout tabLayout;

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * A single placeholder title; initData replaces the tab's text with the real goods count.
     */
    private final String[] mTitles = { "已添加商品(0)" };
    BaseFragementPagerAdapter adapter;
    public static final String BEAN = "bean";
    private DiscountIndexBean.ListBean bean;
    private String discount_id = "";

    public static void start(Activity activity, DiscountIndexBean.ListBean bean) {
        Intent intent = new Intent(activity, ShopDiscountDetailsActivity.class);
        // The bean is read back with getSerializableExtra, so its class must stay Serializable.
        intent.putExtra(BEAN, bean);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_discount_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("查看详情");
        initFragment();
        initData();
    }

    private void initFragment() {
        bean = (DiscountIndexBean.ListBean) getIntent().getSerializableExtra(BEAN);
        if (bean == null) return;
        discount_id = bean.getDiscount_id();
        Bundle bundle1 = new Bundle();
        bundle1.putString("discount_id", discount_id);
        // The fragment gets the promotion id and a type_id of 0 through its arguments.
        bundle1.putInt("type_id", 0);
        ShopPromotionalGiftsDetailsGiftFragment giftFragment = ShopPromotionalGiftsDetailsGiftFragment.getInstance();
        giftFragment.setArguments(bundle1);
        // Clearing first keeps a second call, from onActivityResult, from adding another fragment
        // to the list.
        mFragments.clear();
        mFragments.add(giftFragment);
        adapter = new BaseFragementPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        vp.setOffscreenPageLimit(2);
        vp.setAdapter(adapter);
        tabLayout.setViewPager(vp);
        vp.setCurrentItem(0);
    }

    private void initData() {
        bean = (DiscountIndexBean.ListBean) getIntent().getSerializableExtra(BEAN);
        if (bean == null) return;
        discount_id = bean.getDiscount_id();
        tvName.setText(bean.getName());
        tvSn.setText(bean.getDiscount_sn());
        tvStartTime.setText(CommonUtils.time2String(bean.getStart_time()));
        tvEndTime.setText(CommonUtils.time2String(bean.getEnd_time()));
        // A type of "0" shows the discount rate. Any other value, null included, shows the fixed
        // price.
        String type = "0".equals(bean.getType()) ? "打折促销" + " " + bean.getDiscount() + "折" : "优惠" + " " + bean.getFixed_price() + "元";
        tvActivityRule.setText(type);
        // An is_all of "0" picks the whole-shop label; anything else shows the custom label.
        String is_all = "0".equals(bean.getIs_all()) ? "全店参加" : "自定义";
        tvIsAll.setText(is_all);
        tvAd.setText(bean.getAd());
        tvRemark.setText(bean.getRemark());
        tabLayout.getTitleView(0).setText("已添加商品(" + bean.getGoods_count() + ")");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result that carries data and has REQUEST_CODE rebuilds the goods fragment. It
        // reuses the same intent bean, and the text fields are not refilled.
        if (data != null) {
            switch (requestCode) {
                case REQUEST_CODE:
                    initFragment();
                    break;
            }
        }
    }

    public static final int REQUEST_CODE = 100;
}
