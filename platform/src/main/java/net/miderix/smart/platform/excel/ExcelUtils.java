/*
 * Sends rows as an .xlsx download. Each row's matching properties are copied into a fresh instance
 * of the head class, whose fields EasyExcel uses as the columns, and the sheet is written straight
 * to the response stream. A nested converter writes LocalDateTime cells as text in one fixed
 * pattern and reads them back with the same pattern.
 */
package net.miderix.smart.platform.excel;

import com.alibaba.excel.EasyExcel;
import com.alibaba.excel.converters.Converter;
import com.alibaba.excel.enums.CellDataTypeEnum;
import com.alibaba.excel.metadata.CellData;
import com.alibaba.excel.metadata.GlobalConfiguration;
import com.alibaba.excel.metadata.property.ExcelContentProperty;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collection;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import net.miderix.commons.collection.CollectionUtil;

import org.springframework.beans.BeanUtils;

/**
 * Excel export.
 *
 */
public final class ExcelUtils {

	/**
	 * One pattern is shared by writing and reading, so a cell written here parses back to the same
	 * value.
	 */
	private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

	private ExcelUtils() {
	}

	/**
	 * Writes the rows as an .xlsx download; each row is copied into a new head object.
	 */
	public static <T> void exportExcel(HttpServletResponse response, Collection<?> rows, Class<T> head,
			String fileName) throws IOException {
		List<T> list = CollectionUtil.toList(rows, row -> {
			// The head class needs a no-argument constructor; copyProperties fills only the
			// properties whose names and types match, and the rest keep their defaults.
			T item = BeanUtils.instantiateClass(head);
			BeanUtils.copyProperties(row, item);
			return item;
		});
		// The content type and headers are set before the output stream is taken, since the
		// headers cannot change once the body starts.
		response.setContentType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
		response.setCharacterEncoding(StandardCharsets.UTF_8.name());
		// filename* with utf-8 keeps non-ASCII names intact. URLEncoder turns spaces into +, which
		// this header does not decode, so they are rewritten as %20. The extension is appended
		// after encoding.
		response.setHeader("Content-Disposition", "attachment;filename*=utf-8''"
				+ URLEncoder.encode(fileName, StandardCharsets.UTF_8).replace("+", "%20") + ".xlsx");
		// The converter is registered so that LocalDateTime fields are written as text in the
		// shared pattern.
		EasyExcel.write(response.getOutputStream(), head).registerConverter(new LocalDateTimeConverter()).sheet()
				.doWrite(list);
	}

	/**
	 * Writes a LocalDateTime as text.
	 */
	private static class LocalDateTimeConverter implements Converter<LocalDateTime> {

		@Override
		public Class<LocalDateTime> supportJavaTypeKey() {
			return LocalDateTime.class;
		}

		@Override
		public CellDataTypeEnum supportExcelTypeKey() {
			return CellDataTypeEnum.STRING;
		}

		@Override
		public LocalDateTime convertToJavaData(CellData cellData, ExcelContentProperty contentProperty,
				GlobalConfiguration globalConfiguration) {
			return LocalDateTime.parse(cellData.getStringValue(), DATE_TIME);
		}

		@Override
		public CellData<String> convertToExcelData(LocalDateTime value, ExcelContentProperty contentProperty,
				GlobalConfiguration globalConfiguration) {
			return new CellData<>(value.format(DATE_TIME));
		}
	}
}
