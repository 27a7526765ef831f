/*
 * Downloads an APK from a URL into the SD card directory on a background thread, then asks the
 * system to open it with the package installer. install returns at once when
 * UpdateUtils.getSdcardPath gives null, and builds the view intent only after download has
 * finished without an IOException.
 */
package cn.evranex.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * 下载并安装APK。
 */
final class ApkInstaller {

	/**
	 * 在后台线程把APK下载到SD卡，然后启动安装程序。
	 * 
	 * @param context
	 *            context。
	 * @param url
	 *            APK的地址。
	 */
	static void install(final Context context, final String url) {
		final String path = UpdateUtils.getSdcardPath();
		if (path == null) {
			LogUtil.logError("ApkInstaller", "install", "sdcard not mounted");
			return;
		}
		new Thread() {
			@Override
			public void run() {
				File file = new File(path, UpdateUtils.getApkFileName(url));
				try {
					download(url, file);
				} catch (IOException e) {
					LogUtil.logError("ApkInstaller", "install", e.toString());
					return;
				}
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setDataAndType(Uri.fromFile(file),
						"application/vnd.android.package-archive");
				// startActivity from a context that is not an activity needs a new task, and the
				// context here may be the application.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
			}
		}.start();
	}

	/**
	 * 下载文件。
	 * 
	 * @param url
	 *            地址。
	 * @param file
	 *            保存的文件。
	 * @throws IOException
	 *             下载失败。
	 */
	private static void download(final String url, final File file)
			throws IOException {
		try (InputStream in = new URL(url).openStream();
				OutputStream out = new FileOutputStream(file)) {
			byte[] buffer = new byte[4096];
			int count;
			// read returns -1 only at end of stream, and it may return fewer than 4096 bytes, so
			// only count bytes are written.
			while ((count = in.read(buffer)) != -1) {
				out.write(buffer, 0, count);
			}
		}
	}

}
