/*
 * Shows an editable list of product specification rows (model, price, rebate), where each row is a
 * HorizontalScrollView that can be swiped left to reveal a delete button. getView binds the data
 * and stores the row's position in each EditText tag; the TextWatchers read that tag when they
 * fire and write the edits back into mList. Touch handling keeps at most one row open, tracked in
 * mScrollView: a tap anywhere closes it first. A delete click plays an animation and, when it
 * ends, removes the item and refreshes the list.
 */
package com.zenmelia.taojianmall.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.ProductNormObj;
import com.zenmelia.taojianmall.util.VerifyUtil;

import java.util.ArrayList;
import java.util.List;

public class CopyOfProductNorm1Adapter extends BaseListAdapter<ProductNormObj> {

	List<ProductNormObj> list =new ArrayList<ProductNormObj>();
	/**
	 * The constructor sets this to the Activity it receives; it is used to load the delete
	 * animation.
	 */
	public Context context;
	
    @Override  
    public View getView(final int position, View convertView, ViewGroup parent) {  
		ViewHolder holder;  
		if(convertView==null){
			holder=new ViewHolder();
			convertView=mInflater.inflate(R.layout.item_product_norm, null);

			// The inflated root of item_product_norm is itself the HorizontalScrollView, so
			// convertView is cast directly.
			holder.scrollView = (HorizontalScrollView) convertView;
			holder.scrollView.setOnTouchListener(mScrollImpl);
			holder.ll_left = (LinearLayout) convertView.findViewById(R.id.ll_left);
			// Sizing the left pane to the full screen width fills the viewport and pushes the
			// delete button past the right edge until the row is scrolled.
			holder.ll_left.setLayoutParams(mParams);
			holder.deleteButton = (LinearLayout) convertView.findViewById(R.id.item_delete);
			holder.deleteButton.setOnClickListener(mDelOnclickImpl);

			holder.et_model = (EditText) convertView.findViewById(R.id.et_model);
			holder.et_price = (EditText) convertView.findViewById(R.id.et_price);
			holder.et_rebate = (EditText) convertView.findViewById(R.id.et_rebate);
			// Each watcher is attached only once per inflated view and reads the position from the
			// tag when it fires, so it follows the row through recycling instead of being bound to
			// one position.
			holder.et_model.addTextChangedListener(new ModelChangeListener(holder));
			holder.et_price.addTextChangedListener(new PriceChangeListener(holder));
			holder.et_rebate.addTextChangedListener(new RebateChangeListener(holder));
			convertView.setTag(holder);
		}else {
			holder=(ViewHolder) convertView.getTag();
		}

		// mContext must be an Activity for this cast to succeed.
		View focusView = ((Activity)mContext).getCurrentFocus();
		if (focusView != null) {
			focusView.clearFocus();
		}
		
		// The delete handler reads this position through the holder stored on the delete button.
		holder.position = position; 
		holder.deleteButton.setTag(holder); 
		// A recycled row may have been left swiped open, so it is scrolled back to show the left
		// pane.
		holder.scrollView.scrollTo(0, 0); 

		// The tags must be updated before setText, because setText fires afterTextChanged, which
		// reads the tag; in the other order the new text would be written into the item the row
		// showed before.
		holder.et_model.setTag(position);
		holder.et_price.setTag(position);
		holder.et_rebate.setTag(position);


		// These setText calls also trigger the watchers, which write the same values back into
		// mList; price and rebate are written back only if VerifyUtil.isNumber accepts them.
		holder.et_model.setText(mList.get(position).getModel());
		holder.et_price.setText(mList.get(position).getPrice());
		holder.et_rebate.setText(mList.get(position).getRebate());

        return convertView;
    }
    
	private ScrollViewScrollImpl mScrollImpl;
	private DeleteButtonOnclickImpl mDelOnclickImpl;
    public HorizontalScrollView mScrollView; 	// 用于标识滚动状态，同一个时刻应该只有一个item的HorizontalScrollView被松手后还处于滚动的状态

    /**
     * Set to true when an ACTION_DOWN is consumed to close an open row; nothing in this class sets
     * it back to false.
     */
    public boolean mLockOnTouch = false; 		// 锁
	/**
	 * Screen width in pixels, read once in the constructor and used only to build mParams.
	 */
	private int mScreenWidth;
	private LinearLayout.LayoutParams mParams;

	public CopyOfProductNorm1Adapter(Context mContext, List<ProductNormObj> list) {  
		super(mContext,list,-1);
		context = mContext;
		// The screen width is read from the Activity's default display, so context must be an
		// Activity.
		Display display = ((Activity)context).getWindowManager().getDefaultDisplay();
		DisplayMetrics metrics = new DisplayMetrics();
		display.getMetrics(metrics);
		mScreenWidth = metrics.widthPixels;
		mParams = new LinearLayout.LayoutParams(mScreenWidth, LinearLayout.LayoutParams.MATCH_PARENT);

	    mDelOnclickImpl = new DeleteButtonOnclickImpl();
	    mScrollImpl = new ScrollViewScrollImpl();

	}  
	
