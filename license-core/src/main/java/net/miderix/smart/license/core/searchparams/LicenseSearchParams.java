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
 * 授权查询参数
 *
 */
@Getter
@Setter
@ApiModel("授权查询参数")
public class LicenseSearchParams extends AbstractSearchParams {

    /**
     * 授权ID
     */
    @ApiModelProperty("授权ID")
    private Long licenseId;

    /**
     * 授权ID列表
     */
    @ApiModelProperty("授权ID列表")
    @Column(name = "licenseId")
    @SearchModel(SearchModelType.IN)
    private Collection<Long> licenseIds;

    /**
     * 授权目标关键字
     */
    @ApiModelProperty("授权目标关键字")
    @Column(name = "licenseTo")
    @SearchModel(SearchModelType.LIKE)
    private String licenseToLike;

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

}
