package net.miderix.web.result;

/**
 * Stand-in for the maker's failed reply.
 *
 * @param <T>
 *            data type
 */
public class Fail<T> extends Result<T> {

	public static final long DEFAULT_CODE = 1;

	public Fail() {
		this(null);
	}

	public Fail(String message) {
		this(DEFAULT_CODE, message);
	}

	public Fail(long code, String message) {
		super(code, message, null);
	}
}
