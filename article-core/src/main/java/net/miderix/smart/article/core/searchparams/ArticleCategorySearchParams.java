/*
 * Carries the filters for searching article categories, extending OrderSearchParams rather than
 * the AbstractSearchParams used by the mapping and config parameters. A collection of category IDs
 * is annotated as an IN match on the articleCategoryId column. The single ID, category type,
 * parent ID and the enabled and display flags are plain single-value fields. Each value passes
 * unchanged from its setter to its getter.
 */
package net.miderix.smart.article.core.searchparams;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Collection;

import javax.persistence.Column;

import net.miderix.smart.platform.commons.searchparams.OrderSearchParams;
import net.miderix.spring.searchparams.SearchModel;
import net.miderix.spring.searchparams.SearchModelType;

/**
 * 文章分类搜索参数
 *
 */
@Schema(name = "ArticleCategorySearchParams", description = "文章分类搜索参数")
public class ArticleCategorySearchParams extends OrderSearchParams {

    /**
     * 文章分类ID
     */
    @Schema(description = "文章分类ID")
    private Long articleCategoryId;

    /**
     * 文章分类ID集合
     */
    @Schema(description = "文章分类ID集合")
    @SearchModel(SearchModelType.IN)
    @Column(name = "articleCategoryId")
    private Collection<Long> articleCategoryIds;

    /**
     * 文章分类类型
     */
    @Schema(description = "文章分类类型")
    private String articleCategoryType;

    /**
     * 上级ID
     */
    @Schema(description = "上级ID")
    private Long parentId;

    /**
     * 启用标志
     */
    @Schema(description = "启用标志")
    private Boolean enabled;

    /**
     * 显示标志
     */
    @Schema(description = "显示标志")
    private Boolean display;

    public void setArticleCategoryId(Long articleCategoryId) {
        this.articleCategoryId = articleCategoryId;
    }

    /**
     * The collection reference is kept as passed in, not copied, so the caller should not change
     * it while a search uses these parameters.
     */
    public void setArticleCategoryIds(Collection<Long> articleCategoryIds) {
        this.articleCategoryIds = articleCategoryIds;
    }

    public void setArticleCategoryType(String articleCategoryType) {
        this.articleCategoryType = articleCategoryType;
    }

    /**
     * The parent ID is a boxed Long, so it stays null when the caller never sets it.
     */
    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    /**
     * Enabled is a boxed Boolean with three states: true, false, or null when unset.
     */
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Display is boxed in the same way as enabled, so null is distinct from false.
     */
    public void setDisplay(Boolean display) {
        this.display = display;
    }

    public Long getArticleCategoryId() {
        return articleCategoryId;
    }

    public Collection<Long> getArticleCategoryIds() {
        return articleCategoryIds;
    }

    public String getArticleCategoryType() {
        return articleCategoryType;
    }

    public Long getParentId() {
        return parentId;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public Boolean getDisplay() {
        return display;
    }
}
