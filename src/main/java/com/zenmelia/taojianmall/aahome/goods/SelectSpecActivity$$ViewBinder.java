/*
 * Binds the views of the spec-selection layout into SelectSpecActivity and wires its click
 * handlers. ButterKnife calls bind with a finder and the inflated source. Each step looks up one
 * required id, casts the view to the field's declared widget type and stores it on the target. The
 * two quantity buttons both route to changeNum, and the close icon and the confirm button both
 * route to save, so those methods tell their callers apart by view id. unbind clears every field
 * that bind set.
 */
package com.zenmelia.taojianmall.aahome.goods;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.widget.myflowLayout.TagFlowLayout;

/**
 * Fields are written directly on the target, so in SelectSpecActivity they must stay non-private
 * and in this package.
 */
public class SelectSpecActivity$$ViewBinder<T extends SelectSpecActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails the bind when the id is absent from the layout, and castView
        // fails when the widget has another type. The quoted text names the field in that error,
        // so changing a field's type in the activity means changing the cast here too.
        view = (View) finder.findRequiredView(source, R.id.iv_good, "field 'ivGood'");
        target.ivGood = (ImageView) finder.castView(view, R.id.iv_good, "field 'ivGood'");
        view = (View) finder.findRequiredView(source, R.id.tv_select_spec_price, "field 'tvPriceName'");
        target.tvPriceName = (TextView) finder.castView(view, R.id.tv_select_spec_price, "field 'tvPriceName'");
        view = (View) finder.findRequiredView(source, R.id.tv_spec1, "field 'tvSpec1'");
        target.tvSpec1 = (TextView) finder.castView(view, R.id.tv_spec1, "field 'tvSpec1'");
        view = (View) finder.findRequiredView(source, R.id.tv_spec2, "field 'tvSpec2'");
        target.tvSpec2 = (TextView) finder.castView(view, R.id.tv_spec2, "field 'tvSpec2'");
        view = (View) finder.findRequiredView(source, R.id.ll_spec1, "field 'llSpec1'");
        target.llSpec1 = (LinearLayout) finder.castView(view, R.id.ll_spec1, "field 'llSpec1'");
        view = (View) finder.findRequiredView(source, R.id.ll_spec2, "field 'llSpec2'");
        target.llSpec2 = (LinearLayout) finder.castView(view, R.id.ll_spec2, "field 'llSpec2'");
        view = (View) finder.findRequiredView(source, R.id.tfl_spec1, "field 'tflSpec1'");
        target.tflSpec1 = (TagFlowLayout) finder.castView(view, R.id.tfl_spec1, "field 'tflSpec1'");
        view = (View) finder.findRequiredView(source, R.id.tfl_spec2, "field 'tflSpec2'");
        target.tflSpec2 = (TagFlowLayout) finder.castView(view, R.id.tfl_spec2, "field 'tflSpec2'");
        view = (View) finder.findRequiredView(source, R.id.tv_spec1_tip, "field 'tvSpec1Tip'");
        target.tvSpec1Tip = (TextView) finder.castView(view, R.id.tv_spec1_tip, "field 'tvSpec1Tip'");
        view = (View) finder.findRequiredView(source, R.id.tv_spec2_tip, "field 'tvSPec2Tip'");
        target.tvSPec2Tip = (TextView) finder.castView(view, R.id.tv_spec2_tip, "field 'tvSPec2Tip'");
        view = (View) finder.findRequiredView(source, R.id.tv_up, "field 'tvUp' and method 'changeNum'");
        target.tvUp = (TextView) finder.castView(view, R.id.tv_up, "field 'tvUp'");
        // The debouncing listener drops a click that arrives before it has re-enabled itself. It
        // passes the tapped view on so that changeNum can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.changeNum(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
        // Bound as an EditText because the activity attaches a TextWatcher to it for typed
        // quantities.
        target.tvNum = (EditText) finder.castView(view, R.id.tv_num, "field 'tvNum'");
        view = (View) finder.findRequiredView(source, R.id.tv_num1, "field 'tvNum1'");
        target.tvNum1 = (TextView) finder.castView(view, R.id.tv_num1, "field 'tvNum1'");
        view = (View) finder.findRequiredView(source, R.id.tv_down, "field 'tvDown' and method 'changeNum'");
        target.tvDown = (TextView) finder.castView(view, R.id.tv_down, "field 'tvDown'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.changeNum(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.has_seleted, "field 'has_seleted'");
        target.has_seleted = (TextView) finder.castView(view, R.id.has_seleted, "field 'has_seleted'");
        view = (View) finder.findRequiredView(source, R.id.ll_ensure_tip, "field 'llEnsureTip'");
        target.llEnsureTip = (LinearLayout) finder.castView(view, R.id.ll_ensure_tip, "field 'llEnsureTip'");
        view = (View) finder.findRequiredView(source, R.id.rv_bz, "field 'rv_bz'");
        target.rv_bz = (RecyclerView) finder.castView(view, R.id.rv_bz, "field 'rv_bz'");
        // close and btn_ok share save, and save tells them apart by R.id, so a new button wired to
        // save here needs its own case there.
        view = (View) finder.findRequiredView(source, R.id.close, "field 'close' and method 'save'");
        target.close = (ImageView) finder.castView(view, R.id.close, "field 'close'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.save(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_ensure_hasseleted, "field 'tv_ensure_hasseleted'");
        target.tv_ensure_hasseleted = (TextView) finder.castView(view, R.id.tv_ensure_hasseleted, "field 'tv_ensure_hasseleted'");
        view = (View) finder.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'save'");
        target.btnOk = (Button) finder.castView(view, R.id.btn_ok, "field 'btnOk'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.save(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulling the references drops the activity's hold on these views. The click listeners set
        // in bind stay on the views.
        target.ivGood = null;
        target.tvPriceName = null;
        target.tvSpec1 = null;
        target.tvSpec2 = null;
        target.llSpec1 = null;
        target.llSpec2 = null;
        target.tflSpec1 = null;
        target.tflSpec2 = null;
        target.tvSpec1Tip = null;
        target.tvSPec2Tip = null;
        target.tvUp = null;
        target.tvNum = null;
        target.tvNum1 = null;
        target.tvDown = null;
        target.has_seleted = null;
        target.llEnsureTip = null;
        target.rv_bz = null;
        target.close = null;
        target.tv_ensure_hasseleted = null;
        target.btnOk = null;
    }
}
