package net.miderix.smart.article.service.service.impl;

import net.miderix.smart.article.core.searchparams.ArticleCategoryMappingSearchParams;
import net.miderix.smart.article.service.entity.ArticleCategoryMapping;
import net.miderix.smart.article.service.mapper.ArticleCategoryMappingMapper;
import net.miderix.smart.article.service.service.ArticleCategoryMappingService;
import net.miderix.smart.platform.server.service.BaseServiceImpl;

import org.springframework.stereotype.Service;

/**
 * 文章分类映射业务实现
 *
 */
@Service
public class ArticleCategoryMappingServiceImpl extends
        BaseServiceImpl<ArticleCategoryMapping, Long, ArticleCategoryMappingMapper, ArticleCategoryMappingSearchParams>
        implements ArticleCategoryMappingService {

}
