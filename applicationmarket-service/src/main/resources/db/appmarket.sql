CREATE TABLE IF NOT EXISTS `applicationmarket_apk` (
	`apkId` BIGINT NOT NULL PRIMARY KEY,
	`packageName` VARCHAR(100) NOT NULL,
	`appName` VARCHAR(255) NOT NULL,
	`version` VARCHAR(255) NOT NULL,
	`downloadUrl` VARCHAR(255) NOT NULL,
	`createTime` DATETIME NOT NULL
);
