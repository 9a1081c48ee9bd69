/*
 * Four region levels, with ordinals following declaration order: province, city, area, street.
 */
package net.miderix.smart.region.core.enums;

public enum RegionType {

	PROVINCE,
	CITY,
	AREA,
	STREET;
}
