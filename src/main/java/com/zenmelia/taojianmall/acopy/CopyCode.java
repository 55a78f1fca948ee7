/*
 * A BaseActivity subclass with a list, a pull-to-refresh container and a state view, whose fields
 * a generated binder fills in. Its static launcher does not open this class: it opens
 * WebViewActivity and passes the title and URL under the TITLE and URL keys.
 */
package com.zenmelia.taojianmall.acopy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.ui.WebViewActivity;
import com.zenlenix.uitls.NoBugLinearLayoutManager;
import com.kennyc.view.MultiStateView;
import com.zenmelia.taojianmall.shop.adapter.PostTradeSpecificationAdapter;

public class CopyCode extends BaseActivity {

    /**
     * Extra keys written by start; whichever screen reads the intent must use these same keys.
     */
    public static final String TITLE = "title";
    public static final String URL = "url";

    PostTradeSpecificationAdapter adapter;
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefresh;
    MultiStateView multiStateView;

    /**
     * Builds an explicit intent for WebViewActivity and starts it from the given activity, so the
     * caller's activity is the one that launches it.
     */
    public static void start(Activity activity, String title, String url) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(URL, url);
        activity.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    private void recyclerInit() {
        // A pull-to-refresh gesture only resets page to 1 here.
        swipeRefresh.setOnRefreshListener(() -> page = 1);
        multiStateView.setViewState(0);
        adapter = new PostTradeSpecificationAdapter();
        // The layout manager is set before the adapter so the recycler can lay out items as soon
        // as it has data.
        recyclerView.setLayoutManager(new NoBugLinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> this.adapter.getItem(position).toString());
    }

    public void more(){}
    public void data(){}

    @Override
    public int getLayoutId() {
        return 0;
    }
}
