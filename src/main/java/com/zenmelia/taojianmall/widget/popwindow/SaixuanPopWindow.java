/*
 * Shows a full-width dropdown list of strings in a RecyclerView and reports which row was tapped.
 * The popup owns one list, mList, which initView hands to TextSimpleAdapter once. setNewListData
 * replaces the contents of that same list and notifies the adapter, so callers never swap lists.
 * Row taps come back from the adapter as positions into mList and go to OnDialogItemClickListener,
 * which must be set before the user taps.
 */
package com.zenmelia.taojianmall.widget.popwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.dianpu.adapter.TextSimpleAdapter;
import com.zenmelia.taojianmall.util.ItemDecorationUtils;

import java.util.ArrayList;
import java.util.List;

public class SaixuanPopWindow extends PopupWindow {


    private Context mContext;
    /**
     * The adapter holds this same list by reference, so only its contents may change, never the
     * field itself.
     */
    private List<String> mList = new ArrayList<>();
    private TextSimpleAdapter mTextSimpleAdapter;
    private OnDialogItemClickListener mListener;


    public SaixuanPopWindow(Context context) {
        super(context);
        this.mContext = context;
        initView();

    }


    public void setNewListData(List<String> list) {
        // Clearing and then refilling keeps the adapter pointing at the same list. An empty input
        // leaves the popup with no rows.
        mList.clear();
        mList.addAll(list);
        mTextSimpleAdapter.notifyDataSetChanged();

    }
    private void initView() {
        //加载布局
        View view = View.inflate(mContext, R.layout.pop_saixuan_list, null);
        setContentView(view);
        RecyclerView mRv_recycler = (RecyclerView) view.findViewById(R.id.rv_recycler);
        setWidth(LayoutParams.MATCH_PARENT);
        setHeight(LayoutParams.WRAP_CONTENT);
        mTextSimpleAdapter = new TextSimpleAdapter(mList);
        ItemDecorationUtils decor = new ItemDecorationUtils();
        // A PopupWindow needs a background drawable for outside touches to dismiss it. A fully
        // transparent one gives that behaviour without drawing anything.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOutsideTouchable(true);
        decor.setDividerHeight(3f);
        mRv_recycler.setLayoutManager(new LinearLayoutManager(mContext));
        mRv_recycler.addItemDecoration(decor);
        mRv_recycler.setAdapter(mTextSimpleAdapter);
        mTextSimpleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
               // position indexes the list as it was last set by setNewListData.
               mListener.onItemClick(position);
            }
        });
    }

    public interface OnDialogItemClickListener {
        void onItemClick(int index);
    }

    public void setOnDialogItemClickListener(OnDialogItemClickListener listener) {
        mListener = listener;
    }
}
