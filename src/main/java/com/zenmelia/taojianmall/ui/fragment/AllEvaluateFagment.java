/*
 * Shows a product's evaluations as a paged list that grows each time the footer is pulled.
 * findView reads goods_id from the arguments, requests page 1 and binds the list view to an
 * adapter over commodityEvaluationList. Each footer pull raises page and requests again. onSuccess
 * appends the returned items to that same list and notifies the adapter, or shows a "no more"
 * toast when a page comes back empty. Every request asks for 10 items with type "1".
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

public class AllEvaluateFagment extends BaseFragment implements PullToRefreshView.OnFooterRefreshListener {
    private String goods_id;
    private PullToRefreshView rfv_pullList;
    private CustomMeasureHeightListView cmh_lv;
    private EvaluateDetailsAdapter evaluateDetailsAdapter;
    /**
     * Backing list shared with the adapter; onSuccess appends to it in place, so new rows appear
     * after notifyDataSetChanged.
     */
    private ArrayList<CommodityEvaluationObj> commodityEvaluationList = new ArrayList<>();
    /**
     * One-based page number sent as the "page" parameter; findView sets it to 1 and each footer
     * pull raises it by one.
     */
    private int page;

    public AllEvaluateFagment() {
        super(R.layout.fg_all_evaluate, 0);
    }

    @Override
    public void onSuccess(BaseModel baseModel) {
        // GOODS_EVALUATE is the request code given to BaseAsyncTask in getEvaluate, so responses with any
        // other code are ignored here.
        if (baseModel.getInfCode() == InterfaceFinals.GOODS_EVALUATE) {
            // Both indicators are closed because the reply does not record whether a header or a
            // footer pull started the request.
            rfv_pullList.onHeaderRefreshComplete();
            rfv_pullList.onFooterRefreshComplete();
            EvaluateInfoObj evaluateInfoObj = (EvaluateInfoObj) baseModel.getData();
            if (evaluateInfoObj != null) {
                // A missing or empty list only shows the "no more" toast; nothing is appended and
                // the adapter is left unchanged.
                if (evaluateInfoObj.getList() == null || evaluateInfoObj.getList().size() == 0) {
                    showToast("没有更多啦");
                } else {
                    ArrayList<CommodityEvaluationObj> list = evaluateInfoObj.getList();
                    // Appends rather than replaces, so pages accumulate in the order their replies
                    // arrive.
                    commodityEvaluationList.addAll(list);
                    evaluateDetailsAdapter.notifyDataSetChanged();
                }
            }

        }
    }

    @Override
    protected void findView() {
        // Without arguments, goods_id stays null and is sent that way.
        Bundle arguments = getArguments();
        if (arguments != null) {
            goods_id = arguments.getString("goods_id");
        }

        // The first request starts before the views are looked up; its reply comes back later
        // through onSuccess.
        page = 1;
        getEvaluate(goods_id);
        rfv_pullList = (PullToRefreshView) findViewById(R.id.rfv_pullList);
        cmh_lv = (CustomMeasureHeightListView) findViewById(R.id.cmh_lv);
        rfv_pullList.disableScroolDown();
        rfv_pullList.disableScroolUpNoData();
        evaluateDetailsAdapter = new EvaluateDetailsAdapter(getActivity(), commodityEvaluationList);
        cmh_lv.setAdapter(evaluateDetailsAdapter);
        rfv_pullList.setOnFooterRefreshListener(this);
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void refreshView() {

    }

    private void getEvaluate(String goods_id) {
        // When offline, only a toast is shown and no request is sent.
        if (!NetUtil.isNetConnected(getActivity())) {
            showToast("网络异常，请检查网络设置");
            return;
        }
        // The anonymous TypeToken subclass keeps the generic type BaseModel<EvaluateInfoObj> at
        // runtime so the reply can be parsed into it.
        Type typeB = new TypeToken<BaseModel<EvaluateInfoObj>>() {
        }.getType();
        BaseAsyncTask bTask = new BaseAsyncTask(
                AllEvaluateFagment.this, typeB,
                InterfaceFinals.GOODS_EVALUATE, true);
        HashMap<String, String> m1 = new HashMap<>();
        m1.put("goods_id", goods_id);
        // The page number is sent as text, e.g. page 3 becomes "3".
        m1.put("page", page + "");
        m1.put("pageSize", "10");
        m1.put("type", "1");
        bTask.execute(m1);
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // When offline, the footer indicator is closed and page is not raised, so the next pull
        // asks for the same page again.
        if (!NetUtil.isNetConnected(getActivity())) {
            showToast("网络异常，请检查网络设置");
            view.onFooterRefreshComplete();
            return;
        }
        // Raised before the call, because getEvaluate reads the page field when it builds the
        // parameters.
        page++;
        getEvaluate(goods_id);
    }
}
