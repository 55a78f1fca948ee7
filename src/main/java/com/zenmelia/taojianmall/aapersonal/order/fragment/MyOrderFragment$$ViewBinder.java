/*
 * Looks up the order list view and the pull-to-refresh container in the fragment's layout by
 * resource id and stores them in the fragment's fields. unbind sets both fields back to null so
 * the fragment stops holding those views.
 */
package com.zenmelia.taojianmall.aapersonal.order.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.widget.PullToRefreshView;

public class MyOrderFragment$$ViewBinder<T extends MyOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing, and its message quotes the field description,
    // so both views must exist in the layout.
    view = finder.findRequiredView(source, R.id.order_listView, "field 'order_listView'");
    target.order_listView = finder.castView(view, R.id.order_listView, "field 'order_listView'");
    view = finder.findRequiredView(source, R.id.unpublish_pullList, "field 'unpublish_pullList'");
    target.unpublish_pullList = finder.castView(view, R.id.unpublish_pullList, "field 'unpublish_pullList'");
  }

  @Override public void unbind(T target) {
    target.order_listView = null;
    target.unpublish_pullList = null;
  }
}
