package net.miderix.smart.uploader.core.domain;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * 文件信息接口.
 *
 */
@Schema(name = "IFileInfo", description = "文件信息接口")
public interface IFileInfo {

    /**
     * 获取原始文件名.
     *
     * @return 原始文件名
     */
    @Schema(description = "原始文件名")
    String getOriginalFilename();

    /**
     * 获取保存路径.
     *
     * @return 保存路径
     */
    @Schema(description = "保存路径")
    String getSavePath();

    /**
     * 获取保存文件名.
     *
     * @return 保存文件名
     */
    @Schema(description = "保存文件名")
    String getSaveFileName();

    /**
     * 获取文件名.
     *
     * @return 文件名
     */
    @Schema(description = "文件名")
    String getFileName();

    /**
     * 获取后缀名.
     *
     * @return 后缀名
     */
    @Schema(description = "后缀名")
    String getSuffix();

    /**
     * 获取文件类型.
     *
     * @return 文件类型
     */
    @Schema(description = "文件类型")
    String getContentType();

    /**
     * 获取文件大小.
     *
     * @return 文件大小
     */
    @Schema(description = "文件大小")
    long getFileSize();

    /**
     * 获取web路径.
     *
     * @return web路径
     */
    @Schema(description = "web路径")
    String getWebPath();
}
