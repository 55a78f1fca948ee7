/*
 * Shows a paged grid of products fetched from GET_SHEQU_CHOOSE and hands the tapped product to
 * ShequAddActivity. marketList is shared with the adapter: onSuccess appends each page to it,
 * while onResume and a header pull clear it and refetch page 1. A footer pull fetches the next
 * page, up to page 10. Each response ends both pull indicators, because it may answer either kind
 * of pull.
 */
package com.alretia.taojianmall.activity.shequ;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.util.NetUtil;
import com.zenmelia.taojianmall.widget.PullToRefreshView;
import com.alretia.taojianmall.adapter.ShangPinAdapter;
import com.alretia.taojianmall.entity.ShangPin;
import com.alretia.taojianmall.net.BaseAsyncTaskYpf;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShangpinListActivity extends BaseInteractActivity implements View.OnClickListener {

    private PullToRefreshView rfv_pullList;
    private ImageView iv_back;
    private GridView cmh_lv;
    /**
     * The adapter reads this list directly. Changes made here show up only after
     * notifyDataSetChanged.
     */
    private ArrayList<ShangPin> marketList = new ArrayList<>();
    private ShangPinAdapter<ShangPin> shangPinAdapter;
    /**
     * 1-based page number sent as "page". It goes back to 1 on resume and on a header pull, and a
     * footer pull raises it by one.
     */
    private int page = 1;

    public ShangpinListActivity() {
        super(R.layout.aaypf_act_shangpin_list, false);
    }

    @Override
    protected void findView() {
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);
        cmh_lv = (GridView) findViewById(R.id.cmh_lv);
        shangPinAdapter = new ShangPinAdapter<>(this, marketList, R.layout.aaypf_listitem_shangpin);
        cmh_lv.setAdapter(shangPinAdapter);
        cmh_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ShangpinListActivity.this, ShequAddActivity.class);
                // Passes the tapped product as the serializable "ShangPin" extra, which
                // ShequAddActivity needs when it builds its views. finish then takes this list off
                // the back stack.
                intent.putExtra("ShangPin", marketList.get(position));
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * 获取商品列表
     *
     * @param isProDialog 加载进度条
     */
    private void getSxData(boolean isProDialog) {
        // Without a network it shows a toast and returns before any request is built.
        if (!NetUtil.isNetConnected(ShangpinListActivity.this)) {
            showToast("网络异常，请检查网络设置");
            return;
        }
        // The TypeToken keeps the generic type BaseModel<List<ShangPin>>, so the parsed response
        // data is the list that onSuccess casts.
        Type type = new TypeToken<BaseModel<List<ShangPin>>>() {
        }.getType();
        @SuppressWarnings("unchecked")
        BaseAsyncTaskYpf<ShangPin> task = new BaseAsyncTaskYpf(this, type, InterfaceFinals.GET_SHEQU_CHOOSE, isProDialog);
        HashMap<String, String> subMap = new HashMap<>();
        // Page size is fixed at 10. For example, the second footer pull after a reset sends
        // page=3, pageSize=10.
        subMap.put("page", page + "");
        subMap.put("pageSize", "10");
        task.execute(subMap);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(BaseModel baseModel) {
        switch (baseModel.getInfCode()) {
            case InterfaceFinals.GET_SHEQU_CHOOSE:
                List<ShangPin> data = (List<ShangPin>) baseModel.getData();
                // Both indicators are ended because the request may have come from either the
                // header or the footer listener.
                rfv_pullList.onFooterRefreshComplete();
                rfv_pullList.onHeaderRefreshComplete();
                // A null or empty page leaves the grid unchanged and only shows a toast.
                if (data == null || data.size() == 0) {
                    showToast("没有更多的商品了");
                } else {
                    marketList.addAll(data);
                    shangPinAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from scratch on every resume, with a progress dialog (true), so the list never
        // keeps stale pages.
        page=1;
        marketList.clear();
        getSxData(true);
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void refreshView() {
        rfv_pullList = (PullToRefreshView) findViewById(R.id.rfv_pullList);
        rfv_pullList.setOnHeaderRefreshListener(new PullToRefreshView.OnHeaderRefreshListener() {
            @Override
            public void onHeaderRefresh(PullToRefreshView view) {
                page = 1;
                marketList.clear();
                // Passes false for no progress dialog, since the pull header already shows that
                // loading is under way.
                getSxData(false);
            }
        });
        rfv_pullList.setOnFooterRefreshListener(new PullToRefreshView.OnFooterRefreshListener() {
            @Override
            public void onFooterRefresh(PullToRefreshView view) {
                // The paging cap: at page 10 a footer pull sends no request. It only ends the
                // footer refresh and shows a toast.
                if (page < 10) {
                    page += 1;
                    getSxData(false);
                } else {
                    rfv_pullList.onFooterRefreshComplete();
                    showToast("没有更多热门商品了");
                }
            }
        });
    }
}
