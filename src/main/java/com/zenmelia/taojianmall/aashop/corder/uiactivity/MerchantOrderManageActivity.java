/*
 * Shows a merchant's orders in three tabs: ordinary, monthly-settled and cash-on-delivery. A set
 * of status buttons under the tabs filters the list. The fields `type`, `status` and `page` hold
 * the current tab, filter and page number. `getOrder` turns them into one of three presenter list
 * requests. The presenter answers through the public `*Success` methods and the refresh and
 * load-more callbacks, which replace the shared `orderListObjs` list and fill in the counts.
 * `findView` performs the Dagger injection, so it must have run before `onResume` or any click
 * reaches the presenter.
 */
package com.zenmelia.taojianmall.aashop.corder.uiactivity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aashop.corder.dagger.DaggerMerchantOrderManageActivityComponent;
import com.zenmelia.taojianmall.aashop.corder.dagger.MerchantOrderManageActivityModel;
import com.zenmelia.taojianmall.aashop.corder.implpresent.ImplMerchantOrderManageActivity;
import com.zenmelia.taojianmall.adapter.MerchantOrderListAdapter;
import com.zenmelia.taojianmall.obj.MerchantOrderListObj;
import com.zenmelia.taojianmall.util.SPUtil;
import com.zenmelia.taojianmall.widget.reflash.NeedReflash;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 商家端 - 订单管理
 */
public class MerchantOrderManageActivity extends BaseInteractActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, NeedReflash {
    /**
     * Presenter that issues every list and count request. It is assigned by the Dagger component
     * in `findView` and stays null until then.
     */
    @Inject
    ImplMerchantOrderManageActivity implActivity;

    private SwipeRefreshLayout refresh_layout;
    private ImageView iv_return;
    private TextView tv_title;
    private RelativeLayout rl_doing, rlMonthly, rlCourierCollection;
    private TextView tv_doing, tvMonthly, tvCourierCollection;
    private TextView tv_wait_pay_num, tv_wait_ship_num, tv_shipped_num, tv_refunding_num, tv_completed_num, tv_closed_num;
    private TextView tv_wait_pay_txt, tv_wait_ship_txt, tv_shipped_txt, tv_refunding_txt, tv_completed_txt, tv_closed_txt;
    private TextView tv_msg_nubmer, tv_completed, tv_closed;
    private RelativeLayout rl_search;
    /**
     * One-based page number sent with each list request. Load-more increments it. Resume,
     * pull-to-refresh and every tab or status change reset it to 1.
     */
    private int page = 1;
    private int type = 1;   // 订单类型 1=普通订单，2=月结算订单，3=货到付款订单
    /**
     * Status code sent with list requests. Its meaning depends on `type`: the first button selects
     * "0" in type 1 but "1" in types 2 and 3.
     */
    private String status = "0";
    /**
     * Only type 1 requests carry this key. Nothing in this class changes it from empty.
     */
    private String searchKey = "";
    private LinearLayout ll_wait_pay, ll_wait_ship, ll_shipped, ll_refunding, ll_completed, ll_close;
    private ImageView iv_image1, iv_image2, iv_image3;

    private LinearLayout ll_doing_menu;

    /**
     * Backing list for the adapter, which receives this same reference in `findView`. Item clicks
     * index into it by position, so it must match what the adapter shows. The code changes it in
     * place and then calls `notifyDataSetChanged`.
     */
    private List<MerchantOrderListObj> orderListObjs = new ArrayList<>();
    private ListView lv_order;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView rv_listview;
    private LinearLayoutManager listLayoutManager;
    private MerchantOrderListAdapter orderListAdapter;
    private TextView tvCourierNubmer, tvDoingNubmer;

    public MerchantOrderManageActivity() {
        super(R.layout.act_merchant_order_manage, false);
    }

    @Override
    protected void refreshView() {

    }

    @Override
    protected void getData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen restarts at page 1 and refetches the current tab's list and
        // both badge counts. The tab, status and search key are kept.
        page = 1;
        getOrder();
        getOrderNum();

