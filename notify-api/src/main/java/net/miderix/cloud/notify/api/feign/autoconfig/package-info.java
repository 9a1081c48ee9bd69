/**
 * Makes parameters and return values in this package non-null by default, unless annotated
 * otherwise.
 */
@NonNullApi
package net.miderix.cloud.notify.api.feign.autoconfig;

import org.springframework.lang.NonNullApi;
