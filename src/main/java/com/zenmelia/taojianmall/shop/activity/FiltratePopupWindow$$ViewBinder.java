/*
 * ButterKnife binder for FiltratePopupWindow: bind looks up the required reset view in source and
 * assigns it to the target's tvReset, failing if the layout lacks that id; unbind sets the field
 * back to null.
 */
package com.zenmelia.taojianmall.shop.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenmelia.taojianmall.R;

public class FiltratePopupWindow$$ViewBinder<T extends FiltratePopupWindow> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvReset = finder.castView((View) finder.findRequiredView(source, R.id.tv_reset, "field 'tvReset'"), R.id.tv_reset, "field 'tvReset'");
    }

    @Override
    public void unbind(T target) {
        target.tvReset = null;
    }
}
