/*
 * Shows the certificate details of a personal store: start passes the StoreDetailBean as a
 * serializable extra, and initView reads it back, sets the shop type text to the personal label
 * and shows the deposit. onViewClicked finishes the activity.
 */
package com.zenmelia.taojianmall.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.shop.bean.StoreDetailBean;

public class IdPhotoInfoPrivateActivity extends BaseActivity {
    public static final String STORE_DETAIL_BEAN = "StoreDetailBean";
    TextView title;
    TextView tvShopType;
    TextView tvShopDeposit;
    StoreDetailBean storeDetailBean;

    public static void start(Context context, StoreDetailBean storeDetailBean) {
        Intent intent = new Intent(context, IdPhotoInfoPrivateActivity.class);
        intent.putExtra(STORE_DETAIL_BEAN, storeDetailBean);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        title.setText("证照信息");
        storeDetailBean = (StoreDetailBean) getIntent().getSerializableExtra(STORE_DETAIL_BEAN);
        tvShopType.setText("个人");
        // The bail value is joined with the 元 suffix, so a bail of 500 shows as 500元; a missing
        // extra leaves the bean null and this line throws.
        tvShopDeposit.setText(storeDetailBean.getBail() + "元");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_id_photo_info_private;
    }

    public void onViewClicked() {
        finish();
    }
}
