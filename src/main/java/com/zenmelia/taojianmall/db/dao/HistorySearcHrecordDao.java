/*
 * Keeps one keyword list for all users, with no phone column, and supports paged reading,
 * appending and clearing it, each through one open-run-close use of the shared database.
 */
package com.zenmelia.taojianmall.db.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zenmelia.taojianmall.db.HistoricalReferenceSqliteOpenHelper;

import java.util.ArrayList;

public class HistorySearcHrecordDao {
	private SQLiteOpenHelper helper;
	private String table = "historysearchrecord";
	public Context context;

	public HistorySearcHrecordDao(Context context) {
		this.context = context;
		helper = HistoricalReferenceSqliteOpenHelper.getIntance(context);
	}

	/**
	 * Returns keywords newest first. The distinct flag shows a keyword searched several times
	 * once. pageno is the raw row offset, as in the other DAOs: pageno 0 with size 10 gives the
	 * ten latest.
	 */
	public ArrayList<String> queryHistoryReference(int pageno,int size) {
		ArrayList<String> queryHistoryReference = new ArrayList<String>();
		SQLiteDatabase db = helper.getReadableDatabase();
		Cursor cursor = db.query(true, table,
				new String[] { "keywords" }, null,
				null, null,null, "_id desc", pageno+","+size);
		while (cursor.moveToNext()) {
			String iP = cursor.getString(0);
			queryHistoryReference.add(iP);
		}
		cursor.close();
		db.close();
		return queryHistoryReference;
	}

	/**
	 * Appends even if the keyword is already stored; duplicates rely on the distinct read to show
	 * once.
	 */
	public void insert(String keywords) {
		SQLiteDatabase db = helper.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("keywords", keywords);
		db.insert(table, null, values);
		db.close();
	}

	public void delete(String iphone,String number,String city) {
		SQLiteDatabase db = helper.getWritableDatabase();
		db.delete(table, "iphone=? and number=? and city=?", new String[]{iphone,number,city});
		db.close();
	}
	/**
	 * A null where clause deletes every row, but only in this table.
	 */
	public void deleteAll() {
		SQLiteDatabase db = helper.getWritableDatabase();
		db.delete(table, null, null);
		db.close();
	}
}
