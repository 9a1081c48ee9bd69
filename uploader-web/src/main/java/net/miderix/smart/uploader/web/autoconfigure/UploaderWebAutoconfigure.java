package net.miderix.smart.uploader.web.autoconfigure;

import net.miderix.smart.uploader.web.properties.UploadProperties;

import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.ComponentScan;

/**
 * 上传中心自动配置
 *
 */
@Configurable
@EnableConfigurationProperties(UploadProperties.class)
@ComponentScan("net.miderix.smart.uploader.web")
public class UploaderWebAutoconfigure {
}
