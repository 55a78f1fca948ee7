/*
 * Wires the integral screen's views into an IntegralActivity. bind looks up six views by resource
 * id, casts them and stores them in the activity's package-private fields. It also gives three
 * more views debounced click listeners that all forward to one onViewClicked(View) method, which
 * tells them apart by the id of the clicked view passed through. unbind clears only the six stored
 * fields, because the three clickable views are never kept in fields.
 */
package com.zenmelia.taojianmall.asset.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;

public class IntegralActivity$$ViewBinder<T extends IntegralActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description if the layout lacks this id, so every
        // id here must exist in the bound layout. castView then casts the view to the declared
        // type of the field.
        view = finder.findRequiredView(source, R.id.vp, "field 'vp'");
        target.vp = finder.castView(view, R.id.vp, "field 'vp'");
        view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
        target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
        view = finder.findRequiredView(source, R.id.save, "field 'save'");
        target.save = finder.castView(view, R.id.save, "field 'save'");
        view = finder.findRequiredView(source, R.id.tv_integral_number, "field 'tvIntegralNumber'");
        target.tvIntegralNumber = finder.castView(view, R.id.tv_integral_number, "field 'tvIntegralNumber'");
        view = finder.findRequiredView(source, R.id.tv_take_effect_number, "field 'tvTakeEffectNumber'");
        target.tvTakeEffectNumber = finder.castView(view, R.id.tv_take_effect_number, "field 'tvTakeEffectNumber'");
        view = finder.findRequiredView(source, R.id.tv_post_due, "field 'tvPostDue'");
        target.tvPostDue = finder.castView(view, R.id.tv_post_due, "field 'tvPostDue'");
        // No field is stored for the click targets. Each listener captures the final target and
        // hands over the clicked view, so the switch in onViewClicked must list every id wired
        // here.
        view = finder.findRequiredView(source, R.id.tv_integral_rule, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_earn_integral, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_expenditure_integral, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.vp = null;
        target.tabLayout = null;
        target.save = null;
        target.tvIntegralNumber = null;
        target.tvTakeEffectNumber = null;
        target.tvPostDue = null;
    }
}
