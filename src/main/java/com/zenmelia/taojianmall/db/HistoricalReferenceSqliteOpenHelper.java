/*
 * Creates and opens the app's one SQLite file, which holds three tables. The first keeps file
 * references per phone. The second keeps vehicle entries per phone (number, chassis number, engine
 * number, city, area). The third keeps search keywords. Every DAO gets the same helper through the
 * static accessor, so they all share one database.
 */
package com.zenmelia.taojianmall.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class HistoricalReferenceSqliteOpenHelper extends SQLiteOpenHelper {

	private static SQLiteOpenHelper mInstance = null;
	/**
	 * Builds the helper on the first call and returns that same object afterwards, ignoring the
	 * context passed on later calls. It is synchronized so two threads on first use cannot create
	 * two helpers.
	 */
	public synchronized static SQLiteOpenHelper getIntance(Context context) {
		if (mInstance == null) {
			// Version 1 with the default cursor factory; passing a higher version would send
			// existing installs through onUpgrade.
			mInstance = new HistoricalReferenceSqliteOpenHelper(context, "taojianmall.db", null, 1);
		}
		return mInstance;
	}

	public HistoricalReferenceSqliteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
		super(context, name, factory, version);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("create table historicalreference("+
				"_id integer primary key autoincrement,"+
				"iphone text,"+  
				"id text,"+  
				"title text,"+  
				"file_type text,"+  
				"file_sum text"+
				")");  
		db.execSQL("create table queryviolation("+
				"_id integer primary key autoincrement,"+
				"iphone text,"+
				"number text,"+
				"chassis_number text,"+
				"engine_no text,"+
				"city text," +
				"area text"+
				")");
		db.execSQL("create table historysearchrecord("+
				"_id integer primary key autoincrement,"+
				"keywords text"+
				")");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

}
