/*
 * Screen with three tabs in a ViewPager for the user's listed, sold and delisted goods, plus a
 * button to post goods, a notes link and an account button. findView binds the views through the
 * generated binder, builds the pages and links the tabs to the pager, and getData sets the title
 * texts. The account button fetches the user's auth state and opens a screen chosen from it.
 * Fragments can update a tab's count through updataTabTitle.
 */
package com.zenmelia.taojianmall.aahome.shuaihuo.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenlenix.adpater.BaseFragementPagerAdapter;
import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.RxSchedulers;
import com.zenlenix.baserx.RxSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.BaseActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.shuaihuo.fragment.MySaledFragment;
import com.zenmelia.taojianmall.aahome.shuaihuo.fragment.MyShuaiHuoFragment;
import com.zenmelia.taojianmall.aahome.shuaihuo.fragment.MyXIaJiaFragment;
import com.zenmelia.taojianmall.aalluse.XieYiReadActivity;
import com.zenmelia.taojianmall.aapersonal.personset.activity.ApplyForAuthenticationActivity;
import com.zenmelia.taojianmall.aapersonal.personset.activity.ApplyForAuthenticationStateActivity;
import com.zenmelia.taojianmall.aapersonal.yue.activity.MyWalletActivity;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.bean.AuthInfo;
import com.zenmelia.taojianmall.util.UserUtils;

import java.util.ArrayList;

public class ShuaiHuoFragmentActivity extends BaseActivity {

    /**
     * Left package-private so the generated binder can assign these fields.
     */
    TextView tvTitle;
    TextView tv_right;
    TextView tv_post;
    ViewPager vp;
    TabLayout tabLayout;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * The order matches mFragments and the indexes used in updataTabTitle.
     */
    private final String[] mTitles = {"我甩货的", "我卖出的", "我下架的"};
    private BaseFragementPagerAdapter adapter;

    public ShuaiHuoFragmentActivity() {
        super(R.layout.act_shuaihuo_frament, false);
    }

    @Override
    protected void getData() {
        tvTitle.setText("甩货掌柜");
        tv_right.setText("说明");
    }

    @Override
    protected void findView() {
        // Must run first: tv_post, vp and tabLayout are null until the binder assigns them.
        ButterKnife.bind(this);
        tv_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SimplePostGoodsActivity.start(ShuaiHuoFragmentActivity.this);
            }
        });

        // The add order fixes the tab indexes: 0 listed, 1 sold, 2 delisted.
        mFragments.add(MyShuaiHuoFragment.getInstance(0));
        mFragments.add(MySaledFragment.getInstance("我卖出的"));
        mFragments.add(MyXIaJiaFragment.getInstance("我下架的"));
        adapter = new BaseFragementPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        // With three pages a limit of 3 keeps all of them alive when the user switches tabs.
        vp.setOffscreenPageLimit(3);
        vp.setAdapter(adapter);
        tabLayout.setupWithViewPager(vp);
        vp.setCurrentItem(0);
    }

    /**
     * Called by the binder's listeners for the three clickable views.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_right:
                // The key "idle_tip" is passed to choose which text to show.
                XieYiReadActivity.start(this, "idle_tip");
                break;
            case R.id.tv_zhanghu:
                checkAuthInfo();
                break;
        }
    }

    /**
     * 认证所需
     */
    private void checkAuthInfo() {
        ((ServerApiService) ServerApi.getInstance(100).getApiService())
                .getAuthInfo(UserUtils.getToken())
                .compose(RxSchedulers.<BaseRespose<AuthInfo>>io_main())
                .subscribe(new RxSubscriber<BaseRespose<AuthInfo>>(this, false) {
                    // Only status "success" is acted on; any other status gets no message.
                    @Override
                    protected void _onNext(BaseRespose<AuthInfo> response) {
                        if ("success".equals(response.getStatus())) {
                            int auth = response.getData().getAuth();
                            checkAuthAndDoing(auth);
                        }
                    }

                    @Override
                    protected void _onData(String successmessage) {
                        ToastUtils.showShort(successmessage);
                    }

                    @Override
                    protected void _onError(String statusdesc) {
                        // Messages containing "NOT", case-sensitive, are not shown.
                        if (!statusdesc.contains("NOT")) {
                            ToastUtils.showShort(statusdesc);
                        }
                    }
                });
    }

    /**
     * Maps the auth value to a screen: 0 opens the application form, 1 and 3 open the status
     * screen, 2 opens the wallet tagged from "shuaihuo", and any other value does nothing.
     */
    private void checkAuthAndDoing(int i) {
        switch (i) {
            case 0:
                //未认证
                startActivity(new Intent(ShuaiHuoFragmentActivity.this, ApplyForAuthenticationActivity.class));
                break;
            case 1:
                startActivity(new Intent(ShuaiHuoFragmentActivity.this, ApplyForAuthenticationStateActivity.class));
                break;
            case 2:
                Intent intent = new Intent(ShuaiHuoFragmentActivity.this, MyWalletActivity.class);
                intent.putExtra("from", "shuaihuo");
                startActivity(intent);
                break;
            case 3:
                startActivity(new Intent(ShuaiHuoFragmentActivity.this, ApplyForAuthenticationStateActivity.class));
                break;
        }
    }

    /**
     * 更新tab标题
     */
    public void updataTabTitle(int index, String code) {
        // Index 0 and 1 get their own labels and every other index gets the third, e.g. (1, "5")
        // gives "我卖出的(5)".
        TabLayout.Tab tabAt = tabLayout.getTabAt(index);
        if (index == 0) {
            tabAt.setText("我甩货的" + "(" + code + ")");
        } else if (index == 1) {
            tabAt.setText("我卖出的" + "(" + code + ")");
        } else {
            tabAt.setText("我下架的" + "(" + code + ")");
        }
    }


    @Override
    protected void onDestroy() {
        // Only passes through to the base class.
        super.onDestroy();
    }
}
