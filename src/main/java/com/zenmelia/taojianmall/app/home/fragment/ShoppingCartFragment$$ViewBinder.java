/*
 * Butter Knife binder that connects the cart fragment's package-private view fields to the
 * inflated layout. bind looks up each view by id in source, casts it to the field's type where
 * needed, and assigns it to target; the delete button and the message icon also get click
 * listeners that call target.onViewClicked. unbind sets those fields back to null but leaves the
 * listeners on the views.
 */
package com.zenmelia.taojianmall.app.home.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenmelia.taojianmall.R;

public class ShoppingCartFragment$$ViewBinder<T extends ShoppingCartFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The toolbar spacer is stored as a plain View, so it needs no cast.
    view = finder.findRequiredView(source, R.id.view_toolbar_top, "field 'mViewToolbarTop'");
    target.mViewToolbarTop = view;
    view = finder.findRequiredView(source, R.id.ll_edie, "field 'll_edie'");
    target.ll_edie = view;
    view = finder.findRequiredView(source, R.id.tv_all_count, "field 'mTvAllCount'");
    target.mTvAllCount = finder.castView(view, R.id.tv_all_count, "field 'mTvAllCount'");
    view = finder.findRequiredView(source, R.id.ll_jiesuan, "field 'll_jiesuan'");
    target.ll_jiesuan = finder.castView(view, R.id.ll_jiesuan, "field 'll_jiesuan'");
    view = finder.findRequiredView(source, R.id.btn_Settlement, "field 'btn_Settlement'");
    target.btn_Settlement = finder.castView(view, R.id.btn_Settlement, "field 'btn_Settlement'");
    // The description names both the field and the method because this one view is stored and also
    // given a listener. Butter Knife puts the description into the error it raises when a required
    // view is absent.
    view = finder.findRequiredView(source, R.id.btn_del, "field 'btn_del' and method 'onViewClicked'");
    target.btn_del = finder.castView(view, R.id.btn_del, "field 'btn_del'");
    // The debouncing listener drops repeat taps that come while an earlier click is still pending,
    // so onViewClicked runs once per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_SelectAll, "field 'cb_SelectAll'");
    target.cb_SelectAll = finder.castView(view, R.id.cb_SelectAll, "field 'cb_SelectAll'");
    view = finder.findRequiredView(source, R.id.tv_AllMoney, "field 'tv_AllMoney'");
    target.tv_AllMoney = finder.castView(view, R.id.tv_AllMoney, "field 'tv_AllMoney'");
    view = finder.findRequiredView(source, R.id.tv_null, "field 'tv_null'");
    target.tv_null = finder.castView(view, R.id.tv_null, "field 'tv_null'");
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tv_login'");
    target.tv_login = finder.castView(view, R.id.tv_login, "field 'tv_login'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.rl_trolley, "field 'rl_trolley'");
    target.rl_trolley = finder.castView(view, R.id.rl_trolley, "field 'rl_trolley'");
    view = finder.findRequiredView(source, R.id.tv_edit_all, "field 'tv_edit_all'");
    target.tv_edit_all = finder.castView(view, R.id.tv_edit_all, "field 'tv_edit_all'");
    view = finder.findRequiredView(source, R.id.re_feflash, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.re_feflash, "field 'mRefreshLayout'");
    // The message icon gets only a listener and no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_message, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing every field after the view is torn down stops the fragment from holding views it no
    // longer shows.
    target.mViewToolbarTop = null;
    target.ll_edie = null;
    target.mTvAllCount = null;
    target.ll_jiesuan = null;
    target.btn_Settlement = null;
    target.btn_del = null;
    target.cb_SelectAll = null;
    target.tv_AllMoney = null;
    target.tv_null = null;
    target.tv_login = null;
    target.title = null;
    target.rl_trolley = null;
    target.tv_edit_all = null;
    target.mRefreshLayout = null;
  }
}
