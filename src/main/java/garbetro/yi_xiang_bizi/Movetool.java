/*
 * Formatting helpers. One turns an Android API level string into a release name; the other turns a
 * millisecond duration into an HH:MM:SS clock string.
 */
package garbetro.yi_xiang_bizi;

import android.os.Build;

public class Movetool {

	public static String apk_version(String apk_sdk) {
		String re = "";
		// A non-numeric string makes Integer.valueOf throw NumberFormatException, so the caller
		// must pass digits such as "8", which gives "2.2".
		int sdk = Integer.valueOf(apk_sdk);
		switch (sdk) {
		case Build.VERSION_CODES.BASE:
			re = "1.0";
			break;
		case Build.VERSION_CODES.BASE_1_1:
			re = "1.1";
			break;
		case Build.VERSION_CODES.CUPCAKE:
			re = "1.5";
			break;
		case Build.VERSION_CODES.DONUT:
			re = "1.6";
			break;
		case Build.VERSION_CODES.ECLAIR:
			re = "2.0";
			break;
		case Build.VERSION_CODES.ECLAIR_0_1:
			re = "2.0.1";
			break;
		case Build.VERSION_CODES.ECLAIR_MR1:
			re = "2.1";
			break;
		case Build.VERSION_CODES.FROYO:
			re = "2.2";
			break;
		case Build.VERSION_CODES.GINGERBREAD:
			re = "2.3.1";
			break;
		case Build.VERSION_CODES.GINGERBREAD_MR1:
			re = "2.3.3";
			break;
		case Build.VERSION_CODES.HONEYCOMB:
			re = "3.0";
			break;
		case Build.VERSION_CODES.HONEYCOMB_MR1:
			re = "3.1";
			break;
		case Build.VERSION_CODES.HONEYCOMB_MR2:
			re = "3.2";
			break;
		case Build.VERSION_CODES.ICE_CREAM_SANDWICH:
			re = "4.0";
			break;
		case Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1:
			re = "4.0.3";
			break;
		// Any level not listed above, lower or higher, such as 0 or 16, returns "4.0.3以上".
		default:
			re = "4.0.3以上";
			break;

		}

		return re;
	}

	public static String time_format(long i_nTime) {
		String strTime = "";

		long nSeconds = i_nTime / 1000;

		long nSecond = (nSeconds % 60);
		long nMinutes = nSeconds / 60;
		long nMinute = nMinutes % 60;
		long nHours = nMinutes / 60;
		// Hours wrap at 24, so whole days are dropped: 3,723,000 ms gives 01:02:03, and 90,000,000
		// ms (25 hours) gives 01:00:00.
		long nHour = nHours % 24;

		strTime = String.format("%02d:%02d:%02d", nHour, nMinute, nSecond);
		return strTime;
	}
}
