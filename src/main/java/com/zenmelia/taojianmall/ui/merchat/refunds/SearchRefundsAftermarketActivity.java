/*
 * Searches all of the merchant's refund and after-sales requests by a keyword typed into the
 * search box, listing 15 rows per page. findView sends a first request with an empty keyword. The
 * keyboard's search action resets page and the list before fetching again, and a footer pull
 * fetches the next page. onSuccess appends each successful page to orderListObjs, which the
 * adapter and the row click handler both read by position.
 */
package com.zenmelia.taojianmall.ui.merchat.refunds;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.ApplicationManager;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aashop.corder.uiactivity.RefundsDetailActivity;
import com.zenmelia.taojianmall.adapter.MerchantRefundsListAdapter;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.CourierCompanyObj;
import com.zenmelia.taojianmall.obj.RefundListObj;
import com.zenmelia.taojianmall.util.NetUtil;
import com.zenmelia.taojianmall.widget.PullToRefreshView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchRefundsAftermarketActivity extends BaseInteractActivity implements
		View.OnClickListener {

	private TextView tv_cancle;
	private EditText et_search;
	private ListView lv_order;
	private MerchantRefundsListAdapter orderListAdapter;
	private Context context;
	private PullToRefreshView rfv_pullList;
	/**
	 * Page number that getOrder sends; a new search resets it to 1, and each footer pull made
	 * while online raises it by one.
	 */
	private int page = 1;
	private List<RefundListObj.RefundDetail> orderListObjs = new ArrayList<RefundListObj.RefundDetail>();
	/**
	 * Keyword of the last search action; every later page reuses it, so paging stays within the
	 * same search.
	 */
	private String searchkey = "";


	List<CourierCompanyObj> companyObjs = new ArrayList<CourierCompanyObj>();

	public SearchRefundsAftermarketActivity() {
		super(R.layout.act_search_order, false);
	}

	@Override
	protected void refreshView() {
	}

	@Override
	protected void getData() {
	}

	@Override
	protected void findView() {
		ApplicationManager.getInstance().addActivity(this);
		context = this;
		tv_cancle = (TextView) findViewById(R.id.tv_cancle);
		tv_cancle.setOnClickListener(this);
		et_search = (EditText) findViewById(R.id.et_search);
		rfv_pullList = (PullToRefreshView) findViewById(R.id.rfv_pullList);
		rfv_pullList.disableScroolDown();
		lv_order = (ListView) findViewById(R.id.lv_order);
		orderListAdapter = new MerchantRefundsListAdapter(this,orderListObjs);
		lv_order.setAdapter(orderListAdapter);

		et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId,
										  KeyEvent event) {
				// Only the keyboard's search action starts a search; returning false leaves the
				// event to the editor's default handling as well.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					searchkey = et_search.getText().toString();
					page = 1;
					// Old rows are dropped before the request so the new results do not follow the
					// previous search's rows.
					orderListObjs.clear();
					orderListAdapter.notifyDataSetChanged();
					getOrder();
					// 隐藏键盘
					((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(
							0, InputMethodManager.HIDE_NOT_ALWAYS);
				}
				return false;
			}
		});

		rfv_pullList.setOnFooterRefreshListener(new PullToRefreshView.OnFooterRefreshListener() {
			@Override
			public void onFooterRefresh(PullToRefreshView view) {
				// Offline, page is not raised, so only getOrder's toast appears and the next
				// online pull asks for the same page; for example page 1 becomes 2 when online but
				// stays 1 when offline.
				if (NetUtil.isNetConnected(SearchRefundsAftermarketActivity.this)) {
					page++;
				}
				getOrder();
				rfv_pullList.onFooterRefreshComplete();
			}
		});


		lv_order.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
									long id) {
				Bundle bundle = new Bundle();
				bundle.putString("recId", orderListObjs.get(position).getRec_id());
				// Type "1" rows open RefundsDetailActivity and every other type, null included,
				// opens MerchantAftermarketDetailActivity; each screen receives the row's rec_id
				// as "recId".
				if ("1".equals(orderListObjs.get(position).getType())) {
					startActivity(RefundsDetailActivity.class, bundle);
				} else {
					startActivity(MerchantAftermarketDetailActivity.class,bundle);
				}
			}
		});

		// The first request goes out with the empty initial keyword, before anything is typed.
		getOrder();
	}

	/**
	 * Requests the current page of status "1" rows matching searchkey; without a network
	 * connection it only shows a toast and sends nothing.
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
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("status", "1");
		params.put("search_key", searchkey);
		params.put("page", page+"");
		params.put("pageSize", "15");
		baseAsyncTask.execute(params);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_cancle:
				finish();
				break;
		}
	}

	@Override
	public void onSuccess(BaseModel t) {
		// Unlike the tab screen, no counts are shown here; only the rows of a successful list
		// response are appended, and any other response is ignored.
		if (t.getInfCode() == InterfaceFinals.MERCHANT_REFUNDS_LIST) {
			if (t.getError_code() == 0) {
				RefundListObj refObj = (RefundListObj) t.getData();
				if (refObj != null) {
					if (refObj.getRefundList() != null) {
						orderListObjs.addAll(refObj.getRefundList());
					}
				}
				orderListAdapter.notifyDataSetChanged();
			}
		}
	}

}
