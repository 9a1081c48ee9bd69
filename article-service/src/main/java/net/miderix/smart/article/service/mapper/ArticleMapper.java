package net.miderix.smart.article.service.mapper;

import net.miderix.smart.article.service.entity.Article;

import org.apache.ibatis.annotations.Update;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * 文章
 *
 */
public interface ArticleMapper extends BaseMapper<Article> {

    /**
     * 浏览量加一
     *
     * @param articleId
     *         文章ID
     */
    @Update("UPDATE article_article SET viewNumber = viewNumber + 1 WHERE articleId = #{articleId}")
    void addViewNumber(Long articleId);
}
