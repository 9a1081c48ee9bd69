CREATE TABLE IF NOT EXISTS `license_group` (
	`licenseGroupId` BIGINT NOT NULL PRIMARY KEY,
	`licenseGroupName` VARCHAR(255) NOT NULL,
	`remark` VARCHAR(512) NOT NULL DEFAULT '',
	`createTime` DATETIME NOT NULL,
	`licensedNumber` BIGINT NOT NULL DEFAULT 0,
	`publicKey` TEXT NOT NULL,
	`privateKey` TEXT NOT NULL
);

CREATE TABLE IF NOT EXISTS `license_license` (
	`licenseId` BIGINT NOT NULL PRIMARY KEY,
	`licenseTo` VARCHAR(255) NOT NULL,
	`licenseGroupId` BIGINT NOT NULL,
	`licenseGroupName` VARCHAR(255) NOT NULL,
	`remark` VARCHAR(512) NOT NULL DEFAULT '',
	`createTime` DATETIME NOT NULL,
	`licenseStartDate` DATE NOT NULL,
	`licenseEndDate` DATE NOT NULL,
	`licenseCode` TEXT NOT NULL,
	`publicKey` TEXT NOT NULL,
	`licenseExtends` TEXT,
	`revoked` BOOLEAN NOT NULL DEFAULT FALSE,
	`effective` BOOLEAN NOT NULL DEFAULT FALSE
);
