/*
 * Binds settings under the "upload" prefix and is rebuilt when the context refreshes; maxLevel
 * caps save-path depth, with 0 meaning no limit, and allowDeleteIpRanges lists the client ranges
 * that may delete files.
 */
package net.miderix.smart.uploader.service.properties;

import java.util.Collection;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.cloud.context.config.annotation.RefreshScope;

/**
 * 上传属性.
 *
 */
@RefreshScope
@ConfigurationProperties(prefix = "upload")
@Data
public class UploadProperties {

    /**
     * 默认层级数(不做限制)
     */
    public static final int DEFAULT_LEVEL = 0;

    private int maxLevel = DEFAULT_LEVEL;

    private Collection<String> allowDeleteIpRanges;
}
