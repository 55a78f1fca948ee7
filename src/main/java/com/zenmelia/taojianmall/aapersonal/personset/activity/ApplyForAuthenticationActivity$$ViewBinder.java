/*
 * Connects the authentication form's layout views to the fields of an
 * ApplyForAuthenticationActivity and routes taps on eight views to its single onViewClicked
 * handler, which tells them apart by view id. bind looks up each view by id in the source and
 * fails with the quoted field or method description if the layout lacks it. It then casts the view
 * to the field's type and assigns it. unbind nulls the thirteen view fields again. The fields and
 * click routing exist only after bind has run.
 */
package com.zenmelia.taojianmall.aapersonal.personset.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;

/**
 * T is bounded to the activity so the binder can write its package-private view fields directly
 * and call its onViewClicked.
 */
public class ApplyForAuthenticationActivity$$ViewBinder<T extends ApplyForAuthenticationActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each setOnClickListener must directly follow
        // the lookup of its own view; moving a listener below the next findRequiredView would
        // attach it to the wrong view.
        View view;
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
        target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
        view = finder.findRequiredView(source, R.id.et_ic_number, "field 'etIcNumber'");
        target.etIcNumber = finder.castView(view, R.id.et_ic_number, "field 'etIcNumber'");
        view = finder.findRequiredView(source, R.id.et_expiration_time, "field 'etExpirationTime'");
        target.etExpirationTime = finder.castView(view, R.id.et_expiration_time, "field 'etExpirationTime'");
        view = finder.findRequiredView(source, R.id.iv_card_front, "field 'mIvCardFront'");
        target.mIvCardFront = finder.castView(view, R.id.iv_card_front, "field 'mIvCardFront'");
        // The description names both the field and the method because this view is stored and also
        // gets a click listener; only the error text differs from a plain field lookup.
        view = finder.findRequiredView(source, R.id.iv_close_front, "field 'mIvCloseFront' and method 'onViewClicked'");
        target.mIvCloseFront = finder.castView(view, R.id.iv_close_front, "field 'mIvCloseFront'");
        // DebouncingOnClickListener filters rapid repeat clicks before forwarding, so a quick
        // double tap on the close icon reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on so the one shared handler can switch on its id.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.v_image_content_front, "field 'mVImageContentFront'");
        target.mVImageContentFront = finder.castView(view, R.id.v_image_content_front, "field 'mVImageContentFront'");
        view = finder.findRequiredView(source, R.id.iv_card_back, "field 'mIvCardBack'");
        target.mIvCardBack = finder.castView(view, R.id.iv_card_back, "field 'mIvCardBack'");
        view = finder.findRequiredView(source, R.id.iv_close_back, "field 'mIvCloseBack' and method 'onViewClicked'");
        target.mIvCloseBack = finder.castView(view, R.id.iv_close_back, "field 'mIvCloseBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.v_image_content_back, "field 'mVImageContentBack'");
        target.mVImageContentBack = finder.castView(view, R.id.v_image_content_back, "field 'mVImageContentBack'");
        view = finder.findRequiredView(source, R.id.v_text_content_front, "field 'mVTextContentFront'");
        target.mVTextContentFront = finder.castView(view, R.id.v_text_content_front, "field 'mVTextContentFront'");
        view = finder.findRequiredView(source, R.id.v_text_content_back, "field 'mVTextContentBack'");
        target.mVTextContentBack = finder.castView(view, R.id.v_text_content_back, "field 'mVTextContentBack'");
        view = finder.findRequiredView(source, R.id.cb_agreement, "field 'cbAgreement'");
        target.cbAgreement = finder.castView(view, R.id.cb_agreement, "field 'cbAgreement'");
        // rl_left and the views below are only click sources, so no field is assigned for them and
        // the listener is their only link to the activity.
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
        view = finder.findRequiredView(source, R.id.btn_front_upload, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_contrary_upload, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.youxiao_time, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Only the field references are cleared; the listeners attached in bind stay on their views
     * and still capture target.
     */
    @Override
    public void unbind(T target) {
        target.title = null;
        target.etName = null;
        target.etIcNumber = null;
        target.etExpirationTime = null;
        target.mIvCardFront = null;
        target.mIvCloseFront = null;
        target.mVImageContentFront = null;
        target.mIvCardBack = null;
        target.mIvCloseBack = null;
        target.mVImageContentBack = null;
        target.mVTextContentFront = null;
        target.mVTextContentBack = null;
        target.cbAgreement = null;
    }
}
