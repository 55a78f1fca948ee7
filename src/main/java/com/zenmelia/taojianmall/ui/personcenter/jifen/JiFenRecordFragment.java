/*
 * Shows exchange records in a ListView. findView creates the list and an adapter that shares it;
 * each onResume empties the list and sends the INTEGRAL_LIST request through BaseAsyncTask with
 * this fragment as the receiver, and onSuccess replaces the contents with the response. The
 * adapter is notified after each change, so the screen stays empty until a response arrives.
 */
package com.zenmelia.taojianmall.ui.personcenter.jifen;

import android.widget.ListView;

import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.BaseFragment;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.adapter.DhuanJlAdapter;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.IntegralGoodsListObj;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 兑换记录: the goods the user has bought with points, reloaded from the server every time the
 * fragment resumes.
 */
public class JiFenRecordFragment extends BaseFragment {

    private ListView lv_dhjl;

    /**
     * Created in findView and shared with the adapter; onResume and onSuccess change it in place,
     * so findView has to run before the first onResume.
     */
    private ArrayList<IntegralGoodsListObj> recordList;
    private DhuanJlAdapter recordAdapter;

    public JiFenRecordFragment() {
        super(R.layout.fg_jifen_record, 0);
    }

    @Override
    public void onSuccess(BaseModel data) {
        if (data.getInfCode() == InterfaceFinals.INTEGRAL_LIST) {
            // On an error code or null data the list stays as onResume cleared it.
            if (data.getError_code() == 0 && data.getData() != null) {
                recordList.clear();
                // The cast matches the TypeToken built in getRecord.
                recordList.addAll((ArrayList<IntegralGoodsListObj>) data.getData());
                recordAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared before each request so the records do not repeat.
        recordList.clear();
        recordAdapter.notifyDataSetChanged();
        getRecord();
    }

    @Override
    protected void getData() {
    }

    @Override
    protected void findView() {
        lv_dhjl = (ListView) findViewById(R.id.lv_dhjl);
        recordList = new ArrayList<IntegralGoodsListObj>();
        recordAdapter = new DhuanJlAdapter(getActivity(), recordList);
        lv_dhjl.setAdapter(recordAdapter);
    }

    @Override
    protected void refreshView() {
    }

    /**
     * 积分兑换列表: the first page, as many records as the exchange list screen asks for.
     */
    private void getRecord() {
        // The anonymous TypeToken subclass keeps the full generic type, so Gson can build the
        // nested list items.
        Type gsonType = new TypeToken<BaseModel<ArrayList<IntegralGoodsListObj>>>() {
        }.getType();
        BaseAsyncTask<BaseModel<ArrayList<IntegralGoodsListObj>>> task = new BaseAsyncTask<BaseModel<ArrayList<IntegralGoodsListObj>>>(this,
                gsonType, InterfaceFinals.INTEGRAL_LIST, false);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("page", "1");
        params.put("pageSize", "20");
        task.execute(params);
    }
}
