/*
 * Presenter for a model's comment list screen. It loads a page of comments, posts an evaluation
 * with content and images, and sends a tuCao entry. Each call sits behind a checkeNect() guard and
 * runs through addSubscription on the ServerApiService from ServerApi.getInstance(100). Results go
 * back to DataCommentListActivity, and failures show the server message as a short toast.
 * imageUpLoadComplete hands the activity a comma-joined string of uploaded paths.
 */
package com.zenmelia.taojianmall.aahome.dataquery.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aahome.dataquery.activity.DataCommentListActivity;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.bean.DataCommentBean;
import com.zenmelia.taojianmall.util.UserUtils;

import java.util.List;

import javax.inject.Inject;

public class ImplDataCommentListActivity extends BaseImplpresent {
    private DataCommentListActivity mActivity;

    @Inject
    public ImplDataCommentListActivity(DataCommentListActivity mActivity) {
        this.mActivity = mActivity;
    }

    public void getCommentListData(String model_id, int page) {
        if (!checkeNect()) {
            return;
        }
        // Uses the same paging as the detail screen: the page is sent as text with a fixed size of
        // "10". The returned list goes straight to the activity without a null check.
        addSubscription(((ServerApiService) ServerApi.getInstance(100).getApiService()).getDataCommentList(UserUtils.getToken(), model_id, page + "", "10"), new SuperSubscriber<BaseRespose<List<DataCommentBean>>>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose<List<DataCommentBean>> respose) {
                mActivity.getCommentListDataSuccess(respose.getData());
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    public void getDataaAddevaluate(String model_id, String content, String images) {
        if (!checkeNect()) {
            return;
        }
        // images is passed to the service as given, whether it is a comma-joined path string or
        // empty.
        addSubscription(((ServerApiService) ServerApi.getInstance(100).getApiService()).getDataaAddevaluate(UserUtils.getToken(), model_id, content, images), new SuperSubscriber<BaseRespose>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose respose) {
                // Success shows a fixed toast and then notifies the activity; the response body is
                // not read.
                ToastUtils.showShort("提交成功");
                mActivity.addEvaluteSuccess();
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
        // Uses the same comma join as the detail presenter: ["x.jpg","y.jpg"] gives "x.jpg,y.jpg",
        // and a null or empty list yields "".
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

    public void tuCao(String type, String content, String telphone) {
        if (!checkeNect()) return;
        // Unlike the other calls here, success only shows a fixed toast and reports nothing back
        // to the activity.
        addSubscription(((ServerApiService) ServerApi.getInstance(100).getApiService()).toTuCao(UserUtils.getToken(), type, content, telphone), new SuperSubscriber<BaseRespose>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose respose) {
                ToastUtils.showShort("吐槽成功");
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }
}
