/*
 * Binds the authentication screen's views and clicks. bind looks up each id in the source, casts
 * it into the matching field on the target, and gives each clickable id a
 * DebouncingOnClickListener. Every listener forwards to target.onViewClicked, so one switch in the
 * activity handles all five clickable views. unbind nulls only the six fields; the listeners stay
 * attached to the views. The fields are null until bind runs and again after unbind.
 */
package com.zenmelia.taojianmall.aapersonal.personset.activity;

import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;

public class ApplyForAuthenticationTwoActivity$$ViewBinder<T extends com.zenmelia.taojianmall.aapersonal.personset.activity.ApplyForAuthenticationTwoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is not in the source, and the description string names
    // the binding in that error.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.cb_agreement, "field 'cbAgreement'");
    target.cbAgreement = finder.castView(view, R.id.cb_agreement, "field 'cbAgreement'");
    view = finder.findRequiredView(source, R.id.iv_card, "field 'mIvCard'");
    target.mIvCard = finder.castView(view, R.id.iv_card, "field 'mIvCard'");
    // iv_close is both a field and a click target, so its description names both the field and
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = finder.castView(view, R.id.iv_close, "field 'mIvClose'");
    // DebouncingOnClickListener drops a quick repeat click, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.v_image_content, "field 'mVImageContent'");
    target.mVImageContent = finder.castView(view, R.id.v_image_content, "field 'mVImageContent'");
    view = finder.findRequiredView(source, R.id.v_content_text, "field 'mVContentText'");
    target.mVContentText = finder.castView(view, R.id.v_content_text, "field 'mVContentText'");
    // rl_left, next, btn_contrary_upload and tv_agreement get listeners only; the activity keeps
    // no field for them, so unbind has nothing to clear for these ids.
    view = finder.findRequiredView(source, R.id.rl_left, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.next, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_contrary_upload, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears the same six fields that bind set. The activity must not touch them after this call.
    target.title = null;
    target.cbAgreement = null;
    target.mIvCard = null;
    target.mIvClose = null;
    target.mVImageContent = null;
    target.mVContentText = null;
  }
}
