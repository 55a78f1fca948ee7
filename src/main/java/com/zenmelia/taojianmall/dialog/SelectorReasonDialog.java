/*
 * Shows a dialog for choosing a reason from a radio group and maps the checked button to a fixed
 * reason text. Builder.create builds the layout, wires the confirm and cancel buttons to the
 * caller's listeners and hands the radio group to the dialog. getResult then reads that group, so
 * it works only on dialogs built this way or given a group through the setter.
 */
package com.zenmelia.taojianmall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioGroup;

import com.zenmelia.taojianmall.R;

public class SelectorReasonDialog extends Dialog {
	/**
	 * Set by Builder.create; getResult reads it without a null check, so a dialog made without the
	 * builder must first get a group through setmRadio_group.
	 */
	private RadioGroup mRadio_group;

	public RadioGroup getmRadio_group() {
		return mRadio_group;
	}

	public void setmRadio_group(RadioGroup mRadio_group) {
		this.mRadio_group = mRadio_group;
	}

	public SelectorReasonDialog(Context context, int theme) {
		super(context, theme);
	}

	public SelectorReasonDialog(Context context) {
		super(context);
	}
	/**
	 * Returns the text for whichever of the four buttons is checked, or an empty string when none
	 * of them is.
	 */
	public String getResult(){
		if(mRadio_group.getCheckedRadioButtonId() == R.id.dont_buy){
			return "不想买了";
		}else if(mRadio_group.getCheckedRadioButtonId() == R.id.info_error){
			return "信息填写错误";
		}else if(mRadio_group.getCheckedRadioButtonId() == R.id.meet_buy){
			return "见面交易";
		}else if(mRadio_group.getCheckedRadioButtonId() == R.id.orther_reason){
			return "其他原因";
		}
		return "";
	}

	public static class Builder {
		private Context context;
		private String positiveButtonText;
		private String negativeButtonText;
		private DialogInterface.OnClickListener positiveButtonClickListener;
		private DialogInterface.OnClickListener negativeButtonClickListener;
		private RadioGroup radio_group;


		public Builder(Context context) {
			this.context = context;
		}

		/**
		 * Looks up the resource text through the context and stores it with the listener; the
		 * listener runs when enterBtn is tapped.
		 */
		public Builder setPositiveButton(int positiveButtonText, DialogInterface.OnClickListener listener) {
			this.positiveButtonText = (String) context.getText(positiveButtonText);
			this.positiveButtonClickListener = listener;
			return this;
		}

		public Builder setPositiveButton(DialogInterface.OnClickListener listener) {
			this.positiveButtonClickListener = listener;
			return this;
		}

		public Builder setNegativeButton(int negativeButtonText, DialogInterface.OnClickListener listener) {
			this.negativeButtonText = (String) context.getText(negativeButtonText);
			this.negativeButtonClickListener = listener;
			return this;
		}public Builder setNegativeButton(String negativeText, DialogInterface.OnClickListener listener) {
			this.negativeButtonText = negativeText;
			this.negativeButtonClickListener = listener;
			return this;
		}



		/**
		 * Builds a fresh dialog on every call and returns it unshown.
		 */
		public SelectorReasonDialog create() {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			final SelectorReasonDialog dialog = new SelectorReasonDialog(context, R.style.Dialog);
			// Taps outside do not close it; the cancel button or back is needed.
			dialog.setCanceledOnTouchOutside(false);
			View layout = inflater.inflate(R.layout.dialong_cancle_order, null);
			dialog.addContentView(layout, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));
			layout.findViewById(R.id.enterBtn).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Confirm does not dismiss, so the positive listener has to close the dialog
					// itself. It must be set before create's buttons are used, as it is called
					// without a null check.
					positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
				}
			});
			layout.findViewById(R.id.cancleBtn).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (negativeButtonClickListener != null) {
						negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
					}
					// Cancel always closes the dialog, after the optional listener has run.
					dialog.dismiss();
				}
			});
            radio_group = (RadioGroup) layout.findViewById(R.id.radio_group);
            // Preselecting dont_buy means getResult returns 不想买了 until the user picks another
            // button.
            radio_group.check(R.id.dont_buy);
            dialog.setmRadio_group(radio_group);

			// 30 pixels of padding on each side keep the content away from the screen edges.
			dialog.getWindow().getDecorView().setPadding(30, 0, 30, 0);
			dialog.setContentView(layout);
			return dialog;
		}

	}
}
