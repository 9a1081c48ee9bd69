/*
 * Serves and stores files under the configured upload directory through REST endpoints that each
 * subclass mounts under its own base path. The read endpoints (view, blob, base64) and delete use
 * getPath to strip the "<base>/<action>" prefix from the servlet path. resolveFile then maps what
 * is left onto the upload directory, and gives null when the canonical result falls outside it.
 * The upload endpoints turn the part of the path after the action into a sub-directory for a
 * DateSavePathGenerator, check it against the configured maximum depth, and pass it with
 * Md5SaveNameGenerator to UploadFileService. Both collaborators are injected through the autowired
 * setters.
 */
package net.miderix.smart.uploader.web.controller;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.util.Base64;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.miderix.commons.collection.CollectionUtil;
import net.miderix.smart.platform.commons.ip.IpUtils;
import net.miderix.smart.uploader.core.domain.FileBase64Info;
import net.miderix.smart.uploader.core.domain.FileBytesInfo;
import net.miderix.smart.uploader.core.domain.IFileInfo;
import net.miderix.smart.uploader.web.exception.FilePathLevelOverflowException;
import net.miderix.smart.uploader.web.exception.NotFindFileException;
import net.miderix.smart.uploader.web.exception.NotFindUploadFileException;
import net.miderix.smart.uploader.web.generator.DateSavePathGenerator;
import net.miderix.smart.uploader.web.generator.Md5SaveNameGenerator;
import net.miderix.smart.uploader.web.properties.UploadProperties;
import net.miderix.smart.uploader.web.service.UploadFileService;
import net.miderix.smart.uploader.web.utils.FileBase64Utils;
import net.miderix.web.result.Fail;
import net.miderix.web.result.Result;
import net.miderix.web.result.Succeed;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.NoHandlerFoundException;

/**
 * 抽象文件上传功能控制器
 *
 */
public abstract class AbstractUploadController {

    private static final Logger log = LoggerFactory.getLogger(AbstractUploadController.class);

    /**
     * 默认路径
     */
    protected static final String DEFAULT_PATH = "/";

    /**
     * 上传配置信息
     */
    protected UploadProperties uploadProperties;

    /**
     * 上传服务
     */
    protected UploadFileService uploadFileService;

    /**
     * 获取基础路径
     * 
     * @return 基础路径
     */
    protected abstract String getBasePath();

    /**
     * 查看文件
     * 
     * @param request
     *            Http Servlet Request
     * @param response
     *            Http Servlet Response
     */
    @Operation(summary = "查看文件")
    @GetMapping("/view/**")
    public void view(HttpServletRequest request,
            HttpServletResponse response) {
        // getFile gives null when the path resolves outside the upload directory, so that case
        // takes the same 404 branch as a missing file or a directory.
        File file = getFile(request, "view");

        if (file == null || !file.exists() || !file.isFile()) {
            response.setStatus(HttpServletResponse.SC_NOT_FOUND);
            return;
        }

        try (ServletOutputStream outputStream = response.getOutputStream();
                FileInputStream inputStream = new FileInputStream(file)) {
            // The type header is added before the body is written, because headers can no longer
            // change once the response is committed.
            URLConnection connection = file.toURI().toURL().openConnection();
            response.addHeader(HttpHeaders.CONTENT_TYPE, connection.getContentType());
            // Guessing the content type opened the file through the connection; close that stream.
            connection.getInputStream().close();
            // readAllBytes loads the whole file into memory before writing it, so memory use grows
            // with the file size.
            outputStream.write(inputStream.readAllBytes());
            outputStream.flush();
        } catch (Exception e) {
            // Any failure while reading or writing is reported as 404 instead of being propagated.
            response.setStatus(HttpServletResponse.SC_NOT_FOUND);
        }
    }

    /**
     * 获取文件二进制信息
     * 
     * @param request
     *            Http Servlet Request
     * @return 文件二进制信息
     * @throws Exception
     *             异常信息
     */
    @Operation(summary = "获取文件二进制信息")
    @GetMapping("/blob/**")
    public FileBytesInfo blob(HttpServletRequest request) throws Exception {
        File file = getFile(request, "blob");

        if (file == null || !file.exists() || !file.isFile()) {
            // Unlike view, a missing, out-of-root or non-regular file raises NotFindFileException,
            // which the application's exception handling must turn into a response.
            throw new NotFindFileException();
        }

        // Opened only to guess the content type; its stream is closed right after the guess.
        URLConnection connection = file.toURI().toURL().openConnection();
        try (FileInputStream inputStream = new FileInputStream(file)) {
            FileBytesInfo bytesInfo = new FileBytesInfo();
            bytesInfo.setContentType(connection.getContentType());
            connection.getInputStream().close();
            bytesInfo.setBytes(inputStream.readAllBytes());
            return bytesInfo;
        }
    }

