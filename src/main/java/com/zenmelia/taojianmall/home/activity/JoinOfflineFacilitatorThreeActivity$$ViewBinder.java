/*
 * Wires JoinOfflineFacilitatorThreeActivity's views. bind assigns the title TextView and the
 * cbAgreement checkbox, then gives rl_left and tv_service_agreement debounced listeners that both
 * call target.onViewClicked with the clicked view. unbind nulls the two fields.
 */
package com.zenmelia.taojianmall.home.activity;

import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;

public class JoinOfflineFacilitatorThreeActivity$$ViewBinder<T extends com.zenmelia.taojianmall.home.activity.JoinOfflineFacilitatorThreeActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        // castView names the field in its failure message, so a layout whose cb_agreement view is
        // not an AppCompatCheckBox fails here at bind time rather than later.
        view = finder.findRequiredView(source, R.id.cb_agreement, "field 'cbAgreement'");
        target.cbAgreement = finder.castView(view, R.id.cb_agreement, "field 'cbAgreement'");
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
        // The agreement text is bound only for its click; no field holds it, so unbind has nothing
        // to clear for it.
        view = finder.findRequiredView(source, R.id.tv_service_agreement, "method 'onViewClicked'");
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

        target.title = null;
        target.cbAgreement = null;
    }
}
