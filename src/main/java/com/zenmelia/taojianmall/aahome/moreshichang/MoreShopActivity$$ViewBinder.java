/*
 * Connects MoreShopActivity's layout to the activity. bind looks up each view by id in source
 * through the Finder, casts it into the matching field, and puts debounced click listeners on
 * three views. unbind clears the seven view fields again. Every lookup uses findRequiredView, so a
 * layout missing any of these ids fails at bind time, with the quoted field or method name in the
 * message.
 */
package com.zenmelia.taojianmall.aahome.moreshichang;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;

public class MoreShopActivity$$ViewBinder<T extends MoreShopActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.rv_shop_list, "field 'rvShopList'");
    target.rvShopList = finder.castView(view, R.id.rv_shop_list, "field 'rvShopList'");
    view = finder.findRequiredView(source, R.id.rv_select_shop_list, "field 'rvSelectShopList'");
    target.rvSelectShopList = finder.castView(view, R.id.rv_select_shop_list, "field 'rvSelectShopList'");
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity'");
    target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'");
    view = finder.findRequiredView(source, R.id.tv_sort, "field 'tvSort'");
    target.tvSort = finder.castView(view, R.id.tv_sort, "field 'tvSort'");
    view = finder.findRequiredView(source, R.id.iamge_left, "field 'iamgeLeft'");
    target.iamgeLeft = finder.castView(view, R.id.iamge_left, "field 'iamgeLeft'");
    view = finder.findRequiredView(source, R.id.iamge_right, "field 'iamgeRight'");
    target.iamgeRight = finder.castView(view, R.id.iamge_right, "field 'iamgeRight'");
    // The back row calls the no-argument onViewClicked, which closes the screen. The city and
    // category rows below pass the clicked view so the activity can switch on its id.
    view = finder.findRequiredView(source, R.id.rl_left, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.city, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.fenlei, "method 'onViewClicked'");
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
   * Resets only the seven view fields assigned in bind; the click listeners stay on their views.
   */
  @Override
  public void unbind(T target) {
    target.title = null;
    target.rvShopList = null;
    target.rvSelectShopList = null;
    target.tvCity = null;
    target.tvSort = null;
    target.iamgeLeft = null;
    target.iamgeRight = null;
  }
}
