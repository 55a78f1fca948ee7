/*
 * Screen for earning points. It shows a seven-day sign-in timeline, a sign-in button, a grid of
 * earn options and a two-column list of recommended goods. The timeline, counters and button sit
 * in an inflated header view attached to the goods adapter, so all content scrolls in one bound
 * recycler view. getIndex fetches the sign-in detail and setData rebuilds the timeline from it.
 * Signing in, pull-to-refresh and any SignDetail event on EventBus all run getIndex again. The
 * activity registers with EventBus in initView and unregisters in onDestroy.
 */
package com.zenmelia.taojianmall.asset.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.RxSchedulers;
import com.zenlenix.baserx.RxSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.kennyc.view.MultiStateView;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.asset.adapter.EarnIntegralAdapter;
import com.zenmelia.taojianmall.asset.adapter.TimeLineAdapter;
import com.zenmelia.taojianmall.asset.bean.TimeLineBean;
import com.zenmelia.taojianmall.bean.GuessULikeBean;
import com.zenmelia.taojianmall.bean.SignDetail;
import com.zenmelia.taojianmall.shop.adapter.HomeYouLikesAdapter;
import com.zenmelia.taojianmall.ui.personcenter.IntegralGoodsDetailsActivity;
import com.zenmelia.taojianmall.util.UserUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EarnIntegralActivity extends BaseActivity {


    /**
     * Header inflated in initView that holds the timeline, the counters and the sign-in button; it
     * becomes the first header of homeYouLikesAdapter.
     */
    View view;
    private TimeLineAdapter timeLineAdapter;
    private EarnIntegralAdapter earnIntegralAdapter;
    /**
     * Backing list for timeLineAdapter; setData clears and refills this same instance, so it must
     * not be reassigned.
     */
    List<TimeLineBean> data = new ArrayList<>();
    private View ivSign;
    private TextView tvReNumber;
    private TextView tvTakeEffectNumbet;
    /**
     * Latest detail from getIndex; setData reads it, so it must be set before setData runs.
     */
    private SignDetail signDetail;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_earn_integral;
    }

    /**
     * rvTimeLine and rvEarnIntegral come from the header view; recyclerView, swipeRefresh and
     * multiStateView are assigned by the view binder.
     */
    RecyclerView rvTimeLine;
    RecyclerView rvEarnIntegral;
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefresh;
    MultiStateView multiStateView;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any SignDetail posted on the default bus triggers a reload, including the one signIn posts
     * itself, so a successful sign-in requests the detail twice.
     */
    @Subscribe
    public void event(SignDetail signDetail) {
        getIndex();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        setTitle("赚积分");
        // The header and its children must exist before recyclerInit attaches the header and
        // before getIndex's callback writes into these views.
        view = View.inflate(context, R.layout.include_earn_integral, null);
        rvTimeLine = (RecyclerView) view.findViewById(R.id.rv_time_line);
        rvEarnIntegral = (RecyclerView) view.findViewById(R.id.rv_earn_integral);
        tvReNumber = (TextView) view.findViewById(R.id.tv_re_number);
        tvTakeEffectNumbet = (TextView) view.findViewById(R.id.tv_take_effect_number);
        ivSign = view.findViewById(R.id.iv_sign);
        recyclerInit();
        getIndex();
        ivSign.setOnClickListener(view -> signIn());
        getLikes();
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getIndex();
                getLikes();
            }
        });
    }

    private void signIn() {
        String token = UserUtils.getToken();
        // On success it notifies other EventBus subscribers and reloads the detail, which hides
        // the sign-in button once today counts as signed.
        ServerApi.getInstance().signIn(token).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseRespose>(context, false) {
            @Override
            protected void _onNext(BaseRespose respose) {
                if (respose.success()) {
                    ToastUtils.showShort("签到成功");
                    EventBus.getDefault().post(new SignDetail());
                    getIndex();
                } else {
                    ToastUtils.showShort("签到失败");
                }
            }

            @Override
            protected void _onData(String message) {
                ToastUtils.showShort(message);
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }


    private void getLikes() {
        String token = UserUtils.getToken();
        // Requests 10 recommended goods, passed as the string "10"; only a successful response
        // replaces the adapter's data.
        ServerApi.getInstance().getLikes(token, "10").compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseRespose<List<GuessULikeBean>>>(context, false) {
            @Override
            protected void _onNext(BaseRespose<List<GuessULikeBean>> respose) {
                if (respose.success()) {
                    homeYouLikesAdapter.setNewData(respose.getData());
                }
            }

            @Override
            protected void _onData(String message) {
                ToastUtils.showShort(message);
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    private void getIndex() {
        String token = UserUtils.getToken();
        // All three outcomes stop the refresh indicator, so a pull-to-refresh always ends even if
        // getLikes is still running; only _onNext updates the screen.
        ServerApi.getInstance().getSignDetail(token).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseRespose<SignDetail>>(context, false) {
            @Override
            protected void _onNext(BaseRespose<SignDetail> respose) {
                signDetail = respose.getData();
                setData();
                swipeRefresh.setRefreshing(false);
            }

            @Override
            protected void _onData(String message) {
                ToastUtils.showShort(message);
                swipeRefresh.setRefreshing(false);
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
                swipeRefresh.setRefreshing(false);
            }
        });
    }

    private void setData() {
        tvReNumber.setText("已经连续签到" + signDetail.getNum() + "天");
        tvTakeEffectNumbet.setText(signDetail.getIntegral() + "积分");

        // When today is signed ("1") the streak includes today, so the first entry is num-1 days
        // back; otherwise it is num days back and the button stays visible.
        int num = signDetail.getNum();
        Calendar calendar = Calendar.getInstance();
        if ("1".equals(signDetail.getToday_sign())) {
            ivSign.setVisibility(View.GONE);
            calendar.add(Calendar.DAY_OF_MONTH, (num - 1) * -1);

        } else {
            ivSign.setVisibility(View.VISIBLE);
            calendar.add(Calendar.DAY_OF_MONTH, num * -1);
        }
        data.clear();
        SimpleDateFormat sdf = new SimpleDateFormat("MM.dd");
        // Example with num=3 on the 10th, signed today: dates run 08 to 14. Entries 1 to 3 get the
        // first two flags true, and entries 1 and 2 get the last flag true. Unsigned, dates run 07
        // to 13 and today is entry 4, unmarked.
        for (int i = 1; i <= 7; i++) {
            data.add(new TimeLineBean(i <= num, sdf.format(calendar.getTime()), i <= num, i <= num - 1));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        timeLineAdapter.notifyDataSetChanged();
    }


    HomeYouLikesAdapter homeYouLikesAdapter;

    private void recyclerInit() {

        timeLineAdapter = new TimeLineAdapter(data);
        // Seven columns put the seven timeline entries on a single row.
        rvTimeLine.setLayoutManager(new GridLayoutManager(this, 7));
        rvTimeLine.setAdapter(timeLineAdapter);
        timeLineAdapter.setOnItemClickListener((adapter, view, position) -> {
            timeLineAdapter.getItem(position).toString();
        });
        List<String> data2 = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            data2.add("测试" + i);
        }
        earnIntegralAdapter = new EarnIntegralAdapter(data2);
        rvEarnIntegral.setLayoutManager(new GridLayoutManager(this, 3));
        rvEarnIntegral.setAdapter(earnIntegralAdapter);
        earnIntegralAdapter.setOnItemClickListener((adapter, view, position) -> {
            earnIntegralAdapter.getItem(position).toString();
        });
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);


        homeYouLikesAdapter = new HomeYouLikesAdapter();
        // Header order is the earn-points section first, then the "you may like" title, with the
        // goods grid below.
        homeYouLikesAdapter.addHeaderView(view);
        homeYouLikesAdapter.addHeaderView(View.inflate(context, R.layout.head_you_likes, null));
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        recyclerView.setAdapter(homeYouLikesAdapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        // Opens the goods detail with type "1" and the clicked item's goods id in the "data"
        // extra.
        homeYouLikesAdapter.setOnItemClickListener((adapter, view1, position) -> {
            startActivity(new Intent(getApplicationContext(), IntegralGoodsDetailsActivity.class)
                    .putExtra("type", "1")
                    .putExtra("data", homeYouLikesAdapter.getItem(position).getGoods_id()));
        });

    }


    /**
     * Starts cls and attaches object as the "data" extra only when it is non-null; a
     * non-Serializable object throws ClassCastException at the cast.
     */
    public void startActivity(Class<?> cls, Object object) {
        Intent intent = new Intent(this, cls);
        if (object != null) {
            intent.putExtra("data", (Serializable) object);
        }
        startActivity(intent);
    }


}
