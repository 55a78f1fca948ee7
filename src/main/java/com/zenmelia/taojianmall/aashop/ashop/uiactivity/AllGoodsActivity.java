package com.zenmelia.taojianmall.aashop.ashop.uiactivity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.dianpu.fragment.ShopAllGoodsFragment1;

/**
 * 全部商品 picker for shop decoration: lists the goods of the shop given as "storeId" in the
 * extras (ShopAllGoodsFragment1 reads it from here). Tapping a goods item ends this screen with
 * RESULT_OK and the item as JSON under "good".
 */
public class AllGoodsActivity extends BaseActivity {
    /**
     * Read by ShopAllGoodsFragment1 when it is created.
     */
    public String storeId;

    @Override
    protected int getLayoutId() {
        return R.layout.act_all_goods;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        storeId = getIntent().getStringExtra("storeId");
        ((TextView) findViewById(R.id.tv_title)).setText("全部商品");
        findViewById(R.id.iv_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_content, new ShopAllGoodsFragment1())
                    .commit();
        }
    }
}
