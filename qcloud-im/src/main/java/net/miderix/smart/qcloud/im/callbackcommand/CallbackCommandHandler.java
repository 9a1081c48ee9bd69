package net.miderix.smart.qcloud.im.callbackcommand;

/**
 * 回调处理接口
 * <p>
 * 需要可用对象或工具类实现本接口
 * </p>
 */
public interface CallbackCommandHandler {

    /**
     * 接收处理
     *
     * @param command 回调命令
     * @return boolean 是否接收
     */
    boolean accept(AbstractCallbackCommand command);

    /**
     * 执行处理
     *
     * @param command 回调命令
     * @return 回调结果
     */
    CallbackResult handler(AbstractCallbackCommand command);
}
