/*
 * Wires a RefundServiceActivity to its layout. bind looks up eight required views by id and stores
 * each in the matching field of the target. Four of them (back, more and the two tab labels) also
 * get click listeners that all forward to target.onViewClicked. unbind sets the same eight fields
 * back to null, so it belongs after bind, and the target should not touch those fields afterwards.
 */
package com.zenmelia.taojianmall.aapersonal.order.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zenmelia.taojianmall.R;

public class RefundServiceActivity$$ViewBinder<T extends RefundServiceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout.
    // The local view is reused for each clickable view, so every listener is attached to the view
    // just found.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // DebouncingOnClickListener drops clicks that follow too closely on an earlier one, so a quick
    // double tap on back or a tab runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_more, "field 'mIvMore' and method 'onViewClicked'");
    target.mIvMore = finder.castView(view, R.id.iv_more, "field 'mIvMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two lists, the refresh layout and the intro text only need their fields, so they are
    // cast without a listener.
    target.mRvCansq = finder.castView(finder.findRequiredView(source, R.id.rv_cansq, "field 'mRvCansq'"), R.id.rv_cansq, "field 'mRvCansq'");
    target.mRvJlandjg = finder.castView(finder.findRequiredView(source, R.id.rv_jlandjg, "field 'mRvJlandjg'"), R.id.rv_jlandjg, "field 'mRvJlandjg'");
    target.mRfReflashview = finder.castView(finder.findRequiredView(source, R.id.rf_reflashview, "field 'mRfReflashview'"), R.id.rf_reflashview, "field 'mRfReflashview'");
    view = finder.findRequiredView(source, R.id.tv_cansp, "field 'mTvCansp' and method 'onViewClicked'");
    target.mTvCansp = finder.castView(view, R.id.tv_cansp, "field 'mTvCansp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_jlandjg, "field 'mTvJlandjg' and method 'onViewClicked'");
    target.mTvJlandjg = finder.castView(view, R.id.tv_jlandjg, "field 'mTvJlandjg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvIntuoduce = finder.castView(finder.findRequiredView(source, R.id.tv_intuoduce, "field 'mTvIntuoduce'"), R.id.tv_intuoduce, "field 'mTvIntuoduce'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here; the click listeners set in bind stay on their views.
    target.mIvBack = null;
    target.mIvMore = null;
    target.mRvCansq = null;
    target.mRvJlandjg = null;
    target.mRfReflashview = null;
    target.mTvCansp = null;
    target.mTvJlandjg = null;
    target.mTvIntuoduce = null;
  }
}
