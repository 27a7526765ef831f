/*
 * A Runnable that reports a successful update check by handing the static UpdateApp URL and file
 * name to the listener it was given.
 */
package cn.evranex.update;

/**
 * 提升更新信息成功任务。
 */
class UpdateSuccessTask implements Runnable {

	final UpdateChecker owner;

	private final UpdateListener updateListener;

	/**
	 * 构造函数。
	 * 
	 * @param owner
	 *            拥有者。
	 * @param listener
	 *            监听器。
	 */
	UpdateSuccessTask(final UpdateChecker owner,
			final UpdateListener listener) {
		this.owner = owner;
		this.updateListener = listener;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void run() {
		updateListener.getGetUpdateMessageSuccessed(UpdateApp.updateUrl,
				UpdateApp.fileName);
	}

}
