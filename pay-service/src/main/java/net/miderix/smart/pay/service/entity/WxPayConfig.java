package net.miderix.smart.pay.service.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;
import lombok.EqualsAndHashCode;
import net.miderix.smart.pay.core.domain.WxPayConfigDTO;
import net.miderix.smart.platform.commons.entity.BaseEntity;
import net.miderix.spring.commons.dto.DefaultConvert;

/**
 * 微信支付配置(每个应用一个商户配置)
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName("pay_wx_config")
public class WxPayConfig extends BaseEntity implements DefaultConvert<WxPayConfigDTO> {

    /**
     * 应用ID
     */
    @TableId(value = "appId", type = IdType.INPUT)
    private String appId;

    /**
     * 应用名称
     */
    @TableField("appName")
    private String appName;

    /**
     * 微信支付商户号
     */
    @TableField("mchId")
    private String mchId;

    /**
     * 微信支付商户密钥
     */
    @TableField("mchKey")
    private String mchKey;

    /**
     * 服务商模式下的子商户公众账号ID
     */
    @TableField("subAppId")
    private String subAppId;

    /**
     * 服务商模式下的子商户号
     */
    @TableField("subMchId")
    private String subMchId;

    /**
     * p12证书文件内容(Base64)
     */
    @TableField("keyContentBase64")
    private String keyContentBase64;

    /**
     * 启用标志
     */
    @TableField("enable")
    private Boolean enable;
}
