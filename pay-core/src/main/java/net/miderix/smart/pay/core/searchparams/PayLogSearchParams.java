/*
 * Carries filter values for searching payment records by IDs, order-title keyword, business keys,
 * channel, PayStatus, two time windows and exception details, plus a preset sort direction.
 * Keyword fields use LIKE on a named column, and each window uses two fields on one column with
 * GREATER_THAN_OR_EQUAL_TO and LESS_THAN_OR_EQUAL_TO, so one bound can be set without the other.
 * The sort field is hidden from the schema and from Jackson. Every member is plain getter/setter
 * state with no checks in this class.
 */
package net.miderix.smart.pay.core.searchparams;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

import javax.persistence.Column;

import net.miderix.smart.pay.core.enums.PayStatus;
import net.miderix.spring.searchparams.AbstractSearchParams;
import net.miderix.spring.searchparams.OrderByType;
import net.miderix.spring.searchparams.SearchModel;
import net.miderix.spring.searchparams.SearchModelType;

@Schema(name = "PayLogSearchParams", description = "支付记录搜索参数")
public class PayLogSearchParams extends AbstractSearchParams {

    @Schema(description = "支付记录ID")
    private Long payLogId;

    @Schema(description = "支付订单ID")
    private Long payOrderId;

    /**
     * LIKE on orderTitle, so the value is a keyword for that column; the name orderTitleLike
     * itself is not a column.
     */
    @Schema(description = "订单标题关键字")
    @SearchModel(value = SearchModelType.LIKE)
    @Column(name = "orderTitle")
    private String orderTitleLike;

    @Schema(description = "业务分组")
    private String businessGroup;

    @Schema(description = "业务ID")
    private String businessId;

    @Schema(description = "支付渠道")
    private String payChannel;

    /**
     * Typed as the PayStatus enum, so JSON input must hold a value Jackson can map to one of its
     * constants.
     */
    @Schema(description = "支付状态")
    private PayStatus payStatus;

    /**
     * Start of the createTime window; it pairs with createTimeEndWith under opposite inclusive
     * modes on the same column, e.g. start 09:00 and end 10:00 on one day include both 09:00 and
     * 10:00.
     */
    @Schema(description = "创建时间开始范围")
    @Column(name = "createTime")
    @SearchModel(SearchModelType.GREATER_THAN_OR_EQUAL_TO)
    private LocalDateTime createTimeStartWith;

    @Schema(description = "创建时间结束范围")
    @Column(name = "createTime")
    @SearchModel(SearchModelType.LESS_THAN_OR_EQUAL_TO)
    private LocalDateTime createTimeEndWith;

    /**
     * Second window, on payTimeoutTime, built the same way as the createTime pair but on a
     * separate column, so both windows can be set together and each narrows its own column.
     */
    @Schema(description = "支付超时时间开始范围")
    @Column(name = "payTimeoutTime")
    @SearchModel(SearchModelType.GREATER_THAN_OR_EQUAL_TO)
    private LocalDateTime payTimeoutTimeStartWith;

    @Schema(description = "支付超时时间结束范围")
    @Column(name = "payTimeoutTime")
    @SearchModel(SearchModelType.LESS_THAN_OR_EQUAL_TO)
    private LocalDateTime payTimeoutTimeEndWith;

    @Schema(description = "异常标志")
    private Boolean exceptionFlag;

    /**
     * LIKE on exceptionReason, keyword search on the reason text; exceptionFlag above is an
     * untagged Boolean on its own.
     */
    @Schema(description = "异常原因关键字")
    @Column(name = "exceptionReason")
    @SearchModel(value = SearchModelType.LIKE)
    private String exceptionReasonLike;

    /**
     * Starts as DESC on payLogId; hidden from the schema and ignored by Jackson on field and
     * setter, so request bodies cannot change it.
     */
    @Schema(hidden = true)
    @Column(name = "payLogId")
    @JsonIgnore
    private OrderByType payLogIdOrderByType = OrderByType.DESC;

    public void setPayLogId(Long payLogId) {
        this.payLogId = payLogId;
    }

    public void setPayOrderId(Long payOrderId) {
        this.payOrderId = payOrderId;
    }

    public void setOrderTitleLike(String orderTitleLike) {
        this.orderTitleLike = orderTitleLike;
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

    public void setPayStatus(PayStatus payStatus) {
        this.payStatus = payStatus;
    }

    public void setCreateTimeStartWith(LocalDateTime createTimeStartWith) {
        this.createTimeStartWith = createTimeStartWith;
    }

    public void setCreateTimeEndWith(LocalDateTime createTimeEndWith) {
        this.createTimeEndWith = createTimeEndWith;
    }

    public void setPayTimeoutTimeStartWith(LocalDateTime payTimeoutTimeStartWith) {
        this.payTimeoutTimeStartWith = payTimeoutTimeStartWith;
    }

    public void setPayTimeoutTimeEndWith(LocalDateTime payTimeoutTimeEndWith) {
        this.payTimeoutTimeEndWith = payTimeoutTimeEndWith;
    }

    public void setExceptionFlag(Boolean exceptionFlag) {
        this.exceptionFlag = exceptionFlag;
    }

    public void setExceptionReasonLike(String exceptionReasonLike) {
        this.exceptionReasonLike = exceptionReasonLike;
    }

    @JsonIgnore
    public void setPayLogIdOrderByType(OrderByType payLogIdOrderByType) {
        this.payLogIdOrderByType = payLogIdOrderByType;
    }

    public Long getPayLogId() {
        return payLogId;
    }

    public Long getPayOrderId() {
        return payOrderId;
    }

    public String getOrderTitleLike() {
        return orderTitleLike;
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

    public PayStatus getPayStatus() {
        return payStatus;
    }

    public LocalDateTime getCreateTimeStartWith() {
        return createTimeStartWith;
    }

    public LocalDateTime getCreateTimeEndWith() {
        return createTimeEndWith;
    }

    public LocalDateTime getPayTimeoutTimeStartWith() {
        return payTimeoutTimeStartWith;
    }

    public LocalDateTime getPayTimeoutTimeEndWith() {
        return payTimeoutTimeEndWith;
    }

    public Boolean getExceptionFlag() {
        return exceptionFlag;
    }

    public String getExceptionReasonLike() {
        return exceptionReasonLike;
    }

    public OrderByType getPayLogIdOrderByType() {
        return payLogIdOrderByType;
    }
}
