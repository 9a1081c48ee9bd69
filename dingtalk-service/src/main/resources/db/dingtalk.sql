CREATE TABLE IF NOT EXISTS dingtalk_app (
	appKey varchar(64) NOT NULL PRIMARY KEY,
	corpId varchar(64) NOT NULL,
	appSecret varchar(128) NOT NULL,
	appName varchar(255) NOT NULL,
	appType varchar(32) NOT NULL,
	enabled bit NOT NULL,
	remark varchar(500) NOT NULL DEFAULT '',
	orderNum int NOT NULL DEFAULT 0,
	createTime datetime NOT NULL,
	updateTime datetime NOT NULL
);
