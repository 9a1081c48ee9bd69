/*
 * Mutable progress record of one follower sync: the current stage, an error message, the total
 * number of users and how many are done. Plain getters and setters change it field by field, and
 * equals, hashCode and toString cover all four fields.
 */
package net.miderix.smart.wx.web.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import net.miderix.smart.wx.web.enums.UserSyncProcess;

/**
 * 用户同步状态.
 *
 */
@ApiModel("用户同步状态")
public class UserSyncStatus {

	/**
	 * 进程
	 */
	@ApiModelProperty("进程")
	private UserSyncProcess process;

	/**
	 * 错误信息
	 */
	@ApiModelProperty("错误信息")
	private String errorMessage;

	/**
	 * 总共
	 */
	@ApiModelProperty("总共")
	private int count;

	/**
	 * 已完成
	 */
	@ApiModelProperty("已完成")
	private int complete;

	public UserSyncProcess getProcess() {
		return process;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public int getCount() {
		return count;
	}

	public int getComplete() {
		return complete;
	}

	public void setProcess(UserSyncProcess process) {
		this.process = process;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setComplete(int complete) {
		this.complete = complete;
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof UserSyncStatus)) {
			return false;
		}
		final UserSyncStatus other = (UserSyncStatus) o;
		// Asking the other object through canEqual keeps equals symmetric when a subclass narrows
		// canEqual.
		if (!other.canEqual(this)) {
			return false;
		}
		final Object this$process = this.getProcess();
		final Object other$process = other.getProcess();
		if (this$process == null ? other$process != null : !this$process.equals(other$process)) {
			return false;
		}
		final Object this$errorMessage = this.getErrorMessage();
		final Object other$errorMessage = other.getErrorMessage();
		if (this$errorMessage == null ? other$errorMessage != null : !this$errorMessage.equals(other$errorMessage)) {
			return false;
		}
		// The int counters are compared directly; process and errorMessage above treat two nulls
		// as equal.
		if (this.getCount() != other.getCount()) {
			return false;
		}
		if (this.getComplete() != other.getComplete()) {
			return false;
		}
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof UserSyncStatus;
	}

	@Override
	public int hashCode() {
		// Object fields add their hash or 43 for null and the int counters add their own value; a
		// fresh instance with null fields and zero counts hashes to ((1*59+43)*59+43)*59*59 =
		// 21098341.
		final int PRIME = 59;
		int result = 1;
		final Object $process = this.getProcess();
		result = result * PRIME + ($process == null ? 43 : $process.hashCode());
		final Object $errorMessage = this.getErrorMessage();
		result = result * PRIME + ($errorMessage == null ? 43 : $errorMessage.hashCode());
		result = result * PRIME + this.getCount();
		result = result * PRIME + this.getComplete();
		return result;
	}

	@Override
	public String toString() {
		// Prints null fields as "null", e.g. UserSyncStatus(process=null, errorMessage=null,
		// count=0, complete=0) for a fresh instance.
		return "UserSyncStatus(process=" + this.getProcess() + ", errorMessage=" + this.getErrorMessage() + ", count=" + this.getCount() + ", complete=" +
				this.getComplete() + ")";
	}
}
