package cn.evranex.update;

/**
 * 提升更新检查器，更新任务的拥有者。
 */
class UpdateChecker {

}
