/*
 * Serves files kept under PathInfoConfig's save base directory and accepts uploads into it, with
 * each subclass choosing the URL prefix through getBasePath. The read and delete endpoints use
 * getPath to strip "<basePath>/<type>" from the servlet path and resolve the rest against the save
 * directory. They act only when isInSaveBaseDir confirms the canonical file stays inside that
 * directory. The upload endpoints take multipart or Base64 input and pass it to UploadFileHelper
 * with a DateSavePathGenerator built from the leftover path, whose depth is capped by
 * UploadProperties maxLevel. Delete is also limited to the client IP ranges set in the same
 * properties.
 */
package net.miderix.smart.uploader.service.controller;

import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Base64;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.miderix.smart.platform.commons.ip.IpUtils;
import net.miderix.smart.uploader.core.domain.FileBase64Info;
import net.miderix.smart.uploader.core.domain.FileBytesInfo;
import net.miderix.smart.uploader.service.exception.FilePathLevelOverflowException;
import net.miderix.smart.uploader.service.exception.NotFindFileException;
import net.miderix.smart.uploader.service.exception.NotFindUploadFileException;
import net.miderix.smart.uploader.service.properties.UploadProperties;
import net.miderix.spring.upload.config.PathInfoConfig;
import net.miderix.spring.upload.entity.IFileInfo;
import net.miderix.spring.upload.generator.DateSavePathGenerator;
import net.miderix.spring.upload.generator.RandomSaveNameGenerator;
import net.miderix.spring.upload.helper.UploadFileHelper;
import net.miderix.spring.upload.utils.FileBase64Utils;
import net.miderix.web.result.Fail;
import net.miderix.web.result.Result;
import net.miderix.web.result.Succeed;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.NoHandlerFoundException;

/**
 * Abstract upload controller.
 */
public abstract class AbstractUploadController {

    private static final Logger log = LoggerFactory.getLogger(AbstractUploadController.class);

    /**
     * Default base path.
     */
    protected static final String DEFAULT_PATH = "/";

    /**
     * Upload properties.
     */
    protected UploadProperties uploadProperties;

    /**
     * Get base path string.
     *
     * @return the string
     */
    protected abstract String getBasePath();

    /**
     * View.
     *
     * @param request  the request
     * @param response the response
     */
    @ApiOperation("查看文件")
    @GetMapping("/view/**")
    public void view(HttpServletRequest request, HttpServletResponse response) {
        // The part of the servlet path after "<basePath>/view" picks the file; it may contain ".."
        // segments, so the containment check below runs before anything is read.
        File file = getFile(request, "view");

        // A path outside the save directory, a missing path and a directory all get the same 404
        // with no body.
        if (!isInSaveBaseDir(file) || !file.exists() || !file.isFile()) {
            response.setStatus(HttpServletResponse.SC_NOT_FOUND);
            return;
        }

        try (ServletOutputStream outputStream = response.getOutputStream();
                FileInputStream inputStream = new FileInputStream(file)) {

            // The content type is guessed from the file URL connection, not taken from the upload,
            // and is null when the connection cannot tell.
            URL url = file.toURI().toURL();
            URLConnection connection = url.openConnection();
            response.addHeader(HttpHeaders.CONTENT_TYPE, connection.getContentType());
            // Guessing the content type opened the file through the connection; close that stream.
            connection.getInputStream().close();

            // The whole file is loaded into memory before it is written out.
            outputStream.write(inputStream.readAllBytes());
            outputStream.flush();
        }
        catch (Exception e) {
            // Any failure while reading or writing the file is reported as 404.
            response.setStatus(HttpServletResponse.SC_NOT_FOUND);
        }
    }

    /**
     * Blob file bytes info.
     *
     * @param request the request
     * @return the file bytes info
     * @throws Exception the exception
     */
    @ApiOperation("获取文件二进制信息")
    @GetMapping("/blob/**")
    public FileBytesInfo blob(HttpServletRequest request) throws Exception {
        File file = getFile(request, "blob");

        // Unlike view, a rejected path is thrown as NotFindFileException instead of setting a
        // status.
        if (!isInSaveBaseDir(file) || !file.exists() || !file.isFile()) {
            throw new NotFindFileException();
        }

        URL url = file.toURI().toURL();
        URLConnection connection = url.openConnection();

        try (FileInputStream inputStream = new FileInputStream(file)) {
            FileBytesInfo bytesInfo = new FileBytesInfo();
            bytesInfo.setContentType(connection.getContentType());
            // Closes the stream the connection opened to guess the type; the bytes themselves come
            // from the separate FileInputStream.
            connection.getInputStream().close();
            bytesInfo.setBytes(inputStream.readAllBytes());

            return bytesInfo;
        }
    }

