/*
 * Draws a list of selectable methods in dialog_item_method rows, each with its name and a checked
 * or unchecked image taken from the item's isMethod flag. A tap on a row passes its position to
 * the CheckInterfaces callback. The adapter never changes isMethod itself, so the mark changes
 * only after the data changes and the list is redrawn.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.MethodObj;

import java.util.ArrayList;

public class MethodAdapter  extends BaseAdapter {
	
	private Context mContext;
	private ArrayList<MethodObj> methodList;
	/**
	 * Must be set through setCheckInterface before any row is tapped, because onClick calls it
	 * without a null check.
	 */
	private CheckInterfaces checkInterface;//回调方法

	public MethodAdapter(Context context, ArrayList<MethodObj> list) {
		mContext = context;
		methodList=list;
	}
	
	@Override
	public int getCount() {
		return methodList.size();
	}
	
	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}
	
	@Override  
	public View getView(final int position, View convertView, ViewGroup parent) {  
		ViewHolder holder = null;  
		if (convertView == null) {  
			holder=new ViewHolder();  
			convertView = LayoutInflater.from(mContext).inflate(R.layout.dialog_item_method, null);
			holder.item=(RelativeLayout)convertView.findViewById(R.id.item);
			holder.tv_method=(TextView)convertView.findViewById(R.id.tv_method);
			holder.cb_method=(ImageView)convertView.findViewById(R.id.cb_method);
			convertView.setTag(holder);  
		}else{  
			holder=(ViewHolder)convertView.getTag();  
		}  
		holder.tv_method.setText(methodList.get(position).getMethodName());
		// btn_checks marks the chosen method and btn_unchecks the others. The image is set in both
		// branches, so a recycled row never keeps a stale mark.
		if(methodList.get(position).isMethod()){
			holder.cb_method.setImageResource(R.drawable.btn_checks);
		}else{
			holder.cb_method.setImageResource(R.drawable.btn_unchecks);
		}
		holder.item.setOnClickListener(new View.OnClickListener() {
			@Override 
			public void onClick(View arg0) {
				checkInterface.checkGroup(position);
			}
		});
		
		return convertView;
	}

	public void setCheckInterface(CheckInterfaces checkInterface) {
		this.checkInterface = checkInterface;
	}

	
	public final class ViewHolder {
		public RelativeLayout item;
		public TextView tv_method;
		public ImageView cb_method;
	}
	/**
	 * 条目点击回调接口
	 *
	 */
	public interface CheckInterfaces{
		/** 点击第position项时回调**/
		void checkGroup(int position);
	}
}
