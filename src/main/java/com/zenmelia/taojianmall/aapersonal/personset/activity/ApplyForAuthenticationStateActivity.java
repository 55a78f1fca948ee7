/*
 * Loads the signed-in user's verification record from the server when the screen opens and shows
 * its status, masked ID number, masked name and expiry date. initData switches on auth_status to
 * decide which controls appear. It keeps the record in mData so the update link can hand it to
 * ApplyForAuthenticationActivity for re-verification. The save button starts a dial intent.
 */
package com.zenmelia.taojianmall.aapersonal.personset.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.RxSchedulers;
import com.zenlenix.baserx.RxSubscriber;
import com.zenlenix.utilcode.util.IntentUtils;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.bean.AuthUserDetailBean;
import com.zenmelia.taojianmall.util.CommonUtils;
import com.zenmelia.taojianmall.util.UserUtils;

public class ApplyForAuthenticationStateActivity extends BaseActivity {

    TextView title;
    TextView save;
    TextView tvState;
    TextView tvUpdateInfo;
    TextView tvName;
    TextView tvIcNumber;
    TextView tvExpirationTime;
    TextView tvCauseOfFailure;
    RelativeLayout rlCauseOfFailure;

    private AuthUserDetailBean mData;

    @Override
    protected void initView(Bundle savedInstanceState) {
        title.setText("实名认证");
        getAuthUserDetail();
    }

    /**
     * The error and raw-data callbacks do nothing, so a failed request leaves the screen showing
     * only its title and layout defaults.
     */
    private void getAuthUserDetail() {
        ((ServerApiService) ServerApi.getInstance(100).getApiService())
                .authUserDetail(UserUtils.getToken())
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseRespose<AuthUserDetailBean>>(context) {
                    @Override
                    protected void _onNext(BaseRespose<AuthUserDetailBean> authUserDetailBeanBaseRespose) {
                        initData(authUserDetailBeanBaseRespose.getData());
                    }

                    @Override
                    protected void _onError(String message) {

                    }

                    @Override
                    protected void _onData(String s) {

                    }
                });
    }

    /**
     * mData is assigned before the null check, so a null record also replaces what the update link
     * would pass on.
     */
    private void initData(AuthUserDetailBean userDetailBean) {
        mData = userDetailBean;
        if (userDetailBean != null) {
            String text = "";
            // Status "1" shows save relabelled for contacting support and hides the failure row.
            // "2" hides all three controls. "3" shows the refusal reason and the update link. Any
            // other value keeps the layout's visibility and sets empty state text.
            if ("1".equals(userDetailBean.getAuth_status())) {
                rlCauseOfFailure.setVisibility(View.GONE);
                tvUpdateInfo.setVisibility(View.GONE);
                save.setText("催促客服");
                save.setTextColor(ContextCompat.getColor(context, R.color.text_color_1c1c1c));
                save.setVisibility(View.VISIBLE);
                text = "正在审核中....   请耐心等待。";
            } else if ("2".equals(userDetailBean.getAuth_status())) {
                rlCauseOfFailure.setVisibility(View.GONE);
                tvUpdateInfo.setVisibility(View.GONE);
                save.setVisibility(View.GONE);
                text = "认证成功";
            } else if ("3".equals(userDetailBean.getAuth_status())) {
                tvCauseOfFailure.setText(userDetailBean.getRefuse_reason());
                rlCauseOfFailure.setVisibility(View.VISIBLE);
                tvUpdateInfo.setVisibility(View.VISIBLE);
                save.setVisibility(View.GONE);
                text = "审核未通过";
            }

            tvState.setText(text);
            String expirationTime = CommonUtils.transferLongToYYYY_MM_DD(userDetailBean.getExp_time());
            tvExpirationTime.setText(expirationTime);

            // The ID number is masked twice: first by hiddenCardId, then hideCardNo stars
            // everything but the first and last four characters of that result.
            String icNumber = com.zenlenix.uitls.CommonUtils.hiddenCardId(userDetailBean.getCard_id());
            icNumber=hideCardNo(icNumber);
            tvIcNumber.setText(icNumber);

            String name = userDetailBean.getTruth_name();
            if (name != null && name.length() > 0) {
                // Only the first character is replaced; a three-character name becomes a star
                // followed by its last two characters.
                String substring = name.substring(1,name.length());
                tvName.setText("*"+substring);
            }
        }
    }

    /**
     * Keeps indices 0 to 3 and the last four characters and stars the rest; for example, an
     * 18-character number keeps 8 characters and stars the 10 between them. A string of 8 or fewer
     * characters comes back unchanged, since no index satisfies both bounds.
     */
    public static String hideCardNo(String cardNo) {
        int len = cardNo.length();
        StringBuffer buff = new StringBuffer();
        for(int i = 0; i<len; i++) {
            if(i >= 4 && i < len - 4) {
                buff.append("*");
            } else {
                buff.append(cardNo.charAt(i));
            }
        }
        return buff.toString();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_for_authentication_state;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.save:
                // Starts a dial intent for the fixed support number.
                startActivity(IntentUtils.getDialIntent("400-000-000000"));
                break;
            case R.id.tv_update_info:
                Intent intent = new Intent(this, ApplyForAuthenticationActivity.class);
                // This is the record ApplyForAuthenticationActivity reads under "data" to enter
                // re-verification mode.
                intent.putExtra("data", mData);
                startActivity(intent);
                break;
        }
    }
}
