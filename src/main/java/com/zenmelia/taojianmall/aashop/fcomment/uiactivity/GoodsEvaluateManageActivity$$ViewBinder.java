/*
 * Binds the activity's layout views into its fields and wires three of them (iv_search,
 * tv_oneclass, tv_product) to the activity's single click method. bind looks up each id through
 * the Finder, and castView converts the found view to the field's type. ButterKnife fails with the
 * quoted description when a required view is absent. The clickable views get a
 * DebouncingOnClickListener, so rapid repeated taps are collapsed before they reach click. unbind
 * mirrors bind: every field assigned in bind is set back to null there.
 */
package com.zenmelia.taojianmall.aashop.fcomment.uiactivity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenmelia.taojianmall.R;

public class GoodsEvaluateManageActivity$$ViewBinder<T extends
        GoodsEvaluateManageActivity>
        implements ButterKnife.ViewBinder<T> {

    /**
     * ButterKnife会为每一个目标对象类型生成一个的Viewbinder，它由两种方法：bind 和 unbind
     * bind方法查找视图并赋给目标对象的字段，同时绑定点击事件。
     * unbind方法将目标对象中注入的字段置空。
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // etSearch gets no listener; its text is read only when iv_search is clicked.
        target.etSearch = finder.castView((View) finder.findRequiredView(source, R.id.et_evaluate_search, "field " +
                "'etSearch'"), R.id.et_evaluate_search, "field 'etSearch'");
        target.rbtnReset = finder.castView((View) finder.findRequiredView(source, R.id.rbtn_reset, "field 'rbtnReset'"),
                R.id.rbtn_reset, "field 'rbtnReset'");
        // The found view is kept in a local because it is both cast into the field and given a
        // listener, and the description names both so a lookup failure reports the field and the
        // method.
        View view = (View) finder.findRequiredView(source, R.id.iv_search, "field 'iv_search' " + "and method " +
                "'click'");
        target.iv_search = finder.castView(view, R.id.iv_search, "field 'iv_search'");
        // All three listeners forward to target.click, which tells them apart by view id, so a new
        // clickable view needs both a listener here and a case there.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.tv_start_time = finder.castView((View) finder.findRequiredView(source, R.id.tv_start_time, "field " +
                "'tv_start_time'"), R.id.tv_start_time, "field 'tv_start_time'");
        target.tv_end_time = finder.castView((View) finder.findRequiredView(source, R.id.tv_end_time, "field " +
                "'tv_end_time'"), R.id.tv_end_time, "field 'tv_end_time'");
        // The local view is reused for each clickable lookup; the listener is attached before the
        // variable is reassigned.
        view = (View) finder.findRequiredView(source, R.id.tv_oneclass, "field 'tv_oneclass' and method 'click'");
        target.tv_oneclass = finder.castView(view, R.id.tv_oneclass, "field 'tv_oneclass'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.viewPager = finder.castView((View) finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"),
                R.id.viewPager, "field 'viewPager'");
        target.tabLayout = finder.castView((View) finder.findRequiredView(source, R.id.tab_layout, "field " +
                "'tabLayout'"), R.id.tab_layout, "field 'tabLayout'");
        view = (View) finder.findRequiredView(source, R.id.tv_product, "field 'tv_product' and method 'click'");
        target.tv_product = finder.castView(view, R.id.tv_product, "field 'tv_product'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listeners set in bind stay on the views.
        target.etSearch = null;
        target.rbtnReset = null;
        target.iv_search = null;
        target.tv_start_time = null;
        target.tv_end_time = null;
        target.tv_oneclass = null;
        target.viewPager = null;
        target.tabLayout = null;
        target.tv_product = null;
    }
}
