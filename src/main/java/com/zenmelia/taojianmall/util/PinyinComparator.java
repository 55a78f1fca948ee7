/*
 * Orders FriendObj entries by the first char of their letter. An empty letter comes first, then
 * letters starting with A–Z or a–z, then all other chars, and ties within a group are broken by
 * char code.
 */
package com.zenmelia.taojianmall.util;

import android.text.TextUtils;

import com.zenmelia.taojianmall.obj.FriendObj;

import java.util.Comparator;

/**
 * @类名:PinyinComparator
 *
 */
public class PinyinComparator implements Comparator<FriendObj> {
	/** 
	 * 该比较包含字母和特殊符号
	 */
	@Override
	public int compare(FriendObj o1, FriendObj o2) {
		// An empty letter sorts first; two empty letters compare equal.
		if (TextUtils.isEmpty(o1.getLetter()))
			return TextUtils.isEmpty(o2.getLetter()) ? 0 : -1;
		// From here on, both letters are non-empty, so charAt(0) cannot fail.
		if (TextUtils.isEmpty(o2.getLetter()))
			return 1;

		// 常规类型排在非常规类型前面
		if (!isNormalType(o1))
		{
			if (isNormalType(o2))
			{
				return 1;
			}
		}
		else
		{
			if (!isNormalType(o2))
			{
				return -1;
			}
		}
		
		// This is a raw char-code comparison, so uppercase letters sort before lowercase ones; for
		// example, 'Z' (90) comes before 'a' (97).
		if (o1.getLetter().charAt(0)>o2.getLetter().charAt(0)) {
			return 1;
		}else if (o1.getLetter().charAt(0)<o2.getLetter().charAt(0)) {
			return -1;
		}else {
			return 0;
		}
	}
	
	
	/**
	 * Returns true for an empty letter, but compare handles that case before it ever calls this
	 * method.
	 */
	public boolean isNormalType(FriendObj o1) {
		if (TextUtils.isEmpty(o1.getLetter()))
			return true;
		char c=o1.getLetter().charAt(0);
		return ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) ;
	}

}
