/*
 * Callback type; ArticleCategoryServiceImpl's updateAfter hands each such Spring bean the updated
 * category.
 */
package net.miderix.smart.article.service.handlers;

import net.miderix.smart.article.service.entity.ArticleCategory;

@FunctionalInterface
public interface ArticleCategoryUpdateAfterHandler {

    void articleCategoryUpdateAfterHandler(ArticleCategory articleCategory);
}
