/*
 * Connects the upload screen's views to the activity. bind looks up each view by resource id in
 * the given source, stores it in the matching activity field, and attaches click handling to the
 * submit button, back button and add-file row. unbind clears those same eleven fields, so a field
 * added to one method needs a matching line in the other.
 */
package com.zenmelia.taojianmall.aahome.dataquery.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;

/**
 * Typed on T so the same binder works for the activity and any subclass of it.
 */
public class UploadDataActivity$$ViewBinder<T extends UploadDataActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is not in the inflated layout, so every id here must
    // exist there; the description string only appears in that error.
    view = finder.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onViewClicked'");
    target.btSubmit = finder.castView(view, R.id.bt_submit, "field 'btSubmit'");
    // The debouncing listener drops rapid repeat clicks, which keeps a fast double tap from
    // submitting twice; all three clickable views share one handler that branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and cast in one step; castView fails if the found
    // view does not fit the field's declared type.
    target.rlTitle = finder.castView((View) finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'"), R.id.rl_title, "field 'rlTitle'");
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.etDataName = finder.castView((View) finder.findRequiredView(source, R.id.et_data_name, "field 'etDataName'"), R.id.et_data_name, "field 'etDataName'");
    target.tvTextnum = finder.castView((View) finder.findRequiredView(source, R.id.tv_textnum, "field 'tvTextnum'"), R.id.tv_textnum, "field 'tvTextnum'");
    target.tvSource = finder.castView((View) finder.findRequiredView(source, R.id.tv_source, "field 'tvSource'"), R.id.tv_source, "field 'tvSource'");
    target.etDataSource = finder.castView((View) finder.findRequiredView(source, R.id.et_data_source, "field 'etDataSource'"), R.id.et_data_source, "field 'etDataSource'");
    target.uploadDataListview = finder.castView((View) finder.findRequiredView(source, R.id.upload_data_listview, "field 'uploadDataListview'"), R.id.upload_data_listview, "field 'uploadDataListview'");
    view = finder.findRequiredView(source, R.id.rl_add_pdf, "field 'rlAddPdf' and method 'onViewClicked'");
    target.rlAddPdf = finder.castView(view, R.id.rl_add_pdf, "field 'rlAddPdf'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llUploadList = finder.castView((View) finder.findRequiredView(source, R.id.ll_upload_list, "field 'llUploadList'"), R.id.ll_upload_list, "field 'llUploadList'");
  }

  /**
   * Nulling each field lets the activity release its views; any use of these fields after unbind
   * sees null.
   */
  @Override
  public void unbind(T target) {
    target.btSubmit = null;
    target.back = null;
    target.rlTitle = null;
    target.tvTitle = null;
    target.etDataName = null;
    target.tvTextnum = null;
    target.tvSource = null;
    target.etDataSource = null;
    target.uploadDataListview = null;
    target.rlAddPdf = null;
    target.llUploadList = null;
  }
}
