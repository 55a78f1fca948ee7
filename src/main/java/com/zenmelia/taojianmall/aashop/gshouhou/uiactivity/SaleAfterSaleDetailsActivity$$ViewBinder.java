/*
 * Binds the after-sale detail screen's back button, reply list and platform-notice text to the
 * activity's fields by resource id, and routes back-button taps to onViewClicked; unbind clears
 * the same three fields.
 */
package com.zenmelia.taojianmall.aashop.gshouhou.uiactivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;

public class SaleAfterSaleDetailsActivity$$ViewBinder<T extends SaleAfterSaleDetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string names both the field and the method so a missing view can be
        // reported by name; findRequiredView fails instead of handing back null.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
        // The debouncing listener drops rapid repeat taps, so finish() is reached once per burst
        // of clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rv_recycler, "field 'mRvRecycler'");
        target.mRvRecycler = finder.castView(view, R.id.rv_recycler, "field 'mRvRecycler'");
        view = finder.findRequiredView(source, R.id.tv_toPingtai, "field 'tv_toPingtai'");
        target.tv_toPingtai = finder.castView(view, R.id.tv_toPingtai, "field 'tv_toPingtai'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the references lets the activity stop holding the views; any later use of these
        // fields sees null.
        target.mIvBack = null;
        target.mRvRecycler = null;
        target.tv_toPingtai = null;
    }
}
