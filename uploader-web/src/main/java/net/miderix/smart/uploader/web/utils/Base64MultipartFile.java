/*
 * Wraps bytes decoded from base64 text as a MultipartFile, so they go through the same save
 * handlers as a form upload. Name, type and content are fixed at construction, and the reported
 * form field name is always fileBase64.
 */
package net.miderix.smart.uploader.web.utils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import org.springframework.web.multipart.MultipartFile;

/**
 * base64文本解码所得的上传文件
 *
 */
public class Base64MultipartFile implements MultipartFile {

    private final String originalFilename;

    private final String contentType;

    private final byte[] bytes;

    /**
     * 构造方法
     *
     * @param originalFilename
     *            原始文件名
     * @param contentType
     *            文件类型
     * @param bytes
     *            文件内容
     */
    public Base64MultipartFile(String originalFilename, String contentType, byte[] bytes) {
        this.originalFilename = originalFilename;
        this.contentType = contentType;
        this.bytes = bytes;
    }

    @Override
    public String getName() {
        return "fileBase64";
    }

    @Override
    public String getOriginalFilename() {
        return originalFilename;
    }

    @Override
    public String getContentType() {
        return contentType;
    }

    @Override
    public boolean isEmpty() {
        return bytes.length == 0;
    }

    @Override
    public long getSize() {
        return bytes.length;
    }

    @Override
    public byte[] getBytes() {
        // Hands out the held array itself rather than a copy, so a caller that changes it changes
        // this file's content.
        return bytes;
    }

    @Override
    public InputStream getInputStream() {
        // Each call opens a fresh stream over the same bytes, so the content can be read any
        // number of times.
        return new ByteArrayInputStream(bytes);
    }

    @Override
    public void transferTo(File dest) throws IOException {
        // Files.write creates dest or truncates an existing file before writing the bytes.
        Files.write(dest.toPath(), bytes);
    }
}
