package net.miderix.smart.qcloud.im.callbackcommand.group;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;
import net.miderix.smart.qcloud.im.callbackcommand.AbstractCallbackCommand;

/**
 * 创建群组之前回调（BeforeCreateGroup）
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class BeforeCreateGroupCallbackCommand extends AbstractCallbackCommand {

	/**
	 * 操作者 UserID
	 */
	@JsonProperty("Operator_Account")
	private String operatorAccount;

	/**
	 * 群主 UserID
	 */
	@JsonProperty("Owner_Account")
	private String ownerAccount;

	/**
	 * 群组类型
	 */
	@JsonProperty("Type")
	private String type;

	/**
	 * 群组名称
	 */
	@JsonProperty("Name")
	private String name;

	/**
	 * 该用户已创建的同类的群组个数
	 */
	@JsonProperty("CreateGroupNum")
	private Integer createGroupNum;

	/**
	 * 初始成员列表
	 */
	@JsonProperty("MemberList")
	private List<GroupMember> memberList;
}
