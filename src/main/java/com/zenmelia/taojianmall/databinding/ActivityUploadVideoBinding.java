/*
 * Gives typed access to the two views of the activity_upload_video layout: a RecyclerView and a
 * SampleCoverVideo player. The inflate overloads create the layout along with its binding, while
 * bind wraps a root that was inflated elsewhere. Overloads without a component argument look up
 * DataBindingUtil's default component and forward to the ones that take it. The concrete subclass
 * resolves the views and hands them to the protected constructor.
 */
package com.zenmelia.taojianmall.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarotia.player.SampleCoverVideo;
import com.zenmelia.taojianmall.R;

/**
 * Holds one final field for each view with an id in R.layout.activity_upload_video. Each field is
 * set once
 * in the constructor.
 */
public abstract class ActivityUploadVideoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SampleCoverVideo videoPlayer;

  /**
   * The views must be passed in field order; localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityUploadVideoBinding(Object bindingComponent, View root_, int localFieldCount
      , RecyclerView recyclerView
      , SampleCoverVideo videoPlayer) {
    super(bindingComponent, root_, localFieldCount);
    this.recyclerView = recyclerView;
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public static ActivityUploadVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the layout is added to root; with false, root only lends layout
    // parameters and may be null.
    return (ActivityUploadVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_upload_video, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityUploadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent, so the result is detached and gets no parent layout parameters.
    return (ActivityUploadVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_upload_video, null, false, bindingComponent);
  }

  /**
   * view must be the root of an already inflated activity_upload_video layout.
   */
  public static ActivityUploadVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadVideoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityUploadVideoBinding)bind(bindingComponent, view, R.layout.activity_upload_video);
  }
}
