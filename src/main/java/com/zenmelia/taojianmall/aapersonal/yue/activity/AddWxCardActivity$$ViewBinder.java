/*
 * Attaches AddWxCardActivity's layout views to its fields and click handlers in bind, and clears
 * the same fields in unbind. Each view is looked up by resource id and stored on the target, cast
 * to the field's type wherever the field is typed. Four clickable views pass their clicks through
 * a debouncing listener to the activity's single onViewClicked, which tells them apart by id:
 * rl_left, tv_login and the two authorize buttons.
 */
package com.zenmelia.taojianmall.aapersonal.yue.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;

public class AddWxCardActivity$$ViewBinder<T extends com.zenmelia.taojianmall.aapersonal.yue.activity.AddWxCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails here if the layout has no view with this id, so a missing rl_left
    // stops bind instead of leaving a null field. The description string is only used in that
    // failure's message.
    view = finder.findRequiredView(source, R.id.rl_left, "field 'mRlLeft' and method 'onViewClicked'");
    target.mRlLeft = finder.castView(view, R.id.rl_left, "field 'mRlLeft'");
    // A debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.save, "field 'mSave'");
    target.mSave = finder.castView(view, R.id.save, "field 'mSave'");
    view = finder.findRequiredView(source, R.id.widget_xieYi, "field 'widgetXieYi'");
    target.widgetXieYi = finder.castView(view, R.id.widget_xieYi, "field 'widgetXieYi'");
    view = finder.findRequiredView(source, R.id.iv_userPayIcon, "field 'mIvUserPayIcon'");
    target.mIvUserPayIcon = finder.castView(view, R.id.iv_userPayIcon, "field 'mIvUserPayIcon'");
    view = finder.findRequiredView(source, R.id.tv_iv_userPayName, "field 'mTvIvUserPayName'");
    target.mTvIvUserPayName = finder.castView(view, R.id.tv_iv_userPayName, "field 'mTvIvUserPayName'");
    view = finder.findRequiredView(source, R.id.tv_login, "field 'mTvLogin' and method 'onViewClicked'");
    target.mTvLogin = finder.castView(view, R.id.tv_login, "field 'mTvLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_zfb, "field 'et_zfb'");
    target.et_zfb = finder.castView(view, R.id.et_zfb, "field 'et_zfb'");
    view = finder.findRequiredView(source, R.id.wx_content, "field 'wx_content'");
    // There is no castView here because wx_content and zfb_content are declared as plain View, so
    // the found view is assigned as is.
    target.wx_content = view;
    view = finder.findRequiredView(source, R.id.zfb_content, "field 'zfb_content'");
    target.zfb_content = view;
    view = finder.findRequiredView(source, R.id.tv_typeNumber, "field 'tv_typeNumber'");
    target.tv_typeNumber = finder.castView(view, R.id.tv_typeNumber, "field 'tv_typeNumber'");
    // bt_souQuanWx and bt_souQuanZfb get a listener but no field, so unbind has nothing to clear
    // for them.
    view = finder.findRequiredView(source, R.id.bt_souQuanWx, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_souQuanZfb, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners set in bind stay on the views.
    target.mRlLeft = null;
    target.mTitle = null;
    target.mSave = null;
    target.widgetXieYi = null;
    target.mIvUserPayIcon = null;
    target.mTvIvUserPayName = null;
    target.mTvLogin = null;
    target.et_zfb = null;
    target.wx_content = null;
    target.zfb_content = null;
    target.tv_typeNumber = null;
  }
}
