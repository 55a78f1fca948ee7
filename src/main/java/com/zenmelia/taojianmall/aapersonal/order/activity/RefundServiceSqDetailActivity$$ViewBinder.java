/*
 * Connects the views of the refund and after-sale request screen to the activity's fields and
 * sends their clicks to one handler. bind looks up each view in source by id and casts it to the
 * field's declared type. For the back, confirm, call, online-chat and four option views, bind also
 * attaches a debouncing click listener that forwards to target.onViewClicked, which tells the
 * views apart by id. unbind nulls every field that bind set, so the activity must not touch these
 * fields after unbinding.
 */
package com.zenmelia.taojianmall.aapersonal.order.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.widget.MyGridView;

public class RefundServiceSqDetailActivity$$ViewBinder<T extends com.zenmelia.taojianmall.aapersonal.order.activity.RefundServiceSqDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is not in the inflated layout. The description string
    // names the field and method that needed the view, so that failure points at the right member.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView casts the found view to the field's type, here ImageView. The same kind of
    // description is reused if the cast fails.
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this method calls the same handler. It switches on p0.getId(), so the
        // ids bound here must match its cases.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = finder.castView(view, R.id.btn_ok, "field 'btnOk'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only display data, such as the store name, get a field but no listener.
    view = finder.findRequiredView(source, R.id.store_name, "field 'storeName'");
    target.storeName = finder.castView(view, R.id.store_name, "field 'storeName'");
    view = finder.findRequiredView(source, R.id.v_call, "field 'vCall' and method 'onViewClicked'");
    target.vCall = finder.castView(view, R.id.v_call, "field 'vCall'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.v_onLine, "field 'vOnLine' and method 'onViewClicked'");
    target.vOnLine = finder.castView(view, R.id.v_onLine, "field 'vOnLine'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.after_sale_sn, "field 'afterSaleSn'");
    target.afterSaleSn = finder.castView(view, R.id.after_sale_sn, "field 'afterSaleSn'");
    view = finder.findRequiredView(source, R.id.et_comment, "field 'etComment'");
    target.etComment = finder.castView(view, R.id.et_comment, "field 'etComment'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.imgGridView, "field 'imgGridView'");
    target.imgGridView = finder.castView(view, R.id.imgGridView, "field 'imgGridView'");
    // rbTh, rbWx, rbHh and rbQt are plain TextViews. They act as one single-choice group only
    // through onViewClicked, which disables the tapped view and enables the other three.
    view = finder.findRequiredView(source, R.id.rb_th, "field 'rbTh' and method 'onViewClicked'");
    target.rbTh = finder.castView(view, R.id.rb_th, "field 'rbTh'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_wx, "field 'rbWx' and method 'onViewClicked'");
    target.rbWx = finder.castView(view, R.id.rb_wx, "field 'rbWx'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_hh, "field 'rbHh' and method 'onViewClicked'");
    target.rbHh = finder.castView(view, R.id.rb_hh, "field 'rbHh'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_qt, "field 'rbQt' and method 'onViewClicked'");
    target.rbQt = finder.castView(view, R.id.rb_qt, "field 'rbQt'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout id title fills the field mTitle. The description names the field because it
    // differs from the id.
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    // The spinner is bound here, but it gets its adapter and selection listener later, in
    // updataViwe.
    view = finder.findRequiredView(source, R.id.spinner_simple, "field 'spinnerSimple'");
    target.spinnerSimple = finder.castView(view, R.id.spinner_simple, "field 'spinnerSimple'");
    view = finder.findRequiredView(source, R.id.con, "field 'con'");
    target.con = finder.castView(view, R.id.con, "field 'con'");
    view = finder.findRequiredView(source, R.id.lianxiren, "field 'lianxiren'");
    target.lianxiren = finder.castView(view, R.id.lianxiren, "field 'lianxiren'");
  }

  @Override
  public void unbind(T target) {
    // Dropping these references lets the views be collected once the activity is gone. The
    // activity's onDestroy calls ButterKnife.unbind, which lands here.
    target.ivBack = null;
    target.btnOk = null;
    target.storeName = null;
    target.vCall = null;
    target.vOnLine = null;
    target.content = null;
    target.afterSaleSn = null;
    target.etComment = null;
    target.tvNum = null;
    target.imgGridView = null;
    target.rbTh = null;
    target.rbWx = null;
    target.rbHh = null;
    target.rbQt = null;
    target.mTitle = null;
    target.spinnerSimple = null;
    target.con = null;
    target.lianxiren = null;
  }
}
