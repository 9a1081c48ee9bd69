/*
 * Saves one upload by delegating to a save handler, defaulting to the local-file handler, and
 * hands it the Spring-injected upload settings; multi-file uploads reach here once per non-empty
 * file via the interface defaults.
 */
package net.miderix.smart.uploader.web.service.impl;

import net.miderix.smart.uploader.core.domain.IFileInfo;
import net.miderix.smart.uploader.web.generator.SaveNameGenerator;
import net.miderix.smart.uploader.web.generator.SavePathGenerator;
import net.miderix.smart.uploader.web.handler.LocalFileSaveHandler;
import net.miderix.smart.uploader.web.handler.SaveHandler;
import net.miderix.smart.uploader.web.properties.UploadProperties;
import net.miderix.smart.uploader.web.service.UploadFileService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

/**
 * 上传文件service服务
 *
 */
@Service
public class UploadFileServiceImpl implements UploadFileService {

    /**
     * Injected by the setter below and passed unchanged to every save call.
     */
    private UploadProperties uploadProperties;

    @Override
    public IFileInfo upload(MultipartFile fileItem, SavePathGenerator pathGenerator,
            SaveNameGenerator saveNameGenerator, SaveHandler saveHandler) {
        // A null handler, which the two-argument default methods always pass, selects the
        // local-file handler.
        if (saveHandler == null) {
            saveHandler = LocalFileSaveHandler.INSTANCE;
        }
        return saveHandler.save(fileItem, pathGenerator, saveNameGenerator, uploadProperties);
    }

    @Autowired
    public void setUploadProperties(UploadProperties uploadProperties) {
        this.uploadProperties = uploadProperties;
    }
}
