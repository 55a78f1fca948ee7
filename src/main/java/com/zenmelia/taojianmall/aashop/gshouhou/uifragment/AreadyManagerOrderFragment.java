/*
 * Shows a paged list of after-sale records in one of two modes, chosen by the "type" argument.
 * Type 1 asks the injected presenter for getSaleShouHouList, and any other value asks for
 * getWaitSaleShouHouList. A load starts when the fragment becomes visible, on pull-to-refresh, on
 * load-more, and from the error view's retry button. Every trigger except load-more resets the
 * inherited page counter to 1. Public callbacks replace the list contents, end the refresh or
 * load-more animations, turn off further load-more, and switch the multi-state view between
 * content, empty and error. initData must set mType before any load, and initView must inject the
 * presenter before any listener can run.
 */
package com.zenmelia.taojianmall.aashop.gshouhou.uifragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aalluse.BaseNewFragment;
import com.zenmelia.taojianmall.aashop.gshouhou.adapter.AreadyManagerOrderFragmentAdapter;
import com.zenmelia.taojianmall.aashop.gshouhou.bean.SaleShouHouBean;
import com.zenmelia.taojianmall.aashop.gshouhou.dagger.AreadyManagerOrderFragmentModel;
import com.zenmelia.taojianmall.aashop.gshouhou.dagger.DaggerAreadyManagerOrderFragmentComponent;
import com.zenmelia.taojianmall.aashop.gshouhou.implpresent.ImplAreadyManagerOrderFragment;
import com.zenmelia.taojianmall.aashop.gshouhou.uiactivity.SaleAfterSaleDetailsActivity;
import com.zenmelia.taojianmall.widget.reflash.NeedReflash;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AreadyManagerOrderFragment extends BaseNewFragment implements NeedReflash, BaseQuickAdapter.OnItemClickListener {
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipe_refresh)
    SmartRefreshLayout mRefreshLayout;
    @Bind(R.id.multi_state_view)
    MultiStateView multiStateView;
    @Inject
    ImplAreadyManagerOrderFragment implFragment;
    /**
     * 1 selects the sale list, and every other value, including the default 0, selects the waiting
     * list.
     */
    private int mType;
    private List<SaleShouHouBean> mList = new ArrayList<>();
    private AreadyManagerOrderFragmentAdapter mAdapter;

    /**
     * The type goes into the arguments bundle rather than a field, so it is still there when the
     * system recreates the fragment and initData reads it back.
     */
    public static AreadyManagerOrderFragment getInstance(int type) {
        AreadyManagerOrderFragment f = new AreadyManagerOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_aready_manager;
    }

    @Override
    protected void initData() {
        // With no "type" in the arguments this becomes 0, which takes the waiting-list branch
        // everywhere.
        mType = getArguments().getInt("type", 0);
    }

    @Override
    protected void initView() {
        // The dagger module is given this fragment. Injection has to finish before the listeners
        // below are registered, because each one dereferences implFragment.
        DaggerAreadyManagerOrderFragmentComponent
                .builder()
                .areadyManagerOrderFragmentModel(new AreadyManagerOrderFragmentModel(this))
                .build()
                .inject(this);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Increments before requesting, so after page 1 is shown the next load-more asks
                // for page 2.
                page++;
                if (mType == 1) {
                    implFragment.getSaleShouHouList(page);
                } else {
                    implFragment.getWaitSaleShouHouList(page);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                // Turns load-more back on after loadMoreCoplete switched it off at the end of the
                // data.
                mRefreshLayout.setEnableLoadMore(true);
                if (mType == 1) {
                    implFragment.getSaleShouHouList(page);
                } else {
                    implFragment.getWaitSaleShouHouList(page);
                }
            }
        });
        mAdapter = new AreadyManagerOrderFragmentAdapter(mList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // The retry button lives inside the error-state view. It restarts from page 1 but leaves
        // the load-more setting as it is.
        multiStateView.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                page = 1;
                if (mType == 1) {
                    implFragment.getSaleShouHouList(page);
                } else {
                    implFragment.getWaitSaleShouHouList(page);
                }
            }
        });
    }

    @Override
    public void getDataWhenVisible() {
        super.getDataWhenVisible();
        // Becoming visible always reloads from the first page, whatever page was shown before.
        page = 1;
        if (mType == 1) {
            implFragment.getSaleShouHouList(page);
        } else {
            implFragment.getWaitSaleShouHouList(page);
        }
    }

    @Override
    public void loadMoreCoplete() {
        // Stays off until the next pull-to-refresh turns it back on.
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

    public void loadFaile() {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    public void getSaleShouHouListSuccess(List<SaleShouHouBean> list) {
        // Replaces the whole contents with the given list, whatever page it came from. mList was
        // handed to the adapter in initView, so it is changed in place rather than reassigned.
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
        // A result with zero items shows the empty state instead of a blank list.
        if (mList.size() == 0) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        } else {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), SaleAfterSaleDetailsActivity.class);
        // Passes the tapped record under "has_sq". Position indexes mList directly, so the record
        // is the one drawn at that row.
        intent.putExtra("has_sq", mList.get(position));
        startActivity(intent);
    }
}
