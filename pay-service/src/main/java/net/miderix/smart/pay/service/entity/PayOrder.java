/*
 * Maps one row of the pay_order table through MyBatis-Plus, holding an order's title, business
 * grouping, amount, status, lifecycle timestamps and exception marker. The column annotations
 * decide which fields the framework's generated statements may write: creation data such as amount
 * and createTime is left out of updates, while payCancelTime and exceptionReason are left out of
 * inserts. PayOrderMapper's markException and removeExceptionMark write exceptionFlag and
 * exceptionReason with their own SQL, so those statements are not bound by these strategies.
 * equals and hashCode cover every field plus whatever BaseEntity compares, so two instances match
 * only when all of these agree.
 */
package net.miderix.smart.pay.service.entity;

import com.baomidou.mybatisplus.annotation.FieldStrategy;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.math.BigDecimal;
import java.time.LocalDateTime;

import net.miderix.smart.pay.core.domain.PayOrderDTO;
import net.miderix.smart.pay.core.enums.PayStatus;
import net.miderix.smart.platform.commons.entity.BaseEntity;
import net.miderix.spring.commons.dto.DefaultConvert;

/**
 * 支付订单.
 *
 */
@TableName("pay_order")
public class PayOrder extends BaseEntity implements DefaultConvert<PayOrderDTO> {

    /**
     * Primary key; PayOrderMapper's exception statements select their single row by this value in
     * the WHERE clause.
     */
    @TableId
    private Long payOrderId;

    /**
     * The NEVER update strategy keeps the title out of generated UPDATE statements, so once
     * inserted it stays as first written even if the setter changes the object.
     */
    @TableField(value = "orderTitle", updateStrategy = FieldStrategy.NEVER)
    private String orderTitle;

    /**
     * Like businessId below, fixed after insert because generated updates never include it.
     */
    @TableField(value = "businessGroup", updateStrategy = FieldStrategy.NEVER)
    private String businessGroup;

    @TableField(value = "businessId", updateStrategy = FieldStrategy.NEVER)
    private String businessId;

    /**
     * Fixed after insert; equals compares it with BigDecimal.equals, which also checks scale, so
     * 10.0 and 10.00 make two orders unequal.
     */
    @TableField(value = "amount", updateStrategy = FieldStrategy.NEVER)
    private BigDecimal amount;

    /**
     * Uses the default strategies, so unlike the creation fields it can be changed by generated
     * updates as the order moves between states.
     */
    @TableField("payStatus")
    private PayStatus payStatus;

    /**
     * Set at insert and never rewritten by generated updates, so it keeps the creation moment.
     */
    @TableField(value = "createTime", updateStrategy = FieldStrategy.NEVER)
    private LocalDateTime createTime;

    /**
     * Also fixed at insert; a later change to the deadline on this object is not written back by
     * generated updates.
     */
    @TableField(value = "payTimeoutTime", updateStrategy = FieldStrategy.NEVER)
    private LocalDateTime payTimeoutTime;

    private LocalDateTime payedTime;

    /**
     * Left out of INSERT statements, so a new row takes the column's database default and a cancel
     * time can only be stored by a later update.
     */
    @TableField(value = "payCancelTime", insertStrategy = FieldStrategy.NEVER)
    private LocalDateTime payCancelTime;

    /**
     * Boxed Boolean, so it can be null as well as true or false; markException and
     * removeExceptionMark set it directly in SQL.
     */
    @TableField("exceptionFlag")
    private Boolean exceptionFlag;

    /**
     * Left out of inserts, so a reason set on a new object is dropped; the mapper's markException
     * writes it and removeExceptionMark clears it to NULL.
     */
    @TableField(value = "exceptionReason", insertStrategy = FieldStrategy.NEVER)
    private String exceptionReason;

    /**
     * Not annotated, so like payedTime it relies on the global naming configuration for its
     * column.
     */
    private String payedSucceedChannel;

    public Long getPayOrderId() {
        return payOrderId;
    }

    public String getOrderTitle() {
        return orderTitle;
    }

    public String getBusinessGroup() {
        return businessGroup;
    }

