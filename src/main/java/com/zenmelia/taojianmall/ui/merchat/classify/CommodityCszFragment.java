package com.zenmelia.taojianmall.ui.merchat.classify;

import android.view.View;

import com.zenmelia.taojianmall.BaseFragment;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.adapter.CommodityManageAdapter;
import com.zenmelia.taojianmall.adapter.OnCustomListener;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.widget.CustomMeasureHeightListView;

import java.util.ArrayList;

public class CommodityCszFragment extends BaseFragment implements
		View.OnClickListener {
	private CustomMeasureHeightListView mListView;
	private ArrayList<String> commodityList = new ArrayList<>();
	private CommodityManageAdapter commodityManageAdapter;
	public CommodityCszFragment(){
		super(R.layout.fg_flcsz,0);
	}

	@Override
	protected void getData() {

	}

	@Override
	public void onSuccess(BaseModel baseModel) {

	}

	@Override
	protected void findView() {
		// Clearing first keeps the list at one entry if findView runs again on this instance;
		// otherwise each run would append another "1".
		commodityList.clear();
		mListView=(CustomMeasureHeightListView)findViewById(R.id.lv);
		// The adapter is always handed exactly one entry, "1".
		commodityList.add("1");
		commodityManageAdapter = new CommodityManageAdapter(getActivity(),
				commodityList);
		mListView.setAdapter(commodityManageAdapter);

		commodityManageAdapter.setOnCustomListener(new OnCustomListener() {
			@Override
			public void onCustomerListener(View v, int position) {
				// Only tv_down, tv_delete and tv_look react, each with a toast carrying the
				// adapter position; any other id is ignored.
				switch (v.getId()) {
					case R.id.tv_down:
						showToast("下架" + position);
						break;
					case R.id.tv_delete:
						showToast("删除" + position);
						break;
					case R.id.tv_look:
						showToast("查看" + position);
						break;
					default:
						break;
				}
			}
		});
	}

	@Override
	protected void refreshView() {

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		}
	}
}
