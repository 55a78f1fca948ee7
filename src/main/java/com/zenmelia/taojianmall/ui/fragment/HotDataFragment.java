/*
 * Shows hot data entries fetched from the server page by page, inside a DataQueryActivity that
 * owns the refresh and load-more controls. findView requests page 1. reflash resets page to 1 and
 * clears the list, while loadMore raises page. onSuccess appends each page and reports completion
 * or end of data to the activity. Tapping an entry opens DataDetailListActivity with its id.
 */
package com.zenmelia.taojianmall.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.BaseFragment;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.dataquery.activity.DataDetailListActivity;
import com.zenmelia.taojianmall.aahome.dataquery.activity.DataQueryActivity;
import com.zenmelia.taojianmall.adapter.HotDataAdapter;
import com.zenmelia.taojianmall.adapter.OnCustomListener;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.HotDataObj;
import com.zenmelia.taojianmall.util.NetUtil;
import com.zenmelia.taojianmall.widget.MyListView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class HotDataFragment extends BaseFragment implements OnCustomListener {

	private ArrayList<HotDataObj> hotDataList = new ArrayList<HotDataObj>();
	private HotDataAdapter hotDataAdapter;

	public MyListView myListView;
	private boolean reflash = false;
	private boolean loadMore = false;
	/**
	 * Page number sent to the server: reflash sets it to 1, loadMore adds 1, and nothing lowers
	 * it.
	 */
	private int page=1;

	public HotDataFragment() {
		super(R.layout.fg_hot_data, 0);
	}

	@Override
	protected void getData() {
		
	}

	@Override
	protected void findView() {
		myListView = (MyListView) findViewById(R.id.my_lv);
		hotDataAdapter = new HotDataAdapter(getActivity(), hotDataList);
		hotDataAdapter.setOnCustomListener(this);
		myListView.setAdapter(hotDataAdapter);
		getHotData();
	
	}

	private void getHotData() {
		// Offline, no request goes out and the activity is told only about a pending refresh.
		if (!NetUtil.isNetConnected(getActivity())) {
			showToast("网络异常，请检查网络设置");
			if (reflash) {
				((DataQueryActivity) getActivity()).reflashComplete();
			}
			return;
		}

		Type rtype = new TypeToken<BaseModel<ArrayList<HotDataObj>>>() {
		}.getType();
		// The code HOT_DATA must match the check in onSuccess, or the response is ignored.
		BaseAsyncTask<Object> aTask = new BaseAsyncTask(this, rtype, InterfaceFinals.HOT_DATA, true);
		HashMap<String, String> map = new HashMap<String, String>();
		// Page is sent as a decimal string.
		map.put("page", page + "");
		map.put("", "");
		aTask.execute(map);
	}
	@Override
	public void onSuccess(BaseModel basemodel) {
		// Cast before the code check; the host must be a DataQueryActivity.
		DataQueryActivity activity = (DataQueryActivity) getActivity();
		if (basemodel.getInfCode() == InterfaceFinals.HOT_DATA) {
			ArrayList<HotDataObj> listsFromdB = (ArrayList<HotDataObj>) basemodel
					.getData();
			if (listsFromdB != null && listsFromdB.size() != 0) {
				hotDataList.addAll(listsFromdB);
				hotDataAdapter.notifyDataSetChanged();
				// Here a page with fewer than 8 entries marks the end, e.g. 5 entries are appended
				// and loadMoreEnd(0) is called.
				if (listsFromdB.size() < 8){
					activity.loadMoreEnd(0);
				}

				if (reflash) {
					activity.reflashComplete();
				} else if (loadMore) {
					activity.loadMoreComplete();
				}
			} else {
				// An empty or null page ends loading; only a refresh in progress is also marked
				// complete.
				activity.loadMoreEnd(0);
				if (reflash) {
					activity.reflashComplete();
				}
			}


		}
	}

	@Override
	protected void refreshView() {

	}

	@Override
	public void onCustomerListener(View v, int position) {
		switch (v.getId()) {
		case R.id.content:
			Intent intent = new Intent();
			// position indexes hotDataList in adapter order.
			intent.putExtra("id", hotDataList.get(position).getId());
			intent.setClass(getActivity(), DataDetailListActivity.class);
			startActivity(intent);
		}

	}


	public void reflash() {
		loadMore = false;
		reflash = true;
		page=1;
		hotDataList.clear();
		// Notifying after the clear empties the list on screen at once, before the new page
		// arrives.
		hotDataAdapter.notifyDataSetChanged();
		getHotData();

	}

	public void loadMore() {
		loadMore = true;
		reflash = false;
		page++;
		getHotData();
	}

}
