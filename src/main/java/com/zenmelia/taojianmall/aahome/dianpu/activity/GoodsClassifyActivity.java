/*
 * Shows a store's goods categories in a two-column grid and fetches them through an injected
 * presenter. initView injects the presenter, reads the store id and the recommend flag from the
 * launching intent, builds the list, then requests data. Pull-to-refresh repeats the same request.
 * Results come back through upDataView, which refills the list the adapter draws from.
 */
package com.zenmelia.taojianmall.aahome.dianpu.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.dianpu.implpresent.ImplGoodsClassifyActivity;
import com.zenmelia.taojianmall.dagger.activity.DaggerGoodsClassifyActivityComponent;
import com.zenmelia.taojianmall.dagger.activity.GoodsClassifyActivityModel;
import com.zenmelia.taojianmall.shop.adapter.GoodsClassifyAdapter;
import com.zenmelia.taojianmall.widget.reflash.NeedReflash;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GoodsClassifyActivity extends BaseActivity implements NeedReflash {


    @Inject
    ImplGoodsClassifyActivity implActivity;

    /**
     * The adapter receives this list by reference, so it must be changed in place and never
     * reassigned.
     */
    private List<MultiItemEntity> mData = new ArrayList<>();

    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.re_feflash)
    SmartRefreshLayout mRefreshLayout;
    @Bind(R.id.multi_state_view)
    MultiStateView multiStateView;
    GoodsClassifyAdapter goodsClassifyAdapter;

    /**
     * initView overwrites this with the intent extra. getStringExtra returns null when the extra
     * is absent, which replaces this empty default.
     */
    private String store_id = "";
    /**
     * Picks which of the two presenter requests runs. It defaults to true when the intent carries
     * no flag.
     */
    private boolean recommend = true;

    /**
     * The extras use the same keys that initView reads back, so renaming a key on one side breaks
     * the other.
     */
    public static void start(Activity activity, String store_id, boolean recommend) {
        Intent intent = new Intent(activity, GoodsClassifyActivity.class);
        intent.putExtra("store_id", store_id);
        intent.putExtra("is_recommend", recommend);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_classify;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection must run before the cateStoreIndex calls below, because implActivity stays
        // null until then.
        DaggerGoodsClassifyActivityComponent.builder().goodsClassifyActivityModel(new GoodsClassifyActivityModel(this)).build().inject(this);
        title.setText("商品分类");
        store_id = getIntent().getStringExtra("store_id");
        recommend = getIntent().getBooleanExtra("is_recommend", true);
        // Called after store_id is read, so the adapter is built with the real store id and not
        // the empty default.
        recyclerInit();
        if (recommend) {
            implActivity.cateStoreIndex(store_id);
        } else {
            implActivity.cateStoreIndex2(store_id);
        }

    }

    private void recyclerInit() {
        goodsClassifyAdapter = new GoodsClassifyAdapter(mData, store_id);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        recyclerView.setAdapter(goodsClassifyAdapter);
        mRefreshLayout.setEnableLoadMore(false);
        // Span sizes count against the 2 columns set on the GridLayoutManager above. The lookup
        // indexes mData by adapter position, so mData must hold exactly the items the adapter
        // shows.
        goodsClassifyAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                // items of type 1 take one column, all others span the whole row
                if (mData.get(position).getItemType() != 1) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });

        // Refresh sends the same request as initView, with the same store id and flag. Load-more
        // is turned off above, so only the pull gesture triggers it.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (recommend) {
                    implActivity.cateStoreIndex(store_id);
                } else {
                    implActivity.cateStoreIndex2(store_id);
                }
            }
        });
    }

    @OnClick({R.id.rl_left, R.id.rl_all_goods})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_all_goods:
                ToastUtils.showShort("查看所有商品");
                break;
        }
    }

    @Override
    public void loadMoreCoplete() {
    }

    @Override
    public void finishRefresh() {
    }

    @Override
    public void finishLoadMore() {
    }

    /**
     * Replaces the whole list instead of appending, then redraws and switches the state view to
     * its content page.
     */
    public void upDataView(List<MultiItemEntity> shuaxinlist) {
        mData.clear();
        mData.addAll(shuaxinlist);
        goodsClassifyAdapter.notifyDataSetChanged();
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }
}
