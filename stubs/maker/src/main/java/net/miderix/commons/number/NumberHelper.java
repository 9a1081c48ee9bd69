package net.miderix.commons.number;

/**
 * Stand-in for the maker's number checks; a null number passes none of them.
 */
public final class NumberHelper {

	private NumberHelper() {
	}

	public static boolean greaterZero(Number number) {
		return number != null && number.doubleValue() > 0;
	}

	public static boolean allGreaterZero(Number... numbers) {
		for (Number number : numbers) {
			if (!greaterZero(number)) {
				return false;
			}
		}
		return true;
	}

	public static boolean allGreaterOrEqualZero(Number... numbers) {
		for (Number number : numbers) {
			if (number == null || number.doubleValue() < 0) {
				return false;
			}
		}
		return true;
	}
}
