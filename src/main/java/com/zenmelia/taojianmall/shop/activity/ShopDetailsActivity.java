/*
 * Shows the details of one store whose id arrives as an Intent extra. start puts the id under
 * STORE_ID, and initView reads it back and requests the store details from the server. On success,
 * initStoreDetail keeps the returned bean and fills the bound views with formatted text.
 * storeDetailBean stays null until a response with data arrives, and the id-photo row click checks
 * it before opening SecurityVerificationActivity.
 */
package com.zenmelia.taojianmall.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.RxSchedulers;
import com.zenlenix.baserx.RxSubscriber;
import com.zenlenix.uitls.CommonUtils;
import com.zenlenix.uitls.GlideUtil;
import com.zenlenix.utilcode.util.TimeUtils;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.shop.bean.StoreDetailBean;
import com.zenmelia.taojianmall.util.UserUtils;

public class ShopDetailsActivity extends BaseActivity {
    /**
     * start and initView both use this key, so the id only arrives when the two use the same key.
     */
    public static final String STORE_ID = "storeId";

    private String storeId;

    TextView title;
    TextView tvShopName;
    QMUIRoundButton tvFocusNumber;
    ImageView ivQrCode;
    TextView tvCateName;
    QMUIRoundButton tvFocus;
    TextView tvArea;
    TextView tvServicePhoneNumber;
    TextView tvCashDeposit;
    TextView tvMonthSales;
    TextView tvHolistic;
    ImageView ivShopLogo;
    TextView tvSetUpShopTime;
    TextView tvIdPhotoType;
    TextView tvPromNum;
    TextView tvAddUp;
    TextView tvGoodsNum;
    TextView tvServiceManner;
    TextView tvProductDescription;
    TextView tvLogisticsSpeed;
    TextView tvServiceMannerHint;
    TextView tvProductDescriptionHint;
    TextView tvLogisticsSpeedHint;
    TextView tvVideoNum;
    TextView tvTrendsNum;

    /**
     * Null until initStoreDetail receives non-null data. onViewClicked uses this to tell whether
     * the details have loaded.
     */
    StoreDetailBean storeDetailBean;

    public static void start(Context context, String storeId) {
        Intent starter = new Intent(context, ShopDetailsActivity.class);
        starter.putExtra(STORE_ID, storeId);
        context.startActivity(starter);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Null if the activity was started without the extra; the value goes into the request as
        // it is.
        storeId = getIntent().getStringExtra(STORE_ID);

        setTitle("店铺详情");
        getStoreDetails();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_look_id_photo_info:
                // A tap before the request returns, or after it returned no data, shows a toast
                // instead of opening the next screen.
                if (storeDetailBean == null) {
                    showToast("没有获取到店铺信息");
                    return;
                }
                SecurityVerificationActivity.start(context, storeDetailBean.getType(), storeDetailBean);
                break;
            default:
                break;
        }
    }

    /**
     * 获取店铺详情
     */
    private void getStoreDetails() {
        mRxManager.add(
                ServerApi.getInstance()
                        .storeDetails(UserUtils.getToken(), storeId)
                        .compose(RxSchedulers.<BaseRespose<StoreDetailBean>>io_main())
                        .subscribe(new RxSubscriber<BaseRespose<StoreDetailBean>>(context) {
                            @Override
                            protected void _onNext(BaseRespose<StoreDetailBean> respose) {
                                // Only this callback has a body. A response with null data leaves
                                // both the views and storeDetailBean unchanged, because
                                // initStoreDetail returns early.
                                initStoreDetail(respose.getData());
                            }

                            @Override
                            protected void _onData(String data) {

                            }

                            @Override
                            protected void _onError(String message) {

                            }
                        }));
    }

    private void initStoreDetail(StoreDetailBean data) {
        if (data == null) {
            return;
        }
        storeDetailBean = data;
        GlideUtil.showRect(data.getStore_logo(), ivShopLogo);
        tvShopName.setText(data.getStore_name());
        tvCateName.setText(data.getCate_name());
        tvHolistic.setText(data.getHolistic() + "分");
        // Only the exact string "0" shows the not-following label; any other value, null included,
        // shows the following label.
        if ("0".equals(data.getIs_collect())) {
            tvFocus.setText("未关注");
        } else {
            tvFocus.setText("关注");
        }
        tvFocusNumber.setText(data.getCollect_num() + "人");
        tvArea.setText(data.getAddress());
        tvServicePhoneNumber.setText(data.getTel());

        // A type other than "1" or "2" leaves the id-photo type text as it was.
        if ("1".equals(data.getType())) {
            tvIdPhotoType.setText("个人");
        }
        if ("2".equals(data.getType())) {
            tvIdPhotoType.setText("公司");
        }

        tvCashDeposit.setText(data.getBail() + "元");

        // add_time is taken as seconds and scaled to milliseconds, for example "1600000000"
        // becomes 1600000000000. The 1000L literal keeps the multiplication in long.
        String dateString = TimeUtils.millis2String(CommonUtils.string2Long(data.getAdd_time()) * 1000L);
        tvSetUpShopTime.setText(dateString);
        tvMonthSales.setText(data.getMoth_sale() + "件");
        tvAddUp.setText(data.getAll_sale() + "件");
        tvServiceManner.setText(data.getAttitude_towards() + "分");
        tvProductDescription.setText(data.getProduct_description() + "分");
        tvLogisticsSpeed.setText(data.getLogistics_speed() + "分");

        // A rate containing a minus sign gets the lower-than-peers prefix, with the sign removed
        // by getNumber. For example, "-2.5" shows 低于同行2.5 and "3" shows 高于同行3. An empty rate
        // counts as not negative, so it shows the higher-than-peers prefix with nothing after it.
        // The same rule applies to the two checks below.
        if (isMinus(data.getAttitude_rate())) {
            tvServiceMannerHint.setText("低于同行" + getNumber(data.getAttitude_rate()));
        } else {
            tvServiceMannerHint.setText("高于同行" + getNumber(data.getAttitude_rate()));
        }

        if (isMinus(data.getProduct_rate())) {
            tvProductDescriptionHint.setText("低于同行" + getNumber(data.getProduct_rate()));
        } else {
            tvProductDescriptionHint.setText("高于同行" + getNumber(data.getProduct_rate()));
        }

        if (isMinus(data.getSpeed_rate())) {
            tvLogisticsSpeedHint.setText("低于同行" + getNumber(data.getSpeed_rate()));
        } else {
            tvLogisticsSpeedHint.setText("高于同行" + getNumber(data.getSpeed_rate()));
        }

        tvGoodsNum.setText(data.getGoods_num());
        tvPromNum.setText(data.getProm_num());
        tvVideoNum.setText(data.getVideo_num());
        tvTrendsNum.setText(data.getTrends_num());
    }

    /**
     * A '-' anywhere in the string counts, not only a leading one. Null or empty returns false.
     */
    public boolean isMinus(String string) {
        if (TextUtils.isEmpty(string)) {
            return false;
        }
        if (string.contains("-")) {
            return true;
        }
        return false;
    }

    /**
     * Removes every '-', so "-1.2" becomes "1.2". A null or empty input is returned unchanged.
     */
    public String getNumber(String string) {
        if (TextUtils.isEmpty(string)) {
            return string;
        }
        if (string.contains("-")) {
            return string.replace("-", "");
        } else {
            return string;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_details;
    }
}
