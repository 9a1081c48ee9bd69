/*
 * Collects the filters and sort choices for searching articles, extending OrderSearchParams. Most
 * fields are single-value filters. articleIds is an IN match on articleId, titleLike is a LIKE
 * match on title, and planPublishTimeEndWith is a less-than-or-equal bound on planPublishTime.
 * queryCategory is marked IGNORE, so it is kept out of the search conditions. Three OrderByType
 * fields name the releaseTime, createTime and updateTime columns with order indexes 1, 2 and 3.
 */
package net.miderix.smart.article.core.searchparams;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;
import java.util.Collection;

import javax.persistence.Column;

import net.miderix.smart.article.core.enums.AuditStatus;
import net.miderix.smart.article.core.enums.PublishType;
import net.miderix.smart.platform.commons.searchparams.OrderSearchParams;
import net.miderix.spring.searchparams.OrderByIndex;
import net.miderix.spring.searchparams.OrderByType;
import net.miderix.spring.searchparams.SearchModel;
import net.miderix.spring.searchparams.SearchModelType;

/**
 * 文章搜索参数
 *
 */
@Schema(name = "ArticleSearchParams", description = "文章搜索参数")
public class ArticleSearchParams extends OrderSearchParams {

    /**
     * 文章ID
     */
    @Schema(description = "文章ID")
    private Long articleId;

    /**
     * 文章ID列表
     */
    @Schema(description = "文章ID列表")
    @Column(name = "articleId")
    @SearchModel(SearchModelType.IN)
    private Collection<Long> articleIds;

    /**
     * 唯一key
     */
    @Schema(description = "唯一key")
    private String uniqueKey;

    /**
     * 文章分类ID
     */
    @Schema(description = "文章分类ID")
    private Long articleCategoryId;

    /**
     * 文章分类类型
     */
    @Schema(description = "文章分类类型")
    private String articleCategoryType;

    /**
     * 标题关键字
     */
    @Schema(description = "标题关键字")
    @SearchModel(SearchModelType.LIKE)
    @Column(name = "title")
    private String titleLike;

    /**
     * 是否有封面
     */
    @Schema(description = "是否有封面")
    private Boolean hasCoverUrl;

    /**
     * 已发布标志
     */
    @Schema(description = "已发布标志")
    private Boolean published;

    /**
     * 总是跳转标志
     */
    @Schema(description = "总是跳转标志")
    private Boolean alwaysRedirect;

    /**
     * 发布方式
     */
    @Schema(description = "发布方式")
    private PublishType publishType;

    /**
     * 计划发布时间结束
     */
    @Schema(hidden = true)
    @SearchModel(SearchModelType.LESS_THAN_OR_EQUAL_TO)
    @Column(name = "planPublishTime")
    @JsonIgnore
    private LocalDateTime planPublishTimeEndWith;

    /**
     * 包含附件标志
     */
    @Schema(description = "包含附件标志")
    private Boolean hasAttachment;

    /**
     * 审核状态
     */
    @Schema(description = "审核状态")
    private AuditStatus auditStatus;

    /**
     * 查询分类信息
     */
    @Schema(description = "查询分类信息")
    @SearchModel(SearchModelType.IGNORE)
    private Boolean queryCategory;

    /**
     * 发布时间排序方式
     */
    @Schema(description = "发布时间排序方式")
    @Column(name = "releaseTime")
    @OrderByIndex(1)
    private OrderByType releaseTimeOrderByType;

    /**
     * 新建时间排序方式
     */
    @Schema(description = "新建时间排序方式")
    @Column(name = "createTime")
    @OrderByIndex(2)
    private OrderByType createTimeOrderByType;

    /**
     * 更新时间排序方式
     */
    @Schema(description = "更新时间排序方式")
    @Column(name = "updateTime")
    @OrderByIndex(3)
    private OrderByType updateTimeOrderByType;

    public void setArticleId(Long articleId) {
        this.articleId = articleId;
    }

    /**
     * The collection reference is stored, not copied; its annotation maps it onto the articleId
     * column as an IN match.
     */
    public void setArticleIds(Collection<Long> articleIds) {
        this.articleIds = articleIds;
    }

