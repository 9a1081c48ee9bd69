package net.miderix.smart.platform.server.web;

import net.miderix.commons.exception.ApplicationException;
import net.miderix.web.result.Fail;
import net.miderix.web.result.Result;
import net.miderix.web.result.Succeed;

import org.springframework.boot.web.servlet.error.ErrorController;
import org.springframework.core.MethodParameter;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.http.server.ServerHttpRequest;
import org.springframework.http.server.ServerHttpResponse;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;
import org.springframework.web.servlet.mvc.method.annotation.ResponseBodyAdvice;

/**
 * Replies of the handlers: a JSON body that is not a {@link Result} is wrapped in {@link Succeed}
 * (not the body of Spring Boot's error controller, which keeps its error status), and an
 * {@link ApplicationException} answers 400 with a {@link Fail} of its code and message.
 *
 */
@RestControllerAdvice
public class ResultResponseAdvice implements ResponseBodyAdvice<Object> {

	@Override
	public boolean supports(MethodParameter returnType, Class<? extends HttpMessageConverter<?>> converterType) {
		// Only JSON writes are wrapped, so bodies written by other converters, such as plain
		// strings, stay as they are. Handlers declared in an ErrorController are left out, so
		// error replies keep their own shape.
		return MappingJackson2HttpMessageConverter.class.isAssignableFrom(converterType)
				&& !ErrorController.class.isAssignableFrom(returnType.getContainingClass());
	}

	@Override
	public Object beforeBodyWrite(Object body, MethodParameter returnType, MediaType selectedContentType,
			Class<? extends HttpMessageConverter<?>> selectedConverterType, ServerHttpRequest request,
			ServerHttpResponse response) {
		// A Result is passed through as is, so the Fail from the handler below and any Result a
		// handler returns are not wrapped twice. A null body becomes a Succeed holding null.
		return body instanceof Result ? body : new Succeed<>(body);
	}

	@ExceptionHandler(ApplicationException.class)
	public ResponseEntity<Result<Object>> applicationException(ApplicationException e) {
		return ResponseEntity.status(HttpStatus.BAD_REQUEST).body(new Fail<>(e.getCode(), e.getMessage()));
	}
}
