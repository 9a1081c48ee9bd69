/*
 * Maps a MessageBody to and from a string column holding JSON for MyBatis. Writes serialize the
 * body with Jackson, reads parse the column text back, and a null or blank column reads as null.
 * The ObjectMapper is fetched from the Spring application context on each conversion, so the
 * context must be available before any message row is read or written.
 */
package net.miderix.spring.mybatis.typehandlers;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import net.miderix.smart.message.core.payload.MessageBody;
import net.miderix.spring.commons.util.SpringApplicationContextUtil;

import org.apache.commons.lang3.StringUtils;
import org.apache.ibatis.type.BaseTypeHandler;
import org.apache.ibatis.type.JdbcType;

/**
 * 消息内容类型控制器
 *
 */
public class MessageBodyTypeHandler extends BaseTypeHandler<MessageBody> {

	@Override
	public void setNonNullParameter(PreparedStatement ps, int parameterIndex, MessageBody parameter, JdbcType jdbcType)
			throws SQLException {
		// BaseTypeHandler calls this only for non-null bodies and handles null parameters itself.
		ps.setString(parameterIndex, toJson(parameter));
	}

	@Override
	public MessageBody getNullableResult(ResultSet rs, String columnName) throws SQLException {
		return toObject(rs.getString(columnName));
	}

	@Override
	public MessageBody getNullableResult(ResultSet rs, int columnIndex) throws SQLException {
		return toObject(rs.getString(columnIndex));
	}

	@Override
	public MessageBody getNullableResult(CallableStatement cs, int columnIndex) throws SQLException {
		return toObject(cs.getString(columnIndex));
	}

	/**
	 * The handler holds no fields, so the shared Spring ObjectMapper is looked up on every call.
	 */
	private ObjectMapper objectMapper() {
		return SpringApplicationContextUtil.getContext().getBean(ObjectMapper.class);
	}

	private String toJson(MessageBody object) {
		try {
			return objectMapper().writeValueAsString(object);
		} catch (Exception e) {
			// Serialization errors are rethrown unchecked, so the insert or update using this body
			// fails.
			throw new RuntimeException(e);
		}
	}

	private MessageBody toObject(String content) {
		// Blank text is treated as no body instead of being handed to the parser.
		if (StringUtils.isBlank(content)) {
			return null;
		}
		try {
			return objectMapper().readValue(content, MessageBody.class);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
