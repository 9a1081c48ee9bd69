/*
 * Config service backed by article_config rows keyed by string, adding the value comparison
 * declared by ArticleConfigService.
 */
package net.miderix.smart.article.service.service.impl;

import net.miderix.smart.article.core.searchparams.ArticleConfigSearchParams;
import net.miderix.smart.article.service.entity.ArticleConfig;
import net.miderix.smart.article.service.mapper.ArticleConfigMapper;
import net.miderix.smart.article.service.service.ArticleConfigService;
import net.miderix.smart.platform.server.service.BaseServiceImpl;

import org.springframework.stereotype.Service;

/**
 * 文章配置业务实现
 *
 */
@Service
public class ArticleConfigServiceImpl
        extends BaseServiceImpl<ArticleConfig, String, ArticleConfigMapper, ArticleConfigSearchParams>
        implements ArticleConfigService {

    @Override
    public boolean match(String key, String value) {
        // A missing row gives false. The comparison is exact and case-sensitive, and a stored null
        // never matches. Example: row audit=true matches ('audit', 'true') but not ('audit',
        // 'TRUE').
        return selectByIdOptional(key).map(config -> value.equals(config.getConfigValue())).orElse(false);
    }
}
