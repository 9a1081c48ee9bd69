package net.miderix.smart.qcloud.im.callbackcommand.group;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import net.miderix.smart.qcloud.im.callbackcommand.AbstractCallbackCommand;

/**
 * 申请入群之前回调（BeforeApplyJoinGroup）
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class BeforeApplyJoinGroupCallbackCommand extends AbstractCallbackCommand {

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
	 * 申请者 UserID
	 */
	@JsonProperty("Requestor_Account")
	private String requestorAccount;
}
