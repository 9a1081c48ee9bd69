/*
 * Carries the filters and sort order for a message query on top of AbstractSearchParams:
 * single-value criteria for ID, type, direction, read and deleted flags, plus a collection of IDs,
 * two user IDs and a creation-time order. Three fields are hidden from Swagger and ignored by
 * Jackson, so only server code can set them, through their setters. Nothing here validates or
 * combines the values.
 */
package net.miderix.smart.message.core.searchparams;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Collection;

import javax.persistence.Column;

import net.miderix.smart.message.core.enums.MessageDirection;
import net.miderix.smart.message.core.enums.MessageType;
import net.miderix.spring.searchparams.AbstractSearchParams;
import net.miderix.spring.searchparams.OrderByType;
import net.miderix.spring.searchparams.SearchModel;
import net.miderix.spring.searchparams.SearchModelType;

/**
 * 消息搜索参数
 */
@ApiModel("消息搜索参数")
public class MessageSearchParams extends AbstractSearchParams {

    /**
     * 消息ID
     */
    @ApiModelProperty("消息ID")
    private Long messageId;

    /**
     * 消息ID集合
     */
    @ApiModelProperty("消息ID集合")
    @SearchModel(SearchModelType.IN)
    @Column(name = "messageId")
    private Collection<Long> messageIds;

    /**
     * 消息类型
     */
    @ApiModelProperty("消息类型")
    private MessageType type;

    /**
     * 消息方向
     */
    @ApiModelProperty("消息方向")
    private MessageDirection direction;

    /**
     * 已读标志
     */
    @ApiModelProperty("已读标志")
    private Boolean read;

    /**
     * 删除标志
     */
    @ApiModelProperty("删除标志")
    private Boolean deleted;

    /**
     * 原始用户ID
     */
    @ApiModelProperty(hidden = true)
    @JsonIgnore
    private Long originUserId;

    /**
     * 目标用户ID
     */
    @ApiModelProperty(hidden = true)
    @JsonIgnore
    private Long targetUserId;

    /**
     * 创建时间排序方式
     */
    @ApiModelProperty(hidden = true)
    @JsonIgnore
    @Column(name = "createTime")
    private OrderByType createTime = OrderByType.DESC;

    public void setMessageId(Long messageId) {
        this.messageId = messageId;
    }

    /**
     * The collection is annotated with SearchModelType.IN and given the column name messageId, so
     * it targets the same column as the single messageId field.
     */
    public void setMessageIds(Collection<Long> messageIds) {
        this.messageIds = messageIds;
    }

    public void setType(MessageType type) {
        this.type = type;
    }

    public void setDirection(MessageDirection direction) {
        this.direction = direction;
    }

    public void setRead(Boolean read) {
        this.read = read;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    /**
     * Like targetUserId, this field is ignored by Jackson, so request JSON cannot supply it and
     * callers must set it in code.
     */
    public void setOriginUserId(Long originUserId) {
        this.originUserId = originUserId;
    }

    public void setTargetUserId(Long targetUserId) {
        this.targetUserId = targetUserId;
    }

    /**
     * createTime starts as DESC, and passing null here clears that default; the column name
     * createTime ties this order to that column.
     */
    public void setCreateTime(OrderByType createTime) {
        this.createTime = createTime;
    }

    public Long getMessageId() {
        return messageId;
    }

    public Collection<Long> getMessageIds() {
        return messageIds;
    }

    public MessageType getType() {
        return type;
    }

    public MessageDirection getDirection() {
        return direction;
    }

    public Boolean getRead() {
        return read;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public Long getOriginUserId() {
        return originUserId;
    }

    public Long getTargetUserId() {
        return targetUserId;
    }

    /**
     * Returns DESC unless a call to setCreateTime changed it.
     */
    public OrderByType getCreateTime() {
        return createTime;
    }
}
