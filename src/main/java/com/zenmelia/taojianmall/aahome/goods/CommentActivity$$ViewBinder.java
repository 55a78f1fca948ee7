/*
 * Connects CommentActivity to its layout with ButterKnife: bind stores the tag flow view in tfl_pl
 * and sends clicks on the back button to onViewClicked through a debouncing listener. unbind
 * clears only tfl_pl and leaves the click listener on the view.
 */
package com.zenmelia.taojianmall.aahome.goods;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.widget.myflowLayout.TagFlowLayout;

public class CommentActivity$$ViewBinder<T extends CommentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception that names the field if the layout has no view with
    // this id.
    view = finder.findRequiredView(source, R.id.tfl_pl, "field 'tfl_pl'");
    target.tfl_pl = finder.<TagFlowLayout>castView(view, R.id.tfl_pl, "field 'tfl_pl'");
    view = finder.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tfl_pl = null;
  }
}
