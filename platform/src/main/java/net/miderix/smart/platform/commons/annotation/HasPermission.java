package net.miderix.smart.platform.commons.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 请求处理需要的权限, 如 {@code hasKey(ARTICLE_ARTICLE_MANAGER)}(多个key以逗号分隔, 需全部拥有)
 *
 */
@Documented
@Target({ ElementType.METHOD, ElementType.TYPE })
@Retention(RetentionPolicy.RUNTIME)
public @interface HasPermission {

	/**
	 * 权限表达式
	 *
	 * @return hasKey(KEY)
	 */
	String value();
}
