package net.miderix.smart.uploader.web.properties;

import java.util.Collection;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.cloud.context.config.annotation.RefreshScope;

/**
 * 上传配置信息
 *
 */
@Data
@RefreshScope
@ConfigurationProperties(prefix = "upload")
public class UploadProperties {

    /**
     * 默认文件夹层级
     */
    public static final int DEFAULT_LEVEL = 0;

    /**
     * Url访问地址
     */
    private String path = "/";

    /**
     * 上传地址
     */
    private String dir = "/uploads";

    /**
     * 文件夹层级设置
     */
    private int maxLevel = DEFAULT_LEVEL;

    /**
     * 允许删除的Ip地址段集合
     */
    private Collection<String> allowDeleteIpRanges;
}
