package net.miderix.spring.searchparams;

/**
 * Stand-in for the maker's sort direction of a search field.
 */
public enum OrderByType {
	ASC, DESC
}
