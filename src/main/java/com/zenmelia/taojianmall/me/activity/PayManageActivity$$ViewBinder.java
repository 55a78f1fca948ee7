/*
 * Connects PayManageActivity's views and clicks to its layout. bind assigns the two text fields.
 * It then gives four rows a click listener: back, authentication, set pay password and update pay
 * password. Each listener forwards to the same handler. unbind only clears the two field
 * references.
 */
package com.zenmelia.taojianmall.me.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;

public class PayManageActivity$$ViewBinder<T extends PayManageActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with an error naming "field 'title'" if the id is not in the
        // layout, so a layout change that drops a view shows up at bind time.
        target.title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"),
                R.id.title, "field 'title'");
        target.tvAuthentication = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_authentication,
                "field 'tvAuthentication'"), R.id.tv_authentication, "field 'tvAuthentication'");
        ((View) finder.findRequiredView(source, R.id.rl_left, "method 'onViewClicked'"))
                .setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // All four rows forward the clicked view itself, so onViewClicked must tell them
                // apart by view id. DebouncingOnClickListener drops clicks that arrive in quick
                // succession.
                target.onViewClicked(view);
            }
        });
        ((View) finder.findRequiredView(source, R.id.rl_authentication, "method 'onViewClicked'"))
                .setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        ((View) finder.findRequiredView(source, R.id.rl_pay_pwd, "method 'onViewClicked'"))
                .setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        ((View) finder.findRequiredView(source, R.id.rl_update_pay_pwd, "method 'onViewClicked'"))
                .setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared. The click listeners set in bind stay on the views.
        target.title = null;
        target.tvAuthentication = null;
    }
}
