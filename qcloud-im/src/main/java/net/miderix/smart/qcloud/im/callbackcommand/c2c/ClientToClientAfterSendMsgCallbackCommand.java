package net.miderix.smart.qcloud.im.callbackcommand.c2c;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import net.miderix.smart.qcloud.im.callbackcommand.AbstractCallbackCommand;
import net.miderix.smart.qcloud.im.msg.AbstractMsgBody;

/**
 * 单聊消息后发回调（AfterSendMsg）
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ClientToClientAfterSendMsgCallbackCommand extends AbstractCallbackCommand {
	/**
	 * 消息发送方 UserID
	 */
	@JsonProperty("From_Account")
	private String fromAccount;
	/**
	 * 消息接收方 UserID
	 */
	@JsonProperty("To_Account")
	private String toAccount;
	/**
	 * 消息序列号
	 */
	@JsonProperty("MsgSeq")
	private Integer msgSeq;
	/**
	 * 消息随机数
	 */
	@JsonProperty("MsgRandom")
	private Integer msgRandom;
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
