/*
 * Starts a background job per app that pages through the WeChat official-account follower openId
 * list, fetches user details in batches of up to 100, and inserts or updates the matching WxUser
 * rows, while exposing progress over HTTP. userSync claims a per-app AtomicBoolean in lockMap so
 * only one run per app is active at a time, publishes a fresh UserSyncStatus in statusMap, and
 * hands the work to the shared thread pool. The worker moves that status through
 * GETTING_OPENID_LIST, GETTING_USER_DETAIL and FREE, or EXCEPTION on failure, and clears the flag
 * when done. getUserSyncStatus returns that same status object, so a poller sees the counts the
 * worker has set so far.
 */
package net.miderix.smart.wx.web.controller.user.wx.mp;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import me.chanjar.weixin.mp.api.WxMpUserService;
import me.chanjar.weixin.mp.bean.result.WxMpUser;
import me.chanjar.weixin.mp.bean.result.WxMpUserList;

import net.miderix.smart.platform.user.api.OperationLogApi;
import net.miderix.smart.platform.user.auth.UserContextHandler;
import net.miderix.smart.wx.core.exception.WxAppInvalidException;
import net.miderix.smart.wx.core.exception.WxMpUserSynchronizingException;
import net.miderix.smart.wx.service.entity.WxApp;
import net.miderix.smart.wx.service.entity.WxUser;
import net.miderix.smart.wx.service.service.WxAppService;
import net.miderix.smart.wx.service.service.WxMpManagerService;
import net.miderix.smart.wx.service.service.WxUserService;
import net.miderix.smart.wx.web.domain.UserSyncStatus;
import net.miderix.smart.wx.web.enums.UserSyncProcess;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 用户.
 *
 */
@Api(tags = "微信-公众号-用户管理")
@RestController("/user/wx/mp/user")
@RequestMapping("/user/wx/mp/user")
public class UserController {

	private static final Logger log = LoggerFactory.getLogger(UserController.class);

	/**
	 * Batch size for each userInfoList call; userSync slices the openId list into chunks of this
	 * length.
	 */
	private static final int SINGLE_LIMIT = 100;

	private static final int AVAILABLE_PROCESSORS = Runtime.getRuntime().availableProcessors();

	/**
	 * Core size equals the processor count and the maximum is twice that, but with an unbounded
	 * LinkedBlockingQueue a ThreadPoolExecutor adds threads beyond the core size only when the
	 * queue rejects a task, which never happens here, so extra jobs wait in the queue.
	 */
	private final ThreadPoolExecutor executor = new ThreadPoolExecutor(AVAILABLE_PROCESSORS, AVAILABLE_PROCESSORS * 2, 1, TimeUnit.MINUTES,
			new LinkedBlockingQueue<>(), r -> {
				Thread thread = new Thread(r);

				thread.setName("async_wx_mp_user");

				return thread;
			});

	/**
	 * Per-app busy flag: computeIfAbsent creates one instance per appId and every later run reuses
	 * it, so compareAndSet on it decides which request may start.
	 */
	private final Map<String, AtomicBoolean> lockMap = new ConcurrentHashMap<>(8);

	/**
	 * Latest status per appId, replaced at the start of each run and read by getUserSyncStatus.
	 */
	private final Map<String, UserSyncStatus> statusMap = new ConcurrentHashMap<>(8);

	private WxMpManagerService mpManagerService;

	private WxUserService wxUserService;

	private WxAppService wxAppService;

	private OperationLogApi operationLogApi;

	/**
	 * 获取同步用户信息进度
	 *
	 * @param appId
	 *            应用ID
	 * @return 用户同步状态
	 */
	@ApiOperation("获取同步用户信息进度")
	@GetMapping("/{appId}/userSync")
	public UserSyncStatus getUserSyncStatus(@ApiParam(value = "应用ID", required = true) @PathVariable String appId) {
		// When no run was ever started for this app, a new FREE status with zero counts is
		// returned without being stored.
		UserSyncStatus status = statusMap.get(appId);

		if (status == null) {
			status = new UserSyncStatus();
			status.setProcess(UserSyncProcess.FREE);
		}
		return status;
	}

	/**
	 * 同步用户信息
	 *
	 * @param appId
	 *            应用ID
	 */
	@ApiOperation("同步用户信息")
	@PostMapping("/{appId}/userSync")
	public void userSync(@ApiParam(value = "应用ID", required = true) @PathVariable String appId) {
		// An unknown appId fails with WxAppInvalidException before any flag is taken.
		WxApp wxApp = wxAppService.selectByIdOptional(appId).orElseThrow(WxAppInvalidException::new);

		AtomicBoolean flag = lockMap.computeIfAbsent(appId, s -> new AtomicBoolean());

		// Only one caller can switch the flag from false to true; a second request during an
		// active run gets WxMpUserSynchronizingException and leaves that run's status untouched.
		if (!flag.compareAndSet(false, true)) {
			throw new WxMpUserSynchronizingException();
		}

		// Each run gets a new status, so nothing of an earlier run's error or counts is reported.
		UserSyncStatus status = new UserSyncStatus();
		status.setProcess(UserSyncProcess.PENDING_START);
		statusMap.put(appId, status);

		// The request returns as soon as the job is queued, so clients follow progress through
		// getUserSyncStatus.
		executor.execute(() -> {
			try {
				userSyncThread(appId, wxApp.getAppName(), status);
			}
			catch (Exception e) {
				log.debug(e.getLocalizedMessage(), e);

				// A failure ends the run as EXCEPTION with its message, leaving count and complete
				// at the values reached so far.
				status.setProcess(UserSyncProcess.EXCEPTION);
				status.setErrorMessage(e.getLocalizedMessage());
			}
			finally {
				// Clearing the flag in finally lets a new run start after both success and
				// failure.
				flag.set(false);
			}
		});

		// The operation is logged once the job is queued, not after it finishes.
		operationLogApi.add("同步公众号用户", UserContextHandler.getUserId(), appId);
	}

