/*
 * Binds the activity's views by resource id into its fields and sends clicks from nine of them to
 * the single onViewClicked method, which tells them apart by view id. Each lookup goes through
 * findRequiredView, which throws when the id is absent from the source, so bind can only run once
 * the activity's layout has been inflated. unbind later clears the same fields. The save button is
 * wired for clicks only and has no field.
 */
package com.zenmelia.taojianmall.shop.activity;

import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;

/**
 * Generic over T so the binder also works for subclasses of the activity. Fields are assigned
 * directly, which is why the activity cannot declare them private.
 */
public class CreateRedPacketPromotionActivity$$ViewBinder<T extends CreateRedPacketPromotionActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * One local view variable is reused for every lookup. Each description string is used only in
   * the exception thrown when that id is missing or the view has the wrong type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.tv_name_size, "field 'tvNameSize'");
    target.tvNameSize = finder.castView(view, R.id.tv_name_size, "field 'tvNameSize'");
    // Views that are both a field and a click target are looked up once, then cast into the field
    // and given a listener on the same instance.
    view = finder.findRequiredView(source, R.id.cb_type_order, "field 'cbTypeOrder' and method 'onViewClicked'");
    target.cbTypeOrder = finder.castView(view, R.id.cb_type_order, "field 'cbTypeOrder'");
    // Forwards the clicked view itself, so onViewClicked must switch on its id to know which of
    // the nine targets fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_down_num, "field 'etDownNum'");
    target.etDownNum = finder.castView(view, R.id.et_down_num, "field 'etDownNum'");
    view = finder.findRequiredView(source, R.id.cb_type_money, "field 'cbTypeMoney' and method 'onViewClicked'");
    target.cbTypeMoney = finder.castView(view, R.id.cb_type_money, "field 'cbTypeMoney'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The six tier price fields get no listener; the activity fills and reads them itself.
    view = finder.findRequiredView(source, R.id.et_full_price1, "field 'etFullPrice1'");
    target.etFullPrice1 = finder.castView(view, R.id.et_full_price1, "field 'etFullPrice1'");
    view = finder.findRequiredView(source, R.id.et_reduce_price1, "field 'etReducePrice1'");
    target.etReducePrice1 = finder.castView(view, R.id.et_reduce_price1, "field 'etReducePrice1'");
    view = finder.findRequiredView(source, R.id.et_full_price2, "field 'etFullPrice2'");
    target.etFullPrice2 = finder.castView(view, R.id.et_full_price2, "field 'etFullPrice2'");
    view = finder.findRequiredView(source, R.id.et_reduce_price2, "field 'etReducePrice2'");
    target.etReducePrice2 = finder.castView(view, R.id.et_reduce_price2, "field 'etReducePrice2'");
    view = finder.findRequiredView(source, R.id.et_full_price3, "field 'etFullPrice3'");
    target.etFullPrice3 = finder.castView(view, R.id.et_full_price3, "field 'etFullPrice3'");
    view = finder.findRequiredView(source, R.id.et_reduce_price3, "field 'etReducePrice3'");
    target.etReducePrice3 = finder.castView(view, R.id.et_reduce_price3, "field 'etReducePrice3'");
    // The trigger boxes are bound in the order 2, 3, 1, 4. The order has no effect, because each
    // click is resolved by id.
    view = finder.findRequiredView(source, R.id.cb_trigger_type2, "field 'cbTriggerType2' and method 'onViewClicked'");
    target.cbTriggerType2 = finder.castView(view, R.id.cb_trigger_type2, "field 'cbTriggerType2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_trigger_type3, "field 'cbTriggerType3' and method 'onViewClicked'");
    target.cbTriggerType3 = finder.castView(view, R.id.cb_trigger_type3, "field 'cbTriggerType3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_trigger_type1, "field 'cbTriggerType1' and method 'onViewClicked'");
    target.cbTriggerType1 = finder.castView(view, R.id.cb_trigger_type1, "field 'cbTriggerType1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_trigger_type4, "field 'cbTriggerType4' and method 'onViewClicked'");
    target.cbTriggerType4 = finder.castView(view, R.id.cb_trigger_type4, "field 'cbTriggerType4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Setting a click listener makes these time labels clickable, so a tap reaches onViewClicked,
    // which opens the time picker.
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_remark_size, "field 'tvRemarkSize'");
    target.tvRemarkSize = finder.castView(view, R.id.tv_remark_size, "field 'tvRemarkSize'");
    view = finder.findRequiredView(source, R.id.et_remark, "field 'etRemark'");
    target.etRemark = finder.castView(view, R.id.et_remark, "field 'etRemark'");
    // Debouncing stops a quick double tap from calling onViewClicked twice, and so from sending
    // two save requests.
    view = finder.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears each field that bind set. The click listeners stay attached to the views, and btn_save
   * has no field to clear.
   */
  @Override
  public void unbind(T target) {
    target.etName = null;
    target.tvNameSize = null;
    target.cbTypeOrder = null;
    target.etDownNum = null;
    target.cbTypeMoney = null;
    target.etFullPrice1 = null;
    target.etReducePrice1 = null;
    target.etFullPrice2 = null;
    target.etReducePrice2 = null;
    target.etFullPrice3 = null;
    target.etReducePrice3 = null;
    target.cbTriggerType2 = null;
    target.cbTriggerType3 = null;
    target.cbTriggerType1 = null;
    target.cbTriggerType4 = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvRemarkSize = null;
    target.etRemark = null;
  }
}
