/*
 * Carries filter values for searching payment orders by a single ID or a set of IDs, title
 * keyword, business keys, PayStatus, creation and timeout windows, exception details and the
 * channel that succeeded, plus a preset sort direction. The single ID and the ID set both map to
 * payOrderId under different modes, and each time window uses two fields on one column with
 * opposite inclusive modes. The sort field is hidden from the schema and from Jackson, so only
 * code can change it. Every member is plain getter/setter state with no checks in this class.
 */
package net.miderix.smart.pay.core.searchparams;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;
import java.util.Collection;

import javax.persistence.Column;

import net.miderix.smart.pay.core.enums.PayStatus;
import net.miderix.spring.searchparams.AbstractSearchParams;
import net.miderix.spring.searchparams.OrderByType;
import net.miderix.spring.searchparams.SearchModel;
import net.miderix.spring.searchparams.SearchModelType;

@Schema(name = "PayOrderSearchParams", description = "支付订单搜索参数")
public class PayOrderSearchParams extends AbstractSearchParams {

    /**
     * Untagged single ID; payOrderIds below names the same payOrderId column under IN, so both can
     * be set at once.
     */
    @Schema(description = "支付订单ID")
    private Long payOrderId;

    /**
     * Tagged IN on payOrderId, so the collection lists the IDs to match: a set of 3, 5 and 8 asks
     * for orders whose payOrderId is one of those three.
     */
    @Schema(description = "支付订单ID列表")
    @SearchModel(value = SearchModelType.IN)
    @Column(name = "payOrderId")
    private Collection<Long> payOrderIds;

    /**
     * LIKE on orderTitle, so the value is a keyword rather than a column named orderTitleLike.
     */
    @Schema(description = "订单标题关键字")
    @SearchModel(value = SearchModelType.LIKE)
    @Column(name = "orderTitle")
    private String orderTitleLike;

    @Schema(description = "业务分组")
    private String businessGroup;

    @Schema(description = "业务ID")
    private String businessId;

    @Schema(description = "支付状态")
    private PayStatus payStatus;

    /**
     * Start of the createTime window; createTimeEndWith is its LESS_THAN_OR_EQUAL_TO partner, so
     * start 14:00 and end 15:00 on one day include orders created at either edge.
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
     * Window on payTimeoutTime, paired the same way as the createTime fields but on its own
     * column.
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
     * LIKE on exceptionReason for keyword search; exceptionFlag above is a separate untagged
     * Boolean.
     */
    @Schema(description = "异常原因关键字")
    @Column(name = "exceptionReason")
    @SearchModel(value = SearchModelType.LIKE)
    private String exceptionReasonLike;

    /**
     * Untagged string, so it carries no mode of its own and is kept apart from the other
     * channel-like fields on the related search classes.
     */
    @Schema(description = "支付成功渠道")
    private String payedSucceedChannel;

    /**
     * Starts as DESC on payOrderId; Jackson ignores the field and its setter, so request bodies
     * cannot change it and the schema hides it.
     */
    @Schema(hidden = true)
    @Column(name = "payOrderId")
    @JsonIgnore
    private OrderByType payOrderIdOrderByType = OrderByType.DESC;

    public void setPayOrderId(Long payOrderId) {
        this.payOrderId = payOrderId;
    }

    /**
     * Stores the caller's collection reference as given, so later changes the caller makes to that
     * collection show through getPayOrderIds.
     */
    public void setPayOrderIds(Collection<Long> payOrderIds) {
        this.payOrderIds = payOrderIds;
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

    public void setPayedSucceedChannel(String payedSucceedChannel) {
        this.payedSucceedChannel = payedSucceedChannel;
    }

    @JsonIgnore
    public void setPayOrderIdOrderByType(OrderByType payOrderIdOrderByType) {
        this.payOrderIdOrderByType = payOrderIdOrderByType;
    }

    public Long getPayOrderId() {
        return payOrderId;
    }

    public Collection<Long> getPayOrderIds() {
        return payOrderIds;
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

    public String getPayedSucceedChannel() {
        return payedSucceedChannel;
    }

    public OrderByType getPayOrderIdOrderByType() {
        return payOrderIdOrderByType;
    }
}
