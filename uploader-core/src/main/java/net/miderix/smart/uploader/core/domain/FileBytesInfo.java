package net.miderix.smart.uploader.core.domain;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 * 文件二进制信息.
 *
 */
@Data
@Schema(name = "FileBytesInfo", description = "文件二进制信息")
public class FileBytesInfo {

    /**
     * 文件二进制内容.
     */
    @Schema(description = "文件二进制内容")
    private byte[] bytes;

    /**
     * 文件类型.
     */
    @Schema(description = "文件类型", example = "text/plain")
    private String contentType;
}
