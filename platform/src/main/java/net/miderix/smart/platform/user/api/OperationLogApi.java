package net.miderix.smart.platform.user.api;

/**
 * 操作记录api
 *
 */
public interface OperationLogApi {

	/**
	 * 新增操作记录
	 *
	 * @param message
	 *            操作说明
	 * @param userId
	 *            操作用户id
	 * @param params
	 *            参数
	 */
	void add(String message, Long userId, Object... params);
}
