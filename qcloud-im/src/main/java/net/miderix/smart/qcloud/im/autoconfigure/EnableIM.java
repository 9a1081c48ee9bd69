/*
 * Putting this annotation on a Spring configuration class imports ImAutoconfigure; runtime
 * retention lets Spring read it while processing that class.
 */
package net.miderix.smart.qcloud.im.autoconfigure;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Import;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
@Documented
@Import({ImAutoconfigure.class})
public @interface EnableIM {}
