/*
 * Binds CommunityAdActivity's title TextView and ad name EditText into target.title and
 * target.etAdName. It gives click listeners to four views: the back area, the look button, the
 * add-web button and the add-picture image. Each listener calls onViewClicked(View) with the
 * clicked view, so the activity branches on its id. unbind clears the two fields and leaves the
 * listeners attached.
 */
package com.zenmelia.taojianmall.shop.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;

public class CommunityAdActivity$$ViewBinder<T extends com.zenmelia.taojianmall.shop.activity.CommunityAdActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.et_ad_name, "field 'etAdName'");
    target.etAdName = finder.castView(view, R.id.et_ad_name, "field 'etAdName'");
    // The four listeners are separate DebouncingOnClickListener instances that all lead to the
    // same target method.
    view = finder.findRequiredView(source, R.id.rl_left, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tbtn_look, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rbtn_add_web, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_add_pic is an image rather than a button, but it takes clicks the same way.
    view = finder.findRequiredView(source, R.id.iv_add_pic, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.etAdName = null;
  }
}
