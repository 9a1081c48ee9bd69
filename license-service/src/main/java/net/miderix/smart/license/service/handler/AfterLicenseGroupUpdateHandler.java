package net.miderix.smart.license.service.handler;

import net.miderix.smart.license.service.entity.LicenseGroup;

/**
 * 在许可分组更新后的事件处理器
 *
 */
@FunctionalInterface
public interface AfterLicenseGroupUpdateHandler {

	/**
	 * 处理函数
	 *
	 * @param after
	 *            变更后的许可证分组
	 */
	void afterLicenseGroupUpdateHandler(LicenseGroup after);
}
