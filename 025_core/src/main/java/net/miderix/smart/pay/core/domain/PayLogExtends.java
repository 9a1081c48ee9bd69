package net.miderix.smart.pay.core.domain;

import java.util.HashMap;

/**
 * 支付记录扩展
 *
 *
 */
public class PayLogExtends extends HashMap<String, String> {
}
