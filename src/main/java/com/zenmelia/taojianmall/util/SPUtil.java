/*
 * Static helpers that read and write boolean, int and String values in one app-private
 * SharedPreferences file. Every call reopens the file by name, so all the methods share the same
 * stored values.
 */
package com.zenmelia.taojianmall.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * @类名:SPUtil SharedPreferences工具类
 *
 */
public class SPUtil {

	/**
	 * All the keys share this single file, so a key used for one type must not be reused for
	 * another; reading it as the wrong type throws ClassCastException.
	 */
	private final static String name = "config";
	private final static int mode = Context.MODE_PRIVATE;

	public static void saveBoolean(Context context,String key,boolean value)
	{
		SharedPreferences sp = context.getSharedPreferences(name, mode);   
		SharedPreferences.Editor editor = sp.edit();   
		editor.putBoolean(key, value); 
		// commit writes to disk synchronously on the calling thread, and its boolean result is
		// ignored.
		editor.commit();
	}
	
	public static boolean getBoolean(Context context,String key,boolean defValues)
	{
		SharedPreferences sp = context.getSharedPreferences(name, mode);   
		// Returns defValues only when the key is absent.
		return sp.getBoolean(key, defValues);
	}
	
	public static void saveInt(Context context,String key,int value)
	{
		SharedPreferences sp = context.getSharedPreferences(name, mode);   
		SharedPreferences.Editor editor = sp.edit();   
		editor.putInt(key, value); 
		editor.commit();
	}
	
	public static int getInt(Context context,String key,int defValues)
	{
		SharedPreferences sp = context.getSharedPreferences(name, mode);   
		return sp.getInt(key, defValues);
	}
	
	public static String getStringPreference(Context context, String keyName,
			String defValue) {
		SharedPreferences preferences = context.getSharedPreferences(name, mode);
		return preferences.getString(keyName, defValue);
	}

	public static void setStringPreference(Context context, String keyName,
			String keyValue) {
		SharedPreferences preferences = context.getSharedPreferences(name, mode);
		SharedPreferences.Editor edit = preferences.edit();
		edit.putString(keyName, keyValue);
		edit.commit();
	}
	
	
}
