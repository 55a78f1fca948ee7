/*
 * Backs an editable list of product specifications, with one row per ProductNormObj holding model,
 * price and rebate fields. Each row is a HorizontalScrollView whose front panel is stretched to
 * the screen width, so swiping left pages it over to reveal a delete button. The open row is kept
 * in mScrollView, so a later touch on any row closes it first. Text edits are written straight
 * back into mList by per-row TextWatchers that use the holder's current position. Field clicks and
 * focus changes are forwarded to the caller's BtnOnClickListenter and OnFocusListener.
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
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.ProductNormObj;
import com.zenmelia.taojianmall.util.VerifyUtil;
import com.zenmelia.taojianmall.wxapi.util.BtnOnClickListenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品规格的adapter
 */

public class ProductNormAdapter extends BaseListAdapter<ProductNormObj> {
	public Context context;
	List<ProductNormObj> list = new ArrayList<ProductNormObj>();

	/**
	 * The one row currently swiped open, or null; only one open row is tracked at a time, and both
	 * the touch handler and the delete handler clear it.
	 */
	public HorizontalScrollView mScrollView;
	public boolean mLockOnTouch = false;
	private DeleteButtonOnclickImpl mDelOnclickImpl;
	private ScrollViewScrollImpl mScrollImpl;
	private LinearLayout.LayoutParams mParams;

	private int mScreenWidth;

	public BtnOnClickListenter clickListenter;

	private OnFocusListener onFocusListener;

	/**
	 * The context must be an Activity, because its window manager is read to get the screen width;
	 * any other Context fails the cast.
	 */
	public ProductNormAdapter(Context context, List<ProductNormObj> list,
			BtnOnClickListenter clickListenter) {
		super(context, list, -1);
		this.context = context;
		this.clickListenter = clickListenter;

		Display display = ((Activity) context).getWindowManager()
				.getDefaultDisplay();
		DisplayMetrics metrics = new DisplayMetrics();
		display.getMetrics(metrics);

		mScreenWidth = metrics.widthPixels;
		// One shared params object sizes every row's front panel to the full screen width, which
		// pushes the delete button past the right edge until the row is paged right.
		mParams = new LinearLayout.LayoutParams(mScreenWidth,
				LinearLayout.LayoutParams.FILL_PARENT);
		mDelOnclickImpl = new DeleteButtonOnclickImpl();
		mScrollImpl = new ScrollViewScrollImpl();

	}

	/**
	 * Holds the pixel top of the row that last gained focus, not an index into mList.
	 */
	private int focusPosition;

	public int getFocusPosition() {
		return focusPosition;
	}

	public void setOnFocusListener(OnFocusListener onFocusListener) {
		this.onFocusListener = onFocusListener;
	}

