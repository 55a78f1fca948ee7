/*
 * Loads the same result record as the read-only view, but shows its parameters in an editable list
 * and later reports which ones the user changed. onSuccess copies the reply's parameters into
 * pArrayList and snapshots every original pval into fixidList at the same index. It then binds
 * pArrayList to the editing adapter, and getValue compares the adapter's current rows with that
 * snapshot. The ids come from the hosting QueryResultActivity in getData, which also starts the
 * request. The note line is shown with a scaled smiley icon once data arrives.
 */
package com.zenmelia.taojianmall.aahome.peijianquery.fragment;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.BaseFragment;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.peijianquery.activity.QueryResultActivity;
import com.zenmelia.taojianmall.adapter.DataListAdapter2;
import com.zenmelia.taojianmall.adapter.DataListAdaptering;
import com.zenmelia.taojianmall.adapter.OnCustomListener;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.Images;
import com.zenmelia.taojianmall.obj.Params;
import com.zenmelia.taojianmall.obj.ResultInfo;
import com.zenmelia.taojianmall.util.NetUtil;
import com.zenmelia.taojianmall.widget.CustomMeasureHeightListView;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class FixIngFragment extends BaseFragment {
    private String size_id;
    private String params_id;
    private TextView tv_datainfo;
    private ArrayList<Params> fixList = new ArrayList<Params>();
    /**
     * Reused by every getValue call, so a list returned earlier is cleared and refilled by the
     * next call.
     */
    private ArrayList<Params> fixingList = new ArrayList<Params>();//选修后的集合
    /**
     * Index i holds the pval of row i as the server sent it, before any edit; getValue depends on
     * the rows keeping this order.
     */
    private ArrayList<String> fixidList = new ArrayList<String>();//存放原始pval的集合
    //照片
    private String pictureName;//图片名称
    private String photoPath;//图片地址
    private File tempFile;
    //data
    DataListAdaptering dataListAdapter;
    private ResultInfo resultInfoList2 = new ResultInfo();
    private CustomMeasureHeightListView cmlv_data;
    public ArrayList<Params> pArrayList = new ArrayList<Params>();

    //pictures
    DataListAdapter2 imageAdapter;
    private CustomMeasureHeightListView cmlv_image;
    private ArrayList<Images> imageList = new ArrayList<Images>();

    public FixIngFragment() {
        super(R.layout.fg_fixing, 0);
    }

    @Override
    protected void getData() {
        size_id = ((QueryResultActivity) getActivity()).getSize_id();
        params_id = ((QueryResultActivity) getActivity()).getParams_id();
        getResultInfo();
    }

    @Override
    protected void refreshView() {
    }

    @Override
    protected void findView() {
        tv_datainfo = (TextView) findViewById(R.id.tv_datainfo);
        // Kept hidden until a reply arrives; onSuccess makes it visible.
        tv_datainfo.setVisibility(View.GONE);
        cmlv_data = (CustomMeasureHeightListView) findViewById(R.id.data_lv);
        cmlv_image = (CustomMeasureHeightListView) findViewById(R.id.imagedata_lv);


    }

    private void getResultInfo() {
        if (!NetUtil.isNetConnected(getActivity())) {
            Toast.makeText(getActivity(), "网络异常，请检查网络设置", Toast.LENGTH_SHORT).show();
            return;
        }
        Type type = new TypeToken<BaseModel<ResultInfo>>() {
        }.getType();
        // GET_RESULTDATA must match the case handled in onSuccess, or the response is ignored.
        BaseAsyncTask<ResultInfo> task = new BaseAsyncTask<ResultInfo>(this, type, InterfaceFinals.GET_RESULTDATA, true);
        HashMap param = new HashMap();
        param.put("size_id", size_id);
        param.put("params_id", params_id);
        task.execute(param);
    }

    /**
     * 获取pval被修改过的参数
     */

    public ArrayList<Params> getValue() {
        // Needs a GET_RESULTDATA reply first, because dataListAdapter is only built in onSuccess.
        // Rows are matched to fixidList by index. With original pvals "10" and "20" and the second
        // edited to "25", only the second row is returned. With no edits the result is an empty
        // list.
        fixingList.clear();
        for (int j = 0; j < dataListAdapter.getData().size(); j++) {
            if (!dataListAdapter.getData().get(j).getPval().equals(fixidList.get(j))) {
                fixingList.add(dataListAdapter.getData().get(j));
            }
        }
        return fixingList;
    }

    @Override
    public void onSuccess(BaseModel model) {
        // A reply that lands after the user left the screen has no screen to fill.
        if (!isAdded()) {
            return;
        }
        switch (model.getInfCode()) {
            case InterfaceFinals.GET_RESULTDATA:
                Log.d("ffffff", "onSuccess: ____________________________1111111");
                resultInfoList2 = (ResultInfo) model.getData();
                // Cleared first so a repeated reply replaces the rows rather than adding to them.
                pArrayList.clear();
                for (int i = 0; i < resultInfoList2.getParams().size(); i++) {
                    pArrayList.add(resultInfoList2.getParams().get(i));
                }
                fixList.clear();
                // The snapshot is taken before the adapter exists, so it records what the server
                // sent and not any later edit.
                fixidList.clear();
                for (int i = 0; i < pArrayList.size(); i++) {
                    fixidList.add(pArrayList.get(i).getPval());
                }
                for (int i = 0; i < pArrayList.size(); i++) {
                    fixList.add(pArrayList.get(i));
                }
                dataListAdapter = new DataListAdaptering(getActivity(), pArrayList);
                cmlv_data.setAdapter(dataListAdapter);
                dataListAdapter.notifyDataSetChanged();
                // A row tap marks that position as selected in the adapter and redraws the list to
                // show it.
                dataListAdapter.setOnCustomListener(new OnCustomListener() {
                    @Override
                    public void onCustomerListener(View view, int position) {
                        dataListAdapter.setSelect(position);
                        dataListAdapter.notifyDataSetChanged();
                    }
                });
                //备注信息
                tv_datainfo.setVisibility(View.VISIBLE);
                //设置笑脸
                Drawable drawable = getResources().getDrawable(R.drawable.infofix_smile);
                //原图太大，缩放为一半
                drawable.setBounds(0, 0, drawable.getMinimumWidth() / 2, drawable.getMinimumHeight() / 2);
                // Only the right-hand slot gets the icon; left, top and bottom stay empty.
                tv_datainfo.setCompoundDrawables(null, null, drawable, null);
                break;
        }
    }
}
