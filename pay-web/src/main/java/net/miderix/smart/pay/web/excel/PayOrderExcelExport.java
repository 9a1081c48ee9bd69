package net.miderix.smart.pay.web.excel;

import com.alibaba.excel.annotation.ExcelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.time.LocalDateTime;

import net.miderix.smart.pay.core.enums.PayStatus;

/**
 * 支付订单 Excel导出
 */
@Data
public class PayOrderExcelExport {

    /**
     * 支付订单ID
     */
    @ExcelProperty(value = "支付订单ID", index = 0)
    private Long payOrderId;

    /**
     * 订单标题
     */
    @ExcelProperty(value = "订单标题", index = 1)
    private String orderTitle;

    /**
     * 业务分组
     */
    @ExcelProperty(value = "业务分组", index = 2)
    private String businessGroup;

    /**
     * 业务ID
     */
    @ExcelProperty(value = "业务ID", index = 3)
    private String businessId;

    /**
     * 金额
     */
    @ExcelProperty(value = "金额", index = 4)
    private BigDecimal amount;

    /**
     * 支付状态
     */
    @ExcelProperty(value = "支付状态", index = 5, converter = PayStatusConverter.class)
    private PayStatus payStatus;

    /**
     * 创建时间
     */
    @ExcelProperty(value = "创建时间", index = 6)
    private LocalDateTime createTime;

    /**
     * 支付完成时间
     */
    @ExcelProperty(value = "支付完成时间", index = 7)
    private LocalDateTime payedTime;

    /**
     * 异常标志
     */
    @ExcelProperty(value = "异常标志", index = 8)
    private Boolean exceptionFlag;

    /**
     * 异常原因
     */
    @ExcelProperty(value = "异常原因", index = 9)
    private String exceptionReason;

}
