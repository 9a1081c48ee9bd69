/*
 * Maps a row of applicationmarket_apk: one APK in the market. ApkServiceImpl assigns apkId from a
 * sequence and stamps createTime on insert, and defaults the texts to empty strings.
 */
package net.miderix.smart.applicationmarket.service.entity;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.time.LocalDateTime;

import lombok.Data;
import lombok.EqualsAndHashCode;
import net.miderix.smart.platform.commons.entity.BaseEntity;

/**
 * Apk
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName("applicationmarket_apk")
public class Apk extends BaseEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * ID
	 */
	@TableId
	private Long apkId;

	/**
	 * 包名
	 */
	private String packageName;

	/**
	 * 应用名称
	 */
	private String appName;

	/**
	 * 版本号
	 */
	private String version;

	/**
	 * 下载地址
	 */
	private String downloadUrl;

	/**
	 * 创建时间
	 */
	private LocalDateTime createTime;
}
