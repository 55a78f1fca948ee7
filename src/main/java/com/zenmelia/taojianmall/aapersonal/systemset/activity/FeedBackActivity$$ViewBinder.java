/*
 * Wires FeedBackActivity's eleven view fields to the views in its layout and routes clicks on
 * three of them to the single onViewClicked(View) handler, which tells them apart by id. bind
 * looks each id up in source through the ButterKnife finder, casts the view to the field's type
 * and stores it on target. unbind later nulls the same eleven fields.
 */
package com.zenmelia.taojianmall.aapersonal.systemset.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.widget.MyGridView;

public class FeedBackActivity$$ViewBinder<T extends FeedBackActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout, so
    // every view listed here must exist. The same view object then gets both the field and the
    // click listener.
    view = finder.findRequiredView(source, R.id.iv_return, "field 'iv_return' and method 'onViewClicked'");
    target.iv_return = finder.castView(view, R.id.iv_return, "field 'iv_return'");
    // DebouncingOnClickListener drops further clicks until the main thread has moved past the one
    // being handled, so a quick double tap gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_title = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
    target.tv_right = finder.castView(finder.findRequiredView(source, R.id.tv_right, "field 'tv_right'"), R.id.tv_right, "field 'tv_right'");
    // tv_feedbacktype and tv_submit follow the iv_return pattern. The handler receives the clicked
    // view, so it can switch on the view's id.
    view = finder.findRequiredView(source, R.id.tv_feedbacktype, "field 'tv_feedbacktype' and method 'onViewClicked'");
    target.tv_feedbacktype = finder.castView(view, R.id.tv_feedbacktype, "field 'tv_feedbacktype'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_type = finder.castView(finder.findRequiredView(source, R.id.ll_type, "field 'll_type'"), R.id.ll_type, "field 'll_type'");
    target.et_content = finder.castView(finder.findRequiredView(source, R.id.et_content, "field 'et_content'"), R.id.et_content, "field 'et_content'");
    target.tv_world_number = finder.castView(finder.findRequiredView(source, R.id.tv_world_number, "field 'tv_world_number'"), R.id.tv_world_number, "field 'tv_world_number'");
    target.gv_pic = finder.castView(finder.findRequiredView(source, R.id.gv_pic, "field 'gv_pic'"), R.id.gv_pic, "field 'gv_pic'");
    target.et_callmethod = finder.castView(finder.findRequiredView(source, R.id.et_callmethod, "field 'et_callmethod'"), R.id.et_callmethod, "field 'et_callmethod'");
    target.ll_callmethod = finder.castView(finder.findRequiredView(source, R.id.ll_callmethod, "field 'll_callmethod'"), R.id.ll_callmethod, "field 'll_callmethod'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onViewClicked'");
    target.tv_submit = finder.castView(view, R.id.tv_submit, "field 'tv_submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls every field set by bind so the target keeps no view references. The click listeners are
   * not removed and stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.iv_return = null;
    target.tv_title = null;
    target.tv_right = null;
    target.tv_feedbacktype = null;
    target.ll_type = null;
    target.et_content = null;
    target.tv_world_number = null;
    target.gv_pic = null;
    target.et_callmethod = null;
    target.ll_callmethod = null;
    target.tv_submit = null;
  }
}
