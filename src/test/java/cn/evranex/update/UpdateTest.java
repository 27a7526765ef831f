/*
 * Robolectric tests for the update download path. runSuccessTask writes a URL into
 * UpdateApp.updateUrl and runs an UpdateSuccessTask directly; the tests then check the file on
 * disk and the started-activity queue. One serves bytes from a local HttpServer, one marks storage
 * removed, and one checks the names UpdateUtils.getApkFileName derives from URLs.
 */
package cn.evranex.update;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
	private final Application app = RuntimeEnvironment.getApplication();

	private void runSuccessTask(String url) {
		UpdateApp.updateUrl = url;
		new UpdateSuccessTask(new UpdateChecker(), new ContextUpdateListener(app)).run();
	}

	@Test
	public void successDownloadsTheApkAndStartsTheInstaller() throws Exception {
		byte[] apk = "apk bytes".getBytes("UTF-8");
		// Port 0 lets the system choose a free port; getAddress().getPort() then reads the chosen
		// one for the URL.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/files/", exchange -> {
			exchange.sendResponseHeaders(200, apk.length);
			exchange.getResponseBody().write(apk);
			exchange.close();
		});
		server.start();
		try {
			ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
			runSuccessTask("http://127.0.0.1:" + server.getAddress().getPort() + "/files/app.apk?v=2");
			Intent intent = null;
			// The download runs on its own thread, so this polls up to 200 times at 50 ms, about
			// ten seconds, before giving up with intent still null.
			for (int i = 0; i < 200 && intent == null; i++) {
				Thread.sleep(50);
				intent = shadowOf(app).getNextStartedActivity();
			}
			// The expected name drops the ?v=2 query, so the file is app.apk directly in external
			// storage.
			File file = new File(Environment.getExternalStorageDirectory(), "app.apk");
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			assertEquals(Uri.fromFile(file), intent.getData());
			assertEquals("application/vnd.android.package-archive", intent.getType());
			assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
			assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void withoutSdCardNothingIsWrittenOrStarted() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		// With storage removed nothing should be written or started, so the unreachable loopback
		// port 1 is never expected to be used.
		runSuccessTask("http://127.0.0.1:1/app.apk?v=2");
		assertNull(shadowOf(app).getNextStartedActivity());
		assertFalse(new File(Environment.getExternalStorageDirectory(), "app.apk").exists());
	}

	@Test
	public void apkFileNames() {
		assertEquals("name.apk", UpdateUtils.getApkFileName("http://h/dir/name.apk?v=1"));
		assertEquals("name.apk", UpdateUtils.getApkFileName("http://h/name.apk"));
		String notApk = UpdateUtils.getApkFileName("http://h/page.html?v=1");
		// A URL not ending in .apk gets a numbered name, and a second call for the same URL is
		// expected to give a different one.
		assertTrue(notApk.matches("com\\.download\\.num\\d+\\.apk"));
		assertNotEquals(notApk, UpdateUtils.getApkFileName("http://h/page.html?v=1"));
	}
}
