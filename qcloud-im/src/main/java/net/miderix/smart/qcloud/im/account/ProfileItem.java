/*
 * Holds one profile tag and its typed value, written to JSON as Tag and Value; subclasses fix the
 * value type through the protected constructors.
 */
package net.miderix.smart.qcloud.im.account;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * 资料属性定义
 *
 * @param <T>
 *            属性值类型
 */
@Data
public abstract class ProfileItem<T> {

    /**
     * 资料属性名
     */
    @JsonProperty("Tag")
    private String tag;

    /**
     * 资料属性值
     */
    @JsonProperty("Value")
    private T value;

    protected ProfileItem() {
    }

    protected ProfileItem(String tag, T value) {
        this.tag = tag;
        this.value = value;
    }
}
