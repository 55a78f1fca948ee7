/*
 * Shows a merchant's refund and after-sales requests in two tabs, fetching 15 rows per page from
 * the refund list endpoint. onResume and each tab click reset page to 1 and call getOrder, and a
 * footer pull asks for the next page. onSuccess appends every successful page to orderListObjs and
 * rewrites both tab labels with the server's totals. status and page are shared state that
 * getOrder reads when it sends, so callers set them before calling it. Tapping a row opens one of
 * two detail screens, chosen by the row's type.
 */
package com.zenmelia.taojianmall.ui.merchat.refunds;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aashop.corder.uiactivity.RefundsDetailActivity;
import com.zenmelia.taojianmall.adapter.MerchantRefundsListAdapter;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.RefundListObj;
import com.zenmelia.taojianmall.util.NetUtil;
import com.zenmelia.taojianmall.widget.PullToRefreshView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MerchantRefundsAftermarketActivity extends BaseInteractActivity
		implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

	private ImageView iv_return;
	private TextView tv_title;
	private ImageView iv_image1, iv_image2;
	private RelativeLayout rl_doing, rl_all,rl_search;
	private TextView tv_doing, tv_all;
	private ListView lv_order;
	/**
	 * Page number sent with the next list request; it is set to 1 on resume and on a tab switch,
	 * and is recomputed from the row count on a footer pull.
	 */
	private int page = 1;
	private String status = "2";// 1--全部 2--进行中
	/**
	 * Rows of the current tab across all pages loaded so far; the adapter and the row click
	 * handler both read it by position, and it is only emptied and appended to, never reassigned.
	 */
	private List<RefundListObj.RefundDetail> orderListObjs = new ArrayList<RefundListObj.RefundDetail>();
	private MerchantRefundsListAdapter orderListAdapter;
	private PullToRefreshView rfv_pullList;
	/** The list request last sent; a tab switch cancels it so its rows don't land in the new tab. */
	private BaseAsyncTask<BaseModel<RefundListObj>> orderTask;


	public MerchantRefundsAftermarketActivity() {
		super(R.layout.act_merchant_refunds_aftermarket, false);
	}

	@Override
	protected void refreshView() {
	}

	@Override
	protected void getData() {
	}

	@Override
	protected void findView() {
		iv_return = (ImageView) findViewById(R.id.iv_return);
		iv_return.setOnClickListener(this);
		tv_title = (TextView) findViewById(R.id.tv_title);
		tv_title.setText("退款/售后");

		rl_doing = (RelativeLayout) findViewById(R.id.rl_doing);
		rl_all = (RelativeLayout) findViewById(R.id.rl_all);

		tv_doing = (TextView) findViewById(R.id.tv_doing);
		tv_all = (TextView) findViewById(R.id.tv_all);
		iv_image1 = (ImageView) findViewById(R.id.iv_image1);
		iv_image2 = (ImageView) findViewById(R.id.iv_image2);

		rl_doing.setOnClickListener(this);
		rl_all.setOnClickListener(this);

		// The in-progress tab's marker starts visible, matching the initial status value.
		iv_image1.setVisibility(View.VISIBLE);
		iv_image2.setVisibility(View.GONE);

		rl_search = (RelativeLayout) findViewById(R.id.rl_search);
		rl_search.setOnClickListener(this);

		rfv_pullList = (PullToRefreshView) findViewById(R.id.rfv_pullList);
		rfv_pullList.disableScroolDown();

		lv_order = (ListView) findViewById(R.id.lv_order);
		orderListAdapter = new MerchantRefundsListAdapter(this,orderListObjs);

		lv_order.setAdapter(orderListAdapter);

		rfv_pullList.setOnFooterRefreshListener(new PullToRefreshView.OnFooterRefreshListener() {
			@Override
			public void onFooterRefresh(PullToRefreshView view) {
				// The next page number follows from the rows already held. The footer is closed as
				// soon as the request is sent, not when its results arrive.
				page = (orderListObjs.size() + 14) / 15 + 1;
				getOrder();
				rfv_pullList.onFooterRefreshComplete();
			}
		});

		lv_order.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				Bundle bundle = new Bundle();
				// The clicked row's rec_id goes to either detail screen under the key "recId"; a
				// row of type "1" opens RefundsDetailActivity, and any other type, null included,
				// opens MerchantAftermarketDetailActivity.
				bundle.putString("recId", orderListObjs.get(position).getRec_id());
				if ("1".equals(orderListObjs.get(position).getType())) {
					startActivity(RefundsDetailActivity.class, bundle);
				} else {
					startActivity(MerchantAftermarketDetailActivity.class,bundle);
				}
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_return:
				finish();
				break;
			case R.id.rl_doing:
				// resetView clears the old rows and cancels the pending request before the new
				// status and page are set, so the fresh request fills an empty list.
				resetView();
				iv_image1.setVisibility(View.VISIBLE);
				tv_doing.setTextColor(this.getResources().getColor(R.color.red_ED));
				status = "2";
				page = 1;
				getOrder();
				break;
			case R.id.rl_all:
				resetView();
				iv_image2.setVisibility(View.VISIBLE);
				tv_all.setTextColor(this.getResources().getColor(R.color.red_ED));
				status = "1";
				page = 1;
				getOrder();
				break;
			case R.id.rl_search:
				startActivity(SearchRefundsAftermarketActivity.class);
				break;
		}
	}

	/**
	 * Sends one list request for the current status and page with an empty search key; without a
	 * network connection it only shows a toast, sends nothing and leaves the list as it is.
	 */
	private void getOrder() {
		// 获取网络数据时判断网络是否可用
		if (!NetUtil.isNetConnected(this)) {
			showToast("网络异常，请检查网络设置");
			return;
		}

		Type type = new TypeToken<BaseModel<RefundListObj>>() {
		}.getType();
		BaseAsyncTask<BaseModel<RefundListObj>> baseAsyncTask = new BaseAsyncTask<BaseModel<RefundListObj>>(
				this, type, InterfaceFinals.MERCHANT_REFUNDS_LIST, true);
		// Kept so that resetView can cancel this request when the tab changes.
		orderTask = baseAsyncTask;
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("status", status);
		params.put("search_key", "");
		params.put("page", page+"");
		params.put("pageSize", "15");
		baseAsyncTask.execute(params);
	}

	private void resetView() {
		// This drops the old tab's request still on its way, empties the list in place and
		// notifies the list view.
		if (orderTask != null) {
			orderTask.cancel(false);
		}
		orderListObjs.removeAll(orderListObjs);
		orderListAdapter.notifyDataSetChanged();
		iv_image1.setVisibility(View.GONE);
		iv_image2.setVisibility(View.GONE);

		tv_doing.setTextColor(this.getResources().getColor(R.color.gray_66));
		tv_all.setTextColor(this.getResources().getColor(R.color.gray_66));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads from page 1 each time the screen returns, for example from a detail screen or
		// the search screen, and keeps whichever tab was selected; clearing first stops the reload
		// from duplicating rows already shown.
		orderListObjs.clear();
		orderListAdapter.notifyDataSetChanged();
		page = 1;
		getOrder();
	}

	@Override
	public void onSuccess(BaseModel t) {
		// Only answers to the refund list request are handled, and only when error_code is 0; any
		// other response leaves the list and the labels untouched.
		if (t.getInfCode() == InterfaceFinals.MERCHANT_REFUNDS_LIST) {
			if (t.getError_code() == 0) {
				RefundListObj refObj = (RefundListObj) t.getData();
				if (refObj != null) {
					// The labels show the server's totals whatever page was loaded, for example
					// 进行中(3) and 全部(12).
					tv_doing.setText("进行中(" + refObj.getCountGoing() + ")");
					tv_all.setText("全部(" + refObj.getCountAll() + ")");
					if (refObj.getRefundList() != null) {
						orderListObjs.addAll(refObj.getRefundList());
					}
				}
				orderListAdapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	public void onRefresh() {

	}

}
