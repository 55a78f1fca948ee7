/*
 * Looks up the title TextView and the WebView of ArticleCustomDetailActivity by id, assigns them
 * to the target's fields, and clears both fields on unbind.
 */
package com.zenmelia.taojianmall.tools.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zenmelia.taojianmall.R;

public class ArticleCustomDetailActivity$$ViewBinder<T extends ArticleCustomDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing, so the layout must define both tv_title and
    // webview.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.webview, "field 'mWebview'");
    target.mWebview = finder.castView(view, R.id.webview, "field 'mWebview'");
  }

  @Override public void unbind(T target) {
    target.tv_title = null;
    target.mWebview = null;
  }
}
