/*
 * Wires NoticeOfLoweringPriceActivity's views. bind assigns the title, current-price text,
 * hoped-price input, SMS switch and next button, then gives next and rl_left debounced listeners
 * that forward to target.onViewClicked. unbind nulls all five fields.
 */
package com.zenmelia.taojianmall.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;

public class NoticeOfLoweringPriceActivity$$ViewBinder<T extends com.zenmelia.taojianmall.home.activity.NoticeOfLoweringPriceActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.tv_current_price, "field 'tvCurrentPrice'");
        target.tvCurrentPrice = finder.castView(view, R.id.tv_current_price, "field 'tvCurrentPrice'");
        view = finder.findRequiredView(source, R.id.et_hope_the_price, "field 'etHopeThePrice'");
        target.etHopeThePrice = finder.castView(view, R.id.et_hope_the_price, "field 'etHopeThePrice'");
        view = finder.findRequiredView(source, R.id.s_sms_nocification, "field 'sSmsNocification'");
        target.sSmsNocification = finder.castView(view, R.id.s_sms_nocification, "field 'sSmsNocification'");
        // next is looked up once and used twice: it is cast into the field that the activity's
        // text watcher enables and disables, and it is given the listener that leads to
        // noticePrice.
        view = finder.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
        target.next = finder.castView(view, R.id.next, "field 'next'");
        ((View)view).setOnClickListener(
                new DebouncingOnClickListener() {
                    // DebouncingOnClickListener ignores a click that arrives before its re-enable
                    // post has run, which helps keep a quick double tap from sending the request
                    // twice.
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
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
    }

    @Override public void unbind(T target) {

        target.title = null;
        target.tvCurrentPrice = null;
        target.etHopeThePrice = null;
        target.sSmsNocification = null;
        // Listeners set in bind stay attached; only the references are dropped.
        target.next = null;
    }
}
