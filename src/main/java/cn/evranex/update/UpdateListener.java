package cn.evranex.update;

/**
 * 提升更新监听器。
 */
interface UpdateListener {

	/**
	 * 获取更新信息失败。
	 * 
	 * @param message
	 *            失败的消息。
	 */
	void getGetUpdateMessageFailed(final String message);

	/**
	 * 获取更新信息成功。
	 * 
	 * @param updateUrl
	 *            更新地址。
	 * @param fileName
	 *            文件名。
	 */
	void getGetUpdateMessageSuccessed(final String updateUrl,
			final String fileName);

}
