/*
 * Static helpers for the update code: the external storage path, a file name for a downloaded APK,
 * and a throttled network probe that records whether a proxy seems needed. The probe's state lives
 * in static fields shared by every caller.
 */
package cn.evranex.update;

import android.content.Context;
import android.os.Environment;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 工具类.
 */
public final class UpdateUtils {

	/**
	 * 辅助计数器.
	 */
	private static int fileCounter = 0;
	
	/**
	 * Result of the latest probe: true when the probe got a non-200 response or threw.
	 */
	static private boolean needProxy = false;
	
	static private long lastNetCheck = 0;
	/**
	 * getSdcardPath
	 * 
	 * @return SD卡路径，未挂载时为null
	 */
	static String getSdcardPath() {
		String stateString = Environment.getExternalStorageState();
		String result = null;
		if (stateString.equals(Environment.MEDIA_MOUNTED)) {
			result = Environment.getExternalStorageDirectory().toString();
		}
		return result;
	}

	/**
	 * 取得文件名.
	 * 
	 * @param url String
	 * @return String
	 */
	public static String getApkFileName(final String url) {
		String name = "";
		try {
			int end = url.lastIndexOf("?");
			name += url.substring(url.lastIndexOf("/") + 1, end < 0 ? url
					.length() : end);
			// A name that doesn't end in "apk" (in any case) becomes com.download.numN.apk, with N
			// taken from the counter, so repeated fallbacks get distinct names.
			if (!(name.toLowerCase().endsWith("apk"))) {
				name = "com.download.num" + fileCounter++ + ".apk";
			}
		} catch (Exception e) {
			name = "com.download.num" + fileCounter++ + ".apk";
		}
		return name;
	}

	

	/**
	 * 检查wap和net环境
	 */
	static void checkNetAndRegist(final Context context, String url) {
		// Skips the probe if the last one finished less than 600,000 ms ago. lastNetCheck starts
		// at 0, so the first call always probes.
		if(System.currentTimeMillis() - lastNetCheck < 10*60*1000){//10分钟检测一次
		    LogUtil.logInfo("Utils", "checkNetAndRegist", "have chenked net and regist,needProxy = " + needProxy);
		    return;
		}
		LogUtil.logInfo("Utils", "checkNetAndRegist", "needProxy2");
		url = url.replaceAll(" ", "%20");

		HttpURLConnection hc = null;
		try {
			URL _url = new URL("http://wap.evranex.cn/wlogo.gif" + url);
			hc = (HttpURLConnection) _url
					.openConnection();
			hc.setRequestMethod("GET");
			hc.setDoOutput(true);
            hc.setConnectTimeout(4000);
            hc.setReadTimeout(4000);
			if (hc != null && hc.getResponseCode() == 200) {
				needProxy = false;
				LogUtil.logInfo("Utils", "checkNetAndRegist", "NET");
			} else {
				needProxy = true;
				// 返回不为200，认为需要代理
				LogUtil.logInfo("Utils", "checkNetAndRegist", "needProxy3");
			}
		} catch (Exception e) {
			needProxy = true;
		} finally {
			// Set even after a failed probe, so failures also wait ten minutes before the next
			// try.
			lastNetCheck = System.currentTimeMillis();
			if (hc != null) {
				hc.disconnect();
			}
		}
	}

}
