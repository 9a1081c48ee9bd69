package net.miderix.smart.qcloud.im.callbackcommand.group;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import net.miderix.smart.qcloud.im.callbackcommand.AbstractCallbackCommand;

/**
 * 群组满员之后回调（AfterGroupFull）
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AfterGroupFullCallbackCommand extends AbstractCallbackCommand {

	/**
	 * 群组 ID
	 */
	@JsonProperty("GroupId")
	private String groupId;
}
