package net.miderix.smart.article.core.entity;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;

/**
 * 附件列表, stored as one JSON column.
 */
@Schema(description = "附件列表")
public class Attachments extends ArrayList<Attachment> {

    /**
     * A named subclass keeps Attachment as the element type at runtime.
     */
    private static final long serialVersionUID = 1L;
}
