/*
 * Binds ProfileItem to Long values; it is built empty or from a tag and value.
 */
package net.miderix.smart.qcloud.im.account;

/**
 * 长整型属性定义
 */
public class LongProfileItem extends ProfileItem<Long> {

    public LongProfileItem() {
    }

    public LongProfileItem(String tag, Long value) {
        super(tag, value);
    }
}