    /**
     * Base 64 file base 64 info.
     *
     * @param request the request
     * @return the file base 64 info
     * @throws Exception the exception
     */
    @ApiOperation("获取文件base64信息")
    @GetMapping("/base64/**")
    public FileBase64Info base64(HttpServletRequest request) throws Exception {
        // Same lookup and checks as blob; only the payload differs, being the Base64 text of the
        // bytes.
        File file = getFile(request, "base64");
        if (!isInSaveBaseDir(file) || !file.exists() || !file.isFile()) {
            throw new NotFindFileException();
        }

        URL url = file.toURI().toURL();
        URLConnection connection = url.openConnection();

        try (FileInputStream inputStream = new FileInputStream(file)) {
            FileBase64Info base64Info = new FileBase64Info();
            base64Info.setContentType(connection.getContentType());
            connection.getInputStream().close();
            base64Info.setBase64(Base64.getEncoder().encodeToString(inputStream.readAllBytes()));
            return base64Info;
        }
    }

    /**
     * A remainder that starts with a slash, such as "/2020/a.png", is still resolved beneath the
     * save directory by File(File, String).
     */
    private File getFile(HttpServletRequest request, String type) {
        String path = getPath(request, type);

        return new File(PathInfoConfig.getSaveBaseDir(), path);
    }

    private static boolean isInSaveBaseDir(File file) {
        try {
            // Both sides are made canonical, so ".." segments and symbolic links are resolved
            // before the compare; Path.startsWith matches whole name elements, so a sibling such
            // as "files2" does not count as inside "files".
            File baseDir = new File(PathInfoConfig.getSaveBaseDir(), ".").getCanonicalFile();
            return file.getCanonicalFile().toPath().startsWith(baseDir.toPath());
        }
        catch (IOException e) {
            // A path that cannot be made canonical is treated as outside, so the caller rejects
            // it.
            return false;
        }
    }

    /**
     * Base 64 result.
     *
     * @param file the file
     * @return the result
     */
    @ApiOperation("获取文件base64")
    @PostMapping("/base64")
    public Result<String> base64(MultipartFile file) {
        try {
            // Encodes the uploaded part without storing it; any failure comes back as a Fail
            // carrying the exception message instead of being thrown.
            return new Succeed<>("success", Base64.getEncoder().encodeToString(file.getBytes()));
        }
        catch (Exception e) {
            return new Fail<>(e.getLocalizedMessage());
        }
    }

    /**
     * Single file info.
     *
     * @param file       the file
     * @param fileBase64 the file base 64
     * @param request    the request
     * @return the file info
     */
    @ApiOperation("上传文件")
    @PostMapping({
            "/single", "/single/**"
    })
    public IFileInfo single(@ApiParam("待上传文件") @RequestParam(required = false) MultipartFile file,
            @ApiParam("待上传文件base64") @RequestParam(required = false) String fileBase64, HttpServletRequest request) {
        // A multipart file wins when both are sent; the Base64 field is parsed only when no file
        // part arrived.
        if (file == null && fileBase64 != null) {
            file = FileBase64Utils.parse(fileBase64);
        }

        // Also reached when parsing the Base64 text gave null.
        if (file == null) {
            throw new NotFindUploadFileException();
        }

        // Any path after "/single" becomes the save subdirectory, subject to the level limit in
        // dateSavePathGenerator.
        return UploadFileHelper.upload(file, dateSavePathGenerator(request, "single"),
                RandomSaveNameGenerator.INSTANCE);
    }

