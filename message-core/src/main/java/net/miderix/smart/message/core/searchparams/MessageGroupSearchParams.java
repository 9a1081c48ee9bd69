/*
 * Carries the filters for a message-group query (message type, read flag and origin user ID) on
 * top of AbstractSearchParams, and exposes each field only through a plain getter and setter.
 */
package net.miderix.smart.message.core.searchparams;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import net.miderix.smart.message.core.enums.MessageType;
import net.miderix.spring.searchparams.AbstractSearchParams;

/**
 * 消息分组搜索参数
 */
@ApiModel("消息分组搜索参数")
public class MessageGroupSearchParams extends AbstractSearchParams {

    /**
     * 消息类型
     */
    @ApiModelProperty("消息类型")
    private MessageType type;

    /**
     * 已读标志
     */
    @ApiModelProperty("已读标志")
    private Boolean read;

    /**
     * 原始用户ID
     */
    @ApiModelProperty(hidden = true)
    @JsonIgnore
    private Long originUserId;

    public void setType(MessageType type) {
        this.type = type;
    }

    public void setRead(Boolean read) {
        this.read = read;
    }

    /**
     * Jackson ignores this field and Swagger hides it, so request JSON never fills it; code must
     * call this setter to scope the query by user.
     */
    public void setOriginUserId(Long originUserId) {
        this.originUserId = originUserId;
    }

    public MessageType getType() {
        return type;
    }

    public Boolean getRead() {
        return read;
    }

    public Long getOriginUserId() {
        return originUserId;
    }
}
