/*
 * Builds a buyer review form with one row per GoodsInfoObj: the goods image, a five-star picker, a
 * text box with a character counter and an image grid. Rows are kept by position in the rows array
 * instead of being recycled through conView. Because of this, each row's star choice and typed
 * text stay with its goods item when it scrolls out and back. The goods image is loaded with Glide
 * on every getView call.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.GoodsInfoObj;
import com.zenmelia.taojianmall.widget.StarLayoutParams;
import com.zenmelia.taojianmall.widget.StarLinearLayout;

import java.util.ArrayList;

public class EvaluationAdapter extends BaseAdapter {

	private PictureAdapter.OnAddPictrue addPictrue;

	public PictureAdapter.OnAddPictrue getAddPictrue() {
		return addPictrue;
	}

	public void setAddPictrue(PictureAdapter.OnAddPictrue addPictrue) {
		this.addPictrue = addPictrue;
	}

	private ArrayList<GoodsInfoObj> mData = null;
	private Context context;
	private String[][] locationImages;
	/** Each goods item keeps its own row, so its stars and words stay with it while the list scrolls. */
	private View[] rows;

	class ViewHolder {
		public ImageView good_imageView;
		public StarLinearLayout starsLayout;
		public EditText contentEditText;
		public GridView imgGridView;
		public TextView numTextView;

	}

	/**
	 * Shows the current length over a fixed 100, e.g. 42 typed characters give 42/100. It only
	 * displays the count and does not limit input.
	 */
	class MyTextWatcher implements TextWatcher {

		private TextView textView;

		public MyTextWatcher(TextView textView) {
			this.textView = textView;
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
			
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			textView.setText(s.length() + "/100");
		}

		@Override
		public void afterTextChanged(Editable s) {
		}

	}

	public EvaluationAdapter(Context context, ArrayList<GoodsInfoObj> mData,
			String[][] locationImages) {
		this.context = context;
		this.mData = mData;
		this.locationImages = locationImages;
		// rows is sized once from mData, so mData must not grow after construction, or getView
		// would index past the end of the array.
		this.rows = new View[mData.size()];
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public GoodsInfoObj getItem(int position) {
		// Returns the goods item itself; the review adapters return null instead.
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View conView, ViewGroup arg2) {

		View view = null;
		ViewHolder holder = null;

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(context.LAYOUT_INFLATER_SERVICE);

		// conView is ignored. A row is inflated only the first time its position is shown, and
		// later calls reuse it from rows.
		if (rows[position] == null) {

			holder = new ViewHolder();
			view = inflater.inflate(R.layout.item_buyer_evaluation, null);
			rows[position] = view;

			holder.good_imageView = (ImageView) view
					.findViewById(R.id.good_imageView);

			holder.starsLayout = (StarLinearLayout) view
					.findViewById(R.id.starsLayout);

			holder.contentEditText = (EditText) view
					.findViewById(R.id.contentEditText);

			holder.imgGridView = (GridView) view.findViewById(R.id.imgGridView);
			holder.numTextView = (TextView) view.findViewById(R.id.numTextView);

			// Star settings are applied once per goods row: 5 stars, none selected,
			// selectable, spaced by 10.
			StarLayoutParams starLayoutParams = new StarLayoutParams();
			starLayoutParams.setNormalStar(ContextCompat.getDrawable(context, R.drawable.ic_star_nor));
			starLayoutParams.setSelectedStar(ContextCompat.getDrawable(context, R.drawable.ic_star_sel));
			starLayoutParams.setSelectable(true);
			starLayoutParams.setSelectedStarNum(0);
			starLayoutParams.setTotalStarNum(5);
			starLayoutParams.setStarHorizontalSpace(10);
			holder.starsLayout.setStarParams(starLayoutParams);

			view.setTag(holder);
		} else {
			view = rows[position];
			holder = (ViewHolder) view.getTag();
		}

		holder.imgGridView.removeAllViewsInLayout(); // 先清空再重新加载

		GoodsInfoObj item = getItem(position);

		// Glide loads on every call, cached rows included; the URL is the mapped prefix plus the
		// goods image path.
		Glide.with(context).load(com.zenmelia.taojianmall.api.ServerAddress.map("http://www.mall-host.example") + item.getGoods_image()).into(holder.good_imageView);

		return view;
	}

}
