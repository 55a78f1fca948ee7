/*
 * Binds the decoration screen's views from the inflated layout into fields of the target activity
 * and routes clicks on the save and next views to its onViewClicked. bind must run before the
 * activity touches those fields, and unbind clears them again.
 */
package com.zenmelia.taojianmall.aashop.ashop.uiactivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;

public class ShopDecorateActivity$$ViewBinder<T extends ShopDecorateActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The description string only feeds the error raised when the id is missing from the
        // layout; the same view fills the field and gets the click handler.
        view = finder.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
        target.save = finder.castView(view, R.id.save, "field 'save'");
        // The debouncing listener drops further taps that arrive right after a handled one, so a
        // quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.rvHoneModel = finder.castView(finder.findRequiredView(source, R.id.rv_hone_model, "field 'rvHoneModel'"), R.id.rv_hone_model, "field 'rvHoneModel'");
        target.rvAdModel = finder.castView(finder.findRequiredView(source, R.id.rv_ad_model, "field 'rvAdModel'"), R.id.rv_ad_model, "field 'rvAdModel'");
        target.tvHomeAdd = finder.castView(finder.findRequiredView(source, R.id.tv_add_home_model, "field 'tvHomeAdd'"), R.id.tv_add_home_model, "field 'tvHomeAdd'");
        target.tvAdAdd = finder.castView(finder.findRequiredView(source, R.id.tv_add_ad_model, "field 'tvAdAdd'"), R.id.tv_add_ad_model, "field 'tvAdAdd'");

        // The next view gets no field, only the click handler.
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
        // Only the fields are cleared; the click listeners stay attached to the views themselves.
        target.save = null;
        target.rvHoneModel = null;
        target.rvAdModel = null;
        target.tvHomeAdd = null;
        target.tvAdAdd = null;
    }
}
