package net.miderix.smart.uploader.web.generator;

import org.springframework.web.multipart.MultipartFile;

/**
 * 保存文件名生成器
 *
 */
@FunctionalInterface
public interface SaveNameGenerator {

    /**
     * 生成保存文件名
     *
     * @param multipartFile
     *            上传文件
     * @return 保存文件名
     */
    String generate(MultipartFile multipartFile);

}
