/*
 * Lists help topics in a refreshable RecyclerView and opens HelpInfoActivity with a topic's title
 * and content when it is tapped. The list is requested from implActivity on start, on
 * pull-to-refresh and from the error view's retry button. getHelpCenterListSuccess replaces the
 * shown items, and loadFaile switches to the error state. The NeedReflash methods end the refresh
 * layout's loading indicators.
 */
package com.zenmelia.taojianmall.aapersonal.systemset.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zenmelia.taojianmall.BaseActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.systemset.dagger.DaggerHelpCenterActivityComponent;
import com.zenmelia.taojianmall.aapersonal.systemset.dagger.HelpCenterActivityModel;
import com.zenmelia.taojianmall.aapersonal.systemset.implpresent.ImplHelpCenterActivity;
import com.zenmelia.taojianmall.adapter.HelpCenterAdapter;
import com.zenmelia.taojianmall.obj.HelpObj;
import com.zenmelia.taojianmall.widget.reflash.NeedReflash;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HelpCenterActivity extends BaseActivity implements NeedReflash {
    TextView mTvTitle;
    RecyclerView recyclerView;
    SmartRefreshLayout mRefreshLayout;
    MultiStateView multiStateView;
    /**
     * The adapter is built around this same list object, so updates clear and refill it in place
     * instead of replacing it.
     */
    private ArrayList<HelpObj> helpList;
    private HelpCenterAdapter centerAdapter;
    @Inject
    ImplHelpCenterActivity implActivity;

    public HelpCenterActivity() {
        super(R.layout.act_help_center, false);
    }

    @Override
    protected void getData() {
        implActivity.getHelpCenterList();//获取帮助列表
    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
        // Views are bound before injection here; both must finish before any listener below calls
        // implActivity.
        DaggerHelpCenterActivityComponent.builder().helpCenterActivityModel(new HelpCenterActivityModel(this)).build().inject(this);
        mTvTitle.setText("帮助中心");

        // Only pull-to-refresh is used, and loading more stays off.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                implActivity.getHelpCenterList();//获取帮助列表
            }
        });

        // The retry button lives inside the error-state view, so it is looked up there and not in
        // the main layout.
        multiStateView.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                implActivity.getHelpCenterList();//获取帮助列表
            }
        });

        helpList = new ArrayList<>();
        centerAdapter = new HelpCenterAdapter(helpList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(centerAdapter);

        centerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(HelpCenterActivity.this, HelpInfoActivity.class);
                // Passes the tapped topic under the extras "title" and "info". position indexes
                // helpList, which is the adapter's own data.
                intent.putExtra("title", helpList.get(position).getTitle());
                intent.putExtra("info", helpList.get(position).getContent());
                startActivity(intent);
            }
        });
    }

    @Override
    public void loadMoreCoplete() {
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

    public void getHelpCenterListSuccess(List<HelpObj> data) {
        // A new result fully replaces the old one. An empty list selects state 2 on
        // multiStateView, and any other count shows the content.
        helpList.clear();
        helpList.addAll(data);
        centerAdapter.notifyDataSetChanged();
        if(helpList.size()==0){
            multiStateView.setViewState(2);
        }else {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Views are unbound after the base class's teardown and before implActivity's.
        ButterKnife.unbind(this);
        implActivity.ondestory();
    }

    public void onViewClicked() {
        finish();
    }
}
