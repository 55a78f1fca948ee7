/*
 * Finds the folder tag layout and the add-folder button of a MyGalleryFragment by resource id and
 * stores them in flDir and btnAdd, then nulls both on unbind. findView calls btnAdd directly, so
 * binding must come first.
 */
package com.zenmelia.taojianmall.asset.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.zenmelia.taojianmall.R;

public class MyGalleryFragment$$ViewBinder<T extends MyGalleryFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.fl_dir, "field 'flDir'");
        target.flDir = finder.castView(view, R.id.fl_dir, "field 'flDir'");
        view = finder.findRequiredView(source, R.id.btn_adddir, "field 'btnAdd'");
        target.btnAdd = finder.castView(view, R.id.btn_adddir, "field 'btnAdd'");
    }

    @Override
    public void unbind(T target) {
        target.flDir = null;
        target.btnAdd = null;
    }
}
