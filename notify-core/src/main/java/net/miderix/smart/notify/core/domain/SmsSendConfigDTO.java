/*
 * Maps a template key to a manufacturer and that manufacturer's template ID for sending SMS, with
 * an enabled flag and a parameter list held as a MultiString, all exposed through Lombok
 * accessors.
 */
package net.miderix.smart.notify.core.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import net.miderix.smart.platform.commons.domain.MultiString;
import net.miderix.smart.platform.commons.entity.BaseOrderEntity;

/**
 * Unlike SmsLogDTO, equality here calls super.equals before the six fields of this class, and
 * params is compared through MultiString's equals; enabled is a boxed Boolean that can be null.
 */
@ApiModel("短信发送配置")
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
public class SmsSendConfigDTO extends BaseOrderEntity<SmsSendConfigDTO> {

    /**
     * 模板Key
     */
    @ApiModelProperty("模板Key")
    private String templateKey;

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
     * 厂商模板ID
     */
    @ApiModelProperty("厂商模板ID")
    private String manufacturerTemplateId;

    /**
     * 启用标记
     */
    @ApiModelProperty("启用标记")
    private Boolean enabled;

    /**
     * 参数列表
     */
    @ApiModelProperty("参数列表")
    private MultiString params;

}
