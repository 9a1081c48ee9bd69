/*
 * Reads and writes PayStatus cells in Excel as the constant's name.
 */
package net.miderix.smart.pay.web.excel;

import com.alibaba.excel.converters.Converter;
import com.alibaba.excel.enums.CellDataTypeEnum;
import com.alibaba.excel.metadata.CellData;
import com.alibaba.excel.metadata.GlobalConfiguration;
import com.alibaba.excel.metadata.property.ExcelContentProperty;

import net.miderix.smart.pay.core.enums.PayStatus;

import org.apache.commons.lang3.EnumUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * PayStatus转换器(按名称)
 *
 */
public class PayStatusConverter implements Converter<PayStatus> {

	@Override
	public Class<PayStatus> supportJavaTypeKey() {
		return PayStatus.class;
	}

	@Override
	public CellDataTypeEnum supportExcelTypeKey() {
		return CellDataTypeEnum.STRING;
	}

	@Override
	public PayStatus convertToJavaData(CellData cellData, ExcelContentProperty contentProperty,
			GlobalConfiguration globalConfiguration) {
		// Surrounding whitespace is stripped and the match is case-sensitive: " PAYED " reads as
		// PAYED, while "payed", an empty or missing cell, or any other text reads as null.
		return EnumUtils.getEnum(PayStatus.class, StringUtils.strip(cellData.getStringValue()));
	}

	@Override
	public CellData<String> convertToExcelData(PayStatus value, ExcelContentProperty contentProperty,
			GlobalConfiguration globalConfiguration) {
		// A null status is written as empty cell text.
		return new CellData<>(value == null ? "" : value.name());
	}
}
