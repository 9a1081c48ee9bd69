package net.miderix.smart.qcloud.im.callbackcommand.group;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import net.miderix.smart.qcloud.im.callbackcommand.AbstractCallbackCommand;

/**
 * 新成员入群后发回调（AfterNewMemberJoin）
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AfterNewMemberJoinCallbackCommand extends AbstractCallbackCommand {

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
	 * 入群方式
	 */
	@JsonProperty("JoinType")
	private String joinType;

	/**
	 * 操作人 UserID
	 */
	@JsonProperty("Operator_Account")
	private String operatorAccount;

	/**
	 * 加入者列表
	 */
	@JsonProperty("NewMemberList")
	private List<GroupMember> newMemberList;
}
