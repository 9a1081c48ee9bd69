package net.miderix.spring.mybatis.typehandlers;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import net.miderix.smart.platform.commons.domain.MultiString;

import org.apache.commons.lang3.StringUtils;
import org.apache.ibatis.type.BaseTypeHandler;
import org.apache.ibatis.type.JdbcType;

/**
 * Keeps a MultiString in one column as a JSON array.
 *
 */
public class MultiStringTypeHandler extends BaseTypeHandler<MultiString> {

	private static final ObjectMapper OBJECT_MAPPER = new ObjectMapper();

	@Override
	public void setNonNullParameter(PreparedStatement ps, int i, MultiString parameter, JdbcType jdbcType)
			throws SQLException {
		try {
			ps.setString(i, OBJECT_MAPPER.writeValueAsString(parameter));
		} catch (JsonProcessingException e) {
			throw new SQLException(e);
		}
	}

	@Override
	public MultiString getNullableResult(ResultSet rs, String columnName) throws SQLException {
		return toObject(rs.getString(columnName));
	}

	@Override
	public MultiString getNullableResult(ResultSet rs, int columnIndex) throws SQLException {
		return toObject(rs.getString(columnIndex));
	}

	@Override
	public MultiString getNullableResult(CallableStatement cs, int columnIndex) throws SQLException {
		return toObject(cs.getString(columnIndex));
	}

	private MultiString toObject(String content) throws SQLException {
		if (StringUtils.isBlank(content)) {
			return null;
		}
		try {
			return OBJECT_MAPPER.readValue(content, MultiString.class);
		} catch (JsonProcessingException e) {
			throw new SQLException(e);
		}
	}
}
