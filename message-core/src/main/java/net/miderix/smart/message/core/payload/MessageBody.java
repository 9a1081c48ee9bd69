/*
 * Holds a message's payload collection and builds it fluently, since both setPayloads and
 * addPayload return this so calls can chain.
 */
package net.miderix.smart.message.core.payload;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.Collection;

/**
 * 信息内容
 */
@ApiModel(value = "信息内容")
public class MessageBody {

    /**
     * 信息元素列表
     */
    @ApiModelProperty(value = "消息元素列表")
    private Collection<Payload> payloads;

    public Collection<Payload> getPayloads() {
        return payloads;
    }

    /**
     * Stores the caller's collection itself, so later addPayload calls append to that same
     * collection.
     */
    public MessageBody setPayloads(Collection<Payload> payloads) {
        this.payloads = payloads;
        return this;
    }

    /**
     * Null payloads are ignored, and an ArrayList is created on the first add, so a body that
     * never receives a payload keeps payloads null.
     */
    public MessageBody addPayload(Payload payload) {
        if (payload != null) {
            if (payloads == null) {
                payloads = new ArrayList<>();
            }
            payloads.add(payload);
        }
        return this;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{payloads=" + payloads + '}';
    }
}
