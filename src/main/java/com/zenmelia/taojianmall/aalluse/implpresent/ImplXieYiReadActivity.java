/*
 * Fetches UserProtocal data from the server for XieYiReadActivity and hands the result back to
 * that activity. Both methods send the user's token and a type. Each registers its request through
 * the base class's addSubscription. On success it passes the response data to the matching
 * activity callback. On failure the only reaction is a short toast with the error message.
 */
package com.zenmelia.taojianmall.aalluse.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aalluse.XieYiReadActivity;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.util.UserUtils;
import com.alretia.taojianmall.entity.UserProtocal;

import javax.inject.Inject;

public class ImplXieYiReadActivity extends BaseImplpresent {

    private XieYiReadActivity mActivity;

    @Inject
    public ImplXieYiReadActivity(XieYiReadActivity activity) {
        this.mActivity = activity;
    }

    /**
     * The int type is sent as a string through type + "", so 3 goes out as "3".
     */
    public void getUserProtocal(int type) {
        addSubscription(ServerApi.getInstance().getUserProtocal(UserUtils.getToken(), type + ""), new SuperSubscriber<BaseRespose<UserProtocal>>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose<UserProtocal> respose) {
                // Only the data part of the response reaches the activity.
                mActivity.getUserProtocalSuccess(respose.getData());
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * Same flow as getUserProtocal but uses getUserProtocal2 and getUserProtocal2Success. Here
     * type + "" turns a null type into the text "null".
     */
    public void getUserProtocal2(String type) {
        addSubscription(ServerApi.getInstance().getUserProtocal2(UserUtils.getToken(), type + ""), new SuperSubscriber<BaseRespose<UserProtocal>>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose<UserProtocal> respose) {
                mActivity.getUserProtocal2Success(respose.getData());
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }
}
