/*
 * Builds the folder an upload is saved under: the configured sub path with its leading and
 * trailing slashes removed, then today's date as eight digits. For example, a sub path of /img/
 * gives img/ followed by the date.
 */
package net.miderix.smart.uploader.web.generator;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.springframework.web.multipart.MultipartFile;

/**
 * 基于日期的保存文件夹生成器: 子路径/yyyyMMdd
 *
 */
public class DateSavePathGenerator implements SavePathGenerator {

    private static final DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("yyyyMMdd");

    /**
     * 子路径
     */
    private final String subPath;

    /**
     * 构造方法
     *
     * @param subPath
     *            子路径(可为空)
     */
    public DateSavePathGenerator(String subPath) {
        this.subPath = subPath;
    }

    @Override
    public String generate(MultipartFile file) {
        String date = LocalDate.now().format(FORMATTER);
        // A null sub path, or one made only of slashes, leaves the date alone; the uploaded file
        // itself is never read.
        String path = subPath == null ? "" : subPath.replaceAll("^/+|/+$", "");
        return path.isEmpty() ? date : path + "/" + date;
    }
}
