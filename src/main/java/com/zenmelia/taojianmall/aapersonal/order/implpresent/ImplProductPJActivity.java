/*
 * Presenter for the product evaluation screen. It turns uploaded image URLs into one comma-joined
 * string with a has-images flag for the activity. It submits the evaluation through the
 * ServerApiService from ServerApi.getInstance(100).
 */
package com.zenmelia.taojianmall.aapersonal.order.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aapersonal.order.activity.ProductPJActivity;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.util.UserUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * 商品评价
 *
 */
public class ImplProductPJActivity extends BaseImplpresent {
	private ProductPJActivity mProductPJActivity;

	@Inject
	public ImplProductPJActivity(ProductPJActivity productPJActivity) {
		this.mProductPJActivity = productPJActivity;
	}

	/**
	 * Joins the URLs with commas and no trailing comma: ["a","b"] gives "a,b" and flag "1", while
	 * null or an empty list gives "" and "0".
	 */
	@Override
	public void imageUpLoadComplete(List<String> pics) {
		// The base class handles the list first; only then is the joined result passed to the
		// activity.
		super.imageUpLoadComplete(pics);
		String images = "";
		String isImage = "0";
		if (pics != null && pics.size() > 0) {
			isImage = "1";
			for (int i = 0; i < pics.size(); i++) {
				if (i != (pics.size() - 1)) {
					images = images + pics.get(i) + ",";
				} else {
					images = images + pics.get(i);
				}
			}
		}
		mProductPJActivity.imageUpLoadComplete(images, isImage);
	}

	public void addEvalute(String orderId, String goodsId, String h1, String h2,
			String h3, String h4, String discibe, String array,
			String allowName, String skuId) {
		// When checkeNect returns false nothing is sent and the activity hears nothing.
		if (checkeNect()) {
			addSubscription(
					((ServerApiService) ServerApi
							.getInstance(100).getApiService())
							.addEvalute(UserUtils.getToken(), orderId, goodsId,
									h1, h2, h3, h4, discibe, array, allowName, skuId),
					new SuperSubscriber<BaseRespose>(mProductPJActivity, false) {
						@Override
						protected void _onNext(BaseRespose data) {
							mProductPJActivity.addEvaluteComplete();
						}

						@Override
						protected void _onError(String message) {
							// Shows a fixed Chinese failure toast and ignores the error message;
							// the activity gets no callback.
							ToastUtils.showShort("订单评价失败，请重新尝试");
						}
					});
		}

	}
}
