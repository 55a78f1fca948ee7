/*
 * Shows a list of installation service records. initView titles the screen, makes the save view a
 * visible action coloured text_color_555555, switches the multi-state view to content, and fills a
 * vertical RecyclerView with five fixed strings through InstallServiceRecordAdapter. The only
 * bound click, on rl_left, closes the screen.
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
import com.zenmelia.taojianmall.adapter.InstallServiceRecordAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 安装服务记录
 */
public class InstallServiceRecordActivity extends BaseActivity {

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
     * Held as a field so the item listener can read rows by position.
     */
    InstallServiceRecordAdapter installServiceRecordAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_install_service_record;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        title.setText("安装服务记录");
        // save is made visible and relabelled; neither the binder nor this class attaches a click
        // handler to it.
        save.setVisibility(View.VISIBLE);
        save.setText("编辑");
        // ContextCompat resolves the colour resource against the context field inherited from
        // BaseActivity.
        save.setTextColor(ContextCompat.getColor(context, R.color.text_color_555555));
        // No loading state is shown, as the rows below are created synchronously.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        List<String> mlist = new ArrayList<>();
        // Builds exactly five rows from one prefix plus the index 0 to 4.
        for (int i = 0; i < 5; i++) {
            mlist.add("门店" + i);
        }
        installServiceRecordAdapter = new InstallServiceRecordAdapter(mlist);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(installServiceRecordAdapter);

        //点击事件
        installServiceRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                installServiceRecordAdapter.getItem(position).toString();
            }
        });

        //item中点击事件
        installServiceRecordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    @OnClick(R.id.rl_left)
    public void onViewClicked() {
        finish();
    }
}
