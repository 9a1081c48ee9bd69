package net.miderix.smart.qcloud.im.callbackcommand.sns;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import net.miderix.smart.qcloud.im.callbackcommand.AbstractCallbackCommand;

/**
 * 添加好友后回调
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FriendAddCallbackCommand extends AbstractCallbackCommand {

    /**
     * 请求命令字段
     */
    @JsonProperty("ClientCmd")
    private String clientCmd;
    /**
     * 请求方UserId
     */
    @JsonProperty("Admin_Account")
    private String adminAccount;
    /**
     * 强制加好友标记
     */
    @JsonProperty("ForceFlag")
    private Integer forceFlag;
    /**
     * 请求对象数组
     */
    @JsonProperty("PairList")
    private List<Pair> pairList;
}
