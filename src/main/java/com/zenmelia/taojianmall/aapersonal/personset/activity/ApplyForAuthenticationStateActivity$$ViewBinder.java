/*
 * Connects the verification-status screen's views to the nine fields of an
 * ApplyForAuthenticationStateActivity and routes taps on save, tv_update_info and rl_left to its
 * onViewClicked handler. bind finds each view by id and fails with the quoted description when the
 * layout lacks it. It then casts the view and assigns it. unbind clears the nine fields again.
 */
package com.zenmelia.taojianmall.aapersonal.personset.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;

public class ApplyForAuthenticationStateActivity$$ViewBinder<T extends ApplyForAuthenticationStateActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        // save and tv_update_info are both stored and clickable, so the activity can hide or
        // relabel them per status while still receiving their taps.
        view = finder.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
        target.save = finder.castView(view, R.id.save, "field 'save'");
        // Each listener forwards the clicked view so the shared handler can switch on its id, and
        // rapid repeat taps are filtered first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
        target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
        view = finder.findRequiredView(source, R.id.tv_update_info, "field 'tvUpdateInfo' and method 'onViewClicked'");
        target.tvUpdateInfo = finder.castView(view, R.id.tv_update_info, "field 'tvUpdateInfo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_ic_number, "field 'tvIcNumber'");
        target.tvIcNumber = finder.castView(view, R.id.tv_ic_number, "field 'tvIcNumber'");
        view = finder.findRequiredView(source, R.id.tv_expiration_time, "field 'tvExpirationTime'");
        target.tvExpirationTime = finder.castView(view, R.id.tv_expiration_time, "field 'tvExpirationTime'");
        view = finder.findRequiredView(source, R.id.tv_cause_of_failure, "field 'tvCauseOfFailure'");
        target.tvCauseOfFailure = finder.castView(view, R.id.tv_cause_of_failure, "field 'tvCauseOfFailure'");
        view = finder.findRequiredView(source, R.id.rl_cause_of_failure, "field 'rlCauseOfFailure'");
        target.rlCauseOfFailure = finder.castView(view, R.id.rl_cause_of_failure, "field 'rlCauseOfFailure'");
        // rl_left is only a click source, so no field holds it.
        view = finder.findRequiredView(source, R.id.rl_left, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.title = null;
        target.save = null;
        target.tvState = null;
        target.tvUpdateInfo = null;
        target.tvName = null;
        target.tvIcNumber = null;
        target.tvExpirationTime = null;
        target.tvCauseOfFailure = null;
        target.rlCauseOfFailure = null;
    }
}
