package net.miderix.smart.uploader.web.generator;

import org.springframework.web.multipart.MultipartFile;

/**
 * 保存文件夹生成器
 *
 */
@FunctionalInterface
public interface SavePathGenerator {

    /**
     * 获取保存文件夹目录名
     *
     * @param file
     *            上传文件
     * @return 保存文件夹目录名
     */
    String generate(MultipartFile file);

}
