CREATE TABLE IF NOT EXISTS `banner_group` (
	`bannerGroupKey` VARCHAR(64) NOT NULL PRIMARY KEY,
	`bannerGroupName` VARCHAR(64) NOT NULL,
	`orderNum` INT NOT NULL DEFAULT 0,
	`createTime` DATETIME
);

CREATE TABLE IF NOT EXISTS `banner_banner` (
	`bannerId` BIGINT NOT NULL PRIMARY KEY,
	`bannerName` VARCHAR(64) NOT NULL,
	`bannerGroupKey` VARCHAR(64),
	`coverUrl` VARCHAR(512) NOT NULL,
	`display` BOOLEAN NOT NULL DEFAULT FALSE,
	`displayStartTime` DATETIME,
	`displayEndTime` DATETIME,
	`enableRegionScopeLimit` BOOLEAN NOT NULL DEFAULT FALSE,
	`regionIds` TEXT,
	`orderNum` INT NOT NULL DEFAULT 0,
	`createTime` DATETIME
);
