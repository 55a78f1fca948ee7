package com.zenmelia.taojianmall.aahome.message.uiactivity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.message.adapter.MyInfoXtAdapter;
import com.zenmelia.taojianmall.aahome.message.dagger.DaggerMyBInfoListActivityComponent;
import com.zenmelia.taojianmall.aahome.message.dagger.MyBInfoListActivityModel;
import com.zenmelia.taojianmall.aahome.message.implpresent.ImplMyBInfoListActivity;
import com.zenmelia.taojianmall.bean.BaseMultiItem;
import com.alretia.taojianmall.entity.MyInfoPlData;
import com.alretia.taojianmall.entity.MyInfoWL;
import com.alretia.taojianmall.entity.Sys_inform;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 系统、物流、评论消息: one kind of message, chosen by the int extra "type" (TYPE_SYSTEM,
 * TYPE_WULIU or TYPE_PINLUN), shown in a MyInfoXtAdapter whose item type is the same number.
 */
public class MyBInfoListActivity extends BaseInteractActivity implements View.OnClickListener {
    public static final int TYPE_SYSTEM = 0;
    public static final int TYPE_WULIU = 1;
    public static final int TYPE_PINLUN = 2;

    @Inject
    ImplMyBInfoListActivity implActivity;

    private int type;
    private int page = 1;
    private RecyclerView recyclerView;
    private TextView tv_empty;
    private MyInfoXtAdapter adapter;
    private List<BaseMultiItem> list = new ArrayList<>();

    public MyBInfoListActivity() {
        super(R.layout.aaypf_act_my_binfo_list, false);
    }

    @Override
    protected void findView() {
        DaggerMyBInfoListActivityComponent.builder()//
                .myBInfoListActivityModel(new MyBInfoListActivityModel(this))//
                .build()//
                .inject(this);
        type = getIntent().getIntExtra("type", TYPE_SYSTEM);
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText(type == TYPE_SYSTEM ? "系统消息" : type == TYPE_WULIU ? "物流消息" : "评论消息");
        findViewById(R.id.iv_return).setOnClickListener(this);
        tv_empty = (TextView) findViewById(R.id.tv_empty);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyInfoXtAdapter(list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View v, int position) {
                Sys_inform row = (Sys_inform) list.get(position);
                switch (v.getId()) {
                    case R.id.delete:
                        implActivity.deleteSysInfo(row.getId());
                        break;
                    case R.id.rl_conent:
                        // Opening a message marks it read on the server as well.
                        implActivity.readSystemInfo(row.getId());
                        Intent intent = new Intent(MyBInfoListActivity.this, MyInfoXTDetailActivity.class);
                        intent.putExtra("sysid", row.getId());
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    @Override
    protected void refreshView() {
    }

    @Override
    protected void getData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        load();
    }

    private void load() {
        page = 1;
        if (type == TYPE_SYSTEM) {
            implActivity.getSystemInfo(page);
        } else if (type == TYPE_WULIU) {
            implActivity.getWuLiuInfo();
        } else {
            implActivity.getPinLunInfo(page);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return:
                finish();
                break;
        }
    }

    public void getSystemInfoSuccess(List<Sys_inform> data) {
        show(data, TYPE_SYSTEM);
    }

    public void getWuLiuInfoSuccess(List<MyInfoWL> data) {
        show(data, TYPE_WULIU);
    }

    public void getPinLunInfoSuccess(List<MyInfoPlData> data) {
        show(data, TYPE_PINLUN);
    }

    /**
     * Replaces the list; every item gets the item type that picks its row layout.
     */
    private void show(List<? extends BaseMultiItem> data, int itemType) {
        list.clear();
        if (data != null) {
            for (BaseMultiItem item : data) {
                item.setItemType(itemType);
                list.add(item);
            }
        }
        tv_empty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    public void delSysSuccess() {
        showToast("删除成功");
        load();
    }

    public void readSysSuccess() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        implActivity.ondestory();
    }
}
