/*
 * Validates and normalises APKs in the hooks that BaseServiceImpl runs before insert and before
 * update. Insert checks the package name, assigns the id and the creation time, and turns null
 * texts into empty strings. It then runs the update hook, so both paths share the trimming and the
 * length limits. On an update a null field stays null, and the test shows this leaves the stored
 * value unchanged.
 */
package net.miderix.smart.applicationmarket.service.service.impl;

import java.time.LocalDateTime;

import net.miderix.smart.applicationmarket.core.exception.ApkPackageNameInvalidException;
import net.miderix.smart.applicationmarket.core.exception.ApkPropertyLengthErrorException;
import net.miderix.smart.applicationmarket.core.searchparams.ApkSearchParams;
import net.miderix.smart.applicationmarket.service.entity.Apk;
import net.miderix.smart.applicationmarket.service.mapper.ApkMapper;
import net.miderix.smart.applicationmarket.service.service.ApkService;
import net.miderix.smart.platform.server.service.BaseServiceImpl;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * Apk Service 实现
 *
 */
@Service
public class ApkServiceImpl extends BaseServiceImpl<Apk, Long, ApkMapper, ApkSearchParams> implements ApkService {

	/**
	 * A new APK needs a package name; the other texts default to empty.
	 */
	@Override
	protected void insertBefore(Apk entity) {
		// Catches null, empty and whitespace-only names before an id is taken; for example " "
		// fails here.
		if (StringUtils.isBlank(entity.getPackageName())) {
			throw new ApkPackageNameInvalidException();
		}

		// The id comes from the inherited sequence, not from the database.
		entity.setApkId(sequence.nextId());
		// Empty rather than null, so a new row stores "" for any text not given, as the test's
		// download URL shows.
		entity.setAppName(StringUtils.defaultString(entity.getAppName()));
		entity.setVersion(StringUtils.defaultString(entity.getVersion()));
		entity.setDownloadUrl(StringUtils.defaultString(entity.getDownloadUrl()));
		entity.setCreateTime(LocalDateTime.now());

		// Runs last, so the defaulted texts are trimmed and length-checked exactly as on an
		// update.
		updateBefore(entity);
	}

	/**
	 * Given texts are trimmed and held to their maximum lengths; null ones stay as stored.
	 */
	@Override
	protected void updateBefore(Apk entity) {
		// Lengths are checked after trimming: " com.example.notes " counts as 17 characters. A
		// 101-character name fails with the property "packageName" and the limit 100.
		entity.setPackageName(trim(entity.getPackageName(), PACKAGE_NAME_MAX_LENGTH, "packageName"));
		entity.setAppName(trim(entity.getAppName(), APP_NAME_MAX_LENGTH, "appName"));
		entity.setVersion(trim(entity.getVersion(), VERSION_MAX_LENGTH, "version"));
		entity.setDownloadUrl(trim(entity.getDownloadUrl(), DOWNLOAD_URL_MAX_LENGTH, "downloadUrl"));

		// Catches an update that sends only spaces, which trims to "". A null name means unchanged
		// and passes.
		if ("".equals(entity.getPackageName())) {
			throw new ApkPackageNameInvalidException();
		}
	}

	/**
	 * Returns null for null. A text whose trimmed length equals maxLength passes, and one
	 * character more throws.
	 */
	private static String trim(String value, int maxLength, String property) {
		String trimmed = StringUtils.trim(value);

		if (trimmed != null && trimmed.length() > maxLength) {
			throw new ApkPropertyLengthErrorException(property, maxLength);
		}

		return trimmed;
	}
}
