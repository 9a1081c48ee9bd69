// Stand-in for the platform's user / sign-in service (stubs/user-service): not the real service.
package net.miderix.smart.platform.user.api.service.stub;

import java.util.ArrayList;
import java.util.List;

import net.miderix.smart.platform.user.stub.MemoryUserService;
import net.miderix.smart.user.core.entity.OtpCheckRequest;
import net.miderix.smart.user.core.entity.OtpCheckResponse;
import net.miderix.smart.user.core.entity.PermissionCheckRequest;
import net.miderix.smart.user.core.entity.PermissionCheckResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * STAND-IN for the user service's internal auth API (not the real service), in the package that
 * UserApiServiceStarter scans: answers FeignAuthApi from the stand-in's users.
 */
@RestController
@RequestMapping("/inside/auth")
public class InsideAuthController {

	private MemoryUserService userService;

	@PostMapping("/permissionCheck")
	public PermissionCheckResponse permissionCheck(@RequestBody PermissionCheckRequest request) {
		List<String> keys = request.getPermissions() == null ? List.of() : new ArrayList<>(request.getPermissions());
		List<String> has = userService.heldPermissions(request.getUserId(), keys);
		List<String> notHas = new ArrayList<>(keys);
		notHas.removeAll(has);
		PermissionCheckResponse response = new PermissionCheckResponse();
		response.setHas(has);
		response.setNotHas(notHas);
		response.setAccept(notHas.isEmpty() && userService.hasPermission(request.getUserId(), keys));
		return response;
	}

	@PostMapping("/otpCheck")
	public OtpCheckResponse otpCheck(@RequestBody OtpCheckRequest request) {
		OtpCheckResponse response = new OtpCheckResponse();
		response.setAccept(userService.checkOtp(request.getUserId(), request.getCode()));
		return response;
	}

	@Autowired
	public void setUserService(MemoryUserService userService) {
		this.userService = userService;
	}
}
