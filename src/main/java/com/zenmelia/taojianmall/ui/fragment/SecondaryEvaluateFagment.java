/*
 * Shows a paged list of evaluations for one goods item, loaded from the GOODS_EVALUATE interface
 * ten at a time with type "3". findView reads goods_id from the arguments, sets page to 1, starts
 * the first request and then binds an adapter to the shared commodityEvaluationList. Each footer
 * pull raises page by one and requests again. onSuccess appends the returned rows to that same
 * list and notifies the adapter, so pages accumulate in order.
 */
package com.zenmelia.taojianmall.ui.fragment;

import android.os.Bundle;

import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.BaseFragment;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aashop.fcomment.bean.EvaluateInfoObj;
import com.zenmelia.taojianmall.adapter.EvaluateDetailsAdapter;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.CommodityEvaluationObj;
import com.zenmelia.taojianmall.util.NetUtil;
import com.zenmelia.taojianmall.widget.CustomMeasureHeightListView;
import com.zenmelia.taojianmall.widget.PullToRefreshView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * @desciption:二级评价
 */
public class SecondaryEvaluateFagment extends BaseFragment implements PullToRefreshView.OnFooterRefreshListener {
    /**
     * Holds every page received so far; the adapter is built on this exact instance, so rows reach
     * the screen only through addAll, never by reassigning the field.
     */
    private ArrayList<CommodityEvaluationObj> commodityEvaluationList = new ArrayList<>();
    /**
     * 1-based page index sent with each request; reset to 1 in findView and raised by one on each
     * footer pull, e.g. the first pull requests page 2.
     */
    private int page;//页数
    private String goods_id;
    private PullToRefreshView rfv_pullList;//刷新列表
    private CustomMeasureHeightListView cmh_lv;//自定义高度控件
    private EvaluateDetailsAdapter evaluateDetailsAdapter;
    public SecondaryEvaluateFagment() {
        super(R.layout.fg_secondary_evaluate, 0);
    }

    @Override
    protected void findView() {
        Bundle arguments = getArguments();
        if(arguments!=null){
            goods_id = arguments.getString("goods_id");
        }
        page=1;
        getEvaluate(goods_id);

        rfv_pullList = (PullToRefreshView) findViewById(R.id.rfv_pullList);
        cmh_lv = (CustomMeasureHeightListView) findViewById(R.id.cmh_lv);
        // Only footer loading is wired, through setOnFooterRefreshListener below; no header
        // refresh listener is set anywhere in this class.
        rfv_pullList.disableScroolDown();
        rfv_pullList.disableScroolUpNoData();

        evaluateDetailsAdapter = new EvaluateDetailsAdapter(getActivity(),commodityEvaluationList);
        cmh_lv.setAdapter(evaluateDetailsAdapter);
        rfv_pullList.setOnFooterRefreshListener(this);
    }

    @Override
    protected void getData() {

    }
    /**
     * Sends page as a decimal string, a fixed pageSize of 10 and type 3, so page 2 covers items 11
     * to 20.
     */
    private void getEvaluate(String good_id) {
        if (!NetUtil.isNetConnected(getActivity())) {
            showToast("网络异常，请检查网络设置");
            return;
        }
        Type type = new TypeToken<BaseModel<EvaluateInfoObj>>() {
        }.getType();
        BaseAsyncTask task = new BaseAsyncTask(this, type, InterfaceFinals.GOODS_EVALUATE, true);
        HashMap<String, String> params = new HashMap<>();
        params.put("goods_id", good_id);
        params.put("page", ""+page);
        params.put("pageSize", "10");
        params.put("type", "3");
        task.execute(params);
    }

    /**
     * 调用成功，返回数据
     * @param obj
     */
    @Override
    public void onSuccess(BaseModel obj) {
        if(obj.getInfCode()==InterfaceFinals.GOODS_EVALUATE){
            // Both refresh states are closed before the data is inspected, so the footer spinner
            // stops even when the page comes back empty.
            rfv_pullList.onHeaderRefreshComplete();
            rfv_pullList.onFooterRefreshComplete();
            EvaluateInfoObj evaluateInfoObj = (EvaluateInfoObj) obj.getData();
            if (evaluateInfoObj != null) {
                // A null or empty list only shows the no-more toast; page has already been raised,
                // so the next pull asks for the page after it.
                if (evaluateInfoObj.getList()==null||evaluateInfoObj.getList().size()==0) {
                    showToast("没有更多啦");
                }else {
                    ArrayList<CommodityEvaluationObj> list = evaluateInfoObj.getList();
                    commodityEvaluationList.addAll(list);
                    evaluateDetailsAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    protected void refreshView() {

    }
    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        if (!NetUtil.isNetConnected(getActivity())) {
            showToast("网络异常，请检查网络设置");
            // Offline, no request is sent and onSuccess will never close the footer, so it is
            // closed here; page stays unchanged, and the next pull retries the same page.
            view.onFooterRefreshComplete();
            return;
        }
        page++;
        getEvaluate(goods_id);
    }

}
