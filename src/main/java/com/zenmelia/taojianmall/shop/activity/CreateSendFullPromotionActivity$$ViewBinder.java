/*
 * Connects CreateSendFullPromotionActivity to its layout with ButterKnife: bind looks up each view
 * by resource id, stores it in the matching package-private field of the activity, and sends
 * clicks on six of those views to the activity's single onViewClicked dispatcher. unbind later
 * clears the same eighteen fields. Each listener holds the final target, so a click always reaches
 * the activity instance that was bound. The description strings passed with each lookup appear in
 * the exception ButterKnife throws when a required view is missing from the layout or has the
 * wrong type.
 */
package com.zenmelia.taojianmall.shop.activity;

import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;

/**
 * The type parameter lets one binder serve CreateSendFullPromotionActivity or any subclass, since
 * it only writes fields and calls onViewClicked declared on that class.
 */
public class CreateSendFullPromotionActivity$$ViewBinder<T extends CreateSendFullPromotionActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every view that also needs a click listener; views that only
        // fill a field are looked up and cast inline.
        View view;
        // findRequiredView fails rather than returning null when the id is absent, so every id
        // here must exist in the activity's layout.
        view = (View) finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
        // castView checks that the found view really is a TextView before it is stored; a layout
        // change to another widget type fails here at bind time instead of later in the activity.
        target.tvStartTime = (TextView) finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
        // DebouncingOnClickListener drops a repeat click that arrives before the first one has
        // finished and been released on the main thread, so one quick double tap opens a single
        // time picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
        target.tvEndTime = (TextView) finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The limit-time box is both stored and routed to onViewClicked, so its clicks reach the
        // same dispatcher as the time fields.
        view = (View) finder.findRequiredView(source, R.id.cb_limit_time, "field 'cbLimitTime' and method 'onViewClicked'");
        target.cbLimitTime = (AppCompatCheckBox) finder.castView(view, R.id.cb_limit_time, "field 'cbLimitTime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The two scope boxes are wired for clicks so that onViewClicked can keep exactly one of
        // them checked.
        view = (View) finder.findRequiredView(source, R.id.cb_no_all, "field 'cbNoAll' and method 'onViewClicked'");
        target.cbNoAll = (AppCompatCheckBox) finder.castView(view, R.id.cb_no_all, "field 'cbNoAll'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.cb_is_all, "field 'cbIsAll' and method 'onViewClicked'");
        target.cbIsAll = (AppCompatCheckBox) finder.castView(view, R.id.cb_is_all, "field 'cbIsAll'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etAd = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_ad, "field 'etAd'"), R.id.et_ad, "field 'etAd'");
        target.tvAdSize = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_ad_size, "field 'tvAdSize'"), R.id.tv_ad_size, "field 'tvAdSize'");
        // cbIsLimit and cbQualification get no listener here; the activity reads cbIsLimit only at
        // save time and attaches its own check-change listener to cbQualification.
        target.cbIsLimit = (AppCompatCheckBox) finder.castView((View) finder.findRequiredView(source, R.id.cb_is_limit, "field 'cbIsLimit'"), R.id.cb_is_limit, "field 'cbIsLimit'");
        target.cbQualification = (AppCompatCheckBox) finder.castView((View) finder.findRequiredView(source, R.id.cb_qualification, "field 'cbQualification'"), R.id.cb_qualification, "field 'cbQualification'");
        target.etUpNum = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_up_num, "field 'etUpNum'"), R.id.et_up_num, "field 'etUpNum'");
        target.etDownNum = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_down_num, "field 'etDownNum'"), R.id.et_down_num, "field 'etDownNum'");
        target.tvRemarkSize = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_remark_size, "field 'tvRemarkSize'"), R.id.tv_remark_size, "field 'tvRemarkSize'");
        target.etRemark = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_remark, "field 'etRemark'"), R.id.et_remark, "field 'etRemark'");
        target.etName = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_name, "field 'etName'"), R.id.et_name, "field 'etName'");
        target.tvNameSize = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name_size, "field 'tvNameSize'"), R.id.tv_name_size, "field 'tvNameSize'");
        target.etFullPrice1 = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_full_price1, "field 'etFullPrice1'"), R.id.et_full_price1, "field 'etFullPrice1'");
        target.etFullPrice2 = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_full_price2, "field 'etFullPrice2'"), R.id.et_full_price2, "field 'etFullPrice2'");
        target.etFullPrice3 = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_full_price3, "field 'etFullPrice3'"), R.id.et_full_price3, "field 'etFullPrice3'");
        // The save button is bound only for its click; no field holds it, so unbind has nothing to
        // clear for it.
        view = (View) finder.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Only the field references are cleared; the click listeners set in bind stay attached to the
     * views.
     */
    @Override
    public void unbind(T target) {
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.cbLimitTime = null;
        target.cbNoAll = null;
        target.cbIsAll = null;
        target.etAd = null;
        target.tvAdSize = null;
        target.cbIsLimit = null;
        target.cbQualification = null;
        target.etUpNum = null;
        target.etDownNum = null;
        target.tvRemarkSize = null;
        target.etRemark = null;
        target.etName = null;
        target.tvNameSize = null;
        target.etFullPrice1 = null;
        target.etFullPrice2 = null;
        target.etFullPrice3 = null;
    }
}
