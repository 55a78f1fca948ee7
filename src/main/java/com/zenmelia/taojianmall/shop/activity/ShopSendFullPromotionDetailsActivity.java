/*
 * Shows the header and the tier tabs of one promotion, either full-reduction or full-gift, chosen
 * by the "type" extra. initView calls initData, which reads the list bean from the intent, fills
 * the text views, stores the promotion id and starts the matching detail request. BaseAsyncTask
 * calls back through InternetCallback. onSuccess keeps the parsed detail object and builds one
 * pager fragment per tier, titled from that tier's prices. onActivityResult rebuilds the tabs from
 * the stored detail object without fetching again.
 */
package com.zenmelia.taojianmall.shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.Bind;

import com.zenlenix.adpater.BaseFragementPagerAdapter;
import com.zenlenix.base.BaseActivity;
import com.zenlenix.uitls.CommonUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.net2.InternetCallback;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.PromDiscountDetailObj;
import com.zenmelia.taojianmall.shop.bean.GiveIndexBean;
import com.zenmelia.taojianmall.shop.bean.ReduceIndexBean;
import com.zenmelia.taojianmall.shop.fragment.ShopPromotionalGiftsDetailsGiftFragment;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class ShopSendFullPromotionDetailsActivity extends BaseActivity implements InternetCallback {


    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_sn)
    TextView tvSn;
    @Bind(R.id.tv_start_time)
    TextView tvStartTime;
    @Bind(R.id.tv_end_time)
    TextView tvEndTime;
    @Bind(R.id.tv_activity_rule)
    TextView tvActivityRule;
    @Bind(R.id.tv_is_all)
    TextView tvIsAll;
    @Bind(R.id.tv_ad)
    TextView tvAd;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.vp)
    ViewPager vp;
    @Bind(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    BaseFragementPagerAdapter adapter;

    /**
     * bean2 and reduc_id are filled only on the reduction path, and bean and give_id only on the
     * gift path. The ids stay "" until initData sets them.
     */
    private ReduceIndexBean.ListBean bean2;
    private String type = "";
    private String reduc_id = "";

    /**
     * reduceObj and giveObj are assigned only in onSuccess. The tab builders read them from there.
     */
    private PromDiscountDetailObj<PromDiscountDetailObj.ReduceItem> reduceObj = null;

    private String give_id = "";
    private PromDiscountDetailObj<PromDiscountDetailObj.GiveItem> giveObj = null;

    /**
     * Both tab builders share this list and clear it before refilling, so it only ever holds one
     * promotion's tabs.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<Fragment>();

    private GiveIndexBean.ListBean bean;

    public static final String BEAN = "bean";

    /**
     * No "type" extra is put here, so initData reads null for the type and takes the gift branch.
     */
    public static void start(Activity ctx, GiveIndexBean.ListBean bean) {
        Intent intent = new Intent(ctx, ShopSendFullPromotionDetailsActivity.class);
        intent.putExtra(BEAN, bean);
        ctx.startActivity(intent);
    }

    /**
     * initData casts the BEAN extra to ReduceIndexBean.ListBean only when type is "0". For any
     * other value it casts to GiveIndexBean.ListBean. The bean must be of the class its type names.
     */
    public static void start(Activity ctx, Serializable bean, String type) {
        Intent intent = new Intent(ctx, ShopSendFullPromotionDetailsActivity.class);
        intent.putExtra("type", type);
        intent.putExtra(BEAN, bean);
        ctx.startActivity(intent);
    }

    /**
     * onActivityResult compares the request code against these two values to choose which tab set
     * to rebuild.
     */
    public static final int REQUEST_CODE1 = 101;
    public static final int REQUEST_CODE2 = 102;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_send_full_promotion_setails;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("商品管理");
        initData();
    }

    /**
     * The code REDUCE_DETAIL given to the task comes back through getInfCode and routes the result in
     * onSuccess. The TypeToken sets how the response body is parsed.
     */
    public void getReduceDetail() {
        HashMap<String, String> param = new HashMap<String, String>();
        // The anonymous TypeToken subclass keeps the full generic type at runtime, so Gson can
        // parse the nested ReduceItem list.
        Type type = new TypeToken<BaseModel<PromDiscountDetailObj<PromDiscountDetailObj.ReduceItem>>>() {
        }.getType();
        BaseAsyncTask<Object> task = new BaseAsyncTask<Object>(ShopSendFullPromotionDetailsActivity.this, type, InterfaceFinals.REDUCE_DETAIL, true);

        // reduc_id is set in initData, so this request is only meaningful after initData has read
        // the bean.
        param.put("reduce_id", reduc_id);
        task.execute(param);
    }


    /**
     * The code GIVE_DETAIL routes the result to the give branch of onSuccess. It must stay in step with
     * that case.
     */
    public void getGiveDetail() {
        HashMap<String, String> param = new HashMap<String, String>();
        Type type = new TypeToken<BaseModel<PromDiscountDetailObj<PromDiscountDetailObj.GiveItem>>>() {
        }.getType();
        BaseAsyncTask<Object> task = new BaseAsyncTask<Object>(ShopSendFullPromotionDetailsActivity.this, type, InterfaceFinals.GIVE_DETAIL, true);

        param.put("give_id", give_id);
        task.execute(param);
    }


    /**
     * Returns without touching the pager when the detail has no tiers, which leaves any earlier
     * tabs on screen. Every fragment gets the same goods list and reduce id, with type_id 1, and
     * the tabs differ only in their titles. For example, a tier with full_price 100 and
     * reduce_price 20 is titled "满100减20".
     */
    private void initReuduceFragment() {
        ArrayList<PromDiscountDetailObj.ReduceItem> list = reduceObj.getItem();
        if (list == null || list.size() <= 0) {
            return;
        }
        String[] titles = new String[list.size()];
        mFragments.clear();
        for (int i = 0; i < list.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putInt("type_id", 1);
            bundle.putSerializable("goods", reduceObj.getGoods_list());
            bundle.putString("reduce_id", reduceObj.getReduce_id());
            titles[i] = "满" + list.get(i).full_price
                    + "减" + list.get(i).reduce_price;
            ShopPromotionalGiftsDetailsGiftFragment fragment = new ShopPromotionalGiftsDetailsGiftFragment();
            fragment.setArguments(bundle);
            mFragments.add(fragment);

        }
        adapter = new BaseFragementPagerAdapter(getSupportFragmentManager(), mFragments, titles);
        // Keeps up to two pages on each side of the current one alive, so switching between nearby
        // tiers does not rebuild them.
        vp.setOffscreenPageLimit(2);
        vp.setAdapter(adapter);
        // The tab strip is attached after the adapter is set, because it takes its titles from
        // that adapter.
        tabLayout.setViewPager(vp);
        vp.setCurrentItem(0);
    }

    @Override
    public void onSuccess(BaseModel result) {
        // The interface code passed to the task picks the branch; results with any other code are
        // ignored. The casts are unchecked, so they rely on the TypeToken that was given for that
        // code.
        switch (result.getInfCode()) {
            case InterfaceFinals.REDUCE_DETAIL:
                reduceObj = (PromDiscountDetailObj<PromDiscountDetailObj.ReduceItem>) result.getData();
                initReuduceFragment();
                break;
            case InterfaceFinals.GIVE_DETAIL:
                giveObj = (PromDiscountDetailObj<PromDiscountDetailObj.GiveItem>) result.getData();
                initGiveFragment();
                break;
        }
    }


    /**
     * Mirrors the reduction builder, but with type_id 2 and give_id. Each title carries only the
     * threshold, so full_price 50 gives "满50送".
     */
    private void initGiveFragment() {
        ArrayList<PromDiscountDetailObj.GiveItem> list = giveObj.getItem();
        if (list == null || list.size() <= 0) {
            return;
        }
        String[] titles = new String[list.size()];
        mFragments.clear();
        for (int i = 0; i < list.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putInt("type_id", 2);
            bundle.putSerializable("goods", giveObj.getGoods_list());
            bundle.putString("give_id", giveObj.getGive_id());
            titles[i] = "满" + list.get(i).full_price
                    + "送";
            ShopPromotionalGiftsDetailsGiftFragment fragment = new ShopPromotionalGiftsDetailsGiftFragment();
            fragment.setArguments(bundle);
            mFragments.add(fragment);

        }
        adapter = new BaseFragementPagerAdapter(getSupportFragmentManager(), mFragments, titles);
        vp.setOffscreenPageLimit(2);
        vp.setAdapter(adapter);
        tabLayout.setViewPager(vp);
        vp.setCurrentItem(0);
    }


    private void initData() {

        // This is null when the activity was started without a type.
        type = getIntent().getStringExtra("type");

        // "0" selects the full-reduction promotion, anything else the full-gift one
        if ("0".equals(type)) {
            // When the extra is missing, the method returns before setting any text or sending a
            // request, so the screen stays blank.
            bean2 = (ReduceIndexBean.ListBean) getIntent().getSerializableExtra(BEAN);
            if (bean2 == null)
                return;
            reduc_id = bean2.getReduce_id();

            tvName.setText(bean2.getName());
            tvSn.setText(bean2.getReduce_sn());
            tvStartTime.setText(CommonUtils.time2String(bean2.getStart_time()));
            tvEndTime.setText(CommonUtils.time2String(bean2.getEnd_time()));
            tvActivityRule.setText("");
            // is_all "0" shows the whole store as taking part (全店参加); any other value shows custom
            // (自定义).
            String allStore = "0".equals(bean2.getIs_all()) ?
                    "全店参加" : "自定义";
            tvIsAll.setText(allStore);
            tvAd.setText(bean2.getAd());
            tvRemark.setText(bean2.getRemark());
            getReduceDetail();

        } else {
            bean = (GiveIndexBean.ListBean) getIntent().getSerializableExtra(BEAN);
            if (bean == null) {
                return;
            }
            give_id = bean.getGive_id();
            tvName.setText(bean.getName());
            tvSn.setText(bean.getGive_sn());
            tvStartTime.setText(CommonUtils.time2String(bean.getStart_time()));
            tvEndTime.setText(CommonUtils.time2String(bean.getEnd_time()));
            tvActivityRule.setText("");
            String allStore = "0".equals(bean.getIs_all()) ?
                    "全店参加" : "自定义";
            tvIsAll.setText(allStore);
            tvAd.setText(bean.getAd());
            tvRemark.setText(bean.getRemark());
            getGiveDetail();

        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Rebuilds only when the result carries an intent, and the result code is not checked. The
        // tabs are rebuilt from the detail object already held, not refetched.
        if (data != null) {
            switch (requestCode) {
                case REQUEST_CODE1:
                    initReuduceFragment();
                    break;
                case REQUEST_CODE2:
                    initGiveFragment();
                    break;
            }
        }
    }

    /**
     * onFail and onCancel both do nothing, so a failed detail request leaves the header filled in
     * and the pager without tabs.
     */
    @Override
    public void onFail(BaseModel result) {

    }

    @Override
    public void onCancel(BaseModel result) {

    }
}
