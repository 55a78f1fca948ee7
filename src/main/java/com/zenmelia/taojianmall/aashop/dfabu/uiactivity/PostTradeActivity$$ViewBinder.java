/*
 * Binds the views of PostTradeActivity's layout into the activity's fields and sends their clicks
 * to the activity. bind walks a fixed list of view ids. For each id it looks the view up in
 * source, casts it where the field has a narrower type, stores it on target, and for clickable ids
 * attaches a listener that forwards to onViewClicked or imgDeleteClick. Every id passes through
 * findRequiredView, so any id absent from the layout fails the whole bind. unbind later clears the
 * stored fields.
 */
package com.zenmelia.taojianmall.aashop.dfabu.uiactivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;

/**
 * The generic bound lets the generated code assign the package-visible fields of
 * PostTradeActivity, or of a subclass, without reflection.
 */
public class PostTradeActivity$$ViewBinder<T extends PostTradeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is what finder searches, such as the activity's window. Each string argument is only a
   * description placed in the error raised when a required view is missing, so it names the field
   * and method that needed it.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every view that needs both a field assignment and a click listener,
    // so each block finds its view once.
    View view;
    // Pattern for a view that is both a field and a click target: find it once, cast it into the
    // field, then attach the listener to the same instance.
    view = finder.findRequiredView(source, R.id.iv_smalltakephoto, "field 'ivSmallTake' and method 'onViewClicked'");
    target.ivSmallTake = finder.castView(view, R.id.iv_smalltakephoto, "field 'ivSmallTake'");
    // DebouncingOnClickListener drops a click that arrives while another debounced click is still
    // being handled, which keeps a double tap from opening two pickers or starting two uploads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click handler except the one for iv_deletePhoto forwards to the single
        // onViewClicked, which chooses its branch by the view's id.
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and cast inline with no listener, because the activity only
    // reads or updates them.
    target.ivSmall = finder.castView(finder.<View>findRequiredView(source, R.id.iv_smallphoto, "field 'ivSmall'"), R.id.iv_smallphoto, "field 'ivSmall'");
    view = finder.findRequiredView(source, R.id.sp_express, "field 'spExpress' and method 'onViewClicked'");
    target.spExpress = finder.castView(view, R.id.sp_express, "field 'spExpress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sp_aftersell, "field 'spAfterSell' and method 'onViewClicked'");
    target.spAfterSell = finder.castView(view, R.id.sp_aftersell, "field 'spAfterSell'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sp_classification, "field 'spClassification' and method 'onViewClicked'");
    target.spClassification = finder.castView(view, R.id.sp_classification, "field 'spClassification'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sp_wrap, "field 'spWrap' and method 'onViewClicked'");
    target.spWrap = finder.castView(view, R.id.sp_wrap, "field 'spWrap'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The counters show text such as "1/1" and "3/6", which the activity sets as pictures are
    // added and removed.
    target.tvSmallCount = finder.castView(finder.<View>findRequiredView(source, R.id.tv_smallimg_count, "field 'tvSmallCount'"), R.id.tv_smallimg_count, "field 'tvSmallCount'");
    target.tvBigCount = finder.castView(finder.<View>findRequiredView(source, R.id.tv_bigimg_count, "field 'tvBigCount'"), R.id.tv_bigimg_count, "field 'tvBigCount'");
    view = finder.findRequiredView(source, R.id.ll_vedio, "field 'llVedio' and method 'onViewClicked'");
    target.llVedio = finder.castView(view, R.id.ll_vedio, "field 'llVedio'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etName is read in generateParams as the goods name. The checkboxes below get their change
    // listener in initView, not here.
    target.etName = finder.castView(finder.<View>findRequiredView(source, R.id.et_post_trade_name, "field 'etName'"), R.id.et_post_trade_name, "field 'etName'");
    target.cboxInvoice = finder.castView(finder.<View>findRequiredView(source, R.id.cbox_invoice, "field 'cboxInvoice'"), R.id.cbox_invoice, "field 'cboxInvoice'");
    target.cboxCod = finder.castView(finder.<View>findRequiredView(source, R.id.cbox_cod, "field 'cboxCod'"), R.id.cbox_cod, "field 'cboxCod'");
    target.cboxAfter = finder.castView(finder.<View>findRequiredView(source, R.id.cbox_isafter, "field 'cboxAfter'"), R.id.cbox_isafter, "field 'cboxAfter'");
    target.cboxStoreInstall = finder.castView(finder.<View>findRequiredView(source, R.id.cbox_store_install, "field 'cboxStoreInstall'"), R.id.cbox_store_install, "field 'cboxStoreInstall'");
    target.cbox7Day = finder.castView(finder.<View>findRequiredView(source, R.id.cbox_7day, "field 'cbox7Day'"), R.id.cbox_7day, "field 'cbox7Day'");
    target.cbox15Day = finder.castView(finder.<View>findRequiredView(source, R.id.cbox_15day, "field 'cbox15Day'"), R.id.cbox_15day, "field 'cbox15Day'");
    target.cbox24Hour = finder.castView(finder.<View>findRequiredView(source, R.id.cbox_24hour, "field 'cbox24Hour'"), R.id.cbox_24hour, "field 'cbox24Hour'");
    target.cboxMonth = finder.castView(finder.<View>findRequiredView(source, R.id.cbox_month, "field 'cboxMonth'"), R.id.cbox_month, "field 'cboxMonth'");
    target.cboxLianBao = finder.castView(finder.<View>findRequiredView(source, R.id.cbox_lianBao, "field 'cboxLianBao'"), R.id.cbox_lianBao, "field 'cboxLianBao'");
    // tvPublic and tvPost both start the same validate-and-upload path. They differ only in the
    // if_show value that onViewClicked sets first.
    view = finder.findRequiredView(source, R.id.tv_public, "field 'tvPublic' and method 'onViewClicked'");
    target.tvPublic = finder.castView(view, R.id.tv_public, "field 'tvPublic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_post, "field 'tvPost' and method 'onViewClicked'");
    target.tvPost = finder.castView(view, R.id.tv_post, "field 'tvPost'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_wait, "field 'tvWait' and method 'onViewClicked'");
    target.tvWait = finder.castView(view, R.id.tv_wait, "field 'tvWait'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_cateName = finder.castView(finder.<View>findRequiredView(source, R.id.tv_cateName, "field 'tv_cateName'"), R.id.tv_cateName, "field 'tv_cateName'");
    target.tv_shuXin = finder.castView(finder.<View>findRequiredView(source, R.id.tv_shuXin, "field 'tv_shuXin'"), R.id.tv_shuXin, "field 'tv_shuXin'");
    target.tv_guiGeJiaGe = finder.castView(finder.<View>findRequiredView(source, R.id.tv_guiGeJiaGe, "field 'tv_guiGeJiaGe'"), R.id.tv_guiGeJiaGe, "field 'tv_guiGeJiaGe'");
    target.tv_jieShao = finder.castView(finder.<View>findRequiredView(source, R.id.tv_jieShao, "field 'tv_jieShao'"), R.id.tv_jieShao, "field 'tv_jieShao'");
    // rv_photos receives its layout manager and adapter in initView. Only the view itself is bound
    // here.
    target.rv_photos = finder.castView(finder.<View>findRequiredView(source, R.id.rv_photos, "field 'rv_photos'"), R.id.rv_photos, "field 'rv_photos'");
    // These three are stored as plain View because the activity only toggles their visibility, so
    // no cast is needed.
    target.iv_defoult = finder.findRequiredView(source, R.id.iv_defoult, "field 'iv_defoult'");
    target.iv_defoultImageState = finder.findRequiredView(source, R.id.iv_defoultImageState, "field 'iv_defoultImageState'");
    target.iv_coverImageState = finder.findRequiredView(source, R.id.iv_coverImageState, "field 'iv_coverImageState'");
    // Listener-only bindings: no field is kept for these ids, so unbind has nothing of theirs to
    // clear. The views keep their listeners for as long as they live.
    view = finder.findRequiredView(source, R.id.iv_deletePhoto, "method 'imgDeleteClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The delete handler has its own method because it resets the thumbnail state, not a
        // display image.
        target.imgDeleteClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rbtn_select_video, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rows for type, attribute, spec/price and introduction open child screens through
    // onViewClicked. Their results come back in onActivityResult.
    view = finder.findRequiredView(source, R.id.ll_goods_type, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_goods_attribute, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_specification_and_price, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_introduce, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_activity, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields assigned in bind are nulled here, so the activity stops holding views after
   * teardown. Listeners attached to the views are not removed.
   */
  @Override public void unbind(T target) {
    target.ivSmallTake = null;
    target.ivSmall = null;
    target.spExpress = null;
    target.spAfterSell = null;
    target.spClassification = null;
    target.spWrap = null;
    target.tvSmallCount = null;
    target.tvBigCount = null;
    target.llVedio = null;
    target.etName = null;
    target.cboxInvoice = null;
    target.cboxCod = null;
    target.cboxAfter = null;
    target.cboxStoreInstall = null;
    target.cbox7Day = null;
    target.cbox15Day = null;
    target.cbox24Hour = null;
    target.cboxMonth = null;
    target.cboxLianBao = null;
    target.tvPublic = null;
    target.tvPost = null;
    target.tvWait = null;
    target.tv_cateName = null;
    target.tv_shuXin = null;
    target.tv_guiGeJiaGe = null;
    target.tv_jieShao = null;
    target.rv_photos = null;
    target.iv_defoult = null;
    target.iv_defoultImageState = null;
    target.iv_coverImageState = null;
  }
}