	private class ViewHolder{
        private ImageView iv_head;
		private HorizontalScrollView scrollView;
		private LinearLayout deleteButton;
		private LinearLayout ll_left;
		private int position;


		public EditText et_model,et_price,et_rebate;

	}
	
	/**
	 * 删除按钮点击事件
	 */
	private class DeleteButtonOnclickImpl implements View.OnClickListener {

		@Override
		public void onClick(View view) {

			// getView stored the row's holder on the delete button, which gives access to both the
			// scroll view and the position.
			final ViewHolder holder = (ViewHolder) view.getTag();
			Animation animation = AnimationUtils.loadAnimation(context, R.anim.anim_item_delete);
			holder.scrollView.startAnimation(animation);
			animation.setAnimationListener(new Animation.AnimationListener() {

				@Override
				public void onAnimationStart(Animation animation) {
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					// The item is removed only after the animation ends; mScrollView is cleared
					// because the open row no longer exists, and notifyDataSetChanged rebinds the
					// remaining rows to their new positions.
					mList.remove(holder.position);
					mScrollView = null;
					notifyDataSetChanged();
				}
			});
		}
	}

	/**
	 * 项目滚动事件实现， 我们要在拖动时候移动HorizontalScrollView
	 */
	private class ScrollViewScrollImpl implements View.OnTouchListener {
		/**
		 * The x coordinate of the last ACTION_DOWN that was not consumed; ACTION_UP compares
		 * against it to tell a swipe from a tap.
		 */
		private float startX = 0;
		@Override
		public boolean onTouch(View view, MotionEvent event) {
			switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					// While another row is open, any new press only closes that row and consumes
					// the event, so no swipe can start until then.
					if (mScrollView != null) {
						scrollView(mScrollView,View.FOCUS_LEFT);
						mScrollView = null;
						mLockOnTouch = true;
						return true;
					}else {
						startX = event.getX();
					}
					break;
				case MotionEvent.ACTION_UP:

					HorizontalScrollView touchedView = (HorizontalScrollView) view;
					ViewHolder holder = (ViewHolder) view.getTag();

					// A left drag of more than 50 px opens the row: down at 400 and up at 320
					// gives 400 > 370, so the row opens; up at 380 gives 400 > 430 false, so the
					// row snaps back closed; an up at exactly 400 counts as a tap and leaves the
					// row unchanged.
					if (startX > event.getX() + 50) {
						startX = 0;
						scrollView(touchedView,View.FOCUS_RIGHT);
						mScrollView = touchedView;
					}else if (startX == event.getX()){
						break;
					}else {
						scrollView(touchedView,View.FOCUS_LEFT);
					}
					break;
			}

			// Returning false lets the HorizontalScrollView handle the touch as well, so the row
			// follows the finger while it is dragged.
			return false;
		}

	}

	/**
	 * 滚动
	 * @param idx  滚动方向，向左或向右
	 */
	public void scrollView(final HorizontalScrollView view , final int idx){
		// The scroll is posted so that it runs after the current touch event has been handled;
		// pageScroll moves one viewport width, which is enough to reveal or hide the delete
		// button.
		view.post(new Runnable() {
		    public void run() {
		    	view.pageScroll(idx);
		    }
		});
	}


	private class ModelChangeListener implements TextWatcher{

		private ViewHolder holder;

		public ModelChangeListener(ViewHolder holders){
			holder = holders;
		}
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {}

		@Override
		public void afterTextChanged(Editable s) {
			// The position comes from the tag that getView set, not from the position the row was
			// first created for.
			int position = (Integer) holder.et_model.getTag();
			mList.get(position).setModel(s.toString().trim());
		}
	}
	private class PriceChangeListener implements TextWatcher{

		private ViewHolder holder;

		public PriceChangeListener(ViewHolder holders){
			holder = holders;
		}
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {}

		@Override
		public void afterTextChanged(Editable s) {
			int position = (Integer) holder.et_price.getTag();
			// Text that VerifyUtil.isNumber rejects is not stored, so the item keeps its previous
			// price while the field shows the rejected text.
			if(VerifyUtil.isNumber(s.toString().trim()))
				mList.get(position).setPrice(s.toString().trim());
		}
	}
	private class RebateChangeListener implements TextWatcher{

		private ViewHolder holder;

		public RebateChangeListener(ViewHolder holders){
			holder = holders;
		}
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {}

		@Override
		public void afterTextChanged(Editable s) {
			int position = (Integer) holder.et_rebate.getTag();
			// Same rule as for price: rebate text that VerifyUtil.isNumber rejects leaves the
			// stored rebate unchanged.
			if(VerifyUtil.isNumber(s.toString().trim()))
				mList.get(position).setRebate(s.toString().trim());
		}
	}
}
