/*
 * Business contract for articles, combining AbstractArticleService and BaseService over Article
 * with Long ids and ArticleSearchParams searches, and adding a one-step view count increment.
 */
package net.miderix.smart.article.service.service;

import net.miderix.smart.article.core.searchparams.ArticleSearchParams;
import net.miderix.smart.article.service.entity.Article;
import net.miderix.smart.platform.server.service.BaseService;

/**
 * 文章业务
 *
 */
public interface ArticleService extends AbstractArticleService<Article, Long>, BaseService<Article, Long, ArticleSearchParams> {

    /**
     * 浏览量加一
     *
     * @param articleId
     *         文章ID
     */
    void addViewNumber(Long articleId);

    /**
     * Pins the entity type to Article for both parent interfaces.
     */
    @Override
    default Class<Article> getEntityClass() {
        return Article.class;
    }
}
