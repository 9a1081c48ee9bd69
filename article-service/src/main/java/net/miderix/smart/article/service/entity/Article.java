/*
 * Maps a row of article_article through MyBatis-Plus and converts it to ArticleDTO. uniqueKey and
 * createTime are marked never to be updated, so they keep the values written on insert whatever an
 * update sends. categories has no column and is filled by the code that reads the article. convert
 * copies everything else by the default bean copy, then turns the category entities into DTOs.
 */
package net.miderix.smart.article.service.entity;

import com.baomidou.mybatisplus.annotation.FieldStrategy;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import net.miderix.smart.article.core.domain.ArticleDTO;
import net.miderix.smart.article.core.entity.Attachments;
import net.miderix.smart.article.core.enums.AuditStatus;
import net.miderix.smart.article.core.enums.PublishType;
import net.miderix.smart.platform.commons.domain.MultiId;
import net.miderix.smart.platform.commons.entity.BaseOrderEntity;
import net.miderix.smart.platform.commons.util.BeanConvertUtils;
import net.miderix.spring.commons.dto.DefaultConvertDTO;

/**
 * 文章实体.
 *
 */
@TableName("article_article")
@Data
@EqualsAndHashCode(callSuper = true)
public class Article extends BaseOrderEntity<Article> implements DefaultConvertDTO<ArticleDTO> {

    /**
     * 文章id.
     */
    @TableId
    private Long articleId;

    /**
     * 唯一key, set on insert only.
     */
    @TableField(updateStrategy = FieldStrategy.NEVER)
    private String uniqueKey;

    /**
     * The primary category id; its name and type are kept in the two fields that follow.
     */
    private Long articleCategoryId;

    private String articleCategoryName;

    private String articleCategoryType;

    /**
     * 次分类id, without the primary one.
     */
    private MultiId secondaryArticleCategoryIds;

    /**
     * 全部分类id, the primary one first.
     */
    private MultiId articleCategoryIds;

    private String title;

    private String keywords;

    private String description;

    private String coverUrl;

    private Boolean hasCoverUrl;

    private String author;

    private LocalDateTime releaseTime;

    private String synopsis;

    private String content;

    private String originalLink;

    private Boolean alwaysRedirect;

    private Boolean published;

    private PublishType publishType;

    private LocalDateTime planPublishTime;

    private LocalDateTime publishTime;

    private AuditStatus auditStatus;

    private Attachments attachments;

    private Boolean hasAttachment;

    private Long viewNumber;

    /**
     * Like uniqueKey, this is excluded from updates, so an update cannot change the creation time.
     */
    @TableField(updateStrategy = FieldStrategy.NEVER)
    private LocalDateTime createTime;

    private LocalDateTime updateTime;

    /**
     * 分类, filled by the reader; no column.
     */
    @TableField(exist = false)
    private List<ArticleCategory> categories;

    /**
     * The bean copy leaves the categories out, their element types differing; they are converted
     * here.
     */
    @Override
    public ArticleDTO convert() {
        // The inherited bean copy fills every field except the categories.
        ArticleDTO dto = DefaultConvertDTO.super.convert();
        // Null stays null on the DTO rather than becoming an empty list.
        if (categories != null) {
            // BeanConvertUtils.toList converts the ArticleCategory list to the DTO's element type.
            dto.setCategories(BeanConvertUtils.toList(categories));
        }
        return dto;
    }
}
