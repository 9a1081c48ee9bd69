package net.miderix.spring.mybatis.typehandlers;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import net.miderix.smart.platform.commons.domain.MultiId;

import org.apache.commons.lang3.StringUtils;
import org.apache.ibatis.type.BaseTypeHandler;
import org.apache.ibatis.type.JdbcType;

/**
 * Keeps a MultiId in one column as a JSON array.
 *
 */
public class MultiIdTypeHandler extends BaseTypeHandler<MultiId> {

	private static final ObjectMapper OBJECT_MAPPER = new ObjectMapper();

	@Override
	public void setNonNullParameter(PreparedStatement ps, int i, MultiId parameter, JdbcType jdbcType)
			throws SQLException {
		try {
			ps.setString(i, OBJECT_MAPPER.writeValueAsString(parameter));
		} catch (JsonProcessingException e) {
			throw new SQLException(e);
		}
	}

	@Override
	public MultiId getNullableResult(ResultSet rs, String columnName) throws SQLException {
		return toObject(rs.getString(columnName));
	}

	@Override
	public MultiId getNullableResult(ResultSet rs, int columnIndex) throws SQLException {
		return toObject(rs.getString(columnIndex));
	}

	@Override
	public MultiId getNullableResult(CallableStatement cs, int columnIndex) throws SQLException {
		return toObject(cs.getString(columnIndex));
	}

	private MultiId toObject(String content) throws SQLException {
		if (StringUtils.isBlank(content)) {
			return null;
		}
		try {
			return OBJECT_MAPPER.readValue(content, MultiId.class);
		} catch (JsonProcessingException e) {
			throw new SQLException(e);
		}
	}
}
