/*
 * Wires the third add-bank-card screen's layout to its activity. bind looks up each required view
 * in source by resource id and casts it into the matching field of target. It gives four clickable
 * views a debounced listener that forwards to target.onViewClicked, where the activity tells them
 * apart by view id. unbind clears the four view fields again.
 */
package com.zenmelia.taojianmall.aapersonal.yue.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;

public class AddBankCardThreeActivity$$ViewBinder<T extends AddBankCardThreeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is absent from source; the quoted text only names the
        // field or method in that error.
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.tv_hint, "field 'tvHint'");
        target.tvHint = finder.castView(view, R.id.tv_hint, "field 'tvHint'");
        view = finder.findRequiredView(source, R.id.tv_get_phone_code, "field 'tvGetPhoneCode' and method 'onViewClicked'");
        target.tvGetPhoneCode = finder.castView(view, R.id.tv_get_phone_code, "field 'tvGetPhoneCode'");
        // DebouncingOnClickListener drops further taps until the first one has been handled, so a
        // quick double tap on the send-code button does not reach onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.et_phone_code, "field 'etPhoneCode'");
        target.etPhoneCode = finder.castView(view, R.id.et_phone_code, "field 'etPhoneCode'");
        // rl_left, next and tv_get_phone_code_fail are bound only for clicks, so they get no field
        // and unbind has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.rl_left, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.next, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_get_phone_code_fail, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared; listeners set in bind are not removed here.
        target.title = null;
        target.tvHint = null;
        target.tvGetPhoneCode = null;
        target.etPhoneCode = null;
    }
}
