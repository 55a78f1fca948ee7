/*
 * Wires `TwoAddBankCardActivity`'s views for ButterKnife. `bind` looks up each required view in
 * `source`, casts it into the matching target field, and sends clicks on title, `rl_left`,
 * `tv_service_agreement` and `next` to the single `onViewClicked` handler. `unbind` later clears
 * the stored fields.
 */
package com.zenmelia.taojianmall.aapersonal.yue.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;

public class TwoAddBankCardActivity$$ViewBinder<T extends TwoAddBankCardActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // `findRequiredView` throws if the id is absent, and uses the quoted description in its
        // error message.
        view = finder.findRequiredView(source, R.id.cb_agreement, "field 'cbAgreement'");
        target.cbAgreement = finder.castView(view, R.id.cb_agreement, "field 'cbAgreement'");
        view = finder.findRequiredView(source, R.id.title, "field 'title' and method 'onViewClicked'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        // The debouncing listener drops a second click that comes in before the first has been
        // handled, so double taps do not trigger `onViewClicked` twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.et_phoneNumber, "field 'etPhoneNumber'");
        target.etPhoneNumber = finder.castView(view, R.id.et_phoneNumber, "field 'etPhoneNumber'");
        view = finder.findRequiredView(source, R.id.tv_card_type, "field 'tvCardType'");
        target.tvCardType = finder.castView(view, R.id.tv_card_type, "field 'tvCardType'");
        // This view and the next two are looked up only to attach listeners, not stored in fields,
        // so `unbind` has nothing to clear for them.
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
        // Only the four stored fields are nulled; the click listeners stay attached to their
        // views.
        target.cbAgreement = null;
        target.title = null;
        target.etPhoneNumber = null;
        target.tvCardType = null;
    }
}
