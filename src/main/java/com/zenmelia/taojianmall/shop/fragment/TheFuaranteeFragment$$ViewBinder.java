/*
 * Binds the guarantee form fragment's view fields to views in its layout, wires the save button,
 * and later clears those references. bind looks up each required view by id in the source, casts
 * it to the field's declared type and stores it on the target. The last lookup also attaches a
 * debounced click listener that forwards to the target's save method. unbind nulls the same
 * nineteen fields that bind set, so the target keeps no views after unbinding.
 */
package com.zenmelia.taojianmall.shop.fragment;

import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;

/**
 * Sits in the fragment's package because the bound fields have package access, and T lets the same
 * binder fill any subclass of the fragment.
 */
public class TheFuaranteeFragment$$ViewBinder<T extends TheFuaranteeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each description string only appears in the error
    // ButterKnife raises when a required view is missing or the cast to the field type fails.
    View view;
    view = finder.findRequiredView(source, R.id.cb_all0, "field 'cbAll0'");
    target.cbAll0 = finder.castView(view, R.id.cb_all0, "field 'cbAll0'");
    view = finder.findRequiredView(source, R.id.cb_all1, "field 'cbAll1'");
    target.cbAll1 = finder.castView(view, R.id.cb_all1, "field 'cbAll1'");
    view = finder.findRequiredView(source, R.id.cb_unexp0, "field 'cbUnexp0'");
    target.cbUnexp0 = finder.castView(view, R.id.cb_unexp0, "field 'cbUnexp0'");
    view = finder.findRequiredView(source, R.id.cb_unexp1, "field 'cbUnexp1'");
    target.cbUnexp1 = finder.castView(view, R.id.cb_unexp1, "field 'cbUnexp1'");
    view = finder.findRequiredView(source, R.id.cb_delay0, "field 'cbDelay0'");
    target.cbDelay0 = finder.castView(view, R.id.cb_delay0, "field 'cbDelay0'");
    view = finder.findRequiredView(source, R.id.cb_delay1, "field 'cbDelay1'");
    target.cbDelay1 = finder.castView(view, R.id.cb_delay1, "field 'cbDelay1'");
    // Name inputs follow the checkbox order: group all, then unexp, then delay, each with slot 0
    // before slot 1.
    view = finder.findRequiredView(source, R.id.et_all_name0, "field 'etAllName0'");
    target.etAllName0 = finder.castView(view, R.id.et_all_name0, "field 'etAllName0'");
    view = finder.findRequiredView(source, R.id.et_all_name1, "field 'etAllName1'");
    target.etAllName1 = finder.castView(view, R.id.et_all_name1, "field 'etAllName1'");
    view = finder.findRequiredView(source, R.id.et_unexp_name0, "field 'etUnexpName0'");
    target.etUnexpName0 = finder.castView(view, R.id.et_unexp_name0, "field 'etUnexpName0'");
    view = finder.findRequiredView(source, R.id.et_unexp_name1, "field 'etUnexpName1'");
    target.etUnexpName1 = finder.castView(view, R.id.et_unexp_name1, "field 'etUnexpName1'");
    view = finder.findRequiredView(source, R.id.et_delay_name0, "field 'etDelayName0'");
    target.etDelayName0 = finder.castView(view, R.id.et_delay_name0, "field 'etDelayName0'");
    view = finder.findRequiredView(source, R.id.et_delay_name1, "field 'etDelayName1'");
    target.etDelayName1 = finder.castView(view, R.id.et_delay_name1, "field 'etDelayName1'");
    // The remark views, whose ids end in remark0 or remark1, go into the fields named with Re, and
    // the description names those fields so an error points at them.
    view = finder.findRequiredView(source, R.id.et_all_remark0, "field 'etAllRe0'");
    target.etAllRe0 = finder.castView(view, R.id.et_all_remark0, "field 'etAllRe0'");
    view = finder.findRequiredView(source, R.id.et_all_remark1, "field 'etAllRe1'");
    target.etAllRe1 = finder.castView(view, R.id.et_all_remark1, "field 'etAllRe1'");
    view = finder.findRequiredView(source, R.id.et_unexp_remark0, "field 'etUnexpRe0'");
    target.etUnexpRe0 = finder.castView(view, R.id.et_unexp_remark0, "field 'etUnexpRe0'");
    view = finder.findRequiredView(source, R.id.et_unexp_remark1, "field 'etUnexpRe1'");
    target.etUnexpRe1 = finder.castView(view, R.id.et_unexp_remark1, "field 'etUnexpRe1'");
    view = finder.findRequiredView(source, R.id.et_delay_remark0, "field 'etDelayRe0'");
    target.etDelayRe0 = finder.castView(view, R.id.et_delay_remark0, "field 'etDelayRe0'");
    view = finder.findRequiredView(source, R.id.et_delay_remark1, "field 'etDelayRe1'");
    target.etDelayRe1 = finder.castView(view, R.id.et_delay_remark1, "field 'etDelayRe1'");
    // This description names both the field and the method, because a missing button would break
    // both the field and the click handler.
    view = finder.findRequiredView(source, R.id.btn_sku_save, "field 'btnSave' and method 'save'");
    target.btnSave = finder.castView(view, R.id.btn_sku_save, "field 'btnSave'");
    // The debouncing listener drops clicks that arrive right after one it has just handled, so a
    // quick double tap gives one save call and one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is the save button itself, and save checks its id.
        target.save(clicked);
      }
    });
  }

  /**
   * Nulls the fields in the same order bind set them; the click listener set on the button is not
   * removed here.
   */
  @Override
  public void unbind(T target) {
    target.cbAll0 = null;
    target.cbAll1 = null;
    target.cbUnexp0 = null;
    target.cbUnexp1 = null;
    target.cbDelay0 = null;
    target.cbDelay1 = null;
    target.etAllName0 = null;
    target.etAllName1 = null;
    target.etUnexpName0 = null;
    target.etUnexpName1 = null;
    target.etDelayName0 = null;
    target.etDelayName1 = null;
    target.etAllRe0 = null;
    target.etAllRe1 = null;
    target.etUnexpRe0 = null;
    target.etUnexpRe1 = null;
    target.etDelayRe0 = null;
    target.etDelayRe1 = null;
    target.btnSave = null;
  }
}
