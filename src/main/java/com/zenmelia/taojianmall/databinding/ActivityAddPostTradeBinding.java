/*
 * Typed handle on the views of the activity_add_post_trade layout. Callers get an instance from
 * one of the static inflate or bind methods, which pass the layout id to ViewDataBinding, and then
 * reach each view through a public final field. The constructor fills those fields once from the
 * arguments a concrete subclass passes, so they never change afterwards. The overloads without a
 * component argument forward to the deprecated ones with DataBindingUtil's default component, so
 * every path ends in ViewDataBinding.inflateInternal or its bind helper.
 */
package com.zenmelia.taojianmall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenmelia.taojianmall.R;

/**
 * Abstract, so an instance exists only through a subclass, and that subclass must supply every
 * view to the protected constructor. Callers work with this type.
 */
public abstract class ActivityAddPostTradeBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final CheckBox cbox15day;
    @NonNull
    public final CheckBox cbox24hour;
    @NonNull
    public final CheckBox cbox7day;
    @NonNull
    public final CheckBox cboxCod;
    @NonNull
    public final CheckBox cboxInvoice;
    @NonNull
    public final CheckBox cboxIsafter;
    @NonNull
    public final CheckBox cboxLianBao;
    @NonNull
    public final CheckBox cboxMonth;
    @NonNull
    public final CheckBox cboxStoreInstall;
    @NonNull
    public final EditText etMoney;
    @NonNull
    public final EditText etPostTradeName;
    @NonNull
    public final ImageView ivCoverImageState;
    /**
     * Typed as a RelativeLayout rather than an ImageView, so without a cast only view-group
     * methods are available on it.
     */
    @NonNull
    public final RelativeLayout ivDefoult;
    @NonNull
    public final ImageView ivDefoultImageState;
    @NonNull
    public final ImageView ivDeletePhoto;
    @NonNull
    public final ImageView ivSmallphoto;
    @NonNull
    public final ImageView ivSmalltakephoto;
    @NonNull
    public final LinearLayout llAddress;
    @NonNull
    public final LinearLayout llGoodsAttribute;
    @NonNull
    public final LinearLayout llGoodsType;
    @NonNull
    public final LinearLayout llIntroduce;
    @NonNull
    public final LinearLayout llMoney;
    @NonNull
    public final LinearLayout llSpecificationAndPrice;
    @NonNull
    public final LinearLayout llVedio;
    @NonNull
    public final RadioButton r0;
    @NonNull
    public final RadioButton r1;
    /**
     * A QMUIRoundButton, so this type needs the QMUI widget library at compile time and at run
     * time.
     */
    @NonNull
    public final QMUIRoundButton rbtnSelectVideo;
    @NonNull
    public final RecyclerView rvActivity;
    @NonNull
    public final RecyclerView rvPhotos;
    /**
     * Like the other sp-prefixed fields below, this is typed as a plain TextView.
     */
    @NonNull
    public final TextView spAftersell;
    @NonNull
    public final TextView spClassification;
    @NonNull
    public final TextView spExpress;
    @NonNull
    public final TextView spWrap;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvBigimgCount;
    @NonNull
    public final TextView tvBzfj;
    @NonNull
    public final TextView tvBzfjNeed;
    @NonNull
    public final TextView tvCateName;
    @NonNull
    public final TextView tvDpfl;
    @NonNull
    public final TextView tvDpflNeed;
    @NonNull
    public final TextView tvGuiGeJiaGe;
    @NonNull
    public final TextView tvJieShao;
    @NonNull
    public final TextView tvPost;
    @NonNull
    public final TextView tvPublic;
    @NonNull
    public final TextView tvShmb;
    @NonNull
    public final TextView tvShmbNeed;
    @NonNull
    public final TextView tvShuXin;
    @NonNull
    public final TextView tvSmallimgCount;
    @NonNull
    public final TextView tvWait;
    @NonNull
    public final TextView tvYfmb;
    @NonNull
    public final TextView tvYfmbNeed;
    /**
     * Takes one view per field, in the same order as the field declarations. Many arguments share
     * a type, so swapping two of the same type still compiles but stores the wrong view.
     * localFieldCount goes to ViewDataBinding, which sizes its observer slots from it; the
     * subclass for this layout passes 0.
     */
    protected ActivityAddPostTradeBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        , CheckBox cbox15day, CheckBox cbox24hour, CheckBox cbox7day, CheckBox cboxCod, CheckBox cboxInvoice
        , CheckBox cboxIsafter, CheckBox cboxLianBao, CheckBox cboxMonth, CheckBox cboxStoreInstall, EditText etMoney
        , EditText etPostTradeName, ImageView ivCoverImageState, RelativeLayout ivDefoult, ImageView ivDefoultImageState
        , ImageView ivDeletePhoto, ImageView ivSmallphoto, ImageView ivSmalltakephoto, LinearLayout llAddress
        , LinearLayout llGoodsAttribute, LinearLayout llGoodsType, LinearLayout llIntroduce, LinearLayout llMoney
        , LinearLayout llSpecificationAndPrice, LinearLayout llVedio, RadioButton r0, RadioButton r1
        , QMUIRoundButton rbtnSelectVideo, RecyclerView rvActivity, RecyclerView rvPhotos, TextView spAftersell
        , TextView spClassification, TextView spExpress, TextView spWrap, TextView tvAddress, TextView tvBigimgCount
        , TextView tvBzfj, TextView tvBzfjNeed, TextView tvCateName, TextView tvDpfl, TextView tvDpflNeed
        , TextView tvGuiGeJiaGe, TextView tvJieShao, TextView tvPost, TextView tvPublic, TextView tvShmb
        , TextView tvShmbNeed, TextView tvShuXin, TextView tvSmallimgCount, TextView tvWait, TextView tvYfmb
        , TextView tvYfmbNeed) {
        super(bindingComponent, root_, localFieldCount);
        this.cbox15day = cbox15day;
        this.cbox24hour = cbox24hour;
        this.cbox7day = cbox7day;
        this.cboxCod = cboxCod;
        this.cboxInvoice = cboxInvoice;
        this.cboxIsafter = cboxIsafter;
        this.cboxLianBao = cboxLianBao;
        this.cboxMonth = cboxMonth;
        this.cboxStoreInstall = cboxStoreInstall;
        this.etMoney = etMoney;
        this.etPostTradeName = etPostTradeName;
        this.ivCoverImageState = ivCoverImageState;
        this.ivDefoult = ivDefoult;
        this.ivDefoultImageState = ivDefoultImageState;
        this.ivDeletePhoto = ivDeletePhoto;
        this.ivSmallphoto = ivSmallphoto;
        this.ivSmalltakephoto = ivSmalltakephoto;
        this.llAddress = llAddress;
        this.llGoodsAttribute = llGoodsAttribute;
        this.llGoodsType = llGoodsType;
        this.llIntroduce = llIntroduce;
        this.llMoney = llMoney;
        this.llSpecificationAndPrice = llSpecificationAndPrice;
        this.llVedio = llVedio;
        this.r0 = r0;
        this.r1 = r1;
        this.rbtnSelectVideo = rbtnSelectVideo;
        this.rvActivity = rvActivity;
        this.rvPhotos = rvPhotos;
        this.spAftersell = spAftersell;
        this.spClassification = spClassification;
        this.spExpress = spExpress;
        this.spWrap = spWrap;
        this.tvAddress = tvAddress;
        this.tvBigimgCount = tvBigimgCount;
        this.tvBzfj = tvBzfj;
        this.tvBzfjNeed = tvBzfjNeed;
        this.tvCateName = tvCateName;
        this.tvDpfl = tvDpfl;
        this.tvDpflNeed = tvDpflNeed;
        this.tvGuiGeJiaGe = tvGuiGeJiaGe;
        this.tvJieShao = tvJieShao;
        this.tvPost = tvPost;
        this.tvPublic = tvPublic;
        this.tvShmb = tvShmb;
        this.tvShmbNeed = tvShmbNeed;
        this.tvShuXin = tvShuXin;
        this.tvSmallimgCount = tvSmallimgCount;
        this.tvWait = tvWait;
        this.tvYfmb = tvYfmb;
        this.tvYfmbNeed = tvYfmbNeed;
    }
    /**
     * Forwards to the deprecated four-argument overload with whatever default component
     * DataBindingUtil currently holds, so callers need not pass one.
     */
    @NonNull
    public static ActivityAddPostTradeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddPostTradeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false the view takes root's layout params but is not added to root;
        // with true it is added. The cast assumes the layout id resolves to a subclass of this
        // type.
        return (ActivityAddPostTradeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_post_trade, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddPostTradeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddPostTradeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the inflated root gets no layout params from a
        // container and is not attached anywhere.
        return (ActivityAddPostTradeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_post_trade, null, false, bindingComponent);
    }
    /**
     * Wraps a view tree already inflated from activity_add_post_trade instead of inflating a new
     * one. The default component is filled in as in the inflate overloads.
     */
    public static ActivityAddPostTradeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddPostTradeBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The three-argument bind called here is ViewDataBinding's own static helper keyed by
        // layout id, not one of this class's overloads.
        return (ActivityAddPostTradeBinding)bind(bindingComponent, view, R.layout.activity_add_post_trade);
    }
}
