package net.miderix.smart.notify.core.enums;

/**
 * 短信厂商类型
 */
public enum SmsManufacturerType {

    /**
     * 通用HTTP短信网关: 以JSON向厂商配置的地址发送短信
     */
    HTTP
}
