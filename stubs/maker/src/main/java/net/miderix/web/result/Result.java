package net.miderix.web.result;

import com.fasterxml.jackson.annotation.JsonIgnore;

/**
 * Stand-in for the maker's reply envelope: code 0 is a success.
 *
 * @param <T>
 *            data type
 */
public class Result<T> {

	public static final long SUCCESS_CODE = 0;

	private long code;

	private String message;

	private T data;

	public Result() {
	}

	public Result(long code, String message, T data) {
		this.code = code;
		this.message = message;
		this.data = data;
	}

	@JsonIgnore
	public boolean isSuccess() {
		return code == SUCCESS_CODE;
	}

	public long getCode() {
		return code;
	}

	public void setCode(long code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public T getData() {
		return data;
	}

	public void setData(T data) {
		this.data = data;
	}
}
