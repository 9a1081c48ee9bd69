package net.miderix.spring.commons.exception;

import net.miderix.commons.exception.ApplicationException;
import net.miderix.spring.commons.util.SpringApplicationContextUtil;

import org.springframework.context.ApplicationContext;
import org.springframework.context.i18n.LocaleContextHolder;

/**
 * Stand-in for the maker's i18n exception: its message is its key and args resolved through the
 * Spring MessageSource, or the key itself where no bundle holds it.
 */
public abstract class AbstractI18nApplicationException extends ApplicationException {

	private static final long serialVersionUID = 1L;

	private static final Object[] NO_ARGS = new Object[0];

	public AbstractI18nApplicationException() {
		super();
	}

	public AbstractI18nApplicationException(int code) {
		super(null, code);
	}

	protected abstract String getKey();

	protected Object[] getArgs() {
		return NO_ARGS;
	}

	@Override
	public String getMessage() {
		ApplicationContext context = SpringApplicationContextUtil.getContext();
		if (context == null) {
			return getKey();
		}
		return context.getMessage(getKey(), getArgs(), getKey(), LocaleContextHolder.getLocale());
	}
}
