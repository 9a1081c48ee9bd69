package net.miderix.smart.notify.service.service;

import net.miderix.smart.notify.service.entity.SmsManufacturer;

/**
 * 短信生产厂商更新后执行接口.
 */
@FunctionalInterface
public interface AfterSmsManufacturerUpdateHandler {

    /**
     * 短信生产厂商更新后执行接口.
     *
     * @param manufacturer
     *            短信生产厂商
     */
    void afterSmsManufacturerUpdateHandler(final SmsManufacturer manufacturer);
}
