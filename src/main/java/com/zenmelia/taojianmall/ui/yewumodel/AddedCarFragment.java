/*
 * Shows a paged list of added car records and lets the user delete one entry. findView binds the
 * pull-to-refresh view and requests page 1. It also attaches an AddCarAdapter over addJiLuList2.
 * Pull-down resets page to 1, and pull-up moves page forward. onSuccess and onFail then adjust
 * page and the list according to the request code of each answer. A delete confirmed in the dialog
 * sends the adapter's selected id. On its answer, the list is rebuilt from page 1 with a fresh
 * adapter.
 */
package com.zenmelia.taojianmall.ui.yewumodel;

import android.app.AlertDialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.BaseFragment;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.adapter.AddCarAdapter;
import com.zenmelia.taojianmall.adapter.OnCustomListener;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.obj.AddJiLuObj;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.util.NetUtil;
import com.zenmelia.taojianmall.widget.CustomMeasureHeightListView;
import com.zenmelia.taojianmall.widget.PullToRefreshView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists added car records ten per page. Pull-down reloads page 1 and pull-up loads the next page.
 * Request code ADD_CAR_RECORD marks list results and DEL_ADDRECORD marks delete results in onSuccess and onFail.
 */
public class AddedCarFragment extends BaseFragment implements PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {

    private PullToRefreshView pv;
    private AddCarAdapter aCarAdapter;
    private CustomMeasureHeightListView clv;
    /**
     * Number of the page most recently requested, starting at 1. It is raised before a pull-up
     * request and lowered again when that page fails or comes back null or empty. For example, 1
     * becomes 2 on pull-up and returns to 1 if page 2 has no rows, so the next pull-up asks for
     * page 2 again.
     */
    private int page = 1;
    /**
     * Backing list shared by reference with the adapter: rows are added or cleared here in place
     * and then made visible through notifyDataSetChanged.
     */
    private ArrayList<AddJiLuObj> addJiLuList2 = new ArrayList<>();

    public AddedCarFragment() {
        super(R.layout.fg_addedcar, 0);
    }

    @Override
    protected void findView() {
        pv = (PullToRefreshView) findViewById(R.id.addcar_data_pullList);
        pv.setOnHeaderRefreshListener(this);
        pv.setOnFooterRefreshListener(this);

        // Only the request for page 1 starts here; its rows reach addJiLuList2 later, through
        // onSuccess.
        getAddData();

        clv = (CustomMeasureHeightListView) findViewById(R.id.addcar_data_lv);

        aCarAdapter = new AddCarAdapter(getActivity(), addJiLuList2);
        clv.setAdapter(aCarAdapter);
        aCarAdapter.notifyDataSetChanged();
        aCarAdapter.setOnCustomListener(new OnCustomListener() {
            @Override
            public void onCustomerListener(View itemView, int position) {
                // The tapped position is recorded in the adapter first, because the confirm button
                // later asks the same adapter for getItemid() to decide what to delete.
                aCarAdapter.setSelect(position);
                //点击移除，弹窗确认是否删除该项
                showPopWindow("是否删除该条车辆记录？");
            }
        });
    }

    /**
     * 弹出删除确认dialog
     *
     * @param msg dialog弹出时需要展示的信息
     */
    private void showPopWindow(String msg) {
        final AlertDialog bottomDialog = new AlertDialog.Builder(getActivity()).create();
        bottomDialog.show();
        bottomDialog.setCanceledOnTouchOutside(false);
        Window window = bottomDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.exit_dialog);

