/*
 * One file attached to an article: its original name, the web path it is served from, and its
 * size. Attachments keeps a list of these in a single JSON column.
 */
package net.miderix.smart.article.core.entity;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.Data;

/**
 * 附件, named as the uploader's file information names its fields.
 */
@Data
@Schema(description = "附件")
public class Attachment implements Serializable {

    private static final long serialVersionUID = 1L;

    @Schema(description = "原始文件名")
    private String originalFilename;

    @Schema(description = "web路径")
    private String webPath;

    @Schema(description = "文件大小")
    private Long fileSize;
}
