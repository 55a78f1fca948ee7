/*
 * Looks up the list view, refresh layout and back button in the layout of DataDetailListActivity,
 * stores the first two in its package-visible fields and sends back-button clicks to
 * onViewClicked; unbind clears the stored fields again.
 */
package com.zenmelia.taojianmall.aahome.dataquery.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zenmelia.taojianmall.R;

public class DataDetailListActivity$$ViewBinder<T extends DataDetailListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field name when the id is absent, so a layout
        // without rv_recycler or re_feflash cannot be bound.
        target.rvRecycler = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_recycler, "field 'rvRecycler'"), R.id.rv_recycler, "field 'rvRecycler'");
        target.reFeflash = (TwinklingRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.re_feflash, "field 'reFeflash'"), R.id.re_feflash, "field 'reFeflash'");
        View view;
        view = (View) finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        // The debouncing listener ignores further clicks until a re-enable posted to the main
        // thread has run, so a rapid double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the two fields are cleared; the click listener stays attached to the back button
        // view.
        target.rvRecycler = null;
        target.reFeflash = null;
    }
}
