/*
 * Binds the fields of SaleAddActivity to their layout views by id, and sends taps on the
 * take-photo image and the submit text to the activity's click method. unbind clears every bound
 * field. bind must run after the layout is in place on the source, because findRequiredView looks
 * each id up there. The description string passed with each lookup names the field that
 * ButterKnife reports when a required view is absent.
 */
package com.zenmelia.taojianmall.tools.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;

public class SaleAddActivity$$ViewBinder<T extends SaleAddActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up once, then cast to the field's type. The local view variable is reused,
   * so a listener is attached to the view found just before it.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_store_name, "field 'tvStoreName'");
    target.tvStoreName = finder.castView(view, R.id.tv_store_name, "field 'tvStoreName'");
    view = finder.findRequiredView(source, R.id.tv_sn, "field 'tvSn'");
    target.tvSn = finder.castView(view, R.id.tv_sn, "field 'tvSn'");
    view = finder.findRequiredView(source, R.id.et_pro, "field 'etpro'");
    target.etpro = finder.castView(view, R.id.et_pro, "field 'etpro'");
    view = finder.findRequiredView(source, R.id.tfl_type, "field 'tflType'");
    target.tflType = finder.castView(view, R.id.tfl_type, "field 'tflType'");
    view = finder.findRequiredView(source, R.id.btn_load_eval, "field 'btn_load_eval'");
    target.btn_load_eval = finder.castView(view, R.id.btn_load_eval, "field 'btn_load_eval'");
    view = finder.findRequiredView(source, R.id.tv_smallimg_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_smallimg_count, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.iv_smalltakephoto, "field 'ivTake' and method 'click'");
    target.ivTake = finder.castView(view, R.id.iv_smalltakephoto, "field 'ivTake'");
    // ButterKnife's debouncing listener ignores repeat taps that come before it re-enables clicks.
    // A quick double tap on the camera icon therefore opens the source dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_smallphoto0, "field 'ivpho0'");
    target.ivpho0 = finder.castView(view, R.id.iv_smallphoto0, "field 'ivpho0'");
    view = finder.findRequiredView(source, R.id.iv_smallphoto1, "field 'ivpho1'");
    target.ivpho1 = finder.castView(view, R.id.iv_smallphoto1, "field 'ivpho1'");
    view = finder.findRequiredView(source, R.id.iv_smallphoto2, "field 'ivpho2'");
    target.ivpho2 = finder.castView(view, R.id.iv_smallphoto2, "field 'ivpho2'");
    view = finder.findRequiredView(source, R.id.iv_smallphoto3, "field 'ivpho3'");
    target.ivpho3 = finder.castView(view, R.id.iv_smallphoto3, "field 'ivpho3'");
    view = finder.findRequiredView(source, R.id.iv_smallphoto4, "field 'ivpho4'");
    target.ivpho4 = finder.castView(view, R.id.iv_smallphoto4, "field 'ivpho4'");
    // The submit view gets the same click method as the camera icon, and click tells the two apart
    // by view id.
    view = finder.findRequiredView(source, R.id.tv_add, "field 'tvSubmit' and method 'click'");
    target.tvSubmit = finder.castView(view, R.id.tv_add, "field 'tvSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.click(p0);
      }
    });
  }

  /**
   * Nulls each field that bind set, so the activity keeps no view references after unbinding. The
   * click listeners on the views are not removed here.
   */
  @Override
  public void unbind(T target) {
    target.tvStoreName = null;
    target.tvSn = null;
    target.etpro = null;
    target.tflType = null;
    target.btn_load_eval = null;
    target.tvCount = null;
    target.ivTake = null;
    target.ivpho0 = null;
    target.ivpho1 = null;
    target.ivpho2 = null;
    target.ivpho3 = null;
    target.ivpho4 = null;
    target.tvSubmit = null;
  }
}
