/*
 * ButterKnife binder for IdPhotoInfoPrivateActivity: bind assigns the required title, shop type
 * and deposit views to the target, and each lookup throws if the layout lacks that id.
 */
package com.zenmelia.taojianmall.shop.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;

public class IdPhotoInfoPrivateActivity$$ViewBinder<T extends IdPhotoInfoPrivateActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.title = finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        target.tvShopType = finder.castView((View) finder.findRequiredView(source, R.id.tv_shop_type, "field 'tvShopType'"), R.id.tv_shop_type, "field 'tvShopType'");
        target.tvShopDeposit = finder.castView((View) finder.findRequiredView(source, R.id.tv_shop_deposit, "field 'tvShopDeposit'"), R.id.tv_shop_deposit, "field 'tvShopDeposit'");
        ((View) finder.findRequiredView(source, R.id.rl_left, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.title = null;
        target.tvShopType = null;
        target.tvShopDeposit = null;
    }
}
