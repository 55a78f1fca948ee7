/*
 * Loads the specification parameters of one goods item and shows them in a ListView. findView
 * reads goods_id from the arguments, starts the SPECIFICATION_PARAMETER_DATA2 request and finds
 * the list view. When the response arrives, onSuccess appends the parsed rows to
 * specificationParameterList and sets a freshly built adapter on the list.
 */
package com.zenmelia.taojianmall.ui.fragment;

import android.os.Bundle;
import android.widget.ListView;

import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.BaseFragment;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.adapter.SpecificationParameterAdapter;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.SpecificationParameterObj;
import com.zenmelia.taojianmall.util.NetUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * @desciption:规格参数
 */
public class SpecificationParameterFragment extends BaseFragment {
    private ListView lv_specification_parameter;
    private SpecificationParameterAdapter specificationParameterAdapter;
    /**
     * Filled only in onSuccess, by appending; nothing in this class clears it.
     */
    private ArrayList<SpecificationParameterObj> specificationParameterList = new ArrayList<>();
    private String goods_id;
    public SpecificationParameterFragment() {
        super(R.layout.fg_specification_parameter, 0);
    }

    @Override
    protected void findView() {
        Bundle arguments = getArguments();
        if(arguments!=null){
            goods_id = arguments.getString("goods_id");
        }
        getSpecificationParameterData(goods_id);
        lv_specification_parameter = (ListView) findViewById(R.id.lv_specification_parameter);
        lv_specification_parameter.setFocusable(false);
    }

    @Override
    protected void getData() {
    }
    private void getSpecificationParameterData(String goodId) {
        // Offline, the fragment shows a toast and sends nothing, and no retry path exists here, so
        // the list stays empty.
        if (!NetUtil.isNetConnected(getActivity())) {
            showToast("网络异常，请检查网络设置");
            return;
        }
        // This TypeToken makes BaseAsyncTask parse data as ArrayList<SpecificationParameterObj>,
        // which is what lets onSuccess cast getData() to that type.
        Type type = new TypeToken<BaseModel<ArrayList<SpecificationParameterObj>>>() {
        }.getType();
        BaseAsyncTask task = new BaseAsyncTask(this, type, InterfaceFinals.SPECIFICATION_PARAMETER_DATA2, true);
        HashMap<String, String> params = new HashMap<>();
        params.put("goods_id", goodId);
        task.execute(params);
    }
    /**
     * 调用成功，返回数据
     * @param obj
     */
    @Override
    public void onSuccess(BaseModel obj) {
        if (obj.getInfCode() == InterfaceFinals.SPECIFICATION_PARAMETER_DATA2) {
            ArrayList<SpecificationParameterObj> specificationParameterObjs = (ArrayList<SpecificationParameterObj>) obj.getData();
            // A null or empty result returns before any adapter is created, leaving the list view
            // with no adapter at all.
            if (specificationParameterObjs == null || specificationParameterObjs.size() == 0) {
                return;
            }
            specificationParameterList.addAll(specificationParameterObjs);
            // A new adapter is built and set on each success rather than notifying an existing
            // one.
            specificationParameterAdapter = new SpecificationParameterAdapter(getActivity(), specificationParameterList);
            lv_specification_parameter.setAdapter(specificationParameterAdapter);
        }
    }

    @Override
    protected void refreshView() {

    }
}
