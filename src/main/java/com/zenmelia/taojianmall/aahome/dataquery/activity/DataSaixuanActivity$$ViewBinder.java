/*
 * Fills the activity's view fields from its layout and wires the return button, then clears those
 * fields on unbind. For each field, findRequiredView looks the id up in source and castView casts
 * the result to the field's type. The quoted text names the field or method, so a lookup or cast
 * failure can say which member it was for. The return button is not stored. Its clicks go through
 * a DebouncingOnClickListener, which drops rapid repeat taps, to the target's onViewClicked.
 */
package com.zenmelia.taojianmall.aahome.dataquery.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.widget.coordinatormenu.CoordinatorMenu;

public class DataSaixuanActivity$$ViewBinder<T extends com.zenmelia.taojianmall.aahome.dataquery.activity.DataSaixuanActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.rv_chexin, "field 'rvChexin'");
		target.rvChexin = (RecyclerView) finder.castView(view, R.id.rv_chexin, "field 'rvChexin'");
		view = finder.findRequiredView(source, R.id.rv_year, "field 'rvYear'");
		target.rvYear = (RecyclerView) finder.castView(view, R.id.rv_year, "field 'rvYear'");
		view = finder.findRequiredView(source, R.id.rv_result, "field 'rvResult'");
		target.rvResult = (RecyclerView) finder.castView(view, R.id.rv_result, "field 'rvResult'");
		view = finder.findRequiredView(source, R.id.tv_title, "field 'mICon'");
		target.mICon = (ImageView) finder.castView(view, R.id.tv_title, "field 'mICon'");
		view = finder.findRequiredView(source, R.id.re_feflash, "field 'mRefreshLayout'");
		target.mRefreshLayout = (SmartRefreshLayout) finder.castView(view, R.id.re_feflash, "field 'mRefreshLayout'");
		view = finder.findRequiredView(source, R.id.menu, "field 'mCoordinatorMenu'");
		target.mCoordinatorMenu = (CoordinatorMenu) finder.castView(view, R.id.menu, "field 'mCoordinatorMenu'");
		// The return view is only looked up to attach its click handler; no field keeps it.
		view = finder.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(
				android.view.View p0
			) {
				target.onViewClicked();
			}
		});
	}

	@Override
	public void unbind(T target) {
		// Drops the six view references set in bind so the target no longer holds them after
		// unbinding.
		target.rvChexin = null;
		target.rvYear = null;
		target.rvResult = null;
		target.mICon = null;
		target.mRefreshLayout = null;
		target.mCoordinatorMenu = null;
	}
}
