package net.miderix.smart.qcloud.im.callbackcommand.group;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;
import net.miderix.smart.qcloud.im.callbackcommand.AbstractCallbackCommand;

/**
 * 群成员离开之后回调（AfterMemberExit）
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AfterMemberExitCallbackCommand extends AbstractCallbackCommand {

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
	 * 成员离开方式
	 */
	@JsonProperty("ExitType")
	private String exitType;

	/**
	 * 操作者 UserID
	 */
	@JsonProperty("Operator_Account")
	private String operatorAccount;

	/**
	 * 离开群的成员列表
	 */
	@JsonProperty("ExitMemberList")
	private List<GroupMember> exitMemberList;
}
