/*
 * Binds the views of AccountAppealResultActivity's layout to its fields: three text inputs, the
 * title, a result text, and the code and query buttons. rl_left, tv_yzm and tv_query also get a
 * debouncing listener that forwards to onViewClicked. unbind sets all eight fields assigned by
 * bind back to null.
 */
package com.zenmelia.taojianmall.aapersonal.kefucenter.activity.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.widget.CountdownTextView;

public class AccountAppealResultActivity$$ViewBinder<T extends com.zenmelia.taojianmall.aapersonal.kefucenter.activity.activity.AccountAppealResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the handler method, so an error for a missing
    // rl_left view covers both.
    view = (View) finder.findRequiredView(source, R.id.rl_left, "field 'mRlLeft' and method 'onViewClicked'");
    target.mRlLeft = (RelativeLayout) finder.castView(view, R.id.rl_left, "field 'mRlLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'mTitle'"), R.id.title, "field 'mTitle'");
    target.mEtYouName = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_youName, "field 'mEtYouName'"), R.id.et_youName, "field 'mEtYouName'");
    target.mEtPhoneNumber = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_phoneNumber, "field 'mEtPhoneNumber'"), R.id.et_phoneNumber, "field 'mEtPhoneNumber'");
    // The id is used exactly as it is declared, including its trailing underscore.
    target.mEtSmsYzm = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_smsYzm_, "field 'mEtSmsYzm'"), R.id.et_smsYzm_, "field 'mEtSmsYzm'");
    view = (View) finder.findRequiredView(source, R.id.tv_yzm, "field 'mTvYzm' and method 'onViewClicked'");
    // tv_yzm is cast to CountdownTextView so that the activity can call start on it after an SMS
    // has been requested.
    target.mTvYzm = (CountdownTextView) finder.castView(view, R.id.tv_yzm, "field 'mTvYzm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvResult = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_result, "field 'mTvResult'"), R.id.tv_result, "field 'mTvResult'");
    view = (View) finder.findRequiredView(source, R.id.tv_query, "field 'mTvQuery' and method 'onViewClicked'");
    // tv_query, like tv_yzm, is both kept as a field and wired to onViewClicked.
    target.mTvQuery = (TextView) finder.castView(view, R.id.tv_query, "field 'mTvQuery'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only field references are released. The listeners set in bind stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.mRlLeft = null;
    target.mTitle = null;
    target.mEtYouName = null;
    target.mEtPhoneNumber = null;
    target.mEtSmsYzm = null;
    target.mTvYzm = null;
    target.mTvResult = null;
    target.mTvQuery = null;
  }
}
