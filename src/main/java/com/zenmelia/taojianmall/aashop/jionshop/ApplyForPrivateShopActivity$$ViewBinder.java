/*
 * Wires the views of ApplyForPrivateShopActivity's layout into its package-private fields. It also
 * sends clicks on seven of those views to the activity's single onViewClicked(View) handler. bind
 * looks up each id under source and casts it to the field's type, then attaches a debouncing
 * listener to each clickable id. unbind clears only the fields, so the listeners stay attached to
 * the views. Every id is looked up as required, so a layout that lacks one fails binding rather
 * than leaving a null field.
 */
package com.zenmelia.taojianmall.aashop.jionshop;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;

public class ApplyForPrivateShopActivity$$ViewBinder<T extends ApplyForPrivateShopActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for each lookup; each listener captures target, not view, so reusing it does
    // not change which handler a click reaches.
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    // The description string is only used in the error raised when the id is missing from the
    // layout.
    view = finder.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = finder.castView(view, R.id.save, "field 'save'");
    // The debouncing listener drops clicks that arrive before the main thread runs the re-enable
    // it posts after a click, so a quick double tap on save calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_agreement, "field 'cbAgreement'");
    target.cbAgreement = finder.castView(view, R.id.cb_agreement, "field 'cbAgreement'");
    view = finder.findRequiredView(source, R.id.et_operator_name, "field 'etOperatorName'");
    target.etOperatorName = finder.castView(view, R.id.et_operator_name, "field 'etOperatorName'");
    view = finder.findRequiredView(source, R.id.et_operator_email, "field 'etOperatorEmail'");
    target.etOperatorEmail = finder.castView(view, R.id.et_operator_email, "field 'etOperatorEmail'");
    // v_image_content is stored as a plain View with no cast because the activity only toggles its
    // visibility; text_content below is treated the same way.
    view = finder.findRequiredView(source, R.id.v_image_content, "field 'v_image_content'");
    target.v_image_content = view;
    view = finder.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onViewClicked'");
    target.iv_close = finder.castView(view, R.id.iv_close, "field 'iv_close'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_card, "field 'iv_card'");
    target.iv_card = finder.castView(view, R.id.iv_card, "field 'iv_card'");
    view = finder.findRequiredView(source, R.id.text_content, "field 'text_content'");
    target.text_content = view;
    view = finder.findRequiredView(source, R.id.et_operator_phone_number, "field 'etOperatorPhoneNumber'");
    target.etOperatorPhoneNumber = finder.castView(view, R.id.et_operator_phone_number, "field 'etOperatorPhoneNumber'");
    view = finder.findRequiredView(source, R.id.et_operator_contact_info, "field 'etOperatorContactInfo'");
    target.etOperatorContactInfo = finder.castView(view, R.id.et_operator_contact_info, "field 'etOperatorContactInfo'");
    // These four ids have no field in the activity and are bound only for their click listener.
    view = finder.findRequiredView(source, R.id.rl_left, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_upload, "method 'onViewClicked'");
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
    view = finder.findRequiredView(source, R.id.next, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; ids bound for clicks alone have nothing to reset here.
    target.title = null;
    target.save = null;
    target.cbAgreement = null;
    target.etOperatorName = null;
    target.etOperatorEmail = null;
    target.v_image_content = null;
    target.iv_close = null;
    target.iv_card = null;
    target.text_content = null;
    target.etOperatorPhoneNumber = null;
    target.etOperatorContactInfo = null;
  }
}
