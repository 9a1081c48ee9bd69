package net.miderix.smart.qcloud.im.callbackcommand.group;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import net.miderix.smart.qcloud.im.callbackcommand.AbstractCallbackCommand;

/**
 * 群组资料修改之后回调（AfterGroupInfoChanged）
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AfterGroupInfoChangedCallbackCommand extends AbstractCallbackCommand {

	/**
	 * 群组 ID
	 */
	@JsonProperty("GroupId")
	private String groupId;

	/**
	 * 群组类型
	 */
	@JsonProperty("Type")
	private String type;

	/**
	 * 操作者 UserID
	 */
	@JsonProperty("Operator_Account")
	private String operatorAccount;

	/**
	 * 修改后的群名称
	 */
	@JsonProperty("Name")
	private String name;

	/**
	 * 修改后的群简介
	 */
	@JsonProperty("Introduction")
	private String introduction;

	/**
	 * 修改后的群公告
	 */
	@JsonProperty("Notification")
	private String notification;

	/**
	 * 修改后的群头像 URL
	 */
	@JsonProperty("FaceUrl")
	private String faceUrl;
}
