/*
 * Connects the second add-bank-card screen's layout to its activity. bind finds each required view
 * by id in source and casts it into the matching field of target. It attaches debounced listeners
 * to three views, and all of them forward to target.onViewClicked, which branches on the view id.
 * unbind sets the seven view fields back to null.
 */
package com.zenmelia.taojianmall.aapersonal.yue.activity;

import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;

public class AddBankCardTwoActivity$$ViewBinder<T extends AddBankCardTwoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        // castView casts to the field's declared type, so the view behind each id must be
        // compatible: tv_card_type must be a TextView and cb_agreement an AppCompatCheckBox.
        view = finder.findRequiredView(source, R.id.tv_card_type, "field 'tvCardType'");
        target.tvCardType = finder.castView(view, R.id.tv_card_type, "field 'tvCardType'");
        view = finder.findRequiredView(source, R.id.et_phoneNumber, "field 'etPhoneNumber'");
        target.etPhoneNumber = finder.castView(view, R.id.et_phoneNumber, "field 'etPhoneNumber'");
        view = finder.findRequiredView(source, R.id.cb_agreement, "field 'cbAgreement'");
        target.cbAgreement = finder.castView(view, R.id.cb_agreement, "field 'cbAgreement'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_personCardType, "field 'tvPersonCardType'");
        target.tvPersonCardType = finder.castView(view, R.id.tv_personCardType, "field 'tvPersonCardType'");
        view = finder.findRequiredView(source, R.id.et_personCardType, "field 'etPersonCardType'");
        target.etPersonCardType = finder.castView(view, R.id.et_personCardType, "field 'etPersonCardType'");
        // The back area, the agreement link and the next button have no field; they are bound here
        // only to route clicks.
        view = finder.findRequiredView(source, R.id.rl_left, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_service_agreement, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // next triggers a network check in the activity; DebouncingOnClickListener drops taps that
        // arrive before the previous one has been handled.
        view = finder.findRequiredView(source, R.id.next, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clears only the field references; the listeners set in bind stay on their views.
        target.title = null;
        target.tvCardType = null;
        target.etPhoneNumber = null;
        target.cbAgreement = null;
        target.tvName = null;
        target.tvPersonCardType = null;
        target.etPersonCardType = null;
    }
}
