package net.miderix.smart.uploader.web.handler;

import net.miderix.smart.uploader.web.entity.UploadFileInfo;
import net.miderix.smart.uploader.web.generator.SaveNameGenerator;
import net.miderix.smart.uploader.web.generator.SavePathGenerator;
import net.miderix.smart.uploader.web.properties.UploadProperties;

import org.springframework.web.multipart.MultipartFile;

/**
 * 文件保存处理器
 *
 */
@FunctionalInterface
public interface SaveHandler {

    /**
     * 保存文件
     *
     * @param multipartFile
     *            上传项目
     * @param pathGenerator
     *            保存目录生成器
     * @param saveNameGenerator
     *            保存文件名生成器
     * @param properties
     *            上传配置
     * @return 文件信息
     */
    UploadFileInfo save(MultipartFile multipartFile, SavePathGenerator pathGenerator,
            SaveNameGenerator saveNameGenerator, UploadProperties properties);

}
