/*
 * Turns base64 text, with or without a data URL prefix, into a MultipartFile, or null when nothing
 * usable is there. A typed prefix sets the content type and a file name suffix; otherwise the file
 * is application/octet-stream named base64.
 */
package net.miderix.smart.uploader.web.utils;

import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.springframework.web.multipart.MultipartFile;

/**
 * 文件base64工具
 *
 */
public final class FileBase64Utils {

    /**
     * 可选的 data URL 前缀: data:类型/子类型;base64,
     */
    private static final Pattern DATA_URL = Pattern.compile("^data:(([\\w.-]+)/([\\w.-]+)[^;,]*)?(?:;[^;,]*)*?;base64,",
            Pattern.CASE_INSENSITIVE);

    private FileBase64Utils() {
    }

    /**
     * 解析base64文本为上传文件
     *
     * @param fileBase64
     *            base64文本, 可带 data:类型;base64, 前缀
     * @return 上传文件, 文本为空或不是base64时返回null
     */
    public static MultipartFile parse(String fileBase64) {
        if (fileBase64 == null) {
            return null;
        }
        String text = fileBase64.trim();
        String contentType = "application/octet-stream";
        String filename = "base64";
        Matcher matcher = DATA_URL.matcher(text);
        // A prefix with no type, such as data:;base64, is still stripped but keeps both defaults.
        // For data:image/svg+xml;base64, the type is image/svg+xml and the name base64.svg.
        if (matcher.find()) {
            if (matcher.group(1) != null) {
                contentType = matcher.group(1);
                // The subtype names the suffix, e.g. image/png gives base64.png.
                filename = filename + "." + matcher.group(3);
            }
            text = text.substring(matcher.end());
        }
        try {
            // Whitespace, line breaks included, is removed before decoding; bad characters or
            // padding make the decoder throw, which gives null, as does text that decodes to no
            // bytes.
            byte[] bytes = Base64.getDecoder().decode(text.replaceAll("\\s", ""));
            return bytes.length == 0 ? null : new Base64MultipartFile(filename, contentType, bytes);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
