/*
 * Wires HelpInfoActivity's title text view and web view from the inflated layout, and makes the
 * rl_left view call onViewClicked. bind must run before the activity uses those fields, and unbind
 * clears them again.
 */
package com.zenmelia.taojianmall.aapersonal.systemset.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;

public class HelpInfoActivity$$ViewBinder<T extends HelpInfoActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = (TextView) finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.webview, "field 'mWebview'");
    target.mWebview = (WebView) finder.castView(view, R.id.webview, "field 'mWebview'");
    view = finder.findRequiredView(source, R.id.rl_left, "method 'onViewClicked'");
    // The debouncing listener ignores repeated clicks that arrive in quick succession, so a fast
    // double tap on the back area calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are dropped; the click listener set in bind stays on the view.
    target.tv_title = null;
    target.mWebview = null;
  }
}
