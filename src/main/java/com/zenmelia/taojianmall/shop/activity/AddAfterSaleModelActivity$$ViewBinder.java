/*
 * Binds the after-sale rule screen's views to the target's fields and sends clicks on five of them
 * to one handler, target.onViewClicked. bind looks up each id in source, casts the view to the
 * field's type and stores it. The time and model buttons, the next button and both check boxes
 * each get their own debouncing listener, and onViewClicked then switches on the clicked view's
 * id. unbind nulls all twelve fields again.
 */
package com.zenmelia.taojianmall.shop.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;

public class AddAfterSaleModelActivity$$ViewBinder<T extends AddAfterSaleModelActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each clickable view, so one lookup serves both the field assignment and its
    // listener.
    View view;
    target.etPackTemplateName = finder.castView(finder.findRequiredView(source, R.id.et_pack_template_name, "field 'etPackTemplateName'"), R.id.et_pack_template_name, "field 'etPackTemplateName'");
    target.tvPackTemplateNameSize = finder.castView(finder.findRequiredView(source, R.id.tv_pack_template_name_size, "field 'tvPackTemplateNameSize'"), R.id.tv_pack_template_name_size, "field 'tvPackTemplateNameSize'");
    target.etPackTemplateContent = finder.castView(finder.findRequiredView(source, R.id.et_pack_template_content, "field 'etPackTemplateContent'"), R.id.et_pack_template_content, "field 'etPackTemplateContent'");
    target.tvPackTemplateContentSize = finder.castView(finder.findRequiredView(source, R.id.tv_pack_template_content_size, "field 'tvPackTemplateContentSize'"), R.id.tv_pack_template_content_size, "field 'tvPackTemplateContentSize'");
    view = finder.findRequiredView(source, R.id.rbtn_select_time, "field 'rbtnSelectTime' and method 'onViewClicked'");
    target.rbtnSelectTime = finder.castView(view, R.id.rbtn_select_time, "field 'rbtnSelectTime'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rbtn_select_model, "field 'rbtnSelectModel' and method 'onViewClicked'");
    target.rbtnSelectModel = finder.castView(view, R.id.rbtn_select_model, "field 'rbtnSelectModel'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPhoneNubmer = finder.castView(finder.findRequiredView(source, R.id.et_phone_nubmer, "field 'etPhoneNubmer'"), R.id.et_phone_nubmer, "field 'etPhoneNubmer'");
    target.etWeb = finder.castView(finder.findRequiredView(source, R.id.et_web, "field 'etWeb'"), R.id.et_web, "field 'etWeb'");
    view = finder.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = finder.castView(view, R.id.next, "field 'next'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Check boxes get a click listener, not a checked-change listener, so only a user tap reaches
    // onViewClicked, while setChecked calls in initData do not.
    view = finder.findRequiredView(source, R.id.cb_phone_number, "field 'cbPhoneNumber' and method 'onViewClicked'");
    target.cbPhoneNumber = finder.castView(view, R.id.cb_phone_number, "field 'cbPhoneNumber'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_web, "field 'cbWeb' and method 'onViewClicked'");
    target.cbWeb = finder.castView(view, R.id.cb_web, "field 'cbWeb'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener; it is only handed to the month popup in onViewClicked.
    target.llSelectTime = finder.castView(finder.findRequiredView(source, R.id.ll_select_time, "field 'llSelectTime'"), R.id.ll_select_time, "field 'llSelectTime'");
  }

  @Override
  public void unbind(T target) {
    target.etPackTemplateName = null;
    target.tvPackTemplateNameSize = null;
    target.etPackTemplateContent = null;
    target.tvPackTemplateContentSize = null;
    target.rbtnSelectTime = null;
    target.rbtnSelectModel = null;
    target.etPhoneNubmer = null;
    target.etWeb = null;
    target.next = null;
    target.cbPhoneNumber = null;
    target.cbWeb = null;
    target.llSelectTime = null;
  }
}
