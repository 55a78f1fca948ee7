/*
 * Wires ServiceValidationCodeActivity's views. bind assigns the title, the service-provider name,
 * and the code image and code text views, and it sends debounced clicks on rl_left and
 * tv_send_service to target.onViewClicked. unbind nulls the four fields.
 */
package com.zenmelia.taojianmall.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;

public class ServiceValidationCodeActivity$$ViewBinder<T extends com.zenmelia.taojianmall.home.activity.ServiceValidationCodeActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // Lookups run in order, so a missing title stops bind before any later view or listener is
        // set up.
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.tv_service_provider_name, "field 'tvServiceProviderName'");
        target.tvServiceProviderName = finder.castView(view, R.id.tv_service_provider_name, "field 'tvServiceProviderName'");
        // ivServiceCode is an ImageView and tvServiceCode is a TextView, so each needs its own id
        // in the layout, and castView checks each type.
        view = finder.findRequiredView(source, R.id.iv_service_code, "field 'ivServiceCode'");
        target.ivServiceCode = finder.castView(view, R.id.iv_service_code, "field 'ivServiceCode'");
        view = finder.findRequiredView(source, R.id.tv_service_code, "field 'tvServiceCode'");
        target.tvServiceCode = finder.castView(view, R.id.tv_service_code, "field 'tvServiceCode'");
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
        // tv_send_service is bound for its click only and keeps no field.
        view = finder.findRequiredView(source, R.id.tv_send_service, "method 'onViewClicked'");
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

    /**
     * unbind clears the field references but leaves the two click listeners on their views.
     */
    @Override public void unbind(T target) {

        target.title = null;
        target.tvServiceProviderName = null;
        target.ivServiceCode = null;
        target.tvServiceCode = null;
    }
}
