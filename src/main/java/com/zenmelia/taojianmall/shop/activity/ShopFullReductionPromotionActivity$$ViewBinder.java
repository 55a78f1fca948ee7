/*
 * Binds the three views of the full-reduction promotion screen into the activity's package-visible
 * fields and releases them again. bind finds each view by resource id, which fails and names the
 * field if the layout lacks that id, and then casts the view to the field's type; unbind nulls the
 * same three fields.
 */
package com.zenmelia.taojianmall.shop.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.kennyc.view.MultiStateView;
import com.zenmelia.taojianmall.R;

public class ShopFullReductionPromotionActivity$$ViewBinder<T extends ShopFullReductionPromotionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    target.swipeRefresh = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'"), R.id.swipe_refresh, "field 'swipeRefresh'");
    target.multiStateView = (MultiStateView) finder.castView((View) finder.findRequiredView(source, R.id.multi_state_view, "field 'multiStateView'"), R.id.multi_state_view, "field 'multiStateView'");
  }

  /**
   * This must clear exactly the fields that bind sets, so any new view field needs a line in both
   * methods.
   */
  @Override
  public void unbind(T target) {
    target.recyclerView = null;
    target.swipeRefresh = null;
    target.multiStateView = null;
  }
}
