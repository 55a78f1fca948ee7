/*
 * Presenter for the message list screen: it loads system, logistics and comment messages, and it
 * deletes system messages or marks them as read. Each public method follows the same path: it
 * returns silently when checkeNect() is false, and otherwise registers a ServerApi observable with
 * a SuperSubscriber through addSubscription. Responses go to the matching success callback on the
 * injected MyBInfoListActivity, and any error message is shown as a short toast.
 */
package com.zenmelia.taojianmall.aahome.message.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aahome.message.uiactivity.MyBInfoListActivity;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.util.UserUtils;
import com.alretia.taojianmall.entity.MyInfoPlData;
import com.alretia.taojianmall.entity.MyInfoWL;
import com.alretia.taojianmall.entity.Sys_inform;

import java.util.List;

import javax.inject.Inject;

/**
 * 系统、物流、评论消息
 */
public class ImplMyBInfoListActivity extends BaseImplpresent {
    /**
     * Screen that receives every result; it is set once by the injected constructor and used by
     * every subscriber below.
     */
    private MyBInfoListActivity mActivity;

    @Inject
    public ImplMyBInfoListActivity(MyBInfoListActivity mActivity) {
        this.mActivity = mActivity;

    }

    /**
     * 查看系统消息
     */
    public void getSystemInfo(int pageIndex) {
        if (!checkeNect()) {
            return;
        }
        // The page index is sent as a decimal string (3 becomes "3") alongside the fixed string
        // "200". The user token is read from UserUtils on each call.
        addSubscription(ServerApi.getInstance().getSystemInfo(UserUtils.getToken(), pageIndex + "", "200"), new SuperSubscriber<BaseRespose<List<Sys_inform>>>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose<List<Sys_inform>> respose) {
                // The list is passed on as returned, with no null or empty check.
                List<Sys_inform> data = respose.getData();
                mActivity.getSystemInfoSuccess(data);
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });


    }

    /**
     * 物流消息
     */
    public void getWuLiuInfo() {
        if (!checkeNect()) {
            return;
        }
        // Unlike the two paged loaders, this request takes only the token and no page index.
        addSubscription(ServerApi.getInstance().getWuLiuInfo(UserUtils.getToken()), new SuperSubscriber<BaseRespose<List<MyInfoWL>>>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose<List<MyInfoWL>> respose) {
                List<MyInfoWL> data = respose.getData();
                mActivity.getWuLiuInfoSuccess(data);
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });


    }

    /**
     * 评论消息
     */
    public void getPinLunInfo(int pageIndex) {
        if (!checkeNect()) {
            return;
        }
        // Same shape as getSystemInfo, but with the fixed string "10" in place of "200".
        addSubscription(ServerApi.getInstance().getPinLunInfo(UserUtils.getToken(), pageIndex + "", "10"), new SuperSubscriber<BaseRespose<List<MyInfoPlData>>>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose<List<MyInfoPlData>> respose) {
                List<MyInfoPlData> data = respose.getData();
                mActivity.getPinLunInfoSuccess(data);
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });


    }

    /**
     * 删除系统消息
     */
    public void deleteSysInfo(String ids) {
        if (!checkeNect()) {
            return;
        }
        addSubscription(
                ServerApi.getInstance().delSysNew(UserUtils.getToken(), ids), new SuperSubscriber<BaseRespose>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose respose) {
                // Only an error code of exactly "0" triggers delSysSuccess. Any other code ends
                // silently with no toast, and a null code compares false instead of throwing.
                if ("0".equals(respose.getError_code())) {
                    mActivity.delSysSuccess();
                }
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }


    /**
     * 标记一个或多个已读消息
     */
    public void readSystemInfo(String ids) {
        if (!checkeNect()) {
            return;
        }
        addSubscription(
                ServerApi.getInstance().readSysNew(UserUtils.getToken(), ids), new SuperSubscriber<BaseRespose>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose respose) {
                // Mirrors deleteSysInfo: the ids string is sent unchanged, and readSysSuccess
                // fires only for error code "0".
                if ("0".equals(respose.getError_code())) {
                    mActivity.readSysSuccess();
                }
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }


}
