/*
 * Lists the user's saved accounts and offers rows for adding more. initView injects the presenter,
 * sets up the list and its refresh hooks, and asks for user info. The bank list is requested again
 * on every onResume, on every pull-to-refresh and on a retry tap in the error view. The presenter
 * answers through getBankListSuccess, loadFaile, finishReflash and userInfoSuccess.
 * getBankListSuccess also hides an add row once an item of the matching type is in the list.
 */
package com.zenmelia.taojianmall.aapersonal.yue.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.uitls.NoBugLinearLayoutManager;
import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.personset.activity.VerifyPayPwdActivity;
import com.zenmelia.taojianmall.aapersonal.yue.implpresent.ImplBankManageActivity;
import com.zenmelia.taojianmall.adapter.BankManageAdapter;
import com.zenmelia.taojianmall.bean.BaseMultiItem;
import com.zenmelia.taojianmall.bean.MemberDetailBean;
import com.zenmelia.taojianmall.dagger.activity.BankManageActivityModel;
import com.zenmelia.taojianmall.dagger.activity.DaggerBankManageActivityComponent;
import com.zenmelia.taojianmall.util.ItemDecorationUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BankManageActivity extends BaseActivity {

    RecyclerView recyclerView;
    SmartRefreshLayout smartRefreshLayout;
    MultiStateView multiStateView;
    RelativeLayout mRlAlPay;
    RelativeLayout mRlWxPay;
    TextView title;
    @Inject
    ImplBankManageActivity implActivity;
    BankManageAdapter adapter;
    private MemberDetailBean mUser;
    /**
     * The adapter holds this same list object; getBankListSuccess refills it in place so the
     * adapter's reference stays valid.
     */
    private List<BaseMultiItem> mList = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection must come before recyclerInit and userInfo, because both use implActivity.
        DaggerBankManageActivityComponent.builder().bankManageActivityModel(new BankManageActivityModel(this)).build().inject(this);
        title.setText("银行卡管理");
        recyclerInit();
        implActivity.userInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list reloads every time the screen comes back into view, so an account added in a
        // screen started from here appears without a manual refresh.
        implActivity.getBankList();
    }

    private void recyclerInit() {
        adapter = new BankManageAdapter(mList);
        ItemDecorationUtils itemDecorationUtils = new ItemDecorationUtils();
        itemDecorationUtils.setDividerHeight(5f);
        recyclerView.addItemDecoration(itemDecorationUtils);
        recyclerView.setLayoutManager(new NoBugLinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Only pull-to-refresh is used, because each load replaces the whole list.
        smartRefreshLayout.setEnableLoadMore(false);
        // The retry view comes from the error-state layout that loadFaile switches to; tapping it
        // reloads the list.
        multiStateView.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                implActivity.getBankList();
            }
        });
        //绑定下拉刷新监听器
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                implActivity.getBankList();
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_add_bank_card:

                // The codes passed on are 2 for rl_add_bank_card, 4 for rl_alPay and 3 for
                // rl_wxPay; VerifyPayPwdActivity decides where each one leads.
                VerifyPayPwdActivity.start(context, 2);
                break;
            case R.id.rl_alPay:
                VerifyPayPwdActivity.start(this, 4);
                break;
            case R.id.rl_wxPay:
                VerifyPayPwdActivity.start(this, 3);
                break;
            case R.id.rl_left:
                finish();
                break;

        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    public void loadFaile() {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    public void getBankListSuccess(List<BaseMultiItem> list) {
        // Clearing before addAll keeps the adapter's list object and stops results from repeated
        // loads from piling up.
        mList.clear();
        mList.addAll(list);
        adapter.notifyDataSetChanged();
        // With an empty list, both add rows are shown.
        if (mList.size() == 0) {
            mRlWxPay.setVisibility(View.VISIBLE);
            mRlAlPay.setVisibility(View.VISIBLE);
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            // Item types decide the add rows. For example, two items of type 1 give listType [1,
            // 1], which hides mRlAlPay and shows mRlWxPay because no type 2 is present.
            List<Integer> listType = new ArrayList<>();
            for (BaseMultiItem item : mList) {
                listType.add(item.getItemType());
            }
            if (listType.contains(2)) {
                mRlWxPay.setVisibility(View.GONE);
            } else {
                mRlWxPay.setVisibility(View.VISIBLE);
            }
            if (listType.contains(1)) {
                mRlAlPay.setVisibility(View.GONE);
            } else {
                mRlAlPay.setVisibility(View.VISIBLE);
            }
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        }

    }

    /**
     * Stops the pull-to-refresh indicator that onRefresh started.
     */
    public void finishReflash() {
        smartRefreshLayout.finishRefresh();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        implActivity.ondestory();
    }

    public void userInfoSuccess(MemberDetailBean mMemberDetailBean) {
        mUser = mMemberDetailBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound only after super.onCreate returns, and the fields stay null until this
        // line runs.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        // The binder looks up every one of its ids in this layout, so the layout must contain each
        // of them.
        return R.layout.activity_bank_manage;
    }
}
