package net.miderix.smart.qcloud.im.account;

import net.miderix.smart.qcloud.im.AbstractImResponse;

/**
 * 单个导入帐号响应类
 */
public class AccountImportResponse extends AbstractImResponse {
}
