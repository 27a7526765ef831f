/*
 * Writes Android info and error log lines tagged with the class name. Each message is prefixed
 * with the method name, optional elapsed-time figures and padding, so messages line up in one
 * column. Output and timing are both switched by private flags that have no setter here, so their
 * initial values decide what happens.
 */
package cn.evranex.update;

import android.util.Log;

/**
 * 调试信息输出类
 */
public final class LogUtil {
    private static boolean loggingEnabled = false;
    private static boolean timingEnabled = false;
    private static String padding = "                      \t\t\t\t   ";
    private static long startTime = System.currentTimeMillis();
    private static long lastTime = System.currentTimeMillis();

    /**
     * 格式化输出文本
     * 
     * @param methodName 方法名
     * @param message 输出信息
     * @return 格式化后的输出信息
     */
    private static String formatMessage(String methodName, String message) {
	String prefix = methodName + "()";
	try {
	    if (timingEnabled) {
		// For a call made 15 ms after the previous one and 2000 ms after class load, "run()"
		// becomes "run()_15_2000".
		prefix += "_" + (System.currentTimeMillis() - lastTime) + "_"
			+ (System.currentTimeMillis() - startTime);
	    }
	    // Pads the prefix to padding.length() - 1 characters. A prefix that is already longer
	    // makes substring throw, and the catch then uses dashes instead of padding.
	    prefix += padding.substring(prefix.length(),
		    padding.length() - 1);
	    return prefix + message;
	} catch (Exception e) {
	    return prefix + "--------" + message;
	}
	finally{
	    // Runs on every call, even when timing is off, so the next timed interval is measured from
	    // the most recent formatted message.
	    lastTime = System.currentTimeMillis();
	}
    }

    /**
     * 记录普通输出信息
     * 
     * @param className 类名
     * @param methodName 方法名
     * @param message 输出信息
     */
    public static void logInfo(String className, String methodName,
	    String message) {
	if (loggingEnabled) {
	    Log.i(className + ".class", formatMessage(methodName, message));
	}
    }

    /**
     * 记录错误信息
     * 
     * @param className 类名
     * @param methodName 方法名
     * @param message 错误信息
     */
    public static void logError(String className, String methodName,
	    String message) {
	if (loggingEnabled) {
	    Log.e(className + ".class", formatMessage(methodName, message));
	}
    }

}
