/*
 * Row shape for the EasyExcel user export; each index fixes a column, so openId is column 0 and
 * nickName column 4, which the test reads back.
 */
package net.miderix.smart.wx.web.excel;

import com.alibaba.excel.annotation.ExcelProperty;

import lombok.Data;

import java.time.LocalDateTime;

/**
 * 微信用户导出对象
 *
 */
@Data
public class WxUserExcelExport {

	@ExcelProperty(value = "openId", index = 0)
	private String openId;

	@ExcelProperty(value = "应用ID", index = 1)
	private String appId;

	@ExcelProperty(value = "应用名称", index = 2)
	private String appName;

	@ExcelProperty(value = "unionId", index = 3)
	private String unionId;

	@ExcelProperty(value = "昵称", index = 4)
	private String nickName;

	@ExcelProperty(value = "头像", index = 5)
	private String avatarUrl;

	@ExcelProperty(value = "创建时间", index = 6)
	private LocalDateTime createTime;
}
