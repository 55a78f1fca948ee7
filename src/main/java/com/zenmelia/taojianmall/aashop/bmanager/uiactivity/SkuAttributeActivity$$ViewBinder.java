/*
 * Binds SkuAttributeActivity's views from the layout by id. These are the SKU RecyclerView, the
 * SmartRefreshLayout, the MultiStateView, and the goods image, id and name views.
 */
package com.zenmelia.taojianmall.aashop.bmanager.uiactivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenmelia.taojianmall.R;

public class SkuAttributeActivity$$ViewBinder<T extends SkuAttributeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up as required, so a missing id fails binding. The cast then checks it
   * against the field's type. The labels in quotes name the target field in any such error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'mRefreshLayout'");
    target.mRefreshLayout = (SmartRefreshLayout) finder.castView(view, R.id.swipe_refresh, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.multi_state_view, "field 'multiStateView'");
    target.multiStateView = (MultiStateView) finder.castView(view, R.id.multi_state_view, "field 'multiStateView'");
    view = finder.findRequiredView(source, R.id.iv_goods_image, "field 'iv_goods_image'");
    target.iv_goods_image = (ImageView) finder.castView(view, R.id.iv_goods_image, "field 'iv_goods_image'");
    view = finder.findRequiredView(source, R.id.tv_goods_id, "field 'tv_goods_id'");
    target.tv_goods_id = (TextView) finder.castView(view, R.id.tv_goods_id, "field 'tv_goods_id'");
    view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'tv_goods_name'");
    target.tv_goods_name = (TextView) finder.castView(view, R.id.tv_goods_name, "field 'tv_goods_name'");
  }

  /**
   * Nulls every bound field, so the activity holds no view references once it has been unbound.
   */
  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.mRefreshLayout = null;
    target.multiStateView = null;
    target.iv_goods_image = null;
    target.tv_goods_id = null;
    target.tv_goods_name = null;
  }
}
