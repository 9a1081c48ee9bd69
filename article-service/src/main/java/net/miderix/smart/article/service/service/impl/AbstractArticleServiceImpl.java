/*
 * Base for the article service implementations over a MyBatis-Plus mapper, with Long ids and
 * ArticleSearchParams as the search type. It holds the category service and the category-mapping
 * service, which Spring injects through the setters, and hands them to subclasses through
 * protected getters.
 */
package net.miderix.smart.article.service.service.impl;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import net.miderix.smart.article.core.searchparams.ArticleSearchParams;
import net.miderix.smart.article.service.service.ArticleCategoryMappingService;
import net.miderix.smart.article.service.service.ArticleCategoryService;
import net.miderix.smart.platform.server.service.BaseServiceImpl;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 文章业务实现基础
 *
 * @param <E>
 *         实体
 * @param <M>
 *         mapper
 */
public abstract class AbstractArticleServiceImpl<E, M extends BaseMapper<E>>
        extends BaseServiceImpl<E, Long, M, ArticleSearchParams> {

    /**
     * Null until Spring calls setCategoryService; subclasses read it through getCategoryService,
     * never directly.
     */
    private ArticleCategoryService categoryService;

    private ArticleCategoryMappingService mappingService;

    protected ArticleCategoryService getCategoryService() {
        return categoryService;
    }

    protected ArticleCategoryMappingService getMappingService() {
        return mappingService;
    }

    @Autowired
    public void setCategoryService(ArticleCategoryService categoryService) {
        this.categoryService = categoryService;
    }

    @Autowired
    public void setMappingService(ArticleCategoryMappingService mappingService) {
        this.mappingService = mappingService;
    }
}
