/*
 * Shows a paged list of headline items with pull-to-refresh and load-more. getData and the refresh
 * listener ask for page 1, and load-more asks for the next page. Results come back through
 * updataView or loadFail, which use page to decide whether to replace or append and which
 * indicator to stop. The loading flag lets one refresh or load-more request run at a time. Tapping
 * a row opens TopDetailActivity with that row's TopListObj.
 */
package com.zenmelia.taojianmall.aahome.toptoutiao.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.toptoutiao.adapter.TopListAdapter;
import com.zenmelia.taojianmall.aahome.toptoutiao.implpresent.ImplTopListActivity;
import com.zenmelia.taojianmall.dagger.activity.DaggerTopListActivityComponent;
import com.zenmelia.taojianmall.dagger.activity.TopListActivityModel;
import com.zenmelia.taojianmall.obj.TopListObj;
import com.zenmelia.taojianmall.widget.reflash.MyHeaderView;
import com.alretia.taojianmall.utils.RecyclerViewSpacesItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

public class TopListActivity extends BaseInteractActivity implements BaseQuickAdapter.OnItemClickListener {

    @Inject
    ImplTopListActivity mImplActivity;
    ImageView mIvBack;
    ImageView mIvMore;
    RecyclerView mRvTopList;
    private TopListAdapter mTopListAdapter;
    /**
     * The adapter's backing list. It is cleared and filled in place, never reassigned, so the
     * adapter always reads the same list.
     */
    private ArrayList<TopListObj> topListObjs = new ArrayList<>();
    TwinklingRefreshLayout mRfFlash;
    /**
     * Last page requested by refresh or load-more. The first load from getData sets it to 1.
     */
    private int page;
    /**
     * True while a refresh or load-more request is running. updataView and loadFail clear it.
     * getData does not set it.
     */
    private boolean loading = false;

    public TopListActivity() {
        super(R.layout.act_top_list, false);
    }

    @Override
    protected void getData() {
        page = 1;
        // The first load passes true as the second argument, where refresh and load-more pass
        // false.
        mImplActivity.getTopList(1, true);
    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);

        // Injection has to finish before getData, because getData calls mImplActivity.
        DaggerTopListActivityComponent.builder()
                .topListActivityModel(new TopListActivityModel(this))
                .build().inject(this);
        mRvTopList.setLayoutManager(new LinearLayoutManager(this));
        mTopListAdapter = new TopListAdapter(topListObjs);
        mRvTopList.setHasFixedSize(true);
        mRvTopList.setAdapter(mTopListAdapter);
        HashMap<String, Integer> spaceMap = new HashMap<>();
        spaceMap.put("bottom_decoration", 8);
        RecyclerViewSpacesItemDecoration recyclerViewSpacesItemDecoration = new RecyclerViewSpacesItemDecoration(spaceMap);
        mRvTopList.addItemDecoration(recyclerViewSpacesItemDecoration);
        mTopListAdapter.setOnItemClickListener(this);
        mRfFlash.setHeaderView(new MyHeaderView(this));
        mRfFlash.setAutoLoadMore(false);
        mRfFlash.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                if (!loading) {
                    loading = true;
                    page = 1;
                    // Refresh turns load-more back on, because updataView turns it off after a
                    // short page.
                    mRfFlash.setEnableLoadmore(true);
                    mImplActivity.getTopList(1, false);
                }

            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                if (!loading) {
                    loading = true;
                    // page advances before the request, and loadFail steps it back.
                    page++;
                    mImplActivity.getTopList(page, false);
                }
            }
        });
    }


    /**
     * The parameter shadows the field. this.topListObjs is the adapter's list, and topListObjs is
     * the page just received. Example: page 1 returns 10 items and the list holds 10. A load-more
     * for page 2 returns 4, so the list grows to 14 and load-more is turned off.
     */
    public void updataView(ArrayList<TopListObj> topListObjs) {
        loading = false;
        // The first page replaces the whole list; later pages are appended to it.
        if (page == 1) {
            this.topListObjs.clear();
        }
        this.topListObjs.addAll(topListObjs);
        mTopListAdapter.notifyDataSetChanged();
        // Fewer than 10 items is treated as the last page. Load-more is switched off here and
        // switched back on by refresh.
        if (topListObjs != null && topListObjs.size() < 10) {
            mRfFlash.setEnableLoadmore(false);
        }
        // page picks which indicator to stop. After the first load page is 1, so finishRefreshing is
        // the one called.
        if (page == 1) {
            mRfFlash.finishRefreshing();
        } else {
            mRfFlash.finishLoadmore();
        }
    }

    /**
     * Stops the matching indicator. For a failed load-more it also undoes the increment. Example:
     * page is 3 after the increment, the request fails, page goes back to 2, and the next
     * load-more asks for 3 again.
     */
    public void loadFail() {
        loading = false;
        if (page == 1) {
            mRfFlash.finishRefreshing();
        } else {
            mRfFlash.finishLoadmore();
            page--;
        }
    }


    /**
     * The back icon only closes the list. Unlike TopDetailActivity, it never starts HomeActivity.
     */
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes topListObjs directly, which matches the rows because the adapter was
        // built on this same list.
        TopListObj topListObj = topListObjs.get(position);
        Intent intent = new Intent(this,TopDetailActivity.class);
        // TopDetailActivity reads this extra back with getSerializableExtra in the non-push branch
        // of its getData.
        intent.putExtra("top_bean",topListObj);
        startActivity(intent);
    }
}
