/*
 * Holds a permission check outcome and two string collections, with Lombok-generated accessors.
 */
package net.miderix.smart.user.core.entity;

import java.util.Collection;
import java.util.Collections;

import lombok.Data;

@Data
public class PermissionCheckResponse {

	private boolean accept;

	/**
	 * Both collections start as immutable empty lists, not null.
	 */
	private Collection<String> has = Collections.emptyList();

	private Collection<String> notHas = Collections.emptyList();
}
