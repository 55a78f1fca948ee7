/*
 * Declares the typed view fields for the custom article detail layout: a left-side view, a title
 * TextView and a WebView. Static inflate overloads either pass a given component or fetch the
 * default one and call inflateInternal with R.layout.activity_article_custom_detail. The bind
 * overloads wrap a root that is already inflated. A concrete subclass supplies the views through
 * the protected constructor, which assigns each final field once.
 */
package com.zenmelia.taojianmall.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;

/**
 * Holds one final field for each view with an id in R.layout.activity_article_custom_detail. Each
 * field is set once
 * in the constructor.
 */
public abstract class ActivityArticleCustomDetailBinding extends ViewDataBinding {
  /**
   * Declared as plain View, so its concrete layout type is not exposed through this field.
   */
  @NonNull
  public final View rlLeft;
  @NonNull
  public final TextView tvTitle;
  /**
   * The WebView itself; any page loading or settings are left to callers.
   */
  @NonNull
  public final WebView webview;

  /**
   * localFieldCount goes to ViewDataBinding; the three views arrive in the order rlLeft, tvTitle,
   * webview.
   */
  protected ActivityArticleCustomDetailBinding(Object bindingComponent, View root_, int localFieldCount
      , View rlLeft
      , TextView tvTitle
      , WebView webview) {
    super(bindingComponent, root_, localFieldCount);
    this.rlLeft = rlLeft;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  @NonNull
  public static ActivityArticleCustomDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArticleCustomDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityArticleCustomDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_article_custom_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityArticleCustomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArticleCustomDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Null parent and false mean the returned root is not attached to any view group.
    return (ActivityArticleCustomDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_article_custom_detail, null, false, bindingComponent);
  }

  /**
   * view must be the root of an already inflated activity_article_custom_detail layout.
   */
  public static ActivityArticleCustomDetailBinding bind(@NonNull View view) {
    // Uses the default component; view must be the root of this layout, not a child.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArticleCustomDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells the base bind which binding class to build for the view.
    return (ActivityArticleCustomDetailBinding)bind(bindingComponent, view, R.layout.activity_article_custom_detail);
  }
}
