package net.miderix.smart.qcloud.im.callbackcommand.group;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;
import net.miderix.smart.qcloud.im.callbackcommand.AbstractCallbackCommand;

/**
 * 群组解散之后回调（AfterGroupDestroyed）
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AfterGroupDestroyedCallbackCommand extends AbstractCallbackCommand {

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
	 * 群主 UserID
	 */
	@JsonProperty("Owner_Account")
	private String ownerAccount;

	/**
	 * 群组名称
	 */
	@JsonProperty("Name")
	private String name;

	/**
	 * 被解散群的成员列表
	 */
	@JsonProperty("MemberList")
	private List<GroupMember> memberList;
}
