/*
 * Presenter for the comment detail screen. Each public request method returns early when
 * checkeNect() is false. Otherwise it builds a call on the ServerApiService from
 * ServerApi.getInstance(100), passing the token from UserUtils, and registers the call through
 * addSubscription with a SuperSubscriber bound to the activity. On success it calls the matching
 * DataCommentDetailActivity method; on error it shows the message as a short toast.
 * imageUpLoadComplete turns the uploaded path list into one comma-joined string for the activity.
 */
package com.zenmelia.taojianmall.aahome.dataquery.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aahome.dataquery.activity.DataCommentDetailActivity;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.bean.DataCommentDetailBean;
import com.zenmelia.taojianmall.util.UserUtils;

import java.util.List;

import javax.inject.Inject;

public class ImplDataCommentDetailActivity extends BaseImplpresent {
    /**
     * Screen that receives every result; it is set only by the injected constructor and shared by
     * all callbacks below.
     */
    private DataCommentDetailActivity mActivity;

    @Inject
    public ImplDataCommentDetailActivity(DataCommentDetailActivity mActivity) {
        this.mActivity = mActivity;
    }

    public void getCommentDetail(String comment_id, int page) {
        if (!checkeNect()) {
            return;
        }
        // The page number is sent as text with a fixed page size of "10", so page 3 goes out as
        // "3" and "10". The data object is handed to the activity as returned.
        addSubscription(((ServerApiService) ServerApi.getInstance(100).getApiService()).getDataCommetDetail(UserUtils.getToken(), comment_id, page + "", "10"), new SuperSubscriber<BaseRespose<DataCommentDetailBean>>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose<DataCommentDetailBean> respose) {
                mActivity.getCommentDetailuccess(respose.getData());
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    public void toHuifu(String comment_id, String reply_id, String reply, String receive) {
        if (!checkeNect()) {
            return;
        }
        // The service takes reply_id before comment_id, the reverse of this method's parameter
        // order.
        addSubscription(((ServerApiService) ServerApi.getInstance(100).getApiService()).toHuifuDataComment(UserUtils.getToken(), reply_id, comment_id, reply, receive), new SuperSubscriber<BaseRespose>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose respose) {
                mActivity.toHuifuSuccess();
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    public void toDainZhan(String comment_id) {
        if (!checkeNect()) {
            return;
        }
        // Only the token and the comment id are sent, and the response body is not read; success
        // just notifies the activity.
        addSubscription(((ServerApiService) ServerApi.getInstance(100).getApiService()).toDianzhanDataComment(UserUtils.getToken(), comment_id), new SuperSubscriber<BaseRespose>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose respose) {
                mActivity.toDainZhanSuccess();
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    @Override
    public void imageUpLoadComplete(List<String> pathlist) {
        super.imageUpLoadComplete(pathlist);
        // Joins the paths with commas and no trailing comma: ["a","b","c"] gives "a,b,c" and a
        // single path gives itself. A null or empty list leaves "", which is still passed to the
        // activity.
        String imgurls = "";
        if (pathlist != null && pathlist.size() > 0) {
            for (int i = 0; i < pathlist.size(); i++) {
                if (i != pathlist.size() - 1) {
                    imgurls += pathlist.get(i) + ",";
                } else {
                    imgurls += pathlist.get(i);
                }
            }
        }
        mActivity.imageUpLoadComplete(imgurls);
    }
}
