/*
 * Searches the user's orders by keyword and shows them in a pull-to-refresh list paged by 10, with
 * per-order actions such as cancel, delete, pay, extend or confirm receipt and evaluate. Every
 * network reply comes back to onSuccess or onFail and is routed by its interface code. currentPage
 * and beforePage are shared by the refresh callbacks and the reply handlers: a refresh saves the
 * page in beforePage before requesting, and a failed or empty later page restores it. Several
 * successful actions reload page 1. Alipay runs on a worker thread and reports through mHandler.
 */
package com.zenmelia.taojianmall.ui.actvity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.order.activity.ProductPJListActivity;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.OrderAction;
import com.zenmelia.taojianmall.adapter.OrderAdapter;
import com.zenmelia.taojianmall.dialog.PayTypeDialog;
import com.zenmelia.taojianmall.dialog.SelectorReasonDialog;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.OrderListObj;
import com.zenmelia.taojianmall.ui.alipay.PayResult;
import com.zenmelia.taojianmall.util.NetUtil;
import com.zenmelia.taojianmall.widget.PullToRefreshView;
import com.zenmelia.taojianmall.wxapi.util.Wechat_API_Tool;
import com.alretia.taojianmall.entity.OrderIndex;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchMyOrderActivity extends BaseInteractActivity implements View.OnClickListener,
		PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener,
		OrderAdapter.OnActionListener {
	private ListView order_listView;
	private OrderAdapter mOrderAdapter;
	private PullToRefreshView unpublish_pullList;
	private Activity activity;
	/**
	 * 1-based page last requested; onFooterRefresh advances it before the reply arrives, so the
	 * reply handlers may roll it back.
	 */
	private int currentPage = 1;
	/**
	 * Page to fall back to when a list request fails or a later page comes back empty; only the
	 * two refresh callbacks set it.
	 */
	private int beforePage = 1;
	/**
	 * Rows shown by mOrderAdapter; it is changed in place with clear and addAll, each change
	 * followed by notifyDataSetChanged.
	 */
	private List<OrderIndex> mOrderListObjs = null;
	private TextView tv_cancle;
	private EditText et_search;
	/**
	 * Null until the first search action, so the first onResume load puts a null search_key into
	 * the request map.
	 */
	private String search_key;

	public SearchMyOrderActivity() {
		super(R.layout.act_search_myorder, false);
	}

	@Override
	protected void getData() {

	}

	@Override
	protected void findView() {
		activity = this;
		tv_cancle = (TextView) findViewById(R.id.tv_cancle);
		tv_cancle.setOnClickListener(this);
		unpublish_pullList = (PullToRefreshView) findViewById(R.id.unpublish_pullList);
		order_listView = (ListView) findViewById(R.id.order_listView);

		et_search = (EditText) findViewById(R.id.et_search);
		mOrderListObjs = new ArrayList<OrderIndex>();
		mOrderAdapter = new OrderAdapter(SearchMyOrderActivity.this, mOrderListObjs);
		order_listView.setAdapter(mOrderAdapter);

		unpublish_pullList.setOnHeaderRefreshListener(this);
		unpublish_pullList.setOnFooterRefreshListener(this);

		mOrderAdapter.setOnActionListener(this);

		et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Only the keyboard's search action starts a new search; other actions fall
				// through to return false.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					search_key = et_search.getText().toString();
					currentPage = 1;
					// The old rows are cleared and shown empty at once, before the reply for page
					// 1 arrives.
					mOrderListObjs.clear();
					mOrderAdapter.notifyDataSetChanged();
					getOrderListData(currentPage);
					InputMethodManager methodManager = (InputMethodManager) getSystemService
							(INPUT_METHOD_SERVICE);
					// toggleSoftInput flips the keyboard's state rather than hiding it for a given
					// window.
					methodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
				}

				return false;
			}
		});

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Each return to the foreground reloads page 1 with the current search_key, e.g. after
		// coming back from the evaluation screen; beforePage is left as it was.
		currentPage = 1;
		getOrderListData(currentPage);
	}

	@Override
	protected void refreshView() {

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.tv_cancle:
			finish();
			break;
		}
	}

	private void getOrderListData(int page) {
		if (!NetUtil.isNetConnected(this)) {
			showToast("网络异常，请检查网络设置");
			return;
		}

		Type type = new TypeToken<BaseModel<List<OrderListObj>>>() {
		}.getType();
		// Code ORDER_LIST_DATA ties this request to the ORDER_LIST_DATA branches in onSuccess and onFail.
		BaseAsyncTask<Object> task = new BaseAsyncTask<Object>(this, type, InterfaceFinals.ORDER_LIST_DATA, true);
		HashMap<String, String> map = new HashMap<>();
		// Values go as strings; pageSize is fixed at 10 and page is 1-based.
		map.put("page", page + "");
		map.put("pageSize", "10");
		map.put("search_key", search_key);
		task.execute(map);
	}

	@Override
	public void onSuccess(BaseModel model) {
		if (model.getInfCode() == InterfaceFinals.ORDER_LIST_DATA) {
			if (model.getError_code() == 0) {
				if (model.getData() != null) {
					List<OrderIndex> mList = (List<OrderIndex>) model.getData();
					if (mList.size() > 0) {
						// A non-empty page 1 replaces the rows, while a non-empty later page is
						// appended to them.
						if (currentPage == 1) {
							mOrderListObjs.clear();
							unpublish_pullList.onHeaderRefreshComplete();
						} else {
							unpublish_pullList.onFooterRefreshComplete();
						}
						mOrderListObjs.addAll(mList);
						mOrderAdapter.notifyDataSetChanged();
					} else {
						// An empty page 1 empties the list; an empty later page keeps the rows and
						// rolls back, e.g. pulling up from page 3 sets currentPage 4 and
						// beforePage 3, and an empty reply returns it to 3 so the next pull asks
						// for 4 again.
						if (currentPage == 1) {
							unpublish_pullList.onHeaderRefreshComplete();
							mOrderListObjs.clear();
							mOrderAdapter.notifyDataSetChanged();
						} else {
							unpublish_pullList.onFooterRefreshComplete();
							currentPage = beforePage;
						}
					}
				} else {
					// Null data is handled the same way as an empty list.
					if (currentPage == 1) {
						unpublish_pullList.onHeaderRefreshComplete();
						mOrderListObjs.clear();
						mOrderAdapter.notifyDataSetChanged();
					} else {
						unpublish_pullList.onFooterRefreshComplete();
						currentPage = beforePage;
					}
				}
			} else {
				// A non-zero error code leaves the rows untouched; it only ends the refresh and
				// restores the page.
				if (currentPage == 1) {
					unpublish_pullList.onHeaderRefreshComplete();
				} else {
					unpublish_pullList.onFooterRefreshComplete();
				}

				currentPage = beforePage;
			}
		} else if (model.getInfCode() == InterfaceFinals.TO_CANCLE_ORDER) {
			// Cancel and delete reload from page 1 only when the error code is 0.
			if (model.getError_code() == 0) {
				currentPage = 1;
				getOrderListData(currentPage);
			}
		} else if (model.getInfCode() == InterfaceFinals.TO_DELETE_ORDER) {
			if (model.getError_code() == 0) {
				currentPage = 1;
				getOrderListData(currentPage);
			}
		} else if (model.getInfCode() == InterfaceFinals.GET_WXPAY_INFO) {
			// The data is read as a map of WeChat pay fields; if any of the five is absent,
			// getString throws JSONException and a failure toast is shown instead of sending the
			// request.
			JSONObject data = new JSONObject((Map<String, Object>) model.getData());
			Wechat_API_Tool mWechat_API_Tool = new Wechat_API_Tool(this);
			try {
				mWechat_API_Tool.wechat_API.sendReq(mWechat_API_Tool.getPayReq(data.getString
						("partnerid"), data.getString("prepayid"), data.getString("noncestr"),
						data.getString("timestamp"), data.getString("sign")));

			} catch (JSONException e) {
				showToast("支付失败！");
			}
		} else if (model.getInfCode() == InterfaceFinals.ALIPAY_BACK) {
			if (model.getError_code() == 0) {
				try {
					JSONObject data = new JSONObject((Map<String, Object>) model.getData());
					final String payInfo = data.getString("orderString");
					// PayTask.pay blocks until the user finishes in Alipay, so it runs on a new
					// thread and hands its result string to mHandler with what set to 1.
					Runnable payRunnable = new Runnable() {
						@Override
						public void run() {
							//支付宝支付代码
							PayTask alipay = new PayTask(activity);
							String result = alipay.pay(payInfo, true);
							Message msg = new Message();
							msg.what = 1;
							msg.obj = result;
							mHandler.sendMessage(msg);
						}
					};
					Thread payThread = new Thread(payRunnable);
					payThread.start();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		} else if (model.getInfCode() == InterfaceFinals.TO_EXTENDED_RECEIPT) {
			// Extend and confirm replies reload page 1 without checking the error code.
			currentPage =1;
			getOrderListData(currentPage);
		} else if (model.getInfCode() == InterfaceFinals.TO_CONFIRM_RECEIPT) {
			currentPage =1;
			getOrderListData(currentPage);
		}
	}

	/**
	 * Created with the activity on the main thread, so handleMessage runs there and may update
	 * views and start requests.
	 */
	Handler mHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case 1:
				PayResult payResult = new PayResult((String) msg.obj);
				//获取交易状态
				payResult.getResult();
				String resultStatus = payResult.getResultStatus();
				// Status "9000" is treated as success and reloads page 1; "8000" only reports that
				// confirmation is pending; any other value is reported as failure.
				if (TextUtils.equals(resultStatus, "9000")) {
					showToast("支付成功");
					currentPage =1;
					getOrderListData(currentPage);
				} else if (TextUtils.equals(resultStatus, "8000")) {
					showToast("支付结果确认中");
				} else {
					showToast("支付失败");
				}
				break;
			case 2:
				showToast("检查结果为：" + msg.obj);
				break;
			default:
				break;
			}
		}
	};

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		// Saves the page for a rollback, then asks for page 1. Both complete calls run right away,
		// so the indicator closes without waiting for the reply, whose handler calls complete
		// again.
		beforePage = currentPage;
		currentPage = 1;
		getOrderListData(currentPage);
		unpublish_pullList.onHeaderRefreshComplete();
		unpublish_pullList.onFooterRefreshComplete();
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		// E.g. from page 2, beforePage becomes 2 and page 3 is requested.
		beforePage = currentPage;
		currentPage++;
		getOrderListData(currentPage);
		unpublish_pullList.onHeaderRefreshComplete();
		unpublish_pullList.onFooterRefreshComplete();
	}

	@Override
	public void onFail(BaseModel model) {
		// Base handling runs first; for order-list failures the indicator is then closed and the
		// page rolled back, as in onSuccess's error branch.
		super.onFail(model);
		if (model.getInfCode() == InterfaceFinals.ORDER_LIST_DATA) {
			if (currentPage == 1) {
				unpublish_pullList.onHeaderRefreshComplete();
			} else {
				unpublish_pullList.onFooterRefreshComplete();
			}

			currentPage = beforePage;
		}
	}

	private OrderAction mOrderAction = null;
	private SelectorReasonDialog mSelectorReasonDialog = null;
	private PayTypeDialog mPayDialog = null;

	@Override
	public void action(final int code, final OrderIndex order) {
		// A null order is ignored before any action is chosen.
		if (order == null) {
			return;
		}
		// One OrderAction is made on first use and reused for all later actions.
		if (mOrderAction == null) {
			mOrderAction = new OrderAction(activity);
		}
		switch (code) {
		case InterfaceFinals.TO_CALL_SELLER:
			//拨打电话
			mOrderAction.callSeller(null);
			break;
		case InterfaceFinals.TO_CANCLE_ORDER:
			//取消订单

			mSelectorReasonDialog = new SelectorReasonDialog.Builder(activity).setPositiveButton
					(new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							// mSelectorReasonDialog is assigned by create() before the dialog is
							// shown, so it is already set when this click runs; the reason chosen
							// in the dialog goes to cancleOrder.
							String result = mSelectorReasonDialog.getResult();
							mOrderAction.cancleOrder(activity, order, result);
						}
					}).create();

			mSelectorReasonDialog.show();
			break;
		case InterfaceFinals.TO_DELETE_ORDER:
			// A successful TO_DELETE_ORDER reply reloads page 1 in onSuccess.
			mOrderAction.deleteOrder(this, order);
			break;
		case InterfaceFinals.TO_PAY:
			mPayDialog = new PayTypeDialog.Builder(this).setPositiveButtonClickListener(new
					PayTypeDialog.ResultPayTypeListener() {

				@Override
				public void onResult(int payType) {

					// The pay type picked in the dialog goes to payOrder. The result comes back to
					// onSuccess as code GET_WXPAY_INFO or ALIPAY_BACK.
					mOrderAction.payOrder(activity, order, payType);
				}
			}).creat();
			mPayDialog.show();
			break;
		case InterfaceFinals.TO_EXTENDED_RECEIPT:
			//延长收货
			mOrderAction.extended_receipt(this, order);
			break;
		case InterfaceFinals.TO_CONFIRM_RECEIPT:
			//确认收货
			mOrderAction.confirm_receipt(this, order);
			break;
		case InterfaceFinals.TO_BUYER_EVALUATE:
			//去评价
			Intent in = new Intent(this, ProductPJListActivity.class);
			// Only the order id is passed to the evaluation screen; coming back triggers
			// onResume's page-1 reload.
			in.putExtra("order_id",order.getOrderId());
			startActivity(in);
			break;

		}
	}

}
