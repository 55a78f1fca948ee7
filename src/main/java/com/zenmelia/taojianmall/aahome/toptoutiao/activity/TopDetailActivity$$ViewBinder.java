/*
 * Wires TopDetailActivity's views for ButterKnife. bind finds the web view, the title and the back
 * icon in source, and unbind clears the two field references.
 */
package com.zenmelia.taojianmall.aahome.toptoutiao.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;

public class TopDetailActivity$$ViewBinder<T extends TopDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted description if the layout has no such id, so a layout
    // change shows up at bind time.
    target.webView = (WebView) finder.castView((View) finder.findRequiredView(source, R.id.webView, "field 'webView'"), R.id.webView, "field 'webView'");
    target.title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    ((View) finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'"))
        .setOnClickListener(new DebouncingOnClickListener() {
      // The debouncing listener drops a click that follows another too quickly, so a rapid double
      // tap calls onViewClicked once.
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.webView = null;
    target.title = null;
  }
}