    public void setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
    }

    public void setArticleCategoryId(Long articleCategoryId) {
        this.articleCategoryId = articleCategoryId;
    }

    public void setArticleCategoryType(String articleCategoryType) {
        this.articleCategoryType = articleCategoryType;
    }

    /**
     * The keyword is stored as given. Its annotations map it onto the title column as a LIKE match
     * rather than an equality test.
     */
    public void setTitleLike(String titleLike) {
        this.titleLike = titleLike;
    }

    /**
     * hasCoverUrl, like the other Boolean flags here, is boxed, so null is distinct from false.
     */
    public void setHasCoverUrl(Boolean hasCoverUrl) {
        this.hasCoverUrl = hasCoverUrl;
    }

    public void setPublished(Boolean published) {
        this.published = published;
    }

    public void setAlwaysRedirect(Boolean alwaysRedirect) {
        this.alwaysRedirect = alwaysRedirect;
    }

    /**
     * The filter holds the PublishType constant itself, and AuditStatus below is handled the same
     * way.
     */
    public void setPublishType(PublishType publishType) {
        this.publishType = publishType;
    }

    @JsonIgnore
    public void setPlanPublishTimeEndWith(LocalDateTime planPublishTimeEndWith) {
        this.planPublishTimeEndWith = planPublishTimeEndWith;
    }

    public void setHasAttachment(Boolean hasAttachment) {
        this.hasAttachment = hasAttachment;
    }

    public void setAuditStatus(AuditStatus auditStatus) {
        this.auditStatus = auditStatus;
    }

    /**
     * The IGNORE search model keeps this flag out of the generated conditions, and callers read it
     * through getQueryCategory.
     */
    public void setQueryCategory(Boolean queryCategory) {
        this.queryCategory = queryCategory;
    }

    /**
     * The three sort fields carry OrderByIndex values 1, 2 and 3, which give releaseTime,
     * createTime and updateTime their relative positions in the ordering.
     */
    public void setReleaseTimeOrderByType(OrderByType releaseTimeOrderByType) {
        this.releaseTimeOrderByType = releaseTimeOrderByType;
    }

    /**
     * createTime sort direction, at index 2 between release time and update time.
     */
    public void setCreateTimeOrderByType(OrderByType createTimeOrderByType) {
        this.createTimeOrderByType = createTimeOrderByType;
    }

    /**
     * updateTime sort direction, at index 3, after the other two.
     */
    public void setUpdateTimeOrderByType(OrderByType updateTimeOrderByType) {
        this.updateTimeOrderByType = updateTimeOrderByType;
    }

    public Long getArticleId() {
        return articleId;
    }

    public Collection<Long> getArticleIds() {
        return articleIds;
    }

    public String getUniqueKey() {
        return uniqueKey;
    }

    public Long getArticleCategoryId() {
        return articleCategoryId;
    }

    public String getArticleCategoryType() {
        return articleCategoryType;
    }

    public String getTitleLike() {
        return titleLike;
    }

    public Boolean getHasCoverUrl() {
        return hasCoverUrl;
    }

    public Boolean getPublished() {
        return published;
    }

    public Boolean getAlwaysRedirect() {
        return alwaysRedirect;
    }

    public PublishType getPublishType() {
        return publishType;
    }

    public LocalDateTime getPlanPublishTimeEndWith() {
        return planPublishTimeEndWith;
    }

    public Boolean getHasAttachment() {
        return hasAttachment;
    }

    public AuditStatus getAuditStatus() {
        return auditStatus;
    }

    /**
     * The returned flag is not a filter. It only reports whether the caller asked for category
     * information.
     */
    public Boolean getQueryCategory() {
        return queryCategory;
    }

    public OrderByType getReleaseTimeOrderByType() {
        return releaseTimeOrderByType;
    }

    public OrderByType getCreateTimeOrderByType() {
        return createTimeOrderByType;
    }

    public OrderByType getUpdateTimeOrderByType() {
        return updateTimeOrderByType;
    }
}
