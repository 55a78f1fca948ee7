/*
 * Binds the account-recovery screen's views into the activity's fields and wires its two click
 * handlers. bind looks up each view by id in source, casts it to the field's type and stores it on
 * target. The save button and tvYzm both forward clicks to target.onViewClicked, which tells them
 * apart by view id. unbind clears every field that bind set, so the activity keeps no views after
 * it.
 */
package com.zenmelia.taojianmall.aapersonal.kefucenter.activity.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.widget.CountdownTextView;
import com.zenmelia.taojianmall.widget.MyGridView;

public class ForgetNumberOrStolenActivity$$ViewBinder<T extends ForgetNumberOrStolenActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch reference is reused for each lookup, because each view is stored on target right
    // after it is found.
    View view;
    // findRequiredView throws if the id is absent from source, and the quoted description names
    // the field in that error, so a layout missing any of these ids fails at bind time rather than
    // later.
    view = finder.findRequiredView(source, R.id.rl_left, "field 'rlLeft'");
    target.rlLeft = finder.castView(view, R.id.rl_left, "field 'rlLeft'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    // The description names both the field and the method, because this one view backs the save
    // field and the click handler wired just below.
    view = finder.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = finder.castView(view, R.id.save, "field 'save'");
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the previous one
    // has reset, so a fast double tap on save runs checkAll only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_youName, "field 'etYouName'");
    target.etYouName = finder.castView(view, R.id.et_youName, "field 'etYouName'");
    view = finder.findRequiredView(source, R.id.et_phoneNumber, "field 'etPhoneNumber'");
    target.etPhoneNumber = finder.castView(view, R.id.et_phoneNumber, "field 'etPhoneNumber'");
    view = finder.findRequiredView(source, R.id.et_smsYzm_, "field 'etSmsYzm'");
    target.etSmsYzm = finder.castView(view, R.id.et_smsYzm_, "field 'etSmsYzm'");
    // The SMS-code button shares onViewClicked with save, and the switch on view id in the
    // activity picks the branch.
    view = finder.findRequiredView(source, R.id.tv_yzm, "field 'tvYzm' and method 'onViewClicked'");
    target.tvYzm = finder.castView(view, R.id.tv_yzm, "field 'tvYzm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_bindPhoneNum, "field 'etBindPhoneNum'");
    target.etBindPhoneNum = finder.castView(view, R.id.et_bindPhoneNum, "field 'etBindPhoneNum'");
    view = finder.findRequiredView(source, R.id.et_souHuoPhoneNum, "field 'etSouHuoPhoneNum'");
    target.etSouHuoPhoneNum = finder.castView(view, R.id.et_souHuoPhoneNum, "field 'etSouHuoPhoneNum'");
    view = finder.findRequiredView(source, R.id.et_idNumber, "field 'etIdNumber'");
    target.etIdNumber = finder.castView(view, R.id.et_idNumber, "field 'etIdNumber'");
    view = finder.findRequiredView(source, R.id.et_shenshuLiyou, "field 'etShenshuLiyou'");
    target.etShenshuLiyou = finder.castView(view, R.id.et_shenshuLiyou, "field 'etShenshuLiyou'");
    view = finder.findRequiredView(source, R.id.tv_uploadFaPiao, "field 'tvUploadFaPiao'");
    target.tvUploadFaPiao = finder.castView(view, R.id.tv_uploadFaPiao, "field 'tvUploadFaPiao'");
    view = finder.findRequiredView(source, R.id.imgGridView, "field 'imgGridView'");
    target.imgGridView = finder.castView(view, R.id.imgGridView, "field 'imgGridView'");
  }

  @Override
  public void unbind(T target) {
    target.rlLeft = null;
    target.title = null;
    target.save = null;
    target.etYouName = null;
    target.etPhoneNumber = null;
    target.etSmsYzm = null;
    target.tvYzm = null;
    target.etBindPhoneNum = null;
    target.etSouHuoPhoneNum = null;
    target.etIdNumber = null;
    target.etShenshuLiyou = null;
    target.tvUploadFaPiao = null;
    target.imgGridView = null;
  }
}
