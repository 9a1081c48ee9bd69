/*
 * Carries filter values for searching payment-record notification entries by several IDs, business
 * keys, channel, outer order number, a creation-time window and exception details, plus a preset
 * sort direction. Plain-named fields keep their own names, while the annotated ones redirect to
 * another column with a stated comparison mode, so two fields can share createTime to form a
 * range. The sort field is hidden from the schema and from Jackson, so only code can change it.
 * Every member is plain getter/setter state with no checks or defaults beyond the sort field.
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

@Schema(name = "PayLogNotifySearchParams", description = "支付记录通知查询参数")
public class PayLogNotifySearchParams extends AbstractSearchParams {

    @Schema(description = "支付记录通知ID")
    private Long payLogNotifyId;

    @Schema(description = "支付记录ID")
    private Long payLogId;

    @Schema(description = "支付订单ID")
    private Long payOrderId;

    @Schema(description = "业务分组")
    private String businessGroup;

    @Schema(description = "业务ID")
    private String businessId;

    @Schema(description = "支付渠道")
    private String payChannel;

    @Schema(description = "外部订单编号")
    private String outOrderSn;

    /**
     * Pairs with createTimeEndWith on the same createTime column: this one is
     * GREATER_THAN_OR_EQUAL_TO and that one LESS_THAN_OR_EQUAL_TO, so a start of 10:00 and an end
     * of 11:00 on one day include records stamped at either edge.
     */
    @Schema(description = "创建时间开始范围")
    @Column(name = "createTime")
    @SearchModel(value = SearchModelType.GREATER_THAN_OR_EQUAL_TO)
    private LocalDateTime createTimeStartWith;

    @Schema(description = "创建时间结束范围")
    @Column(name = "createTime")
    @SearchModel(value = SearchModelType.LESS_THAN_OR_EQUAL_TO)
    private LocalDateTime createTimeEndWith;

    @Schema(description = "异常标志")
    private Boolean exceptionFlag;

    /**
     * Tagged LIKE and mapped to exceptionReason, so it supplies a keyword for that column rather
     * than naming a column of its own; exceptionFlag above is a separate, untagged Boolean.
     */
    @Schema(description = "异常原因关键字")
    @Column(name = "exceptionReason")
    @SearchModel(value = SearchModelType.LIKE)
    private String exceptionReasonLike;

    /**
     * Starts as DESC on payLogNotifyId; Jackson ignores both the field and its setter, so a
     * request body cannot change it and the schema does not show it.
     */
    @Schema(hidden = true)
    @Column(name = "payLogNotifyId")
    @JsonIgnore
    private OrderByType payLogNotifyIdOrderByType = OrderByType.DESC;

    public void setPayLogNotifyId(Long payLogNotifyId) {
        this.payLogNotifyId = payLogNotifyId;
    }

    public void setPayLogId(Long payLogId) {
        this.payLogId = payLogId;
    }

    public void setPayOrderId(Long payOrderId) {
        this.payOrderId = payOrderId;
    }

    public void setBusinessGroup(String businessGroup) {
        this.businessGroup = businessGroup;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public void setOutOrderSn(String outOrderSn) {
        this.outOrderSn = outOrderSn;
    }

    public void setCreateTimeStartWith(LocalDateTime createTimeStartWith) {
        this.createTimeStartWith = createTimeStartWith;
    }

    public void setCreateTimeEndWith(LocalDateTime createTimeEndWith) {
        this.createTimeEndWith = createTimeEndWith;
    }

    public void setExceptionFlag(Boolean exceptionFlag) {
        this.exceptionFlag = exceptionFlag;
    }

    public void setExceptionReasonLike(String exceptionReasonLike) {
        this.exceptionReasonLike = exceptionReasonLike;
    }

    @JsonIgnore
    public void setPayLogNotifyIdOrderByType(OrderByType payLogNotifyIdOrderByType) {
        this.payLogNotifyIdOrderByType = payLogNotifyIdOrderByType;
    }

    public Long getPayLogNotifyId() {
        return payLogNotifyId;
    }

    public Long getPayLogId() {
        return payLogId;
    }

    public Long getPayOrderId() {
        return payOrderId;
    }

    public String getBusinessGroup() {
        return businessGroup;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public String getOutOrderSn() {
        return outOrderSn;
    }

    public LocalDateTime getCreateTimeStartWith() {
        return createTimeStartWith;
    }

    public LocalDateTime getCreateTimeEndWith() {
        return createTimeEndWith;
    }

    public Boolean getExceptionFlag() {
        return exceptionFlag;
    }

    public String getExceptionReasonLike() {
        return exceptionReasonLike;
    }

    public OrderByType getPayLogNotifyIdOrderByType() {
        return payLogNotifyIdOrderByType;
    }
}
