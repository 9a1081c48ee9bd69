package net.miderix.smart.uploader.web.controller;

import io.swagger.v3.oas.annotations.tags.Tag;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 文件上传控制器
 *
 */
@Tag(name = "文件上传")
@RestController("/")
@RequestMapping("/")
public class UploadController extends AbstractUploadController {

    /**
     * 上传文件控制器默认基础路径
     */
    public static final String BASE_PATH = DEFAULT_PATH;

    @Override
    protected String getBasePath() {
        // Returning "/" lets the prefix builders produce "/view" and similar paths without a
        // doubled separator.
        return BASE_PATH;
    }
}
