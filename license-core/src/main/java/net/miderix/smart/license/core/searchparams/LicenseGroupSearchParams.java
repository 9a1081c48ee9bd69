package net.miderix.smart.license.core.searchparams;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.Collection;

import javax.persistence.Column;

import net.miderix.spring.searchparams.AbstractSearchParams;
import net.miderix.spring.searchparams.SearchModel;
import net.miderix.spring.searchparams.SearchModelType;

/**
 * 授权组查询参数
 *
 */
@Getter
@Setter
@ApiModel("授权组查询参数")
public class LicenseGroupSearchParams extends AbstractSearchParams {

    /**
     * 授权组ID
     */
    @ApiModelProperty("授权组ID")
    private Long licenseGroupId;

    /**
     * 授权组ID列表
     */
    @ApiModelProperty("授权组ID列表")
    @Column(name = "licenseGroupId")
    @SearchModel(SearchModelType.IN)
    private Collection<Long> licenseGroupIds;

    /**
     * 授权组名称关键字
     */
    @ApiModelProperty("授权组名称关键字")
    @Column(name = "licenseGroupName")
    @SearchModel(SearchModelType.LIKE)
    private String licenseGroupNameLike;

}
