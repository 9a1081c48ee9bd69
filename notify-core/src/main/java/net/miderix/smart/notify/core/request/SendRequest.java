package net.miderix.smart.notify.core.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Collection;
import java.util.Map;

/**
 * 发送请求
 */
@Data
@ApiModel("发送请求")
public class SendRequest {

    /**
     * 模板key
     */
    @ApiModelProperty("模板key")
    private String templateKey;

    /**
     * 收件人列表
     */
    @ApiModelProperty("收件人电话列表")
    private Collection<String> receives;

    /**
     * 参数列表
     */
    @ApiModelProperty("参数列表")
    private Map<String, String> params;
}
