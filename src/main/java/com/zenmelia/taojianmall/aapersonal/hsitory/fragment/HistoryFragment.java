/*
 * Shows one paged list of viewed or once-bought goods, with pull-to-refresh, load-more, empty and
 * error states. The type argument from getInstance decides which presenter call getData makes. The
 * injected ImplHistoryFragment does the network work and calls back into this fragment with the
 * full list, end-of-data signals and delete results. The presenter keeps its own accumulated list,
 * and upDataHistoryRccView copies it into mList, which backs the adapter.
 */
package com.zenmelia.taojianmall.aapersonal.hsitory.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenlenix.base.BaseFragment;
import com.zenlenix.uitls.NoBugLinearLayoutManager;
import com.zenlenix.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.goods.GoodsDeatailsActivity;
import com.zenmelia.taojianmall.aapersonal.hsitory.adapter.HistoryAdapter;
import com.zenmelia.taojianmall.aapersonal.hsitory.implpresent.ImplHistoryFragment;
import com.zenmelia.taojianmall.dagger.fragment.DaggerHistoryFragmentComponent;
import com.zenmelia.taojianmall.dagger.fragment.HistoryFragmentModel;
import com.zenmelia.taojianmall.tools.bean.HistoryViewObj;
import com.zenmelia.taojianmall.ui.personcenter.SimilarityActivity;
import com.zenmelia.taojianmall.widget.reflash.NeedReflash;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 浏览历史
 */

public class HistoryFragment extends BaseFragment implements NeedReflash, View.OnClickListener {
    /**
     * Filled by the Dagger component in initView; it must be set before getData runs.
     */
    @Inject
    ImplHistoryFragment implFragment;
    RecyclerView recyclerView;
    SmartRefreshLayout mRefreshLayout;
    MultiStateView multiStateView;
    HistoryAdapter adapter;
    /**
     * The adapter is built over this list, so it is only changed in place and never replaced.
     */
    private List<HistoryViewObj> mList = new ArrayList<>();
    /**
     * 0 for browsing history, 1 for the once-bought list; read from the arguments in initView.
     */
    int type = 0;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_common_layout;
    }

    /**
     * Keeping the type in the arguments bundle lets it survive the system recreating the fragment.
     */
    public static HistoryFragment getInstance(int type) {
        HistoryFragment fragment = new HistoryFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // Injection comes first because getData below and the click handlers both use the
        // presenter.
        DaggerHistoryFragmentComponent.builder()
                .historyFragmentModel(new HistoryFragmentModel(this))
                .build().inject(this);

        // The retry button in the error view reloads from page 1 through onClick.
        multiStateView.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.retry).setOnClickListener(this);

        type = getArguments().getInt("type");
        recyclerInit();
        getData();
    }

    private void recyclerInit() {
        adapter = new HistoryAdapter(mList, type);
        recyclerView.setLayoutManager(new NoBugLinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load more re-enables loading first; the presenter turns it off again when a page
                // comes back with fewer than 10 items.
                page++;
                mRefreshLayout.setEnableLoadMore(true);
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1, which makes the presenter replace its list instead
                // of appending to it.
                page = 1;
                mRefreshLayout.setEnableLoadMore(true);
                getData();
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                HistoryViewObj obj = HistoryFragment.this.adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.rbtn_similarity:
                        startActivity(new Intent(getActivity(), SimilarityActivity.class));
                        break;
                    case R.id.tv_add_shop_car:
                        ToastUtils.showLong("缺少接口");
                        break;
                    case R.id.ll_item:
                        String id=obj.getGoods_id();
                        Intent gooodDetailsIntnet = new Intent(getActivity(), GoodsDeatailsActivity.class);
                        gooodDetailsIntnet.putExtra("goods_id", id);
                        startActivity(gooodDetailsIntnet);
                        break;
                    case R.id.delete:
                        // The tapped position goes along so the same row can be removed once the
                        // server confirms.
                        implFragment.toDelete(obj.getView_id(),position);
                        break;
                }
            }
        });

    }


    private void getData() {
        // A type other than 0 or 1 sends no request, so the list keeps its initial state.
        switch (type) {
            case 0:
                implFragment.getHistoryList(page);
                break;
            case 1:
                implFragment.getOneByHistory(page);
                break;
        }

    }



    /**
     * The presenter calls this only when page 1 fails.
     */
    public void loadFaile() {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    @Override
    public void loadMoreCoplete() {
        // Called when a page has fewer than 10 items; only a refresh turns loading back on.
        mRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void finishRefresh() {
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        mRefreshLayout.finishLoadMore();
    }



    /**
     * Receives the presenter's whole accumulated list, not just the new page, so clearing first
     * avoids duplicates: after pages 1 and 2 of 10 items each, data holds 20 and mList ends with
     * 20.
     */
    public void upDataHistoryRccView(List<HistoryViewObj> data) {
        mList.clear();
        mList.addAll(data);
        adapter.notifyDataSetChanged();
        // An empty result switches to the empty view and anything else to content, which also
        // replaces an earlier error state.
        if(mList.size()==0){
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        }else {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        }
    }

    public void deleteSuccess(int poisition) {
        // adapter.remove drops the row from mList, the adapter's backing list, and notifies the
        // removal.
        adapter.remove(poisition);

    }

    @Override
    public void onClick(View view) {
        page=1;
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hands teardown to the presenter, which holds this fragment and calls back into it.
        implFragment.ondestory();
    }
}
