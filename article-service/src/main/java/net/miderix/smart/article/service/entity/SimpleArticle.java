package net.miderix.smart.article.service.entity;

import java.time.LocalDateTime;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import net.miderix.smart.article.core.domain.ArticleDTO;
import net.miderix.smart.platform.commons.entity.BaseOrderEntity;
import net.miderix.spring.commons.dto.DefaultConvertDTO;

/**
 * 简单文章实体.
 *
 */
@Table(name = "article_article")
@TableName("article_article")
@Data
@EqualsAndHashCode(callSuper = true)
public class SimpleArticle extends BaseOrderEntity<SimpleArticle> implements DefaultConvertDTO<ArticleDTO> {

    /**
     * 文章id.
     */
    @Id
    @TableId
    private Long articleId;

    /**
     * 唯一key.
     */
    @Column(name = "uniqueKey", updatable = false)
    private String uniqueKey;

    /**
     * 文章分类id.
     */
    @Column(name = "articleCategoryId", nullable = false)
    private Long articleCategoryId;

    /**
     * 分类名称.
     */
    @Column(name = "articleCategoryName", nullable = false)
    private String articleCategoryName;

    /**
     * 分类类型.
     */
    private String articleCategoryType;

    /**
     * 文章标题.
     */
    @Column(name = "title", nullable = false)
    private String title;

    /**
     * 文章封面.
     */
    private String coverUrl;

    /**
     * 文章作者.
     */
    private String author;

    /**
     * 发布时间.
     */
    @Column(name = "releaseTime", nullable = false)
    private LocalDateTime releaseTime;

    /**
     * 文章摘要.
     */
    private String synopsis;

    /**
     * 是否已发布.
     */
    @Column(name = "published", nullable = false)
    private Boolean published;

    /**
     * 原文链接.
     */
    private String originalLink;

    /**
     * 总是使用原文链接.
     */
    @Column(name = "alwaysRedirect", nullable = false)
    private Boolean alwaysRedirect;

    /**
     * 更新时间.
     */
    @Column(name = "updateTime", nullable = false)
    private LocalDateTime updateTime;
}
