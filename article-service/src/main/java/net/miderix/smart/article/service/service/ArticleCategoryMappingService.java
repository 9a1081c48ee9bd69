/*
 * Service contract for ArticleCategoryMapping rows with Long ids, searched by
 * ArticleCategoryMappingSearchParams; its only addition to BaseService is naming the entity class.
 */
package net.miderix.smart.article.service.service;

import net.miderix.smart.article.core.searchparams.ArticleCategoryMappingSearchParams;
import net.miderix.smart.article.service.entity.ArticleCategoryMapping;
import net.miderix.smart.platform.server.service.BaseService;

/**
 * 文章分类映射业务
 *
 */
public interface ArticleCategoryMappingService
        extends BaseService<ArticleCategoryMapping, Long, ArticleCategoryMappingSearchParams> {

    @Override
    default Class<ArticleCategoryMapping> getEntityClass() {
        return ArticleCategoryMapping.class;
    }
}
