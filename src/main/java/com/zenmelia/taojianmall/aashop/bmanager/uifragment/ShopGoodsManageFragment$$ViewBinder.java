/*
 * Uses ButterKnife to bind views from the fragment's layout into its package-visible fields and to
 * attach click handling to four header rows. bind must run before the fragment touches any of
 * these fields. unbind nulls the six view fields afterwards. Each row's listener forwards the
 * clicked view to onViewClicked, and the fragment branches on the view's id.
 */
package com.zenmelia.taojianmall.aashop.bmanager.uifragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenmelia.taojianmall.R;

public class ShopGoodsManageFragment$$ViewBinder<T extends ShopGoodsManageFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the inflated layout, and the quoted text
    // names the field in that error. castView then casts to the field's declared type.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.swipe_refresh, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.multi_state_view, "field 'multiStateView'");
    target.multiStateView = finder.castView(view, R.id.multi_state_view, "field 'multiStateView'");
    view = finder.findRequiredView(source, R.id.tv_price_sort, "field 'tvPriceSort'");
    target.tvPriceSort = finder.castView(view, R.id.tv_price_sort, "field 'tvPriceSort'");
    view = finder.findRequiredView(source, R.id.tv_synthesize, "field 'tvSynthesize'");
    target.tvSynthesize = finder.castView(view, R.id.tv_synthesize, "field 'tvSynthesize'");
    view = finder.findRequiredView(source, R.id.tv_sales_volume, "field 'tvSalesVolume'");
    target.tvSalesVolume = finder.castView(view, R.id.tv_sales_volume, "field 'tvSalesVolume'");
    // All four rows share one target method, so a new row needs a matching case in onViewClicked
    // or its click does nothing.
    view = finder.findRequiredView(source, R.id.rl_synthesize, "method 'onViewClicked'");
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap
    // triggers only one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_sales_volume, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_price, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_classify, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the six view fields are cleared here; the row listeners stay attached to their views.
    target.recyclerView = null;
    target.mRefreshLayout = null;
    target.multiStateView = null;
    target.tvPriceSort = null;
    target.tvSynthesize = null;
    target.tvSalesVolume = null;
  }
}
