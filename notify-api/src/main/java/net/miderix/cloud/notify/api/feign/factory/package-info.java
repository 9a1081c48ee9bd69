/**
 * Parameters and return values of the fallback factories here default to non-null.
 */
@NonNullApi
package net.miderix.cloud.notify.api.feign.factory;

import org.springframework.lang.NonNullApi;
