/*
 * Lists historical reference records read from a local database DAO ten rows at a time, inside a
 * DataQueryActivity that owns the refresh and load-more controls. The query offset is the number
 * of rows already loaded. reflash clears the list and reads again from 0, and loadMore reads the
 * next ten. getHistori then tells the activity whether the refresh or load finished or the data
 * ran out. Tapping an item's content opens OpenPDFView with that item's file type and title.
 */
package com.zenmelia.taojianmall.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zenmelia.taojianmall.BaseFragment;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.dataquery.activity.DataQueryActivity;
import com.zenmelia.taojianmall.adapter.HistoricalReferenceAdapter;
import com.zenmelia.taojianmall.adapter.OnCustomListener;
import com.zenmelia.taojianmall.db.dao.HistoricalReferenceDao;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.HistoricalReferenceInfo;
import com.zenmelia.taojianmall.ui.actvity.OpenPDFView;
import com.zenmelia.taojianmall.widget.MyListView;

import java.util.ArrayList;

public class HistoricalReferenceFragment extends BaseFragment implements
		OnCustomListener {

	private ArrayList<HistoricalReferenceInfo> historicalReferenceListsdLiset = new ArrayList<HistoricalReferenceInfo>();

	private HistoricalReferenceAdapter historicalReferenceAdapter;

	public MyListView myListView;
	/**
	 * Set by reflash and loadMore, and never both true. They choose which completion callback
	 * runs; on the initial load from getData both are false, so neither runs when rows are found.
	 */
	private boolean reflash = false;
	private boolean loadMore = false;
	private HistoricalReferenceDao historicalReferenceDao;

	public HistoricalReferenceFragment() {
		super(R.layout.fg_historical_reference, 0);
	}

	private int page=1;
	@Override
	protected void getData() {
		getHistori();
	}

	@Override
	protected void findView() {

		myListView = (MyListView) findViewById(R.id.my_lv);
		historicalReferenceDao = new HistoricalReferenceDao(getActivity());
		historicalReferenceAdapter = new HistoricalReferenceAdapter(
				getActivity(), historicalReferenceListsdLiset);
		myListView.setAdapter(historicalReferenceAdapter);
		historicalReferenceAdapter.setOnCustomListener(this);

	}


	private void getHistori(){
		// Offset for the query. With no rows loaded it is 0; with 10 rows loaded it is 10.
		int currentr=0;
		if (historicalReferenceListsdLiset.size()<=0){
			currentr=0;
		}else{
			currentr=historicalReferenceListsdLiset.size();
		}
		ArrayList<HistoricalReferenceInfo>listsFromdB =
				historicalReferenceDao.queryHistoricalReferenceInfos("123457",currentr,10);
		// The host activity must be a DataQueryActivity or this cast throws ClassCastException.
		DataQueryActivity activity = (DataQueryActivity) getActivity();

		if (listsFromdB != null && listsFromdB.size() != 0) {
			historicalReferenceListsdLiset.addAll(listsFromdB);
			historicalReferenceAdapter.notifyDataSetChanged();
			// A short page, fewer than the 10 requested, is taken as the last one and reported
			// with loadMoreEnd(1).
			if (listsFromdB.size() < 10){

				activity.loadMoreEnd(1);
			}

			if (reflash) {
				activity.reflashComplete();
			} else if (loadMore) {
				activity.loadMoreComplete();
			}
		} else {
			// An empty result ends both refresh and load-more, whichever flag is set.
			activity.reflashComplete();
			activity.loadMoreEnd(1);

		}
	}


	@Override
	public void onSuccess(BaseModel basemodel) {
	}

	@Override
	protected void refreshView() {

		
	}

	@Override
	public void onCustomerListener(View v, int position) {
		switch (v.getId()) {
		case R.id.content:
			Intent intent = new Intent();
			intent.setClass(getActivity(), OpenPDFView.class);
			Bundle bundle = new Bundle();
			// The record's file type is passed under the key "filename".
			bundle.putSerializable("filename",
					historicalReferenceListsdLiset.get(position).getFile_type());
			bundle.putString("filetitle",
					historicalReferenceListsdLiset.get(position).getTitle());
			intent.putExtras(bundle);
			startActivity(intent);
			break;

		default:
			break;
		}

	}

	
	public void reflash() {
		loadMore = false;
		reflash = true;
		// Clearing first makes the next query start at offset 0.
		historicalReferenceListsdLiset.clear();
		getHistori();

	}

	public void loadMore() {
		loadMore = true;
		reflash = false;
		// The list is not cleared, so the offset is the current size, e.g. 20 loaded rows give
		// rows 20 to 29.
		getHistori();
	}
}
