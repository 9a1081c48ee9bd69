package net.miderix.smart.uploader.web.entity;

import lombok.Data;
import net.miderix.smart.uploader.core.domain.IFileInfo;

/**
 * 上传文件信息
 *
 */
@Data
public class UploadFileInfo implements IFileInfo {

    /**
     * 原始文件名
     */
    private String originalFilename;

    /**
     * 保存路径(相对上传地址)
     */
    private String savePath;

    /**
     * 保存文件名(含后缀)
     */
    private String saveFileName;

    /**
     * 文件名(不含后缀)
     */
    private String fileName;

    /**
     * 后缀名(不含点)
     */
    private String suffix;

    /**
     * 文件类型
     */
    private String contentType;

    /**
     * 文件大小
     */
    private long fileSize;

    /**
     * web路径
     */
    private String webPath;
}
