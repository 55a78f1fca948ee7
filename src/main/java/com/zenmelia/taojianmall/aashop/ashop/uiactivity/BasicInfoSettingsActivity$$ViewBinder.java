/*
 * Connects the store basic-info screen's layout to its fields and its click handling. bind looks
 * up each view by id and casts it into the matching field on the target. For seven ids it also
 * installs a listener that forwards the click to the target's single onViewClicked, which then
 * switches on the view id. unbind later clears the twelve field references. bind needs the
 * target's layout to be in place already, because every lookup here is a required one.
 */
package com.zenmelia.taojianmall.aashop.ashop.uiactivity;

import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenmelia.taojianmall.R;

/**
 * The type parameter lets the same binder fill any subclass of the activity, since it only touches
 * fields and the click method that the base activity declares.
 */
public class BasicInfoSettingsActivity$$ViewBinder<T extends BasicInfoSettingsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener must be attached right after its own
    // lookup and before the next reassignment.
    View view;
    view = finder.findRequiredView(source, R.id.rl_left, "field 'rlLeft'");
    target.rlLeft = finder.castView(view, R.id.rl_left, "field 'rlLeft'");
    view = finder.findRequiredView(source, R.id.et_shop_name, "field 'etShopName'");
    target.etShopName = finder.castView(view, R.id.et_shop_name, "field 'etShopName'");
    // The description string names both the field and the method, so an error for a missing view
    // points to every place that depends on it.
    view = finder.findRequiredView(source, R.id.tv_shop_address, "field 'tvShopAddress' and method 'onViewClicked'");
    target.tvShopAddress = finder.castView(view, R.id.tv_shop_address, "field 'tvShopAddress'");
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled, so a quick double tap does not open two map screens or send two submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_service_phone_number, "field 'etServicePhoneNumber'");
    target.etServicePhoneNumber = finder.castView(view, R.id.et_service_phone_number, "field 'etServicePhoneNumber'");
    // cb_yes and cb_no get click listeners as well as fields, so onViewClicked can keep them
    // mutually exclusive.
    view = finder.findRequiredView(source, R.id.cb_yes, "field 'cbYes' and method 'onViewClicked'");
    target.cbYes = finder.castView(view, R.id.cb_yes, "field 'cbYes'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_no, "field 'cbNo' and method 'onViewClicked'");
    target.cbNo = finder.castView(view, R.id.cb_no, "field 'cbNo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_business_license, "field 'llBusinessLicense'");
    target.llBusinessLicense = finder.castView(view, R.id.ll_business_license, "field 'llBusinessLicense'");
    view = finder.findRequiredView(source, R.id.tv_hint, "field 'tvHint'");
    target.tvHint = finder.castView(view, R.id.tv_hint, "field 'tvHint'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.et_shop_introduction, "field 'etShopIntrodution'");
    target.etShopIntrodution = finder.castView(view, R.id.et_shop_introduction, "field 'etShopIntrodution'");
    view = finder.findRequiredView(source, R.id.iv_store_logo, "field 'ivStorelogo'");
    target.ivStorelogo = finder.castView(view, R.id.iv_store_logo, "field 'ivStorelogo'");
    view = finder.findRequiredView(source, R.id.rbtn_upload, "field 'tbtnUpload' and method 'onViewClicked'");
    target.tbtnUpload = finder.castView(view, R.id.rbtn_upload, "field 'tbtnUpload'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_select_class, rbtn_apply_for and next are bound only for clicks and have no field on the
    // target, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.ll_select_class, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rbtn_apply_for, "method 'onViewClicked'");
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
    target.rlLeft = null;
    target.etShopName = null;
    target.tvShopAddress = null;
    target.etServicePhoneNumber = null;
    target.cbYes = null;
    target.cbNo = null;
    target.llBusinessLicense = null;
    target.tvHint = null;
    target.tvMoney = null;
    target.etShopIntrodution = null;
    target.ivStorelogo = null;
    target.tbtnUpload = null;
  }
}
