/*
 * Binds DataSearchActivity's layout views to its fields and wires up its clicks. bind looks up
 * each required view by id in source, casts it to the field's type and stores it on target. For
 * three ids it also attaches a debouncing listener that forwards the click to
 * target.onViewClicked. unbind clears the same eleven fields, so the activity stops referring to
 * the views, but it leaves the listeners in place. bind must run before any of these fields is
 * read.
 */
package com.zenmelia.taojianmall.aahome.dataquery.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.widget.myflowLayout.TagFlowLayout;

public class DataSearchActivity$$ViewBinder<T extends DataSearchActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each description string names the field or method it serves, so if the id is missing from
   * source or the view has the wrong type, the failure message names that member.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.back = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.back, "field 'back'"), R.id.back, "field 'back'");
    target.ivSearch = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch'"), R.id.iv_search, "field 'ivSearch'");
    target.etSearchzi = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_searchzi, "field 'etSearchzi'"), R.id.et_searchzi, "field 'etSearchzi'");
    // tv_serach is both stored in a field and clickable, so the found view is kept in the local
    // and reused for the listener rather than looked up twice.
    view = (View) finder.findRequiredView(source, R.id.tv_serach, "field 'tvSerach' and method 'onViewClicked'");
    target.tvSerach = (TextView) finder.castView(view, R.id.tv_serach, "field 'tvSerach'");
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.contentJieguo = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.content_jieguo, "field 'contentJieguo'"), R.id.content_jieguo, "field 'contentJieguo'");
    target.searchHistoryTag = (TagFlowLayout) finder.castView((View) finder.findRequiredView(source, R.id.search_history_tag, "field 'searchHistoryTag'"), R.id.search_history_tag, "field 'searchHistoryTag'");
    target.searchHotTag = (TagFlowLayout) finder.castView((View) finder.findRequiredView(source, R.id.search_hot_tag, "field 'searchHotTag'"), R.id.search_hot_tag, "field 'searchHotTag'");
    target.contentSearch = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.content_search, "field 'contentSearch'"), R.id.content_search, "field 'contentSearch'");
    view = (View) finder.findRequiredView(source, R.id.iv_return2, "field 'ivReturn2' and method 'onViewClicked'");
    target.ivReturn2 = (ImageView) finder.castView(view, R.id.iv_return2, "field 'ivReturn2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvRecycler = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_recycler, "field 'rvRecycler'"), R.id.rv_recycler, "field 'rvRecycler'");
    target.rfReflash = (TwinklingRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.rf_reflash, "field 'rfReflash'"), R.id.rf_reflash, "field 'rfReflash'");
    // iv_return1 has no field on the activity and only its click is bound, which is why unbind has
    // nothing to clear for it.
    view = (View) finder.findRequiredView(source, R.id.iv_return1, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the view fields set in bind are cleared; implActivcity and the adapters on the activity
   * are left untouched.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.ivSearch = null;
    target.etSearchzi = null;
    target.tvSerach = null;
    target.contentJieguo = null;
    target.searchHistoryTag = null;
    target.searchHotTag = null;
    target.contentSearch = null;
    target.ivReturn2 = null;
    target.rvRecycler = null;
    target.rfReflash = null;
  }
}
