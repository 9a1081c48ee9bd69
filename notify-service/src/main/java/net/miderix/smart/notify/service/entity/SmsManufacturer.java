package net.miderix.smart.notify.service.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.baomidou.mybatisplus.extension.handlers.JacksonTypeHandler;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import net.miderix.smart.notify.core.domain.SmsManufacturerDTO;
import net.miderix.smart.notify.core.entity.SmsManufacturerConfig;
import net.miderix.smart.notify.core.enums.SmsManufacturerType;
import net.miderix.smart.platform.commons.entity.BaseOrderEntity;
import net.miderix.spring.commons.dto.DefaultConvertDTO;

/**
 * 短信厂商
 */
@Table(name = "notify_sms_manufacturer")
@TableName(value = "notify_sms_manufacturer", autoResultMap = true)
@Data
@EqualsAndHashCode(callSuper = true)
public class SmsManufacturer extends BaseOrderEntity<SmsManufacturer> implements DefaultConvertDTO<SmsManufacturerDTO> {

    /**
     * 厂商ID
     */
    @Id
    @TableId
    private String manufacturerId;

    /**
     * 厂商名称
     */
    @Column(name = "manufacturerName",
            nullable = false)
    private String manufacturerName;

    /**
     * 厂商类型
     */
    @Column(name = "manufacturerType",
            nullable = false,
            updatable = false)
    private SmsManufacturerType manufacturerType;

    /**
     * 是否启用
     */
    @Column(name = "enabled",
            nullable = false)
    private Boolean enabled;

    /**
     * 厂商配置
     */
    @Column(name = "config",
            nullable = false)
    @TableField(typeHandler = JacksonTypeHandler.class)
    private SmsManufacturerConfig config;

}
