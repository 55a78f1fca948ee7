/*
 * First step of resetting the payment password. It lists the user's bank cards and hands the
 * chosen card to ForgetPayPwdThreeActivity, or opens ForgetPayPwdTwoActivity to add a card.
 * bankIndex loads the list with the user's token and moves the MultiStateView between content,
 * empty and error. The error view's retry button calls bankIndex again.
 */
package com.zenmelia.taojianmall.me.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.RxSchedulers;
import com.zenlenix.baserx.RxSubscriber;
import com.zenlenix.recycleview.DividerItemDecoration;
import com.zenlenix.uitls.NoBugLinearLayoutManager;
import com.zenlenix.utilcode.util.ToastUtils;
import com.kennyc.view.MultiStateView;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.adapter.BankListAdapter;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.bean.BankManagerBean;
import com.zenmelia.taojianmall.util.UserUtils;

/**
 * @Dec 忘记支付密码
 */

public class ForgetPayPwdActivity extends BaseActivity {
    TextView         title;
    RecyclerView     recyclerView;
    SwipeRefreshLayout swipeRefresh;
    MultiStateView     multiStateView;

    BankListAdapter adapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        title.setText("忘记支付密码");
        bankIndex();
        // Content is shown right away; the request's result later switches to empty or error where
        // needed.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        multiStateView.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.retry)
                .setOnClickListener(v -> {
                    bankIndex();
                });

        adapter = new BankListAdapter();
        recyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));
        recyclerView.setLayoutManager(new NoBugLinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The lambda's adapter parameter shadows the field, so this.adapter is used to read the
        // tapped card, which is passed on with a fixed 1.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            BankManagerBean.BankListBean item = this.adapter.getItem(position);
            ForgetPayPwdThreeActivity.start(context, item, 1);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_pay_pwd;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_add_bank_card:
                // Opens the add-card step without extras.
                startActivity(ForgetPayPwdTwoActivity.class);
                break;
        }
    }

    /**
     * 银行卡列表
     */
    private void bankIndex() {
        final String token = UserUtils.getToken();
        ServerApi.getInstance().bankIndex1(token)
                .compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseRespose<BankManagerBean>>(context) {
            @Override
            protected void _onNext(BaseRespose<BankManagerBean> bankManagerBeanBaseRespose) {
                // A non-empty bank_list fills the adapter with setNewData; an empty one shows the
                // empty state and leaves the adapter as it was.
                if (bankManagerBeanBaseRespose.getData().getBank_list().size() > 0) {
                    multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                    adapter.setNewData(bankManagerBeanBaseRespose.getData().getBank_list());
                } else {
                    multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                }
            }

            // Messages delivered through _onData only appear as a toast and leave the view state
            // unchanged.
            @Override
            protected void _onData(String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            protected void _onError(String msg) {
                // Errors switch to the error view, whose retry button was wired in initView.
                multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
            }
        });
    }
}
