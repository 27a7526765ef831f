package cn.evranex.update;

/**
 * 提升更新失败时执行的任务。
 */
class UpdateFailureTask implements Runnable {

	/**
	 * Kept for the owner that created this task; run only uses the listener and the message.
	 */
	final UpdateChecker owner;

	private final UpdateListener updateListener;

	private final String message;

	/**
	 * 构造函数。
	 * 
	 * @param owner
	 *            拥有者。
	 * @param listener
	 *            监听器。
	 * @param message
	 *            获取失败的消息。
	 */
	UpdateFailureTask(final UpdateChecker owner,
			final UpdateListener listener, final String message) {
		this.owner = owner;
		this.updateListener = listener;
		this.message = message;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void run() {
		// Passes the message exactly as it was given to the constructor.
		updateListener.getGetUpdateMessageFailed(message);
	}

}
