/*
 * Searches the user's collected goods by keyword and shows them in a swipe list backed by
 * collectList, a list the adapter is built on and reads from. The keyboard search action, onResume
 * and footer pulls all call myCollect with the current page and searchkey. The MY_COLLECT reply in
 * onSuccess then clears or appends to collectList and switches between the list and the empty-text
 * view. Swipe buttons either open similar goods or send a delete request; a successful delete
 * removes the row whose index was saved in delete_position.
 */
package com.zenmelia.taojianmall.ui.actvity;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.ApplicationManager;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.goods.GoodsDeatailsActivity;
import com.zenmelia.taojianmall.adapter.OnCustomListener;
import com.zenmelia.taojianmall.adapter.SwipeAdapter;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.CourierCompanyObj;
import com.zenmelia.taojianmall.obj.MyCollectObj;
import com.zenmelia.taojianmall.ui.personcenter.CommodityPastDueActivity;
import com.zenmelia.taojianmall.ui.personcenter.SimilarityActivity;
import com.zenmelia.taojianmall.util.nettool.NetworkUtils;
import com.zenmelia.taojianmall.widget.PullToRefreshView;
import com.zenmelia.taojianmall.widget.SwipeListView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchMycollectActivity extends BaseInteractActivity implements
		View.OnClickListener {

	private EditText et_search;
	private TextView tv_cancle, tv_null;
	private View vline;
	private Context context;
	private SwipeAdapter swipeAdapter;
	List<CourierCompanyObj> companyObjs = new ArrayList<CourierCompanyObj>();
	private PullToRefreshView rfv_pullList;
	private SwipeListView lv_product;
	/**
	 * 1-based page number: footer pulls raise it, and an empty reply for a later page lowers it
	 * again.
	 */
	private int page = 1;
	private String searchkey = "";
	/**
	 * Shared with swipeAdapter, so every change here must be followed by notifyDataSetChanged to
	 * show up.
	 */
	private ArrayList<MyCollectObj> collectList = new ArrayList<>();
	/**
	 * Index of the row whose delete request is in flight, saved on the delete tap and read when
	 * DEL_COLLECT succeeds; -1 until the first delete.
	 */
	private int delete_position = -1;
	/**
	 * cid of the collect entry to delete, sent by deleteCollect.
	 */
	private String collectt_id = "";

	public SearchMycollectActivity() {
		super(R.layout.act_search_mycollect, false);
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
		vline = findViewById(R.id.vline);
		et_search = (EditText) findViewById(R.id.et_search);
		tv_null = (TextView) findViewById(R.id.tv_null);
		rfv_pullList = (PullToRefreshView) findViewById(R.id.rfv_pullList);
		rfv_pullList.disableScroolDown();
		lv_product = (SwipeListView) findViewById(R.id.lv_product);
		swipeAdapter = new SwipeAdapter(SearchMycollectActivity.this, collectList);
		lv_product.setAdapter(swipeAdapter);

		// A new search resets page and clears the list before requesting, so the results replace
		// the old ones instead of being appended.
		et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					searchkey = et_search.getText().toString();
					page = 1;
					collectList.clear();
					myCollect();
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.toggleSoftInput(
							0,
							InputMethodManager.HIDE_NOT_ALWAYS);

				}
				return false;
			}
		});
		rfv_pullList
				.setOnFooterRefreshListener(new PullToRefreshView.OnFooterRefreshListener() {

					@Override
					public void onFooterRefresh(PullToRefreshView view) {
						// The refresh indicator is closed as soon as the request is queued, not
						// when the reply arrives.
						page++;
						myCollect();
						rfv_pullList.onFooterRefreshComplete();
					}
				});

		swipeAdapter.setOnCustomListener(new OnCustomListener() {

			@Override
			public void onCustomerListener(View v, final int position) {
				switch (v.getId()) {
				case R.id.tv_zxs:
					startActivity(SimilarityActivity.class, collectList.get(
							position).getCate_id());
					break;

				case R.id.tv_delete:
					// Position and cid are saved before the request so onSuccess can drop the same
					// row; without a network only the no-network toast is shown.
					delete_position = position;
					collectt_id = collectList.get(position).getCid();
					if (NetworkUtils.isNetworkConnected(context))
						deleteCollect();
					else
						showToast("无网络链接");
					break;

				default:
					break;
				}
			}
		});

		lv_product.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Items whose if_show is "1" open the goods detail page by goods_id; any other
				// value opens CommodityPastDueActivity with only the item's default image.
				if ("1".equals(collectList.get(position).getIf_show())) {
					Bundle bundle = new Bundle();
					bundle.putString("goods_id", collectList.get(position)
							.getGoods_id());
					startActivity(GoodsDeatailsActivity.class, bundle);
				} else {
					Bundle bundle = new Bundle();
					bundle.putString("img", collectList.get(position)
							.getDefault_image());
					startActivity(CommodityPastDueActivity.class, bundle);
				}
			}
		});
	}

	/**
	 * Requests one page of collected goods with a fixed page size of 100 and the current keyword;
	 * the reply reaches onSuccess under MY_COLLECT.
	 */
	private void myCollect() {
		Type type = new TypeToken<BaseModel<ArrayList<MyCollectObj>>>() {
		}.getType();
		BaseAsyncTask<ArrayList<MyCollectObj>> task = new BaseAsyncTask<ArrayList<MyCollectObj>>(this, type, InterfaceFinals.MY_COLLECT, false);

		HashMap<String, String> maps = new HashMap<String, String>();
		maps.put("page", "" + page);
		maps.put("pageSize", "100");// 每页条数
		maps.put("keyword", searchkey);

		task.execute(new HashMap[]{maps});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Each return to this screen reloads from page 1 with the current searchkey, which is
		// empty until the first search.
		page = 1;
		collectList.clear();
		myCollect();
	}

	@Override
	protected void refreshView() {

	}

	/**
	 * Sends collectt_id as cid; the reply reaches onSuccess under DEL_COLLECT.
	 */
	private void deleteCollect() {
		Type type = new TypeToken<BaseModel<Object>>() {
		}.getType();
		BaseAsyncTask<Object> task = new BaseAsyncTask<Object>(this, type, InterfaceFinals.DEL_COLLECT, false);

		HashMap<String, String> maps = new HashMap<String, String>();
		maps.put("cid", collectt_id);

		task.execute(new HashMap[]{maps});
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
	public void onSuccess(BaseModel model) {
		switch (model.getInfCode()) {
		case InterfaceFinals.MY_COLLECT:
			if (model.getError_code() == 0) {
				ArrayList<MyCollectObj> list = (ArrayList<MyCollectObj>) model
						.getData();
				// An empty later page undoes the footer increment, e.g. page 3 coming back empty
				// sets page to 2, so the next pull asks for page 3 again; page 1 is never lowered.
				if (null == list || list.size() <= 0) {
					if (page != 1)
						page--;
				} else {
					// A page-1 reply clears again so it replaces whatever rows are present rather
					// than adding to them.
					if (page == 1)
						collectList.clear();
					collectList.addAll(list);
				}
				swipeAdapter.notifyDataSetChanged();
				// The empty-text view is shown only when no rows remain, and the list with its
				// divider is hidden then.
				if (collectList.size() == 0) {
					tv_null.setVisibility(View.VISIBLE);
					vline.setVisibility(View.GONE);
					rfv_pullList.setVisibility(View.GONE);
				} else {
					tv_null.setVisibility(View.GONE);
					vline.setVisibility(View.VISIBLE);
					rfv_pullList.setVisibility(View.VISIBLE);
				}
			}
			break;
		case InterfaceFinals.DEL_COLLECT:
			if (model.getError_code() == 0) {
				// The row is removed locally at the saved index instead of reloading the list from
				// the server.
				collectList.remove(delete_position);
				swipeAdapter.notifyDataSetChanged();
			}
			break;
		}
	}
}
