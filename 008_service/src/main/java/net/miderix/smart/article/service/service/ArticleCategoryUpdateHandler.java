package net.miderix.smart.article.service.service;

import net.miderix.smart.article.service.entity.ArticleCategory;

/**
 * Has one abstract method, so a lambda or method reference fits.
 */
@FunctionalInterface
public interface ArticleCategoryUpdateHandler {

    void updateArticleCategory(ArticleCategory articleCategory);
}
