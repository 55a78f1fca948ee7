/*
 * Shop evaluation details list: initView switches the MultiStateView straight to its content
 * state, fills a ShopEvaluateDetailsAdapter with placeholder shop names and attaches it to a
 * vertical list, while rl_left closes the screen.
 */
package com.zenmelia.taojianmall.home.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.kennyc.view.MultiStateView;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.adapter.ShopEvaluateDetailsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店评价详情
 */
public class ShopEvaluateDetailsActivity extends BaseActivity {

    TextView title;
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefresh;
    MultiStateView multiStateView;
    /**
     * The adapter is created in initView and is the only adapter the RecyclerView receives.
     */
    ShopEvaluateDetailsAdapter adapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_evaluate_details;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        title.setText("门店列表");
        // The content state is set directly because the list below is filled synchronously in this
        // method.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        List<String> lists = new ArrayList();
        // The loop produces five entries, "门店0" through "门店4", from the loop index.
        for (int i = 0; i < 5; i++) {
            lists.add("门店" + i);
        }
        adapter = new ShopEvaluateDetailsAdapter(lists);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The same list instance is passed to the constructor and to setNewData.
        adapter.setNewData(lists);
        adapter.setOnItemClickListener((adapter, view, position) -> adapter.getItem(position).toString());
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
        }
    }
}
