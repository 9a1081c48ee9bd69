/*
 * Stores SignUpInfo values in a string column as JSON and rebuilds them when MyBatis reads
 * results. Writes serialize through a Jackson ObjectMapper bean fetched from the Spring
 * application context, and all three read paths share one parser, so that context must be
 * available whenever this type is mapped.
 */
package net.miderix.spring.mybatis.typehandlers;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import net.miderix.smart.activity.core.domain.SignUpInfo;
import net.miderix.spring.commons.util.SpringApplicationContextUtil;

import org.apache.commons.lang3.StringUtils;
import org.apache.ibatis.type.BaseTypeHandler;
import org.apache.ibatis.type.JdbcType;

public class SignUpInfoTypeHandler extends BaseTypeHandler<SignUpInfo> {

	@Override
	public void setNonNullParameter(PreparedStatement ps, int i, SignUpInfo parameter, JdbcType jdbcType)
			throws SQLException {
		// BaseTypeHandler handles null parameters itself, so only real values reach here; jdbcType
		// is ignored and the JSON is always bound as a string.
		ps.setString(i, toJson(parameter));
	}

	@Override
	public SignUpInfo getNullableResult(ResultSet rs, String columnName) throws SQLException {
		return toObject(rs.getString(columnName));
	}

	@Override
	public SignUpInfo getNullableResult(ResultSet rs, int columnIndex) throws SQLException {
		return toObject(rs.getString(columnIndex));
	}

	@Override
	public SignUpInfo getNullableResult(CallableStatement cs, int columnIndex) throws SQLException {
		return toObject(cs.getString(columnIndex));
	}

	private ObjectMapper objectMapper() {
		// The bean is looked up on every call rather than cached in a field.
		return SpringApplicationContextUtil.getContext().getBean(ObjectMapper.class);
	}

	private String toJson(SignUpInfo object) {
		try {
			return objectMapper().writeValueAsString(object);
		} catch (Exception e) {
			// Jackson failures are rethrown unchecked, so callers see a RuntimeException rather
			// than an SQLException.
			throw new RuntimeException(e);
		}
	}

	private SignUpInfo toObject(String content) {
		// A SQL NULL or whitespace-only column yields null instead of a parse error.
		if (StringUtils.isBlank(content)) {
			return null;
		}

		try {
			return objectMapper().readValue(content, SignUpInfo.class);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
