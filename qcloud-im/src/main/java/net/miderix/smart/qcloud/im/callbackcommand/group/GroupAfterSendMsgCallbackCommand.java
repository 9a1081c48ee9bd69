package net.miderix.smart.qcloud.im.callbackcommand.group;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import net.miderix.smart.qcloud.im.callbackcommand.AbstractCallbackCommand;
import net.miderix.smart.qcloud.im.msg.AbstractMsgBody;

/**
 * 群消息后发回调（AfterSendMsg）
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class GroupAfterSendMsgCallbackCommand extends AbstractCallbackCommand {
	/**
	 * 群组 ID
	 */
	@JsonProperty("GroupId")
	private String groupId;
	/**
	 * 类型
	 */
	@JsonProperty("Type")
	private String type;
	/**
	 * 消息发送方 UserID
	 */
	@JsonProperty("From_Account")
	private String fromAccount;
	/**
	 * 操作者 UserID
	 */
	@JsonProperty("Operator_Account")
	private String operatorAccount;
	/**
	 * 消息随机数
	 */
	@JsonProperty("Random")
	private Integer random;
	/**
	 * 消息序列号
	 */
	@JsonProperty("MsgSeq")
	private Integer msgSeq;
	/**
	 * 消息时间戳
	 */
	@JsonProperty("MsgTime")
	private Integer msgTime;
	/**
	 * 消息内容
	 */
	@JsonProperty("MsgBody")
	private List<AbstractMsgBody<?>> msgBody;
}
