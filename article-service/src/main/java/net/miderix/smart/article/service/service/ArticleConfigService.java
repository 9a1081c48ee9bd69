package net.miderix.smart.article.service.service;

import net.miderix.smart.article.core.searchparams.ArticleConfigSearchParams;
import net.miderix.smart.article.service.entity.ArticleConfig;
import net.miderix.smart.platform.server.service.BaseService;

/**
 * 文章配置业务
 *
 */
public interface ArticleConfigService extends BaseService<ArticleConfig, String, ArticleConfigSearchParams> {

    /**
     * The id type is String because ArticleConfig is keyed by configKey.
     */
    @Override
    default Class<ArticleConfig> getEntityClass() {
        return ArticleConfig.class;
    }

    /**
     * 配置值比较
     *
     * @param key
     *         配置key
     * @param value
     *         期望值
     * @return true when the key's row exists and holds the value; a missing row never matches
     */
    boolean match(String key, String value);
}
