package net.miderix.smart.notify.core.searchparams;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import javax.persistence.Column;

import net.miderix.smart.notify.core.enums.TemplateType;
import net.miderix.smart.platform.commons.searchparams.OrderSearchParams;
import net.miderix.spring.searchparams.SearchModel;
import net.miderix.spring.searchparams.SearchModelType;

/**
 * 模板搜索参数
 */
@ApiModel("模板搜索参数")
@Getter
@Setter
public class TemplateSearchParams extends OrderSearchParams {

    /**
     * 模板Key
     */
    @ApiModelProperty("模板Key")
    private String templateKey;

    /**
     * 模板名称关键字
     */
    @ApiModelProperty("模板名称关键字")
    @SearchModel(SearchModelType.LIKE)
    @Column(name = "templateName")
    private String templateNameLike;

    /**
     * 模板类型
     */
    @ApiModelProperty("模板类型")
    private TemplateType templateType;

    /**
     * 启用标志
     */
    @ApiModelProperty("启用标志")
    private Boolean enabled;
}
