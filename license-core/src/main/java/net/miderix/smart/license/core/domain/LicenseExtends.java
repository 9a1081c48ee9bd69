package net.miderix.smart.license.core.domain;

import java.util.HashMap;

/**
 * 扩展信息
 */
public class LicenseExtends extends HashMap<String, String> {
}
