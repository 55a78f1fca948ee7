/*
 * Binds the fragment's layout views to its fields and routes its clicks to one handler, in the
 * form ButterKnife's runtime binder expects. bind looks up each id in the inflated source, casts
 * the view to the field's type and stores it. It then gives five clickable rows a debounced
 * listener that forwards to onViewClicked, and unbind clears the six field references.
 */
package com.zenmelia.taojianmall.aahome.dianpu.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenmelia.taojianmall.R;

public class ShopAllGoodsFragment1$$ViewBinder<T extends ShopAllGoodsFragment1> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout,
    // and castView fails the same way when the view is not of the field's type, so layout ids and
    // field types must stay in step.
    view = finder.findRequiredView(source, R.id.rv_content, "field 'rvConrent'");
    target.rvConrent = (RecyclerView) finder.castView(view, R.id.rv_content, "field 'rvConrent'");
    view = finder.findRequiredView(source, R.id.rf_reflash, "field 'mRfReflash'");
    target.mRfReflash = (SmartRefreshLayout) finder.castView(view, R.id.rf_reflash, "field 'mRfReflash'");
    view = finder.findRequiredView(source, R.id.ll_top, "field 'llTop'");
    target.llTop = (LinearLayout) finder.castView(view, R.id.ll_top, "field 'llTop'");
    view = finder.findRequiredView(source, R.id.tv_price_sort, "field 'tvPriceSort'");
    target.tvPriceSort = (TextView) finder.castView(view, R.id.tv_price_sort, "field 'tvPriceSort'");
    view = finder.findRequiredView(source, R.id.tv_synthesize, "field 'tvSynthesize'");
    target.tvSynthesize = (TextView) finder.castView(view, R.id.tv_synthesize, "field 'tvSynthesize'");
    view = finder.findRequiredView(source, R.id.tv_sales_volume, "field 'tvSalesVolume'");
    target.tvSalesVolume = (TextView) finder.castView(view, R.id.tv_sales_volume, "field 'tvSalesVolume'");
    // All five row listeners call the same onViewClicked, which tells the rows apart by the
    // clicked view's id; the debouncing base class drops rapid repeat clicks.
    view = finder.findRequiredView(source, R.id.rl_synthesize, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_sales_volume, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_price, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_filtrate, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_cut, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v
      ) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay on their views and
   * still point at the target.
   */
  @Override
  public void unbind(T target) {
    target.rvConrent = null;
    target.mRfReflash = null;
    target.llTop = null;
    target.tvPriceSort = null;
    target.tvSynthesize = null;
    target.tvSalesVolume = null;
  }
}
