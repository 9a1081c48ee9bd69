package net.miderix.smart.article.service.mapper;

import net.miderix.smart.article.service.entity.Article;

import tk.mybatis.mapper.common.Mapper;

/**
 * 文章
 *
 */
public interface ArticleMapper extends Mapper<Article> {
}
