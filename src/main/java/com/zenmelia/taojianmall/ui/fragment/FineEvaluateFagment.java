/*
 * Shows the "精品评价" reviews of one goods item in a list that grows by one page each time the footer
 * refresh fires. findView reads goods_id from the arguments, gives the adapter the shared
 * commodityEvaluationList and requests page 1. Each footer pull raises page and requests again.
 * onSuccess appends the returned reviews and notifies the adapter. If the connection check fails
 * after a pull, the increment is undone, so the next pull asks for the same page again.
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
 * 商品详情 评价--精品评价
 *
 */
public class FineEvaluateFagment extends BaseFragment implements PullToRefreshView.OnFooterRefreshListener {

    /**
     * Pull container whose footer callback drives paging; onSuccess stops both its header and
     * footer spinners.
     */
    private PullToRefreshView rfv_pullList;

    /**
     * 1-based page number sent to the server: findView sets it to 1, onFooterRefresh raises it,
     * and getEvaluate lowers it again when offline, e.g. 3 becomes 4 on a pull and returns to 3
     * with no network.
     */
    private int page;

    private String goods_id;
    private CustomMeasureHeightListView cmh_lv;
    /**
     * Handed to the adapter in findView; onSuccess only appends to it, so pages pile up in the
     * order they arrive.
     */
    private ArrayList<CommodityEvaluationObj> commodityEvaluationList = new ArrayList<CommodityEvaluationObj>();
    private EvaluateDetailsAdapter evaluateDetailsAdapter;

    public FineEvaluateFagment() {
        super(R.layout.fg_fine_evaluate, 0);
    }

    @Override
    protected void findView() {
        // Without arguments goods_id stays null and is still put into the request map.
        Bundle bundle = getArguments();
        if (bundle != null) {
            goods_id = bundle.getString("goods_id");
        }
        rfv_pullList = (PullToRefreshView) findViewById(R.id.rfv_pullList);
        cmh_lv = (CustomMeasureHeightListView) findViewById(R.id.cmh_lv);
        rfv_pullList.disableScroolDown();
        rfv_pullList.disableScroolUpNoData();
        evaluateDetailsAdapter = new EvaluateDetailsAdapter(getActivity(), commodityEvaluationList);
        cmh_lv.setAdapter(evaluateDetailsAdapter);
        rfv_pullList.setOnFooterRefreshListener(this);
        // Set before the first request, so the initial load asks for page 1.
        page = 1;
        getEvaluate(goods_id);
    }

    /**
     * 精品评价
     *
     * @param goods_id
     */
    private void getEvaluate(String goods_id) {
        if (!NetUtil.isNetConnected(getActivity())) {
            showToast("网络异常，请检查网络设置");
            // No response will come to stop the footer spinner, so it is stopped here.
            rfv_pullList.onFooterRefreshComplete();
            // The guard keeps page at 1 or above: the initial load from findView runs with page 1
            // and must not drop to 0.
            if (page > 1) {
                page--;
            }
            return;
        }
        Type type = new TypeToken<BaseModel<EvaluateInfoObj>>() {
        }.getType();
        // The code GOODS_EVALUATE travels with the response, and onSuccess only acts on responses carrying
        // it.
        BaseAsyncTask aTask = new BaseAsyncTask(this, type, InterfaceFinals.GOODS_EVALUATE, true);
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("goods_id", goods_id);
        // Page goes as a decimal string, with a fixed page size of 10.
        map.put("page", page + "");
        map.put("pageSize", "10");
        // Only "type" differs from the 不满意评价 fragment, which sends "4" with the same code GOODS_EVALUATE.
        map.put("type", "2");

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
        // Responses carrying any other code fall through untouched.
        if (basemodel.getInfCode() == InterfaceFinals.GOODS_EVALUATE) {
            rfv_pullList.onHeaderRefreshComplete();
            rfv_pullList.onFooterRefreshComplete();
            // The cast matches the TypeToken built in getEvaluate.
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
        // Raised before the request; getEvaluate takes it back if the device is offline.
        page++;
        getEvaluate(goods_id);//精品评价
    }
}
