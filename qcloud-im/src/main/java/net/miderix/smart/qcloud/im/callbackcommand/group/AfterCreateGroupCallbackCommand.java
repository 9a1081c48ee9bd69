package net.miderix.smart.qcloud.im.callbackcommand.group;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;
import net.miderix.smart.qcloud.im.callbackcommand.AbstractCallbackCommand;
import java.util.Map;

/**
 * 创建群组之后回调（AfterCreateGroup）
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AfterCreateGroupCallbackCommand extends AbstractCallbackCommand {

	/**
	 * 群组 ID
	 */
	@JsonProperty("GroupId")
	private String groupId;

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
	 * 初始成员列表
	 */
	@JsonProperty("MemberList")
	private List<GroupMember> memberList;

	/**
	 * 用户建群时的自定义字段
	 */
	@JsonProperty("UserDefinedDataList")
	private List<Map<String, String>> userDefinedDataList;
}
