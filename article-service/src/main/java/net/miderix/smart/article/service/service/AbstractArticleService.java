package net.miderix.smart.article.service.service;

import java.io.Serializable;

import net.miderix.smart.article.core.searchparams.ArticleSearchParams;
import net.miderix.smart.platform.server.service.BaseService;

/**
 * 文章业务基础, shared by the full and the simple article.
 *
 * @param <E>
 *         实体
 * @param <ID>
 *         主键
 */
public interface AbstractArticleService<E, ID extends Serializable> extends BaseService<E, ID, ArticleSearchParams> {

    /**
     * 按唯一key查询
     *
     * @param uniqueKey
     *         唯一key
     * @return the article, or null when none has the key
     */
    default E selectByUniqueKey(String uniqueKey) {
        ArticleSearchParams searchParams = new ArticleSearchParams();
        searchParams.setUniqueKey(uniqueKey);
        // The whole filtered list is loaded, then only the first row is returned; no match gives
        // null, not an exception.
        return selectAll(searchParams).stream().findFirst().orElse(null);
    }
}
