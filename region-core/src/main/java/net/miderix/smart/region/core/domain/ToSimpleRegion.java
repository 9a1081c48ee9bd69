/*
 * Lets an implementing type turn itself into a SimpleRegionDTO through one method.
 */
package net.miderix.smart.region.core.domain;

public interface ToSimpleRegion {

	SimpleRegionDTO toSimpleRegion();
}
