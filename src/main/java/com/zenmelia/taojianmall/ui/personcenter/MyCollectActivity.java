/*
 * Lists the user's collected goods in a swipeable list where each row can be opened, deleted, or
 * used to open a similar-goods screen. Every onResume sets page to 1 and calls myCollect, and
 * later pages come from onFooterRefresh, which raises page first. A delete tap stores the row's
 * cid in collectt_id, and deleteCollect sends that value. The delete task's onPostExecute stores
 * the row in deleted, and the DEL_COLLECT case in onSuccess removes that row. collectList and
 * swipeAdapter are created once in findView and shared by the listeners and onSuccess.
 */
package com.zenmelia.taojianmall.ui.personcenter;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.goods.GoodsDeatailsActivity;
import com.zenmelia.taojianmall.adapter.OnCustomListener;
import com.zenmelia.taojianmall.adapter.SwipeAdapter;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.MyCollectObj;
import com.zenmelia.taojianmall.ui.actvity.SearchMycollectActivity;
import com.zenmelia.taojianmall.util.nettool.NetworkUtils;
import com.zenmelia.taojianmall.widget.PullToRefreshView;
import com.zenmelia.taojianmall.widget.SwipeListView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Shows the user's collected goods, loaded page by page through the pull-up footer. Request code
 * MY_COLLECT loads a page of the list and DEL_COLLECT deletes one entry. Both results arrive in onSuccess.
 */
public class MyCollectActivity extends BaseInteractActivity implements View.OnClickListener, AdapterView.OnItemClickListener, PullToRefreshView.OnFooterRefreshListener {
    private ImageView iv_return, iv_search;
    private TextView tv_title;

    private SwipeListView swipeListView;
    private SwipeAdapter swipeAdapter;

    public MyCollectActivity() {
        super(R.layout.act_mycollect, false);
    }

    /**
     * Passed to SwipeAdapter in findView; onSuccess clears and fills this same instance and then
     * notifies the adapter.
     */
    private ArrayList<MyCollectObj> collectList;
    private PullToRefreshView refreshview;

