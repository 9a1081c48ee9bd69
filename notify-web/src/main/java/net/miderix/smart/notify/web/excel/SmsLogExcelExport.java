/*
 * Maps one SMS log record to one spreadsheet row for EasyExcel export, and Lombok's generated
 * getters supply the cell values. Each annotated field becomes a column with its header text and
 * fixed position.
 */
package net.miderix.smart.notify.web.excel;

import com.alibaba.excel.annotation.ExcelProperty;

import lombok.Data;

import java.time.LocalDateTime;

/**
 * 短信记录导出对象
 *
 */
@Data
public class SmsLogExcelExport {

    /**
     * Explicit indices 0 to 7 fix the column order regardless of field order.
     */
    @ExcelProperty(value = "短信记录ID", index = 0)
    private Long smsLogId;

    @ExcelProperty(value = "模板Key", index = 1)
    private String templateKey;

    @ExcelProperty(value = "收件人", index = 2)
    private String receive;

    @ExcelProperty(value = "内容", index = 3)
    private String content;

    @ExcelProperty(value = "发送时间", index = 4)
    private LocalDateTime sendTime;

    @ExcelProperty(value = "厂商ID", index = 5)
    private String manufacturerId;

    @ExcelProperty(value = "厂商名称", index = 6)
    private String manufacturerName;

    @ExcelProperty(value = "厂商模板ID", index = 7)
    private String manufacturerTemplateId;
}
