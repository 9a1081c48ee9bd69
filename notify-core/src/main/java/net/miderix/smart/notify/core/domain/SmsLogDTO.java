package net.miderix.smart.notify.core.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.time.LocalDateTime;

/**
 * One sent SMS record. It has no superclass, so equality compares only the eight fields here,
 * smsLogId included. Two records that differ only by ID are therefore unequal. sendTime carries no
 * time zone.
 */
@ApiModel("短信记录")
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class SmsLogDTO {

    /**
     * 短信记录ID
     */
    @ApiModelProperty("短信记录ID")
    private Long smsLogId;

    /**
     * 模板Key
     */
    @ApiModelProperty("模板Key")
    private String templateKey;

    /**
     * 收件人
     */
    @ApiModelProperty("收件人")
    private String receive;

    /**
     * 内容
     */
    @ApiModelProperty("内容")
    private String content;

    /**
     * 发送时间
     */
    @ApiModelProperty("发送时间")
    private LocalDateTime sendTime;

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

}
