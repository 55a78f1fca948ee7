/*
 * Binds JoinStateActivity's title, status, contact and reason text views plus the failure-reason
 * row. It routes clicks on the update button and the back view to onViewClicked through debouncing
 * listeners. Every id is required, so binding fails on a layout that is missing any of them.
 */
package com.zenmelia.taojianmall.aashop.jionshop;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;

public class JoinStateActivity$$ViewBinder<T extends JoinStateActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'mTvState'");
    target.mTvState = finder.castView(view, R.id.tv_state, "field 'mTvState'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_email, "field 'mTvEmail'");
    target.mTvEmail = finder.castView(view, R.id.tv_email, "field 'mTvEmail'");
    view = finder.findRequiredView(source, R.id.tv_phonenNumber, "field 'mTvPhonenNumber'");
    target.mTvPhonenNumber = finder.castView(view, R.id.tv_phonenNumber, "field 'mTvPhonenNumber'");
    view = finder.findRequiredView(source, R.id.tv_reason, "field 'mTvReason'");
    target.mTvReason = finder.castView(view, R.id.tv_reason, "field 'mTvReason'");
    // tv_update_info is both stored, so initView can show it after a failed review, and made
    // clickable to reopen the application form.
    view = finder.findRequiredView(source, R.id.tv_update_info, "field 'tv_update_info' and method 'onViewClicked'");
    target.tv_update_info = finder.castView(view, R.id.tv_update_info, "field 'tv_update_info'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_cause_of_failure is kept as a plain View because the activity only shows or hides it.
    view = finder.findRequiredView(source, R.id.rl_cause_of_failure, "field 'rl_cause_of_failure'");
    target.rl_cause_of_failure = view;
    // rl_left is bound only for its click and has no field to clear in unbind.
    view = finder.findRequiredView(source, R.id.rl_left, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTitle = null;
    target.mTvState = null;
    target.mTvName = null;
    target.mTvEmail = null;
    target.mTvPhonenNumber = null;
    target.mTvReason = null;
    target.tv_update_info = null;
    target.rl_cause_of_failure = null;
  }
}
