/*
 * Binds the views of MyFragment's layout to the fragment's fields by resource ID and routes clicks
 * on the clickable ones to the fragment's single onViewClicked handler. bind looks each view up in
 * source, casts it to the field's declared type and stores it straight into the target's
 * package-private field. Where a view is also clickable, the same lookup attaches a debouncing
 * listener that forwards the clicked view. unbind later nulls every field that bind set. The
 * fragment's findView dereferences fields such as mRefreshLayout and mSrollview, so bind must have
 * run before it.
 */
package com.zenmelia.taojianmall.app.home.fragment;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenmelia.taojianmall.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * T is bounded by MyFragment so the binder can write the fragment's package-private fields
 * directly, which only works because both classes share a package.
 */
public class MyFragment$$ViewBinder<T extends MyFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required lookup throws if the ID is absent from source, and the quoted description names
   * the field or method in that error. A layout missing any of these IDs therefore fails at bind
   * time, not at first use.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused as a scratch reference for each lookup in turn, so each listener is attached to
    // whichever view was assigned just before it.
    View view;
    view = finder.findRequiredView(source, R.id.rv_my_order, "field 'rvMyOrder'");
    // castView converts the found View to the field's declared type and fails with the same
    // description if the layout element has a different class.
    target.rvMyOrder = finder.castView(view, R.id.rv_my_order, "field 'rvMyOrder'");
    view = finder.findRequiredView(source, R.id.rv_my_asset, "field 'rvMyAsset'");
    target.rvMyAsset = finder.castView(view, R.id.rv_my_asset, "field 'rvMyAsset'");
    view = finder.findRequiredView(source, R.id.rv_my_tools, "field 'rvMyTools'");
    target.rvMyTools = finder.castView(view, R.id.rv_my_tools, "field 'rvMyTools'");
    view = finder.findRequiredView(source, R.id.rv_my_shop_tools, "field 'rvMyShopTools'");
    target.rvMyShopTools = finder.castView(view, R.id.rv_my_shop_tools, "field 'rvMyShopTools'");
    view = finder.findRequiredView(source, R.id.re_feflash, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.re_feflash, "field 'mRefreshLayout'");
    // The description names both the field and the method because this one view serves as a bound
    // field and as a click source.
    view = finder.findRequiredView(source, R.id.ll_login, "field 'llLogin' and method 'onViewClicked'");
    target.llLogin = finder.castView(view, R.id.ll_login, "field 'llLogin'");
    // The anonymous listener captures target and passes the clicked view through, so onViewClicked
    // can tell the sources apart by getId. The debouncing base class drops repeated clicks
    // arriving in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = finder.castView(view, R.id.iv_setting, "field 'ivSetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_setting_info, "field 'tvSettingInfo'");
    target.tvSettingInfo = finder.castView(view, R.id.tv_setting_info, "field 'tvSettingInfo'");
    view = finder.findRequiredView(source, R.id.iv_news, "field 'ivNews' and method 'onViewClicked'");
    target.ivNews = finder.castView(view, R.id.iv_news, "field 'ivNews'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_all_count1, "field 'tv_all_count1'");
    target.tv_all_count1 = finder.castView(view, R.id.tv_all_count1, "field 'tv_all_count1'");
    view = finder.findRequiredView(source, R.id.tv_all_count, "field 'tv_all_count'");
    target.tv_all_count = finder.castView(view, R.id.tv_all_count, "field 'tv_all_count'");
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = finder.castView(view, R.id.tv_login, "field 'tvLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_regist, "field 'tvRegist' and method 'onViewClicked'");
    target.tvRegist = finder.castView(view, R.id.tv_regist, "field 'tvRegist'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname'");
    target.tvNickname = finder.castView(view, R.id.tv_nickname, "field 'tvNickname'");
    view = finder.findRequiredView(source, R.id.tv_lookmyallindent, "field 'tvLookmyallindent' and method 'onViewClicked'");
    target.tvLookmyallindent = finder.castView(view, R.id.tv_lookmyallindent, "field 'tvLookmyallindent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // vLine and the other plain View fields below are assigned without castView, since no
    // narrowing is needed for a View-typed field.
    view = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.vLine = view;
    view = finder.findRequiredView(source, R.id.ll_focusable, "field 'llFocusable'");
    target.llFocusable = finder.castView(view, R.id.ll_focusable, "field 'llFocusable'");
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'mSrollview'");
    target.mSrollview = finder.castView(view, R.id.scroll_view, "field 'mSrollview'");
    view = finder.findRequiredView(source, R.id.ll_top, "field 'll_top'");
    target.ll_top = view;
    view = finder.findRequiredView(source, R.id.ll_top1, "field 'll_top1'");
    target.ll_top1 = view;
    view = finder.findRequiredView(source, R.id.store_toolsContent, "field 'store_toolsContent'");
    target.store_toolsContent = view;
    view = finder.findRequiredView(source, R.id.ruizhu, "field 'ruizhu' and method 'onViewClicked'");
    target.ruizhu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.v_storeContent, "field 'v_storeContent'");
    target.v_storeContent = view;
    view = finder.findRequiredView(source, R.id.tv_ruzhu, "field 'tv_ruzhu'");
    target.tv_ruzhu = view;
    view = finder.findRequiredView(source, R.id.tv_ruzhuState, "field 'tv_ruzhuState'");
    target.tv_ruzhuState = finder.castView(view, R.id.tv_ruzhuState, "field 'tv_ruzhuState'");
    // This ID gets a click handler but no field. onViewClicked treats it exactly like iv_setting,
    // and iv_news1 below like iv_news.
    view = finder.findRequiredView(source, R.id.iv_setting1, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_news1, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are cleared. The click listeners stay on the views and still hold a reference
   * to target until the views themselves are released.
   */
  @Override
  public void unbind(T target) {
    target.rvMyOrder = null;
    target.rvMyAsset = null;
    target.rvMyTools = null;
    target.rvMyShopTools = null;
    target.mRefreshLayout = null;
    target.llLogin = null;
    target.ivSetting = null;
    target.tvSettingInfo = null;
    target.ivNews = null;
    target.tv_all_count1 = null;
    target.tv_all_count = null;
    target.ivHead = null;
    target.tvLogin = null;
    target.tvRegist = null;
    target.tvNickname = null;
    target.tvLookmyallindent = null;
    target.vLine = null;
    target.llFocusable = null;
    target.mSrollview = null;
    target.ll_top = null;
    target.ll_top1 = null;
    target.store_toolsContent = null;
    target.ruizhu = null;
    target.v_storeContent = null;
    target.tv_ruzhu = null;
    target.tv_ruzhuState = null;
  }
}
