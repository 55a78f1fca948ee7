/*
 * Connects ApplyForOrgShopTwoActivity to its layout. bind looks up each view by id and stores nine
 * of them in the target's fields. It also attaches debouncing click listeners to five views (save,
 * iv_close, rl_left, next, btn_upload), and each one passes the clicked view to
 * target.onViewClicked so the activity can dispatch by id. unbind reverses the field assignments.
 */
package com.zenmelia.taojianmall.aashop.jionshop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;

public class ApplyForOrgShopTwoActivity$$ViewBinder<T extends ApplyForOrgShopTwoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description if the id is absent from source, so
        // every id used here must exist in the layout. castView then casts the view to the field's
        // declared type.
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
        target.save = finder.castView(view, R.id.save, "field 'save'");
        // The listener is attached through the shared view variable before the next lookup
        // reassigns it. Moving this block below a later findRequiredView would attach it to the
        // wrong view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.et_operator_name, "field 'etOperatorName'");
        target.etOperatorName = finder.castView(view, R.id.et_operator_name, "field 'etOperatorName'");
        view = finder.findRequiredView(source, R.id.et_operator_ic, "field 'etOperatorIc'");
        target.etOperatorIc = finder.castView(view, R.id.et_operator_ic, "field 'etOperatorIc'");
        view = finder.findRequiredView(source, R.id.et_operator_phone_number, "field 'etOperatorPhoneNumber'");
        target.etOperatorPhoneNumber = finder.castView(view, R.id.et_operator_phone_number, "field 'etOperatorPhoneNumber'");
        view = finder.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onViewClicked'");
        target.iv_close = finder.castView(view, R.id.iv_close, "field 'iv_close'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_card, "field 'iv_card'");
        target.iv_card = finder.castView(view, R.id.iv_card, "field 'iv_card'");
        // text_content and v_image_content are declared as plain View, so they are assigned
        // without castView.
        target.text_content = finder.findRequiredView(source, R.id.text_content, "field 'text_content'");
        target.v_image_content = finder.findRequiredView(source, R.id.v_image_content, "field 'v_image_content'");
        // rl_left, next and btn_upload have no field in the activity; they are looked up only to
        // receive a click listener.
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
        view = finder.findRequiredView(source, R.id.btn_upload, "method 'onViewClicked'");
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
        target.etOperatorName = null;
        target.etOperatorIc = null;
        target.etOperatorPhoneNumber = null;
        target.iv_close = null;
        target.iv_card = null;
        target.text_content = null;
        target.v_image_content = null;
    }
}
