CREATE TABLE IF NOT EXISTS `pay_order` (
	`payOrderId` BIGINT NOT NULL PRIMARY KEY,
	`orderTitle` VARCHAR(255) NOT NULL,
	`businessGroup` VARCHAR(100) NOT NULL,
	`businessId` VARCHAR(100) NOT NULL,
	`amount` DECIMAL(12, 2) NOT NULL,
	`payStatus` VARCHAR(16) NOT NULL,
	`createTime` DATETIME NOT NULL,
	`payTimeoutTime` DATETIME NOT NULL,
	`payedTime` DATETIME,
	`payCancelTime` DATETIME,
	`exceptionFlag` BOOLEAN NOT NULL DEFAULT FALSE,
	`exceptionReason` VARCHAR(255),
	`payedSucceedChannel` VARCHAR(32)
);

CREATE TABLE IF NOT EXISTS `pay_log` (
	`payLogId` BIGINT NOT NULL PRIMARY KEY,
	`payOrderId` BIGINT NOT NULL,
	`orderTitle` VARCHAR(255) NOT NULL,
	`businessGroup` VARCHAR(100) NOT NULL,
	`businessId` VARCHAR(100) NOT NULL,
	`payChannel` VARCHAR(32),
	`amount` DECIMAL(12, 2) NOT NULL,
	`payStatus` VARCHAR(16) NOT NULL,
	`createTime` DATETIME NOT NULL,
	`payTimeoutTime` DATETIME NOT NULL,
	`payedTime` DATETIME,
	`payCancelTime` DATETIME,
	`extend` TEXT,
	`exceptionFlag` BOOLEAN NOT NULL DEFAULT FALSE,
	`exceptionReason` VARCHAR(255),
	KEY `idx_pay_log_order` (`payOrderId`)
);

CREATE TABLE IF NOT EXISTS `pay_log_notify` (
	`payLogNotifyId` BIGINT NOT NULL PRIMARY KEY,
	`payLogId` BIGINT NOT NULL,
	`payOrderId` BIGINT NOT NULL,
	`businessGroup` VARCHAR(100) NOT NULL,
	`businessId` VARCHAR(100) NOT NULL,
	`payChannel` VARCHAR(32) NOT NULL,
	`amount` DECIMAL(12, 2) NOT NULL,
	`outOrderSn` VARCHAR(64) NOT NULL,
	`createTime` DATETIME NOT NULL,
	`exceptionFlag` BOOLEAN NOT NULL DEFAULT FALSE,
	`exceptionReason` VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS `pay_notify_original_log` (
	`notifyOriginalLogId` BIGINT NOT NULL PRIMARY KEY,
	`payChannel` VARCHAR(32),
	`content` TEXT,
	`remark` VARCHAR(512),
	`createTime` DATETIME NOT NULL
);

CREATE TABLE IF NOT EXISTS `pay_wx_config` (
	`appId` VARCHAR(64) NOT NULL PRIMARY KEY,
	`appName` VARCHAR(255) NOT NULL,
	`mchId` VARCHAR(32) NOT NULL,
	`mchKey` VARCHAR(64) NOT NULL,
	`subAppId` VARCHAR(64),
	`subMchId` VARCHAR(32),
	`keyContentBase64` TEXT,
	`enable` BOOLEAN NOT NULL DEFAULT FALSE
);

CREATE TABLE IF NOT EXISTS `pay_alipay_config` (
	`appId` VARCHAR(64) NOT NULL PRIMARY KEY,
	`appName` VARCHAR(255) NOT NULL,
	`privateKey` TEXT NOT NULL,
	`alipayPublicKey` TEXT NOT NULL,
	`enable` BOOLEAN NOT NULL DEFAULT FALSE,
	`enableDevEnv` BOOLEAN NOT NULL DEFAULT FALSE
);
