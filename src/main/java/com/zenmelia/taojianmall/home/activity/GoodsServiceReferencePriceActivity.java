/*
 * Shows a list of goods service reference prices. initView sets the title through setTitle, makes
 * the save view a visible action that opens PriceFeedbackActivity, switches the multi-state view
 * to content, and fills a vertical RecyclerView with five fixed strings through
 * GoodsServiceReferencePriceAdapter. onViewClicked receives taps on tv_search only.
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
import com.zenmelia.taojianmall.adapter.GoodsServiceReferencePriceAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品服务参考价
 */
public class GoodsServiceReferencePriceActivity extends BaseActivity {

    /**
     * No title field is bound on this screen, so initView sets the title with setTitle instead of
     * a TextView.
     */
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
    GoodsServiceReferencePriceAdapter goodsServiceReferencePriceAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_service_reference_price;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("商品服务参考价");
        save.setVisibility(View.VISIBLE);
        save.setText("价格反馈");
        // This listener is set directly with a lambda, not through the binder, so it does not pass
        // through a debouncing listener.
        save.setOnClickListener(view -> {
            startActivity(PriceFeedbackActivity.class);
        });
        // Content state is set at once because the list below is built synchronously.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        List<String> mlist = new ArrayList<>();
        // Five rows, the prefix joined with indexes 0 to 4.
        for (int i = 0; i < 5; i++) {
            mlist.add("门店" + i);
        }
        goodsServiceReferencePriceAdapter = new GoodsServiceReferencePriceAdapter(mlist);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(goodsServiceReferencePriceAdapter);

        //点击事件
        goodsServiceReferencePriceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                goodsServiceReferencePriceAdapter.getItem(position).toString();
            }
        });

        //item中点击事件
        goodsServiceReferencePriceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    @OnClick({R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search://搜索
                break;
        }
    }
}
