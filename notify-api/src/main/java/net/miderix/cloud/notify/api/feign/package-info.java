/**
 * Parameters and return values of the Feign client interfaces here default to non-null.
 */
@NonNullApi
package net.miderix.cloud.notify.api.feign;

import org.springframework.lang.NonNullApi;
