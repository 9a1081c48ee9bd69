package net.miderix.web.result;

/**
 * Stand-in for the maker's successful reply.
 *
 * @param <T>
 *            data type
 */
public class Succeed<T> extends Result<T> {

	public Succeed() {
		this(null);
	}

	public Succeed(T data) {
		this("success", data);
	}

	public Succeed(String message, T data) {
		super(SUCCESS_CODE, message, data);
	}
}