    @Override
    public void onSuccess(BaseModel data) {
        // The switch value is the request code given to BaseAsyncTask: MY_COLLECT from myCollect and DEL_COLLECT
        // from deleteCollect.
        switch (data.getInfCode()) {
            case InterfaceFinals.MY_COLLECT:
                if (data.getData() != null) {
                    // The cast depends on the TypeToken in myCollect, which parses data as
                    // ArrayList<MyCollectObj>.
                    ArrayList<MyCollectObj> tempList = (ArrayList<MyCollectObj>) data.getData();
                    if (tempList != null && tempList.size() > 0) {
                        // Page 1 replaces the rows and later pages append. Example: after pages 1
                        // and 2 are loaded, a resume sets page to 1, clears the list and shows
                        // only the fresh first page.
                        if (page == 1) {
                            collectList.clear();
                        }
                        collectList.addAll(tempList);
                        swipeAdapter.notifyDataSetChanged();

                    } else if (page != 1) {
                        page = page - 1;
                    }
                    swipeAdapter.notifyDataSetChanged();
                }
                break;
            case InterfaceFinals.DEL_COLLECT:
                if (data.getError_code() == 0 && deleted != null) {
                    // Removes the row whose delete button was tapped. This only happens when
                    // error_code is 0; on any other code the row stays.
                    collectList.remove(deleted);
                    swipeAdapter.notifyDataSetChanged();
                }

                break;
        }
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void refreshView() {

    }

    @Override
    protected void findView() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("我的收藏");
        iv_return = (ImageView) findViewById(R.id.iv_return);
        iv_return.setOnClickListener(this);
        iv_search = (ImageView) findViewById(R.id.iv_search);
        iv_search.setOnClickListener(this);
        swipeListView= (SwipeListView) findViewById(R.id.lv_collect);
        refreshview = (PullToRefreshView) findViewById(R.id.refreshview);
        // Only the pull-up footer is used; page 1 reloads come from onResume.
        refreshview.disableScroolDown();
        refreshview.setOnFooterRefreshListener(this);
        collectList = new ArrayList<MyCollectObj>();
        swipeAdapter = new SwipeAdapter(this, collectList);
        swipeListView.setAdapter(swipeAdapter);
        swipeListView.setOnItemClickListener(this);
        swipeAdapter.setOnCustomListener(new OnCustomListener() {
            @Override
            public void onCustomerListener(View view, int position) {
                switch (view.getId()){
                    case R.id.tv_delete:
                        // The cid is stored before the request starts; the row goes with its
                        // request, so the DEL_COLLECT result removes the row whose button was tapped.
                        collectt_id=collectList.get(position).getCid();
                        if (NetworkUtils.isNetworkConnected(MyCollectActivity.this)) {
                            deleteCollect(collectList.get(position));
                        } else {
                            showToast("无网络链接");
                        }
                        break;
                    case R.id.tv_zxs:
                        // Passes the row's cate_id to SimilarityActivity through the base class's
                        // startActivity overload.
                        startActivity(SimilarityActivity.class,collectList.get(position).getCate_id());
                        break;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, including the return from details or search. With
        // no network, the rows already shown stay.
        if (NetworkUtils.isNetworkConnected(MyCollectActivity.this)) {
            page = 1;
            myCollect();
        } else {
            showToast("无网络链接");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.iv_search:
                startActivity(SearchMycollectActivity.class);
                break;
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // An If_show of "1" opens goods details by goods_id. Any other value, null included, opens
        // CommodityPastDueActivity with only the default image.
        if ("1".equals(collectList.get(position).getIf_show())) {
            Bundle bundle = new Bundle();
            bundle.putString("goods_id", collectList.get(position).getGoods_id());
            startActivity(GoodsDeatailsActivity.class, bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("img", collectList.get(position).getDefault_image());
            startActivity(CommodityPastDueActivity.class, bundle);
        }
    }

//===================================我的收藏=================================
private void myCollect() {
    Type type = new TypeToken<BaseModel<ArrayList<MyCollectObj>>>() {
    }.getType();
    BaseAsyncTask<ArrayList<MyCollectObj>> task = new BaseAsyncTask<ArrayList<MyCollectObj>>(this, type, InterfaceFinals.MY_COLLECT, false);
    HashMap<String, String> params = new HashMap<String, String>();
    params.put("page", page + "");
    // The page size is fixed at 100, and the keyword is sent empty.
    params.put("pageSize", "100");
    params.put("keyword", "");
    task.execute(params);
}
    /**
     * Holds the cid of the last row whose delete button was tapped; deleteCollect sends this
     * field, not a value read from its row argument.
     */
    private String collectt_id="";
//===================================删除我的收藏=================================
private MyCollectObj deleted;
private void deleteCollect(final MyCollectObj row) {
    Type type = new TypeToken<BaseModel<Object>>() {
    }.getType();
    // Each call captures its own row in this subclass, and deleted is overwritten with it just
    // before super.onPostExecute runs.
    BaseAsyncTask<Object> task = new BaseAsyncTask<Object>(this, type, InterfaceFinals.DEL_COLLECT, false) {
        @Override
        protected void onPostExecute(BaseModel<Object> result) {
            deleted = row;
            super.onPostExecute(result);
        }
    };
    HashMap<String, String> params = new HashMap<String, String>();
    params.put("cid", collectt_id);
    task.execute(params);
}

    private int page = 1;

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        if (NetworkUtils.isNetworkConnected(this)) {
            // page is raised before the request goes out; onSuccess lowers it again when that page
            // comes back empty.
            page++;
            myCollect();
            // The footer is marked complete as soon as the request is started, not when its result
            // arrives.
            refreshview.onFooterRefreshComplete();
        } else {
            showToast("无网络链接");
        }
    }

}
