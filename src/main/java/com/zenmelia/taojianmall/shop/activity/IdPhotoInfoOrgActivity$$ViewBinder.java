/*
 * ButterKnife binder for IdPhotoInfoOrgActivity: bind assigns the required title and license image
 * views to the target and wires the left header view to call onViewClicked through a debouncing
 * listener, which ignores clicks that come too soon after one another. unbind nulls only the two
 * fields; the click listener stays on the view.
 */
package com.zenmelia.taojianmall.shop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;

public class IdPhotoInfoOrgActivity$$ViewBinder<T extends IdPhotoInfoOrgActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.title = finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        target.ivLicense = finder.castView((View) finder.findRequiredView(source, R.id.iv_license, "field 'ivLicense'"), R.id.iv_license, "field 'ivLicense'");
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
        target.ivLicense = null;
    }
}
