/*
 * Forwards debug messages with their tag to android.util.Log.d.
 */
package com.elbebex.campuscard.tools;

/**
 * 日志工具，交给 android.util.Log
 */
public class Log {

	public static void d(String tag, String msg) {
		android.util.Log.d(tag, msg);
	}
}
