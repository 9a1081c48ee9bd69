/*
 * Holds one SMS manufacturer record as a Lombok bean described for Swagger: an ID and name, a type
 * from SmsManufacturerType, an enabled flag and a nested SmsManufacturerConfig.
 */
package net.miderix.smart.notify.core.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import net.miderix.smart.notify.core.entity.SmsManufacturerConfig;
import net.miderix.smart.notify.core.enums.SmsManufacturerType;
import net.miderix.smart.platform.commons.entity.BaseOrderEntity;

/**
 * Equality calls super.equals and then compares each field, config included, so two records match
 * only when the superclass agrees and the nested configs are equal by SmsManufacturerConfig's own
 * equals.
 */
@ApiModel("短信厂商")
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
public class SmsManufacturerDTO extends BaseOrderEntity<SmsManufacturerDTO> {

    /**
     * 厂商ID
     */
    @ApiModelProperty("厂商ID")
    private String manufacturerId;

    /**
     * 厂商名称
     */
    @ApiModelProperty("厂商名称")
    private String manufacturerName;

    /**
     * 厂商类型
     */
    @ApiModelProperty("厂商类型")
    private SmsManufacturerType manufacturerType;

    /**
     * 启用标志
     */
    @ApiModelProperty("启用标志")
    private Boolean enabled;

    /**
     * 短信厂商配置
     */
    @ApiModelProperty("短信厂商配置")
    private SmsManufacturerConfig config;

}
