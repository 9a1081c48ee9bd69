package net.miderix.smart.notify.service.service;

import net.miderix.smart.notify.service.entity.MailManufacturer;

/**
 * 邮件生产厂商更新后执行接口.
 */
@FunctionalInterface
public interface AfterMailManufacturerUpdateHandler {

    /**
     * 邮件生产厂商更新后执行接口.
     *
     * @param manufacturer
     *            邮件生产厂商
     */
    void afterMailManufacturerUpdateHandler(final MailManufacturer manufacturer);
}
