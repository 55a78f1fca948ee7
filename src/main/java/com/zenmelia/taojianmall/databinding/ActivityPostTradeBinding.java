/*
 * Abstract binding for the post-trade layout, holding forty-five views as public final fields.
 * These are nine CheckBoxes, one EditText, five ImageViews, one RelativeLayout, five
 * LinearLayouts, one QMUIRoundButton, two RecyclerViews and twenty-one TextViews. The static
 * factories inflate or bind activity_post_trade and return the concrete binding, and the
 * non-deprecated overloads fill in DataBindingUtil's default component before delegating. The
 * protected constructor is the only place the fields are set, so a subclass must locate all
 * forty-five views and pass them in exact parameter order.
 */
package com.zenmelia.taojianmall.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class ActivityPostTradeBinding extends ViewDataBinding {
    /**
     * Nine CheckBoxes come first. Each of them, like every field here, is assigned once in the
     * constructor and never reassigned.
     */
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
    public final EditText etPostTradeName;
    @NonNull
    public final ImageView ivCoverImageState;
    /**
     * Typed as RelativeLayout despite the iv prefix, so code using it must treat it as a container
     * and cannot call ImageView methods on it.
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
    public final LinearLayout llGoodsAttribute;
    @NonNull
    public final LinearLayout llGoodsType;
    @NonNull
    public final LinearLayout llIntroduce;
    @NonNull
    public final LinearLayout llSpecificationAndPrice;
    @NonNull
    public final LinearLayout llVedio;
    @NonNull
    public final QMUIRoundButton rbtnSelectVideo;
    /**
     * This class sets no adapter or layout manager on either RecyclerView, so the owning screen
     * must set both before any items appear.
     */
    @NonNull
    public final RecyclerView rvActivity;
    @NonNull
    public final RecyclerView rvPhotos;
    /**
     * The four sp fields are plain TextViews, so they offer only TextView methods such as setText.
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
    public final TextView tvBigimgCount;
    @NonNull
    public final TextView tvBzfj;
    /**
     * tvBzfjNeed, tvDpflNeed, tvShmbNeed and tvYfmbNeed are separate views from tvBzfj, tvDpfl,
     * tvShmb and tvYfmb; changing one view of a pair does not touch the other.
     */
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
    @NonNull
    public static ActivityPostTradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. If root is null, LayoutInflater attaches nothing,
        // whatever attachToRoot says.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPostTradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityPostTradeBinding)ViewDataBinding.<ActivityPostTradeBinding>inflateInternal(inflater, com.zenmelia.taojianmall.R.layout.activity_post_trade, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPostTradeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so LayoutInflater does not apply the root element's layout
        // params until the view is added to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPostTradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityPostTradeBinding)ViewDataBinding.<ActivityPostTradeBinding>inflateInternal(inflater, com.zenmelia.taojianmall.R.layout.activity_post_trade, null, false, component);
    }
    public static ActivityPostTradeBinding bind(@NonNull View view) {
        // Wraps a view that already holds this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPostTradeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPostTradeBinding)bind(component, view, com.zenmelia.taojianmall.R.layout.activity_post_trade);
    }
    /**
     * Twenty-one TextView parameters and nine CheckBox parameters sit next to each other, so a
     * swapped pair still compiles and silently binds the wrong view. The parameter order is the
     * only contract with the subclass.
     */
    protected ActivityPostTradeBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull CheckBox cbox15day, @NonNull CheckBox cbox24hour,
        @NonNull CheckBox cbox7day, @NonNull CheckBox cboxCod, @NonNull CheckBox cboxInvoice,
        @NonNull CheckBox cboxIsafter, @NonNull CheckBox cboxLianBao, @NonNull CheckBox cboxMonth,
        @NonNull CheckBox cboxStoreInstall, @NonNull EditText etPostTradeName,
        @NonNull ImageView ivCoverImageState, @NonNull RelativeLayout ivDefoult,
        @NonNull ImageView ivDefoultImageState, @NonNull ImageView ivDeletePhoto,
        @NonNull ImageView ivSmallphoto, @NonNull ImageView ivSmalltakephoto,
        @NonNull LinearLayout llGoodsAttribute, @NonNull LinearLayout llGoodsType,
        @NonNull LinearLayout llIntroduce, @NonNull LinearLayout llSpecificationAndPrice,
        @NonNull LinearLayout llVedio, @NonNull QMUIRoundButton rbtnSelectVideo,
        @NonNull RecyclerView rvActivity, @NonNull RecyclerView rvPhotos,
        @NonNull TextView spAftersell, @NonNull TextView spClassification,
        @NonNull TextView spExpress, @NonNull TextView spWrap, @NonNull TextView tvBigimgCount,
        @NonNull TextView tvBzfj, @NonNull TextView tvBzfjNeed, @NonNull TextView tvCateName,
        @NonNull TextView tvDpfl, @NonNull TextView tvDpflNeed, @NonNull TextView tvGuiGeJiaGe,
        @NonNull TextView tvJieShao, @NonNull TextView tvPost, @NonNull TextView tvPublic,
        @NonNull TextView tvShmb, @NonNull TextView tvShmbNeed, @NonNull TextView tvShuXin,
        @NonNull TextView tvSmallimgCount, @NonNull TextView tvWait, @NonNull TextView tvYfmb,
        @NonNull TextView tvYfmbNeed) {
        // _localFieldCount goes to the base class, which sizes its tracking of observed fields
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        // Assignments follow parameter order one to one, so a new view needs a field, a parameter
        // and an assignment added together.
        this.cbox15day = cbox15day;
        this.cbox24hour = cbox24hour;
        this.cbox7day = cbox7day;
        this.cboxCod = cboxCod;
        this.cboxInvoice = cboxInvoice;
        this.cboxIsafter = cboxIsafter;
        this.cboxLianBao = cboxLianBao;
        this.cboxMonth = cboxMonth;
        this.cboxStoreInstall = cboxStoreInstall;
        this.etPostTradeName = etPostTradeName;
        this.ivCoverImageState = ivCoverImageState;
        this.ivDefoult = ivDefoult;
        this.ivDefoultImageState = ivDefoultImageState;
        this.ivDeletePhoto = ivDeletePhoto;
        this.ivSmallphoto = ivSmallphoto;
        this.ivSmalltakephoto = ivSmalltakephoto;
        this.llGoodsAttribute = llGoodsAttribute;
        this.llGoodsType = llGoodsType;
        this.llIntroduce = llIntroduce;
        this.llSpecificationAndPrice = llSpecificationAndPrice;
        this.llVedio = llVedio;
        this.rbtnSelectVideo = rbtnSelectVideo;
        this.rvActivity = rvActivity;
        this.rvPhotos = rvPhotos;
        this.spAftersell = spAftersell;
        this.spClassification = spClassification;
        this.spExpress = spExpress;
        this.spWrap = spWrap;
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
}
