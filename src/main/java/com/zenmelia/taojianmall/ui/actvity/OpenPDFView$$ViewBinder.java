/*
 * Binds OpenPDFView's views for ButterKnife. bind looks up four required views in source by id and
 * casts them into the target's fields. Clicks on the PDF view and the return icon go to
 * target.onViewClicked through DebouncingOnClickListener. unbind nulls the same four fields so the
 * target stops holding the views.
 */
package com.zenmelia.taojianmall.ui.actvity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.barteksc.pdfviewer.PDFView;
import com.zenmelia.taojianmall.R;

public class OpenPDFView$$ViewBinder<T extends com.zenmelia.taojianmall.ui.actvity.OpenPDFView
        > implements
        ButterKnife
                .ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object
            source) {
        android.view.View view;
        // findRequiredView throws when the id is absent; the description string names the field
        // and method in that error.
        view = finder.findRequiredView(source, com.zenmelia.taojianmall.R.id
                .pdfView, "field 'pdfView' and method 'onViewClicked'");
        target.pdfView = finder.castView(view, com.zenmelia.taojianmall.R.id
                .pdfView, "field 'pdfView'");
        // The debouncing listener drops repeat clicks that arrive before the previous one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view
                            .View view
            ) {
                target.onViewClicked(view);
            }
        });
        view = finder.findRequiredView(source, com.zenmelia.taojianmall.R.id
                .iv_return, "field 'ivReturn' and method 'onViewClicked'");
        target.ivReturn = finder.castView(view, com.zenmelia.taojianmall.R.id
                .iv_return, "field 'ivReturn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view
                            .View view
            ) {
                target.onViewClicked(view);
            }
        });
        // The title and toolbar are bound as fields only, with no click listener.
        view = finder.findRequiredView(source, com.zenmelia.taojianmall.R.id
                .tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, com.zenmelia.taojianmall.R.id
                .tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, com.zenmelia.taojianmall.R.id
                .toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, com.zenmelia.taojianmall.R.id
                .toolbar, "field 'toolbar'");
    }

    @Override
    public void unbind(T target) {
        // Must clear exactly the fields bind sets.
        target.pdfView = null;
        target.ivReturn = null;
        target.tvTitle = null;
        target.toolbar = null;
    }
}
