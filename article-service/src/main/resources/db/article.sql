CREATE TABLE IF NOT EXISTS article_article (
    articleId BIGINT NOT NULL PRIMARY KEY,
    uniqueKey VARCHAR(50) NOT NULL DEFAULT '',
    articleCategoryId BIGINT NOT NULL,
    articleCategoryName VARCHAR(100) NOT NULL,
    articleCategoryType VARCHAR(100) NOT NULL,
    secondaryArticleCategoryIds TEXT,
    articleCategoryIds TEXT,
    title VARCHAR(255) NOT NULL,
    keywords VARCHAR(255),
    description VARCHAR(255),
    coverUrl VARCHAR(255),
    hasCoverUrl TINYINT(1),
    author VARCHAR(100),
    releaseTime DATETIME NOT NULL,
    synopsis VARCHAR(255),
    content MEDIUMTEXT,
    originalLink VARCHAR(255),
    alwaysRedirect TINYINT(1) NOT NULL,
    published TINYINT(1),
    publishType VARCHAR(20),
    planPublishTime DATETIME,
    publishTime DATETIME,
    auditStatus VARCHAR(20),
    attachments TEXT,
    hasAttachment TINYINT(1),
    viewNumber BIGINT NOT NULL DEFAULT 0,
    createTime DATETIME,
    updateTime DATETIME NOT NULL,
    orderNum INT NOT NULL DEFAULT 0,
    KEY idx_article_uniqueKey (uniqueKey),
    KEY idx_article_category (articleCategoryId)
);

CREATE TABLE IF NOT EXISTS article_category (
    articleCategoryId BIGINT NOT NULL PRIMARY KEY,
    articleCategoryName VARCHAR(100) NOT NULL,
    articleCategoryType VARCHAR(100) NOT NULL,
    coverUrl VARCHAR(255) NOT NULL DEFAULT '',
    parentId BIGINT NOT NULL DEFAULT 0,
    enabled TINYINT(1) NOT NULL DEFAULT 1,
    orderNum INT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS article_category_mapping (
    articleId BIGINT NOT NULL,
    articleCategoryId BIGINT NOT NULL,
    PRIMARY KEY (articleId, articleCategoryId)
);

CREATE TABLE IF NOT EXISTS article_config (
    configKey VARCHAR(100) NOT NULL PRIMARY KEY,
    configValue VARCHAR(255)
);
