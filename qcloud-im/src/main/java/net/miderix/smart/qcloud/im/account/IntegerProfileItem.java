/*
 * Binds ProfileItem to Integer values; it is built empty or from a tag and value.
 */
package net.miderix.smart.qcloud.im.account;

/**
 * 整型属性定义
 */
public class IntegerProfileItem extends ProfileItem<Integer> {

    public IntegerProfileItem() {
    }

    public IntegerProfileItem(String tag, Integer value) {
        super(tag, value);
    }
}
