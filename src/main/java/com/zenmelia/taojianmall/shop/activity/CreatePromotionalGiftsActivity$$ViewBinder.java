/*
 * Connects the gift promotion screen's layout views to the activity's fields, and sends clicks on
 * the start time, end time and save views to the activity's onViewClicked. bind finds each view by
 * id with findRequiredView, casts it to the field's type and stores it on the target. unbind later
 * clears the same nine fields. Each click listener is a DebouncingOnClickListener, so a rapid
 * double tap triggers onViewClicked only once.
 */
package com.zenmelia.taojianmall.shop.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;

public class CreatePromotionalGiftsActivity$$ViewBinder<T extends com.zenmelia.taojianmall.shop.activity.CreatePromotionalGiftsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each lookup is finished before the next view is
    // fetched.
    View view;
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.tv_name_size, "field 'tvNameSize'");
    target.tvNameSize = finder.castView(view, R.id.tv_name_size, "field 'tvNameSize'");
    // The description names both the field and the method, so an error for a missing view says
    // what depended on it.
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
    // All three listeners call the same onViewClicked, which tells the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_qualification, "field 'cbQualification'");
    target.cbQualification = finder.castView(view, R.id.cb_qualification, "field 'cbQualification'");
    view = finder.findRequiredView(source, R.id.et_down_num, "field 'etDownNum'");
    target.etDownNum = finder.castView(view, R.id.et_down_num, "field 'etDownNum'");
    view = finder.findRequiredView(source, R.id.et_up_num, "field 'etUpNum'");
    target.etUpNum = finder.castView(view, R.id.et_up_num, "field 'etUpNum'");
    view = finder.findRequiredView(source, R.id.tv_remark_size, "field 'tvRemarkSize'");
    target.tvRemarkSize = finder.castView(view, R.id.tv_remark_size, "field 'tvRemarkSize'");
    view = finder.findRequiredView(source, R.id.et_remark, "field 'etRemark'");
    target.etRemark = finder.castView(view, R.id.et_remark, "field 'etRemark'");
    // The save button only gets a listener and has no field, which is why unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are set to null here; the listeners attached in bind stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.etName = null;
    target.tvNameSize = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.cbQualification = null;
    target.etDownNum = null;
    target.etUpNum = null;
    target.tvRemarkSize = null;
    target.etRemark = null;
  }
}