        View view = window.getDecorView();
        TextView sure = (TextView) view.findViewById(R.id.wheel_bt_sure);
        TextView cancel = (TextView) view.findViewById(R.id.wheel_bt_cancel);
        TextView textView = (TextView) view.findViewById(R.id.wheel_tv_title);
        textView.setText(msg);
        textView.setTextColor(Color.parseColor("#555555"));

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                // The dialog is closed before the request, and the id comes from the adapter at
                // the moment of the tap.
                deleteData(aCarAdapter.getItemid());
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
    }

    @Override
    protected void getData() {

    }

    /**
     * 获取车辆附加服务列表
     */
    private void getAddData() {
        // With no connection, the call returns after a toast without sending a request or touching
        // page.
        if (!NetUtil.isNetConnected(getActivity())) {
            showToast("网络异常，请检查网络设置");
            return;
        }
        Type type = new TypeToken<BaseModel<ArrayList<AddJiLuObj>>>() {
        }.getType();
        BaseAsyncTask<Object> task = new BaseAsyncTask(this, type, InterfaceFinals.ADD_CAR_RECORD,
                true);

        HashMap<String, String> map = new HashMap<String, String>();
        // The server receives the page number as text, with a fixed page size of 10 rows.
        map.put("page", page + "");
        map.put("pagesize", "10");
        task.execute(map);
    }

    /**
     * 删除车辆附加 服务
     */
    private void deleteData(String ids) {
        Type type = new TypeToken<BaseModel<Object>>() {
        }.getType();
        BaseAsyncTask<Object> task = new BaseAsyncTask(this, type, InterfaceFinals.DEL_ADDRECORD,
                false);

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("ids", ids);
        task.execute(map);
    }

    @Override
    public void onFail(BaseModel oBase) {
        // A failed delete shows the server's message. A failed page beyond the first undoes the
        // earlier increment so that the same page is asked for again. A failed page 1 changes
        // nothing.
        if (oBase.getInfCode() == InterfaceFinals.DEL_ADDRECORD) {
            showToast(oBase.getMessage());
        } else if (oBase.getInfCode() == InterfaceFinals.ADD_CAR_RECORD && page > 1) {
            page--;
        }
    }

    @Override
    public void onSuccess(BaseModel oBase) {
        if (oBase.getInfCode() == InterfaceFinals.ADD_CAR_RECORD) {
            // The unchecked cast relies on the TypeToken that getAddData passes with code ADD_CAR_RECORD.
            ArrayList<AddJiLuObj> temp = (ArrayList<AddJiLuObj>) oBase.getData();
            // A null result on page 1 empties the visible list. On a later page it only steps page
            // back by one.
            if (temp == null) {
                if (page == 1) {
                    addJiLuList2.clear();
                    aCarAdapter.notifyDataSetChanged();
                } else {
                    page--;
                }
                showToast("暂无数据");
                return;
            } else if (temp != null) {
                if (page == 1) {
                    addJiLuList2.clear();
                }
                // Page 1 always refreshes, even when empty, so that the cleared list is redrawn.
                // An empty later page adds nothing and steps page back.
                if (!temp.isEmpty() || page == 1) {
                    addJiLuList2.addAll(temp);
                    aCarAdapter.notifyDataSetChanged();
                } else {
                    if (page != 1) {
                        page--;
                    }
                }
            }
        } else if (oBase.getInfCode() == InterfaceFinals.DEL_ADDRECORD) {
            // The toast depends on the status string, but the reload below runs whatever the
            // status is.
            if (oBase.getStatus().equals("success")) {
                showToast("删除成功！");
            }
            // The list is reloaded from page 1.
            page = 1;
            addJiLuList2.clear();
            getAddData();
            aCarAdapter.notifyDataSetChanged();

            // A new adapter is built over the same list and bound to the list view. The delete
            // listener is set again because it belongs to the adapter instance.
            aCarAdapter = new AddCarAdapter(getActivity(), addJiLuList2);
            clv.setAdapter(aCarAdapter);
            aCarAdapter.setOnCustomListener(new OnCustomListener() {

                @Override
                public void onCustomerListener(View itemView, int position) {
                    aCarAdapter.setSelect(position);
                    //点击移除，弹窗确认是否删除该项
                    showPopWindow("是否删除该条车辆记录？");
                }
            });
        }
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {

        if (NetUtil.isNetConnected(getActivity())) {
            // page is raised only when online, because getAddData would return without a request
            // while offline and nothing would undo the increment.
            page++;
        }
        getAddData();
        pv.onFooterRefreshComplete();
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // Pull-down always restarts from page 1. onSuccess then clears the old rows before adding
        // the new ones.
        page = 1;
        getAddData();
        pv.onHeaderRefreshComplete();
    }

    @Override
    protected void refreshView() {
    }
}
