/*
 * Shows the user's red packet balance and a paged list of red packet records, and opens the rules
 * screen from the info label. findView builds the adapter over recordList and requests page 1 only
 * if a network connection exists. Each footer pull raises page and requests again. onSuccess
 * handles the MY_RED reply: it sets the balance, then replaces the list for page 1 or appends for
 * later pages. The page field is shared between request and reply, so it is stepped back when a
 * later page comes back empty or with an error.
 */
package com.zenmelia.taojianmall.ui.personcenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.adapter.RedPacketRecordAdapter;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.MyRedPackageObj;
import com.zenmelia.taojianmall.obj.RredPacketListObj;
import com.zenmelia.taojianmall.util.nettool.NetworkUtils;
import com.zenmelia.taojianmall.widget.CustomMeasureHeightListView;
import com.zenmelia.taojianmall.widget.PullToRefreshView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class RedPacketActivity extends BaseInteractActivity implements View.OnClickListener, PullToRefreshView.OnFooterRefreshListener {
    
    private ImageView iv_return;
    
    private TextView tv_title;
    private CustomMeasureHeightListView lv_record;
    private RedPacketRecordAdapter recordAdapter;
    private TextView tv_redpacketinfo;
    private TextView tv_balance;
    
    private PullToRefreshView ptv_listview;

    /**
     * One-based page number sent with each request. Example: page 2 returns no records, so
     * onSuccess sets page back to 1, and the next footer pull asks for 2 again instead of skipping
     * to 3.
     */
    private int page = 1;

    /**
     * The adapter is built over this list in findView, and onSuccess only clears and refills it in
     * place before notifying the adapter.
     */
    private ArrayList<RredPacketListObj> recordList;

    public RedPacketActivity() {
        super(R.layout.act_redpacket, false);
    }

    @Override
    public void onSuccess(BaseModel baseModel) {
        // MY_RED is the code given to BaseAsyncTask in myRedPackage, so only that reply is handled
        // here.
        if (baseModel.getInfCode() == InterfaceFinals.MY_RED) {
            if (baseModel.getError_code() == 0) {
                MyRedPackageObj data = (MyRedPackageObj) baseModel.getData();

                if (data != null) {
                    tv_balance.setText(data.getBalance() + "元");
                }
                // Data with records replaces the list on page 1 (a fresh load) and is appended on
                // any later page.
                if (data != null && data.getList().size() > 0) {
                    if (page == 1) {
                        recordList.clear();
                    }
                    recordList.addAll(data.getList());
                    recordAdapter.notifyDataSetChanged();
                } else {
                    // An empty later page undoes the increment made in onFooterRefresh.
                    if (page != 1) {
                        page -= 1;
                    }
                }
            } else if (page != 1) {
                page -= 1;
            }
            recordAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void findView() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("红包");

        iv_return = (ImageView) findViewById(R.id.iv_return);
        iv_return.setOnClickListener(this);

        tv_redpacketinfo = (TextView) findViewById(R.id.tv_redpacketinfo);
        tv_redpacketinfo.setOnClickListener(this);

        lv_record = (CustomMeasureHeightListView) findViewById(R.id.lv_record);
        tv_balance = (TextView) findViewById(R.id.tv_balance);

        ptv_listview = (PullToRefreshView) findViewById(R.id.ptv_listview);
        // Pull-down is turned off so that loading only happens through the footer, whose listener
        // is this activity.
        ptv_listview.disableScroolDown();
        ptv_listview.setOnFooterRefreshListener(this);

        recordList = new ArrayList<RredPacketListObj>();
        recordAdapter = new RedPacketRecordAdapter(this, recordList);
        lv_record.setAdapter(recordAdapter);

        // Without a connection only a toast is shown, and the balance and list stay unset until a
        // footer pull succeeds.
        if (NetworkUtils.isNetworkConnected(this)) {
            myRedPackage();
        } else {
            showToast("无网络链接");
        }
    }

    @Override
    protected void refreshView() {
        
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_redpacketinfo:
                startActivity(RedPacketInfoActivity.class);
                break;
        }
    }

    /**
     * 获取用户红包数据接口
     */
    private void myRedPackage() {
        // The anonymous TypeToken subclass keeps the generic type BaseModel<MyRedPackageObj>, so
        // the reply can be parsed to it and onSuccess can cast getData to MyRedPackageObj.
        Type type = new TypeToken<BaseModel<MyRedPackageObj>>() {
        }.getType();

        BaseAsyncTask<MyRedPackageObj> httpAsyncTask = new BaseAsyncTask<MyRedPackageObj>(this,
                type, InterfaceFinals.MY_RED, false);

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("page", "" + page);
        // Each request asks for up to 100 records per page.
        params.put("pageSize", "100");
        httpAsyncTask.execute(params);
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        if (NetworkUtils.isNetworkConnected(this)) {
            // page is raised before the request is sent. onFooterRefreshComplete runs right after
            // myRedPackage returns, in both branches, so the footer is released without waiting
            // for onSuccess.
            page++;
            myRedPackage();
            ptv_listview.onFooterRefreshComplete();
        } else {
            showToast("无网络链接");
            ptv_listview.onFooterRefreshComplete();
        }
        
    }
}
