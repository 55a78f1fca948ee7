/*
 * Binds the views of a LogisticsMessageActivity. bind looks up each required view by resource id
 * in the source, casts it into the matching field of the target, and wires the return icon's click
 * to onViewClicked. unbind nulls the same fields. bind has to run before the activity reads any of
 * these fields.
 */
package com.zenmelia.taojianmall.aapersonal.order.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;

public class LogisticsMessageActivity$$ViewBinder<T extends LogisticsMessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and method in the error ButterKnife raises when no
    // view with this id exists in the layout.
    view = finder.findRequiredView(source, R.id.iv_return, "field 'mIvReturn' and method 'onViewClicked'");
    target.mIvReturn = finder.castView(view, R.id.iv_return, "field 'mIvReturn'");
    // The debouncing listener drops a click that comes too soon after the previous one, so a fast
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight'");
    target.mTvRight = finder.castView(view, R.id.tv_right, "field 'mTvRight'");
    view = finder.findRequiredView(source, R.id.iv_goods, "field 'mIvGoods'");
    target.mIvGoods = finder.castView(view, R.id.iv_goods, "field 'mIvGoods'");
    view = finder.findRequiredView(source, R.id.tv_spname, "field 'mTvSpname'");
    target.mTvSpname = finder.castView(view, R.id.tv_spname, "field 'mTvSpname'");
    view = finder.findRequiredView(source, R.id.tv_logistics_stauts, "field 'mTvLogisticsStauts'");
    target.mTvLogisticsStauts = finder.castView(view, R.id.tv_logistics_stauts, "field 'mTvLogisticsStauts'");
    view = finder.findRequiredView(source, R.id.tv_compony, "field 'mTvCompony'");
    target.mTvCompony = finder.castView(view, R.id.tv_compony, "field 'mTvCompony'");
    view = finder.findRequiredView(source, R.id.tv_yd_number, "field 'mTvYdNumber'");
    target.mTvYdNumber = finder.castView(view, R.id.tv_yd_number, "field 'mTvYdNumber'");
    view = finder.findRequiredView(source, R.id.tv_phone_number, "field 'mTvPhoneNumber'");
    target.mTvPhoneNumber = finder.castView(view, R.id.tv_phone_number, "field 'mTvPhoneNumber'");
    view = finder.findRequiredView(source, R.id.lv_logistics_info, "field 'mLvLogisticsInfo'");
    target.mLvLogisticsInfo = finder.castView(view, R.id.lv_logistics_info, "field 'mLvLogisticsInfo'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field assigned in bind. The click listener stays attached to the return view,
    // but the target keeps no references to its views.
    target.mIvReturn = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mIvGoods = null;
    target.mTvSpname = null;
    target.mTvLogisticsStauts = null;
    target.mTvCompony = null;
    target.mTvYdNumber = null;
    target.mTvPhoneNumber = null;
    target.mLvLogisticsInfo = null;
  }
}
