/*
 * Binds the activity's SampleCoverVideo player field to R.id.videoPlayer with ButterKnife, failing
 * at bind time if that view is missing or has a different type, and clears the field again in
 * unbind.
 */
package com.zenmelia.taojianmall.shop.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zenmelia.taojianmall.R;
import com.quarotia.player.SampleCoverVideo;

public class CutVideoActivity$$ViewBinder<T extends CutVideoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.videoPlayer = (SampleCoverVideo) finder.castView((View) finder.findRequiredView(source, R.id.videoPlayer, "field 'videoPlayer'"), R.id.videoPlayer, "field 'videoPlayer'");
    }

    @Override
    public void unbind(T target) {
        target.videoPlayer = null;
    }
}
