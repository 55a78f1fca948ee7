/*
 * Connects MyGalleryActivity's view pager, tab strip and header text view to its fields by id.
 * bind looks up each required view in source, casts it and stores it. unbind sets all three fields
 * back to null, and no click handlers are attached here.
 */
package com.zenmelia.taojianmall.aashop.ashop.uiactivity;

import android.view.View;

import butterknife.ButterKnife;

import com.zenmelia.taojianmall.R;

public class MyGalleryActivity$$ViewBinder<T extends MyGalleryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vp_switch, "field 'vpSwitch'");
    target.vpSwitch = finder.castView(view, R.id.vp_switch, "field 'vpSwitch'");
    view = finder.findRequiredView(source, R.id.tl_switch, "field 'tlSwitch'");
    target.tlSwitch = finder.castView(view, R.id.tl_switch, "field 'tlSwitch'");
    view = finder.findRequiredView(source, R.id.save, "field 'save'");
    target.save = finder.castView(view, R.id.save, "field 'save'");
  }

  @Override
  public void unbind(T target) {
    target.vpSwitch = null;
    target.tlSwitch = null;
    target.save = null;
  }
}
