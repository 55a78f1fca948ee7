/*
 * Binds the views of ApplyForOrgShopActivity's layout to its fields and sends their clicks to one
 * handler. bind looks up each view by id through the ButterKnife Finder, casts it and stores it on
 * the target. Six views (save, iv_close, rl_left, tv_agreement, next, btn_upload) get a listener
 * that forwards to target.onViewClicked, which tells them apart by id. unbind nulls every field
 * that bind set.
 */
package com.zenmelia.taojianmall.aashop.jionshop;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;

/**
 * Fields are written directly, so the activity's bound fields must not be private.
 */
public class ApplyForOrgShopActivity$$ViewBinder<T extends com.zenmelia.taojianmall.aashop.jionshop.ApplyForOrgShopActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the source, naming the quoted field, so
    // every id here must exist in the layout.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.cb_agreement, "field 'cbAgreement'");
    target.cbAgreement = finder.castView(view, R.id.cb_agreement, "field 'cbAgreement'");
    view = finder.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = finder.castView(view, R.id.save, "field 'save'");
    // DebouncingOnClickListener ignores clicks arriving before the previous one has been handled,
    // so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_org_name, "field 'etOrgName'");
    target.etOrgName = finder.castView(view, R.id.et_org_name, "field 'etOrgName'");
    view = finder.findRequiredView(source, R.id.tv_org_name_size, "field 'tvOrgNameSize'");
    target.tvOrgNameSize = finder.castView(view, R.id.tv_org_name_size, "field 'tvOrgNameSize'");
    view = finder.findRequiredView(source, R.id.et_org_code, "field 'etOrgCode'");
    target.etOrgCode = finder.castView(view, R.id.et_org_code, "field 'etOrgCode'");
    view = finder.findRequiredView(source, R.id.tv_org_code_size, "field 'tvOrgCodeSize'");
    target.tvOrgCodeSize = finder.castView(view, R.id.tv_org_code_size, "field 'tvOrgCodeSize'");
    view = finder.findRequiredView(source, R.id.et_org_email, "field 'etOrgEmail'");
    target.etOrgEmail = finder.castView(view, R.id.et_org_email, "field 'etOrgEmail'");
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
    // text_content and v_image_content are plain View fields, so no cast is needed; the activity
    // swaps their visibility between upload prompt and license preview.
    view = finder.findRequiredView(source, R.id.text_content, "field 'text_content'");
    target.text_content = view;
    view = finder.findRequiredView(source, R.id.v_image_content, "field 'v_image_content'");
    target.v_image_content = view;
    // rl_left, tv_agreement, next and btn_upload only get listeners and are not stored, so unbind
    // has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.rl_left, "method 'onViewClicked'");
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
    view = finder.findRequiredView(source, R.id.btn_upload, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.title = null;
    target.cbAgreement = null;
    target.save = null;
    target.etOrgName = null;
    target.tvOrgNameSize = null;
    target.etOrgCode = null;
    target.tvOrgCodeSize = null;
    target.etOrgEmail = null;
    target.iv_close = null;
    target.iv_card = null;
    target.text_content = null;
    target.v_image_content = null;
  }
}