        SPUtil.getInt(this, "new_order", 0);
    }

    @Override
    protected void findView() {
        // Injection comes first because the listeners set up below, and `onResume`, call into
        // `implActivity`.
        DaggerMerchantOrderManageActivityComponent.builder()
                .merchantOrderManageActivityModel(new MerchantOrderManageActivityModel(this))
                .build().inject(this);
        iv_return = (ImageView) findViewById(R.id.iv_return);
        iv_return.setOnClickListener(this);

        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("订单管理");

        rl_doing = (RelativeLayout) findViewById(R.id.rl_doing);
        tv_doing = (TextView) findViewById(R.id.tv_doing);
        tv_msg_nubmer = (TextView) findViewById(R.id.tv_msg_nubmer);
        tv_completed_num = (TextView) findViewById(R.id.tv_completed_num);
        tv_completed_txt = (TextView) findViewById(R.id.tv_completed_txt);
        tv_closed_num = (TextView) findViewById(R.id.tv_closed_num);
        tv_closed_txt = (TextView) findViewById(R.id.tv_closed_txt);
        iv_image1 = (ImageView) findViewById(R.id.iv_image1);
        iv_image2 = (ImageView) findViewById(R.id.iv_image2);
        iv_image3 = (ImageView) findViewById(R.id.iv_image3);

        rlMonthly = (RelativeLayout) findViewById(R.id.rl_monthly);
        tvMonthly = (TextView) findViewById(R.id.tv_monthly);

        rlCourierCollection = (RelativeLayout) findViewById(R.id.rl_courier_collection);
        tvCourierCollection = (TextView) findViewById(R.id.tv_courier_collection);

        rl_doing.setOnClickListener(this);
        rlMonthly.setOnClickListener(this);
        rlCourierCollection.setOnClickListener(this);
        // The screen opens on type 1, so only that tab's indicator image is visible.
        iv_image1.setVisibility(View.VISIBLE);
        iv_image2.setVisibility(View.GONE);
        iv_image3.setVisibility(View.GONE);

        ll_doing_menu = (LinearLayout) findViewById(R.id.ll_doing_menu);

        ll_wait_pay = (LinearLayout) findViewById(R.id.ll_wait_pay);
        ll_wait_ship = (LinearLayout) findViewById(R.id.ll_wait_ship);
        ll_shipped = (LinearLayout) findViewById(R.id.ll_shipped);
        ll_refunding = (LinearLayout) findViewById(R.id.ll_refunding);
        ll_completed = (LinearLayout) findViewById(R.id.ll_completed);
        ll_close = (LinearLayout) findViewById(R.id.ll_closed);
        tv_wait_pay_num = (TextView) findViewById(R.id.tv_wait_pay_num);
        tv_wait_ship_num = (TextView) findViewById(R.id.tv_wait_ship_num);
        tv_shipped_num = (TextView) findViewById(R.id.tv_shipped_num);
        tv_refunding_num = (TextView) findViewById(R.id.tv_refunding_num);
        tv_wait_pay_txt = (TextView) findViewById(R.id.tv_wait_pay_txt);
        tv_wait_ship_txt = (TextView) findViewById(R.id.tv_wait_ship_txt);
        tv_shipped_txt = (TextView) findViewById(R.id.tv_shipped_txt);
        tv_refunding_txt = (TextView) findViewById(R.id.tv_refunding_txt);
        ll_wait_pay.setOnClickListener(this);
        ll_wait_ship.setOnClickListener(this);
        ll_shipped.setOnClickListener(this);
        ll_refunding.setOnClickListener(this);
        ll_completed.setOnClickListener(this);
        ll_close.setOnClickListener(this);

        rl_search = (RelativeLayout) findViewById(R.id.rl_search);
        rl_search.setOnClickListener(this);

        mRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        lv_order = (ListView) findViewById(R.id.lv_order);
        orderListAdapter = new MerchantOrderListAdapter(this, orderListObjs);
        lv_order.setAdapter(orderListAdapter);

        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the page before requesting. The success callback then replaces the list
                // with the presenter's accumulated result.
                page++;
                getOrder();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Turns load-more back on after `loadMoreCoplete` may have disabled it for the
                // previous end of list.
                mRefreshLayout.setEnableLoadMore(true);
                getOrder();
            }
        });

        lv_order.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MerchantOrderManageActivity.this, MerchantOrderDetailActivity.class);
                // The position indexes `orderListObjs` directly. The current filter `status` and
                // tab `type` go along with the order id, not the order's own state.
                intent.putExtra("order_id", orderListObjs.get(position).getOrder_id());
                intent.putExtra("status", status);
                intent.putExtra("type", type);
                startActivity(intent);
            }
        });

        tvDoingNubmer = (TextView) findViewById(R.id.tv_doing_nubmer);
        tvCourierNubmer = (TextView) findViewById(R.id.tv_courier_nubmer);
    }

    /**
     * Chooses the request by tab. For example, type 2 with status "1" on page 1 calls
     * `getShopMonthOrderList("1", 1)`. Only type 1 sends `searchKey`. Any other `type` value sends
     * nothing.
     */
    private void getOrder() {
        if (type == 1) {
            implActivity.getShopOrderList(status, searchKey, page);
        } else if (type == 2) {
            implActivity.getShopMonthOrderList(status, page);
        } else if (type == 3) {
            implActivity.getShopExpressOrderList(status, page);
        }
    }

    /**
     * Asks for both the monthly and the courier counts whatever tab is open. Each callback fills
     * the status numbers only for its own tab but always updates its own badge.
     */
    private void getOrderNum() {
        implActivity.getShopMonthOrderNum();
        implActivity.getShopExpressOrderNum();
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.rl_search:
                startActivity(SearchOrderActivity.class);
                break;
            case R.id.ll_wait_pay:
                // `resetView2` runs before the highlight because it greys every number and label.
                // It also empties the list, so the old rows disappear before the new page arrives.
                resetView2();
                tv_wait_pay_num.setTextColor(getResources().getColor(R.color.red_ED));
                tv_wait_pay_txt.setTextColor(getResources().getColor(R.color.red_ED));

                // The first button's status code differs by tab. Type 1 uses "0", while types 2
                // and 3 use "1".
                if (type == 1) {
                    status = "0";
                } else if (type == 2) {
                    status = "1";
                } else if (type == 3) {
                    status = "1";
                }
                page = 1;
                getOrder();
                break;
            case R.id.ll_wait_ship:
                resetView2();
                tv_wait_ship_num.setTextColor(getResources().getColor(R.color.red_ED));
                tv_wait_ship_txt.setTextColor(getResources().getColor(R.color.red_ED));
                // Same per-tab shift for the second button: type 1 uses "1", while types 2 and 3
                // use "2".
                if (type == 1) {
                    status = "1";
                } else if (type == 2) {
                    status = "2";
                } else if (type == 3) {
                    status = "2";
                }
                page = 1;
                getOrder();
                break;
            case R.id.ll_shipped:
                resetView2();
                tv_shipped_num.setTextColor(getResources().getColor(R.color.red_ED));
                tv_shipped_txt.setTextColor(getResources().getColor(R.color.red_ED));
                // The third and fourth buttons send "3" and "4" in every tab.
                status = "3";
                page = 1;
                getOrder();
                break;
            case R.id.ll_refunding:
                resetView2();
                tv_refunding_num.setTextColor(getResources().getColor(R.color.red_ED));
                tv_refunding_txt.setTextColor(getResources().getColor(R.color.red_ED));
                status = "4";
                page = 1;
                getOrder();
                break;
            // Only the label is highlighted here, not the number. The courier tab hides this
            // button and the closed one, so these two cases are reached only in types 1 and 2.
            case R.id.ll_completed:
                resetView2();
                tv_completed_txt.setTextColor(getResources().getColor(R.color.red_ED));
                status = "5";
                page = 1;
                getOrder();
                break;
            case R.id.ll_closed:
                resetView2();
                tv_closed_txt.setTextColor(getResources().getColor(R.color.red_ED));
                status = "6";
                page = 1;
                getOrder();
                break;
            case R.id.rl_doing:
                // `resetView` clears the tab indicators and colours first, then `resetView2` greys
                // the status row. Only then are the chosen tab and its first button marked. This
                // tab does not call `getOrderNum`; its counts arrive with the list through the
                // `billCount` of `getShopOrderListSuccess`.
                resetView();
                resetView2();
                ll_doing_menu.setVisibility(View.VISIBLE);
                iv_image1.setVisibility(View.VISIBLE);

                ll_completed.setVisibility(View.VISIBLE);
                ll_close.setVisibility(View.VISIBLE);

                tv_doing.setTextColor(getResources().getColor(R.color.red_ED));
                tv_wait_pay_num.setTextColor(getResources().getColor(R.color.red_ED));
                tv_wait_pay_txt.setTextColor(getResources().getColor(R.color.red_ED));
                // Restores the type 1 labels, since the other tabs rename these same six text
                // views.
                tv_wait_pay_txt.setText("待付款");
                tv_wait_ship_txt.setText("待发货");
                tv_shipped_txt.setText("已发货");
                tv_refunding_txt.setText("退款中");
                tv_completed_txt.setText("已完成");
                tv_closed_txt.setText("已关闭");

                status = "0";
                type = 1;
                page = 1;
                getOrder();
                break;
            case R.id.rl_monthly:
                // Stores 0 under "new_order" whenever the monthly tab is opened.
                SPUtil.saveInt(this, "new_order", 0);

                resetView();
                resetView2();
                ll_doing_menu.setVisibility(View.VISIBLE);
                iv_image2.setVisibility(View.VISIBLE);

                ll_completed.setVisibility(View.VISIBLE);
                ll_close.setVisibility(View.VISIBLE);

                // The monthly tab reuses the six buttons with its own labels. The first button
                // maps to status "1" and the second to "2", as set in the cases above.
                tv_wait_pay_txt.setText("待签约");
                tv_wait_ship_txt.setText("待发货");
                tv_shipped_txt.setText("已发货");
                tv_refunding_txt.setText("待还款");
                tv_completed_txt.setText("已完成");
                tv_closed_txt.setText("已关闭");

                tvMonthly.setTextColor(getResources().getColor(R.color.red_ED));
                tv_wait_pay_num.setTextColor(getResources().getColor(R.color.red_ED));
                tv_wait_pay_txt.setTextColor(getResources().getColor(R.color.red_ED));

                type = 2;
                page = 1;
                status = "1";   // 默认待签约状态
                // Counts are requested alongside the list. In type 2 only
                // `getShopMonthOrderNumSuccess` fills the status numbers, because the monthly list
                // callback sets none.
                getOrderNum();
                getOrder();
                break;
            case R.id.rl_courier_collection:
                resetView();
                resetView2();
                ll_doing_menu.setVisibility(View.VISIBLE);
                iv_image3.setVisibility(View.VISIBLE);

                // The courier tab has four statuses, so the completed and closed buttons are
                // hidden. The remaining four are relabelled and shifted.
                ll_completed.setVisibility(View.GONE);
                ll_close.setVisibility(View.GONE);

                tv_wait_pay_txt.setText("待发货");
                tv_wait_ship_txt.setText("已发货");
                tv_shipped_txt.setText("已完成");
                tv_refunding_txt.setText("已关闭");

                tvCourierCollection.setTextColor(getResources().getColor(R.color.red_ED));
                tv_wait_pay_num.setTextColor(getResources().getColor(R.color.red_ED));
                tv_wait_pay_txt.setTextColor(getResources().getColor(R.color.red_ED));

                status = "1";
                type = 3;
                page = 1;
                // As with the monthly tab, the status numbers for type 3 come only from
                // `getShopExpressOrderNumSuccess`.
                getOrderNum();
                getOrder();
                break;
        }
    }

    /**
     * Clears the list and greys every status number and label. Callers highlight the chosen button
     * afterwards, so this must run first. Load-more is turned back on for the new list. The
     * adapter is told at once, so no old row stays tappable until the next success callback.
     */
    private void resetView2() {
        orderListObjs.removeAll(orderListObjs);
        orderListAdapter.notifyDataSetChanged();
        mRefreshLayout.setEnableLoadMore(true);
        tv_wait_pay_num.setTextColor(getResources().getColor(R.color.gray_66));
        tv_wait_ship_num.setTextColor(getResources().getColor(R.color.gray_66));
        tv_shipped_num.setTextColor(getResources().getColor(R.color.gray_66));
        tv_refunding_num.setTextColor(getResources().getColor(R.color.gray_66));
        tv_completed_num.setTextColor(getResources().getColor(R.color.gray_66));
        tv_closed_num.setTextColor(getResources().getColor(R.color.gray_66));

        tv_wait_pay_txt.setTextColor(getResources().getColor(R.color.gray_66));
        tv_wait_ship_txt.setTextColor(getResources().getColor(R.color.gray_66));
        tv_shipped_txt.setTextColor(getResources().getColor(R.color.gray_66));
        tv_refunding_txt.setTextColor(getResources().getColor(R.color.gray_66));
        tv_completed_txt.setTextColor(getResources().getColor(R.color.gray_66));
        tv_closed_txt.setTextColor(getResources().getColor(R.color.gray_66));

    }

    /**
     * Empties the list without notifying the adapter. Every caller runs `resetView2` straight
     * after, which sends the notification.
     */
    private void resetView() {
        orderListObjs.removeAll(orderListObjs);

        ll_doing_menu.setVisibility(View.GONE);
        iv_image1.setVisibility(View.GONE);
        iv_image2.setVisibility(View.GONE);
        iv_image3.setVisibility(View.GONE);

        tv_doing.setTextColor(getResources().getColor(R.color.gray_66));

        tvMonthly.setTextColor(getResources().getColor(R.color.gray_66));

        tvCourierCollection.setTextColor(getResources().getColor(R.color.gray_66));
    }

    /**
     * Stops further load-more once the presenter reports the last page. A pull-to-refresh or a
     * tab or status change turns it back on.
     */
    @Override
    public void loadMoreCoplete() {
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

    /**
     * Replaces the whole list with this response, which the presenter builds from every page
     * loaded so far.
     */
    public void getShopOrderListSuccess(List<MerchantOrderListObj> orderListObjList, MerchantOrderListObj.BillCount billCount) {
        // Clears before adding, so the list holds exactly this response even when the page count
        // has shrunk.
        orderListObjs.clear();
        orderListObjs.addAll(orderListObjList);

        // Gives the adapter the current filter and tab before it redraws the rows.
        orderListAdapter.setStatus(status, type);
        orderListAdapter.notifyDataSetChanged();

        // The six counts arrive as strings and are shown unchanged.
        tv_wait_pay_num.setText(billCount.getCountToPay());
        tv_wait_ship_num.setText(billCount.getCountToShip());
        tv_shipped_num.setText(billCount.getCountHadShip());
        tv_refunding_num.setText(billCount.getCountRefunding());
        tv_completed_num.setText(billCount.getFinish());
        tv_closed_num.setText(billCount.getClose());

        String countToPay = billCount.getCountToPay();
        String countToShip = billCount.getCountToShip();
        // Adds up the to-pay and to-ship counts for the type 1 tab badge. A count that fails to
        // parse is skipped and contributes 0. For example, "3" and "2" give a badge of 5; "3" with
        // an unparsable second count gives 3.
        int temp = 0;
        try {
            temp += Integer.parseInt(countToPay);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            temp += Integer.parseInt(countToShip);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A total of zero hides the badge instead of showing 0.
        if (temp != 0) {
            tvDoingNubmer.setVisibility(View.VISIBLE);
            tvDoingNubmer.setText(String.valueOf(temp));
        } else {
            tvDoingNubmer.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the list like the type 1 callback does, but sets no counts.
     */
    public void getShopMonthOrderListSuccess(List<MerchantOrderListObj> data) {
        orderListObjs.clear();
        orderListObjs.addAll(data);

        orderListAdapter.setStatus(status, type);
        orderListAdapter.notifyDataSetChanged();
    }

    public void getShopMonthOrderNumSuccess(List<Integer> list) {
        // Positions 0 to 5 fill the six status numbers, but only while the monthly tab is open.
        // The list must then hold at least six entries; otherwise at least two for the badge
        // below.
        if (type == 2) {
            tv_wait_pay_num.setText(String.valueOf(list.get(0)));
            tv_wait_ship_num.setText(String.valueOf(list.get(1)));
            tv_shipped_num.setText(String.valueOf(list.get(2)));
            tv_refunding_num.setText(String.valueOf(list.get(3)));
            tv_completed_num.setText(String.valueOf(list.get(4)));
            tv_closed_num.setText(String.valueOf(list.get(5)));
        }

        // The monthly badge shows entries 0 and 1 added together in every tab. For example, 2 and
        // 3 show "5", and 0 and 0 hide it.
        if ((list.get(0) + list.get(1)) > 0) {
            tv_msg_nubmer.setVisibility(View.VISIBLE);
            tv_msg_nubmer.setText(String.valueOf(list.get(0) + list.get(1)));
        } else {
            tv_msg_nubmer.setVisibility(View.GONE);
        }
    }

    public void getShopExpressOrderNumSuccess(List<Integer> list) {
        // The courier counts use only positions 0 to 3, matching the four buttons left visible in
        // type 3.
        if (type == 3) {
            tv_wait_pay_num.setText(String.valueOf(list.get(0)));
            tv_wait_ship_num.setText(String.valueOf(list.get(1)));
            tv_shipped_num.setText(String.valueOf(list.get(2)));
            tv_refunding_num.setText(String.valueOf(list.get(3)));
        }

        // The courier badge shows the first count alone, and any value at or below 0 hides it.
        if (list.get(0) > 0) {
            tvCourierNubmer.setVisibility(View.VISIBLE);
            tvCourierNubmer.setText(String.valueOf(list.get(0)));
        } else {
            tvCourierNubmer.setVisibility(View.GONE);
        }
    }
}
