/*
 * Wires JoinOfflineFacilitatorActivity's views. bind looks up the title TextView and attaches
 * debounced click listeners to the rl_left and next views, and each listener passes the clicked
 * view to target.onViewClicked so the activity can switch on its id. unbind clears the one field.
 */
package com.zenmelia.taojianmall.home.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;

public class JoinOfflineFacilitatorActivity$$ViewBinder<T extends com.zenmelia.taojianmall.home.activity.JoinOfflineFacilitatorActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // findRequiredView fails with the quoted description if the id is absent from the bound
        // layout, so every id named in bind must exist there.
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.rl_left, "method 'onViewClicked'");
        ((View)view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.next, "method 'onViewClicked'");
        ((View)view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
    }

    @Override public void unbind(T target) {

        // Only the field reference is cleared; the click listeners set in bind stay attached to
        // their views.
        target.title = null;
    }
}
