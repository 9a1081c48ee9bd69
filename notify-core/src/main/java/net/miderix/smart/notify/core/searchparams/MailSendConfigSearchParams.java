package net.miderix.smart.notify.core.searchparams;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.Collection;

import javax.persistence.Column;

import net.miderix.smart.platform.commons.searchparams.OrderSearchParams;
import net.miderix.spring.searchparams.SearchModel;
import net.miderix.spring.searchparams.SearchModelType;

/**
 * 邮件发送配置搜索参数
 */
@ApiModel("邮件发送配置搜索参数")
@Getter
@Setter
public class MailSendConfigSearchParams extends OrderSearchParams {

    /**
     * 模板Key
     */
    @ApiModelProperty("模板Key")
    private String templateKey;

    /**
     * 模板Key列表
     */
    @ApiModelProperty("模板Key列表")
    @SearchModel(SearchModelType.IN)
    @Column(name = "templateKey")
    private Collection<String> templateKeys;

    /**
     * 厂商ID
     */
    @ApiModelProperty("厂商ID")
    private String manufacturerId;

    /**
     * 厂商ID列表
     */
    @ApiModelProperty("厂商ID列表")
    @SearchModel(SearchModelType.IN)
    @Column(name = "manufacturerId")
    private Collection<String> manufacturerIds;

    /**
     * 启用标记
     */
    @ApiModelProperty("启用标记")
    private Boolean enabled;
}
