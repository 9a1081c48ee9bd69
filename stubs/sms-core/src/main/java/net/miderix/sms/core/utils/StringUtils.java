package net.miderix.sms.core.utils;

/**
 * Stand-in for the maker's SMS library string helper; hands on to commons-lang3.
 */
public final class StringUtils {

	private StringUtils() {
	}

	public static boolean isBlank(CharSequence cs) {
		return org.apache.commons.lang3.StringUtils.isBlank(cs);
	}
}
