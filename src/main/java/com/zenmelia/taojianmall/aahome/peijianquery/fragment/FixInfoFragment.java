/*
 * Fetches one result record for the size and parameter ids held by the hosting QueryResultActivity
 * and shows it read-only, as a parameter list, an optional remark line and a horizontal strip of
 * images. findView binds the views. getData reads the two ids and starts the request, and
 * onSuccess fills the views when the GET_RESULTDATA reply arrives, so findView has to have run
 * before a reply can land. The parameters are copied into pArrayList before the list adapter is
 * built. The image list received from the server is handed to the recycler adapter as it is.
 */
package com.zenmelia.taojianmall.aahome.peijianquery.fragment;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.BaseFragment;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.peijianquery.activity.QueryResultActivity;
import com.zenmelia.taojianmall.adapter.DataListAdapter;
import com.zenmelia.taojianmall.adapter.MyRecyclerAdapter;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.Images;
import com.zenmelia.taojianmall.obj.Params;
import com.zenmelia.taojianmall.obj.ResultInfo;
import com.zenmelia.taojianmall.util.NetUtil;
import com.zenmelia.taojianmall.widget.CustomMeasureHeightListView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class FixInfoFragment extends BaseFragment {


    private RecyclerView recycler;
    private LinearLayoutManager mLayoutManager;
    private MyRecyclerAdapter myRecyclerAdapter;
    private CustomMeasureHeightListView cmlv;
    DataListAdapter dataListAdapter;
    private TextView tv_datainfo;
    private String size_id;
    private String params_id;
    private ResultInfo resultInfoList2 = new ResultInfo();
    private ArrayList<Params> pArrayList = new ArrayList<Params>();
    private ArrayList<Images> imageList = new ArrayList<Images>();

    public FixInfoFragment() {
        super(R.layout.fg_fix, 0);
    }

    @Override
    protected void getData() {
        // The cast assumes the fragment sits inside QueryResultActivity; under any other host it
        // throws ClassCastException.
        size_id = ((QueryResultActivity) getActivity()).getSize_id();
        params_id = ((QueryResultActivity) getActivity()).getParams_id();
        getResultInfo();
    }

    @Override
    protected void refreshView() {

    }

    @Override
    protected void findView() {
        cmlv = (CustomMeasureHeightListView) findViewById(R.id.data_lv);
        //图片recycler
        recycler = (RecyclerView) findViewById(R.id.recycler_fg);
        mLayoutManager = new LinearLayoutManager(getActivity());
        // Horizontal orientation turns the image recycler into a single row of pictures that
        // scrolls sideways.
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler.setLayoutManager(mLayoutManager);
        //备注
        tv_datainfo = (TextView) findViewById(R.id.tv_datainfo);

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    private void getResultInfo() {
        // With no connection no request is made after the toast, so the views stay as laid out
        // until getData runs again.
        if (!NetUtil.isNetConnected(getActivity())) {
            Toast.makeText(getActivity(), "网络异常，请检查网络设置", Toast.LENGTH_SHORT).show();
            return;
        }
        Type type = new TypeToken<BaseModel<ResultInfo>>() {
        }.getType();
        // GET_RESULTDATA must match the case handled in onSuccess, or the response is ignored.
        BaseAsyncTask<ResultInfo> task = new BaseAsyncTask<ResultInfo>(this, type, InterfaceFinals.GET_RESULTDATA, true);
        // Both ids are read from the host in getData, which must have run before this method so
        // that they are set.
        HashMap param = new HashMap();
        param.put("size_id", size_id);
        param.put("params_id", params_id);
        task.execute(param);
    }

    @Override
    public void onSuccess(BaseModel model) {
        // A reply that arrives after the fragment has detached finds no activity; returning here
        // keeps the adapters from being built with a null context.
        if (getActivity() == null) {
            return;
        }
        switch (model.getInfCode()) {
            case InterfaceFinals.GET_RESULTDATA:
                resultInfoList2 = (ResultInfo) model.getData();
                // Clearing first makes a repeated reply replace the rows instead of adding to
                // them: two replies of 3 params each leave 3 rows, not 6.
                pArrayList.clear();
                for (int i = 0; i < resultInfoList2.getParams().size(); i++) {
                    pArrayList.add(resultInfoList2.getParams().get(i));
                }
                dataListAdapter = new DataListAdapter(getActivity(), pArrayList);
                cmlv.setAdapter(dataListAdapter);
                dataListAdapter.notifyDataSetChanged();
                //备注信息
                if (TextUtils.isEmpty(resultInfoList2.getBeizhu())) {
                    tv_datainfo.setText("");
                    tv_datainfo.setVisibility(View.GONE);
                } else {
                    tv_datainfo.setText("备注信息:" + resultInfoList2.getBeizhu());
                    tv_datainfo.setVisibility(View.VISIBLE);
                }
                //图片
                imageList.clear();
                // imageList was just cleared; when the reply has images the field is pointed at
                // the reply's own list object, and the adapter reads that list directly.
                if (resultInfoList2.getImages().size() != 0) {
                    imageList = resultInfoList2.getImages();
                    myRecyclerAdapter = new MyRecyclerAdapter(getActivity(), imageList);
                    recycler.setAdapter(myRecyclerAdapter);
                    myRecyclerAdapter.notifyDataSetChanged();
                    // The item click listener has an empty body, so tapping a picture does nothing
                    // on this screen.
                    myRecyclerAdapter.setOnItemClickLitener(new MyRecyclerAdapter.OnItemClickLitener() {
                        @Override
                        public void onItemClick(View view, int position) {
                        }
                    });
                } else {
                    // With no images the whole strip is taken out of the layout with GONE rather
                    // than left as an empty row.
                    recycler.setVisibility(View.GONE);
                }
                break;
        }
    }
}
