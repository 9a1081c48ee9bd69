/*
 * Replaces ${name} placeholders in a template's content with trimmed map values, applying each
 * entry in turn to the previous result.
 */
package net.miderix.smart.notify.service.utils;

import java.util.Map;
import java.util.regex.Matcher;

import net.miderix.smart.notify.service.entity.Template;

import org.apache.commons.lang3.StringUtils;

public class ContentUtils {

	private ContentUtils() {
	}

	public static String formatContent(Template template, Map<String, String> params) {
		String content = template.getTemplateContent();

		// Without parameters the content is returned with its placeholders left in place.
		if (params == null || params.isEmpty()) {
			return content;
		}

		for (Map.Entry<String, String> entry : params.entrySet()) {
			String key = "\\$\\{" + entry.getKey() + "\\}";
			// A null value becomes empty; " Ann " turns "Hi ${user}" into "Hi Ann".
			String value = StringUtils.trimToEmpty(entry.getValue());

			// values are inserted literally, '$' and '\' are not group references
			content = content.replaceAll(key, Matcher.quoteReplacement(value));
		}

		return content;
	}

}
