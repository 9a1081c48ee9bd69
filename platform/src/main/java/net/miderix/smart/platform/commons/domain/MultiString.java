package net.miderix.smart.platform.commons.domain;

import java.util.ArrayList;

/**
 * Several strings kept in one column.
 *
 */
public class MultiString extends ArrayList<String> {

	/**
	 * Fixed version id, so serialized lists stay readable after class changes.
	 */
	private static final long serialVersionUID = 1L;
}