    /**
     * Multiple list.
     *
     * @param fileList       the file list
     * @param fileBase64List the file base 64 list
     * @param request        the request
     * @return the list
     */
    @ApiOperation("多文件列表上传")
    @PostMapping({
            "/multiple", "/multiple/**"
    })
    public List<IFileInfo> multiple(
            @ApiParam("待上传文件") @RequestParam(required = false) List<MultipartFile> fileList,
            @ApiParam("待上传文件base64") @RequestParam(required = false) List<String> fileBase64List,
            HttpServletRequest request) {
        // Base64 entries are used only when no file parts arrived, and entries that parse to null
        // are dropped.
        if ((fileList == null || fileList.isEmpty()) && (fileBase64List != null && !fileBase64List.isEmpty())) {
            fileList = fileBase64List.stream().map(FileBase64Utils::parse).filter(Objects::nonNull)
                    .collect(Collectors.toList());
        }

        // A list left empty after dropping every unparsable entry is rejected the same way as no
        // input.
        if (fileList == null || fileList.isEmpty()) {
            throw new NotFindUploadFileException();
        }
        else {
            return UploadFileHelper.multiUpload(fileList, dateSavePathGenerator(request, "multiple"),
                    RandomSaveNameGenerator.INSTANCE);
        }
    }

    /**
     * Delete.
     *
     * @param request the request
     * @throws NoHandlerFoundException the no handler found exception
     */
    @ApiOperation("删除文件")
    @DeleteMapping("/delete/**")
    public void delete(HttpServletRequest request) throws NoHandlerFoundException {
        // Deletion is off unless at least one allowed IP range is configured.
        Collection<String> allowDeleteIpRanges = uploadProperties.getAllowDeleteIpRanges();

        if (allowDeleteIpRanges != null && !allowDeleteIpRanges.isEmpty()
                && IpUtils.inList(allowDeleteIpRanges, IpUtils.getIp(request))) {
            // For example, basePath "/upload" and servlet path "/upload/delete/2020/a.png" leave
            // "/2020/a.png".
            String path = getPath(request, "delete");

            File file = new File(PathInfoConfig.getSaveBaseDir(), path);
            // A missing path, a directory or a path outside the save directory returns normally,
            // so the caller cannot tell whether anything was removed.
            if (isInSaveBaseDir(file) && file.exists() && file.isFile()) {
                file.delete();
            }
            return;
        }

        // Callers outside the allowed ranges get the same exception as a request to an unmapped
        // route.
        throw new NoHandlerFoundException("DELETE", request.getRequestURI(), new HttpHeaders());
    }

    /**
     * Gets path.
     *
     * @param request the request
     * @param type    the type
     * @return the path
     */
    protected String getPath(HttpServletRequest request, String type) {
        String basePath = getBasePath();

        // Works with or without a trailing slash on basePath: "/upload" and "/upload/" both give
        // "/upload/view" for type "view".
        String base = basePath.endsWith("/") ? basePath + type : basePath + "/" + type;

        // replaceFirst treats base as a regular expression and removes its first match, leaving
        // the rest of the path with its leading slash.
        return request.getServletPath().replaceFirst(base, "");
    }

    /**
     * Date save path generator date save path generator.
     *
     * @param request the request
     * @param type    the type
     * @return the date save path generator
     */
    protected DateSavePathGenerator dateSavePathGenerator(HttpServletRequest request, String type) {
        String basePath = getBasePath();

        String base = basePath.endsWith("/") ? basePath + type : basePath + "/" + type;

        String servletPath = request.getServletPath();

        // Unlike getPath, this removes base only as a prefix; a servlet path that does not start
        // with it yields an empty subdirectory.
        String path = servletPath.startsWith(base) ? servletPath.substring(base.length()) : "";

        // Drops one leading slash so the level count does not include an empty first segment.
        if (path.startsWith("/")) {
            path = path.substring("/".length());
        }

        // For example, base "/upload/single" and servlet path "/upload/single/a/b" give path "a/b"
        // and level 2, which throws when maxLevel is 1. An empty path still counts as level 1,
        // because "".split("/") has one element.
        int maxLevel = uploadProperties == null ? UploadProperties.DEFAULT_LEVEL : uploadProperties.getMaxLevel();
        int currentLevel = path.split("/").length;
        // A maxLevel of zero or below means no limit; that covers the default and a properties
        // bean that was never set.
        if (maxLevel > 0) {
            if (path.split("/").length > maxLevel) {
                throw new FilePathLevelOverflowException(currentLevel, maxLevel);
            }
        }

        return new DateSavePathGenerator(path);
    }

    /**
     * Sets upload properties.
     *
     * @param uploadProperties the upload properties
     */
    @Autowired
    public void setUploadProperties(UploadProperties uploadProperties) {
        // Injected by Spring; dateSavePathGenerator falls back to DEFAULT_LEVEL when this is null.
        this.uploadProperties = uploadProperties;
    }
}
