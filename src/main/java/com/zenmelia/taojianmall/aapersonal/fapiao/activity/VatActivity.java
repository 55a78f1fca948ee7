/*
 * Lists the user's VAT invoice qualifications with pull-to-refresh and a state view that switches
 * between empty, error and content. The presenter's getFaPiaoList reloads the list in four cases:
 * on every onResume, on a pull, on the retry button and after a successful delete. So coming back
 * from the add or detail screens shows fresh data. getFaPiaoListSuccess, loadFaile and
 * finishRefresh update the UI. Tapping a row opens VatDetailActivity with that record, and tapping
 * its tv_ad child deletes it.
 */
package com.zenmelia.taojianmall.aapersonal.fapiao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.uitls.NoBugLinearLayoutManager;
import com.zenlenix.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.fapiao.implpresent.ImplVatActivity;
import com.zenmelia.taojianmall.bean.Invoice;
import com.zenmelia.taojianmall.dagger.activity.DaggerVatActivityComponent;
import com.zenmelia.taojianmall.dagger.activity.VatActivityModel;
import com.zenmelia.taojianmall.tools.adapter.VatAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class VatActivity extends BaseActivity {


    RecyclerView recyclerView;
    SmartRefreshLayout mRefreshLayout;
    /**
     * Backing list owned by this screen. It is cleared and refilled on each success and then
     * handed to the adapter.
     */
    private List<Invoice.ListBean> invoices = new ArrayList<>();
    @Inject
    ImplVatActivity implActivity;
    VatAdapter adapter;
    MultiStateView multiStateView;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_vat;
    }

    /**
     * Dagger injection runs before the private initView sets up listeners that call implActivity.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        DaggerVatActivityComponent.builder()
                .vatActivityModel(new VatActivityModel(this)).build().inject(this);
        setTitle("增票资质管理");
        initView();
    }

    /**
     * Loading here instead of in initView also covers the first start, since onResume follows
     * creation.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //刷新
        implActivity.getFaPiaoList();
    }

    private void initView() {
        // The retry button sits inside one of the state view's alternate layouts, and clicking it
        // reloads the list.
        multiStateView.getView(1).findViewById(R.id.retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                implActivity.getFaPiaoList();
            }
        });
        // Only pull-to-refresh is active; the list has no paging.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                implActivity.getFaPiaoList();
            }
        });
        adapter = new VatAdapter();
        recyclerView.setLayoutManager(new NoBugLinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked record goes out as a Serializable extra under "invoice", the key
                // VatDetailActivity reads.
                Invoice.ListBean item = (Invoice.ListBean) adapter.getItem(position);
                Intent intent = new Intent(VatActivity.this, VatDetailActivity.class);
                intent.putExtra("invoice", item);
                startActivity(intent);
            }
        });
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            Invoice.ListBean item = (Invoice.ListBean) adapter1.getItem(position);
            if (view.getId() == R.id.tv_ad) {
                //删除
                implActivity.deleteFaPiao(item.getInvoice_id());
            }
        });

    }

    public void onViewClicked() {
        startActivity(AddVatActivity.class);
    }


    public void loadFaile() {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    public void finishRefresh() {
        mRefreshLayout.finishRefresh();
    }

    /**
     * Clearing before adding keeps rows from piling up across reloads. An empty result switches to
     * the empty state; for example, deleting the last record and reloading gives zero rows and the
     * empty view.
     */
    public void getFaPiaoListSuccess(List<Invoice.ListBean> result) {
        invoices.clear();
        invoices.addAll(result);
        adapter.setNewData(invoices);
        if (invoices.size() == 0) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        } else {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        }
    }

    /**
     * Reloads so the deleted row disappears; the local list is never edited directly.
     */
    public void deleteInvoiceSuccess() {
        ToastUtils.showLong("删除成功");
        implActivity.getFaPiaoList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        implActivity.ondestory();
    }
}
