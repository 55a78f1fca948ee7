/*
 * Shows a store's license image: start packs the StoreDetailBean into the launch intent under
 * STORE_DETAIL_BEAN, and initView reads it back, sets the header title and loads the license value
 * into ivLicense through GlideUtil. onViewClicked closes the screen.
 */
package com.zenmelia.taojianmall.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.uitls.GlideUtil;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.shop.bean.StoreDetailBean;

public class IdPhotoInfoOrgActivity extends BaseActivity {
    public static final String STORE_DETAIL_BEAN = "StoreDetailBean";
    TextView title;
    ImageView ivLicense;
    StoreDetailBean storeDetailBean;

    public static void start(Context context, StoreDetailBean storeDetailBean) {
        Intent intent = new Intent(context, IdPhotoInfoOrgActivity.class);
        intent.putExtra(STORE_DETAIL_BEAN, storeDetailBean);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        title.setText("证照信息");
        // If the activity was started without this extra, the bean is null and the next line
        // throws a NullPointerException.
        storeDetailBean = (StoreDetailBean) getIntent().getSerializableExtra(STORE_DETAIL_BEAN);
        GlideUtil.showRect(storeDetailBean.getLicense(), ivLicense);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_id_photo_info_org;
    }

    public void onViewClicked() {
        finish();
    }
}
