package net.miderix.smart.article.service.mapper;

import net.miderix.smart.article.service.entity.ArticleCategory;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * 文章分类
 *
 */
public interface ArticleCategoryMapper extends BaseMapper<ArticleCategory> {
}
