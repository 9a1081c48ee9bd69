/*
 * Carries one mail send configuration as a plain bean, with Lombok accessors, toString and
 * equality and Swagger model annotations, linking a template key to a manufacturer ID and name.
 */
package net.miderix.smart.notify.core.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import net.miderix.smart.platform.commons.entity.BaseOrderEntity;

/**
 * Equality first calls super.equals, then compares the four fields here; enabled is a boxed
 * Boolean, so it can be null.
 */
@ApiModel("邮件发送配置")
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
public class MailSendConfigDTO extends BaseOrderEntity<MailSendConfigDTO> {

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
     * 启用标记
     */
    @ApiModelProperty("启用标记")
    private Boolean enabled;

}
