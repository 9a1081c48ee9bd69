package net.miderix.smart.pay.service.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;
import lombok.EqualsAndHashCode;
import net.miderix.smart.pay.core.domain.AlipayConfigDTO;
import net.miderix.smart.platform.commons.entity.BaseEntity;
import net.miderix.spring.commons.dto.DefaultConvert;

/**
 * 支付宝支付配置
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName("pay_alipay_config")
public class AlipayConfig extends BaseEntity implements DefaultConvert<AlipayConfigDTO> {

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
     * 用户私钥
     */
    @TableField("privateKey")
    private String privateKey;

    /**
     * 支付宝公钥
     */
    @TableField("alipayPublicKey")
    private String alipayPublicKey;

    /**
     * 启用标志
     */
    @TableField("enable")
    private Boolean enable;

    /**
     * 启用测试环境标志
     */
    @TableField("enableDevEnv")
    private Boolean enableDevEnv;
}