    /**
     * 获取文件base64信息
     * 
     * @param request
     *            Http Servlet Request
     * @return 文件base64信息
     * @throws Exception
     *             异常信息
     */
    @Operation(summary = "获取文件base64信息")
    @GetMapping("/base64/**")
    public FileBase64Info base64(HttpServletRequest request) throws Exception {
        File file = getFile(request, "base64");

        if (file == null || !file.exists() || !file.isFile()) {
            throw new NotFindFileException();
        }

        // Same flow as blob, except that the bytes are encoded with the standard Base64 alphabet,
        // with padding, before they are returned.
        URLConnection connection = file.toURI().toURL().openConnection();
        try (FileInputStream inputStream = new FileInputStream(file)) {
            FileBase64Info base64Info = new FileBase64Info();
            base64Info.setContentType(connection.getContentType());
            connection.getInputStream().close();
            base64Info.setBase64(Base64.getEncoder().encodeToString(inputStream.readAllBytes()));
            return base64Info;
        }
    }

    /**
     * The type must be the same action segment that the mapping uses, or getPath leaves the prefix
     * in place and the lookup misses.
     */
    private File getFile(
            HttpServletRequest request, String type) {
        String path = getPath(request, type);

        return resolveFile(path);
    }

    /**
     * Builds the file relative to the upload directory and then compares canonical forms, which
     * resolve ".." segments and symbolic links. A path such as "/../x" therefore gives null
     * instead of a file above the directory. On success the non-canonical file is returned. An
     * IOException during canonicalization also gives null, so callers treat it as not found.
     */
    private File resolveFile(String path) {
        File file = new File(uploadProperties.getDir(), path);
        try {
            // The empty child name makes this the upload directory itself.
            File base = new File(uploadProperties.getDir(), "").getCanonicalFile();
            File target = file.getCanonicalFile();
            // Path.startsWith compares whole name elements, so a sibling directory whose name only
            // begins with the upload directory's name does not match.
            return target.toPath().startsWith(base.toPath()) ? file : null;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * 获取文件base64
     * 
     * @param file
     *            文件信息
     * @return 响应结果，data为文件base64
     */
    @Operation(summary = "获取文件base64")
    @PostMapping("/base64")
    public Result<String> base64(
            MultipartFile file) {
        // Any failure is returned as a Fail result carrying the exception's message instead of an
        // error status. This includes a request with no part, where file is null.
        try {
            return new Succeed<>("success", Base64.getEncoder().encodeToString(file.getBytes()));
        } catch (Exception e) {
            return new Fail<>(e.getLocalizedMessage());
        }
    }

    /**
     * 上传单个文件
     *
     * @param file
     *            待上传文件
     * @param fileBase64
     *            待上传文件base64描述
     * @param request
     *            Http Servlet Request
     * @return 上传结果
     */
    @Operation(summary = "上传文件")
    @PostMapping({ "/single",
            "/single/**" })
    public IFileInfo single(
            @Parameter(name = "待上传文件") @RequestParam(required = false) MultipartFile file,
            @Parameter(name = "待上传文件base64") @RequestParam(required = false) String fileBase64,
            HttpServletRequest request) {
        // An uploaded part wins when both are sent; the Base64 text is used only when no part is
        // present.
        if (file == null && fileBase64 != null) {
            file = FileBase64Utils.parse(fileBase64);
        }

        // Also reached when the Base64 text parses to null.
        if (file == null) {
            throw new NotFindUploadFileException();
        }

        // The path after "/single" becomes the sub-directory for the saved file. The depth check
        // in dateSavePathGenerator may throw before anything is stored.
        return uploadFileService.upload(file, dateSavePathGenerator(request, "single"),
                Md5SaveNameGenerator.INSTANCE);
    }

    /**
     * 上传多个文件
     *
     * @param fileList
     *            待上传文件列表
     * @param fileBase64List
     *            待上传文件base64描述列表
     * @param request
     *            Http Servlet Request
     * @return 上传结果
     */
    @Operation(summary = "多文件列表上传")
    @PostMapping({ "/multiple",
                    "/multiple/**" })
    public List<IFileInfo> multiple(
            @Parameter(name = "待上传文件") @RequestParam(required = false) List<MultipartFile> fileList,
            @Parameter(name = "待上传文件base64") @RequestParam(required = false) List<String> fileBase64List,
            HttpServletRequest request) {
        // The Base64 list is consulted only when no file parts arrived, and it replaces the parts
        // list instead of being merged with it.
        if ((fileList == null || fileList.isEmpty()) && fileBase64List != null && !fileBase64List.isEmpty()) {
            // Entries that parse to null are dropped, so three strings with one unparseable entry
            // give a list of two.
            fileList = fileBase64List.stream()
                    .map(FileBase64Utils::parse)
                    .filter(Objects::nonNull)
                    .collect(Collectors.toList());
        }

        // A list left empty after filtering, for example when every Base64 entry was dropped, is
        // treated the same as nothing uploaded.
        if (fileList == null || fileList.isEmpty()) {
            throw new NotFindUploadFileException();
        }

        return uploadFileService.multiUpload(fileList, dateSavePathGenerator(request, "multiple"),
                Md5SaveNameGenerator.INSTANCE);
    }

    /**
     * 删除文件
     * 
     * @param request
     *            Http Servlet Request
     */
    @Operation(summary = "删除文件")
    @PostMapping("/delete/**")
    public void delete(HttpServletRequest request) throws NoHandlerFoundException {
        // Deletion is limited to client addresses in the configured ranges; an empty or missing
        // list turns it off entirely.
        Collection<String> allowDeleteIpRanges = uploadProperties.getAllowDeleteIpRanges();

        if (CollectionUtil.isEmpty(allowDeleteIpRanges) || !IpUtils.inList(allowDeleteIpRanges, IpUtils.getIp(request))) {
            // Throwing NoHandlerFoundException makes a rejected call look like an unmapped URL
            // rather than a permission error.
            throw new NoHandlerFoundException(request.getMethod(), request.getRequestURI(), new HttpHeaders());
        }

        String path = getPath(request, "delete");

        File file = resolveFile(path);

        // A missing file, a directory or a path outside the upload directory is ignored without
        // raising an error.
        if (file != null && file.exists() && file.isFile()) {
            file.delete();
        }
    }

    /**
     * 获取上传路径
     * 
     * @param request
     *            Http Servlet Request
     * @param type
     *            类型
     * @return 上传路径
     */
    protected String getPath(HttpServletRequest request, String type) {
        // The prefix is built the same way as in dateSavePathGenerator: with base path "/" and
        // type "view", "/view/docs/a.png" becomes "/docs/a.png". replaceFirst treats the prefix as
        // a regular expression and removes its first match; if nothing matches, the whole servlet
        // path is returned.
        String basePath = getBasePath();
        return request.getServletPath()
                .replaceFirst(
                        basePath.endsWith(DEFAULT_PATH) ? basePath + type : basePath + DEFAULT_PATH + type,
                        "");
    }

    /**
     * 创建基於日期的上传路径生成器
     * 
     * @param request
     *            Http Servlet Request
     * @param type
     *            类型
     * @return 基於日期的上传路径生成器
     */
    protected DateSavePathGenerator dateSavePathGenerator(
            HttpServletRequest request, String type) {
        String basePath = getBasePath();
        // A base path that already ends in the separator is not doubled: "/" gives "/single",
        // while "/api" gives "/api/single".
        String base = basePath.endsWith(DEFAULT_PATH) ? basePath + type : basePath + DEFAULT_PATH + type;

        String servletPath = request.getServletPath();
        String path;
        // Here the prefix is removed only when the path begins with it; otherwise the sub-path is
        // empty.
        if (servletPath.startsWith(base)) {
            path = servletPath.substring(base.length());
        } else {
            path = "";
        }
        // The leading separator is stripped, so "/single/a/b" gives "a/b".
        if (path.startsWith(DEFAULT_PATH)) {
            path = path.substring(DEFAULT_PATH.length());
        }

        // Falls back to UploadProperties.DEFAULT_LEVEL when no properties were injected.
        int maxLevel = uploadProperties == null ? UploadProperties.DEFAULT_LEVEL : uploadProperties.getMaxLevel();

        // split keeps a leading empty string but drops trailing ones, so "a/b" and "a/b/" both
        // count 2, "a//b" counts 3, and an empty path still counts 1.
        int currentLevel = path.split(DEFAULT_PATH).length;

        // A maxLevel of zero or less turns the check off; with maxLevel 1, "a/b" (2 levels)
        // throws.
        if (maxLevel > 0 && path.split(DEFAULT_PATH).length > maxLevel) {
            throw new FilePathLevelOverflowException(currentLevel, maxLevel);
        }

        return new DateSavePathGenerator(path);
    }

    /**
     * 设置上传配置信息
     * 
     * @param uploadProperties
     *            上传配置信息
     */
    @Autowired
    public void setUploadProperties(
            UploadProperties uploadProperties) {
        this.uploadProperties = uploadProperties;
    }

    /**
     * 设置上传服务
     * 
     * @param uploadFileService
     *            上传服务
     */
    @Autowired
    public void setUploadFileService(
            UploadFileService uploadFileService) {
        this.uploadFileService = uploadFileService;
    }
}
