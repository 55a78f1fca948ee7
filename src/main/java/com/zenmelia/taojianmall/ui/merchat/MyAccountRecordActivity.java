/*
 * Shows the merchant's transaction log as a list loaded page by page, ten rows at a time. findView
 * sets up the list and the pull-to-refresh view, then loads page 1. Pulling down reloads page 1
 * and pulling up asks for the next page, each through tradelog. Both listeners and both reply
 * handlers share currentPage and beforePage: a listener saves the old page in beforePage before
 * changing currentPage, and a failed reply, or an empty later page, restores it. Replies for page
 * 1 replace the list, while later pages add to it.
 */
package com.zenmelia.taojianmall.ui.merchat;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.adapter.AccountRecordAdapter;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.Transaction;
import com.zenmelia.taojianmall.widget.PullToRefreshView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 交易记录
 */
public class MyAccountRecordActivity extends BaseInteractActivity {
    public static final int PAGE_SIZE = 10;
    private ImageView iv_return;
    private TextView tv_title;
    private ListView lv_jl;
    private ArrayList<Transaction> recordList = new ArrayList<Transaction>();
    private PullToRefreshView mPullToRefreshView;
    /**
     * The page last requested; it starts at 1 for the first load.
     */
    private int currentPage = 1;
    /**
     * The page to fall back to when the request for currentPage fails or, for later pages, comes
     * back empty.
     */
    private int beforePage = 1;
    private AccountRecordAdapter adapter;

    public MyAccountRecordActivity() {
        super(R.layout.act_accountrecord, false);
    }

    @Override
    public void onSuccess(BaseModel baseModel) {
        switch (baseModel.getInfCode()) {
            case InterfaceFinals.TRADELOG:
                // The spinner to stop is picked from the page just requested; the first load from
                // findView also takes the header branch.
                if (currentPage == 1) {
                    mPullToRefreshView.onHeaderRefreshComplete();
                } else {
                    mPullToRefreshView.onFooterRefreshComplete();
                }
                if (baseModel.getError_code() == 0) {
                    if (baseModel.getData() != null) {
                        // This cast matches the TypeToken built in tradelog.
                        List<Transaction> tempList = (List<Transaction>) baseModel.getData();
                        if (tempList.size() > 0) {
                            if (currentPage == 1) {
                                recordList.clear();
                            }
                            recordList.addAll(tempList);
                            adapter.notifyDataSetChanged();

                        } else {
                            // An empty page 1 clears the list, but an empty later page keeps the
                            // rows and reverts the page. For example, on page 3 a pull-up asks for
                            // 4; if 4 is empty, currentPage goes back to 3 and the next pull-up
                            // asks for 4 again.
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
                    // A non-zero error code also reverts the page and leaves the list unchanged.
                    currentPage = beforePage;
                    showToast(baseModel.getMessage());
                }
                break;
        }
    }

    @Override
    public void onFail(BaseModel baseModel) {
        // The base handling runs first; then the spinner is stopped and the page reverted, as in
        // the error-code path of onSuccess.
        super.onFail(baseModel);
        switch (baseModel.getInfCode()) {
            case InterfaceFinals.TRADELOG:
                if (currentPage == 1) {
                    mPullToRefreshView.onHeaderRefreshComplete();
                } else {
                    mPullToRefreshView.onFooterRefreshComplete();
                }
                currentPage = beforePage;
                break;
        }
    }

    @Override
    protected void refreshView() {
    }

    @Override
    protected void getData() {
    }

    @Override
    protected void findView() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("交易记录");
        iv_return = (ImageView) findViewById(R.id.iv_return);
        iv_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyAccountRecordActivity.this.finish();
            }
        });
        lv_jl = (ListView) findViewById(R.id.lv_jl);
        adapter = new AccountRecordAdapter(this, recordList);
        lv_jl.setAdapter(adapter);
        mPullToRefreshView = (PullToRefreshView) findViewById(R.id.mPullToRefreshView);
        mPullToRefreshView.setOnFooterRefreshListener(new PullToRefreshView.OnFooterRefreshListener() {
            @Override
            public void onFooterRefresh(PullToRefreshView view) {
                // Saves the current page before moving on, so a failure can undo the increment.
                beforePage = currentPage;
                currentPage++;
                tradelog(currentPage);
            }
        });
        mPullToRefreshView.setOnHeaderRefreshListener(new PullToRefreshView.OnHeaderRefreshListener() {
            @Override
            public void onHeaderRefresh(PullToRefreshView view) {
                // A refresh from page 3 saves 3. If it fails, currentPage returns to 3, and the
                // next pull-up asks for page 4.
                beforePage = currentPage;
                currentPage = 1;
                tradelog(currentPage);
            }
        });
        mPullToRefreshView.enableScroolDownNoData();
        mPullToRefreshView.enableScroolUpNoData();
        mPullToRefreshView.enableScroolDown();
        mPullToRefreshView.enableScroolUp();
        // First load, always page 1.
        tradelog(currentPage);
    }

    private void tradelog(int currentPage) {
        Type type = new TypeToken<BaseModel<List<Transaction>>>() {
        }.getType();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        // Numbers are sent as strings, so page 2 gives page=2 and pageSize=10.
        hashMap.put("page", currentPage + "");
        hashMap.put("pageSize", PAGE_SIZE + "");
        new BaseAsyncTask<HashMap<String, String>>(this, type, InterfaceFinals.TRADELOG, true).execute(hashMap);
    }
}
