/*
 * Shows the seller's sold orders as a paged pull-to-refresh list and sends each row action to the
 * injected ImplMySaledFragment, which reports results back through the public methods here.
 * initView injects the presenter, attaches the adapter to the shared mList and fetches page 1.
 * Later reloads come from refresh, load-more, visibility changes and the success callbacks. The
 * callbacks replace mList wholesale, switch the multi-state view between content, empty and error,
 * stop the refresh spinners and push a count into tab 1 of the hosting ShuaiHuoFragmentActivity.
 */
package com.zenmelia.taojianmall.aahome.shuaihuo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.zenlenix.base.BaseFragment;
import com.zenlenix.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.shuaihuo.activity.ShuaiHuoFragmentActivity;
import com.zenmelia.taojianmall.aahome.shuaihuo.activity.SimpleOrderDetailActivity;
import com.zenmelia.taojianmall.aahome.shuaihuo.adapter.MySaleFragmentListAdapter;
import com.zenmelia.taojianmall.aahome.shuaihuo.bean.ShuaiHuoOrderBean;
import com.zenmelia.taojianmall.aahome.shuaihuo.dagger.DaggerMySaledFragmentComponent;
import com.zenmelia.taojianmall.aahome.shuaihuo.dagger.MySaledFragmentModel;
import com.zenmelia.taojianmall.aahome.shuaihuo.implpresent.ImplMySaledFragment;
import com.zenmelia.taojianmall.aapersonal.order.activity.LogisticsMessageActivity;
import com.zenmelia.taojianmall.aashop.corder.uiactivity.ShipActivity;
import com.zenmelia.taojianmall.util.CommonUtils;
import com.zenmelia.taojianmall.widget.popwindow.ShuRuDialog;
import com.zenmelia.taojianmall.widget.reflash.NeedReflash;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MySaledFragment extends BaseFragment implements NeedReflash {

    @Inject
    ImplMySaledFragment mImplMySaledFragment;
    private MySaleFragmentListAdapter mRecyclerAdapter;

    /**
     * Backing list shared with the adapter. It is cleared and refilled in place so the adapter
     * keeps working on the same reference.
     */
    private List<ShuaiHuoOrderBean.ListBean> mList = new ArrayList<>();

    /**
     * Package-visible so the generated binder can assign it in bind and null it in unbind.
     */
    RecyclerView recyclerView;

    SmartRefreshLayout mRefreshLayout;
    MultiStateView multiStateView;

    /**
     * Stays true until the first getDataWhenVisible call. This lets initView make the initial
     * fetch and keeps that first visibility from fetching a second time.
     */
    private boolean first = true;

    public static MySaledFragment getInstance(String type) {
        MySaledFragment saledFragment = new MySaledFragment();
        return saledFragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_common_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection must run first because every listener below and the initial fetch use
        // mImplMySaledFragment.
        DaggerMySaledFragmentComponent.builder().mySaledFragmentModel(new MySaledFragmentModel(MySaledFragment.this)).build().inject(this);
        mRecyclerAdapter = new MySaleFragmentListAdapter(mList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(mRecyclerAdapter);
        // Both callbacks use the page counter inherited from BaseFragment with a page size of 10.
        // For example, two load-mores after a refresh request page 2 and then page 3.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                mImplMySaledFragment.getSimpleGoodsOrder(page, 10);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                // Turns load-more back on, since loadMoreCoplete switches it off.
                mRefreshLayout.setEnableLoadMore(true);
                mImplMySaledFragment.getSimpleGoodsOrder(page, 10);
            }
        });
        mRecyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShuaiHuoOrderBean.ListBean listBean = mList.get(position);
                Intent intent = new Intent(getActivity(), SimpleOrderDetailActivity.class);
                intent.putExtra("order_id", listBean.getOrderId());
                intent.putExtra("status", listBean.getStatus());
                getContext().startActivity(intent);
            }
        });
        mRecyclerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final ShuaiHuoOrderBean.ListBean listBean = mList.get(position);
                switch (view.getId()) {
                    // Each button id maps to one action on the tapped row's order. Ids not listed
                    // here are ignored.
                    case R.id.rbtn_scdd:
                        ToastUtils.showShort("删除订单");
                        mImplMySaledFragment.toDeleteOrer(listBean.getOrderId());
                        break;
                    case R.id.rbtn_tytk:
                        ToastUtils.showShort("同意退款");
                        mImplMySaledFragment.toAgreeTuiKuan(listBean.getOrderId());
                        break;
                    case R.id.rbtn_qfh:
                        Bundle bundle = new Bundle();
                        bundle.putString("orderId", listBean.getOrderId());
                        startActivity(ShipActivity.class, bundle);
                        break;
                    case R.id.rbtn_xtjg:
                        final ShuRuDialog shuRuDialog = new ShuRuDialog(getContext());
                        shuRuDialog.setTv_title("调整价格");
                        shuRuDialog.setOnDialogClickListener(new ShuRuDialog.OnDialogClickListener() {
                            @Override
                            public void onCancleClick() {
                                shuRuDialog.dismiss();
                            }

                            @Override
                            public void onSuerClick(String content) {
                                // Invalid input shows a toast and leaves the dialog open so the
                                // user can try again. A valid price is sent with the order id and
                                // the dialog closes.
                                if (CommonUtils.isPrice(content)) {
                                    mImplMySaledFragment.toChangeSimpleOrderPrice(listBean.getOrderId(), content);
                                    shuRuDialog.dismiss();
                                } else {
                                    ToastUtils.showShort("价格输入有误，请重新输入");
                                }

                            }
                        });
                        shuRuDialog.showDialog();
                        break;
                    case R.id.rbtn_ckkd:
                        String data = listBean.getOrderSn();
                        // Without an order sn there is nothing to look up, so the tap does
                        // nothing.
                        if (TextUtils.isEmpty(data)) {
                            return;
                        }
                        Bundle mBundle = new Bundle();
                        mBundle.putString("data", data);
                        mBundle.putString("company", listBean.getShipCompany());
                        mBundle.putString("number", listBean.getShipNo());
                        startActivity(LogisticsMessageActivity.class, mBundle);
                        break;
                }
            }
        });
        // Only the first initView fetches directly. Once getDataWhenVisible has cleared first, a
        // rebuilt view relies on visibility to reload.
        if (first) {
            mImplMySaledFragment.getSimpleGoodsOrder(1, 10);
        }
    }

    @Override
    public void loadMoreCoplete() {
        // Load-more stays disabled until the next pull-to-refresh turns it back on.
        mRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void finishRefresh() {
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        mRefreshLayout.finishLoadMore();
    }

    public void loadFaile() {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    public void updataTabCount(String count) {
        // The cast throws ClassCastException if the fragment is hosted by any other activity. The
        // count is written into tab title 1.
        ShuaiHuoFragmentActivity shuaiHuoFragmentActivity = ((ShuaiHuoFragmentActivity) getActivity());
        shuaiHuoFragmentActivity.updataTabTitle(1, count);
    }

    public void upDataRccView(List<ShuaiHuoOrderBean.ListBean> list) {
        // Replaces the list rather than appending to it, so whatever list arrives is exactly what
        // is shown. An empty list switches to the empty state; anything else shows the content.
        mList.clear();
        mList.addAll(list);
        mRecyclerAdapter.notifyDataSetChanged();
        if (mList.size() == 0) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        } else {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        }
    }

    /**
     * Each success callback here and below shows a toast and reloads page 1 through
     * getDataWhenVisible. A false result does nothing.
     */
    public void isToSaleCloseOrderSuccess(boolean isSuccess) {
        if (isSuccess) {
            ToastUtils.showShort("订单关闭成功");
            getDataWhenVisible();
        }
    }

    public void isToDeleteOrerSuccess(boolean isSuccess) {
        if (isSuccess) {
            ToastUtils.showShort("订单删除成功");
            getDataWhenVisible();
        }
    }


    public void isToAgreeTuiKuanSuccess(boolean isSuccess) {
        if (isSuccess) {
            ToastUtils.showShort("退款成功");
            getDataWhenVisible();
        }
    }

    public void isToChangeOrderPriceSuccess(boolean isSuccess) {
        if (isSuccess) {
            ToastUtils.showShort("订单价格调整成功");
            getDataWhenVisible();
        }
    }

    @Override
    public void getDataWhenVisible() {
        super.getDataWhenVisible();
        if (!first) {
            page = 1;
            mImplMySaledFragment.getSimpleGoodsOrder(page, 10);
        }
        first = false;
    }
}
