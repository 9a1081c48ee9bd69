package net.miderix.spring.mybatis.typehandlers;

import net.miderix.smart.article.core.entity.Attachments;

/**
 * Stores Attachments as a JSON array column and parses it back on read.
 */
public class AttachmentsTypeHandler extends AbstractJsonTypeHandler<Attachments> {

	/**
	 * The class token tells the JSON base class which type to build on read.
	 */
	public AttachmentsTypeHandler() {
		super(Attachments.class);
	}
}