	/**
	 * Shared by all three fields; getView sets their tags to the row view, so on focus gain the
	 * row's top is stored and passed to onFocusTop.
	 */
	private OnFocusChangeListener focusChangeListener = new OnFocusChangeListener() {

		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			if (hasFocus) {
				View view = (View) v.getTag();
				focusPosition = view.getTop();
				if (onFocusListener != null)
					onFocusListener.onFocusTop(focusPosition);
			}

		}
	};

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		View view = null;
		// Listeners are attached only when a row is first inflated; they read holder.position, so
		// they stay correct after the row is recycled for another item.
		if (convertView == null) {
			holder = new ViewHolder();
			view = mInflater.inflate(
					com.zenmelia.taojianmall.R.layout.item_product_norm, null);
			holder.scrollView = (HorizontalScrollView) view;
			holder.scrollView.setOnTouchListener(mScrollImpl);
			holder.ll_left = (LinearLayout) view.findViewById(R.id.ll_left);
			holder.ll_left.setLayoutParams(mParams);
			holder.deleteButton = (LinearLayout) view
					.findViewById(R.id.item_delete);
			holder.deleteButton.setOnClickListener(mDelOnclickImpl);
			holder.et_model = (EditText) view.findViewById(R.id.et_model);
			holder.et_price = (EditText) view.findViewById(R.id.et_price);
			holder.et_rebate = (EditText) view.findViewById(R.id.et_rebate);
			holder.et_model.addTextChangedListener(new ModelChangeListener(holder));
			holder.et_price.addTextChangedListener(new PriceChangeListener(holder));
			holder.et_rebate
					.addTextChangedListener(new RebateChangeListener(holder));
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (ViewHolder) view.getTag();
		}

		// This must be set before the setText calls below: setText fires the TextWatchers, which
		// write into mList at holder.position, so a stale value would copy this item's text into
		// the item the row showed before.
		holder.position = position;
		holder.deleteButton.setTag(holder);
		// A recycled row may have been left swiped open, so it is reset to the closed position.
		holder.scrollView.scrollTo(0, 0);

		// These position tags are replaced by the row view further down, and only those later tags
		// are read by focusChangeListener.
		holder.et_model.setTag(position);

		holder.et_price.setTag(position);

		holder.et_rebate.setTag(position);

		holder.et_model.setText(mList.get(position).getModel());
		holder.et_price.setText(mList.get(position).getPrice());
		holder.et_rebate.setText(mList.get(position).getRebate());

		// Each click reports this row's position with 0 and empty strings; clickListenter is not
		// null-checked, so a listener must be passed to the constructor.
		holder.et_model.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				clickListenter.onClickListener(position, 0, "", "");
			}
		});
		holder.et_price.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				clickListenter.onClickListener(position, 0, "", "");
			}
		});
		holder.et_rebate.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				clickListenter.onClickListener(position, 0, "", "");
			}
		});

		holder.et_model.setTag(view);
		holder.et_model.setOnFocusChangeListener(focusChangeListener);

		holder.et_price.setTag(view);
		holder.et_price.setOnFocusChangeListener(focusChangeListener);

		holder.et_rebate.setTag(view);
		holder.et_rebate.setOnFocusChangeListener(focusChangeListener);

		return view;
	}

	private class ViewHolder {
		private HorizontalScrollView scrollView;
		private LinearLayout ll_left;
		private LinearLayout deleteButton;
		private ImageView iv_head;
		public TextView et_model;
		public TextView et_price;
		public TextView et_rebate;
		private int position;
	}

	/**
	 * Implements the swipe. A down touch while another row is open only closes that row and
	 * consumes the event; otherwise the down X is kept and judged on release.
	 */
	private class ScrollViewScrollImpl implements OnTouchListener {

		private float startX = 0;

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				if (mScrollView != null) {
					scrollView(mScrollView, HorizontalScrollView.FOCUS_LEFT);
					mScrollView = null;
					mLockOnTouch = true;
					return true;
				} else {
					startX = event.getX();
				}
				break;
			case MotionEvent.ACTION_UP:
				HorizontalScrollView scrollView = (HorizontalScrollView) v;
				ViewHolder holder = (ViewHolder) scrollView.getTag();
				// Moving left by more than 50 px opens the row, e.g. down at 300 and up at 240
				// gives 300 > 290. Any other horizontal change, such as up at 280, snaps the row
				// back, and a release at exactly the start X leaves it as it is.
				if (startX > (event.getX() + 50)) {
					startX = 0;
					scrollView(scrollView, HorizontalScrollView.FOCUS_RIGHT);
					mScrollView = scrollView;
				} else if (startX != event.getX()) {
					scrollView(scrollView, HorizontalScrollView.FOCUS_LEFT);
				}
				break;
			}
			// Returning false lets the HorizontalScrollView still handle the gesture itself.
			return false;
		}
	}

	/**
	 * pageScroll is posted, so it runs on the UI thread after the current touch event has been
	 * handled rather than inside it.
	 */
	public void scrollView(final HorizontalScrollView view, final int parameter) {
		view.post(new Runnable() {

			@Override
			public void run() {
				view.pageScroll(parameter);
			}
		});

	}

	/**
	 * The delete button's tag is the row's holder, set in getView, so the item index is read when
	 * the animation ends. The item is removed only then, after which the open-row marker is
	 * cleared and the list is redrawn.
	 */
	private class DeleteButtonOnclickImpl implements OnClickListener {

		@Override
		public void onClick(View v) {
			final ViewHolder holder = (ViewHolder) v.getTag();
			Animation animation = AnimationUtils.loadAnimation(context,
					R.anim.anim_item_delete);
			holder.scrollView.startAnimation(animation);
			animation.setAnimationListener(new AnimationListener() {

				@Override
				public void onAnimationStart(Animation animation) {

				}

				@Override
				public void onAnimationRepeat(Animation animation) {

				}

				@Override
				public void onAnimationEnd(Animation animation) {
					mList.remove(holder.position);
					mScrollView = null;
					notifyDataSetChanged();
				}
			});
		}
	}

	// 型号价格返点编辑
	private class ModelChangeListener implements TextWatcher {

		private ViewHolder holder;

		public ModelChangeListener(ViewHolder holder) {
			this.holder = holder;
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {

		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}

		@Override
		public void afterTextChanged(Editable s) {
			// the field's tag is replaced by the row view, so use the holder's position
			int position = holder.position;
			mList.get(position).setModel(s.toString().trim());
		}
	}

	/**
	 * Stores the trimmed price only when VerifyUtil.isNumber accepts it, so text it rejects leaves
	 * the item's last accepted price in place.
	 */
	private class PriceChangeListener implements TextWatcher {

		private ViewHolder holder;

		public PriceChangeListener(ViewHolder holder) {
			this.holder = holder;
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {

		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}

		@Override
		public void afterTextChanged(Editable s) {
			int position = holder.position;
			if (VerifyUtil.isNumber(s.toString().trim())) {
				mList.get(position).setPrice(s.toString().trim());
			}

		}
	}

	/**
	 * Applies the same rule as the price field, but to the rebate.
	 */
	private class RebateChangeListener implements TextWatcher {

		private ViewHolder holder;

		public RebateChangeListener(ViewHolder holder) {
			this.holder = holder;
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {

		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}

		@Override
		public void afterTextChanged(Editable s) {
			int position = holder.position;

			if (VerifyUtil.isNumber(s.toString().trim())) {
				mList.get(position).setRebate(s.toString().trim());
			}

		}
	}

	/**
	 * Receives the pixel top of the row whose field gained focus, despite the parameter name.
	 */
	public interface OnFocusListener {
		void onFocusTop(int position);
	}

}
