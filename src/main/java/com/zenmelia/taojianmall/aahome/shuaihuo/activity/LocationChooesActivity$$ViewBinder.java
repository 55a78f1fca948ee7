/*
 * Binds LocationChooesActivity's title text, right-hand text and recycler by id, and routes taps
 * on the back icon to onViewClicked. bind throws an exception naming the field if a required view
 * is missing from the layout. unbind clears the three view fields.
 */
package com.zenmelia.taojianmall.aahome.shuaihuo.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;

public class LocationChooesActivity$$ViewBinder<T extends LocationChooesActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_right, "field 'tv_right'");
        target.tv_right = finder.castView(view, R.id.tv_right, "field 'tv_right'");
        target.recycler = finder.castView(finder.findRequiredView(source, R.id.recycler, "field 'recycler'"), R.id.recycler, "field 'recycler'");
        view = finder.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
        // DebouncingOnClickListener drops a click that comes before the previous one has been
        // handled, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are set to null; the back icon's click listener set in bind stays on the
        // view.
        target.tvTitle = null;
        target.tv_right = null;
        target.recycler = null;
    }
}
