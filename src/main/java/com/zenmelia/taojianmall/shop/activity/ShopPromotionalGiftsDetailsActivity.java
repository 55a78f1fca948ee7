/*
 * Shows one gift promotion: header text from the bean passed by the list screen, then two tabs of
 * goods fetched from the server. initView fills the header and calls getPresentDetail, which sends
 * present_id through BaseAsyncTask. The result arrives in onSuccess, is stored in obj and is
 * turned into tabs by initFragment. For REQUEST_CODE, onActivityResult rebuilds the tabs from the
 * stored obj without fetching again.
 */
package com.zenmelia.taojianmall.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.zenlenix.adpater.BaseFragementPagerAdapter;
import com.zenlenix.base.BaseActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.net2.InternetCallback;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.PromDiscountDetailObj;
import com.zenmelia.taojianmall.shop.bean.PresentIndexBean;
import com.zenmelia.taojianmall.shop.fragment.ShopPromotionalGiftsDetailsGiftFragment;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import butterknife.Bind;

/**
 * 类描述：赠品促销活动详情 Activity <br/>
 */
public class ShopPromotionalGiftsDetailsActivity extends BaseActivity implements InternetCallback {

    private String present_id;
    /**
     * Only results with this request code and non-null data rebuild the tabs in onActivityResult.
     */
    public static final int REQUEST_CODE = 104;

    @Bind(R.id.vp)
    ViewPager vp;
    @Bind(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @Bind(R.id.tv_act_name)
    TextView tv_act_name;
    @Bind(R.id.tv_act_code)
    TextView tv_act_code;
    @Bind(R.id.tv_act_start)
    TextView tv_act_start;
    @Bind(R.id.tv_act_end)
    TextView tv_act_end;
    @Bind(R.id.tv_act_remark)
    TextView tv_act_remark;
    /**
     * Held in the same order as mTitles, so the first fragment is the 活动商品 tab and the second is
     * the 赠品 tab.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    BaseFragementPagerAdapter adapter;

    private PresentIndexBean.ListBean bean;

    /**
     * Null until the detail request succeeds; initFragment reads it, so it must be set first.
     */
    private PromDiscountDetailObj<PromDiscountDetailObj.ReduceItem> obj;

    private final String[] mTitles = {
            "活动商品",
            "赠品",

    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_promotional_gifts_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("商品管理");
        bean = (PresentIndexBean.ListBean) getIntent().getSerializableExtra("bean");
        // Without a bean, no request is sent and the pager stays empty.
        if (bean != null) {
            present_id = bean.getPresent_id();
            tv_act_name.setText(bean.getName());
            tv_act_code.setText(bean.getPresent_sn());
            tv_act_remark.setText(bean.getRemark());
            tv_act_start.setText(bean.getStart_time());
            tv_act_end.setText(bean.getEnd_time());
            getPresentDetail();
        }
    }


    /**
     * Builds one fragment from obj's goods_list and one from its present_goods, both with type_id
     * 4 and the present_id, then attaches a fresh adapter and tab strip. Clearing mFragments first
     * lets it run again from onActivityResult without doubling the tabs.
     */
    public void initFragment() {

        Bundle bundle = new Bundle();
        bundle.putInt("type_id", 4);
        bundle.putSerializable("goods", obj.getGoods_list());
        bundle.putString("present_id", obj.getPresent_id());
        ShopPromotionalGiftsDetailsGiftFragment fragmentAll = new ShopPromotionalGiftsDetailsGiftFragment();
        fragmentAll.setArguments(bundle);
        Bundle bundleR = new Bundle();
        bundleR.putInt("type_id", 4);
        bundleR.putSerializable("goods", obj.getPresent_goods());
        bundleR.putString("present_id", obj.getPresent_id());
        ShopPromotionalGiftsDetailsGiftFragment fragmentReduce = new ShopPromotionalGiftsDetailsGiftFragment();
        fragmentReduce.setArguments(bundleR);

        mFragments.clear();
        mFragments.add(fragmentAll);
        mFragments.add(fragmentReduce);
        adapter = new BaseFragementPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        // A limit of 2 keeps both pages alive when switching tabs.
        vp.setOffscreenPageLimit(2);
        vp.setAdapter(adapter);
        tabLayout.setViewPager(vp);
        vp.setCurrentItem(0);
    }


    public void getPresentDetail() {
        HashMap<String, String> map = new HashMap<String, String>();
        // The anonymous TypeToken subclass keeps the full generic type at runtime, so the nested
        // PromDiscountDetailObj type can be handed to BaseAsyncTask.
        Type type = new TypeToken<BaseModel<PromDiscountDetailObj<PromDiscountDetailObj.ReduceItem>>>() {
        }.getType();
        // PRESENT_DETAIL tags this request, and onSuccess checks the same code, so the two must change
        // together.
        BaseAsyncTask<PromDiscountDetailObj<PromDiscountDetailObj.ReduceItem>> task = new BaseAsyncTask<PromDiscountDetailObj<PromDiscountDetailObj.ReduceItem>>(this, type, InterfaceFinals.PRESENT_DETAIL, true);
        map.put("present_id", present_id);
        task.execute(map);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onSuccess(BaseModel baseModel) {
        // Results of any request sent with this InternetCallback arrive here, so the code is
        // checked before the unchecked cast.
        if (baseModel.getInfCode() == InterfaceFinals.PRESENT_DETAIL) {
            obj = (PromDiscountDetailObj<PromDiscountDetailObj.ReduceItem>) baseModel.getData();
            initFragment();
        }
    }

    @Override
    public void onFail(BaseModel baseModel) {
    }

    @Override
    public void onCancel(BaseModel baseModel) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null)
            switch (requestCode) {
                case REQUEST_CODE:
                    // obj is null if the detail request has not succeeded, and initFragment would
                    // fail on it.
                    if (obj != null)
                        initFragment();
                    break;
            }

    }
}
