/*
 * Presenter for ProductZJPJActivity that handles follow-up reviews. It turns uploaded image URLs
 * into a comma-joined string plus a flag and passes both back to the activity. The activity can
 * then call addZjEvalute to post the follow-up. getEvaDetaill fetches the first page of up to 10
 * review details for a goods id. Both requests use the ServerApiService obtained from
 * ServerApi.getInstance(100).
 */
package com.zenmelia.taojianmall.aapersonal.pjcenter.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.aapersonal.pjcenter.activity.ProductZJPJActivity;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.bean.CommentDetailBean;
import com.zenmelia.taojianmall.util.UserUtils;

import java.util.List;

import javax.inject.Inject;

public class ImplProductZJPJActivity extends BaseImplpresent {
    private ProductZJPJActivity mProductPJActivity;

    @Inject
    public ImplProductZJPJActivity(ProductZJPJActivity productPJActivity) {
        mProductPJActivity = productPJActivity;
    }

    @Override
    public void imageUpLoadComplete(List<String> imageList) {
        super.imageUpLoadComplete(imageList);
        // A null or empty imageList sends an empty string with flag "0". Otherwise the flag is "1"
        // and the URLs are joined with no trailing comma, so [a.jpg, b.jpg] becomes "a.jpg,b.jpg".
        String images = "";
        String image_falg = "0";
        if (imageList != null && imageList.size() > 0) {
            image_falg = "1";
            for (int i = 0; i < imageList.size(); i++) {
                if (i != (imageList.size() - 1)) {
                    images += imageList.get(i) + ",";
                } else {
                    images += imageList.get(i);
                }
            }
        }
        mProductPJActivity.imageUpLoadComplete(images, image_falg);
    }

    /**
     * 追评
     */
    public void addZjEvalute(String evaConten, String images, String imageFlag, String evaEvaluateZjid) {
        // Skips the request when checkeNect() is false. On failure a fixed message is shown
        // instead of the server message.
        if (!checkeNect()) return;
        addSubscription(((ServerApiService) ServerApi.getInstance(100).
                getApiService()).toZhuiJiaEva(UserUtils.getToken(), evaConten, images, imageFlag, evaEvaluateZjid), new SuperSubscriber<BaseRespose>(mProductPJActivity, false) {
            @Override
            protected void _onNext(BaseRespose respose) {
                mProductPJActivity.addEvaluteComplete();
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort("追加评价失败，请重新尝试");
            }
        });

    }

    /**
     * Requests page "1" with size "10" and passes the whole CommentDetailBean to upDataLastEva.
     * Errors show the server message.
     */
    public void getEvaDetaill(String goodsId) {
        addSubscription(((ServerApiService) ServerApi.getInstance(100).getApiService()).getGoodsEvaluateDetail(goodsId, UserUtils.getToken(), "1", "10"), new SuperSubscriber<BaseRespose<CommentDetailBean>>(mProductPJActivity, false) {
            @Override
            protected void _onNext(BaseRespose<CommentDetailBean> detailBeanBaseRespose) {
                CommentDetailBean data = detailBeanBaseRespose.getData();
                mProductPJActivity.upDataLastEva(data);
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }
}
