// Stand-in for the maker's DingTalk SDK (net.miderix.sdk.dingtalk): only the members this project calls.
package net.miderix.sdk.dingtalk.autoconfigure;

import net.miderix.sdk.dingtalk.client.impl.DefaultDingTalkClient;

import org.springframework.context.annotation.Configuration;
import org.springframework.core.env.Environment;

/**
 * Points the clients at the setting dingtalk.base-url when a program sets it (e.g. the DingTalk
 * stand-in server on this machine).
 */
@Configuration(proxyBeanMethods = false)
public class DingTalkSdkAutoConfigure {

	public DingTalkSdkAutoConfigure(Environment environment) {
		String baseUrl = environment.getProperty("dingtalk.base-url");
		if (baseUrl != null) {
			DefaultDingTalkClient.setDefaultBaseUrl(baseUrl);
		}
	}
}
