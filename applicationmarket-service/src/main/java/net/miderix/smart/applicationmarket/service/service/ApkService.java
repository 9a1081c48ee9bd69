/*
 * Defines the Apk service contract on the shared BaseService, keyed by Long ids and
 * ApkSearchParams, with maximum lengths for package name, app name, version and download URL.
 */
package net.miderix.smart.applicationmarket.service.service;

import net.miderix.smart.applicationmarket.core.searchparams.ApkSearchParams;
import net.miderix.smart.applicationmarket.service.entity.Apk;
import net.miderix.smart.platform.server.service.BaseService;

/**
 * Apk API.
 *
 */
public interface ApkService extends BaseService<Apk, Long, ApkSearchParams> {

	/**
	 * 包名最大长度
	 */
	int PACKAGE_NAME_MAX_LENGTH = 100;

	/**
	 * 应用名称最大长度
	 */
	int APP_NAME_MAX_LENGTH = 255;

	/**
	 * 版本号最大长度
	 */
	int VERSION_MAX_LENGTH = 255;

	/**
	 * download地址最大长度
	 */
	int DOWNLOAD_URL_MAX_LENGTH = 255;

	/**
	 * Implementing classes inherit this default and need not supply the entity type.
	 */
	@Override
	default Class<Apk> getEntityClass() {
		return Apk.class;
	}
}
