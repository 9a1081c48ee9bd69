package net.miderix.smart.article.service.mapper;

import net.miderix.smart.article.service.entity.ArticleConfig;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * 文章配置
 *
 */
public interface ArticleConfigMapper extends BaseMapper<ArticleConfig> {
}
