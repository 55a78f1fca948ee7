/*
 * Stores, lists and removes vehicle entries per phone (number, chassis number, engine number,
 * city, area) in the shared database. Every method opens the database from the shared helper, runs
 * one statement and closes it.
 */
package com.zenmelia.taojianmall.db.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zenmelia.taojianmall.db.HistoricalReferenceSqliteOpenHelper;
import com.zenmelia.taojianmall.obj.AddJiLuObj;

import java.util.ArrayList;

public class HistoryQueryDao {
	private SQLiteOpenHelper helper;
	private String table = "queryviolation";
	public Context context;

	public HistoryQueryDao(Context context) {
		this.context = context;
		helper = HistoricalReferenceSqliteOpenHelper.getIntance(context);
	}

	/**
	 * Returns up to size entries for the phone, newest first. pageno is passed straight through as
	 * the number of rows to skip, so "0,10" gives the ten latest entries. Entries equal in every
	 * selected column collapse to one because of the distinct flag.
	 */
	public ArrayList<AddJiLuObj> queryHistoryReference(String iphone,int pageno,int size) {
		ArrayList<AddJiLuObj> queryHistoryReference = new ArrayList<AddJiLuObj>();
		SQLiteDatabase db = helper.getReadableDatabase();
		Cursor cursor = db.query(true, table,
				new String[] { "iphone","number","chassis_number","engine_no","city","area" }, "iphone=?",
				new String[] { iphone }, null,null, "_id desc", pageno+","+size);
		while (cursor.moveToNext()) {
			// Indexes 0 to 5 match the projection order, which the AddJiLuObj constructor
			// arguments follow.
			String iP = cursor.getString(0);
			String number = cursor.getString(1);
			String chassis_number = cursor.getString(2);
			String engine_no = cursor.getString(3);
			String city = cursor.getString(4);
			String area = cursor.getString(5);
			AddJiLuObj info = new AddJiLuObj(iP, number, chassis_number, engine_no, city, area);
			queryHistoryReference.add(info);
		}
		cursor.close();
		db.close();
		return queryHistoryReference;
	}

	/**
	 * Always appends; storing the same entry twice leaves two rows, which the distinct read shows
	 * once.
	 */
	public void insert(String iphone,String number,String chassis_number,String engine_no,String city, String area) {
		SQLiteDatabase db = helper.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("iphone", iphone);
		values.put("number", number);
		values.put("chassis_number", chassis_number);
		values.put("engine_no", engine_no);
		values.put("city", city);
		values.put("area", area);
		db.insert(table, null, values);
		db.close();
	}

	/**
	 * Deletes every row that matches all three values, so repeated inserts of one entry go
	 * together. Rows that differ only in chassis number, engine number or area are removed as
	 * well.
	 */
	public void delete(String iphone,String number,String city) {
		SQLiteDatabase db = helper.getWritableDatabase();
		db.delete(table, "iphone=? and number=? and city=?", new String[]{iphone,number,city});
		db.close();
	}
}
