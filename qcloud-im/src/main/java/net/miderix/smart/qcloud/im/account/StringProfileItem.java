/*
 * Binds ProfileItem to String values; it is built empty or from a tag and value.
 */
package net.miderix.smart.qcloud.im.account;

/**
 * 字符串属性定义
 */
public class StringProfileItem extends ProfileItem<String> {

    public StringProfileItem() {
    }

    public StringProfileItem(String tag, String value) {
        super(tag, value);
    }
}
