/*
 * Wires VinQueryResultActivity's layout views into the activity's package-private fields and
 * routes twelve clickable views to its single onViewClicked method. bind looks up each id in
 * source through the ButterKnife Finder and casts it to the field's type. For clickable views it
 * also attaches a debouncing listener that passes the clicked view on. unbind clears the same
 * forty fields again. Because the class sits in the activity's package it writes those fields
 * directly, and every id it asks for must exist in the layout searched as source, or binding
 * fails.
 */
package com.zenmelia.taojianmall.aahome.vinquery.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.kennyc.view.MultiStateView;
import com.zenmelia.taojianmall.R;
import com.youth.banner.Banner;

public class VinQueryResultActivity$$ViewBinder<T extends VinQueryResultActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs once per ButterKnife.bind(this) call in the activity's findView: target is the
     * activity, and the Finder searches source for the ids. The first missing or wrongly typed
     * view throws, so every field after it stays unassigned.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Scratch variable reused for each clickable view. It holds the view between the lookup,
        // the field cast and the listener registration, so those three steps must stay together
        // for each id.
        View view;
        // findRequiredView throws an IllegalStateException carrying the quoted description when
        // iv_return is absent. The description names the method too because this view is both a
        // field and a click source.
        view = (View) finder.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
        // castView turns a wrong widget type in the layout into an IllegalStateException that
        // names the field, instead of a bare ClassCastException.
        target.ivReturn = (ImageView) finder.castView(view, R.id.iv_return, "field 'ivReturn'");
        // The debouncing listener drops repeat taps that arrive before ButterKnife re-enables
        // clicks on the main thread, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener here passes the view itself, and onViewClicked tells them apart
                // only by getId(). A new clickable id needs a case there, or its clicks do
                // nothing.
                target.onViewClicked(v);
            }
        });
        // Views without a click handler use the one-expression form: look up, cast and assign,
        // with no listener attached.
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        // mEtSearch holds the VIN text that getData prefills and that onViewClicked and
        // getVinCodeSuccess read or overwrite.
        target.mEtSearch = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_search, "field 'mEtSearch'"), R.id.et_search, "field 'mEtSearch'");
        view = (View) finder.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
        target.ivScan = (ImageView) finder.castView(view, R.id.iv_scan, "field 'ivScan'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // iv_search starts the typed-VIN search in onViewClicked, behind the same share gate as
        // iv_scan.
        view = (View) finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
        target.ivSearch = (ImageView) finder.castView(view, R.id.iv_search, "field 'ivSearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // rlTop is bound only for field access; no listener is set on it.
        target.rlTop = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_top, "field 'rlTop'"), R.id.rl_top, "field 'rlTop'");
        // The five vin_* rows are LinearLayouts clicked as whole rows, and each has its own case
        // in onViewClicked.
        view = (View) finder.findRequiredView(source, R.id.vin_gwc, "field 'vinGwc' and method 'onViewClicked'");
        target.vinGwc = (LinearLayout) finder.castView(view, R.id.vin_gwc, "field 'vinGwc'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // vin_epc, vin_lt and vin_gz only show a toast when clicked, but they are still required,
        // so the layout must keep these ids.
        view = (View) finder.findRequiredView(source, R.id.vin_epc, "field 'vinEpc' and method 'onViewClicked'");
        target.vinEpc = (LinearLayout) finder.castView(view, R.id.vin_epc, "field 'vinEpc'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.vin_dlt, "field 'vinDlt' and method 'onViewClicked'");
        target.vinDlt = (LinearLayout) finder.castView(view, R.id.vin_dlt, "field 'vinDlt'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.vin_lt, "field 'vinLt' and method 'onViewClicked'");
        target.vinLt = (LinearLayout) finder.castView(view, R.id.vin_lt, "field 'vinLt'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.vin_gz, "field 'vinGz' and method 'onViewClicked'");
        target.vinGz = (LinearLayout) finder.castView(view, R.id.vin_gz, "field 'vinGz'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Display-only result rows that dataBindView fills from the current result.
        target.tvPp = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_pp, "field 'tvPp'"), R.id.tv_pp, "field 'tvPp'");
        target.tvCx = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_cx, "field 'tvCx'"), R.id.tv_cx, "field 'tvCx'");
        target.tvMc = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_mc, "field 'tvMc'"), R.id.tv_mc, "field 'tvMc'");
        target.tvNk = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_nk, "field 'tvNk'"), R.id.tv_nk, "field 'tvNk'");
        target.tvSccs = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sccs, "field 'tvSccs'"), R.id.tv_sccs, "field 'tvSccs'");
        // tv_fdj and tv_bsx are the only result rows given a click listener. onViewClicked has no
        // case for their ids, so a tap falls through the switch without effect.
        view = (View) finder.findRequiredView(source, R.id.tv_fdj, "field 'tvFdj' and method 'onViewClicked'");
        target.tvFdj = (TextView) finder.castView(view, R.id.tv_fdj, "field 'tvFdj'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvPl = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_pl, "field 'tvPl'"), R.id.tv_pl, "field 'tvPl'");
        target.tvYh = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_yh, "field 'tvYh'"), R.id.tv_yh, "field 'tvYh'");
        target.tvZdgl = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_zdgl, "field 'tvZdgl'"), R.id.tv_zdgl, "field 'tvZdgl'");
        target.tvZdml = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_zdml, "field 'tvZdml'"), R.id.tv_zdml, "field 'tvZdml'");
        target.tvPfbz = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_pfbz, "field 'tvPfbz'"), R.id.tv_pfbz, "field 'tvPfbz'");
        target.tvLybh = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_lybh, "field 'tvLybh'"), R.id.tv_lybh, "field 'tvLybh'");
        target.tvLylx = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_lylx, "field 'tvLylx'"), R.id.tv_lylx, "field 'tvLylx'");
        view = (View) finder.findRequiredView(source, R.id.tv_bsx, "field 'tvBsx' and method 'onViewClicked'");
        target.tvBsx = (TextView) finder.castView(view, R.id.tv_bsx, "field 'tvBsx'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The remaining result rows are display-only, like those above.
        target.tvBslx = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bslx, "field 'tvBslx'"), R.id.tv_bslx, "field 'tvBslx'");
        target.tvDws = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_dws, "field 'tvDws'"), R.id.tv_dws, "field 'tvDws'");
        target.tvCclx = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_cclx, "field 'tvCclx'"), R.id.tv_cclx, "field 'tvCclx'");
        target.tvCsxs = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_csxs, "field 'tvCsxs'"), R.id.tv_csxs, "field 'tvCsxs'");
        target.tvDp = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_dp, "field 'tvDp'"), R.id.tv_dp, "field 'tvDp'");
        target.tvQdfs = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_qdfs, "field 'tvQdfs'"), R.id.tv_qdfs, "field 'tvQdfs'");
        target.tvCtjg = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_ctjg, "field 'tvCtjg'"), R.id.tv_ctjg, "field 'tvCtjg'");
        target.tvZws = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_zws, "field 'tvZws'"), R.id.tv_zws, "field 'tvZws'");
        target.tvQlcc = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_qlcc, "field 'tvQlcc'"), R.id.tv_qlcc, "field 'tvQlcc'");
        target.tvHlcc = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_hlcc, "field 'tvHlcc'"), R.id.tv_hlcc, "field 'tvHlcc'");
        target.tvQzdlx = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_qzdlx, "field 'tvQzdlx'"), R.id.tv_qzdlx, "field 'tvQzdlx'");
        target.tvHzdlx = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_hzdlx, "field 'tvHzdlx'"), R.id.tv_hzdlx, "field 'tvHzdlx'");
        target.tvQczdlx = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_qczdlx, "field 'tvQczdlx'"), R.id.tv_qczdlx, "field 'tvQczdlx'");
        // banner receives the car picture carousel in dataBindView. mMultiStateView is switched to
        // its content state there, and to another state by getQueryResultFaile.
        target.banner = (Banner) finder.castView((View) finder.findRequiredView(source, R.id.banner, "field 'banner'"), R.id.banner, "field 'banner'");
        target.mMultiStateView = (MultiStateView) finder.castView((View) finder.findRequiredView(source, R.id.multi_state_view, "field 'mMultiStateView'"), R.id.multi_state_view, "field 'mMultiStateView'");
        ((View) finder.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            // tv_right and close have no field in the activity, so they are looked up only to
            // attach a listener. tv_right opens the share dialog, and close finishes the activity
            // just as iv_return does.
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        ((View) finder.findRequiredView(source, R.id.close, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Nulls each of the forty fields bind assigned, so the activity no longer holds the views. The
     * click listeners stay on the views, and implActivity, which bind never sets, is left alone.
     */
    @Override
    public void unbind(T target) {
        target.ivReturn = null;
        target.tvTitle = null;
        target.mEtSearch = null;
        target.ivScan = null;
        target.ivSearch = null;
        target.rlTop = null;
        target.vinGwc = null;
        target.vinEpc = null;
        target.vinDlt = null;
        target.vinLt = null;
        target.vinGz = null;
        target.tvPp = null;
        target.tvCx = null;
        target.tvMc = null;
        target.tvNk = null;
        target.tvSccs = null;
        target.tvFdj = null;
        target.tvPl = null;
        target.tvYh = null;
        target.tvZdgl = null;
        target.tvZdml = null;
        target.tvPfbz = null;
        target.tvLybh = null;
        target.tvLylx = null;
        target.tvBsx = null;
        target.tvBslx = null;
        target.tvDws = null;
        target.tvCclx = null;
        target.tvCsxs = null;
        target.tvDp = null;
        target.tvQdfs = null;
        target.tvCtjg = null;
        target.tvZws = null;
        target.tvQlcc = null;
        target.tvHlcc = null;
        target.tvQzdlx = null;
        target.tvHzdlx = null;
        target.tvQczdlx = null;
        target.banner = null;
        target.mMultiStateView = null;
    }
}
