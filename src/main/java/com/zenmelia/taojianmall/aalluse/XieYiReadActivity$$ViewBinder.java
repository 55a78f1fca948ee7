/*
 * ButterKnife binder for XieYiReadActivity. bind looks up four required views in the source by id,
 * casts each into the matching activity field, and wires the back button's clicks to
 * onViewClicked; unbind clears those fields. A missing view makes the lookup throw, and the quoted
 * description names the field.
 */
package com.zenmelia.taojianmall.aalluse;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;

public class XieYiReadActivity$$ViewBinder<T extends XieYiReadActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_left, "field 'mRlLeft' and method 'onViewClicked'");
    target.mRlLeft = finder.castView(view, R.id.rl_left, "field 'mRlLeft'");
    // DebouncingOnClickListener ignores a second click posted before the first has been handled,
    // so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.save, "field 'mSave'");
    target.mSave = finder.castView(view, R.id.save, "field 'mSave'");
    view = finder.findRequiredView(source, R.id.webview, "field 'mWebview'");
    target.mWebview = finder.castView(view, R.id.webview, "field 'mWebview'");
  }

  @Override
  public void unbind(T target) {
    target.mRlLeft = null;
    target.mTitle = null;
    target.mSave = null;
    target.mWebview = null;
  }
}
