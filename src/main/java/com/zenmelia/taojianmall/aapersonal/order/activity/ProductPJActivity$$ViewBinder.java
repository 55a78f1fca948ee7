/*
 * Wires the review screen's views into ProductPJActivity through ButterKnife. bind looks up each
 * required view in source by id, casts it to its field's type and stores it on target. The return
 * icon and the OK button also get debouncing click listeners that forward to target.onClick.
 * unbind clears the same thirteen fields, so the activity holds no view references after teardown.
 */
package com.zenmelia.taojianmall.aapersonal.order.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.widget.MyGridView;
import com.zenmelia.taojianmall.widget.ratingBar.ScaleRatingBar;

public class ProductPJActivity$$ViewBinder<T extends ProductPJActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description names both the field and the method, and ButterKnife puts it in the
        // error it raises when the id is absent from the layout. The view is kept in a local so
        // the listener can be attached after the cast.
        view = (View) finder.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onClick'");
        target.ivReturn = (ImageView) finder.castView(view, R.id.iv_return, "field 'ivReturn'");
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // handled, which guards against double taps. ProductPJActivity.findView later sets its own
        // listener on these two views, and that call replaces this one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Each of these lines does the lookup and the cast in one step because no listener is
        // needed. If the layout has a different widget type under the id, castView fails with the
        // field named in the message.
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tvRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'"), R.id.tv_right, "field 'tvRight'");
        target.rv_goods = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_goods, "field 'rv_goods'"), R.id.rv_goods, "field 'rv_goods'");
        target.etComment = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_comment, "field 'etComment'"), R.id.et_comment, "field 'etComment'");
        target.tvNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'"), R.id.tv_num, "field 'tvNum'");
        target.imgGridView = (MyGridView) finder.castView((View) finder.findRequiredView(source, R.id.imgGridView, "field 'imgGridView'"), R.id.imgGridView, "field 'imgGridView'");
        target.rbScoreZhpf = (ScaleRatingBar) finder.castView((View) finder.findRequiredView(source, R.id.rb_score_zhpf, "field 'rbScoreZhpf'"), R.id.rb_score_zhpf, "field 'rbScoreZhpf'");
        target.rb_score_fwtd = (ScaleRatingBar) finder.castView((View) finder.findRequiredView(source, R.id.rb_score_fwtd, "field 'rb_score_fwtd'"), R.id.rb_score_fwtd, "field 'rb_score_fwtd'");
        target.rbScoreCpms = (ScaleRatingBar) finder.castView((View) finder.findRequiredView(source, R.id.rb_score_cpms, "field 'rbScoreCpms'"), R.id.rb_score_cpms, "field 'rbScoreCpms'");
        target.rbScoreWlsd = (ScaleRatingBar) finder.castView((View) finder.findRequiredView(source, R.id.rb_score_wlsd, "field 'rbScoreWlsd'"), R.id.rb_score_wlsd, "field 'rbScoreWlsd'");
        view = (View) finder.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
        target.btnOk = (Button) finder.castView(view, R.id.btn_ok, "field 'btnOk'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.checkbox = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.checkbox, "field 'checkbox'"), R.id.checkbox, "field 'checkbox'");
    }

    @Override
    public void unbind(T target) {
        // Every field set in bind is nulled here. A field added to bind needs a matching line
        // here, or the activity keeps a stale view after unbinding.
        target.ivReturn = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.rv_goods = null;
        target.etComment = null;
        target.tvNum = null;
        target.imgGridView = null;
        target.rbScoreZhpf = null;
        target.rb_score_fwtd = null;
        target.rbScoreCpms = null;
        target.rbScoreWlsd = null;
        target.btnOk = null;
        target.checkbox = null;
    }
}
