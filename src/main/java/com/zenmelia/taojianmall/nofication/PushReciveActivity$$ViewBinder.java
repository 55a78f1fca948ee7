/*
 * Connects PushReciveActivity's layout to its fields and click handler when ButterKnife.bind is
 * called on it. bind finds the content text and the two buttons by id, casts each one into the
 * matching field on the target, and sends clicks on both buttons to one onViewClicked method.
 * unbind clears the three fields again.
 */
package com.zenmelia.taojianmall.nofication;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;

public class PushReciveActivity$$ViewBinder<T extends com.zenmelia.taojianmall.nofication.PushReciveActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    // findRequiredView throws if the inflated layout has no view with this id, and the message
    // names the field and the method. Removing bt_cancle or bt_true from the layout therefore
    // makes bind fail instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.bt_cancle, "field 'btCancle' and method 'onViewClicked'");
    target.btCancle = finder.castView(view, R.id.bt_cancle, "field 'btCancle'");
    // Both listeners call the same onViewClicked, which tells the buttons apart by view id. The
    // debouncing base class drops a click that arrives before the previous click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_true, "field 'btTrue' and method 'onViewClicked'");
    target.btTrue = finder.castView(view, R.id.bt_true, "field 'btTrue'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // After this the three fields read null, so any use of them after unbind needs a new bind.
    target.content = null;
    target.btCancle = null;
    target.btTrue = null;
  }
}
