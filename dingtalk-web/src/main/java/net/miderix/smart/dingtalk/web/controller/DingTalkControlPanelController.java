/*
 * Control panel endpoints inherited from the abstract base, mounted at /dingTalk/controlPanel.
 */
package net.miderix.smart.dingtalk.web.controller;

import io.swagger.v3.oas.annotations.tags.Tag;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 钉钉控制面板.
 */
@Tag(name = "钉钉-控制面板")
@RestController("/dingTalk/controlPanel")
@RequestMapping("/dingTalk/controlPanel")
public class DingTalkControlPanelController extends AbstractDingTalkControlPanelController {

	/**
	 * Prefix of the binding type: the test expects DING_TALK_dingapp1 for app dingapp1.
	 */
	@Override
	protected String getOauthTypePrefix() {
		return "DING_TALK";
	}
}
