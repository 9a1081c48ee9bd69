CREATE TABLE IF NOT EXISTS region_province (
	provinceId BIGINT NOT NULL PRIMARY KEY,
	provinceName VARCHAR(64) NOT NULL
);

CREATE TABLE IF NOT EXISTS region_city (
	cityId BIGINT NOT NULL PRIMARY KEY,
	cityName VARCHAR(64) NOT NULL,
	provinceId BIGINT NOT NULL,
	KEY idx_city_province (provinceId)
);

CREATE TABLE IF NOT EXISTS region_area (
	areaId BIGINT NOT NULL PRIMARY KEY,
	areaName VARCHAR(64) NOT NULL,
	cityId BIGINT NOT NULL,
	provinceId BIGINT NOT NULL,
	KEY idx_area_city (cityId)
);

CREATE TABLE IF NOT EXISTS region_street (
	streetId BIGINT NOT NULL PRIMARY KEY,
	streetName VARCHAR(64) NOT NULL,
	areaId BIGINT NOT NULL,
	cityId BIGINT NOT NULL,
	provinceId BIGINT NOT NULL,
	KEY idx_street_area (areaId)
);
