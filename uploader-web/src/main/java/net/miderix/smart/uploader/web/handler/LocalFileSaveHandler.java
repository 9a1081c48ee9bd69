/*
 * Saves one multipart upload to local disk under the configured upload dir and describes where it
 * went. The path generator picks the folder and the name generator the base name, the original
 * file's extension is kept, and the web path joins the configured URL prefix to folder/name.
 * Callers share the single INSTANCE, which keeps no state between calls.
 */
package net.miderix.smart.uploader.web.handler;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import net.miderix.smart.uploader.web.entity.UploadFileInfo;
import net.miderix.smart.uploader.web.generator.SaveNameGenerator;
import net.miderix.smart.uploader.web.generator.SavePathGenerator;
import net.miderix.smart.uploader.web.properties.UploadProperties;

import org.springframework.util.StringUtils;
import org.springframework.web.multipart.MultipartFile;

/**
 * 本地磁盘文件保存处理器: 保存到 upload.dir/保存目录/保存文件名.后缀
 *
 */
public class LocalFileSaveHandler implements SaveHandler {

    /**
     * 共享实例
     */
    public static final SaveHandler INSTANCE = new LocalFileSaveHandler();

    private LocalFileSaveHandler() {
    }

    @Override
    public UploadFileInfo save(MultipartFile multipartFile, SavePathGenerator pathGenerator,
            SaveNameGenerator saveNameGenerator, UploadProperties properties) {
        String savePath = pathGenerator.generate(multipartFile);
        String fileName = saveNameGenerator.generate(multipartFile);
        String suffix = StringUtils.getFilenameExtension(multipartFile.getOriginalFilename());
        // A name without an extension, such as README, is saved with no dot; an original a.png
        // with generated name abc is saved as abc.png.
        String saveFileName = StringUtils.hasText(suffix) ? fileName + "." + suffix : fileName;

        try {
            // Both paths are made canonical first, so .. segments and symbolic links are resolved
            // before the containment check below compares them.
            File base = new File(properties.getDir()).getCanonicalFile();
            File target = new File(new File(base, savePath), saveFileName).getCanonicalFile();
            // The save path comes from the request URL: nothing is written outside the upload dir.
            if (!target.toPath().startsWith(base.toPath())) {
                throw new IOException("save path outside upload dir: " + savePath);
            }
            // The result of mkdirs is not checked; if the folder cannot be made, transferTo fails
            // and that failure is rethrown below.
            target.getParentFile().mkdirs();
            multipartFile.transferTo(target.toPath());
        } catch (IOException e) {
            // Disk errors, and a save path that escapes the upload dir, reach the caller as an
            // unchecked exception; in both cases the info object is never built.
            throw new UncheckedIOException(e);
        }

        String relativePath = savePath + "/" + saveFileName;
        String webPath = properties.getPath();
        UploadFileInfo info = new UploadFileInfo();
        info.setOriginalFilename(multipartFile.getOriginalFilename());
        info.setSavePath(savePath);
        info.setSaveFileName(saveFileName);
        info.setFileName(fileName);
        info.setSuffix(suffix);
        info.setContentType(multipartFile.getContentType());
        info.setFileSize(multipartFile.getSize());
        // Avoids a doubled slash: a prefix of /upload/ or /upload with img/abc.png both give
        // /upload/img/abc.png.
        info.setWebPath(webPath.endsWith("/") ? webPath + relativePath : webPath + "/" + relativePath);
        return info;
    }
}
