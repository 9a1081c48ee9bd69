package net.miderix.smart.article.service.mapper;

import net.miderix.smart.article.service.entity.SimpleArticle;

import tk.mybatis.mapper.common.Mapper;

/**
 * 简单文章
 *
 */
public interface SimpleArticleMapper extends Mapper<SimpleArticle> {
}
