package net.miderix.smart.platform.commons.domain;

import java.util.ArrayList;

/**
 * Several ids kept in one column.
 *
 */
public class MultiId extends ArrayList<Long> {

	/**
	 * Fixed version id, so serialized lists stay readable after class changes.
	 */
	private static final long serialVersionUID = 1L;
}
