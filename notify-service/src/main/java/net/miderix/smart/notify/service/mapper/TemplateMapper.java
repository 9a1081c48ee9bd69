package net.miderix.smart.notify.service.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import net.miderix.smart.notify.service.entity.Template;

/**
 * 模板映射类
 */
public interface TemplateMapper extends BaseMapper<Template> {
}
