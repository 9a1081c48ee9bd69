package net.miderix.smart.applicationmarket.service.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import net.miderix.smart.applicationmarket.service.entity.Apk;

/**
 * Apk API
 *
 */
public interface ApkMapper extends BaseMapper<Apk> {}
