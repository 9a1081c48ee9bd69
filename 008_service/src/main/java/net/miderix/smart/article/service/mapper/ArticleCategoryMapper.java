package net.miderix.smart.article.service.mapper;

import net.miderix.smart.article.service.entity.ArticleCategory;

import tk.mybatis.mapper.common.Mapper;

/**
 * 文章分类
 *
 */
public interface ArticleCategoryMapper extends Mapper<ArticleCategory> {
}
