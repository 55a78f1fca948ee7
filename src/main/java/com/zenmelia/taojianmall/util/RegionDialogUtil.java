/*
 * Shows a modal region picker: an expandable list of RegionObj groups with cancel and confirm
 * buttons. The caller's list is both the adapter's data and the state that the expand and collapse
 * listeners change, through setShowAll. Each button dismisses the dialog and then calls the
 * matching DlgOKCancel method. No selection is passed back, so the caller reads it from its own
 * list.
 */
package com.zenmelia.taojianmall.util;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.adapter.RegionExpandableListAdapter;
import com.zenmelia.taojianmall.obj.RegionObj;

import java.util.List;

public class RegionDialogUtil {
	/** 显示系统dlg */
	static public void showRegionDialog(final Context context, final DlgOKCancel dlgOKCancel,
			final List<RegionObj> regionObjs) {
		// The dialog is shown before setContentView so that the custom layout replaces the window
		// content, instead of being overwritten by the AlertDialog's own layout.
		final AlertDialog dialog = new AlertDialog.Builder(context).create();
		dialog.show();
		// Touching outside the dialog does not close it. The back key can still cancel it, and in
		// that case neither cancle nor ok is called.
		dialog.setCanceledOnTouchOutside(false);
		Window dialogWindow = dialog.getWindow();
		dialogWindow.setGravity(Gravity.CENTER);
		dialogWindow.setContentView(R.layout.dlg_region_dialog);
		View view = dialogWindow.getDecorView();
		ExpandableListView expandableListView = (ExpandableListView) view.findViewById(R.id.elist_region);
		final RegionExpandableListAdapter sortExpandableAdapter = new RegionExpandableListAdapter(context, regionObjs);
		expandableListView.setAdapter(sortExpandableAdapter);
		// Passing null removes the default expand arrow.
		expandableListView.setGroupIndicator(null);
		expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

			@Override
			public void onGroupExpand(int groupPosition) {
				// The groupPosition reported by the list indexes straight into regionObjs, so the
				// list must stay in the same order as the adapter's groups.
				regionObjs.get(groupPosition).setShowAll(true);
				sortExpandableAdapter.notifyDataSetChanged();
			}
		});
		expandableListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {

			@Override
			public void onGroupCollapse(int groupPosition) {
				regionObjs.get(groupPosition).setShowAll(false);
				sortExpandableAdapter.notifyDataSetChanged();
			}
		});
		TextView wheel_bt_cancel = (TextView) view.findViewById(R.id.wheel_bt_cancel);
		TextView wheel_bt_sure = (TextView) view.findViewById(R.id.wheel_bt_sure);
		// AlertDialog sets this flag when it has no text-input view; clearing it lets the soft
		// keyboard appear for any input fields in the custom layout.
		dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		wheel_bt_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				// The dialog is dismissed before the callback runs, so a callback that opens
				// another dialog does not stack on top of this one.
				dlgOKCancel.cancle();
			}
		});
		wheel_bt_sure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				dlgOKCancel.ok();
			}
		});
	}
}
