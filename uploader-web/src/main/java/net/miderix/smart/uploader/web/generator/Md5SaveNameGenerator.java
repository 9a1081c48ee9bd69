/*
 * Names a saved upload after the MD5 of its full content, so identical files share a name; callers
 * use the single shared instance.
 */
package net.miderix.smart.uploader.web.generator;

import net.miderix.smart.uploader.web.exception.FileContentReadFailException;

import org.apache.commons.codec.digest.DigestUtils;
import org.springframework.web.multipart.MultipartFile;

/**
 * 基于字节数组的MD5实现的保存文件名称生成器
 *
 */
public class Md5SaveNameGenerator implements SaveNameGenerator {

    public static final SaveNameGenerator INSTANCE = new Md5SaveNameGenerator();

    private Md5SaveNameGenerator() {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String generate(MultipartFile file) {
        try {
            // getBytes loads the whole file into memory; md5Hex returns 32 lowercase hex
            // characters.
            return DigestUtils.md5Hex(file.getBytes());
        } catch (Exception e) {
            throw new FileContentReadFailException();
        }
    }
}
