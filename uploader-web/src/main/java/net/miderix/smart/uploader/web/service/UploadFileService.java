package net.miderix.smart.uploader.web.service;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import net.miderix.commons.collection.CollectionUtil;
import net.miderix.smart.uploader.core.domain.IFileInfo;
import net.miderix.smart.uploader.web.generator.SaveNameGenerator;
import net.miderix.smart.uploader.web.generator.SavePathGenerator;
import net.miderix.smart.uploader.web.handler.SaveHandler;

import org.springframework.web.multipart.MultipartFile;

/**
 * 上传文件service
 *
 */
public interface UploadFileService {

    /**
     * 上传文件
     *
     * @param fileItem
     *            上传文件
     * @param pathGenerator
     *            保存目录生成器
     * @param saveNameGenerator
     *            保存文件名生成器
     * @return 上传成功返回文件信息
     */
    default IFileInfo upload(MultipartFile fileItem, SavePathGenerator pathGenerator,
            SaveNameGenerator saveNameGenerator) {
        // A null handler leaves the choice to the four-argument upload, which falls back to
        // LocalFileSaveHandler.
        return upload(fileItem, pathGenerator, saveNameGenerator, null);
    }

    /**
     * 上传文件
     *
     * @param fileItem
     *            上传文件
     * @param pathGenerator
     *            保存目录生成器
     * @param saveNameGenerator
     *            保存文件名生成器
     * @param saveHandler
     *            保存文件处理器(传null使用LocalFileSaveHandler)
     * @return 上传成功返回文件信息
     */
    IFileInfo upload(MultipartFile fileItem, SavePathGenerator pathGenerator, SaveNameGenerator saveNameGenerator,
            SaveHandler saveHandler);

    /**
     * 多文件上传
     *
     * @param fileItemList
     *            文件集合
     * @param pathGenerator
     *            保存目录生成器
     * @param saveNameGenerator
     *            保存文件名生成器
     * @return 上传成功返回文件列表
     */
    default List<IFileInfo> multiUpload(List<MultipartFile> fileItemList, SavePathGenerator pathGenerator,
            SaveNameGenerator saveNameGenerator) {
        // A null handler is passed on to each single-file upload, which then picks its own
        // default.
        return multiUpload(fileItemList, pathGenerator, saveNameGenerator, null);
    }

    /**
     * 多文件上传
     *
     * @param fileItemList
     *            文件集合
     * @param pathGenerator
     *            保存目录生成器
     * @param saveNameGenerator
     *            保存文件名生成器
     * @param saveHandler
     *            保存文件处理器(传null使用LocalFileSaveHandler)
     * @return 上传成功返回文件列表
     */
    default List<IFileInfo> multiUpload(List<MultipartFile> fileItemList, SavePathGenerator pathGenerator,
            SaveNameGenerator saveNameGenerator, SaveHandler saveHandler) {
        // No generator or handler is called for an empty list.
        if (CollectionUtil.isEmpty(fileItemList)) {
            return Collections.emptyList();
        }

        // Null and empty files are skipped silently, so the result can be shorter than the input
        // and its positions need not match. If one upload throws, the exception propagates with no
        // list returned, and files already saved are not undone here.
        return fileItemList.stream()
                .filter(file -> file != null && !file.isEmpty())
                .map(file -> upload(file, pathGenerator, saveNameGenerator, saveHandler))
                .collect(Collectors.toList());
    }
}
