package net.miderix.smart.qcloud.im.msg;

/**
 * 消息内容抽象类.
 *
 */
abstract class AbstractMsgContent {

}
