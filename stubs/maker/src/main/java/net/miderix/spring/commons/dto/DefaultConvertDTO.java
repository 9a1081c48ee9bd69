package net.miderix.spring.commons.dto;

/**
 * Stand-in for the maker's older name of {@link DefaultConvert}.
 *
 * @param <D>
 *            DTO type
 */
public interface DefaultConvertDTO<D> extends DefaultConvert<D> {

	default D toDTO() {
		return convert();
	}
}
