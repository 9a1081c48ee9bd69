/*
 * Business contract for article categories, built on BaseService with Long ids and
 * ArticleCategorySearchParams searches, and capping category names at 100 characters.
 */
package net.miderix.smart.article.service.service;

import net.miderix.smart.article.core.searchparams.ArticleCategorySearchParams;
import net.miderix.smart.article.service.entity.ArticleCategory;
import net.miderix.smart.platform.server.service.BaseService;

/**
 * 文章分类业务
 *
 */
public interface ArticleCategoryService extends BaseService<ArticleCategory, Long, ArticleCategorySearchParams> {

    /**
     * 分类名称最大长度
     */
    int CATEGORY_NAME_MAX_LENGTH = 100;

    /**
     * Fixed entity type, inherited by every implementation unless overridden.
     */
    @Override
    default Class<ArticleCategory> getEntityClass() {
        return ArticleCategory.class;
    }
}
