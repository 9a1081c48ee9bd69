package net.miderix.smart.article.service.entity;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import net.miderix.smart.article.core.domain.ArticleCategoryDTO;
import net.miderix.smart.platform.commons.entity.BaseOrderEntity;
import net.miderix.spring.commons.dto.DefaultConvertDTO;

/**
 * 文章分类实体.
 *
 */
@Table(name = "article_category")
@TableName("article_category")
@Data
@EqualsAndHashCode(callSuper = true)
public class ArticleCategory extends BaseOrderEntity<ArticleCategory> implements DefaultConvertDTO<ArticleCategoryDTO> {

    /**
     * 默认文章分类类型.
     */
    public static final String DEFAULT_ARTICLE_CATEGORY_TYPE = "general";

    /**
     * 分类id.
     */
    @Id
    @TableId
    private Long articleCategoryId;

    /**
     * 分类名称.
     */
    @Column(name = "articleCategoryName", nullable = false)
    private String articleCategoryName;

    /**
     * 分类类型.
     */
    @Column(name = "articleCategoryType", nullable = false)
    private String articleCategoryType;

    /**
     * 分类图片.
     */
    @Column(name = "coverUrl", nullable = false)
    private String coverUrl;

    /**
     * 父分类id.
     */
    @Column(name = "parentId", nullable = false, updatable = false)
    private Long parentId;

    /**
     * 是否有效.
     */
    @Column(name = "enabled", nullable = false)
    private Boolean enabled;

}
