package net.miderix.spring.searchparams;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the maker's annotation that says how a search field becomes a condition.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface SearchModel {

	SearchModelType value() default SearchModelType.EQUAL_TO;

	String sql() default "";
}
