package net.miderix.smart.qcloud.im.callbackcommand.state;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import net.miderix.smart.qcloud.im.callbackcommand.AbstractCallbackCommand;

/**
 * 状态变更回调（StateChange）
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class StateChangeCallbackCommand extends AbstractCallbackCommand {

	/**
	 * 用户上下线的信息
	 */
	@JsonProperty("Info")
	private StateChangeInfo info;

	/**
	 * 触发本次回调的时间戳，单位为毫秒
	 */
	@JsonProperty("EventTime")
	private Long eventTime;
}
