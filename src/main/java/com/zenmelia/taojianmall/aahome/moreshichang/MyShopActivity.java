/*
 * Shows the store screen: a title plus buttons that each open a related screen by class, or, for
 * the back row, close this one.
 */
package com.zenmelia.taojianmall.aahome.moreshichang;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.home.activity.AddServiceGoodsActivity;
import com.zenmelia.taojianmall.home.activity.GoodsServiceReferencePriceActivity;
import com.zenmelia.taojianmall.home.activity.InstallServiceRecordActivity;
import com.zenmelia.taojianmall.home.activity.JoinOfflineFacilitatorActivity;

/**
 * 我的门店
 */

public class MyShopActivity extends BaseActivity {
    TextView title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_shop;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        title.setText("我的门店");
    }

    /**
     * Dispatches on the id of the view passed in by the binder. Four ids start activities by class
     * through startActivity, and rl_left finishes this screen. The online contact and complete
     * buttons reach cases that do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.tv_setting:
                startActivity(JoinOfflineFacilitatorActivity.class);
                break;
            case R.id.tv_add_goods:
                startActivity(AddServiceGoodsActivity.class);
                break;
            case R.id.tv_record_deatails:
                startActivity(InstallServiceRecordActivity.class);
                break;
            case R.id.tv_look_service_cost:
                startActivity(GoodsServiceReferencePriceActivity.class);
                break;
            case R.id.btn_online_contact:
                break;
            case R.id.btn_complete:
                break;
        }
    }
}
