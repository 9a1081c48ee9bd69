package net.miderix.smart.platform.server.web;

import com.fasterxml.jackson.databind.ObjectMapper;

import feign.Response;
import feign.codec.ErrorDecoder;

import java.io.IOException;
import java.io.InputStream;

import net.miderix.commons.exception.ApplicationException;
import net.miderix.web.result.Result;

/**
 * Feign decoding of an error reply: a {@link Result} body becomes an {@link ApplicationException}
 * with its code and message.
 *
 */
public class ResultFeignErrorDecoder implements ErrorDecoder {

	private final ErrorDecoder defaultDecoder = new ErrorDecoder.Default();

	private final ObjectMapper objectMapper;

	public ResultFeignErrorDecoder(ObjectMapper objectMapper) {
		this.objectMapper = objectMapper;
	}

	@Override
	public Exception decode(String methodKey, Response response) {
		if (response.body() != null) {
			try (InputStream body = response.body().asInputStream()) {
				// A body that fails to parse throws an IOException, which is ignored below.
				Result<?> result = objectMapper.readValue(body, Result.class);
				// A Result without a message is not turned into an ApplicationException; it falls
				// through to the default decoder, as a body that is not JSON does.
				if (result.getMessage() != null) {
					return new ApplicationException(result.getMessage(), result.getCode());
				}
			} catch (IOException e) {
				// not a result: answered as Feign does by default
			}
		}
		return defaultDecoder.decode(methodKey, response);
	}
}
