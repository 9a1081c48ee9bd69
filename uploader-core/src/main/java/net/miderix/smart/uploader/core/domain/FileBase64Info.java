package net.miderix.smart.uploader.core.domain;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 * 文件base64信息.
 *
 */
@Data
@Schema(name = "FileBase64Info", description = "文件base64信息")
public class FileBase64Info {

    /**
     * 文件base64信息.
     */
    @Schema(description = "文件base64信息")
    private String base64;

    /**
     * 文件类型.
     */
    @Schema(description = "文件类型", example = "text/plan")
    private String contentType;
}
