/*
 * Shows two paged lists in one screen that share a single pull-to-refresh layout; two tab labels
 * switch between them. findView binds the views, injects the ImplRefundServiceActivity object and
 * sets up both lists. onResume and the refresh callbacks ask that object for a page, and each page
 * of results is applied through upDataRecyclerLeftViwe or upDataRecyclerRightViwe. Which list is
 * visible decides which page counter a refresh or load-more uses, and whether load-more is
 * switched on. Tapping a row opens a different screen for each list, carrying that row's data.
 */
package com.zenmelia.taojianmall.aapersonal.order.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.order.adapter.RefundServiceAdapterCan;
import com.zenmelia.taojianmall.aapersonal.order.adapter.RefundServiceAdapterHas;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.ImplRefundServiceActivity;
import com.zenmelia.taojianmall.app.home.activity.HomeActivity;
import com.zenmelia.taojianmall.bean.RefundServiceSqDetaiBean;
import com.zenmelia.taojianmall.dagger.activity.DaggerRefundServiceActivityComponent;
import com.zenmelia.taojianmall.dagger.activity.RefundServiceActivityModel;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.RefundServiceLeftObj;
import com.zenmelia.taojianmall.obj.RefundServiceRightObj;
import com.zenmelia.taojianmall.util.NetUtil;
import com.zenmelia.taojianmall.widget.PopOneClassCategory;
import com.zenmelia.taojianmall.widget.reflash.MyHeaderView;
import com.zenmelia.taojianmall.wxapi.util.BtnOnClickListenter;
import com.alretia.taojianmall.utils.RecyclerViewSpacesItemDecoration;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * 退款退货列表页面
 */

public class RefundServiceActivity extends BaseInteractActivity implements BtnOnClickListenter,BaseQuickAdapter.OnItemClickListener {
    ImageView mIvBack;
    ImageView mIvMore;
    RecyclerView mRvCansq;
    RecyclerView mRvJlandjg;
    TwinklingRefreshLayout mRfReflashview;
    private RefundServiceAdapterCan mRefundServiceAdapterSq;
    private RefundServiceAdapterHas mRefundServiceAdapterHas;
    /**
     * These are the backing lists handed to the adapters. onItemClick indexes them by adapter
     * position, so they must stay in the order the adapters show.
     */
    private ArrayList<RefundServiceLeftObj> canRefundList = new ArrayList<>();
    private ArrayList<RefundServiceRightObj> hasRefundList = new ArrayList<>();
    TextView mTvCansp;
    TextView mTvJlandjg;
    TextView mTvIntuoduce;
    /**
     * Next page to request for each list, starting at 1: page serves the left list and page2 the
     * right one. Each grows only after a full page of 10 items arrives.
     */
    private int page = 1;
    private int page2 = 1;
    private String mobile="";
    /**
     * Built on the first tap of the more button, then reused.
     */
    private PopOneClassCategory pop;
    private AlertDialog dialog;
    @Inject
    ImplRefundServiceActivity implRefundServiceActivity;

    @Override
    protected void getData() {
    }

    public RefundServiceActivity() {
        super(R.layout.act_refund_service, false);
    }

    private boolean loading = true;

