/*
 * Shows a ranking list: findView fills zhList with eight "1" strings and binds it to the list view
 * through ZhPaiXuAdapter, while the other hooks do nothing.
 */
package com.zenmelia.taojianmall.ui.yewumodel;

import android.view.View;

import com.zenmelia.taojianmall.BaseFragment;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.adapter.ZhPaiXuAdapter;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.widget.CustomMeasureHeightListView;
import com.zenmelia.taojianmall.widget.PullToRefreshView;

import java.util.ArrayList;

public class ZhRankFragment extends BaseFragment implements View.OnClickListener {
    private ArrayList<String> zhList;
    private PullToRefreshView ptv_listview;
    private ZhPaiXuAdapter zpAdapter;
    private CustomMeasureHeightListView chListView;

    private int page;

    public ZhRankFragment() {
        super(R.layout.viewpaixu, 0);
    }

    @Override
    protected void findView() {
        ptv_listview = (PullToRefreshView) findViewById(R.id.ptv_listview);
        chListView = (CustomMeasureHeightListView) findViewById(R.id.zhrank_list);
        zhList = new ArrayList<String>();
        zhList.add("1");
        zhList.add("1");
        zhList.add("1");
        zhList.add("1");
        zhList.add("1");
        zhList.add("1");
        zhList.add("1");
        zhList.add("1");
        // getActivity() supplies the adapter's context. It returns null while the fragment is
        // detached, so this line needs findView to run while the fragment is attached.
        zpAdapter = new ZhPaiXuAdapter(getActivity(),zhList);
        chListView.setAdapter(zpAdapter);
    }


    @Override
    protected void getData() {
    }

    @Override
    protected void refreshView() {

    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onSuccess(BaseModel b) {
    }

}
