/*
 * Shows one monthly goods-payment bill (a header with totals, cycle, due day and status, over a
 * paged list of orders grouped by day) and lets the user apply for an invoice for each order. On
 * every resume, page 1 is fetched. If no bill id arrived through the "id" extra or a push payload,
 * the current-month endpoint is used; otherwise the endpoint for that bill. sortDataList groups
 * each page's items by MM-dd and weekday, and addToDatas merges later pages into the datas list
 * that the adapter reads. The adapter's lookBill callback opens the invoice dialog, which fills
 * the fp_* fields and the reused invoice object before applyInvoice posts them. Each request goes
 * through addSubscription into one CompositeSubscription, which onDestroy unsubscribes.
 */
package com.zenmelia.taojianmall.aahome.month;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.uitls.NoBugLinearLayoutManager;
import com.zenlenix.utilcode.util.ToastUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.kennyc.view.MultiStateView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.order.activity.PendingPaymentActivity;
import com.zenmelia.taojianmall.adapter.credit.MonthBillDetailAdapter;
import com.zenmelia.taojianmall.api.server.NewServerApi;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.app.TaoJianMallApplication;
import com.zenmelia.taojianmall.app.home.activity.HomeActivity;
import com.zenmelia.taojianmall.bean.Invoice;
import com.zenmelia.taojianmall.nofication.NotifactionBean;
import com.zenmelia.taojianmall.nofication.NotificationUtil;
import com.zenmelia.taojianmall.obj.BillApplyBean;
import com.zenmelia.taojianmall.obj.MonthBillDetailBean;
import com.zenmelia.taojianmall.obj.MonthBillDetailDataBean;
import com.zenmelia.taojianmall.obj.MonthBillDetailGoodBean;
import com.zenmelia.taojianmall.util.CommonUtils;
import com.zenmelia.taojianmall.util.ItemDecorationUtils;
import com.zenmelia.taojianmall.util.NetUtil;
import com.zenmelia.taojianmall.util.UserUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MonthBillDetailActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout rlLeft;
    private TextView title;
    private TextView save;
    private RecyclerView recyclerView;
    private SmartRefreshLayout swipeRefresh;
    private MultiStateView multiStateView;
    private MonthBillDetailAdapter adapter;
    /**
     * The adapter holds this same list instance, so getData changes it in place and then calls
     * notifyDataSetChanged instead of handing the adapter a new list.
     */
    private List<MonthBillDetailDataBean> datas = new ArrayList<>();

    private TextView tvMonthBillDate;
    private TextView tvMonthBillNum;
    private TextView tvMonthBillAll;
    private TextView tvMonthBillAllMoney;
    private TextView tvMonthBillAllMoney1;
    private TextView tvMonthBillState;
    private TextView tvMonthBillCycle;
    private TextView tvMonthBillExpire;
    /**
     * Created lazily by the first addSubscription call; stays null if no request was ever made.
     */
    private CompositeSubscription mCompositeSubscription;
    /**
     * Only handed to the adapter's constructor; getData then sets the adapter type to 3 or 1 on
     * each fetch.
     */
    private int type = 1;
    /**
     * Bill id taken from the "id" extra or the push payload; when empty, the current month's bill
     * is shown.
     */
    private String id;
    private TextView tvBill;
    /**
     * Rebuilt on each showFaPiaoPickerView call; its own select listener reads this field to keep
     * the chosen row selected.
     */
    private OptionsPickerView mMOptionsPickerBuilder;
    /**
     * These hold display labels, not codes; the OK handler maps each label to "1" or "2" before
     * sending.
     */
    String fp_invoice_type = "";//发票类型
    String fp_invoice_head = "";//发票抬头
    String fp_invoice_content = "";//发票内容
    String fp_invoice_unit = "";//单位名称
    String fp_invoice_credit_code = "";//纳税人识别码

    /**
     * The most recently shown invoice dialog; the cancel and OK buttons dismiss it, and the
     * template picker attaches to its window.
     */
    private AlertDialog mDialog;
    private EditText mEt_code;
    private TextView mEt_unit1;
    /**
     * A single instance reused across every invoice submit, so fields that a later submit does not
     * set keep their earlier values.
     */
    private Invoice.ListBean invoice = new Invoice.ListBean();
    /**
     * Invoice templates whose auth_status is "1", replaced in place each time getFaPiaoList
     * succeeds.
     */
    private List<Invoice.ListBean> mData = new ArrayList<>();
    /**
     * Index into mData of the picked template, or -1 when none has been picked in the current
     * dialog.
     */
    private int position = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_month_bill_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        rlLeft = (RelativeLayout) findViewById(R.id.rl_left);
        title = (TextView) findViewById(R.id.title);
        save = (TextView) findViewById(R.id.save);
        tvMonthBillDate = (TextView) findViewById(R.id.tv_month_bill_date);
        tvMonthBillNum = (TextView) findViewById(R.id.tv_month_bill_num);
        tvMonthBillAll = (TextView) findViewById(R.id.tv_month_bill_all);
        tvMonthBillAllMoney = (TextView) findViewById(R.id.tv_month_bill_all_money);
        tvMonthBillAllMoney1 = (TextView) findViewById(R.id.tv_month_bill_all_money1);
        tvMonthBillState = (TextView) findViewById(R.id.tv_month_bill_state);
        tvMonthBillCycle = (TextView) findViewById(R.id.tv_month_bill_cycle);
        tvMonthBillExpire = (TextView) findViewById(R.id.tv_month_bill_expire);
        tvBill = (TextView) findViewById(R.id.tv_bill);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        swipeRefresh = (SmartRefreshLayout) findViewById(R.id.swipe_refresh);
        multiStateView = (MultiStateView) findViewById(R.id.multi_state_view);


        rlLeft.setOnClickListener(this);
        setTitle("货款明细");
        // The retry button inside the error state view goes to onClick, which reloads from page 1.
        multiStateView.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.retry).setOnClickListener(this);
        // Must run before any getData call, because getData calls adapter.setType.
        recyclerInit();

        if (getIntent() != null) {
            id = getIntent().getStringExtra("id");
        }

        // Read after the "id" extra, so when both are present the push payload's bill id wins.
        NotifactionBean pushMessage = (NotifactionBean) getIntent().getSerializableExtra(NotificationUtil.DATA_FROM_PUSH);
        if (pushMessage != null) {
            id = pushMessage.getBill_id();
        }

        // The tv_bill view appears only in current-month mode, that is, when no bill id was
        // supplied.
        if (TextUtils.isEmpty(id)) {
            tvBill.setVisibility(View.VISIBLE);
        } else {
            tvBill.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Data is fetched from page 1 on every resume. The invoice templates are
        // fetched on every resume too, so templates added elsewhere show up.
        page = 1;
        getData();

        getFaPiaoList();
    }


    /**
     * Loads page `page`, ten rows at a time, into datas. Page 1 replaces the list and later pages
     * merge into it. It also updates the header and the load-more state, and settles the refresh
     * and load-more spinners.
     */
    private void getData() {
        // When offline, the increment already made by onLoadMore is undone, so the next attempt
        // asks for the same page again.
        if (!checkeNect()) {
            if (page > 1) {
                page--;
            }
            finishLoadMore();
            return;
        }
        Observable<BaseRespose<MonthBillDetailBean>> observable = null;

        // With no bill id the adapter is put in type 3 and the current month is requested; with a
        // bill id it uses type 1 and the bill's own detail endpoint.
        if (TextUtils.isEmpty(id)) {
            adapter.setType(3);
            observable = NewServerApi.getShopInstance().getCurrntMonthBill(UserUtils.getToken(), page + "", 10 + "");
        } else {
            adapter.setType(1);
            observable = NewServerApi.getShopInstance().getMonthBillDetail(UserUtils.getToken(), id, page + "", 10 + "");
        }
        addSubscription(observable, new SuperSubscriber<BaseRespose<MonthBillDetailBean>>(this, false) {

            @Override
            protected void _onNext(BaseRespose<MonthBillDetailBean> so) {
                // On page 1 a missing, null or zero-length list shows the empty state; on a later
                // page it ends load-more. Either way everything below is skipped, so the header
                // keeps whatever it showed before.
                if (so.getData() == null || so.getData().getList() == null || so.getData().getList().size() == 0) {
                    if (page == 1) {
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                    } else {
                        loadMoreCoplete();
                    }
                    finishRefresh();
                    finishLoadMore();
                } else {
                    multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                    MonthBillDetailBean beans = so.getData();
                    List<MonthBillDetailGoodBean> list = beans.getList();

                    List<MonthBillDetailDataBean> realList = sortDataList(list);
                    if (page == 1) {
                        datas.clear();
                        datas.addAll(realList);
                        // A page with fewer than 10 raw items counts as the last page. The raw
                        // size is used, not the grouped size: 7 orders spread over 3 days gives 7,
                        // so load-more is turned off.
                        if (list.size() < 10) {
                            loadMoreCoplete();
                        } else {
                            // Turned back on for page 1 so that a pull-to-refresh undoes a short
                            // page that had earlier turned load-more off.
                            swipeRefresh.setEnableLoadMore(true);
                        }
                        finishRefresh();
                    } else {
                        // Later pages are merged rather than appended, because one day's orders
                        // can be split across two pages.
                        addToDatas(realList);
                        if (list.size() < 10) {
                            loadMoreCoplete();
                        }
                        finishLoadMore();
                    }

                    // The header is rewritten from every non-empty page's response, not just page
                    // 1.
                    updateView(beans);

                    adapter.notifyDataSetChanged();
                }
            }


            @Override
            protected void _onError(String message) {
                // Any failure, on page 1 or a later page, switches to the empty state and replaces
                // the header title with the no-bill text.
                multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                tvMonthBillDate.setText("目前未出货款账单");
                // Rolls back the page increment so that the next load-more retries the failed
                // page.
                if (page > 1) {
                    page--;
                }
                finishLoadMore();
                finishRefresh();

            }
        });
    }


    /**
     * Folds one grouped page into datas. A group whose date and weekday match an existing group
     * adds its goods to the end of that group; any other group is added as a new row at the end.
     * For example, if page 1 ends with a group for day X and page 2 starts with more day-X orders,
     * those orders join the existing row instead of making a second day-X row.
     */
    private void addToDatas(List<MonthBillDetailDataBean> realList) {
        for (MonthBillDetailDataBean bean : realList) {
            boolean isExist = false;
            for (MonthBillDetailDataBean data : datas) {
                if (TextUtils.equals(data.getDate(), bean.getDate()) && TextUtils.equals(data.getWeek(), bean.getWeek())) {
                    isExist = true;
                    data.getMonthBillDetailGoodBean().addAll(bean.getMonthBillDetailGoodBean());
                    break;
                }
            }
            if (!isExist) {
                datas.add(bean);
            }
        }
    }

    /**
     * Reformats the server's yyyyMMdd and yyyyMM strings through CommonUtils. The cycle becomes
     * MM/dd - MM/dd, the due day becomes MM月dd日 and the title becomes yyyy年MM月. The amounts are
     * shown as sent, between the ¥ sign and the 元 unit.
     */
    private void updateView(MonthBillDetailBean beans) {

        String start = CommonUtils.getStringDateToString(beans.getStart_day(), "yyyyMMdd", "MM/dd");
        String end = CommonUtils.getStringDateToString(beans.getEnd_day(), "yyyyMMdd", "MM/dd");
        String expireDay = CommonUtils.getStringDateToString(beans.getLast_repayment(), "yyyyMMdd", "MM月dd日");
        String month = CommonUtils.getStringDateToString(beans.getEnd_day(), "yyyyMMdd", "MM月dd日");
        String month1 = CommonUtils.getStringDateToString(beans.getMonth(), "yyyyMM", "yyyy年MM月");
        String monthYear = CommonUtils.getStringDateToString(beans.getMonth(), "yyyyMM", "MM月");


        tvMonthBillDate.setText(month1 + "货款");
        tvMonthBillNum.setText("交易笔数: " + beans.getOrder_num() + "笔");
        tvMonthBillAllMoney.setText("¥" + beans.getMonth_amount() + "元");
        tvMonthBillAllMoney1.setText("¥" + beans.getPay_amount() + "元");

        //1未还款2已还款3逾期
        tvMonthBillState.setVisibility(View.VISIBLE);
        if ("1".equals(beans.getStatus())) {
            tvMonthBillState.setText("未还款");
        } else if ("2".equals(beans.getStatus())) {
            tvMonthBillState.setText("已还款");
        } else if ("3".equals(beans.getStatus())) {
            tvMonthBillState.setText("逾期");
        } else {
            tvMonthBillState.setVisibility(View.GONE);
        }

        tvMonthBillCycle.setText("货款账单周期   :" + start + " - " + end);
        tvMonthBillExpire.setText("货款到期还款日   :" + expireDay);
    }

    /**
     * Groups a page of orders into day rows keyed by MM-dd plus the weekday text from
     * CommonUtils.getWeek2. It walks the list from last to first, so both the rows and the orders
     * within each row come out in reverse server order. For example, with A (day X), B (day Y) and
     * C (day X), the walk is C, B, A and gives X:[C, A] then Y:[B].
     */
    private List<MonthBillDetailDataBean> sortDataList(List<MonthBillDetailGoodBean> beans) {

        List<MonthBillDetailDataBean> realList = new ArrayList<>();

        for (int i = beans.size() - 1; i >= 0; i--) {
        MonthBillDetailGoodBean bean = beans.get(i);
            String createTime = bean.getCreate_time();
            // create_time is parsed with the full date-time pattern; only its month, day and
            // weekday are used in the grouping key.
            long date = CommonUtils.getStringToDate(createTime, "yyyy-MM-dd HH:mm:ss");
            String week2 = CommonUtils.getWeek2(new Date(date));
            // SimpleDateFormat uses the device's default locale and time zone here.
            String MMdd = new SimpleDateFormat("MM-dd").format(new Date(date));

            boolean isExist = false;
            for (MonthBillDetailDataBean data : realList) {
                if (TextUtils.equals(data.getDate(), MMdd) && TextUtils.equals(data.getWeek(), week2)) {
                    isExist = true;
                    data.getMonthBillDetailGoodBean().add(bean);
                    break;
                }
            }

            if (!isExist) {
                MonthBillDetailDataBean dataBean = new MonthBillDetailDataBean();
                dataBean.setDate(MMdd);
                dataBean.setWeek(week2);
                dataBean.setMonthBillDetailGoodBean(new ArrayList<MonthBillDetailGoodBean>());
                dataBean.getMonthBillDetailGoodBean().add(bean);
                realList.add(dataBean);
            }
        }
        return realList;
    }

    /**
     * Only turns load-more off; onLoadMore and a short-free page-1 refresh turn it back on.
     */
    public void loadMoreCoplete() {
        swipeRefresh.setEnableLoadMore(false);
    }

    public void finishRefresh() {
        swipeRefresh.finishRefresh();
    }

    public void finishLoadMore() {
        swipeRefresh.finishLoadMore();
    }

    /**
     * Each request is subscribed on a fresh thread, and its callbacks run on the main thread so
     * they can touch views. Adding it to the composite lets onDestroy cancel every pending request
     * at once.
     */
    public final void addSubscription(Observable observable, Subscriber subscriber) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(observable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber));
    }

    @Override
    protected void onDestroy() {
        // Unsubscribes before super.onDestroy, so no callback of a pending request reaches this
        // activity's views after it is destroyed.
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * Returns the network state and shows a toast when there is no connection; every caller
     * returns early on false.
     */
    public final boolean checkeNect() {
        boolean ret = NetUtil.isNetConnected(TaoJianMallApplication.getContext());
        if (!ret)
            ToastUtils.showShort("网络不可用，请检查您的网络设置");
        return ret;
    }

    /***
     * 商品列表
     */
    private void recyclerInit() {

        // The adapter is built over the same datas list that getData changes.
        adapter = new MonthBillDetailAdapter(datas, type);
        recyclerView.setLayoutManager(new NoBugLinearLayoutManager(MonthBillDetailActivity.this));
        ItemDecorationUtils itemDecorationUtils = new ItemDecorationUtils().setDividerHeight(20.0F).setColor(getResources().getColor(R.color.gray_9f));
        recyclerView.addItemDecoration(itemDecorationUtils);
        recyclerView.setAdapter(adapter);
        // onLoadMore advances page before fetching, and getData steps it back when offline or on
        // error; onRefresh always restarts at page 1.
        swipeRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                swipeRefresh.setEnableLoadMore(true);
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });
        // showDetail opens the order screen with is_month set to "1"; lookBill picks a path by the
        // order's invoice state.
        adapter.setOnOrderDetailClickListener(new MonthBillDetailAdapter.OnOrderDetailClickListener() {
            @Override
            public void showDetail(String oid) {
                Intent intent = new Intent(MonthBillDetailActivity.this, PendingPaymentActivity.class);
                intent.putExtra("oid", oid);
                intent.putExtra("is_month", "1");
                startActivity(intent);
            }

            @Override
            public void lookBill(String orderId, String fp) {
                //0当前订单发票信息未申请1当前订单发票信息已申请2当前订单发票信息审核中
                if (("0").equals(fp)) {
                    /**弹出申请发票的对话框*/
                    showInvoiceDialog(orderId);
                } else if (("1").equals(fp)) {
                    // State "1" means an invoice already exists, so it is shown by order id
                    // instead of being applied for again.
                    Intent intent = new Intent(MonthBillDetailActivity.this, LookBillActivity.class);
                    intent.putExtra("orderId", orderId);
                    startActivity(intent);
                } else if (("2").equals(fp)) {
                    ToastUtils.showShort("发票申领中");
                }
            }
        });

    }

    /**
     * Opens a full-width bottom dialog for applying for an invoice on one order. In each pair of
     * option buttons, the disabled button is the one selected, and the OK handler reads isEnabled
     * to learn which choices were made. The dialog opens on: electronic normal invoice, personal
     * heading, goods detail content.
     */
    private void showInvoiceDialog(final String orderId) {
        View view = View.inflate(this, R.layout.activity_invoice, null);
        final LinearLayout ll_workunit = view.findViewById(R.id.ll_workunit);
        final ImageButton mBtnCancel = view.findViewById(R.id.ib_cancel);
        final QMUIRoundButton mBtnOK = view.findViewById(R.id.rbtn_dialog_ok);
        final TextView mBtn_Invoice_Type0 = view.findViewById(R.id.btn_invoice_type0);
        final TextView mBtn_Invoice_Type1 = view.findViewById(R.id.btn_invoice_type1);

        final TextView mBtn_Invoice_Head0 = view.findViewById(R.id.rbtn_invoice_head0);
        final TextView mBtn_Invoice_Head1 = view.findViewById(R.id.rbtn_invoice_head1);

        final TextView mBtn_Invoice_Content0 = view.findViewById(R.id.rbtn_invoice_content0);
        final TextView mBtn_Invoice_Content1 = view.findViewById(R.id.rbtn_invoice_content1);

        mEt_code = view.findViewById(R.id.et_code);
        final EditText et_unit = view.findViewById(R.id.et_unit);
        mEt_unit1 = view.findViewById(R.id.et_unit1);

        // Each pair starts with its first option selected (disabled), matching the labels assigned
        // just below.
        mBtn_Invoice_Type0.setEnabled(false);
        mBtn_Invoice_Type1.setEnabled(true);

        mBtn_Invoice_Head0.setEnabled(false);
        mBtn_Invoice_Head1.setEnabled(true);

        mBtn_Invoice_Content0.setEnabled(false);
        mBtn_Invoice_Content1.setEnabled(true);

        ll_workunit.setVisibility(View.GONE);
        // position is cleared so that a template picked in an earlier dialog is not reused;
        // fp_invoice_unit and the invoice object are not reset here.
        position = -1;
        fp_invoice_type = "电子普通发票";
        fp_invoice_head = "个人";
        fp_invoice_content = "商品明细";

        // Chooses the electronic normal invoice and shows the personal option again. If the
        // company heading is the selected one (head0 enabled), the free-text unit field replaces
        // the template unit field.
        mBtn_Invoice_Type0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBtn_Invoice_Head0.setVisibility(View.VISIBLE);

                fp_invoice_type = "电子普通发票";
                mBtn_Invoice_Type0.setEnabled(false);
                mBtn_Invoice_Type1.setEnabled(true);
                if (mBtn_Invoice_Head0.isEnabled()) {
                    et_unit.setVisibility(View.VISIBLE);
                    mEt_unit1.setVisibility(View.GONE);
                }
            }
        });

        // Choosing the VAT special invoice forces the company heading, hides the personal option
        // and shows the template-driven unit field, which opens the picker when tapped.
        mBtn_Invoice_Type1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBtn_Invoice_Head0.setVisibility(View.GONE);

                fp_invoice_type = "增值税专用发票";
                fp_invoice_head = "单位";
                mBtn_Invoice_Type0.setEnabled(true);
                mBtn_Invoice_Type1.setEnabled(false);

                mBtn_Invoice_Head1.setEnabled(false);
                mBtn_Invoice_Head0.setEnabled(true);
                ll_workunit.setVisibility(View.VISIBLE);

                et_unit.setVisibility(View.GONE);
                mEt_unit1.setVisibility(View.VISIBLE);
            }
        });

        // Personal heading: the company block is hidden, and the unit label is set to the personal
        // wording that the OK handler later overwrites from et_unit.
        mBtn_Invoice_Head0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fp_invoice_head = "个人";
                fp_invoice_unit = "个人普票";
                ll_workunit.setVisibility(View.GONE);
                mBtn_Invoice_Head0.setEnabled(false);
                mBtn_Invoice_Head1.setEnabled(true);

            }
        });

        // Company heading for a normal invoice: the company block is shown, with the free-text
        // unit field in place of the template field.
        mBtn_Invoice_Head1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_workunit.setVisibility(View.VISIBLE);
                fp_invoice_head = "单位";

                mEt_unit1.setVisibility(View.GONE);
                et_unit.setVisibility(View.VISIBLE);

                mBtn_Invoice_Head0.setEnabled(true);
                mBtn_Invoice_Head1.setEnabled(false);
            }
        });

        mBtn_Invoice_Content0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fp_invoice_content = "商品明细";
                mBtn_Invoice_Content0.setEnabled(false);
                mBtn_Invoice_Content1.setEnabled(true);
            }
        });

        mBtn_Invoice_Content1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fp_invoice_content = "商品类型";
                mBtn_Invoice_Content0.setEnabled(true);
                mBtn_Invoice_Content1.setEnabled(false);
            }
        });

        // Opens the picker only when at least one approved template has loaded; otherwise it shows
        // a toast.
        mEt_unit1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mData.size() > 0) {
                    showFaPiaoPickerView();
                } else {
                    ToastUtils.showShort("没有已编辑模板可选择");
                }
            }
        });

        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();

            }
        });
        mBtnOK.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {

                // The credit code is trimmed; the unit text from et_unit is taken as typed.
                fp_invoice_credit_code = mEt_code.getText().toString().trim();
                fp_invoice_unit = et_unit.getText().toString();

                // An enabled Type0 button means the VAT special invoice is selected, and that type
                // requires a credit code.
                if (mBtn_Invoice_Type0.isEnabled()) {
                    //增值税专用发票
                    if (TextUtils.isEmpty(fp_invoice_credit_code)) {
                        ToastUtils.showShort("请填写纳税人识别码");
                        return;
                    }
                    invoice.setInvoice_type(fp_invoice_type);
                    invoice.setInvoice_head(fp_invoice_head);
                    // position is set only when a template is picked. While it is still -1, no
                    // template id is sent, and the address and bank fields keep whatever the
                    // reused invoice field held from an earlier submit.
                    invoice.setInvoice_id(position >= 0 ? mData.get(position).getInvoice_id() : null);
                    if (position >= 0) {
                        invoice.setAddress(mData.get(position).getAddress());
                        invoice.setBank_name(mData.get(position).getBank_name());
                        invoice.setBank_no(mData.get(position).getBank_no());
                    }

                    invoice.setUnit(mEt_unit1.getText().toString());
                    invoice.setCredit_code(fp_invoice_credit_code);
                    invoice.setContent(fp_invoice_content);

                } else {

                    // A normal invoice clears the address and bank fields that a template may have
                    // set on the reused object.
                    invoice.setAddress("");
                    invoice.setBank_name("");
                    invoice.setBank_no("");

                    // An enabled Head0 button means the company heading is selected, which also
                    // needs a credit code.
                    if (mBtn_Invoice_Head0.isEnabled()) {
                        //电子普通发票，单位
                        if (TextUtils.isEmpty(fp_invoice_credit_code)) {
                            ToastUtils.showShort("请填写纳税人识别码");
                            return;
                        }

                        invoice.setInvoice_type(fp_invoice_type);
                        invoice.setInvoice_head(fp_invoice_head);
                        invoice.setUnit(et_unit.getText().toString());
                        invoice.setCredit_code(mEt_code.getText().toString());
                        invoice.setContent(fp_invoice_content);

                    } else {
                        //电子普通发票，个人
                        invoice.setInvoice_type(fp_invoice_type);
                        invoice.setInvoice_head(fp_invoice_head);
                        invoice.setUnit("个人普票");
                        invoice.setCredit_code("");
                        invoice.setContent(fp_invoice_content);
                    }
                }

                if (fp_invoice_type.equals("电子普通发票"))
                    ;
                //发票类型1电子普通发票2增值税专用发票
                String invoiceType = fp_invoice_type.equals("电子普通发票") ? "1" : "2";

                //发票抬头1个人2单位
                String invoiceHead;
                if (fp_invoice_head.equals("个人")) {
                    invoiceHead = "1";
                } else {
                    invoiceHead = "2";
                }
                //发票内容1商品明细2商品类型
                String invoiceContent = fp_invoice_content.equals("商品明细") ? "1" : "2";

                // invoice_info is a JSON string. A company normal invoice carries name and no, a
                // VAT invoice carries invoice_id, and a personal invoice sends {}. org.json's put
                // with a null value removes the key, so a VAT submit without a template sends {}.
                JSONObject jsonObject = new JSONObject();
                try {
                    if (invoiceType.equals("1")) {
                        //电子普通发票
                        if (invoiceHead.equals("2")) {
                            //单位
                            jsonObject.put("name", fp_invoice_unit);
                            // The credit code here is read again from the field without trimming,
                            // while the earlier empty check used the trimmed copy.
                            jsonObject.put("no", mEt_code.getText().toString());
                        }
                    } else {
                        //增值税专用发票
                        jsonObject.put("invoice_id", invoice.getInvoice_id());
                    }
                } catch (Exception e) {
                    ToastUtils.showShort(e.getMessage());
                }

                String invoice_info = jsonObject.toString();

                // The dialog closes as soon as the request is queued; the result only appears as a
                // toast from applyInvoice.
                applyInvoice(orderId, invoiceType, invoiceHead, invoice_info, invoiceContent);

                mDialog.dismiss();
            }
        });
        // The dialog is shown first, because its window attributes are changed only after show, to
        // a bottom gravity, a slide animation and the full screen width.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Dialog_FS);
        builder.setTitle("").setView(view);
        mDialog = builder.show();

        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimBottom);
        Display d = getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高

        WindowManager.LayoutParams p = mDialog.getWindow().getAttributes(); // 获取对话框当前的参数值

        p.width = d.getWidth(); // 宽度设置为屏幕宽度
        mDialog.getWindow().setAttributes(p);     //设置生效
    }

    /**
     * Posts one invoice application with the codes and JSON built by the dialog. Success and
     * failure each only show the returned message, and the bill list is not reloaded here.
     */
    private void applyInvoice(String orderId, String fp_invoice_type, String fp_invoice_head, String invoice_info, String fp_invoice_content) {
        if (!checkeNect()) {
            return;
        }
        Observable<BaseRespose<BillApplyBean>> applyInvoice = NewServerApi.getShopInstance().applyInvoice(UserUtils.getToken(), orderId, fp_invoice_type, fp_invoice_head, invoice_info, fp_invoice_content);

        addSubscription(applyInvoice, new SuperSubscriber<BaseRespose<BillApplyBean>>(MonthBillDetailActivity.this, false) {

            @Override
            protected void _onNext(BaseRespose<BillApplyBean> so) {
                ToastUtils.showShort(so.getMessage());
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * Builds a fresh one-column picker over mData and attaches it to the dialog's decor view, so
     * it appears above the invoice dialog. Choosing a template fills the unit and credit code
     * fields and stores its index in position, which the OK handler uses for the template id,
     * address and bank.
     */
    private void showFaPiaoPickerView() {

        //条件选择器初始化
        mMOptionsPickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                mMOptionsPickerBuilder.setSelectOptions(options1);

                // The size check only guards this line; opening the picker already requires at
                // least one template.
                String tx = mData.size() > 0 ? mData.get(options1).getPickerViewText() : "";

                if (mEt_unit1 != null) {
                    mEt_unit1.setText("" + tx);
                }
                mEt_code.setText(mData.get(options1).getCredit_code());
                position = options1;


            }
        })
                .setCancelColor(Color.RED)
                .setSubmitColor(Color.RED)
                .setTitleText("发票抬头选择")
                .setDividerColor(0x00000000)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(18)
                .setDecorView((ViewGroup) mDialog.getWindow().getDecorView())
                .build();

        mMOptionsPickerBuilder.setPicker(mData);//条件选择器初始化
        mMOptionsPickerBuilder.show();
        // Each time the picker opens, the first template is highlighted.
        mMOptionsPickerBuilder.setSelectOptions(0);
    }

    /**
     * Loads the user's invoice templates and keeps only those with auth_status "1". The filtered
     * list is built first and then copied into mData in place, so the picker always reads the same
     * list object.
     */
    public void getFaPiaoList() {
        if (!checkeNect())
            return;
        Observable<BaseRespose<Invoice>> invoice = ServerApi.getInstance().getFaPiaoList(UserUtils.getToken());
        addSubscription(invoice, new SuperSubscriber<BaseRespose<Invoice>>(this, false) {

            @Override
            protected void _onNext(BaseRespose<Invoice> invoice) {
                List<Invoice.ListBean> list = invoice.getData().getList();
                List<Invoice.ListBean> data = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getAuth_status().equals("1")) {
                        data.add(list.get(i));
                    }
                }

                mData.clear();
                mData.addAll(data);

            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }


    /**
     * Retry reloads from page 1. The back area opens HomeActivity first when the application's
     * flag says it is not open, so leaving here does not leave the user with no screen, and then
     * closes this activity.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.retry:
                page = 1;
                getData();
                break;
            case R.id.rl_left:
                if (!TaoJianMallApplication.isHomeActivityOpen)
                    startActivity(HomeActivity.class);
                finish();
                break;
        }
    }

}
