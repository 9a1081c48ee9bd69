/*
 * Row of notify_template, keyed by templateKey. The type decides whether the template may be sent
 * as SMS or as mail, and the content holds ${name}-style placeholders. Only rows whose enabled
 * flag is true and whose type matches pass TemplateService.selectEnabled.
 */
package net.miderix.smart.notify.service.entity;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;
import lombok.EqualsAndHashCode;
import net.miderix.smart.notify.core.enums.TemplateType;
import net.miderix.smart.platform.commons.entity.BaseOrderEntity;

/**
 * 模板
 */
@TableName("notify_template")
@Data
@EqualsAndHashCode(callSuper = true)
public class Template extends BaseOrderEntity<Template> {

    private static final long serialVersionUID = 1L;

    /**
     * 模板key
     */
    @TableId
    private String templateKey;

    /**
     * 模板名称, 邮件以它为主题
     */
    private String templateName;

    /**
     * 模板类型
     */
    private TemplateType templateType;

    /**
     * 模板内容, 以 ${参数名} 为占位符
     */
    private String templateContent;

    /**
     * 是否启用
     */
    private Boolean enabled;
}
