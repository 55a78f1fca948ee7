/*
 * Reads and writes the per-phone file reference history in the shared database. Each method gets
 * the database from the shared helper, runs one query or insert, and closes it again, so no
 * connection is kept open between calls.
 */
package com.zenmelia.taojianmall.db.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zenmelia.taojianmall.db.HistoricalReferenceSqliteOpenHelper;
import com.zenmelia.taojianmall.obj.HistoricalReferenceInfo;

import java.util.ArrayList;

public class HistoricalReferenceDao {
	private SQLiteOpenHelper helper;
	private String table = "historicalreference";
	public Context context;

	public HistoricalReferenceDao(Context context) {
		this.context = context;
		helper = HistoricalReferenceSqliteOpenHelper.getIntance(context);
	}

	/**
	 * Returns up to size rows for the given phone, newest first by _id. pageno goes straight into
	 * LIMIT as the number of rows to skip: pageno 20 with size 10 gives "20,10", which is rows 21
	 * to 30. The query is distinct, so records equal in all five columns show once.
	 */
	public ArrayList<HistoricalReferenceInfo> queryHistoricalReferenceInfos(String iphone,int pageno,int size) {
		ArrayList<HistoricalReferenceInfo> queryHistoricalReference = new ArrayList<HistoricalReferenceInfo>();
		SQLiteDatabase db = helper.getReadableDatabase();
		Cursor cursor = db.query(true, table,
				new String[] { "iphone","id","title","file_type","file_sum" }, "iphone=?",
				new String[] { iphone }, null,null, "_id desc", pageno+","+size);
		while (cursor.moveToNext()) {
			// Column indexes follow the projection order above, not the table's column order.
			String iP = cursor.getString(0);
			String id = cursor.getString(1);
			String title = cursor.getString(2);
			String file_type = cursor.getString(3);
			String file_sum = cursor.getString(4);
			HistoricalReferenceInfo info = new HistoricalReferenceInfo(iP, id, title, file_type, file_sum);
			queryHistoricalReference.add(info);
		}
		cursor.close();
		db.close();
		return queryHistoricalReference;
	}

	/**
	 * Each call adds a new row even when an identical one exists; the distinct read then shows it
	 * once.
	 */
	public void insert(String iphone,String id,String title,String file_type,String file_sum) {
		SQLiteDatabase db = helper.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("iphone", iphone);
		values.put("id", id);
		values.put("title", title);
		values.put("file_type", file_type);
		values.put("file_sum", file_sum);
		db.insert(table, null, values);
		db.close();
	}
}
