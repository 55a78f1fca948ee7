/*
 * Shows a two-column grid of five placeholder labels inside a MultiStateView set to its content
 * state. The screen closes when a tile or the rl_left view is tapped. initView sets the title and
 * then calls recyclerInit, and both use views the binder must already have set.
 */
package com.zenmelia.taojianmall.shop.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.kennyc.view.MultiStateView;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.shop.adapter.ShopDecorateModelAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShopDecorateModelActivity extends BaseActivity {

    TextView title;
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefresh;
    MultiStateView multiStateView;
    ShopDecorateModelAdapter adapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        title.setText("店铺装饰设置");
        recyclerInit();
    }

    private void recyclerInit() {
        // The labels are built locally with suffixes 0 through 4, so the grid always shows the
        // same five items.
        List<String> stringList = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            stringList.add("测试" + i);
        }
        // The view is switched to its content layer so the list shows instead of the view's other
        // states.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        adapter = new ShopDecorateModelAdapter(stringList);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(adapter);

        // A tap reads the item at that position and then finishes the activity.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            String s = adapter.getItem(position).toString();
            finish();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_decorate_model;
    }

    public void onViewClicked() {
        finish();
    }
}
