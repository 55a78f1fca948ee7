/*
 * Connects SelectBazaarRegisterActivity to its layout. bind assigns the save text view and three
 * RecyclerViews to the target's fields by id. It hooks the back row and the clear text to
 * onViewClicked through debounced listeners, and unbind clears the four fields again.
 */
package com.zenmelia.taojianmall.shop.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;

public class SelectBazaarRegisterActivity$$ViewBinder<T extends SelectBazaarRegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    // A missing id makes findRequiredView throw, with the quoted field name in the message, so the
    // layout must define all six ids used here.
    target.save = finder.castView((View) finder.findRequiredView(source, R.id.save, "field 'save'"), R.id.save, "field 'save'");
    target.rvLeftClass = finder.castView((View) finder.findRequiredView(source, R.id.rv_left_class, "field 'rvLeftClass'"), R.id.rv_left_class, "field 'rvLeftClass'");
    target.rvRightClass = finder.castView((View) finder.findRequiredView(source, R.id.rv_right_class, "field 'rvRightClass'"), R.id.rv_right_class, "field 'rvRightClass'");
    target.rvClass = finder.castView((View) finder.findRequiredView(source, R.id.rv_class, "field 'rvClass'"), R.id.rv_class, "field 'rvClass'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.rl_left, "method 'onViewClicked'");
    // Both listeners forward to the one onViewClicked, which branches on the clicked view's id.
    // The debouncing base class ignores a second click that comes in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_qinchu, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The click listeners set in bind are not removed here.
    target.save = null;
    target.rvLeftClass = null;
    target.rvRightClass = null;
    target.rvClass = null;
  }
}
