/*
 * Gives typed access to the one view of the cut-video layout, a SampleCoverVideo player held in
 * videoPlayer. inflate builds R.layout.activity_cut_video, and bind wraps a view tree already
 * built from that layout. The forms without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms, which call into
 * ViewDataBinding.
 */
package com.zenmelia.taojianmall.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenmelia.taojianmall.R;
import com.quarotia.player.SampleCoverVideo;

public abstract class ActivityCutVideoBinding extends ViewDataBinding {
  @NonNull
  public final SampleCoverVideo videoPlayer;

  protected ActivityCutVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SampleCoverVideo videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public static ActivityCutVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot only matters when a root is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead of passing in
   * a bindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCutVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCutVideoBinding>inflateInternal(inflater, R.layout.activity_cut_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCutVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds getRoot() to the screen.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead of passing in a
   * bindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCutVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCutVideoBinding>inflateInternal(inflater, R.layout.activity_cut_video, null, false, component);
  }

  public static ActivityCutVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead of passing in a bindingComponent.
   */
  @Deprecated
  public static ActivityCutVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_cut_video, since the result of the base bind is cast to
    // this type.
    return (ActivityCutVideoBinding)bind(component, view, R.layout.activity_cut_video);
  }
}
