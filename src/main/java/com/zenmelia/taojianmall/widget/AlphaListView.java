/*
 * RelativeLayout that stacks three children built in code: a full-size ListView, a hidden grey
 * hint TextView centred over it, and a Sliderbar pinned to the right edge. setAdapter connects the
 * list and the hint to the Sliderbar, and notifyDataSetChanged refreshes the adapter and then the
 * Sliderbar.
 */
package com.zenmelia.taojianmall.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 右侧带索引的listview
 */
public class AlphaListView extends RelativeLayout {
    //listview
    private ListView mListView;
    //右侧滚动条
    private Sliderbar mSliderbar;
    //中间提示文字
    private TextView mShowText;
    private BaseAdapter adapter;

    public AlphaListView(Context context) {
        super(context);
        init(context);
    }
    public AlphaListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AlphaListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
    /**
     * Children are added as list, hint, then slider, so the later ones draw on top of the list.
     * The 100, 50 and 20 sizes are raw pixels, not dp, while the text size of 30 is in sp.
     */
    private void init(Context context){
        LayoutParams layoutParams = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mListView = new ListView(context);
        mListView.setLayoutParams(layoutParams);
        addView(mListView);
        mShowText = new TextView(context);
        mShowText.setTextColor(Color.WHITE);
        mShowText.setTextSize(30);
        mShowText.setBackgroundColor(Color.GRAY);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(100, 100);
        layoutParams2.addRule(RelativeLayout.CENTER_IN_PARENT);
        mShowText.setPadding(20, 20, 20, 20);
        mShowText.setLayoutParams(layoutParams2);
        mShowText.setGravity(Gravity.CENTER);
        mShowText.setVisibility(View.GONE);
        addView(mShowText);

        mSliderbar = new Sliderbar(context);
        LayoutParams layoutParams3 = new LayoutParams(50,LayoutParams.MATCH_PARENT);
        layoutParams3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams3.setMargins(0, 20, 0, 20);
        mSliderbar.setLayoutParams(layoutParams3);
        addView(mSliderbar);
    }
    /**
     * Passes the selection colour straight to the Sliderbar.
     */
    public void setSliderSelectBackColor(int backColor){
        mSliderbar.setSelectColor(backColor);
    }

    public void setSliderSelectBackRes(int backColor){
        mSliderbar.setSelectRes(backColor);
    }

    /**
     * Must be called before notifyDataSetChanged, because adapter is null until then.
     */
    public void setAdapter(BaseAdapter adapter){
        this.adapter = adapter;
        mListView.setAdapter(adapter);
        mSliderbar.setView(mListView, mShowText);
    }
    
    public void notifyDataSetChanged(){
        adapter.notifyDataSetChanged();
        mSliderbar.updateData();
    }

    /**
     * Exposes the inner list so callers can attach listeners or read positions.
     */
    public ListView getListView(){
        return mListView;
    }
}
