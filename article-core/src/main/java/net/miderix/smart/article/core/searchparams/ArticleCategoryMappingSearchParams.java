/*
 * Holds the filters for searching article-to-category mappings, with each value set through a
 * setter and read back through its getter. The single articleId and articleCategoryId are plain
 * fields. The two collection fields are annotated as IN matches against the articleId and
 * articleCategoryId columns, so one search can cover several articles or categories.
 */
package net.miderix.smart.article.core.searchparams;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Collection;

import javax.persistence.Column;

import net.miderix.spring.searchparams.AbstractSearchParams;
import net.miderix.spring.searchparams.SearchModel;
import net.miderix.spring.searchparams.SearchModelType;

/**
 * 文章分类映射搜索参数
 *
 */
@Schema(name = "ArticleCategoryMappingSearchParams", description = "文章分类映射搜索参数")
public class ArticleCategoryMappingSearchParams extends AbstractSearchParams {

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
     * 文章分类ID
     */
    @Schema(description = "文章分类ID")
    private Long articleCategoryId;

    /**
     * 文章分类ID列表
     */
    @Schema(description = "文章分类ID列表")
    @Column(name = "articleCategoryId")
    @SearchModel(SearchModelType.IN)
    private Collection<Long> articleCategoryIds;

    public void setArticleId(Long articleId) {
        this.articleId = articleId;
    }

    /**
     * The collection reference is stored as given rather than copied, so later changes the caller
     * makes to it show up here; its annotation maps it onto the articleId column as an IN match.
     */
    public void setArticleIds(Collection<Long> articleIds) {
        this.articleIds = articleIds;
    }

    public void setArticleCategoryId(Long articleCategoryId) {
        this.articleCategoryId = articleCategoryId;
    }

    /**
     * As with setArticleIds, the caller's collection itself is kept, and its annotation targets
     * the articleCategoryId column.
     */
    public void setArticleCategoryIds(Collection<Long> articleCategoryIds) {
        this.articleCategoryIds = articleCategoryIds;
    }

    public Long getArticleId() {
        return articleId;
    }

    public Collection<Long> getArticleIds() {
        return articleIds;
    }

    public Long getArticleCategoryId() {
        return articleCategoryId;
    }

    public Collection<Long> getArticleCategoryIds() {
        return articleCategoryIds;
    }
}
