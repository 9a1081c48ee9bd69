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
 * 邮件厂商搜索参数
 */
@ApiModel("邮件厂商搜索参数")
@Getter
@Setter
public class MailManufacturerSearchParams extends OrderSearchParams {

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
     * 厂商名称关键字
     */
    @ApiModelProperty("厂商名称关键字")
    @SearchModel(SearchModelType.LIKE)
    @Column(name = "manufacturerName")
    private String manufacturerNameLike;

    /**
     * 启用标志
     */
    @ApiModelProperty("启用标志")
    private Boolean enabled;

}
