/*
 * Lists history query records read from a local DAO, ten at a time, with pull-to-refresh paging
 * and a confirm dialog that deletes a record. findView loads the first page into historyQuery, and
 * refreshView binds an adapter over that same list. The pull handlers and the delete dialog change
 * the list and notify that adapter, so they rely on refreshView having run first. Every DAO call
 * passes the same fixed string, and startResult holds the offset of the last page loaded.
 */
package com.zenmelia.taojianmall.ui.yewumodel;

import android.app.AlertDialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.zenmelia.taojianmall.BaseFragment;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.adapter.AddCarAdapter;
import com.zenmelia.taojianmall.adapter.OnCustomListener;
import com.zenmelia.taojianmall.db.dao.HistoryQueryDao;
import com.zenmelia.taojianmall.obj.AddJiLuObj;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.widget.CustomMeasureHeightListView;
import com.zenmelia.taojianmall.widget.PullToRefreshView;

import java.util.ArrayList;

public class HistoryQueryFragment extends BaseFragment implements PullToRefreshView.OnHeaderRefreshListener,PullToRefreshView.OnFooterRefreshListener,OnCustomListener {

    private PullToRefreshView pv;
    private CustomMeasureHeightListView clv;

    private ArrayList<AddJiLuObj> historyQuery = new ArrayList<>();


    private int startResult, maxResult = 10;
    private int page;

    private AddCarAdapter aCarAdapter;

    public HistoryQueryFragment() {
        super(R.layout.fg_historyview, 0);
    }

    @Override
    protected void findView() {

        pv = (PullToRefreshView) findViewById(R.id.his_data_pullList);
        pv.setOnHeaderRefreshListener(this);
        pv.setOnFooterRefreshListener(this);

        clv = (CustomMeasureHeightListView) findViewById(R.id.his_data_lv);

        //查询历史纪录
        ArrayList<AddJiLuObj> object = new HistoryQueryDao(getActivity()).queryHistoryReference("123457", 0, 10);
        historyQuery.addAll(object);

    }

    @Override
    protected void getData() {

    }

    @Override
    protected void refreshView() {
        aCarAdapter = new AddCarAdapter(getActivity(), historyQuery);
        clv.setAdapter(aCarAdapter);
        aCarAdapter.setOnCustomListener(this);
    }

    @Override
    public void onSuccess(BaseModel obj) {

    }


    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // The DAO query is synchronous, so both refresh indicators are released at once before
        // loading.
        pv.onHeaderRefreshComplete();
        pv.onFooterRefreshComplete();

        // Example: after the first page startResult is 0, so this pull asks for offset 10 with 10
        // rows, and the next one asks for offset 20. The offset still advances when a page comes
        // back empty, so each further pull asks beyond it.
        startResult = startResult + maxResult;
        ArrayList<AddJiLuObj> object = new HistoryQueryDao(getActivity()).queryHistoryReference("123457", startResult, maxResult);
        if (object.size() == 0) {
            showToast("没有更多的信息");
        }
        if (object != null && object.size() != 0) {
            historyQuery.addAll(object);
        }
        aCarAdapter.notifyDataSetChanged();
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        pv.onHeaderRefreshComplete();
        pv.onFooterRefreshComplete();

        startResult = 0;

        ArrayList<AddJiLuObj> object = new HistoryQueryDao(getActivity()).queryHistoryReference("123457", 0, 10);
        // startResult was just set to 0, so the clear below always runs and discards the rows
        // added here; the list ends up holding the first page once.
        historyQuery.addAll(object);
        if (object.size() == 0) {
            showToast("没有更多的信息");
        }

        if (startResult == 0) {
            historyQuery.clear();
        }

        if (object != null && object.size() != 0) {
            historyQuery.addAll(object);
        }
        aCarAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCustomerListener(View v, final int position) {

        // position is the row reported by the adapter's custom listener and must index
        // historyQuery, the list the adapter wraps. The notify right after this call runs before
        // any deletion, because deletion only happens when the dialog is confirmed.
        showPopWindow("是否删除该条车辆记录？",historyQuery.get(position).getCity(),historyQuery.get(position).getNumber());
        aCarAdapter.notifyDataSetChanged();


    }

    private void showPopWindow(String title, final String city,final String number) {

        final AlertDialog dlg = new AlertDialog.Builder(getActivity()).create();
        // The custom layout is set on the window after show(), so it replaces the content
        // AlertDialog puts there when it is shown.
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);

        Window window = dlg.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.exit_dialog);
        View view = window.getDecorView();
        TextView wheel_bt_ok = (TextView) view.findViewById(R.id.wheel_bt_sure);
        TextView wheel_bt_cancel = (TextView) view.findViewById(R.id.wheel_bt_cancel);
        TextView wheel_tv_title = (TextView) view.findViewById(R.id.wheel_tv_title);
        wheel_tv_title.setText(title);
        wheel_tv_title.setTextColor(Color.parseColor("#555555"));

        wheel_bt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
                // The record is deleted by number and city, then paging restarts at the first page
                // and replaces the whole list.
                new HistoryQueryDao(getActivity()).delete("123457",number, city);
                startResult = 0;
                ArrayList<AddJiLuObj> object = new HistoryQueryDao(getActivity()).queryHistoryReference("123457",0, 10);
                historyQuery.clear();
                historyQuery.addAll(object);

                aCarAdapter.notifyDataSetChanged();
            }
        });

        wheel_bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
            }
        });
    }
}
