/*
 * Lists a product's evaluations of type "5" in a list that grows page by page through footer
 * pulls. findView takes goods_id from the arguments, asks for page 1 and attaches an adapter
 * backed by commodityEvaluationList. onFooterRefresh advances page and requests the next batch of
 * 10. onSuccess adds each non-empty batch to the shared list and refreshes the adapter. An empty
 * batch produces a "no more" toast instead.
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

public class BlueprinterFagment extends BaseFragment implements PullToRefreshView.OnFooterRefreshListener {
    private String goods_id;

    /**
     * Same list object the adapter was built with; items are only ever added to it here.
     */
    private ArrayList<CommodityEvaluationObj> commodityEvaluationList = new ArrayList<>();
    /**
     * Current one-based page. It starts at 1 in findView and grows by one with each successful
     * footer pull.
     */
    private int page;
    private PullToRefreshView rfv_pullList;
    private CustomMeasureHeightListView cmh_lv;
    private EvaluateDetailsAdapter evaluateDetailsAdapter;

    public BlueprinterFagment() {
        super(R.layout.fg_blueprinter, 0);
    }

    @Override
    public void onSuccess(BaseModel baseModel) {
        // Only replies tagged with request code GOODS_EVALUATE, the one passed in getEvaluate, are handled.
        if (baseModel.getInfCode() == InterfaceFinals.GOODS_EVALUATE) {
            // Both the header and the footer indicator are stopped, whichever one is showing.
            rfv_pullList.onHeaderRefreshComplete();
            rfv_pullList.onFooterRefreshComplete();
            EvaluateInfoObj evaluateInfoObj = (EvaluateInfoObj) baseModel.getData();
            if (evaluateInfoObj != null) {
                // A null or empty list leaves the list as it is and shows the "no more" toast.
                if (evaluateInfoObj.getList() == null || evaluateInfoObj.getList().size() == 0) {
                    showToast("没有更多啦");
                } else {
                    ArrayList<CommodityEvaluationObj> list = evaluateInfoObj.getList();
                    // New items go after the existing ones, so earlier pages stay visible.
                    commodityEvaluationList.addAll(list);
                    evaluateDetailsAdapter.notifyDataSetChanged();
                }
            }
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
        // If no Bundle was supplied, goods_id remains null and the request carries that null.
        Bundle arguments = getArguments();
        if (arguments != null) {
            goods_id = arguments.getString("goods_id");
        }
        page = 1;
        // The request is sent before rfv_pullList and the adapter are assigned; its reply is
        // delivered asynchronously to onSuccess.
        getEvaluate(goods_id);
        rfv_pullList = (PullToRefreshView) findViewById(R.id.rfv_pullList);
        cmh_lv = (CustomMeasureHeightListView) findViewById(R.id.cmh_lv);
        rfv_pullList.disableScroolDown();
        rfv_pullList.disableScroolUpNoData();
        evaluateDetailsAdapter = new EvaluateDetailsAdapter(getActivity(), commodityEvaluationList);
        cmh_lv.setAdapter(evaluateDetailsAdapter);
        rfv_pullList.setOnFooterRefreshListener(this);
    }

    private void getEvaluate(String goods_id) {
        // When offline, a toast is shown and the method returns without creating a task.
        if (!NetUtil.isNetConnected(getActivity())) {
            showToast("网络异常，请检查网络设置");
            return;
        }
        // The TypeToken captures BaseModel<EvaluateInfoObj> so that the generic reply type
        // survives erasure for parsing.
        Type typeB = new TypeToken<BaseModel<EvaluateInfoObj>>() {
        }.getType();
        BaseAsyncTask<Object> bTask = new BaseAsyncTask(
                BlueprinterFagment.this, typeB,
                InterfaceFinals.GOODS_EVALUATE, true);
        HashMap<String, String> m1 = new HashMap<>();
        m1.put("goods_id", goods_id);
        // For example, page 2 is sent as "2".
        m1.put("page", page + "");
        m1.put("pageSize", "10");
        m1.put("type", "5");
        bTask.execute(m1);
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // When offline, the footer indicator is released and page is left alone, so the next pull
        // retries the same page.
        if (!NetUtil.isNetConnected(getActivity())) {
            showToast("网络异常，请检查网络设置");
            view.onFooterRefreshComplete();
            return;
        }
        // Incremented before getEvaluate, which reads the field when it fills in "page".
        page++;
        getEvaluate(goods_id);
    }
}
