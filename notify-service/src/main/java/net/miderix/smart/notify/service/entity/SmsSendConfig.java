package net.miderix.smart.notify.service.entity;

import com.baomidou.mybatisplus.annotation.TableName;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import net.miderix.smart.notify.core.domain.SmsSendConfigDTO;
import net.miderix.smart.platform.commons.domain.MultiString;
import net.miderix.smart.platform.commons.entity.BaseOrderEntity;
import net.miderix.spring.commons.dto.DefaultConvertDTO;

/**
 * 短信发送配置
 */
@Table(name = "notify_sms_send_config")
@TableName("notify_sms_send_config")
@Data
@EqualsAndHashCode(callSuper = true)
public class SmsSendConfig extends BaseOrderEntity<SmsSendConfig> implements DefaultConvertDTO<SmsSendConfigDTO> {

    /**
     * 模板key
     */
    @Id
    private String templateKey;

    /**
     * 厂商ID
     */
    @Id
    private String manufacturerId;

    /**
     * 厂商名称
     */
    private String manufacturerName;

    /**
     * 厂商模板ID
     */
    private String manufacturerTemplateId;

    /**
     * 是否启用
     */
    @Column(name = "enabled",
            nullable = false)
    private Boolean enabled;

    /**
     * 参数
     */
    private MultiString params;
}
