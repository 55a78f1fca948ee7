/*
 * Keeps a context and the shared database helper for the vehicle entries table; it defines no
 * operations of its own.
 */
package com.zenmelia.taojianmall.db.dao;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import com.zenmelia.taojianmall.db.HistoricalReferenceSqliteOpenHelper;

public class NetSaveDao {
	private SQLiteOpenHelper helper;
	private String table = "queryviolation";
	public Context context;

	public NetSaveDao(Context context) {
		this.context = context;
		helper = HistoricalReferenceSqliteOpenHelper.getIntance(context);
	}
}
