/*
 * A second add-service-goods screen, opened from AddServiceGoodsActivity. initView sets the title,
 * shows the content state of the multi-state view and fills a vertical RecyclerView with five
 * fixed strings through AddServiceGoodsTwoAdapter. The search field and swipe-refresh layout are
 * bound but not read here. onViewClicked closes the screen for the back area, and the search
 * button has its own case.
 */
package com.zenmelia.taojianmall.home.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zenlenix.base.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kennyc.view.MultiStateView;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.adapter.AddServiceGoodsTwoAdapter;

import java.util.ArrayList;
import java.util.List;

public class AddServiceGoodsTwoActivity extends BaseActivity {

    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.save)
    TextView save;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @Bind(R.id.multi_state_view)
    MultiStateView multiStateView;
    @Bind(R.id.et_search)
    EditText etSearch;
    /**
     * Held as a field so the item listener can fetch rows by position.
     */
    AddServiceGoodsTwoAdapter addServiceGoodsTwoAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_service_goods_two;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Unlike the first screen, save is left with whatever visibility and text the layout gives
        // it.
        title.setText("添加服务商品");
        // Switched straight to content because the data is built in place, with no loading step.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        List<String> mlist = new ArrayList<>();
        // Indexes 0 to 4 are appended to one prefix, so the adapter starts with exactly five rows.
        for (int i = 0; i < 5; i++) {
            mlist.add("门店" + i);
        }
        addServiceGoodsTwoAdapter = new AddServiceGoodsTwoAdapter(mlist);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(addServiceGoodsTwoAdapter);

        //点击事件
        addServiceGoodsTwoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                addServiceGoodsTwoAdapter.getItem(position).toString();
            }
        });

        //item中点击事件
        addServiceGoodsTwoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    @OnClick({R.id.rl_left, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_left://返回
                finish();
                break;
            // A search tap matches this case and leaves the screen unchanged; etSearch is not
            // read.
            case R.id.tv_search://搜索
                break;
        }
    }
}
