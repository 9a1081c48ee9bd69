package net.miderix.smart.article.service.service.impl;

import net.miderix.smart.article.core.searchparams.ArticleSearchParams;
import net.miderix.smart.article.service.entity.SimpleArticle;
import net.miderix.smart.article.service.mapper.SimpleArticleMapper;
import net.miderix.smart.article.service.service.SimpleArticleService;
import net.miderix.smart.platform.server.service.BaseServiceImpl;

import org.springframework.stereotype.Service;

/**
 * 简单文章业务
 *
 */
@Service
public class SimpleArticleServiceImpl extends BaseServiceImpl<SimpleArticle, Long, SimpleArticleMapper, ArticleSearchParams>
		implements SimpleArticleService {

}
