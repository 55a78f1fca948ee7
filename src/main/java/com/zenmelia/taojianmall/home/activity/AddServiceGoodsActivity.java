/*
 * Shows a list of service goods. initView fills the bound title and save views, forces the
 * multi-state view to its content state, and shows five fixed strings through
 * AddServiceGoodsAdapter in a vertical RecyclerView. initView relies on the bound fields, so it
 * needs the binder to have run first. onViewClicked either closes the screen or opens
 * AddServiceGoodsTwoActivity.
 */
package com.zenmelia.taojianmall.home.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zenlenix.base.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kennyc.view.MultiStateView;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.adapter.AddServiceGoodsAdapter;

import java.util.ArrayList;
import java.util.List;

public class AddServiceGoodsActivity extends BaseActivity {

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
    /**
     * Kept as a field so the item click listener below can read rows back by position.
     */
    AddServiceGoodsAdapter addServiceGoodsAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_service_goods;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        title.setText("添加服务商品");
        // save is reused as a visible right-hand action with its own label. Its colour comes from
        // the text_color_e83b2d resource, resolved through ContextCompat against the inherited
        // context.
        save.setVisibility(View.VISIBLE);
        save.setText("停止接单");
        save.setTextColor(ContextCompat.getColor(context, R.color.text_color_e83b2d));
        // Content state is set directly because the list is built synchronously just below, so no
        // loading or empty state is shown.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        // Entries are one prefix plus the index 0 to 4, giving the adapter exactly five rows.
        List<String> mlist = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            mlist.add("门店" + i);
        }
        addServiceGoodsAdapter = new AddServiceGoodsAdapter(mlist);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(addServiceGoodsAdapter);

        //点击事件
        addServiceGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                addServiceGoodsAdapter.getItem(position).toString();
            }
        });

        //item中点击事件
        addServiceGoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    @OnClick({R.id.rl_left, R.id.tv_add_service_goods})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_left://返回
                finish();
                break;
            case R.id.tv_add_service_goods://添加服务商品
                // startActivity taking a Class comes from BaseActivity. This screen does not
                // finish, so it stays on the back stack beneath the next one.
                startActivity(AddServiceGoodsTwoActivity.class);
                break;
        }
    }
}
