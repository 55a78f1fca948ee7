/*
 * Binds the two RecyclerView fields of ShopCampaignManagementActivity to the views with the
 * matching ids in bind, and clears both references in unbind. findRequiredView fails the bind if
 * either id is missing from the source.
 */
package com.zenmelia.taojianmall.shop.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zenmelia.taojianmall.R;

public class ShopCampaignManagementActivity$$ViewBinder<T extends ShopCampaignManagementActivity>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {

		View view;
		view = finder.findRequiredView(source, R.id.rv_campaign_management,
				"field 'rvCampaignManagement'");
		target.rvCampaignManagement = finder.castView(view,
				R.id.rv_campaign_management, "field 'rvCampaignManagement'");
		view = finder.findRequiredView(source, R.id.rv_coupon_manage,
				"field 'rvCouponManage'");
		target.rvCouponManage = finder.castView(view, R.id.rv_coupon_manage,
				"field 'rvCouponManage'");
	}

	@Override
	public void unbind(T target) {
		// Nulling both fields stops the activity from holding views after unbinding.
		target.rvCampaignManagement = null;
		target.rvCouponManage = null;
	}
}
