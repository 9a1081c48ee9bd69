package net.miderix.smart.platform.commons;

/**
 * Platform constants.
 *
 */
public final class Constants {

	/**
	 * Parent id of a root node, and the id of the system as a sender.
	 */
	public static final long DEFAULT_PARENT_ID = 0L;

	/**
	 * Constants only; the private constructor stops instances being made.
	 */
	private Constants() {
	}
}
