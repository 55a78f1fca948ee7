/*
 * ButterKnife view binder for AdvertisingActivity. bind finds six views in the source by id and
 * casts each into its field on the activity. Five of them also get a debouncing click listener
 * that forwards to the activity's single onClick; the picture view ivAdvImg gets none.
 * findRequiredView fails with the given description when an id is absent, so every id must exist
 * in the layout. unbind clears the six fields.
 */
package com.zenmelia.taojianmall.aashop.ashop.uiactivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;

public class AdvertisingActivity$$ViewBinder<T extends com.zenmelia.taojianmall.aashop.ashop.uiactivity.AdvertisingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.save, "field 'tvSave' and method 'onClick'");
    // tvSave takes the R.id.save view, and that same view gets the listener below, so onClick
    // receives it with id R.id.save and runs submit.
    target.tvSave = finder.castView(view, R.id.save, "field 'tvSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_adv_img, "field 'ivAdvImg'");
    target.ivAdvImg = finder.castView(view, R.id.iv_adv_img, "field 'ivAdvImg'");
    view = finder.findRequiredView(source, R.id.et_adv_name, "field 'etName' and method 'onClick'");
    target.etName = finder.castView(view, R.id.et_adv_name, "field 'etName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rbtn_preview, "field 'rbtnPreview' and method 'onClick'");
    target.rbtnPreview = finder.castView(view, R.id.rbtn_preview, "field 'rbtnPreview'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rbtn_set_url, "field 'rbtnSetUrl' and method 'onClick'");
    target.rbtnSetUrl = finder.castView(view, R.id.rbtn_set_url, "field 'rbtnSetUrl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_add_adv_photo, "field 'ivAddImgBtn' and method 'onClick'");
    target.ivAddImgBtn = finder.castView(view, R.id.iv_add_adv_photo, "field 'ivAddImgBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners set in bind stay attached to the views.
    target.tvSave = null;
    target.ivAdvImg = null;
    target.etName = null;
    target.rbtnPreview = null;
    target.rbtnSetUrl = null;
    target.ivAddImgBtn = null;
  }
}
