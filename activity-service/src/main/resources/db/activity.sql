CREATE TABLE IF NOT EXISTS `activity_activity` (
	`activityId` BIGINT NOT NULL PRIMARY KEY,
	`activityName` VARCHAR(255) NOT NULL,
	`cover` VARCHAR(512) NOT NULL DEFAULT '',
	`content` TEXT NOT NULL,
	`userLimit` INT NOT NULL,
	`currentUserSize` INT NOT NULL,
	`enable` BOOLEAN NOT NULL,
	`allowSignUp` BOOLEAN NOT NULL,
	`allowSignIn` BOOLEAN NOT NULL,
	`signInNeedAfterSignUp` BOOLEAN NOT NULL,
	`activityStartTime` DATETIME,
	`activityEndTime` DATETIME,
	`signUpStartTime` DATETIME,
	`signUpEndTime` DATETIME,
	`signInStartTime` DATETIME,
	`signInEndTime` DATETIME,
	`orderNum` INT NOT NULL DEFAULT 0,
	`createTime` DATETIME NOT NULL,
	`signUpInfoDefinition` TEXT NOT NULL
);

CREATE TABLE IF NOT EXISTS `activity_sign_up_log` (
	`activityId` BIGINT NOT NULL,
	`openId` VARCHAR(64) NOT NULL,
	`unionId` VARCHAR(64),
	`avatarUrl` VARCHAR(512),
	`nickName` VARCHAR(255),
	`signUpTime` DATETIME NOT NULL,
	`signUpInfo` TEXT,
	PRIMARY KEY (`activityId`, `openId`)
);

CREATE TABLE IF NOT EXISTS `activity_sign_in_log` (
	`activityId` BIGINT NOT NULL,
	`openId` VARCHAR(64) NOT NULL,
	`unionId` VARCHAR(64),
	`avatarUrl` VARCHAR(512),
	`nickName` VARCHAR(255),
	`signInTime` DATETIME NOT NULL,
	PRIMARY KEY (`activityId`, `openId`)
);
