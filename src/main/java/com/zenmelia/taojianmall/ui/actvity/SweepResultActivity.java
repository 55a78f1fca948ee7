/*
 * Shows the goods found for a scanned barcode in a grid, switching between a result layout and a
 * no-result layout. findView reads the barcode extra, sets page to 1 and makes the first request.
 * Footer pulls ask for further pages of ten through getSweepResultData. Each SWEEP_RESULT_DATA
 * reply in onSuccess is appended to sweepresultList, the list the adapter reads, and tapping an
 * item opens its goods detail page.
 */
package com.zenmelia.taojianmall.ui.actvity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.goods.GoodsDeatailsActivity;
import com.zenmelia.taojianmall.adapter.OnCustomListener;
import com.zenmelia.taojianmall.adapter.SweepResultAdapter;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.YouLikeObj;
import com.zenmelia.taojianmall.util.NetUtil;
import com.zenmelia.taojianmall.widget.MyGridView;
import com.zenmelia.taojianmall.widget.PullToRefreshView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 扫码结果页面
 */
public class SweepResultActivity extends BaseInteractActivity implements
		OnCustomListener, View.OnClickListener, PullToRefreshView.OnFooterRefreshListener {
	private ImageView iv_back;
	/**
	 * Only one of these two layouts is visible at a time, chosen in onSuccess.
	 */
	private RelativeLayout rl_result, rl_no_result;// 有结果页面,无结果页面
	private String barcode;
	/**
	 * 1-based page number; it is raised only when a request can be sent, and lowered again when a
	 * later page comes back empty.
	 */
	private int page;
	private SweepResultAdapter sweepResultAdapter;
	private ArrayList<YouLikeObj> sweepresultList = new ArrayList<YouLikeObj>();
	private PullToRefreshView rfv_pullList;
	private MyGridView my_gridview;

	public SweepResultActivity() {
		super(R.layout.act_sweep_result, false);
	}

	@Override
	public void onSuccess(BaseModel model) {
		if (model.getInfCode() == InterfaceFinals.SWEEP_RESULT_DATA) {
			// Both refresh indicators are stopped on every reply for this interface, whether or
			// not it holds data.
			rfv_pullList.onHeaderRefreshComplete();
			rfv_pullList.onFooterRefreshComplete();
			ArrayList<YouLikeObj> sweepresultDatas = (ArrayList<YouLikeObj>) model
					.getData();
			if (sweepresultDatas == null || sweepresultDatas.size() == 0) {
				// An empty reply with nothing shown yet means the barcode matched no goods, so the
				// no-result layout is shown.
				if (sweepresultList.size() == 0) {
					rl_result.setVisibility(View.GONE);
					rl_no_result.setVisibility(View.VISIBLE);
				} else {
					rl_result.setVisibility(View.VISIBLE);
					rl_no_result.setVisibility(View.GONE);
					if (sweepresultDatas != null)
						sweepresultList.addAll(sweepresultDatas);
					sweepResultAdapter.notifyDataSetChanged();
					// An empty later page undoes the increment, e.g. page 2 empty sets page back
					// to 1, so the next pull asks for page 2 again, and a no-more toast is shown.
					if (page != 1) {
						page--;
						showToast("没有更多了");
					}
				}
			} else {
				rl_result.setVisibility(View.VISIBLE);
				rl_no_result.setVisibility(View.GONE);
				// Rows are always appended, so the first page relies on the list being empty when
				// the screen starts.
				sweepresultList.addAll(sweepresultDatas);
				sweepResultAdapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	protected void findView() {
		barcode = getIntent().getStringExtra("barcode");
		iv_back = (ImageView) findViewById(R.id.iv_back);
		rl_result = (RelativeLayout) findViewById(R.id.rl_result);
		rl_no_result = (RelativeLayout) findViewById(R.id.rl_no_result);
		rfv_pullList = (PullToRefreshView) findViewById(R.id.rfv_pullList);
		my_gridview = (MyGridView) findViewById(R.id.my_gridview);
		sweepResultAdapter = new SweepResultAdapter(SweepResultActivity.this,
				sweepresultList);
		my_gridview.setAdapter(sweepResultAdapter);
		rfv_pullList.disableScroolDown();// 禁止下拉刷新
		rfv_pullList.disableScroolUpNoData();// 禁止上拉刷新
		rfv_pullList.disableScroolDownData();
		page = 1;
		getSweepResultData(barcode);
	}

	// 获取扫码结果数据
	private void getSweepResultData(String barcode) {
		// Without a connection no request is sent and no reply will arrive to close the refresh
		// indicators.
		if (!NetUtil.isNetConnected(this)) {
			showToast("网络异常，请检查网络设置");
			return;
		}
		// The reply is parsed as a BaseModel holding a list of YouLikeObj.
		Type type = new TypeToken<BaseModel<ArrayList<YouLikeObj>>>() {
		}.getType();
		BaseAsyncTask task = new BaseAsyncTask(this, type,
				InterfaceFinals.SWEEP_RESULT_DATA, true);

		HashMap<String, String> maps = new HashMap<String, String>();
		maps.put("page", "" + page);// 页数
		maps.put("pageSize", "10");// 每页条数
		maps.put("barcode", barcode);
		task.execute(new HashMap[]{maps});
	}

	@Override
	protected void getData() {

	}

	@Override
	protected void refreshView() {
		// Listeners are attached here rather than in findView, after the adapter exists.
		iv_back.setOnClickListener(this);
		sweepResultAdapter.setOnCustomListener(this);
		rfv_pullList.setOnFooterRefreshListener(this);
	}

	@Override
	public void onCustomerListener(View v, int position) {
		switch (v.getId()) {
		case R.id.rl_result_item:// 商品item
			Intent it = new Intent(SweepResultActivity.this,
					GoodsDeatailsActivity.class);
			it.putExtra("goods_id", sweepresultList.get(position).getGoods_id());
			startActivity(it);
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_back:
			finish();
			break;
		}
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		// The page is raised only when connected, matching the early return in getSweepResultData,
		// so a pull with no network does not skip a page.
		if (NetUtil.isNetConnected(this))
			page++;
		getSweepResultData(barcode);
		// Indicators are closed right after the request is queued, and closed again when the reply
		// arrives.
		rfv_pullList.onHeaderRefreshComplete();
		rfv_pullList.onFooterRefreshComplete();
	}
}
