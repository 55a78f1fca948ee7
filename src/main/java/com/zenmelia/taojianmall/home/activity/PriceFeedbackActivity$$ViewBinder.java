/*
 * Wires PriceFeedbackActivity's views. bind assigns the title, goods-name, service-price and
 * shop-address views, then attaches debounced listeners to rl_left and next that pass the clicked
 * view to target.onViewClicked. unbind nulls the four fields.
 */
package com.zenmelia.taojianmall.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;

public class PriceFeedbackActivity$$ViewBinder<T extends com.zenmelia.taojianmall.home.activity.PriceFeedbackActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // Each findRequiredView call fails with its quoted description when the id is missing, and
        // each castView fails with the same text when the view's type does not match the field.
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'tvGoodsName'");
        target.tvGoodsName = finder.castView(view, R.id.tv_goods_name, "field 'tvGoodsName'");
        view = finder.findRequiredView(source, R.id.tv_service_price, "field 'tvServicePrice'");
        target.tvServicePrice = finder.castView(view, R.id.tv_service_price, "field 'tvServicePrice'");
        view = finder.findRequiredView(source, R.id.et_shop_address, "field 'etShopAddress'");
        target.etShopAddress = finder.castView(view, R.id.et_shop_address, "field 'etShopAddress'");
        view = finder.findRequiredView(source, R.id.rl_left, "method 'onViewClicked'");
        ((View)view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        // next is only a click source here, and no field receives it.
        view = finder.findRequiredView(source, R.id.next, "method 'onViewClicked'");
        ((View)view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
    }

    @Override public void unbind(T target) {

        // The listeners are left attached after unbind; only the field references are released.
        target.title = null;
        target.tvGoodsName = null;
        target.tvServicePrice = null;
        target.etShopAddress = null;
    }
}