	/**
	 * An empty follower list skips the detail phase, so the status goes straight to FREE with
	 * count 0.
	 */
	private void userSyncThread(String appId, String appName, UserSyncStatus status) throws Exception {
		WxMpUserService userService = mpManagerService.getService(appId).getUserService();
		status.setProcess(UserSyncProcess.GETTING_OPENID_LIST);

		List<String> openIds = getOpenIds(userService);

		if (!openIds.isEmpty()) {
			userSync(appId, appName, openIds, userService, status);
		}

		status.setProcess(UserSyncProcess.FREE);
	}

	/**
	 * Each userList call takes the previous page's nextOpenid as its cursor, null for the first
	 * page; the loop stops when the returned cursor is blank, after that page's openIds are added,
	 * or when a page has no openIds.
	 */
	private List<String> getOpenIds(WxMpUserService userService) throws Exception {
		boolean hasMore = true;
		String nextOpenid = null;

		List<String> openIds = new ArrayList<>();

		while (hasMore) {
			WxMpUserList wxMpUserList = userService.userList(nextOpenid);

			nextOpenid = wxMpUserList.getNextOpenid();
			hasMore = StringUtils.isNotBlank(nextOpenid);

			List<String> tempOpenIds = wxMpUserList.getOpenids();
			if (tempOpenIds.isEmpty()) {
				break;
			}

			openIds.addAll(tempOpenIds);
		}

		return openIds;
	}

	/**
	 * count is set to the total before any detail call; for 250 openIds the batches are [0,100),
	 * [100,200) and [200,250). complete rises once per user returned, so it reaches count only
	 * when each batch returns all its users.
	 */
	private void userSync(String appId, String appName, List<String> openIds, WxMpUserService userService, UserSyncStatus status)
			throws Exception {
		int size = openIds.size();

		status.setCount(size);

		status.setProcess(UserSyncProcess.GETTING_USER_DETAIL);

		AtomicInteger complete = new AtomicInteger();

		for (int i = 0; i < size; i += SINGLE_LIMIT) {
			int end = Math.min(i + SINGLE_LIMIT, size);
			List<String> queryOpenIds = openIds.subList(i, end);
			List<WxMpUser> wxMpUsers = userService.userInfoList(queryOpenIds);

			for (WxMpUser wxMpUser : wxMpUsers) {
				userSyncHandler(appId, appName, wxMpUser);
				status.setComplete(complete.addAndGet(1));
			}
		}
	}

	/**
	 * Upsert keyed on appId and openId: a new row gets openId, appId, unionId, appName, avatar and
	 * nickname, while an existing row gets a partial update of unionId, avatar and nickname
	 * together with its stored version; appName is not refreshed on update.
	 */
	private void userSyncHandler(String appId, String appName, WxMpUser user) {
		WxUser wxUser = wxUserService.findUser(appId, user.getOpenId());
		if (wxUser == null) {
			wxUser = new WxUser();
			wxUser.setOpenId(user.getOpenId());
			wxUser.setAppId(appId);
			wxUser.setUnionId(user.getUnionId());
			wxUser.setAppName(appName);
			wxUser.setAvatarUrl(user.getHeadImgUrl());
			wxUser.setNickName(user.getNickname());

			wxUserService.insertSelective(wxUser);
		}
		else {
			WxUser update = new WxUser();
			update.setOpenId(wxUser.getOpenId());
			update.setAppId(appId);
			update.setUnionId(user.getUnionId());
			update.setAvatarUrl(user.getHeadImgUrl());
			update.setNickName(user.getNickname());
			update.setVersion(wxUser.getVersion());

			wxUserService.updateSelectiveById(update);
		}
	}

	/**
	 * Dependencies arrive through these setters; the fields stay null until Spring calls them.
	 */
	@Autowired
	public void setMpManagerService(WxMpManagerService mpManagerService) {
		this.mpManagerService = mpManagerService;
	}

	@Autowired
	public void setWxUserService(WxUserService wxUserService) {
		this.wxUserService = wxUserService;
	}

	@Autowired
	public void setWxAppService(WxAppService wxAppService) {
		this.wxAppService = wxAppService;
	}

	@Autowired
	public void setOperationLogApi(OperationLogApi operationLogApi) {
		this.operationLogApi = operationLogApi;
	}
}
