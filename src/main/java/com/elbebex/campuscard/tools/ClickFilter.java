/*
 * Holds shared static click-timing state, where responseTime reports the milliseconds elapsed
 * since lastClickTime.
 */
package com.elbebex.campuscard.tools;

/**
 * 控制用户点击频率组件
 */

public class ClickFilter {
	
	public static long lastClickTime = 0;
	public static final long INTERVAL = 4000L;
	
	public static boolean isTransferFinished = true;
	
	public static long responseTime(){
		long curTime = System.currentTimeMillis();
		
		// While lastClickTime is still 0, this returns the full current epoch time in
		// milliseconds.
		return curTime - lastClickTime;
	}
	
	
	
}
