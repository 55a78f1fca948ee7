/*
 * Shows a pull-to-refresh list of banks that the user picks from and returns the choice to the
 * calling screen. findView builds the adapter over mBanks and loads the list at once, and a header
 * pull loads it again. Both loads go through findBankList, and the FIND_BANK_LIST reply in
 * onSuccess replaces mBanks. Tapping a bank puts the adapter item under the extra "data", sets
 * RESULTCODE and finishes.
 */
package com.zenmelia.taojianmall.ui.actvity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.adapter.BankAdapter;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.obj.Bank;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.util.nettool.NetworkUtils;
import com.zenmelia.taojianmall.widget.PullToRefreshView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * ClassName:SelectorBankActivity Description: 选择银行Activity
 */
public class SelectorBankActivity extends BaseInteractActivity implements
		View.OnClickListener {
	/**
	 * Result code passed to setResult when a bank is picked; a caller checks it before reading the
	 * "data" extra.
	 */
	public static final int RESULTCODE = 11189194;
	private ListView mBankListView;
	private BankAdapter mItemAdapter;
	/**
	 * Created in findView before the adapter is built over it, and filled in place so the adapter
	 * keeps seeing the same list.
	 */
	private List<Bank> mBanks = null;
	private PullToRefreshView mPullToRefreshView;

	public SelectorBankActivity() {
		super(R.layout.act_selector, false);
	}

	@Override
	public void onSuccess(BaseModel model) {
		// The header spinner is stopped first, whatever the error code or interface.
		mPullToRefreshView.onHeaderRefreshComplete();
		if (model.getError_code() == 0) {
			switch (model.getInfCode()) {
			case InterfaceFinals.FIND_BANK_LIST:
				if (model.getData() != null) {
					List<Bank> banks = (List<Bank>) model.getData();
					// An empty or null bank list leaves the previously shown banks in place
					// instead of clearing them.
					if (banks.size() > 0) {
						mBanks.clear();
						mBanks.addAll(banks);
						mItemAdapter.notifyDataSetChanged();
					}
				}
				break;
			}
		} else {
			showToast(model.getMessage());
		}
	}

	@Override
	public void onFail(BaseModel model) {
		super.onFail(model);
		switch (model.getInfCode()) {
		case InterfaceFinals.FIND_BANK_LIST:
			// On failure the header spinner is stopped as well, so a failed refresh does not leave
			// it running.
			mPullToRefreshView.onHeaderRefreshComplete();
			break;
		}
	}

	@Override
	protected void findView() {
		tv_title = (TextView) findViewById(R.id.tv_title);
		tv_title.setText("选择银行");

		findViewById(R.id.iv_return).setOnClickListener(this);

		mBankListView = (ListView) findViewById(R.id.mBankListView);
		mPullToRefreshView = (PullToRefreshView) findViewById(R.id.mPullToRefreshView);

		mBanks = new ArrayList<Bank>();
		mItemAdapter = new BankAdapter(SelectorBankActivity.this, mBanks);
		mBankListView.setAdapter(mItemAdapter);
		// The first load starts before the refresh listener is attached.
		findBankList();

		mPullToRefreshView.disableScroolUp();
		mPullToRefreshView
				.setOnHeaderRefreshListener(new PullToRefreshView.OnHeaderRefreshListener() {
					@Override
					public void onHeaderRefresh(PullToRefreshView view) {
						findBankList();
					}
				});

		mBankListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent();
				intent.putExtra("data", mItemAdapter.getItem(position));
				setResult(RESULTCODE, intent);
				finish();
			}
		});
	}

	/**
	 * Always asks for page 1 with page size 100, so each refresh reloads the whole list instead of
	 * paging.
	 */
	private void findBankList() {
		if (!NetworkUtils.isAvailable(this)) {
			showToast("当前网络连接不可用！");
			// The refresh indicator is closed here because no reply will arrive to close it.
			mPullToRefreshView.onHeaderRefreshComplete();
			return;
		}
		Type type = new TypeToken<BaseModel<List<Bank>>>() {
		}.getType();
		BaseAsyncTask<List<Bank>> task = new BaseAsyncTask<List<Bank>>(this, type,
				InterfaceFinals.FIND_BANK_LIST, true);
		HashMap<String, String> maps = new HashMap<String, String>();
		maps.put("page", "1");
		maps.put("pageSize", "100");
		task.execute(new HashMap[]{maps});
	}

	@Override
	protected void refreshView() {

	}

	@Override
	protected void getData() {

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_return:
			finish();
			break;
		}
	}

}
