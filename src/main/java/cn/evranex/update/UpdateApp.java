package cn.evranex.update;

/**
 * 提升更新的信息。
 */
final class UpdateApp {

	/**
	 * 更新地址。
	 */
	static String updateUrl;

	/**
	 * 文件名。
	 */
	static String fileName;

}
