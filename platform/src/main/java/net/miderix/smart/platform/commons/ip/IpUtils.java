package net.miderix.smart.platform.commons.ip;

import java.math.BigInteger;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Collection;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;

/**
 * IP address helpers.
 *
 */
public final class IpUtils {

	private static final String UNKNOWN = "unknown";

	private IpUtils() {
	}

	/**
	 * The client address: the first one a proxy names in X-Forwarded-For, then X-Real-IP, then the
	 * peer of the connection.
	 */
	public static String getIp(HttpServletRequest request) {
		String ip = null;
		String forwarded = request.getHeader("X-Forwarded-For");
		if (StringUtils.isNotBlank(forwarded)) {
			for (String item : forwarded.split(",")) {
				if (StringUtils.isNotBlank(item) && !UNKNOWN.equalsIgnoreCase(item.trim())) {
					ip = item.trim();
					break;
				}
			}
		}
		// X-Real-IP is read only when no forwarded entry qualified; the connection peer is the
		// last resort.
		if (ip == null) {
			String realIp = request.getHeader("X-Real-IP");
			ip = StringUtils.isNotBlank(realIp) && !UNKNOWN.equalsIgnoreCase(realIp) ? realIp.trim()
					: request.getRemoteAddr();
		}
		return "0:0:0:0:0:0:0:1".equals(ip) || "::1".equals(ip) ? "127.0.0.1" : ip;
	}

	/**
	 * Whether the address is in one of the ranges: an address, a CIDR block, or a pattern with *
	 * for any part.
	 */
	public static boolean inList(Collection<String> ranges, String ip) {
		if (ranges == null || StringUtils.isBlank(ip)) {
			return false;
		}
		for (String range : ranges) {
			if (StringUtils.isBlank(range)) {
				continue;
			}
			String item = range.trim();
			if (item.contains("*")) {
				// Dots are escaped and * matches hex digits and colons, so 192.168.*.* matches
				// 192.168.1.20. matches() needs the whole address to fit.
				if (ip.matches(item.replace(".", "\\.").replace("*", "[0-9a-fA-F:]+"))) {
					return true;
				}
			} else if (item.contains("/") ? inBlock(item, ip) : item.equals(ip)) {
				return true;
			}
		}
		return false;
	}

	private static boolean inBlock(String block, String ip) {
		try {
			String[] parts = block.split("/");
			byte[] network = InetAddress.getByName(parts[0]).getAddress();
			byte[] address = InetAddress.getByName(ip).getAddress();
			// An IPv4 block never holds an IPv6 address, nor the reverse.
			if (network.length != address.length) {
				return false;
			}
			int shift = network.length * 8 - Integer.parseInt(parts[1]);
			return new BigInteger(1, network).shiftRight(shift).equals(new BigInteger(1, address).shiftRight(shift));
		} catch (UnknownHostException | NumberFormatException e) {
			// An unresolvable address or a bad prefix counts as outside the block.
			return false;
		}
	}
}
