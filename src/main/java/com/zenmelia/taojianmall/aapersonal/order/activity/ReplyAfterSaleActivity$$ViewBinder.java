/*
 * Connects ReplyAfterSaleActivity's layout to its fields. bind looks up each view by resource id
 * through the Finder, casts it into the matching field, and gives the two clickable views
 * listeners that forward to onViewClicked. unbind clears the same six fields. bind must run before
 * the activity touches any of these fields, and they are null again after unbind.
 */
package com.zenmelia.taojianmall.aapersonal.order.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.widget.MyGridView;

public class ReplyAfterSaleActivity$$ViewBinder<T extends ReplyAfterSaleActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with this description if source has no view with the id, so every
        // id bound here must exist in the layout. The message names both the field and the handler
        // that depend on it.
        view = (View) finder.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
        target.btnOk = (Button) finder.castView(view, R.id.btn_ok, "field 'btnOk'");
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on the
        // confirm button reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.con, "field 'con'");
        target.con = (RelativeLayout) finder.castView(view, R.id.con, "field 'con'");
        view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
        // Both clickable views share onViewClicked, which tells them apart by switching on the
        // view id.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.et_comment, "field 'etComment'");
        target.etComment = (EditText) finder.castView(view, R.id.et_comment, "field 'etComment'");
        view = (View) finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
        target.tvNum = (TextView) finder.castView(view, R.id.tv_num, "field 'tvNum'");
        view = (View) finder.findRequiredView(source, R.id.imgGridView, "field 'imgGridView'");
        target.imgGridView = (MyGridView) finder.castView(view, R.id.imgGridView, "field 'imgGridView'");
    }

    @Override
    public void unbind(T target) {
        target.btnOk = null;
        target.con = null;
        target.ivBack = null;
        target.etComment = null;
        target.tvNum = null;
        target.imgGridView = null;
    }
}
