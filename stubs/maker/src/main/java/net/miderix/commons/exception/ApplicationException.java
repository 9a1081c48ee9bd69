package net.miderix.commons.exception;

/**
 * Stand-in for the maker's application exception: an unchecked error with a numeric code.
 */
public class ApplicationException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	/**
	 * Code of a failure that names none.
	 */
	public static final long DEFAULT_CODE = 1;

	private final long code;

	public ApplicationException() {
		this(null, DEFAULT_CODE);
	}

	public ApplicationException(String message) {
		this(message, DEFAULT_CODE);
	}

	public ApplicationException(String message, long code) {
		super(message);
		this.code = code;
	}

	public ApplicationException(String message, Throwable cause) {
		super(message, cause);
		this.code = DEFAULT_CODE;
	}

	public long getCode() {
		return code;
	}
}
