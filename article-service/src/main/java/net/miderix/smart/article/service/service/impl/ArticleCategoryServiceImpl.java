/*
 * Category service whose only addition to the base CRUD behaviour is notifying listeners: its
 * updateAfter hook passes the category to every ArticleCategoryUpdateAfterHandler bean.
 */
package net.miderix.smart.article.service.service.impl;

import net.miderix.smart.article.core.searchparams.ArticleCategorySearchParams;
import net.miderix.smart.article.service.entity.ArticleCategory;
import net.miderix.smart.article.service.handlers.ArticleCategoryUpdateAfterHandler;
import net.miderix.smart.article.service.mapper.ArticleCategoryMapper;
import net.miderix.smart.article.service.service.ArticleCategoryService;
import net.miderix.smart.platform.server.service.BaseServiceImpl;
import net.miderix.spring.commons.util.SpringApplicationContextUtil;

import org.springframework.stereotype.Service;

/**
 * 文章分类业务实现
 *
 */
@Service
public class ArticleCategoryServiceImpl
        extends BaseServiceImpl<ArticleCategory, Long, ArticleCategoryMapper, ArticleCategorySearchParams>
        implements ArticleCategoryService {

    /**
     * Hands the updated category to every update handler, the articles among them.
     */
    @Override
    protected void updateAfter(ArticleCategory entity) {
        // The handlers are looked up in the application context on every call rather than
        // injected, so any handler bean in the context is found. With none, the loop does nothing;
        // a handler that throws stops the handlers after it.
        SpringApplicationContextUtil.getContext().getBeansOfType(ArticleCategoryUpdateAfterHandler.class).values()
                .forEach(handler -> handler.articleCategoryUpdateAfterHandler(entity));
    }
}
