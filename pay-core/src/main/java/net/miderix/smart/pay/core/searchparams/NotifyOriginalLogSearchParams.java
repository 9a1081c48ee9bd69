/*
 * Carries filter values for searching stored raw notification records: an ID, a payment channel
 * and a creation-time window, plus a preset sort direction. The two time fields both map to
 * createTime with opposite comparison modes, and the sort field is kept out of the API schema and
 * JSON input, so only code can change it. Every member is plain getter/setter state with no checks
 * of its own.
 */
package net.miderix.smart.pay.core.searchparams;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

import javax.persistence.Column;

import net.miderix.spring.searchparams.AbstractSearchParams;
import net.miderix.spring.searchparams.OrderByType;
import net.miderix.spring.searchparams.SearchModel;
import net.miderix.spring.searchparams.SearchModelType;

@Schema(name = "NotifyOriginalLogSearchParams", description = "通知原始记录搜索参数")
public class NotifyOriginalLogSearchParams extends AbstractSearchParams {

    @Schema(description = "通知原始记录ID")
    private Long notifyOriginalLogId;

    @Schema(description = "支付渠道")
    private String payChannel;

    /**
     * Both bounds name createTime, tagged GREATER_THAN_OR_EQUAL_TO here and LESS_THAN_OR_EQUAL_TO
     * below, so both ends count as inside: a start of 08:00 and an end of 09:00 on the same day
     * take in a record created at exactly 09:00.
     */
    @Schema(description = "创建时间开始范围")
    @Column(name = "createTime")
    @SearchModel(value = SearchModelType.GREATER_THAN_OR_EQUAL_TO)
    private LocalDateTime createTimeStartWith;

    @Schema(description = "创建时间结束范围")
    @Column(name = "createTime")
    @SearchModel(value = SearchModelType.LESS_THAN_OR_EQUAL_TO)
    private LocalDateTime createTimeEndWith;

    /**
     * Starts as DESC on notifyOriginalLogId; because Jackson ignores the field and its setter, a
     * request body cannot change it, and code sets it through setNotifyOriginalLogIdOrderByType.
     */
    @Schema(hidden = true)
    @Column(name = "notifyOriginalLogId")
    @JsonIgnore
    private OrderByType notifyOriginalLogIdOrderByType = OrderByType.DESC;

    public void setNotifyOriginalLogId(Long notifyOriginalLogId) {
        this.notifyOriginalLogId = notifyOriginalLogId;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public void setCreateTimeStartWith(LocalDateTime createTimeStartWith) {
        this.createTimeStartWith = createTimeStartWith;
    }

    public void setCreateTimeEndWith(LocalDateTime createTimeEndWith) {
        this.createTimeEndWith = createTimeEndWith;
    }

    @JsonIgnore
    public void setNotifyOriginalLogIdOrderByType(OrderByType notifyOriginalLogIdOrderByType) {
        this.notifyOriginalLogIdOrderByType = notifyOriginalLogIdOrderByType;
    }

    public Long getNotifyOriginalLogId() {
        return notifyOriginalLogId;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public LocalDateTime getCreateTimeStartWith() {
        return createTimeStartWith;
    }

    public LocalDateTime getCreateTimeEndWith() {
        return createTimeEndWith;
    }

    public OrderByType getNotifyOriginalLogIdOrderByType() {
        return notifyOriginalLogIdOrderByType;
    }
}
