/*
 * Shows a list of Params as name and value rows, where at most one row, chosen with setSelect, has
 * an editable value field. getView enables and focuses that row's EditText and copies every edit
 * back into its Params value, so mList holds the edited text. Every other row shows its value
 * read-only. Taps on a row's error label go to the shared listener along with the row position.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.Params;
import com.zenmelia.taojianmall.ui.yewumodel.NameLengthFilter;

import java.util.ArrayList;

public class DataListAdaptering extends BaseListAdapter<Params> {
	/**
	 * Position of the editable row; the start value -1 matches no position, so no row is editable
	 * until setSelect runs.
	 */
	private int Index = -1;
	private String word;


	public DataListAdaptering(Context context, ArrayList<Params> areslist) {
		super(context, areslist, -1);

	}

	public String getWord() {
		return word;
	}

	public void setWord(String word) {
		this.word = word;
	}

	/**
	 * Makes the row at position the editable one and keeps its name in word. position must be a
	 * valid index into mList.
	 */
	public void setSelect(int position) {
		this.Index = position;
		setWord(this.mList.get(position).getPname());
	}

	private class ViewHolder {
		public EditText et_item;
		public TextView tv_itemerror;
		public TextView tv_type;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = new ViewHolder();
		// A fresh row is inflated on every call and convertView is ignored, so a row never keeps a
		// TextWatcher or an enabled state from an earlier bind.
		View contentView = mInflater.inflate(R.layout.item_datalisting, null);
		holder.tv_type = (TextView) contentView.findViewById(R.id.item_name2);
		holder.et_item = (EditText) contentView.findViewById(R.id.item_value);
		holder.tv_itemerror = (TextView) contentView
				.findViewById(R.id.item_error);
		contentView.setTag(holder);
		if (Index == position) {
			holder.et_item.setEnabled(true);
			holder.et_item.setFocusable(true);
			holder.et_item.setFocusableInTouchMode(true);
			holder.et_item.requestFocus();
			// Input to the value field passes through NameLengthFilter built with these arguments.
			InputFilter[] inputfilters = { new NameLengthFilter(30, 15) };
			holder.et_item.setFilters(inputfilters);
			holder.et_item.addTextChangedListener(new TextWatcher() {

				@Override
				public void onTextChanged(CharSequence s, int start, int before,
						int count) {
				}

				@Override
				public void beforeTextChanged(CharSequence s, int start,
						int count, int after) {
				}

				@Override
				public void afterTextChanged(Editable s) {
					InputFilter[] inputfilters = { new NameLengthFilter(30, 15) };
					// Writes each edit straight into the row's Params, using the position captured
					// at bind time; s + "" turns the Editable into a String.
					mList.get(position).setPval(s + "");
				}
			});
		} else {
			holder.et_item.setEnabled(false);
			holder.et_item.setFocusable(false);
			holder.et_item.setFocusableInTouchMode(false);
		}
		holder.tv_type.setText(mList.get(position).getPname());
		// On the editable row this runs after the watcher is attached, so this setText also fires
		// afterTextChanged and writes the same value back.
		holder.et_item.setText(mList.get(position).getPval());
		holder.tv_itemerror.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// With a null listener, taps do nothing.
				if (null != listener) {
					listener.onCustomerListener(v, position);
				}
			}
		});
		return contentView;
	}
}
