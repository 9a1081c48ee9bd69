CREATE TABLE IF NOT EXISTS message_message (
	messageId BIGINT NOT NULL PRIMARY KEY,
	type VARCHAR(16) NOT NULL,
	direction VARCHAR(16) NOT NULL,
	fromUserId BIGINT NOT NULL,
	toUserId BIGINT NOT NULL,
	originUserId BIGINT NOT NULL,
	targetUserId BIGINT NOT NULL,
	body TEXT,
	`read` TINYINT(1) NOT NULL DEFAULT 0,
	deleted TINYINT(1) NOT NULL DEFAULT 0,
	createTime DATETIME(6) NOT NULL,
	KEY idx_message_origin (originUserId, targetUserId, type, deleted)
);
