/*
 * Shows a paged grid of customers returned by a search on the region_id and shop_nature extras of
 * the starting Intent. getKeHuList asks for one page of 10 under GET_SOUKEHU. Pulling down resets
 * to page 1 and clears the list, and pulling up fetches the next page until page 10. onSuccess
 * appends each page to listKehu, which the adapter shares, and shows a dialog when the response's
 * search limit value is "0" or "1".
 */
package com.alretia.taojianmall.activity.my;

import android.app.AlertDialog;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.widget.PullToRefreshView;
import com.alretia.taojianmall.adapter.KehuAdapter;
import com.alretia.taojianmall.entity.Select_customer;
import com.alretia.taojianmall.entity.SouKeHu;
import com.alretia.taojianmall.net.BaseAsyncTaskYpf;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class KeHuListActivity extends BaseInteractActivity implements View.OnClickListener {

    private PullToRefreshView rfv_pullList;
    private GridView cmh_lv;
    private KehuAdapter<Select_customer> kehuAdapter;
    /**
     * 1-based page number sent with every request; a footer refresh increments it and a header
     * refresh resets it to 1.
     */
    private int page = 1;
    /**
     * The adapter is given this same list instance, so addAll followed by notifyDataSetChanged
     * updates the grid.
     */
    private List<Select_customer> listKehu = new ArrayList<>();

    public KeHuListActivity() {
        super(R.layout.aaypf_act_kehu_list, false);
    }

    @Override
    protected void findView() {
        ((TextView) findViewById(R.id.tv_title)).setText("\u641c\u7d22\u7ed3\u679c");
        findViewById(R.id.iv_return).setOnClickListener(this);
        rfv_pullList = (PullToRefreshView) findViewById(R.id.rfv_pullList);
        cmh_lv = (GridView) findViewById(R.id.cmh_lv);
        kehuAdapter = new KehuAdapter<>(this, listKehu, R.layout.aaypf_listitem_kehu);
        cmh_lv.setAdapter(kehuAdapter);
    }

    @Override
    protected void getData() {
        // The first load passes isShow as true, while pull refreshes pass false.
        getKeHuList(true);
    }

    private void getKeHuList(boolean isShow) {
        Type type = new TypeToken<BaseModel<SouKeHu>>() {
        }.getType();
        BaseAsyncTaskYpf task = new BaseAsyncTaskYpf<SouKeHu>(this, type, InterfaceFinals.GET_SOUKEHU, isShow);
        HashMap<String, String> map = new HashMap<>();
        // Both filters come straight from the launching Intent, and a missing extra puts a null
        // value in the map.
        map.put("region_id", getIntent().getStringExtra("region_id"));
        map.put("shop_nature", getIntent().getStringExtra("shop_nature"));
        map.put("page", page + "");
        map.put("pageSize", "10");
        task.execute(map);
    }

    @Override
    protected void refreshView() {
        rfv_pullList = (PullToRefreshView) findViewById(R.id.rfv_pullList);
        rfv_pullList.setOnHeaderRefreshListener(new PullToRefreshView.OnHeaderRefreshListener() {
            @Override
            public void onHeaderRefresh(PullToRefreshView view) {
                page = 1;
                // listKehu is emptied before the request, and onSuccess then appends page 1 to it.
                listKehu.clear();
                getKeHuList(false);
            }
        });
        rfv_pullList.setOnFooterRefreshListener(new PullToRefreshView.OnFooterRefreshListener() {
            @Override
            public void onFooterRefresh(PullToRefreshView view) {
                // Paging stops at page 10, which is at most 100 rows at 10 per page; at that point
                // the footer refresh is completed and a toast is shown with no request.
                if (page < 10) {
                    page++;
                    getKeHuList(false);
                } else {
                    rfv_pullList.onFooterRefreshComplete();
                    showToast("\u6ca1\u6709\u66f4\u591a\u70ed\u95e8\u5546\u54c1\u4e86");
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return:
                finish();
                break;
        }
    }

    @Override
    public void onSuccess(BaseModel model) {
        switch (model.getInfCode()) {
            case InterfaceFinals.GET_SOUKEHU:
                SouKeHu obj = (SouKeHu) model.getData();
                // flag records that a limit dialog was shown, so the empty-result toast is skipped
                // for this response.
                boolean flag = false;
                if ("0".equals(obj.getIs_search_limit())) {
                    flag = true;
                    new AlertDialog.Builder(this).setTitle("\u63d0\u793a").setMessage("\u6ca1\u6709\u67e5\u5230\u66f4\u591a\u76f8\u5173\u5ba2\u6237\u4fe1\u606f\uff01").setPositiveButton("\u786e\u5b9a", null).show();
                } else if ("1".equals(obj.getIs_search_limit())) {
                    flag = true;
                    new AlertDialog.Builder(this).setTitle("\u63d0\u793a").setMessage("\u60a8\u7684\u6bcf\u65e5\u641c\u5ba2\u6237\u4fe1\u606f\u5df2\u8fbe\u4e0a\u9650\uff01").setPositiveButton("\u786e\u5b9a", null).show();
                }
                // Both refresh states are completed on every response for this code, whichever
                // pull started it.
                rfv_pullList.onFooterRefreshComplete();
                rfv_pullList.onHeaderRefreshComplete();
                // A null or empty page only shows a toast, unless a dialog was already shown;
                // otherwise its rows are appended after the earlier pages.
                if (obj.getSelect_customer() == null || obj.getSelect_customer().size() == 0) {
                    if (!flag)
                        showToast("\u6ca1\u6709\u66f4\u591a\u7684\u4fe1\u606f\u4e86");
                } else {
                    listKehu.addAll(obj.getSelect_customer());
                    kehuAdapter.notifyDataSetChanged();
                }
                break;
        }
    }


}
