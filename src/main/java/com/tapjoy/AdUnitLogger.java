/*
 * Static helpers pass messages and flush requests to one shared Logger and do nothing while no
 * logger is set.
 */
package com.tapjoy;

import android.content.Context;

public class AdUnitLogger {
	
	Context context;
	private static Logger logger;
	
	public AdUnitLogger(Context contextArg) { 
		context = contextArg;
	}
	
	public static void flushLog() {
		if(logger != null) {
			logger.flush();
		}
	}
	
	public static void logMessage(String msg) {
		if(logger != null) {
			logger.log(msg);
		}
	}

}
