/*
 * Binds the views of AccountAppealActivity's layout to the activity's fields and sends clicks on
 * four of them to its onViewClicked. bind finds each view by id with findRequiredView, casts it
 * with castView and stores it on the target. The four clickable views also get a listener that
 * forwards to onViewClicked. unbind sets to null the same nine fields that bind assigned.
 */
package com.zenmelia.taojianmall.aapersonal.kefucenter.activity.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;

public class AccountAppealActivity$$ViewBinder<T extends com.zenmelia.taojianmall.aapersonal.kefucenter.activity.activity.AccountAppealActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view is kept in a local so the same reference can be both stored and given a listener.
    // The description names both the field and the method, so an error for a missing id mentions
    // both uses.
    view = (View) finder.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'onViewClicked'");
    target.rlLeft = (RelativeLayout) finder.castView(view, R.id.rl_left, "field 'rlLeft'");
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a listener are found and cast in one expression, because nothing else needs
    // the view reference afterwards.
    target.title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.save = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.save, "field 'save'"), R.id.save, "field 'save'");
    target.xin1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.xin1, "field 'xin1'"), R.id.xin1, "field 'xin1'");
    view = (View) finder.findRequiredView(source, R.id.bt_shengshu, "field 'btShengshu' and method 'onViewClicked'");
    target.btShengshu = (RelativeLayout) finder.castView(view, R.id.bt_shengshu, "field 'btShengshu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xin2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.xin2, "field 'xin2'"), R.id.xin2, "field 'xin2'");
    view = (View) finder.findRequiredView(source, R.id.bt_changePhone, "field 'btChangePhone' and method 'onViewClicked'");
    target.btChangePhone = (RelativeLayout) finder.castView(view, R.id.bt_changePhone, "field 'btChangePhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xin3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.xin3, "field 'xin3'"), R.id.xin3, "field 'xin3'");
    view = (View) finder.findRequiredView(source, R.id.bt_seeJindu, "field 'btSeeJindu' and method 'onViewClicked'");
    target.btSeeJindu = (RelativeLayout) finder.castView(view, R.id.bt_seeJindu, "field 'btSeeJindu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are cleared here. The click listeners set in bind stay attached to the views
   * themselves.
   */
  @Override
  public void unbind(T target) {
    target.rlLeft = null;
    target.title = null;
    target.save = null;
    target.xin1 = null;
    target.btShengshu = null;
    target.xin2 = null;
    target.btChangePhone = null;
    target.xin3 = null;
    target.btSeeJindu = null;
  }
}
