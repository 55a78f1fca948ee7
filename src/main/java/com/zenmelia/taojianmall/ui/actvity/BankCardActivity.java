/*
 * Lists the user's bound debit cards and returns the one tapped to the caller. findView wires the
 * list, pull-down refresh and EventBus registration. getData, a header refresh and an
 * ACTION_UPDATA event all call findCardList, whose async reply arrives in onSuccess or onFail.
 * onSuccess copies the cards into mBankCards, the same list object the adapter holds, then
 * notifies the adapter. Tapping an item finishes with RESULTCODE and the card under the "data"
 * extra, and the add button opens BindCardActivity.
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
import com.zenmelia.taojianmall.adapter.ItemCardAdapter;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.obj.BankCard;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.util.nettool.NetworkUtils;
import com.zenmelia.taojianmall.widget.PullToRefreshView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BankCardActivity extends BaseInteractActivity implements View.OnClickListener {
    /**
     * Result code handed to setResult when the user taps a card, so the caller can tell a pick
     * from other results.
     */
    public static final int RESULTCODE = 11259374;
    /**
     * EventBus payload that makes an open list reload; BindCardActivity posts it after a card is
     * bound.
     */
    public static final String ACTION_UPDATA = "com.zenmelia.taojianmall.ui.actvity.BankCardActivity.list.updata";
    private ListView mCardListView;
    private List<BankCard> mBankCards = null;
    private ItemCardAdapter mItemCardAdapter;
    private PullToRefreshView mPullToRefreshView;

    public BankCardActivity() {
        super(R.layout.act_bankcard, false);
    }

    @Override
    protected void getData() {
        findCardList();
    }

    @Override
    protected void findView() {
        // Registered here and unregistered in onDestroy, so updata receives events only while this
        // activity exists.
        EventBus.getDefault().register(this);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("选择借记卡");
        findViewById(R.id.iv_return).setOnClickListener(this);
        mCardListView = (ListView) findViewById(R.id.mCardListView);


        mPullToRefreshView = (PullToRefreshView) findViewById(R.id.mPullToRefreshView);
        // The adapter keeps this list, so onSuccess clears and refills it in place instead of
        // assigning a new one.
        mBankCards = new ArrayList<BankCard>();

        mItemCardAdapter = new ItemCardAdapter(this, mBankCards);
        mCardListView.setAdapter(mItemCardAdapter);
        mPullToRefreshView.disableScroolUp();
        mPullToRefreshView.setOnHeaderRefreshListener(new PullToRefreshView.OnHeaderRefreshListener() {
            @Override
            public void onHeaderRefresh(PullToRefreshView view) {
                findCardList();
            }
        });
        findViewById(R.id.addNewCard).setOnClickListener(this);


        mCardListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // The tapped card goes back under the "data" key together with RESULTCODE, and the
                // activity closes at once.
                intent.putExtra("data", mItemCardAdapter.getItem(position));
                setResult(RESULTCODE, intent);
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because findCardList may show a toast, touch the refresh view
     * and start an async task.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updata(String action) {
        if (action == ACTION_UPDATA) {
            findCardList();
        }

    }

    /**
     * 查询银行卡列表
     */
    private void findCardList() {
        if (NetworkUtils.isAvailable(this)) {
            // The TypeToken keeps the generic type so the response parses as
            // BaseModel<List<BankCard>>. FIND_BIND_CARD_LIST is the interface code that onSuccess and onFail
            // switch on. The request sends no parameters.
            Type typ = new TypeToken<BaseModel<List<BankCard>>>() {
            }.getType();
            BaseAsyncTask<List<BankCard>> taskList = new BaseAsyncTask<List<BankCard>>(
                    this, typ, InterfaceFinals.FIND_BIND_CARD_LIST, true);
            HashMap<String, String> map = new HashMap<String, String>();
            taskList.execute(map);
        } else {
            // With no network no request is made, so the header is closed here; otherwise its
            // refresh state would stay on.
            showToast("当前网络连接不可用！");
            mPullToRefreshView.onHeaderRefreshComplete();
        }
    }

    @Override
    public void onSuccess(BaseModel result) {
        // The header is closed first for every reply, whatever its error code or interface code.
        mPullToRefreshView.onHeaderRefreshComplete();
        if (result.getError_code() == 0) {
            switch (result.getInfCode()) {
                case InterfaceFinals.FIND_BIND_CARD_LIST:
                    if (result.getData() != null) {
                        List<BankCard> bankCardList = (List<BankCard>) result
                                .getData();
                        // A null or empty list leaves the cards already shown unchanged.
                        if (bankCardList.size() > 0) {
                            mBankCards.clear();
                            mBankCards.addAll(bankCardList);
                            mItemCardAdapter.notifyDataSetChanged();
                        }
                    }
                    break;
            }
        } else {
            // A nonzero error_code shows the server's message for any interface code.
            showToast(result.getMessage());
        }

    }

    @Override
    public void onFail(BaseModel result) {
        super.onFail(result);
        // Base failure handling runs first; only request FIND_BIND_CARD_LIST needs its refresh header closed here.
        switch (result.getInfCode()) {
            case InterfaceFinals.FIND_BIND_CARD_LIST:
                mPullToRefreshView.onHeaderRefreshComplete();
                break;
        }
    }

    @Override
    protected void refreshView() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_return) {
            finish();
        } else if (v.getId() == R.id.addNewCard) {
            // A newly bound card reaches this list through the ACTION_UPDATA event, not through an
            // activity result.
            startActivity(BindCardActivity.class);
        }
    }
}