    public String getBusinessId() {
        return businessId;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public PayStatus getPayStatus() {
        return payStatus;
    }

    public LocalDateTime getCreateTime() {
        return createTime;
    }

    public LocalDateTime getPayTimeoutTime() {
        return payTimeoutTime;
    }

    public LocalDateTime getPayedTime() {
        return payedTime;
    }

    public LocalDateTime getPayCancelTime() {
        return payCancelTime;
    }

    public Boolean getExceptionFlag() {
        return exceptionFlag;
    }

    public String getExceptionReason() {
        return exceptionReason;
    }

    public String getPayedSucceedChannel() {
        return payedSucceedChannel;
    }

    public void setPayOrderId(Long payOrderId) {
        this.payOrderId = payOrderId;
    }

    public void setOrderTitle(String orderTitle) {
        this.orderTitle = orderTitle;
    }

    public void setBusinessGroup(String businessGroup) {
        this.businessGroup = businessGroup;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setPayStatus(PayStatus payStatus) {
        this.payStatus = payStatus;
    }

    public void setCreateTime(LocalDateTime createTime) {
        this.createTime = createTime;
    }

    public void setPayTimeoutTime(LocalDateTime payTimeoutTime) {
        this.payTimeoutTime = payTimeoutTime;
    }

    public void setPayedTime(LocalDateTime payedTime) {
        this.payedTime = payedTime;
    }

    public void setPayCancelTime(LocalDateTime payCancelTime) {
        this.payCancelTime = payCancelTime;
    }

    public void setExceptionFlag(Boolean exceptionFlag) {
        this.exceptionFlag = exceptionFlag;
    }

    public void setExceptionReason(String exceptionReason) {
        this.exceptionReason = exceptionReason;
    }

    public void setPayedSucceedChannel(String payedSucceedChannel) {
        this.payedSucceedChannel = payedSucceedChannel;
    }

    @Override
    public String toString() {
        // Lists only this class's own fields, not BaseEntity state; null fields appear as the text
        // null through string concatenation.
        return "PayOrder(payOrderId=" + getPayOrderId() + ", orderTitle=" + getOrderTitle() + ", businessGroup=" + getBusinessGroup() + ", businessId=" + getBusinessId() + ", amount=" + getAmount() + ", payStatus=" + getPayStatus() + ", createTime=" + getCreateTime() + ", payTimeoutTime=" + getPayTimeoutTime() + ", payedTime=" + getPayedTime() + ", payCancelTime=" + getPayCancelTime() + ", exceptionFlag=" + getExceptionFlag() + ", exceptionReason=" + getExceptionReason() + ", payedSucceedChannel=" + getPayedSucceedChannel() + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PayOrder)) {
            return false;
        }
        final PayOrder other = (PayOrder) o;
        // Asking the other object's canEqual keeps equals symmetric when a subclass overrides
        // canEqual to reject plain PayOrder instances.
        if (!other.canEqual(this)) {
            return false;
        }
        // Fields held by BaseEntity must match as well before this class's own fields are
        // compared.
        if (!super.equals(o)) {
            return false;
        }
        final Object this$payOrderId = getPayOrderId();
        final Object other$payOrderId = other.getPayOrderId();
        // Null-safe test used for every field: two nulls count as equal, one null against a value
        // counts as different.
        if (this$payOrderId == null ? other$payOrderId != null : !this$payOrderId.equals(other$payOrderId)) {
            return false;
        }
        final Object this$exceptionFlag = getExceptionFlag();
        final Object other$exceptionFlag = other.getExceptionFlag();
        if (this$exceptionFlag == null ? other$exceptionFlag != null
                : !this$exceptionFlag.equals(other$exceptionFlag)) {
            return false;
        }
        final Object this$orderTitle = getOrderTitle();
        final Object other$orderTitle = other.getOrderTitle();
        if (this$orderTitle == null ? other$orderTitle != null : !this$orderTitle.equals(other$orderTitle)) {
            return false;
        }
        final Object this$businessGroup = getBusinessGroup();
        final Object other$businessGroup = other.getBusinessGroup();
        if (this$businessGroup == null ? other$businessGroup != null
                : !this$businessGroup.equals(other$businessGroup)) {
            return false;
        }
        final Object this$businessId = getBusinessId();
        final Object other$businessId = other.getBusinessId();
        if (this$businessId == null ? other$businessId != null : !this$businessId.equals(other$businessId)) {
            return false;
        }
        final Object this$amount = getAmount();
        final Object other$amount = other.getAmount();
        // BigDecimal.equals is scale-sensitive, unlike compareTo, so equal amounts written with
        // different scales fail here.
        if (this$amount == null ? other$amount != null : !this$amount.equals(other$amount)) {
            return false;
        }
        final Object this$payStatus = getPayStatus();
        final Object other$payStatus = other.getPayStatus();
        if (this$payStatus == null ? other$payStatus != null : !this$payStatus.equals(other$payStatus)) {
            return false;
        }
        final Object this$createTime = getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime)) {
            return false;
        }
        final Object this$payTimeoutTime = getPayTimeoutTime();
        final Object other$payTimeoutTime = other.getPayTimeoutTime();
        if (this$payTimeoutTime == null ? other$payTimeoutTime != null
                : !this$payTimeoutTime.equals(other$payTimeoutTime)) {
            return false;
        }
        final Object this$payedTime = getPayedTime();
        final Object other$payedTime = other.getPayedTime();
        if (this$payedTime == null ? other$payedTime != null : !this$payedTime.equals(other$payedTime)) {
            return false;
        }
        final Object this$payCancelTime = getPayCancelTime();
        final Object other$payCancelTime = other.getPayCancelTime();
        if (this$payCancelTime == null ? other$payCancelTime != null
                : !this$payCancelTime.equals(other$payCancelTime)) {
            return false;
        }
        final Object this$exceptionReason = getExceptionReason();
        final Object other$exceptionReason = other.getExceptionReason();
        if (this$exceptionReason == null ? other$exceptionReason != null
                : !this$exceptionReason.equals(other$exceptionReason)) {
            return false;
        }
        final Object this$payedSucceedChannel = getPayedSucceedChannel();
        final Object other$payedSucceedChannel = other.getPayedSucceedChannel();
        if (this$payedSucceedChannel == null ? other$payedSucceedChannel != null
                : !this$payedSucceedChannel.equals(other$payedSucceedChannel)) {
            return false;
        }
        // Reached only after every own field and the BaseEntity comparison have matched.
        return true;
    }

    /**
     * Subclasses that add fields can override this to return false for plain PayOrder objects,
     * which makes equals fail both ways.
     */
    protected boolean canEqual(Object other) {
        return other instanceof PayOrder;
    }

    @Override
    public int hashCode() {
        // Each field multiplies the running result by 59 and adds the field's hash, or 43 for
        // null; int overflow simply wraps.
        final int PRIME = 59;
        // Starting from BaseEntity's hash mirrors the super.equals call, so objects that are equal
        // give equal hashes.
        int result = super.hashCode();
        final Object $payOrderId = getPayOrderId();
        // For example, if the base hash is 1 and payOrderId is null, result becomes 1 * 59 + 43 =
        // 102 before exceptionFlag is mixed in.
        result = result * PRIME + ($payOrderId == null ? 43 : $payOrderId.hashCode());
        final Object $exceptionFlag = getExceptionFlag();
        result = result * PRIME + ($exceptionFlag == null ? 43 : $exceptionFlag.hashCode());
        final Object $orderTitle = getOrderTitle();
        result = result * PRIME + ($orderTitle == null ? 43 : $orderTitle.hashCode());
        final Object $businessGroup = getBusinessGroup();
        result = result * PRIME + ($businessGroup == null ? 43 : $businessGroup.hashCode());
        final Object $businessId = getBusinessId();
        result = result * PRIME + ($businessId == null ? 43 : $businessId.hashCode());
        final Object $amount = getAmount();
        // Scale-sensitive like equals, so 10.0 and 10.00 may hash differently, which is consistent
        // with them being unequal.
        result = result * PRIME + ($amount == null ? 43 : $amount.hashCode());
        final Object $payStatus = getPayStatus();
        result = result * PRIME + ($payStatus == null ? 43 : $payStatus.hashCode());
        final Object $createTime = getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $payTimeoutTime = getPayTimeoutTime();
        result = result * PRIME + ($payTimeoutTime == null ? 43 : $payTimeoutTime.hashCode());
        final Object $payedTime = getPayedTime();
        result = result * PRIME + ($payedTime == null ? 43 : $payedTime.hashCode());
        final Object $payCancelTime = getPayCancelTime();
        result = result * PRIME + ($payCancelTime == null ? 43 : $payCancelTime.hashCode());
        final Object $exceptionReason = getExceptionReason();
        result = result * PRIME + ($exceptionReason == null ? 43 : $exceptionReason.hashCode());
        final Object $payedSucceedChannel = getPayedSucceedChannel();
        result = result * PRIME + ($payedSucceedChannel == null ? 43 : $payedSucceedChannel.hashCode());
        return result;
    }
}
