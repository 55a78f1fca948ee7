/*
 * Connects the views of the specification-and-price layout to the activity's package-private
 * fields, and sends clicks on five of them to the activity's single onClick method, which tells
 * them apart by view id. bind runs each lookup in order. unbind only sets the seven view fields
 * back to null.
 */
package com.zenmelia.taojianmall.aashop.dfabu.uiactivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenmelia.taojianmall.R;

public class SpecificationAndPriceActivity$$ViewBinder<T extends SpecificationAndPriceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails when source has no view with this id, and castView fails when the
    // view is not of the field's type. A layout without one of these ids therefore breaks at bind
    // time instead of leaving a null field.
    target.rvSpecification = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_specification, "field 'rvSpecification'"), R.id.rv_specification, "field 'rvSpecification'");
    target.rvPrice = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_price, "field 'rvPrice'"), R.id.rv_price, "field 'rvPrice'");
    View view;
    // One lookup supplies both the field and its click listener. The description string names both
    // so an error message can point to them.
    view = (View) finder.findRequiredView(source, R.id.rbtn_add_specification, "field 'rbtnAdd' and method 'onClick'");
    target.rbtnAdd = (QMUIRoundButton) finder.castView(view, R.id.rbtn_add_specification, "field 'rbtnAdd'");
    // The debouncing listener drops a click that follows another debounced click too quickly. It
    // then passes the view on so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rbtn_delete_specification, "field 'deteted' and method 'onClick'");
    target.deteted = (QMUIRoundButton) finder.castView(view, R.id.rbtn_delete_specification, "field 'deteted'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSpcCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_spc_count, "field 'tvSpcCount'"), R.id.tv_spc_count, "field 'tvSpcCount'");
    view = (View) finder.findRequiredView(source, R.id.rbtn_add_prize, "field 'rbtnAddPrize' and method 'onClick'");
    target.rbtnAddPrize = (QMUIRoundButton) finder.castView(view, R.id.rbtn_add_prize, "field 'rbtnAddPrize'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.save, "field 'tvSave' and method 'onClick'");
    target.tvSave = (TextView) finder.castView(view, R.id.save, "field 'tvSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This button gets a click listener but no field, so unbind has nothing to clear for it.
    view = (View) finder.findRequiredView(source, R.id.rbtn_add_prizeall, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every field that bind set, so the activity stops holding the views once it is unbound.
   */
  @Override
  public void unbind(T target) {
    target.rvSpecification = null;
    target.rvPrice = null;
    target.rbtnAdd = null;
    target.deteted = null;
    target.tvSpcCount = null;
    target.rbtnAddPrize = null;
    target.tvSave = null;
  }
}
