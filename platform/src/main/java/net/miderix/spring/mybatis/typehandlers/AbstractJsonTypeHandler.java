/*
 * Maps a Java object to one string column as JSON and back, for subclasses that fix the target
 * class. Writes serialize the non-null value with a shared ObjectMapper. Reads turn null or blank
 * column text into null and parse the rest as the given type. JSON errors on either side are
 * rethrown as SQLException.
 */
package net.miderix.spring.mybatis.typehandlers;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.commons.lang3.StringUtils;
import org.apache.ibatis.type.BaseTypeHandler;
import org.apache.ibatis.type.JdbcType;

/**
 * Keeps a value in one column as JSON.
 *
 * @param <T>
 *            value type
 */
public abstract class AbstractJsonTypeHandler<T> extends BaseTypeHandler<T> {

	/**
	 * One mapper with default settings, shared by every subclass and statement.
	 */
	private static final ObjectMapper OBJECT_MAPPER = new ObjectMapper();

	private final Class<T> type;

	protected AbstractJsonTypeHandler(Class<T> type) {
		this.type = type;
	}

	@Override
	public void setNonNullParameter(PreparedStatement ps, int i, T parameter, JdbcType jdbcType)
			throws SQLException {
		try {
			ps.setString(i, OBJECT_MAPPER.writeValueAsString(parameter));
		} catch (JsonProcessingException e) {
			throw new SQLException(e);
		}
	}

	@Override
	public T getNullableResult(ResultSet rs, String columnName) throws SQLException {
		return toObject(rs.getString(columnName));
	}

	@Override
	public T getNullableResult(ResultSet rs, int columnIndex) throws SQLException {
		return toObject(rs.getString(columnIndex));
	}

	@Override
	public T getNullableResult(CallableStatement cs, int columnIndex) throws SQLException {
		return toObject(cs.getString(columnIndex));
	}

	private T toObject(String content) throws SQLException {
		// Blank text such as "  " gives null instead of a parse error.
		if (StringUtils.isBlank(content)) {
			return null;
		}
		try {
			return OBJECT_MAPPER.readValue(content, type);
		} catch (JsonProcessingException e) {
			throw new SQLException(e);
		}
	}
}
