/*
 * Wires UploadVideoActivity's layout views into its fields. bind looks up the recyclerView and
 * videoPlayer ids in the source, casts each view to its field type and assigns it. unbind clears
 * both fields so the activity stops holding the views.
 */
package com.zenmelia.taojianmall.shop.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.zenmelia.taojianmall.R;
import com.quarotia.player.SampleCoverVideo;

public class UploadVideoActivity$$ViewBinder<T extends com.zenmelia.taojianmall.shop.activity.UploadVideoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when the id is missing from the
        // layout.
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.videoPlayer, "field 'videoPlayer'");
        target.videoPlayer = (SampleCoverVideo) finder.castView(view, R.id.videoPlayer, "field 'videoPlayer'");
    }

    @Override
    public void unbind(T target) {
        target.recyclerView = null;
        target.videoPlayer = null;
    }
}
