package net.miderix.smart.message.core.payload;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import io.swagger.annotations.ApiModel;

/**
 * 信息内容
 */
@ApiModel("信息内容")
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, property = "payloadType")
@JsonTypeIdResolver(PayloadResolver.class)
public interface Payload {

}
