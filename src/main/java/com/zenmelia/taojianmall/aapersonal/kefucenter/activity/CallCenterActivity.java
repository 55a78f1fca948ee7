/*
 * Builds the customer service screen from three parts: a four-column grid of six service
 * shortcuts, a tabbed pager of article fragments, and three contact buttons. initData fills the
 * grid and initViewPage fills the pager, and both use rvList, vp and tabLayout, which the view
 * binder sets. Taps on grid items are handled by position and open other activities, and several
 * of them first check whether the user is logged in. The contact buttons are handled by
 * onViewClicked.
 */
package com.zenmelia.taojianmall.aapersonal.kefucenter.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.zenlenix.adpater.BaseFragementPagerAdapter;
import com.zenlenix.base.BaseActivity;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.kefucenter.activity.activity.AccountAppealActivity;
import com.zenmelia.taojianmall.aapersonal.kefucenter.activity.fragment.ArticleCustomFragment;
import com.zenmelia.taojianmall.aapersonal.kefucenter.adapter.CallCenterLogoAndNameAdapter;
import com.zenmelia.taojianmall.aapersonal.login.LoginActivity;
import com.zenmelia.taojianmall.aapersonal.order.activity.RefundServiceActivity;
import com.zenmelia.taojianmall.aapersonal.systemset.activity.CancelAccountActivity;
import com.zenmelia.taojianmall.aapersonal.systemset.activity.FeedBackActivity;
import com.zenmelia.taojianmall.bean.LogoAndNameBean;
import com.zenmelia.taojianmall.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

public class CallCenterActivity extends BaseActivity {
    RecyclerView rvList;
    CallCenterLogoAndNameAdapter itemAdapter;

    /**
     * itemNames and itemLogos are parallel arrays that initData reads by the same index, so they
     * need the same length. An item's index here is also its grid position, and the click switch
     * depends on that.
     */
    public static String[] itemNames = new String[]{"退款/售后", "纠纷/投诉", "发票服务", "账户申诉", "功能反馈", "账号注销",};
    public static int[] itemLogos = new int[]{R.drawable.keico01, R.drawable.keico02, R.drawable.keico03, R.drawable.keico04, R.drawable.keico05
            , R.drawable.keico06,};
    ViewPager vp;
    TabLayout tabLayout;

    /**
     * initViewPage appends to this list and never clears it.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * One ArticleCustomFragment is made per title, and the pager adapter gets both lists, so the
     * two stay the same length.
     */
    private final String[] mTitles = {
            "常见问题", "订单交易", "售后类", "财务类"
    };
    BaseFragementPagerAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_call_center;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("客服中心");
        initData();
        initViewPage();
    }

    private void initViewPage() {

        for (int i = 0; i < mTitles.length; i++) {
            // Each fragment gets its title and a 1-based index, so mTitles[2] gets 3.
            mFragments.add(ArticleCustomFragment.newInstance(mTitles[i], i + 1));
        }

        adapter = new BaseFragementPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        // With four tabs, a limit of four keeps every page alive once it has been created.
        vp.setOffscreenPageLimit(4);
        vp.setAdapter(adapter);
        // The tabs are built from the pager adapter's page titles.
        tabLayout.setupWithViewPager(vp);
        vp.setCurrentItem(0);
    }

    public void initData() {
        List<LogoAndNameBean> itemInfos = new ArrayList<>();
        for (int i = 0; i < itemNames.length; i++) {
            // Each bean pairs logo i with name i, and the third argument is 0 for every item.
            itemInfos.add(new LogoAndNameBean(itemLogos[i], itemNames[i], 0));
        }
        itemAdapter = new CallCenterLogoAndNameAdapter(itemInfos);
        // With four columns, the six items lay out as one row of four and one row of two.
        rvList.setLayoutManager(new GridLayoutManager(context, 4));
        rvList.setAdapter(itemAdapter);
        rvList.setHasFixedSize(true);
        // With nested scrolling off, the list does not pass nested scroll events to a scrolling
        // parent.
        rvList.setNestedScrollingEnabled(false);
        itemAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Positions 0 and 1 both open RefundServiceActivity, and position 2 opens
            // InvoiceServiceActivity. For each of these, a logged-out user is sent to
            // LoginActivity instead. Positions 3 and 4 open without a login check.
            switch (position) {
                case 0:
                    if (UserUtils.isLogin()) {
                        startActivity(RefundServiceActivity.class);
                    } else {
                        startActivity(LoginActivity.class);
                    }
                    break;
                case 1://纠纷投诉
                    if (UserUtils.isLogin()) {
                        startActivity(RefundServiceActivity.class);
                    } else {
                        startActivity(LoginActivity.class);
                    }
                    break;
                case 2:
                    if (UserUtils.isLogin()) {
                        startActivity(InvoiceServiceActivity.class);
                    } else {
                        startActivity(LoginActivity.class);
                    }
                    break;
                case 3://账户  申诉
                    startActivity(AccountAppealActivity.class);
                    break;
                case 4:
                    startActivity(FeedBackActivity.class);
                    break;
                case 5:
                    // Account cancellation checks that the stored user data is non-null and
                    // non-empty instead of calling isLogin. On success, this screen finishes, so
                    // pressing back does not return to it.
                    if (UserUtils.getUserData() != null && !UserUtils.getUserData().equals("")) {
                        startActivity(CancelAccountActivity.class);
                        finish();
                    } else {

                        startActivity(LoginActivity.class);

                    }
                    break;
                case 6:
                    ToastUtils.showShort("敬请期待");
                    break;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Shared handler for the three contact buttons, told apart by view id. The first two only show
     * a toast. The third opens the phone dialer with a fixed number filled in. ACTION_DIAL does
     * not place the call and needs no call permission.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.bt_znkf:
                ToastUtils.showShort("敬请期待");
                break;
            case R.id.bt_zxkf:
                ToastUtils.showShort("敬请期待");
                break;
            case R.id.bt_dhkf:
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + "12345678900");
                intent.setData(data);
                startActivity(intent);
                break;
        }
    }
}
