/*
 * Lists the user's collected goods with pull-to-refresh, load-more, item delete and navigation to
 * goods details. Requests go through the injected ImplCollectGoodsFragment. The public methods
 * below are where results arrive: upDataRccView for rows, updataTabCount for the tab title,
 * deleStoreSuccess after a delete, and loadFaile for the error view. The page field is the shared
 * cursor: refresh, getData, retry and delete all set it to 1, and only load-more advances it.
 */
package com.zenmelia.taojianmall.aapersonal.collection.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenlenix.base.BaseFragment;
import com.zenlenix.uitls.NoBugLinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.goods.GoodsDeatailsActivity;
import com.zenmelia.taojianmall.aapersonal.collection.activity.CollectActivity;
import com.zenmelia.taojianmall.aapersonal.collection.adapter.CollectGoodsAdapter;
import com.zenmelia.taojianmall.aapersonal.collection.implpresent.ImplCollectGoodsFragment;
import com.zenmelia.taojianmall.dagger.fragment.CollectGoodsFragmentModel;
import com.zenmelia.taojianmall.dagger.fragment.DaggerCollectGoodsFragmentComponent;
import com.zenmelia.taojianmall.tools.bean.CollectGoodsBean;
import com.zenmelia.taojianmall.util.ItemDecorationUtils;
import com.zenmelia.taojianmall.widget.reflash.NeedReflash;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.Bind;

public class CollectGoodsFragment extends BaseFragment implements NeedReflash, BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener {

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipe_refresh)
    SmartRefreshLayout mRefreshLayout;
    @Bind(R.id.multi_state_view)
    MultiStateView multiStateView;

    @Inject
    ImplCollectGoodsFragment implFragment;

    /**
     * The page number sent with the next list request. It starts at 1.
     */
    private int page = 1;


    /**
     * This same list instance is handed to the adapter. upDataRccView must therefore clear and
     * refill it, never reassign it, or the adapter stops seeing changes.
     */
    private List<CollectGoodsBean.ListBean> mList=new ArrayList<>();

    /**
     * The title argument is ignored. The method returns a new fragment with no arguments set.
     */
    public static CollectGoodsFragment getInstance(String title) {
        CollectGoodsFragment cardSelectFragment = new CollectGoodsFragment();
        return cardSelectFragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_common_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection must come first, because the refresh listener and the getData call at the end
        // of initView both use implFragment.
        DaggerCollectGoodsFragmentComponent.builder().collectGoodsFragmentModel(new CollectGoodsFragmentModel(this)).build().inject(this);
        adapter = new CollectGoodsAdapter(mList);
        recyclerView.setLayoutManager(new NoBugLinearLayoutManager(getContext()));
        ItemDecorationUtils itemDecorationUtils = new ItemDecorationUtils();
        itemDecorationUtils.setDividerHeight(5);
        recyclerView.addItemDecoration(itemDecorationUtils);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        // The retry button inside the error view routes to onClick.
        multiStateView.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.retry).setOnClickListener(this);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more moves to the next page, for example from 1 to 2, and then requests it.
                page++;
                implFragment.getCellGoodsList(page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                // Load-more is switched back on here, because loadMoreCoplete may have turned it
                // off.
                mRefreshLayout.setEnableLoadMore(true);
                implFragment.getCellGoodsList(page);
            }
        });
        // This is the initial load, which is why CollectActivity skips its first resume.
        getData();
    }

    CollectGoodsAdapter adapter;

    /**
     * Requests page 1 again. CollectActivity calls this on every resume after the first.
     */
    public void getData() {
        page = 1;
        mRefreshLayout.setEnableLoadMore(true);
        implFragment.getCellGoodsList(page);
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes mList, the same list the adapter displays.
        CollectGoodsBean.ListBean listBean = mList.get(position);
        switch (view.getId()) {
            case R.id.delete:
                // The position is passed to delete so the matching row can be removed in
                // deleStoreSuccess.
                implFragment.delete(listBean.getCid(), position);
                break;
            case R.id.ll_item:
                String goods_id = listBean.getGoods_id();
                Intent intent = new Intent(getActivity(), GoodsDeatailsActivity.class);
                // The goods details screen receives the id under the key "goods_id".
                intent.putExtra("goods_id", goods_id);
                startActivity(intent);
                break;
        }
    }


    /**
     * Turns load-more off. Only onRefresh, getData and deleStoreSuccess turn it back on; onClick
     * does not.
     */
    public void loadMoreCoplete() {
        mRefreshLayout.setEnableLoadMore(false);
    }

    public void finishRefresh() {
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        mRefreshLayout.finishLoadMore();
    }

    public void loadFaile() {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    /**
     * Casts the host to CollectActivity, so hosting this fragment anywhere else throws a
     * ClassCastException. It always writes the count to tab 0.
     */
    public void updataTabCount(String count) {
        CollectActivity collectActivity = (CollectActivity) getActivity();
        collectActivity.updataTabTitle(0, count);
    }


    /**
     * Replaces the whole list with data. An empty result shows the empty state; otherwise the
     * content state is shown.
     */
    public void upDataRccView(List<CollectGoodsBean.ListBean> data) {
        mList.clear();
        mList.addAll(data);
        adapter.notifyDataSetChanged();
        if (mList.size() == 0)
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        else
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }


    /**
     * The row is removed at once for immediate feedback. Page 1 is then reloaded so the list and
     * the tab count match the server.
     */
    public void deleStoreSuccess(int position) {
        adapter.remove(position);
        page=1;
        mRefreshLayout.setEnableLoadMore(true);
        implFragment.getCellGoodsList(page);
    }

    @Override
    public void onClick(View v) {
        // Retry from the error view restarts at page 1 but leaves the load-more switch as it was.
        page=1;
        implFragment.getCellGoodsList(page);
    }

    @Override
    public void onDestroy() {
        // The presenter is told to tear down before the fragment's own destroy runs.
        implFragment.ondestory();
        super.onDestroy();
    }


}
