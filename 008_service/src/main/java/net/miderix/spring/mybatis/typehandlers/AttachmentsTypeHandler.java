package net.miderix.spring.mybatis.typehandlers;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import net.miderix.smart.article.core.eneity.Attachments;
import net.miderix.spring.commons.util.SpringApplicationContextUtil;

import org.apache.commons.lang3.StringUtils;
import org.apache.ibatis.type.BaseTypeHandler;
import org.apache.ibatis.type.JdbcType;

/**
 * Stores Attachments as a JSON array column and parses it back on read.
 */
public class AttachmentsTypeHandler extends BaseTypeHandler<Attachments> {

	@Override
	public void setNonNullParameter(PreparedStatement ps, int i, Attachments parameter, JdbcType jdbcType)
			throws SQLException {
		try {
			ps.setString(i, objectMapper().writeValueAsString(parameter));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public Attachments getNullableResult(ResultSet rs, String columnName) throws SQLException {
		return toObject(rs.getString(columnName));
	}

	@Override
	public Attachments getNullableResult(ResultSet rs, int columnIndex) throws SQLException {
		return toObject(rs.getString(columnIndex));
	}

	@Override
	public Attachments getNullableResult(CallableStatement cs, int columnIndex) throws SQLException {
		return toObject(cs.getString(columnIndex));
	}

	private ObjectMapper objectMapper() {
		return SpringApplicationContextUtil.getContext().getBean(ObjectMapper.class);
	}

	private Attachments toObject(String content) {
		if (StringUtils.isBlank(content)) {
			return null;
		}
		try {
			return objectMapper().readValue(content, Attachments.class);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
