package net.miderix.smart.notify.service.entity;

import com.baomidou.mybatisplus.annotation.TableName;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import net.miderix.smart.notify.core.domain.MailSendConfigDTO;
import net.miderix.smart.platform.commons.entity.BaseOrderEntity;
import net.miderix.spring.commons.dto.DefaultConvertDTO;

/**
 * 站内信发送配置
 */
@Table(name = "notify_mail_send_config")
@TableName("notify_mail_send_config")
@Data
@EqualsAndHashCode(callSuper = true)
public class MailSendConfig extends BaseOrderEntity<MailSendConfig> implements DefaultConvertDTO<MailSendConfigDTO> {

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
     * 是否启用
     */
    @Column(name = "enabled",
            nullable = false)
    private Boolean enabled;
}
