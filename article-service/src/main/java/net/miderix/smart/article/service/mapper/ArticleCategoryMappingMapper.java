package net.miderix.smart.article.service.mapper;

import net.miderix.smart.article.service.entity.ArticleCategoryMapping;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * 文章分类映射
 *
 */
public interface ArticleCategoryMappingMapper extends BaseMapper<ArticleCategoryMapping> {
}
