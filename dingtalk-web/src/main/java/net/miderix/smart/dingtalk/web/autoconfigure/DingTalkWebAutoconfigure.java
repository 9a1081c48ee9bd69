/*
 * Pulls every component under the DingTalk web package into the Spring context through component
 * scanning.
 */
package net.miderix.smart.dingtalk.web.autoconfigure;

import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.context.annotation.ComponentScan;

@Configurable
@ComponentScan("net.miderix.smart.dingtalk.web")
public class DingTalkWebAutoconfigure {
}
