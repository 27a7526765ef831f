/*
 * Reacts to update-check results: a success hands the stored context to ApkInstaller.install, and
 * a failure is ignored.
 */
package cn.evranex.update;

import android.content.Context;

/**
 * 提升更新监听器的真实内容。
 */
class ContextUpdateListener implements UpdateListener {

	private final Context context;

	/**
	 * 构造函数。
	 * 
	 * @param context
	 *            context。
	 */
	ContextUpdateListener(final Context context) {
		this.context = context;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void getGetUpdateMessageFailed(final String message) {

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void getGetUpdateMessageSuccessed(final String updateUrl,
			String fileName) {
		// Passes the shared UpdateApp.updateUrl, not the updateUrl argument, so the install source
		// is whatever that static field holds when this runs.
		ApkInstaller.install(context, UpdateApp.updateUrl);
	}

}
