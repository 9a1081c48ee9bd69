/*
 * Describes an article category as a node in an ordered tree. The base class holds the tree and
 * ordering data, this class adds the category fields, and the two overrides supply the node's own
 * key and its parent key. Lombok generates the accessors and an equality that includes superclass
 * fields.
 */
package net.miderix.smart.article.core.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.miderix.smart.platform.commons.entity.BaseOrderTreeEntity;

/**
 * 文章分类.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel("文章分类")
public class ArticleCategoryDTO extends BaseOrderTreeEntity<ArticleCategoryDTO> {

    /**
     * 文章分类ID.
     */
    @ApiModelProperty("文章分类ID")
    private Long articleCategoryId;

    /**
     * 文章分类名.
     */
    @ApiModelProperty("文章分类名称")
    private String articleCategoryName;

    /**
     * 文章分类类型.
     */
    @ApiModelProperty("文章分类类型")
    private String articleCategoryType;

    /**
     * 封面URL.
     */
    @ApiModelProperty("封面URL")
    private String coverUrl;

    /**
     * 上级ID.
     */
    @ApiModelProperty("上级ID")
    private Long parentId;

    /**
     * 启用标志.
     */
    @ApiModelProperty("启用标志")
    private Boolean enabled;

    /**
     * Gives the base tree type its node key from articleCategoryId, so there is no separate id
     * field.
     */
    @Override
    public Long id() {
        return articleCategoryId;
    }

    /**
     * Returns the same field as the Lombok getter getParentId, under the method name the base type
     * declares.
     */
    @Override
    public Long parentId() {
        return parentId;
    }
}
