CREATE TABLE IF NOT EXISTS notify_template (
	templateKey VARCHAR(100) NOT NULL PRIMARY KEY,
	templateName VARCHAR(255) NOT NULL,
	templateType VARCHAR(16) NOT NULL,
	templateContent TEXT NOT NULL,
	enabled TINYINT(1) NOT NULL DEFAULT 0,
	orderNum INT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS notify_sms_manufacturer (
	manufacturerId VARCHAR(64) NOT NULL PRIMARY KEY,
	manufacturerName VARCHAR(255) NOT NULL,
	manufacturerType VARCHAR(16) NOT NULL,
	enabled TINYINT(1) NOT NULL DEFAULT 0,
	config TEXT NOT NULL,
	orderNum INT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS notify_sms_send_config (
	templateKey VARCHAR(100) NOT NULL,
	manufacturerId VARCHAR(64) NOT NULL,
	manufacturerName VARCHAR(255),
	manufacturerTemplateId VARCHAR(100) NOT NULL,
	enabled TINYINT(1) NOT NULL DEFAULT 0,
	params TEXT,
	orderNum INT NOT NULL DEFAULT 0,
	PRIMARY KEY (templateKey, manufacturerId)
);

CREATE TABLE IF NOT EXISTS notify_sms_log (
	smsLogId BIGINT NOT NULL PRIMARY KEY,
	templateKey VARCHAR(100),
	receive VARCHAR(255) NOT NULL,
	content TEXT,
	sendTime DATETIME NOT NULL,
	manufacturerId VARCHAR(64),
	manufacturerName VARCHAR(255),
	manufacturerTemplateId VARCHAR(100)
);

CREATE TABLE IF NOT EXISTS notify_mail_manufacturer (
	manufacturerId VARCHAR(64) NOT NULL PRIMARY KEY,
	manufacturerName VARCHAR(255) NOT NULL,
	enabled TINYINT(1) NOT NULL DEFAULT 0,
	host VARCHAR(255) NOT NULL,
	port INT NOT NULL DEFAULT 25,
	username VARCHAR(255) NOT NULL,
	password VARCHAR(255),
	orderNum INT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS notify_mail_send_config (
	templateKey VARCHAR(100) NOT NULL,
	manufacturerId VARCHAR(64) NOT NULL,
	manufacturerName VARCHAR(255),
	enabled TINYINT(1) NOT NULL DEFAULT 0,
	orderNum INT NOT NULL DEFAULT 0,
	PRIMARY KEY (templateKey, manufacturerId)
);
