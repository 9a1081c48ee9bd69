/*
 * Carries an article to API clients and is described for OpenAPI by schema annotations.
 * Article.convert fills it by a bean copy and converts the category list on its own. Categories
 * appear three ways: the primary one by id, name and type; the rest as secondary ids; and all of
 * them together in articleCategoryIds. Boolean flags such as hasCoverUrl and hasAttachment sit
 * beside the values they describe. Publishing is described by the published flag, the PublishType,
 * the planned and actual publish times, and the audit status.
 */
package net.miderix.smart.article.core.domain;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import net.miderix.smart.article.core.entity.Attachments;
import net.miderix.smart.article.core.enums.AuditStatus;
import net.miderix.smart.article.core.enums.PublishType;
import net.miderix.smart.platform.commons.domain.MultiId;
import net.miderix.smart.platform.commons.entity.BaseOrderEntity;

/**
 * 文章
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(name = "ArticleDTO", description = "文章")
public class ArticleDTO extends BaseOrderEntity<ArticleDTO> {

    @Schema(description = "文章ID")
    private Long articleId;

    @Schema(description = "唯一key")
    private String uniqueKey;

    @Schema(description = "主分类ID")
    private Long articleCategoryId;

    @Schema(description = "主分类名称")
    private String articleCategoryName;

    @Schema(description = "主分类类型")
    private String articleCategoryType;

    /**
     * Per the entity, this excludes the primary category.
     */
    @Schema(description = "次分类ID列表")
    private MultiId secondaryArticleCategoryIds;

    /**
     * Per the entity, the primary category comes first, followed by the secondary ones.
     */
    @Schema(description = "全部分类ID列表")
    private MultiId articleCategoryIds;

    @Schema(description = "标题")
    private String title;

    @Schema(description = "关键字")
    private String keywords;

    @Schema(description = "描述")
    private String description;

    @Schema(description = "封面")
    private String coverUrl;

    @Schema(description = "有封面标志")
    private Boolean hasCoverUrl;

    @Schema(description = "作者")
    private String author;

    @Schema(description = "发布时间")
    private LocalDateTime releaseTime;

    @Schema(description = "摘要")
    private String synopsis;

    @Schema(description = "内容")
    private String content;

    @Schema(description = "原文链接")
    private String originalLink;

    @Schema(description = "总是使用原文链接")
    private Boolean alwaysRedirect;

    @Schema(description = "已发布标志")
    private Boolean published;

    /**
     * Per the enum's comments, AUTOMATIC publishes once the audit passes, TIMING at a planned
     * time, and MANUAL by hand.
     */
    @Schema(description = "发布方式")
    private PublishType publishType;

    @Schema(description = "计划发布时间")
    private LocalDateTime planPublishTime;

    @Schema(description = "实际发布时间")
    private LocalDateTime publishTime;

    @Schema(description = "审核状态")
    private AuditStatus auditStatus;

    @Schema(description = "附件")
    private Attachments attachments;

    @Schema(description = "包含附件标志")
    private Boolean hasAttachment;

    @Schema(description = "浏览量")
    private Long viewNumber;

    @Schema(description = "新建时间")
    private LocalDateTime createTime;

    @Schema(description = "更新时间")
    private LocalDateTime updateTime;

    /**
     * Filled by Article.convert from the entity's categories, not by the bean copy. It stays null
     * when the entity had none loaded.
     */
    @Schema(description = "分类")
    private List<ArticleCategoryDTO> categories;
}
