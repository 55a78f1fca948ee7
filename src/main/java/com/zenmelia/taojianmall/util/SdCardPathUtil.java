/*
 * Finds the root of a secondary (removable) storage volume on API 19 and above. It returns an
 * empty string on older systems, when there is no second volume, or when that volume is
 * unavailable.
 */
package com.zenmelia.taojianmall.util;

import android.content.Context;
import android.os.Build;

import java.io.File;

/**
 * @类名:SdCardPathUtil
 * SDK 19 以上尝试获得外置SD卡路径
 */
public class SdCardPathUtil {

	public final static String getSdCardPath(Context context)
	{
		if(Build.VERSION.SDK_INT < 19)
			return "";
		
		File[] files = context.getExternalFilesDirs(null);
		
		// Index 0 is primary storage, so at least two entries are needed.
		if(files == null || files.length < 1 || files.length <= 1)
			return "";
		
		// 存储设备不可用时对应项为 null
		if(files[1] == null)
			return "";
		
		String path = files[1].getAbsolutePath();
		
		if(path == null)
			return "";
		
		// 截取到第三个路径分隔符（含）为止
		int length_ = 0, count_ = 0;
		// This keeps everything up to and including the third separator. For example,
		// "/storage/ABCD-1234/Android/data/..." becomes "/storage/ABCD-1234/".
		for (char temp_ : path.toCharArray())
		{
			length_ ++;
			if (temp_ == File.separatorChar) {
				count_ ++;
				if (count_ == 3) {
					break;
				}
			}
		}
		
		// If the path has fewer than three separators, length_ equals its full length and the path
		// is returned unchanged.
		path = path.substring(0, length_);
		return path;
	}
}
