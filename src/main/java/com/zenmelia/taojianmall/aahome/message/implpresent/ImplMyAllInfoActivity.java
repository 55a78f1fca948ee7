package com.zenmelia.taojianmall.aahome.message.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aahome.message.uiactivity.MyAllInfoActivity;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.util.UserUtils;
import com.alretia.taojianmall.entity.MyInformation;

import javax.inject.Inject;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * 全部消息
 */
public class ImplMyAllInfoActivity extends BaseImplpresent {
    private MyAllInfoActivity mActivity;

    @Inject
    public ImplMyAllInfoActivity(MyAllInfoActivity mActivity) {
        this.mActivity = mActivity;

    }

    /**
     * Loads the user's message info. When checkeNect() returns false it returns at once, so the
     * view gets no callback at all.
     */
    public void getUserInform() {
        if (!checkeNect()) {
            return;
        }
        addSubscription(ServerApi.getInstance().getUserInform(token), new SuperSubscriber<BaseRespose<MyInformation>>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose<MyInformation> respose) {
                // A response without data is dropped, so getUserInformSuccess never receives null.
                if (respose.getData() == null) {
                    return;
                }
                mActivity.getUserInformSuccess(respose.getData());
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });


    }

    /**
     * 查看系统消息角标
     */
    public void getSystemNum() {
        if (!checkeNect()) {
            return;
        }
        // This call reads the token from UserUtils.getToken(), while getUserInform uses the
        // inherited token field.
        addSubscription(ServerApi.getInstance().getSystemNum(UserUtils.getToken()), new SuperSubscriber<BaseRespose<Integer>>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose<Integer> respose) {
                Integer num = respose.getData();
                mActivity.getSystemInfoSuccess(num);
                // The launcher badge is set to the same count the view shows.
                ShortcutBadger.applyCount(mActivity, num);
            }


            @Override
            protected void _onError(String message) {
                // On failure the badge is reset to zero and no toast is shown.
                ShortcutBadger.applyCount(mActivity, 0);


            }
        });
    }

}
