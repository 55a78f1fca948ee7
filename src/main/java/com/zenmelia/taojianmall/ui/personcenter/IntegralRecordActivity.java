/*
 * Shows the user's points history as a paged list with pull-to-refresh. findView binds the adapter
 * to recordList, registers a header listener that reloads page 1 and a footer listener that
 * requests the next page, then loads page 1. tradelog sends the page number and PAGE_SIZE, and
 * onSuccess and onFail both use currentPage to decide which refresh animation to end. A filled
 * page is appended, or replaces the list when it is page 1. An empty, null or failed result for a
 * later page restores currentPage from beforePage so the same page is asked for again.
 */
package com.zenmelia.taojianmall.ui.personcenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.adapter.IntegralRecordAdapter;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.IntegralObj;
import com.zenmelia.taojianmall.widget.PullToRefreshView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 积分记录
 *
 */
public class IntegralRecordActivity extends BaseInteractActivity {
    private ListView lv_jl;
    private TextView tv_title;
    private ImageView iv_return;
    /**
     * The same list object is handed to the adapter and is only cleared and refilled in place, so
     * notifyDataSetChanged always refers to what the adapter holds.
     */
    private ArrayList<IntegralObj> recordList = new ArrayList<>();
    private IntegralRecordAdapter adapter;
    private PullToRefreshView mPullToRefreshView;
    /**
     * The page most recently requested; the callbacks compare it with 1 to tell a refresh from a
     * load-more.
     */
    private int currentPage = 1;
    /**
     * The page number from before the latest request, restored into currentPage when that request
     * fails or returns nothing.
     */
    private int beforePage = 1;
    public static final int PAGE_SIZE = 10;

    public IntegralRecordActivity() {
        super(R.layout.act_accountrecord, false);

    }

    @Override
    protected void findView() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("积分记录");
        iv_return = (ImageView) findViewById(R.id.iv_return);
        iv_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lv_jl = (ListView) findViewById(R.id.lv_jl);
        adapter = new IntegralRecordAdapter(this, recordList);
        lv_jl.setAdapter(adapter);
        mPullToRefreshView = (PullToRefreshView) findViewById(R.id.mPullToRefreshView);
        mPullToRefreshView
                .setOnFooterRefreshListener(new PullToRefreshView.OnFooterRefreshListener() {
                    @Override
                    public void onFooterRefresh(PullToRefreshView view) {
                        // From page 3 this sets beforePage to 3 and requests page 4; if page 4
                        // comes back empty, currentPage returns to 3 and the next pull asks for
                        // page 4 again.
                        beforePage = currentPage;
                        currentPage += 1;
                        tradelog(currentPage);
                    }
                });
        mPullToRefreshView
                .setOnHeaderRefreshListener(new PullToRefreshView.OnHeaderRefreshListener() {
                    @Override
                    public void onHeaderRefresh(PullToRefreshView view) {
                        // From page 3 this requests page 1 with beforePage 3; if the refresh
                        // fails, currentPage goes back to 3, so the next footer pull asks for page
                        // 4.
                        beforePage = currentPage;
                        currentPage = 1;
                        tradelog(currentPage);
                    }
                });
        mPullToRefreshView.enableScroolDownNoData();
        mPullToRefreshView.enableScroolUpNoData();
        mPullToRefreshView.enableScroolDown();
        mPullToRefreshView.enableScroolUp();
        tradelog(currentPage);
    }

    @Override
    public void onSuccess(BaseModel model) {
        switch (model.getInfCode()) {
            case InterfaceFinals.INTEGRAL_RECORD:
                // A header refresh always requests page 1, so currentPage tells which animation is
                // still running.
                if (currentPage == 1) {
                    mPullToRefreshView.onHeaderRefreshComplete();
                } else {
                    mPullToRefreshView.onFooterRefreshComplete();
                }
                if (model.getError_code() == 0) {
                    if (model.getData() != null) {
                        List<IntegralObj> olList = (List<IntegralObj>) model.getData();
                        if (olList.size() > 0) {
                            if (currentPage == 1) {
                                // Page 1 clears the list first so a refresh replaces the old rows
                                // instead of adding to them.
                                recordList.clear();
                            }
                            recordList.addAll(olList);
                            adapter.notifyDataSetChanged();
                        } else {
                            // An empty first page empties the shown list, while an empty later
                            // page only rolls the page number back and keeps the rows already
                            // loaded.
                            if (currentPage == 1) {
                                recordList.clear();
                                adapter.notifyDataSetChanged();
                            } else {
                                currentPage = beforePage;
                            }
                        }
                    } else {
                        if (currentPage == 1) {
                            recordList.clear();
                            adapter.notifyDataSetChanged();
                        } else {
                            currentPage = beforePage;
                        }
                    }
                } else {
                    // A nonzero error_code rolls the page back and shows the server's message.
                    currentPage = beforePage;
                    showToast(model.getMessage());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onFail(BaseModel model) {
        // The base handling runs first; this override then ends the animation and rolls back the
        // page in the same way as a failed reply.
        super.onFail(model);
        switch (model.getInfCode()) {
            case InterfaceFinals.INTEGRAL_RECORD:
                if (currentPage == 1) {
                    mPullToRefreshView.onHeaderRefreshComplete();
                } else {
                    mPullToRefreshView.onFooterRefreshComplete();
                }
                currentPage = beforePage;
                break;
        }
    }

    /**
     * 积分列表
     */
    private void tradelog(int page) {
        Type type = new TypeToken<BaseModel<List<IntegralObj>>>() {
        }.getType();
        BaseAsyncTask<List<IntegralObj>> task = new BaseAsyncTask<List<IntegralObj>>(this,
                type, InterfaceFinals.INTEGRAL_RECORD, true);
        HashMap<String, String> map = new HashMap<String, String>();
        // Both values go as strings, so page 2 is sent as "2" with pageSize "10".
        map.put("page", "" + page);
        map.put("pageSize", "" + PAGE_SIZE);
        task.execute(map);
    }


    @Override
    protected void getData() {

    }

    @Override
    protected void refreshView() {


    }


}
