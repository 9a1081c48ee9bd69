package net.miderix.smart.qcloud.im.callbackcommand.group;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;
import net.miderix.smart.qcloud.im.callbackcommand.AbstractCallbackCommand;

/**
 * 拉人入群之前回调（BeforeInviteJoinGroup）
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class BeforeInviteJoinGroupCallbackCommand extends AbstractCallbackCommand {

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
	 * 要拉入群组的 UserID 集合
	 */
	@JsonProperty("DestinationMembers")
	private List<GroupMember> destinationMembers;
}
