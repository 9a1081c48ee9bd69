package net.miderix.spring.searchparams;

/**
 * Stand-in for the maker's search condition kinds.
 */
public enum SearchModelType {
	/** column = value (the default) */
	EQUAL_TO,
	/** column LIKE %value% */
	LIKE,
	/** column IN (values) */
	IN,
	/** column >= value */
	GREATER_THAN_OR_EQUAL_TO,
	/** column <= value */
	LESS_THAN_OR_EQUAL_TO,
	/** (sql), every ? bound to the value */
	CUSTOM_SQL,
	/** no condition */
	IGNORE
}
