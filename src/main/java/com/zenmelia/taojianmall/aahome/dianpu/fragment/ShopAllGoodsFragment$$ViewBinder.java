/*
 * Connects a ShopAllGoodsFragment to its layout through ButterKnife. bind looks up six views in
 * source, casts each one to its field's type and stores it on the target. It then attaches a
 * debouncing click listener to five row views, and all five forward to the single onViewClicked,
 * which tells them apart by view id. unbind clears only the six view fields, so the click
 * listeners stay on the views.
 */
package com.zenmelia.taojianmall.aahome.dianpu.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenmelia.taojianmall.R;

public class ShopAllGoodsFragment$$ViewBinder<T extends com.zenmelia.taojianmall.aahome.dianpu.fragment.ShopAllGoodsFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // One local is reused for every lookup. Each findRequiredView fails, naming the quoted
        // field or method, if the id is not in source, so every id here must exist in the layout.
        View view;
        view = finder.findRequiredView(source, R.id.rv_content, "field 'rvConrent'");
        // castView converts the view to the declared type of rvConrent, so changing that field's
        // type needs a matching view class in the layout.
        target.rvConrent = finder.castView(view, R.id.rv_content, "field 'rvConrent'");
        view = finder.findRequiredView(source, R.id.rf_reflash, "field 'mRfReflash'");
        target.mRfReflash = finder.castView(view, R.id.rf_reflash, "field 'mRfReflash'");
        view = finder.findRequiredView(source, R.id.ll_top, "field 'llTop'");
        target.llTop = finder.castView(view, R.id.ll_top, "field 'llTop'");
        view = finder.findRequiredView(source, R.id.tv_price_sort, "field 'tvPriceSort'");
        target.tvPriceSort = finder.castView(view, R.id.tv_price_sort, "field 'tvPriceSort'");
        view = finder.findRequiredView(source, R.id.tv_synthesize, "field 'tvSynthesize'");
        target.tvSynthesize = finder.castView(view, R.id.tv_synthesize, "field 'tvSynthesize'");
        view = finder.findRequiredView(source, R.id.tv_sales_volume, "field 'tvSalesVolume'");
        target.tvSalesVolume = finder.castView(view, R.id.tv_sales_volume, "field 'tvSalesVolume'");
        // These five rows have no fields; they are looked up only to receive listeners, and the
        // description names the method they call.
        view = finder.findRequiredView(source, R.id.rl_synthesize, "method 'onViewClicked'");
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // handled, so a fast double tap runs onViewClicked once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View v
                    ) {
                        // Passing the clicked view lets onViewClicked switch on its id, so one
                        // handler serves all five rows.
                        target.onViewClicked(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.rl_sales_volume, "method 'onViewClicked'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View v
                    ) {
                        target.onViewClicked(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.rl_price, "method 'onViewClicked'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View v
                    ) {
                        target.onViewClicked(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.rl_filtrate, "method 'onViewClicked'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View v
                    ) {
                        target.onViewClicked(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.rl_cut, "method 'onViewClicked'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View v
                    ) {
                        target.onViewClicked(v);
                    }
                });
    }

    @Override
    public void unbind(T target) {
        // Nulling the view references lets the views be released once the fragment's view is gone;
        // the fragment must not touch these fields after unbind.
        target.rvConrent = null;
        target.mRfReflash = null;
        target.llTop = null;
        target.tvPriceSort = null;
        target.tvSynthesize = null;
        target.tvSalesVolume = null;
    }
}
