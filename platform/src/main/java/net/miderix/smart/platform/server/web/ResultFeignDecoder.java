package net.miderix.smart.platform.server.web;

import feign.Response;
import feign.codec.Decoder;

import java.io.IOException;
import java.lang.reflect.Type;

import net.miderix.commons.exception.ApplicationException;
import net.miderix.web.result.Result;

import org.apache.commons.lang3.ClassUtils;
import org.apache.commons.lang3.reflect.TypeUtils;

/**
 * Feign decoding of the replies: a method that returns a {@link Result} gets it whole, any other
 * gets the data of the result, or an {@link ApplicationException} where it failed.
 *
 */
public class ResultFeignDecoder implements Decoder {

	private final Decoder delegate;

	public ResultFeignDecoder(Decoder delegate) {
		this.delegate = delegate;
	}

	@Override
	public Object decode(Response response, Type type) throws IOException {
		// A method declared as Result gets the whole reply, failures included.
		if (Result.class.isAssignableFrom(TypeUtils.getRawType(type, null))) {
			return delegate.decode(response, type);
		}
		// A primitive can't parameterize Result, so it is boxed: int becomes Result<Integer>.
		Type dataType = type instanceof Class ? ClassUtils.primitiveToWrapper((Class<?>) type) : type;
		Result<?> result = (Result<?>) delegate.decode(response, TypeUtils.parameterize(Result.class, dataType));
		// A null decode is returned as null, with no success check.
		if (result == null) {
			return null;
		}
		if (!result.isSuccess()) {
			// A failed result is thrown with its message and code.
			throw new ApplicationException(result.getMessage(), result.getCode());
		}
		return result.getData();
	}
}
