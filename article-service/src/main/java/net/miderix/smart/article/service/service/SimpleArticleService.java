/*
 * Article service contract over SimpleArticle with Long ids, whose default getEntityClass returns
 * SimpleArticle.
 */
package net.miderix.smart.article.service.service;

import net.miderix.smart.article.service.entity.SimpleArticle;

/**
 * 简单文章
 *
 */
public interface SimpleArticleService extends AbstractArticleService<SimpleArticle, Long> {

    @Override
    default Class<SimpleArticle> getEntityClass() {
        return SimpleArticle.class;
    }
}
