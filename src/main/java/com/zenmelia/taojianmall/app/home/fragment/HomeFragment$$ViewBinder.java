/*
 * Binds the home fragment's views from its inflated layout. Each required view is looked up by id
 * and stored in a fragment field. The scan icon, the message area and the search box send their
 * clicks to the fragment's one onViewClicked handler. unbind clears the stored references, and
 * bind must run before the fragment reads those fields.
 */
package com.zenmelia.taojianmall.app.home.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenmelia.taojianmall.R;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails when the id is missing from source; the description string
   * names the field or method in that failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.re_feflash, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.re_feflash, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.rv_home_goods_you_likes, "field 'rvHomeGoodsYouLikes'");
    target.rvHomeGoodsYouLikes = finder.castView(view, R.id.rv_home_goods_you_likes, "field 'rvHomeGoodsYouLikes'");
    view = finder.findRequiredView(source, R.id.tv_all_count, "field 'tvAllCount'");
    target.tvAllCount = finder.castView(view, R.id.tv_all_count, "field 'tvAllCount'");
    view = finder.findRequiredView(source, R.id.home_title_bar_bg_view_top, "field 'homeTitleBarBgViewTop'");
    // The two title-bar views are kept as plain View, so no cast is needed.
    target.homeTitleBarBgViewTop = view;
    view = finder.findRequiredView(source, R.id.home_title_bar_layout, "field 'homeTitleBarBgViewBpttom'");
    target.homeTitleBarBgViewBpttom = view;
    view = finder.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = finder.castView(view, R.id.iv_scan, "field 'ivScan'");
    // ButterKnife's DebouncingOnClickListener ignores rapid repeated taps, so a quick double tap
    // runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_message, "field 'iv_message'");
    target.iv_message = finder.castView(view, R.id.iv_message, "field 'iv_message'");
    // rl_message and tv_search only get listeners; no field holds them, so unbind has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.rl_message, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Nulls the seven fields set in bind; the click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.mRefreshLayout = null;
    target.rvHomeGoodsYouLikes = null;
    target.tvAllCount = null;
    target.homeTitleBarBgViewTop = null;
    target.homeTitleBarBgViewBpttom = null;
    target.ivScan = null;
    target.iv_message = null;
  }
}
