/*
 * Holds the boolean outcome of an OTP check, with Lombok-generated accessors.
 */
package net.miderix.smart.user.core.entity;

import lombok.Data;

@Data
public class OtpCheckResponse {

	private boolean accept;
}
