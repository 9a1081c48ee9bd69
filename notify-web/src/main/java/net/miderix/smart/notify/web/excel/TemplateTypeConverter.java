/*
 * Converts TemplateType values to and from string cells for EasyExcel, using the enum constant's
 * name. Writing emits the constant's name, or a fixed marker for null. Reading trims the cell and
 * searches the constants for an exact, case-sensitive name match.
 */
package net.miderix.smart.notify.web.excel;

import com.alibaba.excel.converters.Converter;
import com.alibaba.excel.enums.CellDataTypeEnum;
import com.alibaba.excel.metadata.CellData;
import com.alibaba.excel.metadata.GlobalConfiguration;
import com.alibaba.excel.metadata.property.ExcelContentProperty;

import net.miderix.smart.notify.core.enums.TemplateType;

import org.apache.commons.lang3.StringUtils;

/**
 * TemplateType转换器
 *
 */
public class TemplateTypeConverter implements Converter<TemplateType> {

    private static final String UNKNOWN = "unknown";

    @Override
    public Class supportJavaTypeKey() {
        return TemplateType.class;
    }

    @Override
    public CellDataTypeEnum supportExcelTypeKey() {
        return CellDataTypeEnum.STRING;
    }

    @Override
    public TemplateType convertToJavaData(CellData cellData,
            ExcelContentProperty contentProperty,
            GlobalConfiguration globalConfiguration) {
        // stripToEmpty turns a null cell string into an empty string and trims the edges, so " ABC
        // " is compared as "ABC".
        String value = StringUtils.stripToEmpty(cellData.getStringValue());
        for (TemplateType type : TemplateType.values()) {
            if (type.name().equals(value)) {
                return type;
            }
        }
        // An empty or unmatched cell yields null instead of failing the read.
        return null;
    }

    @Override
    public CellData convertToExcelData(TemplateType value,
            ExcelContentProperty contentProperty,
            GlobalConfiguration globalConfiguration) {
        if (value == null) {
            // A null value is written as "unknown", so the cell is never left blank.
            return new CellData(UNKNOWN);
        }
        return new CellData(value.name());
    }
}
