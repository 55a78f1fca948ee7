/*
 * Shows the "不满意评价" reviews of one goods item in a list that grows by one page each time the
 * footer refresh fires, with request parameter type "4". findView requests page 1 before it looks
 * up the views. Each footer pull first checks the connection, then raises page and requests again.
 * onSuccess appends the returned reviews and notifies the adapter. The network check in
 * getEvaluate never changes page or the spinner; an offline pull is handled in onFooterRefresh
 * before page is raised.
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
 * 不满意评价
 *
 */
public class InferiorEvaluateFagment extends BaseFragment implements PullToRefreshView.OnFooterRefreshListener {

    private PullToRefreshView rfv_pullList;
    private String goods_id;
    /**
     * 1-based page number: set to 1 in findView and raised by each pull that passes the network
     * check, never lowered.
     */
    private int page;
    private ArrayList<CommodityEvaluationObj> commodityEvaluationList = new ArrayList<CommodityEvaluationObj>();
    private CustomMeasureHeightListView cmh_lv;
    private EvaluateDetailsAdapter evaluateDetailsAdapter;

    public InferiorEvaluateFagment() {
        super(R.layout.fg_inferior_evaluate, 0);
    }


    @Override
    protected void findView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            goods_id = bundle.getString("goods_id");
        }
        page = 1;
        // The request goes out before rfv_pullList and the adapter are assigned below; onSuccess
        // uses both, so it must not run until findView has returned.
        getEvaluate(goods_id);//差评
        rfv_pullList = (PullToRefreshView) findViewById(R.id.rfv_pullList);
        cmh_lv = (CustomMeasureHeightListView) findViewById(R.id.cmh_lv);
        evaluateDetailsAdapter = new EvaluateDetailsAdapter(getActivity(), commodityEvaluationList);

        rfv_pullList.disableScroolDown();
        rfv_pullList.disableScroolUpNoData();
        cmh_lv.setAdapter(evaluateDetailsAdapter);
        rfv_pullList.setOnFooterRefreshListener(this);
    }

    /**
     * 差评
     *
     * @param goods_id
     */
    private void getEvaluate(String goods_id) {
        // Offline here only shows a toast; stopping the footer spinner on a pull is done in
        // onFooterRefresh.
        if (!NetUtil.isNetConnected(getActivity())) {
            showToast("网络异常，请检查网络设置");
            return;
        }
        Type type = new TypeToken<BaseModel<EvaluateInfoObj>>() {
        }.getType();
        // The same code GOODS_EVALUATE is used as in the 精品评价 fragment. onSuccess checks it before touching
        // the views.
        BaseAsyncTask aTask = new BaseAsyncTask(this, type, InterfaceFinals.GOODS_EVALUATE, true);
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("goods_id", goods_id);
        map.put("page", page + "");
        map.put("pageSize", "10");
        // "4" selects this list; the 精品评价 fragment sends "2" with the same other parameters.
        map.put("type", "4");

        aTask.execute(map);
    }

    @Override
    protected void getData() {
    }

    @Override
    protected void refreshView() {
    }

    @Override
    public void onSuccess(BaseModel basemodel) {
        if (basemodel.getInfCode() == InterfaceFinals.GOODS_EVALUATE) {
            rfv_pullList.onHeaderRefreshComplete();
            rfv_pullList.onFooterRefreshComplete();
            EvaluateInfoObj evaluateInfoObj = (EvaluateInfoObj) basemodel.getData();
            if (evaluateInfoObj == null) {
                return;
            }
            // An empty page only shows a toast; page keeps its increment, so the next pull asks
            // for the page after it.
            if (evaluateInfoObj.getList() == null || evaluateInfoObj.getList().size() == 0) {
                showToast("没有更多啦");
            } else {
                ArrayList<CommodityEvaluationObj> arrEvaluation = evaluateInfoObj.getList();
                commodityEvaluationList.addAll(arrEvaluation);
                evaluateDetailsAdapter.notifyDataSetChanged();
            }
            return;
        }
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // Checked before the increment, so an offline pull leaves page unchanged, e.g. 2 stays 2.
        if (!NetUtil.isNetConnected(getActivity())) {
            showToast("网络异常，请检查网络设置");
            // No request is sent, so the footer spinner is stopped here.
            view.onFooterRefreshComplete();
            return;
        }
        page++;
        getEvaluate(goods_id);//差评
    }
}
