/*
 * Binds the views DataMoreActivity uses for its indexed brand list: the recycler view, the letter
 * side bar and its popup text, the sticky toolbar content, a text view and the strip at the top of
 * the window, plus a back button that calls onViewClicked. unbind clears all six fields but leaves
 * the back button's listener attached.
 */
package com.zenmelia.taojianmall.aahome.dataquery.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.widget.moredatalist.SideBar;
import com.zenmelia.taojianmall.widget.moredatalist.TouchableRecyclerView;

public class DataMoreActivity$$ViewBinder<T extends DataMoreActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each required lookup fails with the quoted field name if the id is missing from the
        // layout, and castView checks that the view has the expected type.
        target.mRecyclerView = (TouchableRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.contact_member, "field 'mRecyclerView'"), R.id.contact_member, "field 'mRecyclerView'");
        target.contactDialog = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.contact_dialog, "field 'contactDialog'"), R.id.contact_dialog, "field 'contactDialog'");
        target.contactSidebar = (SideBar) finder.castView((View) finder.findRequiredView(source, R.id.contact_sidebar, "field 'contactSidebar'"), R.id.contact_sidebar, "field 'contactSidebar'");
        // toobarcontent and window_top are stored as plain View, so no cast is applied to them.
        target.toobarcontent = (View) finder.findRequiredView(source, R.id.toobarcontent, "field 'toobarcontent'");
        target.text = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text, "field 'text'"), R.id.text, "field 'text'");
        target.window_top = (View) finder.findRequiredView(source, R.id.window_top, "field 'window_top'");
        View view;
        view = (View) finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        // Debounced: after one click, further clicks are ignored until a re-enable posted to the
        // main thread has run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.contactDialog = null;
        target.contactSidebar = null;
        target.toobarcontent = null;
        target.text = null;
        target.window_top = null;
    }
}
