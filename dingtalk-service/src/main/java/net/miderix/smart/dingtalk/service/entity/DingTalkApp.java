package net.miderix.smart.dingtalk.service.entity;

import com.baomidou.mybatisplus.annotation.FieldStrategy;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.time.LocalDateTime;

import lombok.Data;
import lombok.EqualsAndHashCode;
import net.miderix.smart.dingtalk.core.domain.DingTalkAppDTO;
import net.miderix.smart.dingtalk.core.enums.DingTalkAppType;
import net.miderix.smart.platform.commons.entity.BaseOrderEntity;
import net.miderix.spring.commons.dto.DefaultConvertDTO;

/**
 * 钉钉应用
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName("dingtalk_app")
public class DingTalkApp extends BaseOrderEntity<DingTalkApp> implements DefaultConvertDTO<DingTalkAppDTO> {

	/**
	 * 应用key
	 */
	@TableId(value = "appKey", type = IdType.INPUT)
	private String appKey;

	/**
	 * 企业ID
	 */
	@TableField("corpId")
	private String corpId;

	/**
	 * 应用密钥
	 */
	@TableField("appSecret")
	private String appSecret;

	/**
	 * 应用名称
	 */
	@TableField("appName")
	private String appName;

	/**
	 * 应用类型
	 */
	@TableField("appType")
	private DingTalkAppType appType;

	/**
	 * 启用标志
	 */
	@TableField("enabled")
	private Boolean enabled;

	/**
	 * 备注
	 */
	@TableField("remark")
	private String remark;

	/**
	 * 创建时间
	 */
	@TableField(value = "createTime", updateStrategy = FieldStrategy.NEVER)
	private LocalDateTime createTime;

	/**
	 * 更新时间
	 */
	@TableField("updateTime")
	private LocalDateTime updateTime;
}