    @Override
    protected void findView() {
        ButterKnife.bind(this);
        // Injection runs after binding and before any refresh can fire, because onResume and both
        // refresh callbacks call implRefundServiceActivity.
        DaggerRefundServiceActivityComponent.builder().refundServiceActivityModel(new RefundServiceActivityModel(this)).build().inject(this);
        mRfReflashview.setHeaderView(new MyHeaderView(this));
        mRfReflashview.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Both lists share this refresh layout, so the visible list decides which counter
                // is reset to 1 and which request is sent.
                if (mRvCansq.getVisibility() == View.VISIBLE) {
                    page = 1;
                    implRefundServiceActivity.getCanShenQingListData(page);
                } else {
                    page2 = 1;
                    implRefundServiceActivity.getHasShenQingListData(page2);
                }
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                if (mRvCansq.getVisibility() == View.VISIBLE) {
                    // There is no reset here, because page already points past the last full page
                    // received, so load-more asks for the next one.
                    implRefundServiceActivity.getCanShenQingListData(page);
                } else {
                    implRefundServiceActivity.getHasShenQingListData(page2);
                }

            }

        });
        // One decoration built from this map is added to both lists, giving each row a bottom
        // spacing of 8 as the decoration reads it.
        HashMap<String, Integer> map = new HashMap<>();
        map.put("bottom_decoration", 8);
        RecyclerView.ItemDecoration itemDecoration = new RecyclerViewSpacesItemDecoration(map);
        mRvCansq.setLayoutManager(new LinearLayoutManager(this));
        mRvCansq.addItemDecoration(itemDecoration);
        mRvCansq.setHasFixedSize(true);
        // The adapter is built over canRefundList itself, so the later clear and addAll calls
        // change what it shows once setNewData is called.
        mRefundServiceAdapterSq = new RefundServiceAdapterCan(canRefundList);
        mRvCansq.setAdapter(mRefundServiceAdapterSq);
        mRefundServiceAdapterSq.setOnItemClickListener(this);


        mRvJlandjg.setLayoutManager(new LinearLayoutManager(this));
        mRvJlandjg.addItemDecoration(itemDecoration);
        mRvJlandjg.setHasFixedSize(true);
        mRefundServiceAdapterHas = new RefundServiceAdapterHas(hasRefundList);
        mRvJlandjg.setAdapter(mRefundServiceAdapterHas);
        mRefundServiceAdapterHas.setOnItemClickListener(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Both tabs are reloaded from page 1, so the hidden tab already has data when the user
        // switches to it.
        page = 1;
        page2 = 1;
        implRefundServiceActivity.getCanShenQingListData(page);
        implRefundServiceActivity.getHasShenQingListData(page2);

    }

    /**
     * Handles one page of the refundable list. A null result only stops both indicators and leaves
     * the list as it is. Page 1 replaces the list; any later page appends. Fewer than 10 items
     * marks the last page: load-more is turned off while this list is shown and page stays put.
     * For example, page 1 returns 10 items, so page becomes 2; page 2 returns 4 items, so page
     * stays 2 and load-more is disabled.
     */
    public void upDataRecyclerLeftViwe(ArrayList<RefundServiceLeftObj> canShenQingBean) {
        if (canShenQingBean == null) {
            mRfReflashview.finishRefreshing();
            mRfReflashview.finishLoadmore();
            return;
        }
        // Page 1 comes from a refresh or from onResume, so the list is replaced and the refresh
        // indicator stops. Later pages only stop the load-more indicator.
        if (page == 1) {
            mRfReflashview.finishRefreshing();
            canRefundList.clear();
        } else {
            mRfReflashview.finishLoadmore();
        }
        canRefundList.addAll(canShenQingBean);
        mRefundServiceAdapterSq.setNewData(canRefundList);
        // Load-more is changed only while this list is showing, so a response for the hidden list
        // leaves the shared layout alone. Switching tabs sets it again from the list size.
        if (canShenQingBean != null && canShenQingBean.size() < 10) {
            if (mRvCansq.getVisibility() == View.VISIBLE) mRfReflashview.setEnableLoadmore(false);
        } else {
            page++;
            if (mRvCansq.getVisibility() == View.VISIBLE) mRfReflashview.setEnableLoadmore(true);
        }
    }

    /**
     * Same paging rules as the left list, driven by page2. A null result only stops both
     * indicators and leaves the list as it is.
     */
    public void upDataRecyclerRightViwe(ArrayList<RefundServiceRightObj> hasShenQingRightObj) {
        if (hasShenQingRightObj == null) {
            mRfReflashview.finishRefreshing();
            mRfReflashview.finishLoadmore();
            return;
        }
        // Same rule as the left list: page2 equal to 1 means the list is replaced rather than
        // extended.
        if (page2 == 1) {
            mRfReflashview.finishRefreshing();
            hasRefundList.clear();
        } else {
            mRfReflashview.finishLoadmore();
        }

        hasRefundList.addAll(hasShenQingRightObj);
        mRefundServiceAdapterHas.setNewData(hasRefundList);
        // A short page disables load-more only if the right list is visible; a full page advances
        // page2 even while the list is hidden.
        if (hasShenQingRightObj != null && hasShenQingRightObj.size() < 10) {
            if (mRvJlandjg.getVisibility() == View.VISIBLE) mRfReflashview.setEnableLoadmore(false);
        } else {
            page2++;
            if (mRvJlandjg.getVisibility() == View.VISIBLE) mRfReflashview.setEnableLoadmore(true);
        }
    }


    private void getRefundServiceData() {
        if (!NetUtil.isNetConnected(this)) {
            showToast("网络异常，请检查网络设置");
            return;
        }
        Type type = new TypeToken<BaseModel<ArrayList<RefundServiceLeftObj>>>() {
        }.getType();
        BaseAsyncTask<ArrayList<RefundServiceLeftObj>> task = new BaseAsyncTask<>(this, type, InterfaceFinals.REFUND_SERVICE_DATA, true);
        HashMap<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("pageSize", "10");
        task.execute(map);
    }
  /** 获取联系方式  */
  public void getTel(String order_sn ) {
      if (!NetUtil.isNetConnected(this)) {
          showToast("网络异常，请检查网络设置");
          return;
      }
      Type type = new TypeToken<BaseModel<Object>>() {
      }.getType();
      BaseAsyncTask<Object> task = new BaseAsyncTask<Object>(this, type, InterfaceFinals.GETMOBILE, true);
      HashMap<String, String> map = new HashMap<>();
      map.put("goods_id", order_sn);
      task.execute(map);
  }

    /**
     * Handles the four views bound with click listeners. Back closes the screen, more shows the
     * pop menu anchored under the more icon, and the two tab labels switch lists.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_more:
                if (pop == null) {
                    pop = new PopOneClassCategory(RefundServiceActivity.this, new String[]{"消息", "帮助", "首页"});
                }
                // The listener is set again on each show, and the menu choice arrives in this
                // activity's onClickListener.
                pop.setOnClickListener(this);
                pop.show(mIvMore);
                break;
            case R.id.tv_cansp:
                // Tapping the tab that is already shown does nothing, so its data and page counter
                // stay as they are.
                if (mRvCansq.getVisibility() == View.VISIBLE) {

                } else {
                    mTvIntuoduce.setVisibility(View.VISIBLE);
                    mRvCansq.setVisibility(View.VISIBLE);
                    mRvJlandjg.setVisibility(View.GONE);
                    mTvCansp.setTextColor(getResources().getColor(R.color.red_33));
                    mTvCansp.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    mTvJlandjg.setTextColor(getResources().getColor(R.color.ff151515));
                    mTvJlandjg.setTypeface(Typeface.DEFAULT);
                    // Load-more follows the size of the list now shown: 10 or more items turns it
                    // on. For example, 14 items after two pages enables it, while 7 items after
                    // one page does not.
                    if (canRefundList.size() >= 10) {
                        mRfReflashview.setEnableLoadmore(true);
                    } else {
                        mRfReflashview.setEnableLoadmore(false);
                    }

                }
                break;
            case R.id.tv_jlandjg:
                if (mRvJlandjg.getVisibility() == View.VISIBLE) {

                } else {
                    // The intro text is shown only together with the left list.
                    mTvIntuoduce.setVisibility(View.GONE);
                    mRvCansq.setVisibility(View.GONE);
                    mRvJlandjg.setVisibility(View.VISIBLE);
                    mTvJlandjg.setTextColor(this.getResources().getColor(R.color.red_33));
                    mTvJlandjg.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    mTvCansp.setTextColor(getResources().getColor(R.color.ff151515));
                    mTvCansp.setTypeface(Typeface.DEFAULT);
                    if (hasRefundList.size() >= 10) {
                        mRfReflashview.setEnableLoadmore(true);
                    } else {
                        mRfReflashview.setEnableLoadmore(false);
                    }
                }
                break;
        }
    }

    @Override
    public void onClickListener(int pos, int position, String typeTitle, String value) {
        // The menu choice is matched by position: 3 and 4 show a toast, and 5 opens HomeActivity
        // with a type of 0 in its extras. Any other value does nothing.
        switch (position) {
            case 3:
                showToast("敬请期待");
                break;
            case 4:
                showToast("敬请期待");
                break;
            case 5:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                Intent intent = new Intent(this, HomeActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);

                break;
        }

    }

    //拨打客服电话
    private void showPopWindow() {
        dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        //居中显示
        window.setGravity(Gravity.CENTER);
        //设置自定义的布局
        window.setContentView(R.layout.dialog_callus);
        View view = window.getDecorView();
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tv_sure = (TextView) view.findViewById(R.id.tv_sure);
        TextView tv_tel = (TextView) view.findViewById(R.id.tv_tel);
        tv_tel.setText(mobile);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("tel:" + mobile);
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_CALL);
                intent.setData(uri);
                startActivity(intent);
            }
        });
    }

    /**
     * Rows from both adapters arrive here and are told apart by adapter type. A
     * RefundServiceAdapterCan row starts RefundServiceSqDetailActivity with a bean built from that
     * row, and any other row starts AfterSaleDetailsActivity with the row itself under "has_sq".
     */
    @Override
    public void onItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
        /** 申请退款     */
        if (adapter instanceof RefundServiceAdapterCan) {
            Intent intent = new Intent(this, RefundServiceSqDetailActivity.class);
            RefundServiceLeftObj refundServiceLeftObj = canRefundList.get(position);
            RefundServiceSqDetaiBean refundServiceSqDetaiBean = new RefundServiceSqDetaiBean();
            // The bean's order_sn is filled from the row's rec_id and its user_id from the store
            // user name, so the next screen receives those values under these names.
            refundServiceSqDetaiBean.setOrder_sn(refundServiceLeftObj.getRec_id());
            refundServiceSqDetaiBean.setStore_name(refundServiceLeftObj.getStore_name());
            refundServiceSqDetaiBean.setTel(refundServiceLeftObj.getTel());
            refundServiceSqDetaiBean.setSeller_name(refundServiceLeftObj.getSeller_name());
            refundServiceSqDetaiBean.setUser_id(refundServiceLeftObj.getStore_user_name());
            // Type 0 is set on every bean built from this list.
            refundServiceSqDetaiBean.setType(0);
            intent.putExtra("bean", refundServiceSqDetaiBean);
            startActivity(intent);
        } else {
            /** 退款详情     */
            Intent intent = new Intent(this, AfterSaleDetailsActivity.class);
            RefundServiceRightObj refundServiceRightObj = hasRefundList.get(position);
            intent.putExtra("has_sq", refundServiceRightObj);
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding nulls the bound view fields before the injected object's ondestory is called.
        ButterKnife.unbind(this);
        implRefundServiceActivity.ondestory();
    }
}
