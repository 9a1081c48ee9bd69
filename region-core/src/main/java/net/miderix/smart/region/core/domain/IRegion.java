/*
 * Read-only contract for a region: its id, name, parent id and RegionType level.
 */
package net.miderix.smart.region.core.domain;

import net.miderix.smart.region.core.enums.RegionType;

public interface IRegion {

	Long getId();

	String getName();

	Long getParentId();

	RegionType getRegionType();
}
