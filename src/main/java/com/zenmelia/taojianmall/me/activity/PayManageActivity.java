/*
 * Shows the payment management screen: a title, the user's authentication state, and rows that
 * open the authentication flow and the pay password pages. initView first fills the state label
 * from the member detail cached in UserUtils. Each onStart then fetches fresh member detail,
 * stores it back in that cache and redraws the label. jumpAuthentication reads that same cache, so
 * which page opens depends on the last stored auth value.
 */
package com.zenmelia.taojianmall.me.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.RxSchedulers;
import com.zenlenix.baserx.RxSubscriber;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.personset.activity.ApplyForAuthenticationActivity;
import com.zenmelia.taojianmall.aapersonal.personset.activity.ApplyForAuthenticationStateActivity;
import com.zenmelia.taojianmall.aapersonal.yue.activity.SetingPayPwdActivity;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.bean.MemberDetailBean;
import com.zenmelia.taojianmall.util.ConstantUtils;
import com.zenmelia.taojianmall.util.UserUtils;

public class PayManageActivity extends BaseActivity {
    /**
     * Assigned by PayManageActivity$$ViewBinder and set to null again in its unbind.
     */
    TextView title;
    TextView tvAuthentication;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_manage;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        title.setText("支付管理");
        // Cached data lets the label show a state before the network reply arrives. If nothing is
        // cached, the label keeps its layout text.
        initData(UserUtils.getMemberDetailBean());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Refetches every time the screen becomes visible, including on return from pages launched
        // here, so a changed auth state is shown.
        getUserInfo();
    }

    /**
     * Public because the generated binder calls it for all four rows. Ids not listed fall through
     * and do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_authentication:
                jumpAuthentication();
                break;
            case R.id.rl_pay_pwd:
                startActivity(SetingPayPwdActivity.class);
                break;
            case  R.id.rl_update_pay_pwd:
                startActivity(ForgetPayPwdActivity.class);
                break;
        }
    }

    //获取用户信息
    private void getUserInfo() {
        ((ServerApiService) ServerApi.getInstance(100).getApiService())
                .getmemberDetail(UserUtils.getToken())
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseRespose<MemberDetailBean>>(context, false) {
                    @Override
                    protected void _onNext(BaseRespose<MemberDetailBean> serverBeanBaseRespose) {
                        // The cache is updated before redrawing, so a later tap on the
                        // authentication row uses the fetched state.
                        UserUtils.setMemberDetailBean(serverBeanBaseRespose.getData());
                        initData(serverBeanBaseRespose.getData());
                    }

                    @Override
                    protected void _onError(String message) {

                    }

                    @Override
                    protected void _onData(String mclass) {
                    }
                });
    }


    private void initData(MemberDetailBean memberBean) {
        if(memberBean==null){
            return;
        }
        // The raw auth code is turned into display text by ConstantUtils rather than shown
        // directly.
        String isauth = ConstantUtils.getAuthenticationState(memberBean.getAuth());
        tvAuthentication.setText(isauth);
    }


    /**
     * 认证
     */
    public void jumpAuthentication() {
        // Without this check, switching on a null auth string would throw a NullPointerException.
        if (UserUtils.getMemberDetailBean() == null || UserUtils.getMemberDetailBean().getAuth() == null) {
            return;
        }
        switch (UserUtils.getMemberDetailBean().getAuth()) {
            // Code "0" opens the application form, while "1", "2" and "3" all open the status
            // page. Any other code does nothing.
            case "0":
                startActivity(ApplyForAuthenticationActivity.class);
                break;
            case "1":
                startActivity(ApplyForAuthenticationStateActivity.class);
                break;
            case "2":
                startActivity(ApplyForAuthenticationStateActivity.class);
                break;
            case "3":
                startActivity(ApplyForAuthenticationStateActivity.class);
                break;
        }
    }
}
