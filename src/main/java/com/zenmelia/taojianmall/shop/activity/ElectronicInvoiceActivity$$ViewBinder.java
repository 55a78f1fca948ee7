/*
 * Binds ElectronicInvoiceActivity's title and image views with ButterKnife and sends clicks on the
 * back area and on the two action buttons to the activity's onViewClicked. The activity's fields
 * are assigned directly, and a missing or mistyped view fails at bind time with the given
 * description. unbind clears only the two stored fields.
 */
package com.zenmelia.taojianmall.shop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;

public class ElectronicInvoiceActivity$$ViewBinder<T extends ElectronicInvoiceActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        target.title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        target.ivElectronic = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_electronic, "field 'ivElectronic'"), R.id.iv_electronic, "field 'ivElectronic'");
        // rl_left is looked up only to receive clicks, so no field holds it.
        view = (View) finder.findRequiredView(source, R.id.rl_left, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Both action buttons are wired to the same dispatcher as the back area; the activity
        // tells them apart by view id.
        view = (View) finder.findRequiredView(source, R.id.rbtn_save_phone, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rbtn_send_email, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Only title and ivElectronic are cleared; the click listeners stay on their views.
     */
    @Override
    public void unbind(T target) {
        target.title = null;
        target.ivElectronic = null;
    }
}
