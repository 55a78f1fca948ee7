/*
 * Binds the password screen's views and clicks. bind looks up each id in the source, casts it into
 * the matching field on the target, and gives iv_return, tv_yzm and tv_fix a
 * DebouncingOnClickListener that forwards to target.onViewClicked. The other ids are bound as
 * fields only. unbind nulls all nine fields but leaves the listeners on the views. The fields are
 * null until bind runs and again after unbind.
 */
package com.zenmelia.taojianmall.aapersonal.personset.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.widget.CountdownTextView;

public class ForgetPassActivity$$ViewBinder<T extends com.zenmelia.taojianmall.aapersonal.personset.activity.ForgetPassActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the source. The description string names
    // both the field and the method, so the error shows which binding failed.
    view = finder.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = finder.castView(view, R.id.iv_return, "field 'ivReturn'");
    // The debouncing listener drops a quick repeat click. That stops a double tap from sending two
    // SMS or reset requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
    target.et_phone = finder.castView(view, R.id.et_phone, "field 'et_phone'");
    view = finder.findRequiredView(source, R.id.et_yzm, "field 'et_yzm'");
    target.et_yzm = finder.castView(view, R.id.et_yzm, "field 'et_yzm'");
    // castView returns the type of the field it is assigned to, so tv_yzm is cast to
    // CountdownTextView. The activity's onDestroy and sendSmsSuccess rely on that type.
    view = finder.findRequiredView(source, R.id.tv_yzm, "field 'tv_yzm' and method 'onViewClicked'");
    target.tv_yzm = finder.castView(view, R.id.tv_yzm, "field 'tv_yzm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_password, "field 'et_password'");
    target.et_password = finder.castView(view, R.id.et_password, "field 'et_password'");
    view = finder.findRequiredView(source, R.id.et_againpassword, "field 'et_againpassword'");
    target.et_againpassword = finder.castView(view, R.id.et_againpassword, "field 'et_againpassword'");
    view = finder.findRequiredView(source, R.id.tv_fix, "field 'tv_fix' and method 'onViewClicked'");
    target.tv_fix = finder.castView(view, R.id.tv_fix, "field 'tv_fix'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulls every field that bind set, including the three click targets.
    target.ivReturn = null;
    target.tv_title = null;
    target.tvRight = null;
    target.et_phone = null;
    target.et_yzm = null;
    target.tv_yzm = null;
    target.et_password = null;
    target.et_againpassword = null;
    target.tv_fix = null;
  }
}
