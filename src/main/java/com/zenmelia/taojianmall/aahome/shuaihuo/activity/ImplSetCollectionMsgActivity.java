/*
 * Presenter for SetCollectionMsgActivity that runs the collection-related server calls and reports
 * each outcome back through that activity's callbacks. Each request first checks the network with
 * checkeNect and does nothing when it fails. Otherwise it registers its call with addSubscription,
 * using the stored user token. Success callbacks fire only for a "success" status, and other
 * statuses give no callback at all. Transport errors go to the matching fail callback. Uploaded
 * image addresses are joined into one comma-separated string for the activity.
 */
package com.zenmelia.taojianmall.aahome.shuaihuo.activity;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenmelia.taojianmall.aahome.shuaihuo.bean.CollectionBean;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.bean.AuthUserDetailBean;
import com.zenmelia.taojianmall.util.UserUtils;

import java.util.List;

public class ImplSetCollectionMsgActivity extends BaseImplpresent {

    private SetCollectionMsgActivity mActivity;

    public ImplSetCollectionMsgActivity(SetCollectionMsgActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public void imageUpLoadComplete(List<String> list) {
        super.imageUpLoadComplete(list);
        // ["u1","u2","u3"] becomes "u1,u2,u3", with no trailing comma after the last item; a null
        // or empty list gives "" and the activity is still called with it.
        String data = "";
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (i != list.size() - 1) {
                    data += list.get(i) + ",";
                } else {
                    data += list.get(i);
                }
            }
        }
        mActivity.imageUpLoadComplete(data);
    }

    /**
     * 获取用户信息
     */
    public void getUserName() {
        if (!checkeNect()) {
            return;
        }
        addSubscription(ServerApi.getInstance().authUserDetail(UserUtils.getToken()), new SuperSubscriber<BaseRespose<AuthUserDetailBean>>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose<AuthUserDetailBean> baseRespose) {
                // Calling equals on the literal keeps a null status from throwing; it is simply
                // treated as not successful.
                if ("success".equals(baseRespose.getStatus())) {
                    mActivity.getUserSuccess(baseRespose.getData());
                }
            }

            @Override
            protected void _onError(String message) {
                // getUserFail gets no message, unlike the fail callbacks of the other two
                // requests.
                mActivity.getUserFail();
            }
        });
    }

    /**
     * 上传归集信息
     */

    public void uploadCollection(String huozhu, String wuliu, String num, String location, String location_detai) {
        // The token and the five values go to the server in this order; none of them is checked
        // here.
        if (!checkeNect()) {
            return;
        }
        addSubscription(ServerApi.getInstance().uploadCollection(UserUtils.getToken(), huozhu, wuliu, num, location, location_detai), new SuperSubscriber<BaseRespose>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose baseRespose) {
                if ("success".equals(baseRespose.getStatus())) {
                    mActivity.uploadSuccess();
                }
            }

            @Override
            protected void _onError(String message) {
                mActivity.uploadFail(message);
            }
        });
    }

    /**
     * 获取归集信息
     */

    public void catCollection() {
        if (!checkeNect()) {
            return;
        }
        addSubscription(ServerApi.getInstance().catCollection(UserUtils.getToken()), new SuperSubscriber<BaseRespose<CollectionBean>>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose<CollectionBean> baseRespose) {
                if ("success".equals(baseRespose.getStatus())) {
                    mActivity.catSuccess(baseRespose.getData());
                }
            }

            @Override
            protected void _onError(String message) {
                mActivity.catFail(message);
            }
        });
    }
}
