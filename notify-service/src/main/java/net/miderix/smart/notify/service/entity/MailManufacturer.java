/*
 * Row of notify_mail_manufacturer, keyed by manufacturerId, holding one SMTP account: host, port,
 * and the login whose username also serves as the sender address. The row is switched on or off by
 * the enabled flag. The base entity supplies the shared ordering and audit columns.
 */
package net.miderix.smart.notify.service.entity;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;
import lombok.EqualsAndHashCode;
import net.miderix.smart.platform.commons.entity.BaseOrderEntity;

/**
 * 邮件厂商: 一个SMTP发件账号
 */
@TableName("notify_mail_manufacturer")
@Data
@EqualsAndHashCode(callSuper = true)
public class MailManufacturer extends BaseOrderEntity<MailManufacturer> {

    private static final long serialVersionUID = 1L;

    /**
     * 厂商ID
     */
    @TableId
    private String manufacturerId;

    /**
     * 厂商名称
     */
    private String manufacturerName;

    /**
     * 是否启用
     */
    private Boolean enabled;

    /**
     * SMTP服务器地址
     */
    private String host;

    /**
     * SMTP服务器端口
     */
    private Integer port;

    /**
     * 账号, 也是发件人地址
     */
    private String username;

    /**
     * 密码
     */
    private String password;
}
