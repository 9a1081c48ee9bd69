package net.miderix.smart.article.service.mapper;

import net.miderix.smart.article.service.entity.SimpleArticle;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * 简单文章
 *
 */
public interface SimpleArticleMapper extends BaseMapper<SimpleArticle> {
}
