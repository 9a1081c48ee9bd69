package net.miderix.smart.uploader.service.autoconfigure;

import net.miderix.smart.uploader.service.properties.UploadProperties;

import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.boot.context.properties.EnableConfigurationProperties;

/**
 * upload自动配置.
 *
 */
@Configurable
@EnableConfigurationProperties(UploadProperties.class)
public class UploadAutoconfigure {

    /**
     * Instantiates a new Upload autoconfigure.
     */
    public UploadAutoconfigure() {
    }
}
