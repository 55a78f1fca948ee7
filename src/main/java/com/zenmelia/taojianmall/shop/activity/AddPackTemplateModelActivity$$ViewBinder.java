/*
 * Binds the pack template screen's two text fields, two counters and next button to the target's
 * fields, and passes next's clicks through a debouncing listener to target.onViewClicked; unbind
 * nulls the same five fields.
 */
package com.zenmelia.taojianmall.shop.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;

public class AddPackTemplateModelActivity$$ViewBinder<T extends AddPackTemplateModelActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.etPackTemplateName = finder.castView(finder.findRequiredView(source, R.id.et_pack_template_name, "field 'etPackTemplateName'"), R.id.et_pack_template_name, "field 'etPackTemplateName'");
    target.tvPackTemplateNameSize = finder.castView(finder.findRequiredView(source, R.id.tv_pack_template_name_size, "field 'tvPackTemplateNameSize'"), R.id.tv_pack_template_name_size, "field 'tvPackTemplateNameSize'");
    target.etPackTemplateContent = finder.castView(finder.findRequiredView(source, R.id.et_pack_template_content, "field 'etPackTemplateContent'"), R.id.et_pack_template_content, "field 'etPackTemplateContent'");
    target.tvPackTemplateContentSize = finder.castView(finder.findRequiredView(source, R.id.tv_pack_template_content_size, "field 'tvPackTemplateContentSize'"), R.id.tv_pack_template_content_size, "field 'tvPackTemplateContentSize'");
    view = finder.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = finder.castView(view, R.id.next, "field 'next'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.etPackTemplateName = null;
    target.tvPackTemplateNameSize = null;
    target.etPackTemplateContent = null;
    target.tvPackTemplateContentSize = null;
    target.next = null;
  }
}
