/*
 * Maps one row of the article_config table: a string configValue stored under its configKey, which
 * is the table's primary key.
 */
package net.miderix.smart.article.service.entity;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;
import lombok.EqualsAndHashCode;
import net.miderix.smart.platform.commons.entity.BaseEntity;

/**
 * 文章配置实体.
 *
 */
@TableName("article_config")
@Data
@EqualsAndHashCode(callSuper = true)
public class ArticleConfig extends BaseEntity {

    private static final long serialVersionUID = 1L;

    @TableId
    private String configKey;

    private String configValue;
}
