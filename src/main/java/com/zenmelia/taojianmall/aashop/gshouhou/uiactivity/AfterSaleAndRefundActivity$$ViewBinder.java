/*
 * Binds the views of AfterSaleAndRefundActivity. bind() finds each view by its id in the source
 * and casts it into the matching activity field. It also attaches debounced click listeners to
 * rl_left and iv_close, and both of those route to onViewClicked. unbind() clears the same seven
 * fields.
 */
package com.zenmelia.taojianmall.aashop.gshouhou.uiactivity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;

public class AfterSaleAndRefundActivity$$ViewBinder<T extends AfterSaleAndRefundActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the layout. The quoted text names the field
    // and method and is used in that error message.
    view = finder.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'onViewClicked'");
    target.rlLeft = finder.castView(view, R.id.rl_left, "field 'rlLeft'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled,
    // which stops a double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.save, "field 'save'");
    target.save = finder.castView(view, R.id.save, "field 'save'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    // This view shares the single onViewClicked handler with rl_left, and that handler tells the
    // two apart by view id.
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.v_jingaoContent, "field 'vJingaoContent'");
    target.vJingaoContent = finder.castView(view, R.id.v_jingaoContent, "field 'vJingaoContent'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared here. The click listeners set in bind() stay on the
    // views.
    target.rlLeft = null;
    target.title = null;
    target.save = null;
    target.tabLayout = null;
    target.ivClose = null;
    target.vJingaoContent = null;
    target.viewPager = null;
  }
}
