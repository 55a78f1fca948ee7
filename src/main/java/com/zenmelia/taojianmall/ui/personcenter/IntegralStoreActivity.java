/*
 * Points mall screen with two tabs that share one GridView and one pull-to-refresh layout. Tab 1
 * (type 1) lists goods in two columns and tab 2 (type 2) lists exchange history in one column. A
 * tab click sets type, resets page to 1, builds a fresh list and adapter, and calls getDataInfo,
 * which picks the request by type. Goods come through a ServerApi observable handled in the
 * subscriber callbacks, and history comes through BaseAsyncTask into the INTEGRAL_LIST case of
 * onSuccess. Refresh resets page to 1 and load-more increments it; the page is stepped back after
 * a goods error or an empty history page.
 */
package com.zenmelia.taojianmall.ui.personcenter;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.RxSchedulers;
import com.zenlenix.baserx.RxSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.adapter.DhuanJlAdapter;
import com.zenmelia.taojianmall.adapter.DuiHuanAdapter;
import com.zenmelia.taojianmall.adapter.OnCustomListener;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.bean.IntegralGoodListIndex;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.IntegralGoodsListObj;
import com.zenmelia.taojianmall.obj.IntegralGoodsObj;
import com.zenmelia.taojianmall.util.UserUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 积分商城
 */
public class IntegralStoreActivity extends BaseInteractActivity implements View.OnClickListener {
	private TextView tv_dh;
	private TextView tv_dhjl;
	private ImageView iv_tabline;
	private ImageView iv_tabline1;
	private TextView tv_title;
	private TextView tv_jfnumber;//积分
	private ImageView iv_return;

	private GridView gridview;
	private SmartRefreshLayout pul_refreshview;


	private DuiHuanAdapter dHuanAdapter;
	private DhuanJlAdapter dhuanJlAdapter;

	/**
	 * Replaced by a new list each time setIntegralGoods runs, so it exists from findView onward
	 * and is emptied by every switch to the goods tab.
	 */
	private ArrayList<IntegralGoodsObj> dHuanList;
	/**
	 * Stays null until the history tab is first selected, when setIntegralGoodsList creates it.
	 */
	private ArrayList<IntegralGoodsListObj> integralList;


	/**
	 * Shared by both tabs; it is reset to 1 by every tab switch and every refresh.
	 */
	private int page = 1;
	/**
	 * 1 selects the goods request in getDataInfo and 2 selects the history request.
	 */
	private int type = 1;

	public IntegralStoreActivity() {
		super(R.layout.act_jifenstore, false);
	}

