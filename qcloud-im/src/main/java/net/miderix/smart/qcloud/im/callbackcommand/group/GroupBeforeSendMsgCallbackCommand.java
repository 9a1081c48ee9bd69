package net.miderix.smart.qcloud.im.callbackcommand.group;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import net.miderix.smart.qcloud.im.callbackcommand.AbstractCallbackCommand;
import net.miderix.smart.qcloud.im.msg.AbstractMsgBody;

/**
 * 群发消息前回调
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class GroupBeforeSendMsgCallbackCommand extends AbstractCallbackCommand {

    /**
     * 群组ID
     */
    @JsonProperty("GroupId")
    private String groupId;
    /**
     * 群类型
     */
    @JsonProperty("Type")
    private String type;
    /**
     * 操作者账号（发起本次请求的账号id）
     */
    @JsonProperty("From_Account")
    private String fromAccount;
    /**
     * 本次操作的发起者(App管理员)
     */
    @JsonProperty("Operator_Account")
    private String operatorAccount;
    /**
     * 消息的随机数
     */
    @JsonProperty("Random")
    private Integer random;
    /**
     * 消息体
     */
    @JsonProperty("MsgBody")
    private List<AbstractMsgBody<?>> msgBody;
}
