package net.miderix.smart.notify.service.entity;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.time.LocalDateTime;

import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;
import net.miderix.smart.notify.core.domain.SmsLogDTO;
import net.miderix.spring.commons.dto.DefaultConvertDTO;

/**
 * 短信记录
 */
@SuppressWarnings("serial")
@Table(name = "notify_sms_log")
@TableName("notify_sms_log")
@Data
public class SmsLog implements DefaultConvertDTO<SmsLogDTO> {

    /**
     * 短信ID
     */
    @Id
    @TableId
    private Long smsLogId;

    /**
     * 模板key
     */
    private String templateKey;

    /**
     * 接收人
     */
    private String receive;

    /**
     * 内容
     */
    private String content;

    /**
     * 发送时间
     */
    private LocalDateTime sendTime;

    /**
     * 厂商ID
     */
    private String manufacturerId;

    /**
     * 厂商名称
     */
    private String manufacturerName;

    /**
     * 厂商模板ID
     */
    private String manufacturerTemplateId;
}