	@Override
	protected void findView() {
		tv_title = (TextView) findViewById(R.id.tv_title);
		tv_title.setText("积分商城");
		tv_dh = (TextView) findViewById(R.id.tv_dh);
		tv_dh.setOnClickListener(this);
		tv_dhjl = (TextView) findViewById(R.id.tv_dhjl);
		tv_dhjl.setOnClickListener(this);
		iv_return = (ImageView) findViewById(R.id.iv_return);
		iv_return.setOnClickListener(this);
		iv_tabline = (ImageView) findViewById(R.id.iv_tabline);
		iv_tabline1 = (ImageView) findViewById(R.id.iv_tabline1);
		tv_jfnumber = (TextView) findViewById(R.id.tv_jfnumber);
		gridview = (GridView) findViewById(R.id.gv_dh);
		pul_refreshview = (SmartRefreshLayout) findViewById(R.id.pul_refreshview);
		pul_refreshview.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshlayout) {
				page = 1;
				getDataInfo();
			}
		});
		pul_refreshview.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshlayout) {
				// The page is raised before the request, so a failed goods page or an empty
				// history page has to lower it again.
				page += 1;
				getDataInfo();
			}
		});


		tv_title.setTextColor(getResources().getColor(R.color.black));
		// The start state matches the goods tab, with type 1 and page 1, and the goods adapter is
		// built before the first load.
		tv_dh.setSelected(true);
		iv_tabline.setVisibility(View.VISIBLE);
		setIntegralGoods();
		getDataInfo();
	}

	private void getDataInfo() {
		if (type == 1) {
			getIntegralGoods();
		} else {
			getIntegralGoodsList();
		}
	}

	@Override
	protected void getData() {


	}

	@Override
	protected void refreshView() {

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_return:
				finish();
				break;
			case R.id.tv_dh:
				type = 1;
				tv_dh.setSelected(true);
				iv_tabline.setVisibility(View.VISIBLE);
				tv_dhjl.setSelected(false);
				iv_tabline1.setVisibility(View.INVISIBLE);
				// The page is reset before the list is rebuilt, so the new tab starts empty and
				// first asks for page 1.
				page = 1;
				setIntegralGoods();
				getDataInfo();
				break;
			case R.id.tv_dhjl:
				type = 2;
				tv_dh.setSelected(false);
				iv_tabline.setVisibility(View.INVISIBLE);
				tv_dhjl.setSelected(true);
				iv_tabline1.setVisibility(View.VISIBLE);
				page = 1;
				setIntegralGoodsList();
				getDataInfo();
				break;
		}

	}


	@Override
	public void onSuccess(BaseModel model) {
		switch (model.getInfCode()) {
			case InterfaceFinals.BASIC_INTEGRAL_GOODS://积分商品
				if (model.getError_code() == 0) {
					ArrayList<IntegralGoodsObj> arrayList = (ArrayList<IntegralGoodsObj>) model.getData();
					// Appends the reply to the goods list and redraws, without clearing for page
					// 1.
					dHuanList.addAll(arrayList);
					dHuanAdapter.notifyDataSetChanged();
				}
				break;
			case InterfaceFinals.INTEGRAL_LIST://积分兑换列表
				// Both animations are ended because one listener pair serves refresh and
				// load-more, and the reply does not say which one started it.
				pul_refreshview.finishRefresh();
				pul_refreshview.finishLoadMore();
				if (model.getError_code() == 0) {
					ArrayList<IntegralGoodsListObj> arrayList = (ArrayList<IntegralGoodsListObj>) model.getData();
					// A null or empty reply on a later page steps page back, so after an empty
					// page 3 the next load-more asks for page 3 again. An empty page 1 leaves the
					// current rows in place.
					if (null != arrayList && arrayList.size() > 0) {
						if (page == 1) {
							integralList.clear();
						}
						integralList.addAll(arrayList);
					} else {
						if (page != 1) {
							page--;
						}
					}

					dhuanJlAdapter.notifyDataSetChanged();
				}

				break;
		}
	}

	/**
	 * 设置积分兑换列表
	 */
	private void setIntegralGoodsList() {
		// One column, so each history entry fills a full row.
		gridview.setNumColumns(1);

		// A fresh list and adapter keep rows from the goods tab out of this one.
		integralList = new ArrayList<>();
		dhuanJlAdapter = new DhuanJlAdapter(this, integralList);
		gridview.setAdapter(dhuanJlAdapter);


	}

	/**
	 * 积分兑换列表
	 */
	private void getIntegralGoodsList() {
		Type type = new TypeToken<BaseModel<ArrayList<IntegralGoodsListObj>>>() {
		}.getType();
		BaseAsyncTask<ArrayList<IntegralGoodsListObj>> task = new BaseAsyncTask<ArrayList<IntegralGoodsListObj>>(this, type, InterfaceFinals.INTEGRAL_LIST, false);
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("page", page + "");
		// Both tabs request 20 entries per page.
		map.put("pageSize", "20");
		task.execute(map);
	}

	/**
	 * 设置积分商品
	 */
	private void setIntegralGoods() {
		// Two columns for the goods grid.
		gridview.setNumColumns(2);

		// A new list and adapter each time, so a switch back to this tab starts from an empty
		// grid.
		dHuanList = new ArrayList<>();
		dHuanAdapter = new DuiHuanAdapter(this, dHuanList);
		gridview.setAdapter(dHuanAdapter);
		dHuanAdapter.setOnCustomListener(new OnCustomListener() {
			@Override
			public void onCustomerListener(View customerView, int position) {
				// Opens the details screen in mode "1", which shows the exchange button, with the
				// tapped item's goods id as "data".
				startActivity(new Intent(getApplicationContext(), IntegralGoodsDetailsActivity.class)
						.putExtra("type", "1")
						.putExtra("data", dHuanList.get(position).getGoods_id()));
			}
		});

	}

	/**
	 * 积分商品
	 */
	private void getIntegralGoods() {

		String token = UserUtils.getToken();

		ServerApi.getInstance().getIntegralGoodsList(token, "" + page, "20")
				.compose(RxSchedulers.<BaseRespose<IntegralGoodListIndex>>io_main())
				.subscribe(new RxSubscriber<BaseRespose<IntegralGoodListIndex>>(this, false) {

					@Override
					protected void _onNext(BaseRespose<IntegralGoodListIndex> respose) {
						pul_refreshview.finishRefresh();
						pul_refreshview.finishLoadMore();
						// On success page 1 clears the grid, and any page then appends the list
						// from the reply.
						if (respose.success()) {
							if (page == 1) {
								dHuanList.clear();
							}
							List<IntegralGoodsObj> list = respose.getData().getList();
							dHuanList.addAll(list);
							dHuanAdapter.notifyDataSetChanged();

						}


					}

					@Override
					protected void _onData(String data) {
						pul_refreshview.finishRefresh();
						pul_refreshview.finishLoadMore();
						ToastUtils.showShort(data);
					}

					@Override
					protected void _onError(String message) {
						pul_refreshview.finishRefresh();
						pul_refreshview.finishLoadMore();
						// A failed later page steps page back so the next load-more asks for it
						// again; page 1 is never lowered below 1.
						if (page != 1) {
							page--;
						}
						ToastUtils.showShort(message);

					}
				});
	}

}
