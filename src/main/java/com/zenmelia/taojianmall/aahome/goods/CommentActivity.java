/*
 * Shows a product's reviews split into filter tabs: a TagFlowLayout draws the labels held in
 * pLtype, and picking a label swaps the matching CommentFragment into R.id.frame. findView must
 * run first, because it binds the views, builds the tag adapter and reads goods_id from the
 * launching Intent before opening tab 0. Each fragment is made once, on its first selection, with
 * its position as "type" and the goods id as arguments, and is then kept and reused. reflashType
 * later replaces the labels and keeps the current tab highlighted.
 */
package com.zenmelia.taojianmall.aahome.goods;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.ui.fragment.CommentFragment;
import com.zenmelia.taojianmall.widget.myflowLayout.FlowLayout;
import com.zenmelia.taojianmall.widget.myflowLayout.TagAdapter;
import com.zenmelia.taojianmall.widget.myflowLayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论
 */
public class CommentActivity extends BaseInteractActivity implements TagFlowLayout.OnTagClickListener {
    TagFlowLayout tfl_pl;

    /**
     * Tab labels handed to the tag adapter; empty until reflashType fills it, so no tags show
     * before then.
     */
    private ArrayList<String> pLtype = new ArrayList<>();
    /**
     * Index of the tab last opened by seleFragment; reflashType reselects it after the labels
     * change.
     */
    private int mCurrentPosition = 0;
    private TagAdapter<String> mTagAdapter;

    private FragmentManager mFragmentManager;

    private CommentFragment mAllFragment;//全部
    private CommentFragment haoFragment;//好评
    private CommentFragment zhongFragment;//中评
    private CommentFragment chaFragment;//差评
    private CommentFragment zuiFragment;
    private CommentFragment tuFragment;//图
    private String mGoods_id;

    @Override
    protected void getData() {

    }

    @Override
    protected void refreshView() {

    }

    public CommentActivity() {
        super(R.layout.act_goods_comment, false);
    }

    @Override
    public void onSuccess(BaseModel msg) {

    }

    /**
     * Call only after findView, because mTagAdapter is null until then. Clears and refills the
     * labels, marks mCurrentPosition as selected and asks the adapter to redraw.
     */
    public void reflashType(List<String> typeid) {
        pLtype.clear();
        pLtype.addAll(typeid);
        mTagAdapter.setSelectedList(mCurrentPosition);
        mTagAdapter.notifyDataChanged();
    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
        tfl_pl.setOnTagClickListener(this);
        tfl_pl.setMinNum(1);
        mTagAdapter = new TagAdapter<String>(pLtype) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(CommentActivity.this).inflate(R.layout.item_flaglayout_goods_comment,
                        tfl_pl, false);
                tv.setText(o);
                return tv;
            }
        };
        tfl_pl.setAdapter(mTagAdapter);
        mFragmentManager = getSupportFragmentManager();
        // Read before seleFragment(0) so the first fragment's arguments carry the goods id;
        // arguments are set only when a fragment is created, so a later change would not reach an
        // existing one.
        mGoods_id = getIntent().getStringExtra("goods_id");
        seleFragment(0);
    }

    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.iv_return) {
            finish();
        }
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        // The tag index maps straight to a fragment slot; for example, tapping the third tag
        // (position 2) shows zhongFragment.
        seleFragment(position);
        return false;
    }

    /**
     * Positions 0 to 5 each own one cached fragment; any other position adds nothing to the
     * transaction, so the commit changes nothing. A Bundle is built on every call but is attached
     * only when the slot is still null.
     */
    private void seleFragment(int position) {
        mCurrentPosition = position;
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
        Bundle mBundle = new Bundle();
        mBundle.putInt("type", position);
        mBundle.putString("goods_id", mGoods_id);
        switch (position) {
            case 0:
                if (mAllFragment == null) {
                    mAllFragment = new CommentFragment();
                    mAllFragment.setArguments(mBundle);
                }
                // replace removes whatever fragment is in the frame; the removed fragment stays
                // referenced in its field and returns later with its original arguments.
                mFragmentTransaction.replace(R.id.frame, mAllFragment);
                break;
            case 1:
                if (haoFragment == null) {
                    haoFragment = new CommentFragment();
                    haoFragment.setArguments(mBundle);
                }
                mFragmentTransaction.replace(R.id.frame, haoFragment);
                break;
            case 2:
                if (zhongFragment == null) {
                    zhongFragment = new CommentFragment();
                    zhongFragment.setArguments(mBundle);
                }
                mFragmentTransaction.replace(R.id.frame, zhongFragment);
                break;
            case 3:
                if (chaFragment == null) {
                    chaFragment = new CommentFragment();
                    chaFragment.setArguments(mBundle);
                }
                mFragmentTransaction.replace(R.id.frame, chaFragment);
                break;
            case 4:
                if (zuiFragment == null) {
                    zuiFragment = new CommentFragment();
                    zuiFragment.setArguments(mBundle);
                }
                mFragmentTransaction.replace(R.id.frame, zuiFragment);
                break;
            case 5:
                if (tuFragment == null) {
                    tuFragment = new CommentFragment();
                    tuFragment.setArguments(mBundle);
                }
                mFragmentTransaction.replace(R.id.frame, tuFragment);
                break;
        }
        mFragmentTransaction.commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and nulls tfl_pl through the binder.
        ButterKnife.unbind(this);
    }
}
