/*
 * Butter Knife binder for CashDeliveryActivity. bind looks up each required view by id in the
 * source and casts it into the matching field of the target. For the back, contact-seller and
 * order-details views it also attaches a click listener that forwards to target.onViewClicked.
 * unbind sets the same eleven fields back to null.
 */
package com.zenmelia.taojianmall.ui.actvity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenmelia.taojianmall.R;

/**
 * The target's fields are package-private, so this binder, which is in the same package, can
 * assign them directly.
 */
public class CashDeliveryActivity$$ViewBinder<T extends CashDeliveryActivity> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView throws if the id is missing from the layout; the description string
		// names the field and method in that error message.
		view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
		target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
		// DebouncingOnClickListener ignores repeat clicks that come in quickly after one has been
		// handled, so a double tap does not call onViewClicked twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// Views bound only to a field get no listener.
		view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
		target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
		view = (View) finder.findRequiredView(source, R.id.iv_order, "field 'mIvOrder'");
		target.mIvOrder = finder.castView(view, R.id.iv_order, "field 'mIvOrder'");
		view = (View) finder.findRequiredView(source, R.id.bt_contact_seller, "field 'mBtContactSeller' and method 'onViewClicked'");
		target.mBtContactSeller = finder.castView(view, R.id.bt_contact_seller, "field 'mBtContactSeller'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.bt_order_details, "field 'mBtOrderDetails' and method 'onViewClicked'");
		target.mBtOrderDetails = finder.castView(view, R.id.bt_order_details, "field 'mBtOrderDetails'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});

		view = (View) finder.findRequiredView(source, R.id.rl_zfcg, "field 'mRlZfcg'");
		target.mRlZfcg = finder.castView(view, R.id.rl_zfcg, "field 'mRlZfcg'");
		view = (View) finder.findRequiredView(source, R.id.tv_ddje, "field 'mTvDdje'");
		target.mTvDdje = finder.castView(view, R.id.tv_ddje, "field 'mTvDdje'");
		view = (View) finder.findRequiredView(source, R.id.text_type, "field 'text_type'");
		target.text_type = finder.castView(view, R.id.text_type, "field 'text_type'");
		view = (View) finder.findRequiredView(source, R.id.tv_amount, "field 'mTvAmount'");
		target.mTvAmount = finder.castView(view, R.id.tv_amount, "field 'mTvAmount'");
		view = (View) finder.findRequiredView(source, R.id.rv_recycler, "field 'mRvRecycler'");
		target.mRvRecycler = finder.castView(view, R.id.rv_recycler, "field 'mRvRecycler'");
		view = (View) finder.findRequiredView(source, R.id.rf_reflash, "field 'mRfReflash'");
		target.mRfReflash = finder.castView(view, R.id.rf_reflash, "field 'mRfReflash'");

	}

	@Override
	public void unbind(T target) {
		// After unbind, every bound field is null, so any later use of these views in the activity
		// would fail.
		target.mIvBack = null;
		target.mTvTitle = null;
		target.mIvOrder = null;
		target.mBtContactSeller = null;
		target.mBtOrderDetails = null;
		target.mRlZfcg = null;
		target.mTvDdje = null;
		target.text_type = null;
		target.mTvAmount = null;
		target.mRvRecycler = null;
		target.mRfReflash = null;
	}
}
