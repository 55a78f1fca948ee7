/*
 * Entry screen for joining as a seller, offering a personal and an organisation application. A
 * click on either entry opens ApplyForPrivateShopActivity or ApplyForOrgShopActivity with no
 * extras, so each starts a new application. hasAuth gates both entries, and while it is true the
 * entry opens directly. True is its initial value and the only one assigned here.
 */
package com.zenmelia.taojianmall.aashop.jionshop;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.RxSchedulers;
import com.zenlenix.baserx.RxSubscriber;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.bean.MemberDetailBean;
import com.zenmelia.taojianmall.util.UserUtils;

/**
 * 申请入驻淘件商家，个人与机构入口一样
 */
public class JoinShopActivity extends BaseActivity {

    TextView title;
    private MemberDetailBean mAuthUserDetailBean;

    @Override
    protected void initView(Bundle savedInstanceState) {
        title.setText("入住淘件商家");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_join_shop;
    }

    /**
     * When false, a click would instead re-apply the cached member detail, which only stores it
     * again.
     */
    private boolean hasAuth = true;//为true时可进入申请页面，默认true

    /**
     * Fetches the member detail, caches it in UserUtils and keeps it in mAuthUserDetailBean;
     * errors are ignored.
     */
    private void getAuthUserDetail() {
        ((ServerApiService) ServerApi.getInstance(100).getApiService())
                .getmemberDetail(UserUtils.getToken())
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseRespose<MemberDetailBean>>(context, false) {
                    @Override
                    protected void _onNext(BaseRespose<MemberDetailBean> respose) {
                        UserUtils.setMemberDetailBean(respose.getData());
                        initData(respose.getData());
                    }

                    @Override
                    protected void _onData(String message) {
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }


    private void initData(MemberDetailBean authUserDetailBean) {
        this.mAuthUserDetailBean = authUserDetailBean;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            // Starting the private form without extras means its title shows the new-application
            // text and next takes the authPersonAdd path.
            case R.id.rl_join_private_shop://个人申请
                if (hasAuth) {
                    startActivity(ApplyForPrivateShopActivity.class);
                } else {
                    if (mAuthUserDetailBean != null) {
                        initData(mAuthUserDetailBean);
                    }
                }
                break;
            case R.id.rl_join_org_shop://机构申请
                if (hasAuth) {
                    startActivity(ApplyForOrgShopActivity.class);
                } else {
                    if (mAuthUserDetailBean != null) {
                        initData(mAuthUserDetailBean);
                    }
                }
                break;
        }
    }
}
