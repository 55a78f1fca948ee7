/*
 * Presenter for the refund after-sales screen with two paged lists: orders that can still be
 * applied for on the left, and applications already made on the right. Each method requests page
 * pageNo with a page size of "10" from ServerApi.getInstance(100), using the UserUtils token. It
 * hands the list to the matching upDataRecycler method, and a failed request passes null there.
 * The first flag is shared state that only the left list reads and clears.
 */
package com.zenmelia.taojianmall.aapersonal.order.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenmelia.taojianmall.aapersonal.order.activity.RefundServiceActivity;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.obj.RefundServiceLeftObj;
import com.zenmelia.taojianmall.obj.RefundServiceRightObj;
import com.zenmelia.taojianmall.util.UserUtils;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 退款售后
 */
public class ImplRefundServiceActivity extends BaseImplpresent {
	private RefundServiceActivity mRefundServiceActivity;

	@Inject
	public ImplRefundServiceActivity(
			RefundServiceActivity refundServiceActivity) {
		this.mRefundServiceActivity = refundServiceActivity;
	}

	public void getCanShenQingListData(int pageNo) {
		addSubscription(
				((ServerApiService) ServerApi.getInstance(100).getApiService())
						.getCanShenQingListData(UserUtils.getToken(),
								pageNo + "", "10"),
				new SuperSubscriber<BaseRespose<ArrayList<RefundServiceLeftObj>>>(
						mRefundServiceActivity, first) {
					@Override
					protected void _onNext(
							BaseRespose<ArrayList<RefundServiceLeftObj>> data) {
						// Cleared only on success, so every left-list request up to the first
						// success passes true to SuperSubscriber, and later ones pass false.
						first = false;
						ArrayList<RefundServiceLeftObj> oi = data.getData();
						mRefundServiceActivity.upDataRecyclerLeftViwe(oi);
					}

					@Override
					protected void _onError(String message) {
						mRefundServiceActivity.upDataRecyclerLeftViwe(null);
					}
				});
	}

	/**
	 * Initialised when the object is created, even though it is declared after the method that
	 * reads it.
	 */
	private boolean first = true;

	public void getHasShenQingListData(int pageNo) {
		addSubscription(
				((ServerApiService) ServerApi.getInstance(100).getApiService())
						.getHasShenQingListData(UserUtils.getToken(),
								pageNo + "", "10"),
				new SuperSubscriber<BaseRespose<ArrayList<RefundServiceRightObj>>>(
						mRefundServiceActivity, false) {
					@Override
					protected void _onNext(
							BaseRespose<ArrayList<RefundServiceRightObj>> data) {

						ArrayList<RefundServiceRightObj> oi = data.getData();
						// Unlike the left list, a null or empty page makes no call at all, so the
						// view is not told about an empty result.
						if (oi != null && oi.size() > 0) {
							mRefundServiceActivity.upDataRecyclerRightViwe(oi);
						}

					}

					@Override
					protected void _onError(String message) {
						mRefundServiceActivity.upDataRecyclerRightViwe(null);
					}
				});
	}

}
