/*
 * Links one article to one category in article_category_mapping, one row per pair. The
 * all-arguments constructor takes articleId first and articleCategoryId second.
 */
package net.miderix.smart.article.service.entity;

import com.baomidou.mybatisplus.annotation.TableName;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import net.miderix.smart.platform.commons.entity.BaseEntity;

/**
 * 文章分类映射实体.
 *
 */
@TableName("article_category_mapping")
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class ArticleCategoryMapping extends BaseEntity {

    private static final long serialVersionUID = 1L;

    private Long articleId;

    private Long articleCategoryId;
}
